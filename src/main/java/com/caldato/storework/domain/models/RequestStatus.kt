/*
 * Lists the outcome codes carried on the Left side of request results.
 */
package com.caldato.storework.domain.models

enum class RequestStatus {
    UNAUTHENTICATED,
    NETWOR_PROBLEM,
    NO_CONNECTION,
    OTHER, OK
}
