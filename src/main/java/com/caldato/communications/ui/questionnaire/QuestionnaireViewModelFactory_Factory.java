/*
 * Builds a QuestionnaireViewModelFactory from two questionnaire use cases, a file copy helper and
 * a dispatchers holder, each reached through a Provider. The constructor and create only store the
 * providers. get resolves them on each call, in the order send, get, copy helper, dispatchers, and
 * passes them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold all four objects.
 */
package com.caldato.communications.ui.questionnaire;

import com.caldato.common.presentation.util.DispatchersProvider;
import com.caldato.common.uri.CopyFileFromUriUtility;
import com.caldato.communications.domain.usecases.GetQuestionnaire;
import com.caldato.communications.domain.usecases.SendQuestionnaire;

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
public final class QuestionnaireViewModelFactory_Factory implements Factory<QuestionnaireViewModelFactory> {
  // Source of the use case that sends a questionnaire, passed first.
  private final Provider<SendQuestionnaire> sendQuestionnaireProvider;

  // Source of the use case that loads a questionnaire, passed second.
  private final Provider<GetQuestionnaire> getQuestionnaireProvider;

  // Source of the helper that copies a file from a Uri, passed third.
  private final Provider<CopyFileFromUriUtility> copyFileFromUriUtilityProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public QuestionnaireViewModelFactory_Factory(
      Provider<SendQuestionnaire> sendQuestionnaireProvider,
      Provider<GetQuestionnaire> getQuestionnaireProvider,
      Provider<CopyFileFromUriUtility> copyFileFromUriUtilityProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.sendQuestionnaireProvider = sendQuestionnaireProvider;
    this.getQuestionnaireProvider = getQuestionnaireProvider;
    this.copyFileFromUriUtilityProvider = copyFileFromUriUtilityProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public QuestionnaireViewModelFactory get() {
    // Every call resolves all four providers afresh, so the result reflects what each provider
    // returns at that moment.
    return newInstance(sendQuestionnaireProvider.get(), getQuestionnaireProvider.get(), copyFileFromUriUtilityProvider.get(), dispatchersProvider.get());
  }

  // Returns a new factory each call, wrapping the given providers without resolving them.
  public static QuestionnaireViewModelFactory_Factory create(
      Provider<SendQuestionnaire> sendQuestionnaireProvider,
      Provider<GetQuestionnaire> getQuestionnaireProvider,
      Provider<CopyFileFromUriUtility> copyFileFromUriUtilityProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new QuestionnaireViewModelFactory_Factory(sendQuestionnaireProvider, getQuestionnaireProvider, copyFileFromUriUtilityProvider, dispatchersProvider);
  }

  // The dispatchers parameter arrives fourth here, matching its position in the constructor call
  // below.
  public static QuestionnaireViewModelFactory newInstance(SendQuestionnaire sendQuestionnaire,
      GetQuestionnaire getQuestionnaire, CopyFileFromUriUtility copyFileFromUriUtility,
      DispatchersProvider dispatchers) {
    return new QuestionnaireViewModelFactory(sendQuestionnaire, getQuestionnaire, copyFileFromUriUtility, dispatchers);
  }
}
