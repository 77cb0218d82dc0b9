/*
 * Supplies DateUIFormatterSimpleDate wherever a DateUIFormatter is requested, so date display in
 * these screens goes through that implementation.
 */
package com.caldato.communications.di

import com.caldato.common.presentation.model.date.DateUIFormatter
import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class DateUIFormatterModule {

    /**
     * Swapping the formatter means changing only this parameter type; callers depend on the
     * interface alone.
     */
    @Binds
    abstract fun bindDateUIFormatter(
        impl: DateUIFormatterSimpleDate
    ): DateUIFormatter
}
