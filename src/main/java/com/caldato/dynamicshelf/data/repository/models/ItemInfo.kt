/*
 * Name and value string pair, equal when both fields match.
 */
package com.caldato.dynamicshelf.data.repository.models

data class ItemInfo(var name: String, var value: String)
