/*
 * Default flow choice; ShelfExtraViewModel starts with this value until changeFlow is called.
 */
package com.caldato.shelf.ui

object Normal : FlowType
