/*
 * The factory returns a CategoriesView-based fragment with the caller's Bundle set as its
 * arguments.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import android.os.Bundle

class CategoriesFragment : CategoriesView() {

    companion object {
        @JvmStatic
        fun newInstance(parguments: Bundle): CategoriesFragment {
            return CategoriesFragment().apply { arguments = parguments }
        }
    }
}
