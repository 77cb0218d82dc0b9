/*
 * Fills the factory field of a CommunicationDetailFragment with a ViewModelProvider.Factory.
 * injectMembers takes one value from the stored provider on each call and hands it to the static
 * injectFactory, which writes the field. The qualifier metadata ties this field to the binding
 * marked DetailViewModelFactory rather than to any other ViewModelProvider.Factory.
 */
package com.caldato.communications.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.caldato.communications.di.DetailViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.caldato.communications.di.DetailViewModelFactory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationDetailFragment_MembersInjector implements MembersInjector<CommunicationDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommunicationDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunicationDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommunicationDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommunicationDetailFragment instance) {
    // The provider is queried on every injection, so two fragments injected by the same injector
    // each get whatever the provider returns at their own call.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.ui.detail.CommunicationDetailFragment.factory")
  @DetailViewModelFactory
  public static void injectFactory(CommunicationDetailFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is written directly, so it must not be private. Any earlier value is overwritten,
    // and a null argument is stored as given.
    instance.factory = factory;
  }
}
