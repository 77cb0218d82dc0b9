/*
 * Has no message or fields, so only its type signals the condition.
 */
package com.caldato.common.domain

class PaginationHasNoContent : Throwable()
