package com.caldato.communications.domain.model

/**
 * A communication's tag (JSON:API type "tags"): its id and name.
 */
data class Tags(
    val id: String,
    val name: String,
)
