/*
 * Builds the application's Dagger singleton component on demand through an
 * ApplicationComponentManager, whose supplier passes this Application to an
 * ApplicationContextModule. It then injects the concrete NeoCaldatoApplication's fields once, from
 * onCreate, before the superclass onCreate runs.
 */
package com.evnetra.neofrogmi.utils;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NeoCaldatoApplication extends android.app.Application implements
    GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerNeoCaldatoApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_NeoCaldatoApplication.this)).build();
      }
    });
  
  private boolean injected = false;

  protected void injectIfNeeded()   {
      // The injected flag turns repeated calls into no-ops, so a subclass that calls this before
      // onCreate is not injected twice.
      if (!injected) {
        injected = true;
        ((NeoCaldatoApplication_GeneratedInjector) generatedComponent()).injectNeoCaldatoApplication(((NeoCaldatoApplication) UnsafeCasts.<NeoCaldatoApplication>unsafeCast(this)));
      }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
      injectIfNeeded();
      super.onCreate();
    }

    @java.lang.Override
    public final ApplicationComponentManager componentManager() {
      return componentManager;
    }
}
