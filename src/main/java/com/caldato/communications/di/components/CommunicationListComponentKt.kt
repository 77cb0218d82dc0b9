/*
 * Builds a new CommunicationListComponent from the fragment's Context and the
 * FeatureModuleDependencies entry point fetched from the Hilt application, and injects the
 * fragment straight away.
 */
@file:JvmName("CommunicationListComponentKt")

package com.caldato.communications.di.components

import com.caldato.communications.ui.list.CommunicationListFragment
import com.evnetra.neofrogmi.di.FeatureModuleDependencies

import dagger.hilt.android.EntryPointAccessors

fun CommunicationListFragment.setDaggerMapboxComponent() {

    // requireContext throws if the fragment is not attached, so call this only once it is
    // attached.
    DaggerCommunicationListComponent.builder()
        .context(requireContext())
        .appDependencies(
            EntryPointAccessors.fromApplication(
                requireContext(),
                FeatureModuleDependencies::class.java
            )
        ).build()
        .inject(this)
}
