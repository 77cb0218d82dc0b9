/*
 * Binds CommunicationListFragmentViewModelFactory as a ViewModelProvider.Factory tagged with the
 * CommunicationListViewModelFactory qualifier, so only injection points carrying that qualifier
 * receive it.
 */
package com.caldato.communications.di

import androidx.lifecycle.ViewModelProvider

import com.caldato.communications.ui.CommunicationListFragmentViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class CommunicationListViewModelFactoryModule {

    /**
     * The qualifier keeps this apart from the detail and questionnaire bindings of the same
     * Factory type.
     */
    @CommunicationListViewModelFactory
    @Binds
    abstract fun bindViewModelFactory(impl: CommunicationListFragmentViewModelFactory): ViewModelProvider.Factory
}
