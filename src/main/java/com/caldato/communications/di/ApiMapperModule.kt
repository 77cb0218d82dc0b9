/*
 * Binds ApiCommunicationsMapper as the ApiMapper that turns ApiCommunications into Communication,
 * in each component that lists this module.
 */
package com.caldato.communications.di

import com.caldato.common.data.api.model.mappers.ApiMapper
import com.caldato.communications.data.api.mappers.ApiCommunicationsMapper
import com.caldato.communications.data.api.models.ApiCommunications
import com.caldato.communications.domain.model.Communication

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ApiMapperModule {

    /**
     * Dagger matches the full generic type, so only requests for this exact type pair receive this
     * mapper.
     */
    @Binds
    abstract fun bindApiMapper(
        impl: ApiCommunicationsMapper
    ): ApiMapper<ApiCommunications, Communication>
}
