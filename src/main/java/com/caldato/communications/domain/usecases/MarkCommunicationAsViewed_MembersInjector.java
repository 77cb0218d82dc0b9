/*
 * Assigns a SendCommunicationsRepository to the sendCommunicationsRepository field of an existing
 * MarkCommunicationAsViewed. injectMembers fetches the repository from the provider stored at
 * construction and hands it to the static helper. MarkCommunicationAsViewed_Factory also calls
 * that helper directly with its own fetched value, so both flows perform the same single write.
 */
package com.caldato.communications.domain.usecases;

import com.caldato.communications.data.api.SendCommunicationsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarkCommunicationAsViewed_MembersInjector implements MembersInjector<MarkCommunicationAsViewed> {
  private final Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider;

  public MarkCommunicationAsViewed_MembersInjector(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    this.sendCommunicationsRepositoryProvider = sendCommunicationsRepositoryProvider;
  }

  public static MembersInjector<MarkCommunicationAsViewed> create(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    return new MarkCommunicationAsViewed_MembersInjector(sendCommunicationsRepositoryProvider);
  }

  @Override
  public void injectMembers(MarkCommunicationAsViewed instance) {
    // Every call triggers a new provider fetch and overwrites the field, even if it was already
    // set.
    injectSendCommunicationsRepository(instance, sendCommunicationsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.domain.usecases.MarkCommunicationAsViewed.sendCommunicationsRepository")
  public static void injectSendCommunicationsRepository(MarkCommunicationAsViewed instance,
      SendCommunicationsRepository sendCommunicationsRepository) {
    // No null check on the instance or the repository; a null instance throws NullPointerException
    // here.
    instance.sendCommunicationsRepository = sendCommunicationsRepository;
  }
}
