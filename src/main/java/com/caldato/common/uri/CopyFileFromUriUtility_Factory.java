/*
 * Builds CopyFileFromUriUtility objects for injection. create() wraps a Context provider in a
 * factory, and each get() asks it for a Context and constructs a new utility through newInstance.
 */
package com.caldato.common.uri;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyFileFromUriUtility_Factory implements Factory<CopyFileFromUriUtility> {
  private final Provider<Context> contextProvider;

  public CopyFileFromUriUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyFileFromUriUtility get() {
    return newInstance(contextProvider.get());
  }

  public static CopyFileFromUriUtility_Factory create(Provider<Context> contextProvider) {
    return new CopyFileFromUriUtility_Factory(contextProvider);
  }

  /**
   * Builds a utility without going through the provider, for callers that already hold a Context.
   */
  public static CopyFileFromUriUtility newInstance(Context context) {
    return new CopyFileFromUriUtility(context);
  }
}
