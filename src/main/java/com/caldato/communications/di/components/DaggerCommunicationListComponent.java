/*
 * Wires the object graph for the communication list fragment. A builder takes a Context and
 * FeatureModuleDependencies, and build() passes both to the component; no module instances are
 * needed. When a fragment is injected, the component builds a new view-model factory. That factory
 * bundles a UI mapper, a CommonDispatcher, a paging use case backed by the retrieve repository,
 * and a resources helper. Each provision method constructs new objects on every call, so separate
 * injections share nothing created here.
 */
package com.caldato.communications.di.components;

import android.content.Context;

import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate;
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate;
import com.caldato.common.presentation.util.ResourcesHelper;
import com.caldato.communications.data.api.RetrieveCommunicationsRepository;
import com.caldato.communications.data.api.mappers.ApiCommunicationsMapper;
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications;
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications_Factory;
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications_MembersInjector;
import com.caldato.communications.ui.CommonDispatcher;
import com.caldato.communications.ui.CommunicationListFragmentViewModelFactory;
import com.caldato.communications.ui.list.CommunicationListFragment;
import com.caldato.communications.ui.list.CommunicationListFragment_MembersInjector;
import com.caldato.communications.ui.model.mappers.UICommunicationMapperImpl;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evnetra.neofrogmi.di.FeatureModuleDependencies;
import com.evnetra.neofrogmi.v2.data.daos.CommunicationsDaoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCommunicationListComponent {
  private DaggerCommunicationListComponent() {
  }

  /**
   * Returns a new builder each time. context and appDependencies must both be set before build().
   */
  public static CommunicationListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommunicationListComponent.Builder {
    private FeatureModuleDependencies featureModuleDependencies;

    private Context context;

    @Override
    public Builder appDependencies(FeatureModuleDependencies featureModuleDependencies) {
      // A null argument throws NullPointerException here, at the caller, instead of being stored.
      this.featureModuleDependencies = Preconditions.checkNotNull(featureModuleDependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CommunicationListComponent build() {
      // A setter that was never called makes build() throw IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureModuleDependencies, FeatureModuleDependencies.class);
      // Unlike the detail and questionnaire components, no module objects are created here. Every
      // dependency is built directly from the Context or the app dependencies.
      return new CommunicationListComponentImpl(featureModuleDependencies, context);
    }
  }

  /**
   * Stores the two builder inputs. All provision methods read them and return new instances per
   * call.
   */
  private static final class CommunicationListComponentImpl implements CommunicationListComponent {
    private final FeatureModuleDependencies featureModuleDependencies;

    private final Context context;

    private final CommunicationListComponentImpl communicationListComponentImpl = this;

    private CommunicationListComponentImpl(FeatureModuleDependencies featureModuleDependenciesParam,
        Context contextParam) {
      this.featureModuleDependencies = featureModuleDependenciesParam;
      this.context = contextParam;
    }

    @Override
    public void inject(CommunicationListFragment fragment) {
      // Injection changes the fragment in place, so the return value of the helper is ignored.
      injectCommunicationListFragment(fragment);
    }

    private UICommunicationMapperImpl uICommunicationMapperImpl() {
      // Each mapper gets its own date formatter, which in turn gets a new DateValidatorSimpleDate.
      return new UICommunicationMapperImpl(context, dateUIFormatterSimpleDate());
    }

    private DateUIFormatterSimpleDate dateUIFormatterSimpleDate() {
      return new DateUIFormatterSimpleDate(context, new DateValidatorSimpleDate());
    }

    private RetrieveCommunicationsRepository retrieveCommunicationsRepository() {
      // checkNotNullFromComponent throws NullPointerException if the app dependencies return null
      // for the HTTP utilities. The repository also receives a new API mapper and a new
      // CommunicationsDaoImpl.
      return new RetrieveCommunicationsRepository(Preconditions.checkNotNullFromComponent(featureModuleDependencies.provideHTTPRequestUtils()), new ApiCommunicationsMapper(), new CommunicationsDaoImpl());
    }

    private ResourcesHelper resourcesHelper() {
      return new ResourcesHelper(context);
    }

    private RequestNextPageOfCommunications requestNextPageOfCommunications() {
      // The generated factory creates the use case with no constructor arguments, and the members
      // injector then sets its repository field. Both steps are needed before it is usable.
      return injectRequestNextPageOfCommunications(RequestNextPageOfCommunications_Factory.newInstance());
    }

    private CommunicationListFragmentViewModelFactory communicationListFragmentViewModelFactory(
        ) {
      // Argument order follows the view-model factory constructor: mapper, dispatcher, paging use
      // case, resources helper. The dispatcher is created directly, not through a provision
      // method.
      return new CommunicationListFragmentViewModelFactory(uICommunicationMapperImpl(), new CommonDispatcher(), requestNextPageOfCommunications(), resourcesHelper());
    }

    @CanIgnoreReturnValue
    private CommunicationListFragment injectCommunicationListFragment(
        CommunicationListFragment instance) {
      // Sets the fragment's factory field with a fresh graph. Injecting the same fragment again
      // overwrites it.
      CommunicationListFragment_MembersInjector.injectFactory(instance, communicationListFragmentViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestNextPageOfCommunications injectRequestNextPageOfCommunications(
        RequestNextPageOfCommunications instance) {
      // The repository comes from retrieveCommunicationsRepository(), so each paging use case gets
      // its own repository and DAO.
      RequestNextPageOfCommunications_MembersInjector.injectCommunicationRepository(instance, retrieveCommunicationsRepository());
      return instance;
    }
  }
}
