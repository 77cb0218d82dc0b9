/*
 * Builds a new CommunicationDetailComponent for this fragment from its Context and the
 * FeatureModuleDependencies entry point fetched from the Hilt application, then injects the
 * fragment immediately.
 */
@file:JvmName("CommunicationDetailComponentKt")

package com.caldato.communications.di.components

import com.caldato.communications.ui.detail.CommunicationDetailFragment
import com.evnetra.neofrogmi.di.FeatureModuleDependencies

import dagger.hilt.android.EntryPointAccessors

fun CommunicationDetailFragment.setDaggerMapboxComponent() {

    // requireContext throws when the fragment is not attached, so this must run only after
    // attachment.
    DaggerCommunicationDetailComponent.builder()
        .context(requireContext())
        .appDependencies(
            EntryPointAccessors.fromApplication(
                requireContext(),
                FeatureModuleDependencies::class.java
            )
        ).build()
        .inject(this)
}
