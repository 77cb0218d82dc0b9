/*
 * Builds HTTPRequestUtils for the dependency graph, giving it the Application taken from the
 * stored provider each time get is called, so every call constructs a new object. create wraps a
 * provider in a factory, while newInstance constructs directly from an Application without one.
 */
package com.evnetra.neofrogmi.helpers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HTTPRequestUtils_Factory implements Factory<HTTPRequestUtils> {
  private final Provider<Application> applicationProvider;

  public HTTPRequestUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HTTPRequestUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static HTTPRequestUtils_Factory create(Provider<Application> applicationProvider) {
    return new HTTPRequestUtils_Factory(applicationProvider);
  }

  public static HTTPRequestUtils newInstance(Application application) {
    return new HTTPRequestUtils(application);
  }
}
