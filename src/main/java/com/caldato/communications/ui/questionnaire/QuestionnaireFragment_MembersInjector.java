/*
 * Injects two fields of a QuestionnaireFragment: a ViewModelProvider.Factory and a CloudManager.
 * injectMembers reads each provider once per call and hands the values to separate static setters,
 * factory first and cloudManager second. The setters write the fields directly and can also be
 * called alone to set just one field.
 */
package com.caldato.communications.ui.questionnaire;

import androidx.lifecycle.ViewModelProvider;

import com.caldato.communications.di.CommunicationQuestionnaireViewModelFactory;
import com.evnetra.neofrogmi.v2.data.CloudManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.caldato.communications.di.CommunicationQuestionnaireViewModelFactory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionnaireFragment_MembersInjector implements MembersInjector<QuestionnaireFragment> {
  // Tied by the class-level qualifier metadata to the CommunicationQuestionnaireViewModelFactory
  // binding.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Unlike the factory field, this dependency carries no qualifier, so it comes from the plain
  // CloudManager binding.
  private final Provider<CloudManager> cloudManagerProvider;

  public QuestionnaireFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CloudManager> cloudManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.cloudManagerProvider = cloudManagerProvider;
  }

  public static MembersInjector<QuestionnaireFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CloudManager> cloudManagerProvider) {
    return new QuestionnaireFragment_MembersInjector(factoryProvider, cloudManagerProvider);
  }

  @Override
  public void injectMembers(QuestionnaireFragment instance) {
    // The factory is set before cloudManager; both providers are queried again on every injection.
    injectFactory(instance, factoryProvider.get());
    injectCloudManager(instance, cloudManagerProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.ui.questionnaire.QuestionnaireFragment.factory")
  @CommunicationQuestionnaireViewModelFactory
  public static void injectFactory(QuestionnaireFragment instance,
      ViewModelProvider.Factory factory) {
    // Replaces any previous factory on the fragment and stores null if null is passed.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.caldato.communications.ui.questionnaire.QuestionnaireFragment.cloudManager")
  public static void injectCloudManager(QuestionnaireFragment instance,
      CloudManager cloudManager) {
    // Same direct assignment pattern as injectFactory; the cloudManager field must be visible to
    // this package.
    instance.cloudManager = cloudManager;
  }
}
