/*
 * Builds a CommunicationDetailViewModelFactory from a mapper and three use cases, each reached
 * through a Provider. The constructor and create only store the providers. get resolves all four
 * on each call, in the order mapper, details use case, mark-as-viewed use case, file use case, and
 * passes them to newInstance, which invokes the constructor with the same order. newInstance can
 * also be called directly with ready values.
 */
package com.caldato.communications.ui.detail;

import com.caldato.common.domain.usecases.GetFileUseCase;
import com.caldato.communications.domain.usecases.GetCommunicationsDetails;
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed;
import com.caldato.communications.ui.model.mappers.UICommunicationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationDetailViewModelFactory_Factory implements Factory<CommunicationDetailViewModelFactory> {
  // Source of the mapper that the built factory receives as its first argument.
  private final Provider<UICommunicationMapper> uiCommunicationMapperProvider;

  // Source of the use case that loads communication details, passed second.
  private final Provider<GetCommunicationsDetails> getCommunicationsDetailsProvider;

  // Source of the use case that marks a communication as viewed, passed third.
  private final Provider<MarkCommunicationAsViewed> markCommunicationAsViewedProvider;

  // Source of the shared GetFileUseCase from the common domain package, passed fourth.
  private final Provider<GetFileUseCase> getFileUseCaseProvider;

  public CommunicationDetailViewModelFactory_Factory(
      Provider<UICommunicationMapper> uiCommunicationMapperProvider,
      Provider<GetCommunicationsDetails> getCommunicationsDetailsProvider,
      Provider<MarkCommunicationAsViewed> markCommunicationAsViewedProvider,
      Provider<GetFileUseCase> getFileUseCaseProvider) {
    this.uiCommunicationMapperProvider = uiCommunicationMapperProvider;
    this.getCommunicationsDetailsProvider = getCommunicationsDetailsProvider;
    this.markCommunicationAsViewedProvider = markCommunicationAsViewedProvider;
    this.getFileUseCaseProvider = getFileUseCaseProvider;
  }

  @Override
  public CommunicationDetailViewModelFactory get() {
    // All four providers are read anew on each call, so repeated get calls may yield factories
    // built from different dependency objects, depending on what the providers return.
    return newInstance(uiCommunicationMapperProvider.get(), getCommunicationsDetailsProvider.get(), markCommunicationAsViewedProvider.get(), getFileUseCaseProvider.get());
  }

  // Returns a fresh factory per call; the providers are stored, not resolved, until get runs.
  public static CommunicationDetailViewModelFactory_Factory create(
      Provider<UICommunicationMapper> uiCommunicationMapperProvider,
      Provider<GetCommunicationsDetails> getCommunicationsDetailsProvider,
      Provider<MarkCommunicationAsViewed> markCommunicationAsViewedProvider,
      Provider<GetFileUseCase> getFileUseCaseProvider) {
    return new CommunicationDetailViewModelFactory_Factory(uiCommunicationMapperProvider, getCommunicationsDetailsProvider, markCommunicationAsViewedProvider, getFileUseCaseProvider);
  }

  // Direct construction path with resolved values; argument order here must stay aligned with the
  // constructor of CommunicationDetailViewModelFactory.
  public static CommunicationDetailViewModelFactory newInstance(
      UICommunicationMapper uiCommunicationMapper,
      GetCommunicationsDetails getCommunicationsDetails,
      MarkCommunicationAsViewed markCommunicationAsViewed, GetFileUseCase getFileUseCase) {
    return new CommunicationDetailViewModelFactory(uiCommunicationMapper, getCommunicationsDetails, markCommunicationAsViewed, getFileUseCase);
  }
}
