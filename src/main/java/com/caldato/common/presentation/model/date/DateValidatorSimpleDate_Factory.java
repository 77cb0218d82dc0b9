/*
 * Supplies DateValidatorSimpleDate objects with no dependencies, so create() returns one shared
 * factory, while each get() still constructs a new validator.
 */
package com.caldato.common.presentation.model.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateValidatorSimpleDate_Factory implements Factory<DateValidatorSimpleDate> {
  @Override
  public DateValidatorSimpleDate get() {
    return newInstance();
  }

  public static DateValidatorSimpleDate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateValidatorSimpleDate newInstance() {
    return new DateValidatorSimpleDate();
  }

  /**
   * The shared factory is made the first time create() reads INSTANCE, and JVM class
   * initialization guards that one-time setup.
   */
  private static final class InstanceHolder {
    private static final DateValidatorSimpleDate_Factory INSTANCE = new DateValidatorSimpleDate_Factory();
  }
}
