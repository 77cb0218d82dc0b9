/*
 * Builds DateUIFormatterSimpleDate objects for injection from two providers, one for a Context and
 * one for a DateValidator. create() wraps the providers in a new factory, and each get() asks both
 * providers for a value and hands them to the constructor through newInstance, which callers can
 * also use directly with ready objects.
 */
package com.caldato.common.presentation.model.date;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateUIFormatterSimpleDate_Factory implements Factory<DateUIFormatterSimpleDate> {
  private final Provider<Context> contextProvider;

  private final Provider<DateValidator> dateValidatorProvider;

  public DateUIFormatterSimpleDate_Factory(Provider<Context> contextProvider,
      Provider<DateValidator> dateValidatorProvider) {
    this.contextProvider = contextProvider;
    this.dateValidatorProvider = dateValidatorProvider;
  }

  @Override
  public DateUIFormatterSimpleDate get() {
    // Values are fetched in constructor order, the context first and then the validator.
    return newInstance(contextProvider.get(), dateValidatorProvider.get());
  }

  public static DateUIFormatterSimpleDate_Factory create(Provider<Context> contextProvider,
      Provider<DateValidator> dateValidatorProvider) {
    return new DateUIFormatterSimpleDate_Factory(contextProvider, dateValidatorProvider);
  }

  public static DateUIFormatterSimpleDate newInstance(Context context,
      DateValidator dateValidator) {
    return new DateUIFormatterSimpleDate(context, dateValidator);
  }
}
