/*
 * Builds UICommunicationMapperImpl objects from an Android Context and a DateUIFormatter, each
 * held as a Provider. The providers are stored by the constructor or create and resolved only when
 * get runs. get then forwards both values to newInstance, which calls the constructor.
 */
package com.caldato.communications.ui.model.mappers;

import android.content.Context;

import com.caldato.common.presentation.model.date.DateUIFormatter;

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
public final class UICommunicationMapperImpl_Factory implements Factory<UICommunicationMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DateUIFormatter> dateFormatterProvider;

  public UICommunicationMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<DateUIFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UICommunicationMapperImpl get() {
    // Context is resolved first, then the date formatter, on every call; the values are not kept
    // between calls.
    return newInstance(contextProvider.get(), dateFormatterProvider.get());
  }

  public static UICommunicationMapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<DateUIFormatter> dateFormatterProvider) {
    return new UICommunicationMapperImpl_Factory(contextProvider, dateFormatterProvider);
  }

  // Callers with a Context and formatter at hand can build the mapper here without going through
  // providers.
  public static UICommunicationMapperImpl newInstance(Context context,
      DateUIFormatter dateFormatter) {
    return new UICommunicationMapperImpl(context, dateFormatter);
  }
}
