/*
 * Describes one metadata record with optional SKU, general and external data parts, while its two
 * identifier strings default to empty.
 */
package com.caldato.shelf.data.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Registered as JSON:API type "metadata"; unknown JSON properties are skipped instead of failing
 * deserialization.
 */
@Type("metadata")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
class MetaData(
    var sku: SKUMetaData? = null,
    var general: GeneralMetaData? = null,
    var external_id: String = "",
    var data_load_uuid: String = "",
    var external_data: ArrayList<ExternalDataMetadataItem>? = null
)
