/*
 * Wires the object graph for the communication detail fragment. A builder collects a Context and
 * the app-level FeatureModuleDependencies, and build() then creates the component with new
 * CloudManagerModule and FileTransferS3Module instances. Calling inject on a fragment walks down
 * the private provision methods, which construct a new view-model factory and, beneath it, new use
 * cases, repositories, mappers and DAOs. Nothing in the component is cached, so every injection
 * gets a separate graph. Use cases that rely on field injection are first created through their
 * generated factories and then filled by their members injectors.
 */
package com.caldato.communications.di.components;

import android.content.Context;

import com.caldato.common.data.files.FileTransferS3;
import com.caldato.common.domain.usecases.GetFileUseCase;
import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate;
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate;
import com.caldato.communications.data.api.RetrieveCommunicationsRepository;
import com.caldato.communications.data.api.SendCommunicationsRepositoryImpl;
import com.caldato.communications.data.api.mappers.ApiCommunicationsMapper;
import com.caldato.communications.di.FileTransferS3Module;
import com.caldato.communications.di.FileTransferS3Module_ProvideCloudManagerFactory;
import com.caldato.communications.di.factories.FileTransferS3Factory;
import com.caldato.communications.domain.usecases.GetCommunicationsDetails;
import com.caldato.communications.domain.usecases.GetCommunicationsDetails_Factory;
import com.caldato.communications.domain.usecases.GetCommunicationsDetails_MembersInjector;
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed;
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed_Factory;
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed_MembersInjector;
import com.caldato.communications.ui.detail.CommunicationDetailFragment;
import com.caldato.communications.ui.detail.CommunicationDetailFragment_MembersInjector;
import com.caldato.communications.ui.detail.CommunicationDetailViewModelFactory;
import com.caldato.communications.ui.model.mappers.UICommunicationMapperImpl;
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
public final class DaggerCommunicationDetailComponent {
  private DaggerCommunicationDetailComponent() {
  }

  /**
   * Each call returns a new, empty builder, so both context and appDependencies must be set on it
   * before build().
   */
  public static CommunicationDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Each setter rejects null at once, and a setter
   * that was never called is reported only later, by build().
   */
  private static final class Builder implements CommunicationDetailComponent.Builder {
    private FeatureModuleDependencies featureModuleDependencies;

    private Context context;

    @Override
    public Builder appDependencies(FeatureModuleDependencies featureModuleDependencies) {
      // checkNotNull throws NullPointerException on a null argument, so the failure happens at the
      // call site rather than during a later provision.
      this.featureModuleDependencies = Preconditions.checkNotNull(featureModuleDependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CommunicationDetailComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing type, and no component is created.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureModuleDependencies, FeatureModuleDependencies.class);
      // Each build() makes its own module instances, so two components built from separate
      // builders never share module objects.
      return new CommunicationDetailComponentImpl(new CloudManagerModule(), new FileTransferS3Module(), featureModuleDependencies, context);
    }
  }

  /**
   * Keeps the builder inputs in final fields. Every provision method below reads them and
   * constructs fresh objects on each request.
   */
  private static final class CommunicationDetailComponentImpl implements CommunicationDetailComponent {
    private final FeatureModuleDependencies featureModuleDependencies;

    private final CloudManagerModule cloudManagerModule;

    private final Context context;

    private final FileTransferS3Module fileTransferS3Module;

    private final CommunicationDetailComponentImpl communicationDetailComponentImpl = this;

    private CommunicationDetailComponentImpl(CloudManagerModule cloudManagerModuleParam,
        FileTransferS3Module fileTransferS3ModuleParam,
        FeatureModuleDependencies featureModuleDependenciesParam, Context contextParam) {
      this.featureModuleDependencies = featureModuleDependenciesParam;
      this.cloudManagerModule = cloudManagerModuleParam;
      this.context = contextParam;
      this.fileTransferS3Module = fileTransferS3ModuleParam;
    }

    @Override
    public void inject(CommunicationDetailFragment fragment) {
      // Injection changes the fragment in place, so the instance returned by the helper is
      // dropped.
      injectCommunicationDetailFragment(fragment);
    }

