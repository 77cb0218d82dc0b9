/*
 * Realm record of one execution: its identifiers, start, upload and finish times, location as
 * text, and the ScreenData entries captured during it.
 */
package com.evnetra.neofrogmi.models.others.rawdata

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ExecutionData(
    @PrimaryKey
        var id: String = "",
        var uuid: String = "",
        var executionUuid: String = "",
        var execStartedAt: Date = Date(),
        var execUploadedAt: Date = Date(),
        var execFinishedAt: Date = Date(),
        var latitude: String = "",
        var longitude: String = "",
        var screens: RealmList<ScreenData> = RealmList()
): RealmModel
