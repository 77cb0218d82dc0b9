/*
 * Fills the communicationRepository field of an existing GetCommunicationsDetails. injectMembers
 * draws a repository from the stored provider and passes it to the static helper.
 * GetCommunicationsDetails_Factory calls that same helper directly with a repository it fetched
 * itself, so both routes end in the same single field write.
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
public final class GetCommunicationsDetails_MembersInjector implements MembersInjector<GetCommunicationsDetails> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public GetCommunicationsDetails_MembersInjector(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  public static MembersInjector<GetCommunicationsDetails> create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new GetCommunicationsDetails_MembersInjector(communicationRepositoryProvider);
  }

  @Override
  public void injectMembers(GetCommunicationsDetails instance) {
    // Each call fetches from the provider again and overwrites any repository the instance already
    // holds.
    injectCommunicationRepository(instance, communicationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.domain.usecases.GetCommunicationsDetails.communicationRepository")
  public static void injectCommunicationRepository(GetCommunicationsDetails instance,
      CommunicationRepository communicationRepository) {
    // Plain assignment with no null check, so a null repository from the provider is stored as is;
    // the field must be reachable from this package for the write to compile.
    instance.communicationRepository = communicationRepository;
  }
}
