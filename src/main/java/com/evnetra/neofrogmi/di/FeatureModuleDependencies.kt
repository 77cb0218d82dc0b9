/*
 * Gives code outside Hilt-injected classes access to the application-wide HTTPRequestUtils and
 * UserInfoDaoImpl instances, for example through EntryPoints.get on the Application, and lets an
 * Application receive member injection.
 */
package com.evnetra.neofrogmi.di

import android.app.Application
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.data.daos.UserInfoDaoImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FeatureModuleDependencies {
    fun provideHTTPRequestUtils(): HTTPRequestUtils
    fun provideUserInfoDao(): UserInfoDaoImpl
    /**
     * Performs field injection on the given Application from the singleton graph, so it must be
     * called before any injected field on it is read.
     */
    fun inject(app: Application)
}
