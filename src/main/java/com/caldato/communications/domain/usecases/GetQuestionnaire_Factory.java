/*
 * Produces GetQuestionnaire objects by creating an empty instance and then writing its
 * communicationRepository field through GetQuestionnaire_MembersInjector. The field is set after
 * construction, so only get returns a ready object. newInstance leaves the repository unset.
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
public final class GetQuestionnaire_Factory implements Factory<GetQuestionnaire> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public GetQuestionnaire_Factory(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public GetQuestionnaire get() {
    // Built with no arguments first because the repository reaches GetQuestionnaire through field
    // injection.
    GetQuestionnaire instance = newInstance();
    // Asks the provider anew on each get; sharing depends on the provider's scope.
    GetQuestionnaire_MembersInjector.injectCommunicationRepository(instance, communicationRepositoryProvider.get());
    return instance;
  }

  public static GetQuestionnaire_Factory create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new GetQuestionnaire_Factory(communicationRepositoryProvider);
  }

  public static GetQuestionnaire newInstance() {
    return new GetQuestionnaire();
  }
}
