package com.caldato.shelf.ui.categoriesandtags.tags

import android.os.Bundle

class TagsFragment : TagsView() {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TagsFragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(parguments: Bundle) =
                TagsFragment().apply {
                    // Stored as the fragment's arguments so the bundle is restored when the
                    // fragment is recreated.
                    arguments = parguments
                }
    }
}
