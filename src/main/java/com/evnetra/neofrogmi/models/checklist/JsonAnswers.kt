/*
 * Realm-stored answer record: a response string plus an optional creation time, tied to a question
 * UUID string.
 */
package com.evnetra.neofrogmi.models.checklist

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

@RealmClass
open class JsonAnswers() : RealmObject() {

    /**
     * Required and unique per stored record.
     */
    @PrimaryKey
    @Required
    var jsonAnswerUUID: String = ""

    var jsonQuestionsUUID: String = ""
    var response: String = ""
    var createdAt: Date? = null
}
