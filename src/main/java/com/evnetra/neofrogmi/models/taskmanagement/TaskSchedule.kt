/*
 * Holds a JSON:API resource of type "schedules": its id and an ical value kept as a plain string.
 * Unknown JSON fields are ignored, and both fields default to empty strings when absent.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("schedules")
class TaskSchedule(@field:Id var id: String = "", var ical: String = "")
