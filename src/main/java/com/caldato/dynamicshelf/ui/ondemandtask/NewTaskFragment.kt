/*
 * Holds two private argument-key string constants, visible only within this file.
 */
package com.caldato.dynamicshelf.ui.ondemandtask

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
