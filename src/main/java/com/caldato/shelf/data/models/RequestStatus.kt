/*
 * Lists five request outcome states, from UNAUTHENTICATED through OK.
 */
package com.caldato.shelf.data.models

enum class RequestStatus {
    UNAUTHENTICATED,
    NETWORK_PROBLEM,
    NO_CONNECTION,
    OTHER,
    OK
}
