/*
 * Writes a CommunicationRepository into the communicationRepository field of an existing
 * GetQuestionnaire. injectMembers takes the repository from the provider held since construction
 * and delegates to the static helper. GetQuestionnaire_Factory calls the same helper directly with
 * a repository it fetched, so both paths end in the same assignment.
 */
package com.caldato.communications.domain.usecases;

import com.caldato.communications.data.api.CommunicationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetQuestionnaire_MembersInjector implements MembersInjector<GetQuestionnaire> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public GetQuestionnaire_MembersInjector(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  public static MembersInjector<GetQuestionnaire> create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new GetQuestionnaire_MembersInjector(communicationRepositoryProvider);
  }

  @Override
  public void injectMembers(GetQuestionnaire instance) {
    // Repeated calls fetch from the provider again and replace the previously injected repository.
    injectCommunicationRepository(instance, communicationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.domain.usecases.GetQuestionnaire.communicationRepository")
  public static void injectCommunicationRepository(GetQuestionnaire instance,
      CommunicationRepository communicationRepository) {
    // Direct assignment without a null check, so the target field must be visible to this package.
    instance.communicationRepository = communicationRepository;
  }
}
