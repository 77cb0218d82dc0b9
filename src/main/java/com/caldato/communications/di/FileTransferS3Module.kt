/*
 * Supplies FileTransferS3 by calling FileTransferS3Factory.create(), and is marked for Hilt's
 * activity component rather than the fragment component.
 */
package com.caldato.communications.di

import com.caldato.common.data.files.FileTransferS3
import com.caldato.communications.di.factories.FileTransferS3Factory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class FileTransferS3Module {

    /**
     * No scope annotation, so each injection point triggers a fresh create() call and gets its own
     * instance.
     */
    @Provides
    fun provideCloudManager(fileTransferS3Factory: FileTransferS3Factory): FileTransferS3 {
        return fileTransferS3Factory.create()
    }
}
