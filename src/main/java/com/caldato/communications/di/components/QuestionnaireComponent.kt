/*
 * Declares the Dagger graph for the questionnaire screen. It joins this feature's bindings with
 * sending, file transfer, CloudManagerModule, S3CloudEventDAOModule and UserInfoDaoModule, and
 * pulls any other objects from a FeatureModuleDependencies instance. A caller provides a Context
 * and that instance through Builder, builds the graph, and then calls inject on the fragment.
 */
package com.caldato.communications.di.components

import android.content.Context

import com.caldato.communications.di.ApiMapperModule
import com.caldato.communications.di.CommunicationRepositoryModule
import com.caldato.communications.di.ComunicationsDaoModule
import com.caldato.communications.di.DateUIFormatterModule
import com.caldato.communications.di.DateValidatorModule
import com.caldato.communications.di.DispatchersProviderModule
import com.caldato.communications.di.FileTransferS3Module
import com.caldato.communications.di.QuestionnaireViewModelFactoryModule
import com.caldato.communications.di.SendCommunicationsRepositoryModule
import com.caldato.communications.di.UICommunicationMapperModule
import com.caldato.communications.ui.questionnaire.QuestionnaireFragment
import com.evnetra.neofrogmi.di.CloudManagerModule
import com.evnetra.neofrogmi.di.FeatureModuleDependencies
import com.evnetra.neofrogmi.di.S3CloudEventDAOModule
import com.evnetra.neofrogmi.di.UserInfoDaoModule

import dagger.BindsInstance
import dagger.Component

/**
 * The list matches the detail component's except that the questionnaire factory module takes the
 * place of the detail factory module.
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
        QuestionnaireViewModelFactoryModule::class
    ]
)
interface QuestionnaireComponent {

    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: QuestionnaireFragment)

    @Component.Builder
    interface Builder {
        // Required before build(), since Dagger's generated builder throws when a component
        // dependency is missing.
        fun appDependencies(loginModuleDependencies: FeatureModuleDependencies): Builder

        // Binds the passed Context directly into the graph; it must also be set before build().
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): QuestionnaireComponent
    }
}
