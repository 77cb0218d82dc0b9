/*
 * Builds GetFileUseCase objects for dependency injection. The factory holds a FileTransferS3
 * provider, and each get() takes a transfer object from it and passes it to the use case
 * constructor through newInstance.
 */
package com.caldato.common.domain.usecases;

import com.caldato.common.data.files.FileTransferS3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFileUseCase_Factory implements Factory<GetFileUseCase> {
  private final Provider<FileTransferS3> fileTransferProvider;

  public GetFileUseCase_Factory(Provider<FileTransferS3> fileTransferProvider) {
    this.fileTransferProvider = fileTransferProvider;
  }

  @Override
  public GetFileUseCase get() {
    // The provider is asked on every call, so whether two use cases share one transfer object
    // depends on that provider.
    return newInstance(fileTransferProvider.get());
  }

  public static GetFileUseCase_Factory create(Provider<FileTransferS3> fileTransferProvider) {
    return new GetFileUseCase_Factory(fileTransferProvider);
  }

  public static GetFileUseCase newInstance(FileTransferS3 fileTransfer) {
    return new GetFileUseCase(fileTransfer);
  }
}
