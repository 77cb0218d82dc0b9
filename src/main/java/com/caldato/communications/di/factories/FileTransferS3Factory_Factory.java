/*
 * Supplies FileTransferS3Factory objects by pulling a Context and a CloudManager from their
 * providers and passing both to its constructor. The static create method wraps the two providers
 * once. Each later get call asks both providers again, so whether the context or cloud manager is
 * shared between results depends on how those providers are scoped.
 */
package com.caldato.communications.di.factories;

import android.content.Context;

import com.evnetra.neofrogmi.v2.data.CloudManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileTransferS3Factory_Factory implements Factory<FileTransferS3Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudManager> cloudManagerProvider;

  public FileTransferS3Factory_Factory(
      Provider<Context> contextProvider,
      Provider<CloudManager> cloudManagerProvider) {
    this.contextProvider = contextProvider;
    this.cloudManagerProvider = cloudManagerProvider;
  }

  @Override
  public FileTransferS3Factory get() {
    // Context is fetched before CloudManager, matching the order of the constructor's parameters.
    return newInstance(contextProvider.get(), cloudManagerProvider.get());
  }

  public static FileTransferS3Factory_Factory create(
      Provider<Context> contextProvider,
      Provider<CloudManager> cloudManagerProvider) {
    return new FileTransferS3Factory_Factory(contextProvider, cloudManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object directly, without going
   * through providers.
   */
  public static FileTransferS3Factory newInstance(
      Context context,
      CloudManager cloudManager) {
    return new FileTransferS3Factory(context, cloudManager);
  }
}
