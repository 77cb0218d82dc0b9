/*
 * Builds a URL string by concatenation, starting from base plus endpoint. Each method returns the
 * same instance for chaining, and no encoding is applied.
 */
package com.caldato.common.data.api

class URLHelper {

    var url = ""

    constructor(base: String, endpoint: String) {
        url = ""
        url = "${base}${endpoint}"
    }

    fun addQueryParameter(key: String, value: String, includeIfIsEmpty: Boolean = true ): URLHelper {
        // An empty value is skipped only when `includeIfIsEmpty` is false.
        if (includeIfIsEmpty || value.isNotEmpty()) {
            url = "$url?$key=$value"
        }
        return this
    }

    fun addParameter(key: String, value: String, includeIfIsEmpty: Boolean = true, isFirstParameter: Boolean = false): URLHelper {
        // Example: `addParameter("k","v",isFirstParameter=true)` then `addParameter("x","y")`
        // appends "?k=v&x=y".
        val symbol = if (isFirstParameter) "?" else "&"
        if (includeIfIsEmpty || value.isNotEmpty()) {
            url = "$url$symbol$key=$value"
        }
        return this
    }

    fun addPath(path: String): URLHelper {
        // An empty path leaves the URL unchanged instead of adding a lone slash.
        if (path.isNotEmpty()) {
            url = "$url/$path"
        }
        return this
    }

}
