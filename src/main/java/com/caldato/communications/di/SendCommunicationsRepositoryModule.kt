/*
 * Makes SendCommunicationsRepositoryImpl the SendCommunicationsRepository used by the detail and
 * questionnaire components, which are the ones listing this module.
 */
package com.caldato.communications.di

import com.caldato.communications.data.api.SendCommunicationsRepository
import com.caldato.communications.data.api.SendCommunicationsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class SendCommunicationsRepositoryModule {

    @Binds
    abstract fun bindSendCommunicationsRepository(impl: SendCommunicationsRepositoryImpl): SendCommunicationsRepository
}
