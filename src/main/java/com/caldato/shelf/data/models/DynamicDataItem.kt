package com.caldato.shelf.data.models

data class DynamicDataItem(
    val title: String = "",
    val value: String = ""
) {
    fun isURL(): Boolean {
        return this.value.startsWith("https://") || this.value.startsWith("http://")
    }
}
