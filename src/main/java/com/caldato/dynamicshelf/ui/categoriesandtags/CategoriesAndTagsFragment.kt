/*
 * Hosts two tabbed pages, categories and tags, inside a ViewPager, and offers a menu action that
 * goes back to the stores screen. onCreateView inflates the layout and then runs setTabs. setTabs
 * builds both child fragments from this fragment's own arguments and gives them, with their
 * titles, to CategoriesAndTagsPagerAdapter. The TabLayout then gets its tabs from that adapter.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.databinding.FragmentCategoriesAndTagsBinding
import com.caldato.dynamicshelf.ui.categories.CategoriesFragment
import com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagsFragment

class CategoriesAndTagsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected is never called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Set in onCreateView, and setTabs reads it, so it must run after the inflate. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCategoriesAndTagsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCategoriesAndTagsBinding.inflate(inflater, container, false)

        setTabs()

        return binding.root
    }

    private fun setTabs(){

        // Throws IllegalStateException if the fragment was created with no arguments. The same
        // Bundle goes to both pages.
        val args = requireArguments()

        val categoriesFragment = CategoriesFragment.newInstance(args)
        val tagsFragment = TagsFragment.newInstance(args)
        val categoriesTitle = getString(R.string.categories)
        val tagsTitle = getString(R.string.item_tag)




        val pagerItems = listOf(
            PagerItems(categoriesFragment, categoriesTitle), PagerItems(tagsFragment, tagsTitle)
        )

        // Uses childFragmentManager because the pages are nested inside this fragment and should
        // follow its lifecycle.
        val adapter = CategoriesAndTagsPagerAdapter(
            childFragmentManager,
            pagerItems
        )
        binding.viewPager.adapter = adapter
        // Removes any existing tabs and adds one tab per adapter page, titled with getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home_back_stores -> {
                val action = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToStoresFragment()
                // If the view is already gone, nothing navigates, yet the item is still reported
                // as handled.
                view?.findNavController()?.navigate(action)
                true
            }
            else -> false
        }
    }
}
