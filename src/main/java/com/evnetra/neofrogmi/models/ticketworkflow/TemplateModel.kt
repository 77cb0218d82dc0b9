/*
 * Describes a ticket workflow template that is parsed from a JSON:API "templates" resource and
 * also persisted as a Realm object, with its alternatives kept as a Realm list of
 * WorkflowAlternativeModel records.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@Type("templates")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@RealmClass
open class TemplateModel (
    @PrimaryKey
    @Id
    var id: String = "",

    @Required
    var name: String = "",

    @Required
    var description: String = "",

    var due_date_time: Int = 0,

    @Required
    var due_date_period: String = "",

    @Required
    var code: String = "",

    @Required
    var area_name: String = "",

    @Required
    var creator_name: String = "",

    @Required
    var links: String = "",

    var image_required: Boolean = false,

    var images_min: Int = 0,

    var images_max: Int = 0,

    var has_alternatives: Boolean = false,

    var alterativesTitle: String = "",

    var alternatives: RealmList<WorkflowAlternativeModel> = RealmList(),

    var jsonQuestionUUID: String = "",

    var mandatory_comment: Boolean = false
) : RealmModel
