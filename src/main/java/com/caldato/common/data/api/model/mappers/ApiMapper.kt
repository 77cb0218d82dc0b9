/*
 * Declares conversion of an API-layer entity of type E into a domain value of type D.
 */
package com.caldato.common.data.api.model.mappers

interface ApiMapper<in E, out D> {
    fun mapToDomain(apiEntity: E): D
}
