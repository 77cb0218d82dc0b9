/*
 * Shows a list of key/value pairs passed in as navigation arguments, under labels for place,
 * category, item and task, with the store name as the title. onCreate copies the arguments into
 * fields. onCreateView then sets up the RecyclerView with InfoTaskAdapter and fills the labels.
 * Last, setData pairs the keys with the values into ItemInfo rows and submits them. setData needs
 * onCreateView to have created the adapter first.
 */
package com.caldato.dynamicshelf.ui.infotask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.caldato.dynamicshelf.databinding.FragmentInfoTaskBinding

class InfoTaskFragment : BaseFragment() {
    private lateinit var adapter: InfoTaskAdapter
    /**
     * Parallel arrays: index i of keys pairs with index i of values.
     */
    private var keys:Array<String>? =null
    private var values:Array<String>? =null
    private var layoutManager: LinearLayoutManager? = null

    var navPlace: String = ""
    var navCategory: String = ""
    var navItem: String = ""
    var navTask: String = ""
    var navStore: String = ""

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
    ): View {
        val binding =  DataBindingUtil.inflate<FragmentInfoTaskBinding>(
            inflater, R.layout.fragment_info_task, container, false)
        adapter = InfoTaskAdapter()
        layoutManager = LinearLayoutManager(requireContext())

        binding.itemInfoList.layoutManager = layoutManager
        binding.itemInfoList.adapter = adapter
        binding.itemInfoList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        binding.navPlace.text = navPlace
        binding.navCategory.text= navCategory
        binding.navItem.text = navItem
        binding.navTask.text = navTask
        super.setTitle(navStore)

        // Must come after the adapter is created above, because setData submits to the lateinit
        // adapter.
        setData()

        return binding.root
    }


    fun setData(){
        val items = ArrayList<ItemInfo>()
        // Rows are built only when both arrays have the same length; with 3 keys and 2 values
        // nothing is submitted and the list stays empty.
        if (keys!!.size == values!!.size) {
            for (index in keys!!.indices) {
                 items.add(
                     ItemInfo(keys!![index], values!![index])
                 )
            }
            adapter.submitList(items)
        }
    }



}
