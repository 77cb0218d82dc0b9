/*
 * Declares the Dagger graph for the communication list screen: this feature's DAO, date, mapper,
 * repository and dispatcher bindings plus CloudManagerModule and the qualified list ViewModel
 * factory. Objects not bound here come from a FeatureModuleDependencies instance. Callers supply
 * that instance and a Context through Builder, then call inject on the fragment.
 */
package com.caldato.communications.di.components

import android.content.Context

import com.caldato.communications.di.ApiMapperModule
import com.caldato.communications.di.CommunicationListViewModelFactoryModule
import com.caldato.communications.di.CommunicationRepositoryModule
import com.caldato.communications.di.ComunicationsDaoModule
import com.caldato.communications.di.DateUIFormatterModule
import com.caldato.communications.di.DateValidatorModule
import com.caldato.communications.di.DispatchersProviderModule
import com.caldato.communications.di.UICommunicationMapperModule
import com.caldato.communications.ui.list.CommunicationListFragment
import com.evnetra.neofrogmi.di.CloudManagerModule
import com.evnetra.neofrogmi.di.FeatureModuleDependencies

import dagger.BindsInstance
import dagger.Component

/**
 * Unlike the detail and questionnaire graphs, this one has no sending, file transfer or extra DAO
 * modules.
 */
@Component(
    dependencies = [FeatureModuleDependencies::class],
    modules = [
        ComunicationsDaoModule::class,
        DateValidatorModule::class,
        DateUIFormatterModule::class,
        UICommunicationMapperModule::class,
        ApiMapperModule::class,
        CommunicationRepositoryModule::class,
        DispatchersProviderModule::class,
        CommunicationListViewModelFactoryModule::class,
        CloudManagerModule::class
    ]
)
interface CommunicationListComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: CommunicationListFragment)

    @Component.Builder
    interface Builder {
        // Required before build(); Dagger's generated builder throws if this dependency is left
        // unset.
        fun appDependencies(loginModuleDependencies: FeatureModuleDependencies): Builder

        // Exposes the passed Context directly as a binding; it is also required before build().
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): CommunicationListComponent
    }
}
