/*
 * Navigation that the host activity implements so filter fragments can open each filter screen or
 * close the drawer.
 */
package com.caldato.storework.ui.filters

interface FilterFragmentManager {

    fun setFiltersMainFragment()
    fun setStoresFragment()
    fun setZonesFragment()
    fun setBrandsFragment()
    fun setDatesFragment()
    fun setSortByFragment()
    fun setAccountableAreaFragment()
    fun setTagSelectionFragment()
    fun closeDrawer()
}
