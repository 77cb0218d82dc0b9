package com.caldato.common.domain

/**
 * Exception used when the network has issues.
 *
 * @param message a String with the error message.
 */
class NetworkException(message: String) : Throwable(message)
