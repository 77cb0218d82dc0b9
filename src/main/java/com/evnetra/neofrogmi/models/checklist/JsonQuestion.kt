/*
 * Realm entity, also read as a JSON:API resource whose id fills the primary key, holding a form
 * string, its hash and a creation time.
 */
package com.evnetra.neofrogmi.models.checklist

import com.github.jasminb.jsonapi.annotations.Id
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class JsonQuestion(
    @PrimaryKey
    @Id
    var jsonQuestionUUID: String = "",
    var formulary: String = "",
    var hashForm: String = "",
    var createdAt: Date? = null
) : RealmModel
