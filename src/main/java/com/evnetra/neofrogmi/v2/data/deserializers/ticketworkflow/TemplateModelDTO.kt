/*
 * Turns a JSON:API "templates" resource into a mutable Kotlin data class through Jackson. Fields
 * the payload omits keep their empty, false or zero defaults, and unknown properties are ignored.
 * Identity info keyed on id lets repeated references to one template share an instance. The
 * checklist arrives as any JSON and is stored as text.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.fasterxml.jackson.databind.JsonNode
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("templates")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(
    generator = ObjectIdGenerators.StringIdGenerator::class,
    property = "id"
)
/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for the
 * deserializer.
 */
data class TemplateModelDTO (
    @Id
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var due_date_time: Int = 0,
    var due_date_period: String = "",
    var code: String = "",
    var area_name: String = "",
    var creator_name: String = "",
    var image_required: Boolean = false,
    var links: List<LinkModelDTO> = emptyList(),
    var alternatives_title: String = "",
    var alternatives: List<AlternativeModelDTO> = emptyList(),
    var pictures_settings: PicturesSettingsDTO = PicturesSettingsDTO(0, 0),
    var checklist: String = "",
    var mandatory_comment: Boolean = false
) {

    // Keeps the checklist node as its raw JSON text
    @JsonProperty("checklist")
    private fun unpackExplanation(cExplanation: JsonNode) {
        // An array ["a","b"] is stored as the text ["a","b"]; a string node keeps its surrounding
        // quotes.
        checklist = cExplanation.toString()
    }


}
