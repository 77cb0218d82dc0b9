/*
 * Declares the Dagger graph for the communication detail screen. It combines this feature's
 * bindings with CloudManagerModule, S3CloudEventDAOModule and UserInfoDaoModule, and takes its
 * remaining objects from a FeatureModuleDependencies instance. A caller builds it through Builder,
 * supplying a Context and that dependencies object, then calls inject to fill the fragment's
 * injected members.
 */
package com.caldato.communications.di.components

import android.content.Context

import com.caldato.communications.di.ApiMapperModule
import com.caldato.communications.di.CommunicationRepositoryModule
import com.caldato.communications.di.ComunicationsDaoModule
import com.caldato.communications.di.DateUIFormatterModule
import com.caldato.communications.di.DateValidatorModule
import com.caldato.communications.di.DetailViewModelFactoryModule
import com.caldato.communications.di.DispatchersProviderModule
import com.caldato.communications.di.FileTransferS3Module
import com.caldato.communications.di.SendCommunicationsRepositoryModule
import com.caldato.communications.di.UICommunicationMapperModule
import com.caldato.communications.ui.detail.CommunicationDetailFragment
import com.evnetra.neofrogmi.di.CloudManagerModule
import com.evnetra.neofrogmi.di.FeatureModuleDependencies
import com.evnetra.neofrogmi.di.S3CloudEventDAOModule
import com.evnetra.neofrogmi.di.UserInfoDaoModule

import dagger.BindsInstance
import dagger.Component

/**
 * The module list matches the questionnaire component except for the ViewModel factory module, and
 * adds sending, file transfer and two DAO modules beyond the list component.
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
        CloudManagerModule::class,
        FileTransferS3Module::class,
        SendCommunicationsRepositoryModule::class,
        S3CloudEventDAOModule::class,
        UserInfoDaoModule::class,
        DetailViewModelFactoryModule::class
    ]
)
interface CommunicationDetailComponent {

    /**
     * Fills the fragment's injected members from this graph; a new graph is built per call site,
     * so nothing is shared across fragments.
     */
    fun inject(fragment: CommunicationDetailFragment)

    @Component.Builder
    interface Builder {
        // Must be set before build(), because Dagger's generated builder throws if a declared
        // component dependency is missing.
        fun appDependencies(loginModuleDependencies: FeatureModuleDependencies): Builder

        // Puts the given Context into the graph as is, so any binding can request Context; it is
        // also required before build().
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): CommunicationDetailComponent
    }
}
