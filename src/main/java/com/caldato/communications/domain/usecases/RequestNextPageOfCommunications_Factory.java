/*
 * Supplies RequestNextPageOfCommunications objects by constructing an empty instance and then
 * injecting its communicationRepository field via RequestNextPageOfCommunications_MembersInjector.
 * Because the field is filled only after construction, the object from newInstance alone has no
 * repository, and get is the path that returns a usable instance.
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
public final class RequestNextPageOfCommunications_Factory implements Factory<RequestNextPageOfCommunications> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public RequestNextPageOfCommunications_Factory(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public RequestNextPageOfCommunications get() {
    // The no-argument constructor is needed because the repository is injected as a field
    // afterwards.
    RequestNextPageOfCommunications instance = newInstance();
    // Each get draws a repository from the provider, so reuse across instances follows the
    // provider's scoping.
    RequestNextPageOfCommunications_MembersInjector.injectCommunicationRepository(instance, communicationRepositoryProvider.get());
    return instance;
  }

  public static RequestNextPageOfCommunications_Factory create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new RequestNextPageOfCommunications_Factory(communicationRepositoryProvider);
  }

  public static RequestNextPageOfCommunications newInstance() {
    return new RequestNextPageOfCommunications();
  }
}
