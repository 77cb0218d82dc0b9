/*
 * Binds UserInfoDao to UserInfoDaoImpl within the activity component, so injection sites asking
 * for the interface receive the implementation.
 */
package com.evnetra.neofrogmi.di

import com.evnetra.neofrogmi.v2.data.daos.UserInfoDaoImpl
import com.evnetra.neofrogmi.v2.data.daos.interfaces.UserInfoDao
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class UserInfoDaoModule {

    @Binds
    abstract fun bindUserInfoDao(impl: UserInfoDaoImpl): UserInfoDao
}
