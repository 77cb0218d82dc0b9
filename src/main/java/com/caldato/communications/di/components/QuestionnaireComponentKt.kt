/*
 * Builds a new QuestionnaireComponent from the fragment's Context and the
 * FeatureModuleDependencies entry point fetched from the Hilt application, then injects the
 * fragment at once.
 */
@file:JvmName("QuestionnaireComponentKt")

package com.caldato.communications.di.components

import com.caldato.communications.ui.questionnaire.QuestionnaireFragment
import com.evnetra.neofrogmi.di.FeatureModuleDependencies

import dagger.hilt.android.EntryPointAccessors

fun QuestionnaireFragment.setDaggerMapboxComponent() {

    // requireContext throws unless the fragment is attached, so this must run after attachment.
    DaggerQuestionnaireComponent.builder()
        .context(requireContext())
        .appDependencies(
            EntryPointAccessors.fromApplication(
                requireContext(),
                FeatureModuleDependencies::class.java
            )
        ).build()
        .inject(this)
}
