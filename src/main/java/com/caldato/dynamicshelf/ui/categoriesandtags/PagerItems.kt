/*
 * Pairs a page fragment with its tab title for CategoriesAndTagsPagerAdapter.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags

import androidx.fragment.app.Fragment

data class PagerItems(
    val fragment: Fragment,
    val title: String
)
