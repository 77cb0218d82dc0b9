/*
 * A plain Exception subclass that carries only a message string.
 */
package com.caldato.common.data.api.model.mappers

class MappingException(message:String): Exception(message)
