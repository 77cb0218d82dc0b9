/*
 * Supplies a CloudManager built from the injected Context to activity-scoped consumers, creating a
 * new instance for each injection request because the provider has no scope annotation.
 */
package com.evnetra.neofrogmi.di

import android.content.Context
import com.evnetra.neofrogmi.v2.data.CloudManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class CloudManagerModule {

    @Provides
    fun provideCloudManager(context: Context) = CloudManager(context)
}
