/*
 * Maps a JSON:API "tasks" resource: state and scheduling attributes, plus links to its place,
 * store, activity tree and schedule.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import java.util.Date

@Type("tasks")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
class TMTask(
    @Id
    var id: String = "",
    var name: String = "",
    var state: String = "",
    var read_only: Boolean = false,
    var execution_date: Date = Date(),
    var opportunity: Float = 0f,
    @Relationship("places")
    var place: TMPlace? = null,
    @Relationship("stores")
    var store: TMStore? = null,
    @Relationship("activities")
    var activity: ActivityTreeModel? = null,
    var instructions: String? = "",
    var metadata: MetaData? = null,
    @Relationship("schedules")
    var schedules: TaskSchedule? = null
)
