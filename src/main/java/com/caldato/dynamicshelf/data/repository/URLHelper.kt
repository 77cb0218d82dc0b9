/*
 * Builds a request URL by joining base and endpoint, then appending key=value query pairs with ?
 * or & as the separator.
 */
package com.caldato.dynamicshelf.data.repository

class URLHelper(base: String, endpoint: String) {
    var url: String = ""

    init {
        url = base + endpoint
    }

    /**
     * Empty values are skipped only when includeIfIsEmpty is false; "/a" plus (k, "v") gives
     * "/a?k=v", and then (j, "w") gives "/a?k=v&j=w".
     */
    fun addParameter(
        key: String,
        value: String,
        includeIfIsEmpty: Boolean = true,
        isFirstParameter: Boolean = false
    ): URLHelper {
        val separator = if (isFirstParameter || '?' !in url) "?" else "&"

        if (includeIfIsEmpty || value.isNotEmpty())
            url += "$separator$key=$value"

        return this
    }

    /**
     * Picks the separator only from whether url already contains ?, with no way to force ?.
     */
    fun addParameter(
        key: String,
        value: String,
        includeIfIsEmpty: Boolean = true
    ): URLHelper {
        if (includeIfIsEmpty || value.isNotEmpty())
            url += (if ('?' in url) "&" else "?") + "$key=$value"

        return this
    }
}
