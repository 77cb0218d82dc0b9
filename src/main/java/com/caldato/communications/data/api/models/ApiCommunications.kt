/*
 * Models a "communications" JSON:API resource. Flat attributes such as read, state and the date
 * strings map by name, with dates kept unparsed. Definitions, users, tags and checklists are
 * resolved through named relationships into the sibling model classes, each holding a single
 * object.
 */
package com.caldato.communications.data.api.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Unknown attributes are skipped instead of failing the parse. Because every parameter has a
 * default, Kotlin generates a no-arg constructor that Jackson can use.
 */
@JsonIdentityInfo(generator= ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "communications")
class ApiCommunications (
    @Id
    var id: String? = "",
    var read: Boolean? = false,
    var state: String? = "",
    var start_date: String? = "",
    var end_date: String? = "",
    var execution_date: String? = "",
    var has_checklist: Boolean? = false,
    var tag_uuid: String? = "",
    @Relationship("definitions")
    var definitions: ApiDefinitions? = null,
    @Relationship("users")
    var users: ApiUsers? = null,
    @Relationship("tags")
    var tags: ApiTags? = null,
    @Relationship("checklists")
    var checklists: ApiChecklist? = null
)
