/*
 * Fills one CloudEvent as a download or upload event, stores it through the repository and returns
 * its uuid. The builder owns a single event, so calling the build methods again changes that same
 * object and gives it a new random uuid.
 */
package com.evnetra.neofrogmi.v2.premvvmarchitecture

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import java.util.UUID

class CloudEventBuilder(
    val repository: ICloudRepository
) {

    private val cloudEventToBuild = CloudEvent()

    fun build() : CloudEvent = cloudEventToBuild

    fun buildDownloadEvent(func: CloudEvent.(CloudEvent) -> Unit) : CloudEventBuilder {
        cloudEventToBuild.uuid = UUID.randomUUID().toString()
        cloudEventToBuild.type = CloudEvent.DOWNLOAD
        // The lambda runs after uuid and type are set, so it can read them or overwrite either
        // one.
        cloudEventToBuild.func(cloudEventToBuild)
        return this
    }

    fun buildUploadEvent(func: CloudEvent.(CloudEvent) -> Unit) : CloudEventBuilder {
        cloudEventToBuild.uuid = UUID.randomUUID().toString()
        cloudEventToBuild.type = CloudEvent.UPLOAD
        cloudEventToBuild.func(cloudEventToBuild)
        return this
    }

    fun save() : String {
        NeoCaldatoApplication.logInfo("[CloudEventBuilder] ${cloudEventToBuild}}")
        repository.addEvent(cloudEventToBuild)

        return cloudEventToBuild.uuid
    }
}
