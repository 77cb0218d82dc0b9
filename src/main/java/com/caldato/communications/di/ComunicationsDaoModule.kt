/*
 * Gives CommunicationsDaoImpl to anything that asks for CommunicationsDao in the communication
 * components that list this module.
 */
package com.caldato.communications.di

import com.evnetra.neofrogmi.v2.data.daos.CommunicationsDaoImpl
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ComunicationsDaoModule {

    @Binds
    abstract fun bindCommunicationsDao(
        impl: CommunicationsDaoImpl
    ): CommunicationsDao
}
