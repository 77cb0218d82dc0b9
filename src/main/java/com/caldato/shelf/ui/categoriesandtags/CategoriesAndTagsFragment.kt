/*
 * Hosts a two-tab screen: it builds a categories page and a tags page, both given this fragment's
 * own arguments, and hands them with their titles to a pager adapter tied to the tab strip. It
 * also handles one menu item that navigates to the stores screen.
 */
package com.caldato.shelf.ui.categoriesandtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.caldato.shelf.R
import com.caldato.shelf.databinding.FragmentCategoriesAndTagsV3Binding
import com.caldato.shelf.ui.categoriesandtags.categories.CategoriesFragment
import com.caldato.shelf.ui.categoriesandtags.tags.TagsFragment

class CategoriesAndTagsFragment : Fragment() {

    lateinit var binding: FragmentCategoriesAndTagsV3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not offered menu events, so onOptionsItemSelected would
        // never see the back-to-stores item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoriesAndTagsV3Binding.inflate(inflater, container, false)
        setTabs()
        return binding.root
    }

    private fun setTabs() {
        // requireArguments throws if this fragment has no arguments; the same Bundle goes to both
        // pages.
        val catFragment = CategoriesFragment.newInstance(requireArguments())
        val tagsFragment = TagsFragment.newInstance(requireArguments())
        val listOfFragments = listOf(
            PagerItems(catFragment, getString(R.string.categories)),
            PagerItems(tagsFragment, getString(R.string.item_tag))
        )

        val categoriesAndTagsPagerAdapter =
            CategoriesAndTagsPagerAdapter(childFragmentManager, listOfFragments)

        binding.viewPager.adapter = categoriesAndTagsPagerAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home_back_stores) {
            val action =
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToStoresFragment()
            this.view?.findNavController()?.navigate(action)
            return true
        }
        return false
    }
}
