/*
 * Builds RetrieveCommunicationsRepository objects from three Providers: an HTTPRequestUtils, an
 * ApiMapper from ApiCommunications to Communication, and a CommunicationsDao. The constructor or
 * create() only stores the providers. Each get() call then asks every provider for a value and
 * hands the three values to newInstance, which calls the repository constructor. So every get()
 * returns a new repository, and whether its dependencies are shared depends on the providers
 * themselves.
 */
package com.caldato.communications.data.api;

import com.caldato.common.data.api.model.mappers.ApiMapper;
import com.caldato.communications.data.api.models.ApiCommunications;
import com.caldato.communications.domain.model.Communication;
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils;
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrieveCommunicationsRepository_Factory implements Factory<RetrieveCommunicationsRepository> {
  /**
   * Providers are only stored here; none is queried until get() runs.
   */
  private final Provider<HTTPRequestUtils> networkManagerProvider;

  private final Provider<ApiMapper<ApiCommunications, Communication>> apiCommunicationMapperProvider;

  private final Provider<CommunicationsDao> communicationsDaoProvider;

  public RetrieveCommunicationsRepository_Factory(Provider<HTTPRequestUtils> networkManagerProvider,
      Provider<ApiMapper<ApiCommunications, Communication>> apiCommunicationMapperProvider,
      Provider<CommunicationsDao> communicationsDaoProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.apiCommunicationMapperProvider = apiCommunicationMapperProvider;
    this.communicationsDaoProvider = communicationsDaoProvider;
  }

  @Override
  public RetrieveCommunicationsRepository get() {
    // Arguments are passed by position (network manager, mapper, DAO), matching newInstance's
    // parameters. Java evaluates them left to right, so if a provider throws, the later providers
    // are not asked and no repository is built.
    return newInstance(networkManagerProvider.get(), apiCommunicationMapperProvider.get(), communicationsDaoProvider.get());
  }

  /**
   * Same as calling the constructor, and it returns a new factory on every call.
   * ApiCommunicationsMapper_Factory.create instead hands out one shared instance.
   */
  public static RetrieveCommunicationsRepository_Factory create(
      Provider<HTTPRequestUtils> networkManagerProvider,
      Provider<ApiMapper<ApiCommunications, Communication>> apiCommunicationMapperProvider,
      Provider<CommunicationsDao> communicationsDaoProvider) {
    return new RetrieveCommunicationsRepository_Factory(networkManagerProvider, apiCommunicationMapperProvider, communicationsDaoProvider);
  }

  /**
   * Lets callers build a repository from values they already hold, without providers; the
   * arguments are passed on unchanged.
   */
  public static RetrieveCommunicationsRepository newInstance(HTTPRequestUtils networkManager,
      ApiMapper<ApiCommunications, Communication> apiCommunicationMapper,
      CommunicationsDao communicationsDao) {
    return new RetrieveCommunicationsRepository(networkManager, apiCommunicationMapper, communicationsDao);
  }
}
