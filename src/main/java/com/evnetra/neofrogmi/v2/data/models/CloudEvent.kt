/*
 * Realm-stored record of one file transfer between a local path and a cloud location (cloudBase
 * plus relative cloudPath), keyed by uuid. Direction, priority, status and retry count are integer
 * codes from the companion object. toString uses isUpload to decide which side it prints as
 * source.
 */
package com.evnetra.neofrogmi.v2.data.models

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class CloudEvent(
    @PrimaryKey var uuid: String = "",
    var type: Int = UPLOAD, // 0:upload, 1:download
    // if upload, from local to cloud, if download, from cloud to local
    var localFullPath: String = "",  // local, full path
    var cloudBase: String = "", // cloud, base
    var cloudPath: String = "", // cloud, relative path
    var userUuid: String = "",
    var resourceId: String = "",
    var priority: Int = PRIORITY_LOW,
    var tag: String = "",
    var attempt: Int = 0,
    var status: Int = STATUS_ENQUEUED,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var deleteAtFinish: Boolean = false
) : RealmModel {
    companion object {
        @Ignore val UPLOAD = 0
        @Ignore val DOWNLOAD = 1

        @Ignore val STATUS_ENQUEUED = 0
        @Ignore val STATUS_EXECUTING = 5
        @Ignore val STATUS_COMPLETED = 10
        @Ignore val STATUS_MISSING = 15

        @Ignore val MAX_ATTEMPTS = 5

        @Ignore val PRIORITY_LOW = 0
        @Ignore val PRIORITY_MEDIUM = 5
        @Ignore val PRIORITY_HIGH = 10
    }

    /**
     * Any type other than UPLOAD, not only DOWNLOAD, counts as not an upload, so toString prints
     * it in download order.
     */
    fun isUpload() = type == UPLOAD

    override fun toString(): String {
        val sb = StringBuilder()
        if (isUpload()) {
            // For example, localFullPath "/a.txt", cloudBase "b" and cloudPath "c" give "File:
            // from '/a.txt', to: b/c, "; only this branch quotes the local path.
            sb.append("File: from '").append(localFullPath).append("', to: ").append(cloudBase).append("/")
                .append(cloudPath).append(", ")
        } else {
            sb.append("File: from ").append(cloudBase).append("/").append(cloudPath).append(", to: ")
                .append(localFullPath).append(", ")
        }
        // uuid, status, type and dates are left out of the text.
        sb.append("priority: ").append(priority)
            .append(", user: ").append(userUuid)
            .append(", tag: '").append(tag).append("'")
            .append(", attempt: '").append(attempt).append("'")
        return sb.toString()
    }
}
