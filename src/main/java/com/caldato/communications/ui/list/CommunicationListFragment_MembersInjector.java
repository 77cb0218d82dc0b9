/*
 * Fills the factory field of a CommunicationListFragment with a ViewModelProvider.Factory.
 * injectMembers pulls one value from the stored provider per call and passes it to injectFactory,
 * which assigns the field. The qualifier metadata binds this field to the
 * CommunicationListViewModelFactory qualifier, keeping it apart from the detail and questionnaire
 * factories.
 */
package com.caldato.communications.ui.list;

import androidx.lifecycle.ViewModelProvider;

import com.caldato.communications.di.CommunicationListViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.caldato.communications.di.CommunicationListViewModelFactory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationListFragment_MembersInjector implements MembersInjector<CommunicationListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommunicationListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunicationListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommunicationListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommunicationListFragment instance) {
    // Each injection asks the provider again rather than reusing a value cached in this injector.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.caldato.communications.ui.list.CommunicationListFragment.factory")
  @CommunicationListViewModelFactory
  public static void injectFactory(CommunicationListFragment instance,
      ViewModelProvider.Factory factory) {
    // Plain field assignment: the field must be visible to this package, earlier values are
    // replaced, and null is stored if passed.
    instance.factory = factory;
  }
}
