/*
 * Supplies SendCommunicationsRepositoryImpl objects by drawing five dependencies from Providers:
 * the HTTP request helper, a CloudManager, a CloudEventDAO, a UserInfoDao and a CommunicationsDao.
 * The providers are stored once, at construction. Each get() call pulls one value from every
 * provider in that fixed order and passes them to newInstance, which invokes the repository
 * constructor. Every get() therefore builds a new repository, while the providers decide whether
 * its dependencies are shared.
 */
package com.caldato.communications.data.api;

import com.evnetra.neofrogmi.helpers.HTTPRequestUtils;
import com.evnetra.neofrogmi.v2.data.CloudManager;
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO;
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao;
import com.evnetra.neofrogmi.v2.data.daos.interfaces.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendCommunicationsRepositoryImpl_Factory implements Factory<SendCommunicationsRepositoryImpl> {
  /**
   * All five provider fields are final and set only by the constructor.
   */
  private final Provider<HTTPRequestUtils> networkManagerProvider;

  private final Provider<CloudManager> cloudManagerProvider;

  private final Provider<CloudEventDAO> cloudEventDAOProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<CommunicationsDao> communicationsDaoProvider;

  public SendCommunicationsRepositoryImpl_Factory(Provider<HTTPRequestUtils> networkManagerProvider,
      Provider<CloudManager> cloudManagerProvider,
      Provider<CloudEventDAO> cloudEventDAOProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<CommunicationsDao> communicationsDaoProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.cloudManagerProvider = cloudManagerProvider;
    this.cloudEventDAOProvider = cloudEventDAOProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.communicationsDaoProvider = communicationsDaoProvider;
  }

  @Override
  public SendCommunicationsRepositoryImpl get() {
    // The five argument types all differ, so putting them in the wrong order fails to compile.
    // Arguments are evaluated left to right, so a provider that throws stops get() before any
    // repository exists, and the providers after it are never asked.
    return newInstance(networkManagerProvider.get(), cloudManagerProvider.get(), cloudEventDAOProvider.get(), userInfoDaoProvider.get(), communicationsDaoProvider.get());
  }

  /**
   * Returns a new factory on every call; this method caches nothing.
   */
  public static SendCommunicationsRepositoryImpl_Factory create(
      Provider<HTTPRequestUtils> networkManagerProvider,
      Provider<CloudManager> cloudManagerProvider, Provider<CloudEventDAO> cloudEventDAOProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<CommunicationsDao> communicationsDaoProvider) {
    return new SendCommunicationsRepositoryImpl_Factory(networkManagerProvider, cloudManagerProvider, cloudEventDAOProvider, userInfoDaoProvider, communicationsDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, bypassing the
   * providers.
   */
  public static SendCommunicationsRepositoryImpl newInstance(HTTPRequestUtils networkManager,
      CloudManager cloudManager, CloudEventDAO cloudEventDao, UserInfoDao userInfoDao,
      CommunicationsDao communicationsDao) {
    return new SendCommunicationsRepositoryImpl(networkManager, cloudManager, cloudEventDao, userInfoDao, communicationsDao);
  }
}
