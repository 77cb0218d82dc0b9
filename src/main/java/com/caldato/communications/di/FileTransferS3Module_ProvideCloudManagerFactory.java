/*
 * Dagger factory that supplies a FileTransferS3 from FileTransferS3Module.provideCloudManager,
 * passing in a FileTransferS3Factory taken from a provider. Each get call resolves the provider
 * and calls the module again. create and the static provideCloudManager let other factories reuse
 * the same steps.
 */
package com.caldato.communications.di;

import com.caldato.common.data.files.FileTransferS3;
import com.caldato.communications.di.factories.FileTransferS3Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileTransferS3Module_ProvideCloudManagerFactory implements Factory<FileTransferS3> {
  private final FileTransferS3Module module;

  private final Provider<FileTransferS3Factory> fileTransferS3FactoryProvider;

  public FileTransferS3Module_ProvideCloudManagerFactory(FileTransferS3Module module,
      Provider<FileTransferS3Factory> fileTransferS3FactoryProvider) {
    this.module = module;
    this.fileTransferS3FactoryProvider = fileTransferS3FactoryProvider;
  }

  @Override
  public FileTransferS3 get() {
    // Resolves the provider again on every call before invoking the module.
    return provideCloudManager(module, fileTransferS3FactoryProvider.get());
  }

  public static FileTransferS3Module_ProvideCloudManagerFactory create(FileTransferS3Module module,
      Provider<FileTransferS3Factory> fileTransferS3FactoryProvider) {
    return new FileTransferS3Module_ProvideCloudManagerFactory(module, fileTransferS3FactoryProvider);
  }

  public static FileTransferS3 provideCloudManager(FileTransferS3Module instance,
      FileTransferS3Factory fileTransferS3Factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudManager(fileTransferS3Factory));
  }
}
