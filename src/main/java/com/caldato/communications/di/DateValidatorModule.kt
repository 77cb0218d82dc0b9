/*
 * Supplies DateValidatorSimpleDate wherever a DateValidator is requested in the communication
 * components listing this module.
 */
package com.caldato.communications.di

import com.caldato.common.presentation.model.date.DateValidator
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class DateValidatorModule {

    /**
     * Changing the validator means changing only this parameter; callers see just the
     * DateValidator interface.
     */
    @Binds
    abstract fun bindDateValidator(
        impl: DateValidatorSimpleDate
    ): DateValidator
}
