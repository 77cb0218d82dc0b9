/*
 * Builds a CommunicationListFragmentViewModelFactory from four dependencies, each reached through
 * a Provider. The constructor, or the static create that wraps it, only stores the providers and
 * resolves nothing. Each get call then asks every provider for a value, in the order mapper,
 * dispatchers, paging use case, resources helper, and passes the values to newInstance, which
 * calls the constructor directly. Callers that already hold the four objects can call newInstance
 * themselves and skip the providers.
 */
package com.caldato.communications.ui;

import com.caldato.common.presentation.util.DispatchersProvider;
import com.caldato.common.presentation.util.ResourcesHelper;
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications;
import com.caldato.communications.ui.model.mappers.UICommunicationMapper;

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
public final class CommunicationListFragmentViewModelFactory_Factory implements Factory<CommunicationListFragmentViewModelFactory> {
  // Source of the mapper passed as the first constructor argument of the built factory.
  private final Provider<UICommunicationMapper> uiCommunicationMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  // Source of the use case that requests the next page of communications, passed third.
  private final Provider<RequestNextPageOfCommunications> requestNextPageOfCommunicationsProvider;

  // Source of the ResourcesHelper, passed fourth; the field keeps the singular name
  // resourceHelper.
  private final Provider<ResourcesHelper> resourceHelperProvider;

  public CommunicationListFragmentViewModelFactory_Factory(
      Provider<UICommunicationMapper> uiCommunicationMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestNextPageOfCommunications> requestNextPageOfCommunicationsProvider,
      Provider<ResourcesHelper> resourceHelperProvider) {
    this.uiCommunicationMapperProvider = uiCommunicationMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestNextPageOfCommunicationsProvider = requestNextPageOfCommunicationsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public CommunicationListFragmentViewModelFactory get() {
    // Providers are read here on every call, not when this factory is built, so each result
    // carries whatever the four providers return at that moment. The argument order matches
    // newInstance's parameters.
    return newInstance(uiCommunicationMapperProvider.get(), dispatchersProvider.get(), requestNextPageOfCommunicationsProvider.get(), resourceHelperProvider.get());
  }

  // Unlike CommonDispatcher_Factory.create, this returns a new factory on every call, because each
  // one holds its own set of providers.
  public static CommunicationListFragmentViewModelFactory_Factory create(
      Provider<UICommunicationMapper> uiCommunicationMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestNextPageOfCommunications> requestNextPageOfCommunicationsProvider,
      Provider<ResourcesHelper> resourceHelperProvider) {
    return new CommunicationListFragmentViewModelFactory_Factory(uiCommunicationMapperProvider, dispatchersProvider, requestNextPageOfCommunicationsProvider, resourceHelperProvider);
  }

  // Takes already resolved values and forwards them unchanged, so nothing is looked up and no
  // provider is touched.
  public static CommunicationListFragmentViewModelFactory newInstance(
      UICommunicationMapper uiCommunicationMapper, DispatchersProvider dispatchers,
      RequestNextPageOfCommunications requestNextPageOfCommunications,
      ResourcesHelper resourceHelper) {
    return new CommunicationListFragmentViewModelFactory(uiCommunicationMapper, dispatchers, requestNextPageOfCommunications, resourceHelper);
  }
}
