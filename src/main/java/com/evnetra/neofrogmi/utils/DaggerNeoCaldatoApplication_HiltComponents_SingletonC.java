/*
 * Builds the app-wide component. The Builder takes an ApplicationContextModule, build checks that
 * it was supplied and returns a SingletonCImpl typed as Object, and that instance reads the
 * Application from the module whenever a dependency needs it.
 */
package com.evnetra.neofrogmi.utils;

import android.app.Application;
import com.evnetra.neofrogmi.di.FeatureModuleDependencies;
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils;
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils_Factory;
import com.evnetra.neofrogmi.v2.data.daos.UserInfoDaoImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The singleton component of the Hilt root NeoCaldatoApplication, in the form Dagger generates it: it injects the
 * application (which has no injected fields) and serves the FeatureModuleDependencies entry point that the feature
 * modules' Dagger components are built on.
 */
@DaggerGenerated
public final class DaggerNeoCaldatoApplication_HiltComponents_SingletonC {
  private DaggerNeoCaldatoApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here, at the setter, rather than later at build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Object build() {
      // build fails if applicationContextModule was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl implements NeoCaldatoApplication_GeneratedInjector, FeatureModuleDependencies, GeneratedComponent {
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    private Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    @Override
    public void injectNeoCaldatoApplication(NeoCaldatoApplication application) {
    }

    @Override
    public HTTPRequestUtils provideHTTPRequestUtils() {
      // Nothing is cached here, so each call asks the factory for an HTTPRequestUtils built from
      // the current Application.
      return HTTPRequestUtils_Factory.newInstance(application());
    }

    @Override
    public UserInfoDaoImpl provideUserInfoDao() {
      // Likewise a new UserInfoDaoImpl is made on every call; callers do not share one instance
      // through this component.
      return new UserInfoDaoImpl();
    }

    @Override
    public void inject(Application app) {
    }
  }
}
