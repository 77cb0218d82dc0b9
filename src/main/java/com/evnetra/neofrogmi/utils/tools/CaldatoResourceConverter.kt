package com.evnetra.neofrogmi.utils.tools

import com.fasterxml.jackson.databind.DeserializationFeature as JacksonDeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.github.jasminb.jsonapi.DeserializationFeature
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.annotations.Type

import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * JSON:API converter for the API v3 responses. Besides the documents it reads, it keeps every
 * included resource of a registered type in [cacheIncludedResources], keyed by type plus id (for
 * example "places42"), so callers can look up included data the relationships do not carry.
 *
 * @param allowUnknownTypes with true, included resources and relationships of types that are not
 * registered are skipped instead of failing the whole document.
 */
class CaldatoResourceConverter(allowUnknownTypes: Boolean, vararg classes: Class<*>) :
    ResourceConverter(createObjectMapper(), *classes) {

    val cacheIncludedResources: MutableMap<String, Any> = HashMap()

    private val registeredTypes: Map<String, Class<*>> =
        classes.mapNotNull { clazz -> clazz.getAnnotation(Type::class.java)?.let { it.value to clazz } }.toMap()

    private val mapper = createObjectMapper()

    init {
        if (allowUnknownTypes) {
            enableDeserializationOption(DeserializationFeature.ALLOW_UNKNOWN_INCLUSIONS)
            enableDeserializationOption(DeserializationFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP)
        }
    }

    override fun <T : Any?> readDocumentCollection(dataStream: InputStream, clazz: Class<T>): JSONAPIDocument<List<T>> {
        val data = dataStream.readBytes()
        cacheIncluded(data)
        return super.readDocumentCollection(ByteArrayInputStream(data), clazz)
    }

    override fun <T : Any?> readDocument(dataStream: InputStream, clazz: Class<T>): JSONAPIDocument<T> {
        val data = dataStream.readBytes()
        cacheIncluded(data)
        return super.readDocument(ByteArrayInputStream(data), clazz)
    }

    /**
     * Each included resource is read on its own, as the primary data of a one-resource document.
     */
    private fun cacheIncluded(data: ByteArray) {
        cacheIncludedResources.clear()
        val included = mapper.readTree(data)?.get("included") ?: return
        if (!included.isArray) return
        for (resource in included) {
            val type = resource.get("type")?.asText() ?: continue
            val id = resource.get("id")?.asText() ?: continue
            val clazz = registeredTypes[type] ?: continue
            val document = JsonNodeFactory.instance.objectNode().set<com.fasterxml.jackson.databind.JsonNode>("data", resource.deepCopy())
            val value = super.readDocument(ByteArrayInputStream(mapper.writeValueAsBytes(document)), clazz).get()
            if (value != null) {
                cacheIncludedResources[type + id] = value
            }
        }
    }
}

private fun createObjectMapper(): ObjectMapper =
    ObjectMapper().configure(JacksonDeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
