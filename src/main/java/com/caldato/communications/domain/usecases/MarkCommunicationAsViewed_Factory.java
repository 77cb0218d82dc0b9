/*
 * Creates MarkCommunicationAsViewed objects from a SendCommunicationsRepository provider. Each get
 * first builds the object with its empty constructor and then sets sendCommunicationsRepository
 * through MarkCommunicationAsViewed_MembersInjector. Callers of newInstance get the bare object
 * and must run the injection themselves before the repository is available.
 */
package com.caldato.communications.domain.usecases;

import com.caldato.communications.data.api.SendCommunicationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkCommunicationAsViewed_Factory implements Factory<MarkCommunicationAsViewed> {
  private final Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider;

  public MarkCommunicationAsViewed_Factory(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    this.sendCommunicationsRepositoryProvider = sendCommunicationsRepositoryProvider;
  }

  @Override
  public MarkCommunicationAsViewed get() {
    // Split into construction plus injection because the dependency is a field, not a constructor
    // parameter.
    MarkCommunicationAsViewed instance = newInstance();
    // The provider is consulted on every get, so instances share a repository only if the provider
    // is scoped.
    MarkCommunicationAsViewed_MembersInjector.injectSendCommunicationsRepository(instance, sendCommunicationsRepositoryProvider.get());
    return instance;
  }

  public static MarkCommunicationAsViewed_Factory create(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    return new MarkCommunicationAsViewed_Factory(sendCommunicationsRepositoryProvider);
  }

  public static MarkCommunicationAsViewed newInstance() {
    return new MarkCommunicationAsViewed();
  }
}
