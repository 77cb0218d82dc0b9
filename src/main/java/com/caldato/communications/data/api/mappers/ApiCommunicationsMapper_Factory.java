/*
 * Hands out ApiCommunicationsMapper objects, which need no dependencies. create() returns one
 * shared factory held in a nested holder class and built on first use, while get() and
 * newInstance() build a new mapper on every call.
 */
package com.caldato.communications.data.api.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiCommunicationsMapper_Factory implements Factory<ApiCommunicationsMapper> {
  @Override
  public ApiCommunicationsMapper get() {
    return newInstance();
  }

  public static ApiCommunicationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCommunicationsMapper newInstance() {
    return new ApiCommunicationsMapper();
  }

  private static final class InstanceHolder {
    private static final ApiCommunicationsMapper_Factory INSTANCE = new ApiCommunicationsMapper_Factory();
  }
}
