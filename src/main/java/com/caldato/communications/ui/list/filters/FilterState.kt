/*
 * Filter state: apply flag, selected values per key, drawer-close flag.
 */
package com.caldato.communications.ui.list.filters

data class FilterState(val isApplyingFiltering: Boolean = false, val status: MutableMap<String,List<String>> = mutableMapOf(), val closeDrawerMenu: Boolean = false){

}
