/*
 * Builds a URL string by appending the endpoint and key=value pairs to a base, changing url in
 * place and returning itself so calls can be chained.
 */
package com.caldato.shelf.data.repository

class URLHelper(base: String, endpoint: String) {
    var url: String = ""

    init {
        this.url = "$base$endpoint"
    }

    fun addParameter(key: String, value: String, includeIfIsEmpty: Boolean = true, isFirstParameter:Boolean = false): URLHelper {
        // The first pair gets "?" and later pairs get "&".
        val separator = if (isFirstParameter || '?' !in url) "?" else "&"

        if (includeIfIsEmpty || value.isNotEmpty()) {
            this.url += "$separator$key=$value"
        }
        return this
    }

    fun addQueryParameter(key: String, value: String, includeIfIsEmpty: Boolean = true): URLHelper {

        if (includeIfIsEmpty || value.isNotEmpty()) {
            this.url += "?$key=$value"
        }
        return this
    }
}
