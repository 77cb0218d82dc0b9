package com.caldato.shelf.ui.newitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldato.shelf.databinding.FragmentNewItemBinding

/**
 * The graph's newItemFragment (NewItemFragmentArgs: storeUUID, placeUUID, categoryUUID), which the
 * places, categories and items actions lead to; its layout is an empty frame.
 */
class NewItemFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNewItemBinding.inflate(inflater, container, false).root
    }
}
