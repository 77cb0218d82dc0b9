/*
 * Parses JSON:API collection documents into two kinds of tag resources: navigation entries with a
 * child count, and cluster definitions whose type text comes from cluster_type. Each method builds
 * its own ResourceConverter registered for one DTO class, turns the JSONObject back into text, and
 * reads it as a collection. No state is shared between the calls, so they can be made in any
 * order.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

import java.io.ByteArrayInputStream

import org.json.JSONObject

class TagDeserializer {
    @JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,property = "id")
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Type("cluster_definitions")
    class TagLevelDTO(
        @Id
        var id:String="",
        var name:String="",
        @get:JsonProperty("cluster_type")
        var levelString:String=""
    )
    @JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,property = "id")
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Type("ticket_workflow_navigation")
    class TagModelDTO(
        @Id
        var id:String="",
        var name:String="",
        @get:JsonProperty("children_count")
        var childrenCount:Int=0
    )

    fun tagsFromJSON(json:JSONObject): JSONAPIDocument<List<TagModelDTO>> {
            val converter = ResourceConverter(*arrayOf<Class<*>>(com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TagDeserializer.TagModelDTO::class.java))
            /**
             * The converter reads a byte stream, so the already parsed JSONObject is serialised
             * back to its text first; toByteArray encodes it as UTF-8.
             */
            val strem = ByteArrayInputStream(json.toString().toByteArray())
            return converter.readDocumentCollection(strem,TagModelDTO::class.java)
    }
    fun levelTitlesFromJSON(json:JSONObject):JSONAPIDocument<List<TagLevelDTO>>?{
        val converter = ResourceConverter(*arrayOf<Class<*>>(com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TagDeserializer.TagLevelDTO::class.java))
        val strem = ByteArrayInputStream(json.toString().toByteArray())
        return converter.readDocumentCollection(strem, com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow.TagDeserializer.TagLevelDTO::class.java)
    }
}
