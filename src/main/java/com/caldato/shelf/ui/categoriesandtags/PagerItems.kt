package com.caldato.shelf.ui.categoriesandtags

import androidx.fragment.app.Fragment

/**
 * Business Model data class that represents a Fragment
 * @param fragment  Fragment instance
 * @param title title of the Fragment.
 */
data class PagerItems(
    val fragment: Fragment,
    val title: String
)
