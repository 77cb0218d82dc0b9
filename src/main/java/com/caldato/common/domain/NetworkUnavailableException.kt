/*
 * Keeps its error text in messageContent, not the Throwable message.
 */
package com.caldato.common.domain

class NetworkUnavailableException(
    val messageContent: String
) : Throwable()
