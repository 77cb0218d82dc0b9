/*
 * Makes CommonDispatcher the DispatchersProvider handed to classes in the communication
 * components, so coroutine dispatchers come from that one implementation.
 */
package com.caldato.communications.di

import com.caldato.common.presentation.util.DispatchersProvider
import com.caldato.communications.ui.CommonDispatcher

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class DispatchersProviderModule {

    /**
     * Dagger must be able to construct CommonDispatcher itself for this alias to work.
     */
    @Binds
    abstract fun bindDispatchersProvider(impl: CommonDispatcher): DispatchersProvider
}
