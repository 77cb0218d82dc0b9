/*
 * Realm record of one screen within an ExecutionData, holding its type and the QuestionData
 * answered there.
 */
package com.evnetra.neofrogmi.models.others.rawdata

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * nodes holds further ScreenData, so screens can nest as a tree.
 */
@RealmClass
open class ScreenData(
    @PrimaryKey
    var id: String = "",
    var uuid: String = "",
    var type: String = "",
    var nodes: RealmList<ScreenData> = RealmList(),
    var questions: RealmList<QuestionData> = RealmList()
) : RealmModel
