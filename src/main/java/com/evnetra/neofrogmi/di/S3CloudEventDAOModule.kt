/*
 * Tells Hilt's activity component to hand out S3CloudEventDAO wherever a CloudEventDAO is
 * requested, so consumers depend only on the interface.
 */
package com.evnetra.neofrogmi.di

import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class S3CloudEventDAOModule {

    @Binds
    abstract fun bindCloudEventDAO(impl: S3CloudEventDAO): CloudEventDAO
}
