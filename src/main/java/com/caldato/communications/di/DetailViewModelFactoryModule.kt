/*
 * Binds CommunicationDetailViewModelFactory as a ViewModelProvider.Factory under the
 * DetailViewModelFactory qualifier, so only qualified injection points receive it.
 */
package com.caldato.communications.di

import androidx.lifecycle.ViewModelProvider

import com.caldato.communications.ui.detail.CommunicationDetailViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class DetailViewModelFactoryModule {

    /**
     * The qualifier keeps this binding distinct from the list and questionnaire Factory bindings.
     */
    @DetailViewModelFactory
    @Binds
    abstract fun bindViewModelFactory(impl: CommunicationDetailViewModelFactory): ViewModelProvider.Factory
}
