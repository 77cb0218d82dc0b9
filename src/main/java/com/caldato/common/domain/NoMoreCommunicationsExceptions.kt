package com.caldato.common.domain

/**
 * Exception used to stop further communication.
 */
class NoMoreCommunicationsExceptions(val messageId: Int) : Throwable()
