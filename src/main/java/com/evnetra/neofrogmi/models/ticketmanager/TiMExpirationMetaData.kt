/*
 * Models a ticket's due-date metadata, a date plus an expired flag, read from JSON:API resources
 * of type meta_due_date.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

import java.util.Date

/**
 * Unknown JSON fields are ignored, and because every field has a default, Kotlin generates the
 * no-arg constructor Jackson can instantiate.
 */
@Type("meta_due_date")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "@id", scope = TiMExpirationMetaData::class)
class TiMExpirationMetaData (
    @Id var id: String = "",
    var date: Date? = null,
    var expired: Boolean = false
)
