package com.caldato.shelf.ui.ondemandtask

/**
 * Declares two argument key constants that are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