    private UICommunicationMapperImpl uICommunicationMapperImpl() {
      // The mapper and its date formatter both receive the same component Context. A new
      // formatter, with a new validator, is built for every mapper.
      return new UICommunicationMapperImpl(context, dateUIFormatterSimpleDate());
    }

    private DateUIFormatterSimpleDate dateUIFormatterSimpleDate() {
      return new DateUIFormatterSimpleDate(context, new DateValidatorSimpleDate());
    }

    private FileTransferS3Factory fileTransferS3Factory() {
      // cloudManager() is called again here, separately from the call made for the send
      // repository. Whether the two results are the same object depends on CloudManagerModule.
      return new FileTransferS3Factory(context, cloudManager());
    }

    private SendCommunicationsRepositoryImpl sendCommunicationsRepositoryImpl() {
      // checkNotNullFromComponent throws NullPointerException if the app dependencies return null
      // for the HTTP utilities or the user-info DAO, so a misconfigured host fails during
      // injection.
      return new SendCommunicationsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideHTTPRequestUtils()), cloudManager(), s3CloudEventDAO(), Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideUserInfoDao()), new CommunicationsDaoImpl());
    }

    private S3CloudEventDAO s3CloudEventDAO() {
      return new S3CloudEventDAO(context);
    }

    private RetrieveCommunicationsRepository retrieveCommunicationsRepository() {
      // This repository makes its own lookup of the HTTP utilities and gets a new
      // CommunicationsDaoImpl, separate from the DAO given to the send repository.
      return new RetrieveCommunicationsRepository(Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideHTTPRequestUtils()), new ApiCommunicationsMapper(), new CommunicationsDaoImpl());
    }

    private CloudManager cloudManager() {
      // Delegates to the module's provider with the component Context on every call. No result is
      // kept in this component.
      return CloudManagerModule_ProvideCloudManagerFactory.provideCloudManager(cloudManagerModule, context);
    }

    private GetCommunicationsDetails getCommunicationsDetails() {
      // Creation takes two steps: the generated factory builds the use case with no arguments,
      // then the members injector sets its repository field.
      return injectGetCommunicationsDetails(GetCommunicationsDetails_Factory.newInstance());
    }

    private MarkCommunicationAsViewed markCommunicationAsViewed() {
      // Uses the same construct-then-inject order, with the send repository as the injected field.
      return injectMarkCommunicationAsViewed(MarkCommunicationAsViewed_Factory.newInstance());
    }

    private GetFileUseCase getFileUseCase() {
      return new GetFileUseCase(fileTransferS3());
    }

    private FileTransferS3 fileTransferS3() {
      // The chain runs from Context and CloudManager into FileTransferS3Factory, and that factory
      // goes to the FileTransferS3Module provider. Its result backs GetFileUseCase.
      return FileTransferS3Module_ProvideCloudManagerFactory.provideCloudManager(fileTransferS3Module, fileTransferS3Factory());
    }

    private CommunicationDetailViewModelFactory communicationDetailViewModelFactory(
        ) {
      // Arguments are passed in constructor order: mapper, details use case, mark-as-viewed use
      // case, file use case. All four are built anew on each call.
      return new CommunicationDetailViewModelFactory(uICommunicationMapperImpl(), getCommunicationsDetails(), markCommunicationAsViewed(), getFileUseCase());
    }

    @CanIgnoreReturnValue
    private CommunicationDetailFragment injectCommunicationDetailFragment(
        CommunicationDetailFragment instance) {
      // Sets the fragment's factory field. Calling inject again on the same fragment replaces the
      // field with a completely new graph.
      CommunicationDetailFragment_MembersInjector.injectFactory(instance, communicationDetailViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetCommunicationsDetails injectGetCommunicationsDetails(GetCommunicationsDetails instance) {
      GetCommunicationsDetails_MembersInjector.injectCommunicationRepository(instance, retrieveCommunicationsRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarkCommunicationAsViewed injectMarkCommunicationAsViewed(
        MarkCommunicationAsViewed instance) {
      MarkCommunicationAsViewed_MembersInjector.injectSendCommunicationsRepository(instance, sendCommunicationsRepositoryImpl());
      return instance;
    }
  }
}
