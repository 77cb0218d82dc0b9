/*
 * Builds SendQuestionnaire objects in one step by passing a SendCommunicationsRepository straight
 * to the constructor. Unlike the field-injected use cases in this package, no members injector is
 * involved, so the object from newInstance is already complete. Each get asks the provider again
 * for the repository it passes in.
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
public final class SendQuestionnaire_Factory implements Factory<SendQuestionnaire> {
  private final Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider;

  public SendQuestionnaire_Factory(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    this.sendCommunicationsRepositoryProvider = sendCommunicationsRepositoryProvider;
  }

  @Override
  public SendQuestionnaire get() {
    // The repository is resolved at call time, not when the factory is created.
    return newInstance(sendCommunicationsRepositoryProvider.get());
  }

  public static SendQuestionnaire_Factory create(
      Provider<SendCommunicationsRepository> sendCommunicationsRepositoryProvider) {
    return new SendQuestionnaire_Factory(sendCommunicationsRepositoryProvider);
  }

  /**
   * Usable without a provider when the caller already holds a repository.
   */
  public static SendQuestionnaire newInstance(SendCommunicationsRepository sendCommunicationsRepository) {
    return new SendQuestionnaire(sendCommunicationsRepository);
  }
}
