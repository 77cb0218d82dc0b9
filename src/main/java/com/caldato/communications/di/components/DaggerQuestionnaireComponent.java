/*
 * Wires the object graph for the questionnaire fragment. A builder collects a Context and
 * FeatureModuleDependencies, and build() adds a new CloudManagerModule. Injecting a fragment sets
 * two fields. The first is a view-model factory combining send and get use cases, a file-copy
 * utility and a CommonDispatcher; the second is a CloudManager taken straight from the module. The
 * send path needs the HTTP utilities, a CloudManager, an S3 event DAO, the user-info DAO and a
 * communications DAO. The get path needs only the HTTP utilities, an API mapper and a DAO. Nothing
 * is cached, so every call to a provision method constructs anew.
 */
package com.caldato.communications.di.components;

import android.content.Context;

import com.caldato.common.uri.CopyFileFromUriUtility;
import com.caldato.communications.data.api.RetrieveCommunicationsRepository;
import com.caldato.communications.data.api.SendCommunicationsRepositoryImpl;
import com.caldato.communications.data.api.mappers.ApiCommunicationsMapper;
import com.caldato.communications.domain.usecases.GetQuestionnaire;
import com.caldato.communications.domain.usecases.GetQuestionnaire_Factory;
import com.caldato.communications.domain.usecases.GetQuestionnaire_MembersInjector;
import com.caldato.communications.domain.usecases.SendQuestionnaire;
import com.caldato.communications.ui.CommonDispatcher;
import com.caldato.communications.ui.questionnaire.QuestionnaireFragment;
import com.caldato.communications.ui.questionnaire.QuestionnaireFragment_MembersInjector;
import com.caldato.communications.ui.questionnaire.QuestionnaireViewModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evnetra.neofrogmi.di.CloudManagerModule;
import com.evnetra.neofrogmi.di.CloudManagerModule_ProvideCloudManagerFactory;
import com.evnetra.neofrogmi.di.FeatureModuleDependencies;
import com.evnetra.neofrogmi.v2.data.CloudManager;
import com.evnetra.neofrogmi.v2.data.daos.CommunicationsDaoImpl;
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQuestionnaireComponent {
  private DaggerQuestionnaireComponent() {
  }

  /**
   * Each call yields a new builder. Both context and appDependencies must be supplied before
   * build().
   */
  public static QuestionnaireComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements QuestionnaireComponent.Builder {
    private FeatureModuleDependencies featureModuleDependencies;

    private Context context;

    @Override
    public Builder appDependencies(FeatureModuleDependencies featureModuleDependencies) {
      // Rejects null immediately with NullPointerException, so a stored value is never null.
      this.featureModuleDependencies = Preconditions.checkNotNull(featureModuleDependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public QuestionnaireComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing
      // type, and no component is made.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureModuleDependencies, FeatureModuleDependencies.class);
      // A new CloudManagerModule is created for each component. It is the only module this graph
      // needs.
      return new QuestionnaireComponentImpl(new CloudManagerModule(), featureModuleDependencies, context);
    }
  }

  /**
   * Holds the module and builder inputs as final fields. The provision methods below read them to
   * build new objects on every request.
   */
  private static final class QuestionnaireComponentImpl implements QuestionnaireComponent {
    private final FeatureModuleDependencies featureModuleDependencies;

    private final CloudManagerModule cloudManagerModule;

    private final Context context;

    private final QuestionnaireComponentImpl questionnaireComponentImpl = this;

    private QuestionnaireComponentImpl(CloudManagerModule cloudManagerModuleParam,
        FeatureModuleDependencies featureModuleDependenciesParam, Context contextParam) {
      this.featureModuleDependencies = featureModuleDependenciesParam;
      this.cloudManagerModule = cloudManagerModuleParam;
      this.context = contextParam;
    }

    @Override
    public void inject(QuestionnaireFragment fragment) {
      // Injection happens in place on the fragment, so the returned instance is discarded.
      injectQuestionnaireFragment(fragment);
    }

    private SendCommunicationsRepositoryImpl sendCommunicationsRepositoryImpl() {
      // Either the HTTP utilities or the user-info DAO being null from the app dependencies throws
      // NullPointerException here, during injection.
      return new SendCommunicationsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideHTTPRequestUtils()), cloudManager(), s3CloudEventDAO(), Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideUserInfoDao()), new CommunicationsDaoImpl());
    }

    private RetrieveCommunicationsRepository retrieveCommunicationsRepository() {
      // This repository makes its own HTTP utilities lookup and gets a new DAO, separate from the
      // one used by the send repository.
      return new RetrieveCommunicationsRepository(Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideHTTPRequestUtils()), new ApiCommunicationsMapper(), new CommunicationsDaoImpl());
    }

    private S3CloudEventDAO s3CloudEventDAO() {
      return new S3CloudEventDAO(context);
    }

    private CloudManager cloudManager() {
      // Called once for the send repository and once for the fragment during a single injection.
      // Whether both calls return the same manager depends on CloudManagerModule.
      return CloudManagerModule_ProvideCloudManagerFactory.provideCloudManager(cloudManagerModule, context);
    }

    private CopyFileFromUriUtility copyFileFromUriUtility() {
      // Built from the component Context and passed to the view-model factory.
      return new CopyFileFromUriUtility(context);
    }

    private SendQuestionnaire sendQuestionnaire() {
      // Constructor-injected, unlike GetQuestionnaire, so it needs no members-injector step.
      return new SendQuestionnaire(sendCommunicationsRepositoryImpl());
    }

    private GetQuestionnaire getQuestionnaire() {
      // The use case is constructed with no arguments and then gets its repository through field
      // injection. Skipping the second step would leave that field unset.
      return injectGetQuestionnaire(GetQuestionnaire_Factory.newInstance());
    }

    private QuestionnaireViewModelFactory questionnaireViewModelFactory() {
      // Arguments are passed in constructor order: send use case, get use case, copy utility,
      // dispatcher.
      return new QuestionnaireViewModelFactory(sendQuestionnaire(), getQuestionnaire(), copyFileFromUriUtility(), new CommonDispatcher());
    }

    @CanIgnoreReturnValue
    private QuestionnaireFragment injectQuestionnaireFragment(QuestionnaireFragment instance) {
      // The factory is injected before the CloudManager. Each field receives newly built objects
      // from its own provision call.
      QuestionnaireFragment_MembersInjector.injectFactory(instance, questionnaireViewModelFactory());
      QuestionnaireFragment_MembersInjector.injectCloudManager(instance, cloudManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetQuestionnaire injectGetQuestionnaire(GetQuestionnaire instance) {
      // Each GetQuestionnaire gets its own repository instance from
      // retrieveCommunicationsRepository().
      GetQuestionnaire_MembersInjector.injectCommunicationRepository(instance, retrieveCommunicationsRepository());
      return instance;
    }
  }
}
