/*
 * Realm record of one answered question: identifiers plus answer, picture and comment text, all
 * defaulting to empty strings.
 */
package com.evnetra.neofrogmi.models.others.rawdata

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class QuestionData(
    @PrimaryKey
        var id: String = "",
        var uuid: String = "",
        var answer: String = "",
        var picture: String = "",
        var comment: String = ""
) : RealmModel
