/*
 * Turns a Volley network response into a parsed JSONObject plus a cache entry with custom
 * lifetimes. Volley serves the cached response until softTtl, serves it and refreshes it in the
 * background until ttl, and fetches again after that. softTtl is fixed at four minutes from now.
 * ttl comes from the Firebase Remote Config key storeTimeOut, read in seconds. Header-derived
 * fields are kept, and any parse failure is returned as a ParseError instead of being thrown.
 */
package com.evnetra.neofrogmi.helpers

import android.util.Log
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object CacheStrategy {
    fun handleCacheParseNetwork(response: NetworkResponse?): Response<JSONObject> {
        val cacheHitButRefreshed = 4 * 60 * 1000 // in 4 minutes cache will be hit, but also refreshed
        // The remote value is read in seconds on every call, so a config change applies to the
        // next response parsed. For example, 600 becomes a ttl of 600000 ms, which is ten minutes.
        val cacheSeconds = Firebase.remoteConfig["storeTimeOut"].asLong()
        Log.d("DEV","cache seconds ${cacheSeconds}")
        try {
            if (response == null) {
                throw JSONException("null response")
            }
            val parsed: String
            // The body is decoded with the charset named in Content-Type, falling back to UTF-8
            // when none is given.
            parsed = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8"))
            )

            val cacheEntry: Cache.Entry =
                HttpHeaderParser.parseCacheHeaders(response) ?: Cache.Entry()

            val cacheHit = cacheSeconds * 1000
            
            val now = System.currentTimeMillis()
            cacheEntry.data = response.data
            cacheEntry.softTtl = now + cacheHitButRefreshed
            cacheEntry.ttl = now + cacheHit
            val headerValue: String? = response.headers?.get("Date")
            if (headerValue != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue)
            }
            val lastModValue: String? = response.headers?.get("Last-Modified")
            if (lastModValue != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModValue)
            }
            // All response headers are kept so Volley can send conditional requests when it
            // revalidates with the stored Last-Modified date.
            cacheEntry.responseHeaders = response.headers

            return Response.success(
                JSONObject(parsed), cacheEntry
            )
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (e: JSONException) {
            return Response.error(ParseError(e))
        }
    }
}
