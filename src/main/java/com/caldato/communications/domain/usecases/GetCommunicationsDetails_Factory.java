/*
 * Builds GetCommunicationsDetails objects in two steps: an empty instance from the no-argument
 * constructor, then its communicationRepository field set through
 * GetCommunicationsDetails_MembersInjector. Only get performs both steps. An object taken straight
 * from newInstance still has the field unset and must be injected before use.
 */
package com.caldato.communications.domain.usecases;

import com.caldato.communications.data.api.CommunicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommunicationsDetails_Factory implements Factory<GetCommunicationsDetails> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public GetCommunicationsDetails_Factory(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public GetCommunicationsDetails get() {
    // The repository is not a constructor argument, so the object must exist before the field can
    // be filled.
    GetCommunicationsDetails instance = newInstance();
    // The provider is queried on every get, so each instance receives whatever repository that
    // provider currently yields.
    GetCommunicationsDetails_MembersInjector.injectCommunicationRepository(instance, communicationRepositoryProvider.get());
    return instance;
  }

  public static GetCommunicationsDetails_Factory create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new GetCommunicationsDetails_Factory(communicationRepositoryProvider);
  }

  public static GetCommunicationsDetails newInstance() {
    return new GetCommunicationsDetails();
  }
}
