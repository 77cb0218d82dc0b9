/*
 * Shows the key/value details of a task as a list under a header of place, category, item and
 * task. onCreate reads the navigation arguments into fields, and onCreateView builds the list and
 * header from them. setData then pairs keys with values and submits the pairs to the adapter.
 * onCreate must run before onCreateView, because setData dereferences keys and values with !!.
 */
package com.caldato.shelf.ui.infotask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.repository.models.ItemInfo
import com.caldato.shelf.databinding.FragmentInfoTaskV3Binding

class InfoTaskFragment : BaseFragment() {
    private var layoutManager: LinearLayoutManager? = null
    private var keys: Array<String>? = null
    private var values: Array<String>? = null
    var navPlace: String = ""
    var navCategory: String = ""
    var navItem: String = ""
    var navTask: String = ""
    var navStore: String = ""

    private lateinit var adapter: InfoTaskAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = InfoTaskFragmentArgs.fromBundle(requireArguments())
        keys = args.keys
        values = args.values
        navPlace = args.place
        navCategory = args.category
        navItem = args.item
        navStore = args.store
        navTask = args.task
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentInfoTaskV3Binding>(
                inflater,
                R.layout.fragment_info_task_v3,
                container,
                false
            )
        adapter = InfoTaskAdapter()
        layoutManager = LinearLayoutManager(requireContext())
        binding.itemInfoList.layoutManager = layoutManager
        binding.itemInfoList.adapter = adapter

        // 1 is the vertical orientation constant, which matches the linear layout manager so that
        // dividers are drawn between rows.
        binding.itemInfoList.addItemDecoration(DividerItemDecoration(context, 1))

        binding.navPlace.text = navPlace
        binding.navCategory.text = navCategory
        binding.navItem.text = navItem
        binding.navTask.text = navTask
        setTitle(navStore)

        setData()

        return binding.root
    }

    fun setData() {
        val items = ArrayList<ItemInfo>()
        // Pairs are built only when both arrays have the same length, and with mismatched lengths
        // nothing is submitted and the list stays empty. For example, keys [a, b] and values [1,
        // 2] give the rows (a, 1) and (b, 2).
        if (keys!!.size == values!!.size) {
            for (item in keys!!.withIndex()) {
                items.add(ItemInfo(item.value, values!![item.index]))
            }

            adapter.submitList(items)
        }
    }
}
