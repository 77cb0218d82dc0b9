package com.caldato.common.presentation.attachments

/**
 * Grid column count; each thumbnail is screen width divided by this tall.
 */
const val MAX_COLUMNS = 3
