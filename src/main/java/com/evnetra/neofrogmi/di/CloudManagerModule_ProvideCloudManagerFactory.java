/*
 * Supplies CloudManager objects to the dependency graph by handing a Context from the stored
 * provider to the module's provide method on each get call. The static create and
 * provideCloudManager helpers let callers build the factory or run the provide step without one.
 */
package com.evnetra.neofrogmi.di;

import android.content.Context;

import com.evnetra.neofrogmi.v2.data.CloudManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloudManagerModule_ProvideCloudManagerFactory implements Factory<CloudManager> {
  private final CloudManagerModule module;

  private final Provider<Context> contextProvider;

  public CloudManagerModule_ProvideCloudManagerFactory(CloudManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudManager get() {
    // The factory keeps no instance, so each get asks the provider for a Context again and calls
    // the module again.
    return provideCloudManager(module, contextProvider.get());
  }

  public static CloudManagerModule_ProvideCloudManagerFactory create(CloudManagerModule module,
      Provider<Context> contextProvider) {
    return new CloudManagerModule_ProvideCloudManagerFactory(module, contextProvider);
  }

  public static CloudManager provideCloudManager(CloudManagerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudManager(context));
  }
}
