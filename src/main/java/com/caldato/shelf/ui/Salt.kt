/*
 * Alternative singleton FlowType, chosen by passing it to ShelfExtraViewModel.changeFlow.
 */
package com.caldato.shelf.ui

object Salt : FlowType
