/*
 * Makes UICommunicationMapperImpl the UICommunicationMapper given to screens in the communication
 * components that list this module.
 */
package com.caldato.communications.di

import com.caldato.communications.ui.model.mappers.UICommunicationMapper
import com.caldato.communications.ui.model.mappers.UICommunicationMapperImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class UICommunicationMapperModule {

    @Binds
    abstract fun bindUICommunicationMapper(impl: UICommunicationMapperImpl): UICommunicationMapper
}
