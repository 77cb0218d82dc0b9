/*
 * Decides whether a request can use the current access JWT, needs a refresh, or must treat the
 * session as ended, and performs the refresh over HTTP. checkToken only routes to one of three
 * callbacks, and callers reach refreshToken from the needs-refresh path. refreshToken posts the
 * refresh JWT and, on success, replaces both tokens in CurrentSession.instance. Both methods judge
 * expiry with the same leeway.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import android.content.Context
import com.android.volley.Request
import com.auth0.android.jwt.JWT
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.repositories.parsers.UserParser
import org.json.JSONObject

class JWTRefreshTokenManager {
    companion object {
        /**
         * Leeway in seconds passed to isExpired: 5 * 60 = 300.
         */
        const val leeway = 5 * 60L // 5 MINUTES
    }

    /**
     * The message reports device time in seconds and the token's iat claim, falling back to 0 when
     * the JWT or the claim is absent.
     */
    class InvalidTimeJWTException(
        jwt: JWT?
    ): Exception(
        "Current time in device (time in device: ${System.currentTimeMillis() / 1000}, JWT.iat: ${jwt?.getClaim("iat")?.asLong() ?: 0L}}"
    )

    fun checkToken(
        checkTokenIfItIsValid: Boolean,
        token: JWT?,
        refreshToken: JWT?,
        isOk: () -> Unit,
        onTokenNeedToBeRefreshed: () -> Unit,
        onRefreshTokenIsExpired: () -> Unit
    ) {
        /**
         * Validation turned off, or no tokens at all, counts as fine and skips every expiry check.
         */
        if (!checkTokenIfItIsValid || (token == null && refreshToken == null)) {
            isOk()

            return
        }

        if (token!!.isExpired(leeway)) {
            if (refreshToken!!.isExpired(leeway)) {
                NeoCaldatoApplication.logInfo(
                    "[JWTRefreshTokenManager] Both tokens are expired"
                )

                // The callback runs before the session tokens are cleared, so it still sees the
                // old values.
                onRefreshTokenIsExpired()

                CurrentSession.instance.jwt = null
                CurrentSession.instance.refreshJwt = null
            } else {
                onTokenNeedToBeRefreshed()
            }
        } else {
            isOk()
        }
    }

    fun refreshToken(context: Context, refreshToken: JWT, onRefreshSuccess: () -> Unit, onRefreshFailed: () -> Unit) {
        // An expired refresh token fails at once, without any network request.
        if (refreshToken.isExpired(leeway)) {
            onRefreshFailed()
            return
        }

        val url = Paths.API.refreshJWTToken()

        val paramsRequest = mapOf(
            "refresh_token" to refreshToken.toString(),
            "st" to "mobile"
        )

        NetworkManager(context).HTTPJSONRequest(
            Request.Method.POST,
            url,
            JSONObject(paramsRequest),
            {
                data ->

                val userParser = UserParser()

                // User data is updated from the response before the session tokens are swapped,
                // and onRefreshSuccess runs last.
                userParser.updateDataFromJWT(data)

                CurrentSession.instance.jwt = JWT(data.optString("token"))
                CurrentSession.instance.refreshJwt = JWT(data.optString("refresh_token"))

                NeoCaldatoApplication.logInfo("[JWTRefreshTokenManager] New JWT received")
                NeoCaldatoApplication.logInfo("[JWTRefreshTokenManager] New Refresh JWT received")

                onRefreshSuccess()
            },
            { error ->
                NeoCaldatoApplication.logInfo("[JWTRefreshTokenManager] Error refreshing: $error")

                onRefreshFailed()
            },
            false
        )
    }
}
