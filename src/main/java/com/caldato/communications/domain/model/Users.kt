/*
 * Immutable value holder for one user's id, country, email, language and name fields.
 */
package com.caldato.communications.domain.model

data class Users(
    val id: String,
    val country: String,
    val email: String,
    val language: String,
    val name: String,
    val lastName: String,
    val userName: String,
)
