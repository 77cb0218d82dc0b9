/*
 * Supplies CommonDispatcher objects through the Factory interface. get delegates to newInstance,
 * which calls the no-argument constructor. create returns one shared factory object instead of a
 * new one per call.
 */
package com.caldato.communications.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDispatcher_Factory implements Factory<CommonDispatcher> {
  @Override
  public CommonDispatcher get() {
    return newInstance();
  }

  public static CommonDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDispatcher newInstance() {
    return new CommonDispatcher();
  }

  // The holder class is initialized only when INSTANCE is first read, so the shared factory is
  // built once, on the first create call, and never before.
  private static final class InstanceHolder {
    static final CommonDispatcher_Factory INSTANCE = new CommonDispatcher_Factory();
  }
}
