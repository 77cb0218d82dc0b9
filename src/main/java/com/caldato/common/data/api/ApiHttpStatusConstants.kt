/*
 * Named HTTP status codes; 401 is the standard Unauthorized status.
 */
package com.caldato.common.data.api

object ApiHttpStatusConstants {
    const val UNAUTHORIZED_USER = 401
}
