/*
 * Makes RetrieveCommunicationsRepository the object given to anything that asks for
 * CommunicationRepository in the components listing this module.
 */
package com.caldato.communications.di

import com.caldato.communications.data.api.CommunicationRepository
import com.caldato.communications.data.api.RetrieveCommunicationsRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class CommunicationRepositoryModule {

    @Binds
    abstract fun bindCommunicationRepository(impl: RetrieveCommunicationsRepository): CommunicationRepository
}
