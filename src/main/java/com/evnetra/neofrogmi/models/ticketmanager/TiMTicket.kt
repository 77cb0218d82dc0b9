/*
 * Models a ticket-manager task as a JSON:API resource of type tasks. Scalar attributes map to JSON
 * keys by their snake_case names. Four links are filled from the relationships block: store,
 * activity, accountable area and user. Nested objects such as the answer, due-date metadata,
 * alternatives and navigation nodes are read inline as plain attributes.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.AlternativeModelDTO
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import java.util.Date

@Type("tasks")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "@id", scope = TiMTicket::class)
class TiMTicket (
    @Id var id: String = "",

    var name: String? = null,
    var comments: String? = null,
    var state: String = "",
    var created_at: Date? = null,
    var finished_at: Date? = null,
    var current_uuid: String? = null,
    var due_date: Date? = null,
    var expiration_date: Date? = null,
    var ticket_id: Int = 0,
    var type: String? = null,
    var code: String? = null,
    var mandatory_comment: Boolean? = null,

    @Relationship("stores")
    var store: StoreModel? = null,

    @Relationship("activities")
    var activity: ActivityTreeModel? = null,

    @Relationship("accountable_areas")
    var area: TiMAccountableArea? = null,

    @Relationship("users")
    var user: TiMUser? = null,

    var reopen_data: String = "",
    var alternatives: List<AlternativeModelDTO> = emptyList(),
    var node: NodeDTO? = null,
    var navigation_levels: List<NodeDTO2> = emptyList(),

    var answer: TiMAnswer? = null,

    var meta_due_date: TiMExpirationMetaData? = null,

    var main_task: Boolean = false,
    var meta_state: String = "",
    var pending_tasks: Int = 0,

    var meta_accountable_areas: List<TiMAccountableArea> = emptyList()
)
