/*
 * Keeps its error text in messageContent, leaving the Throwable message null.
 */
package com.caldato.common.domain

class UnauthorizedUser(val messageContent: String) : Throwable()
