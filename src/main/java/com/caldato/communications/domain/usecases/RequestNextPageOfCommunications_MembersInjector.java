/*
 * Fills the communicationRepository field of an existing RequestNextPageOfCommunications.
 * injectMembers obtains a repository from the provider kept since construction and delegates to
 * the static helper. RequestNextPageOfCommunications_Factory uses the same helper directly after
 * fetching the repository itself, so either route ends in the same assignment.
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
public final class RequestNextPageOfCommunications_MembersInjector implements MembersInjector<RequestNextPageOfCommunications> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public RequestNextPageOfCommunications_MembersInjector(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  public static MembersInjector<RequestNextPageOfCommunications> create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new RequestNextPageOfCommunications_MembersInjector(communicationRepositoryProvider);
  }

  @Override
  public void injectMembers(RequestNextPageOfCommunications instance) {
    // Calling this again fetches another repository from the provider and replaces the current
    // one.
    injectCommunicationRepository(instance, communicationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.domain.usecases.RequestNextPageOfCommunications.communicationRepository")
  public static void injectCommunicationRepository(RequestNextPageOfCommunications instance,
      CommunicationRepository communicationRepository) {
    // Direct field assignment with no null handling; the field must be accessible from this
    // package.
    instance.communicationRepository = communicationRepository;
  }
}
