/*
 * Builds ResourcesHelper objects for injection from a Context provider. Each get() takes a Context
 * from the provider and passes it to the ResourcesHelper constructor through newInstance.
 */
package com.caldato.common.presentation.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesHelper_Factory implements Factory<ResourcesHelper> {
  /**
   * Only the provider is stored, not a Context, so the Context is resolved again each time a
   * helper is built.
   */
  private final Provider<Context> applicationContextProvider;

  public ResourcesHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourcesHelper get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ResourcesHelper_Factory create(Provider<Context> applicationContextProvider) {
    return new ResourcesHelper_Factory(applicationContextProvider);
  }

  public static ResourcesHelper newInstance(Context applicationContext) {
    return new ResourcesHelper(applicationContext);
  }
}
