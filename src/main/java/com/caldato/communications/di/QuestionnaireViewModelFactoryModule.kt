/*
 * Binds QuestionnaireViewModelFactory as a ViewModelProvider.Factory under the
 * CommunicationQuestionnaireViewModelFactory qualifier, so it reaches only injection points that
 * carry it.
 */
package com.caldato.communications.di

import androidx.lifecycle.ViewModelProvider

import com.caldato.communications.ui.questionnaire.QuestionnaireViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class QuestionnaireViewModelFactoryModule {

    /**
     * The qualifier keeps this binding apart from the list and detail factories, which bind the
     * same Factory type.
     */
    @CommunicationQuestionnaireViewModelFactory
    @Binds
    abstract fun bindViewModelFactory(impl: QuestionnaireViewModelFactory): ViewModelProvider.Factory
}
