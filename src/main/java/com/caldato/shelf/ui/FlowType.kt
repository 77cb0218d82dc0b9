/*
 * Marker interface with no members; Normal and Salt implement it as flow choices.
 */
package com.caldato.shelf.ui

interface FlowType
