/*
 * JSON:API resource of type "schedules" with an iCal string and start and end times kept as raw
 * strings.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown JSON fields are skipped, and instances are identified by their string id.
 */
@Type("schedules")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TaskSchedule(
    @Id
    var id: String = "",
    var ical: String = "",
    var start_time: String = "",
    var end_time: String = ""
)
