package com.evnetra.neofrogmi.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NeoCaldatoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NeoCaldatoApplication_GeneratedInjector {
  /**
   * Hilt_NeoCaldatoApplication casts its generated component to this interface to inject the
   * application's fields.
   */
  void injectNeoCaldatoApplication(NeoCaldatoApplication application);
}
