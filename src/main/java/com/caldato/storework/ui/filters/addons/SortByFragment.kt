/*
 * Shows six sort choices as a radio group and saves the picked key as the "sort" filter. In
 * onViewCreated, the saved key is read back and its button is checked. The change listener is
 * attached only after that, and from then on each pick is written through saveSortOption.
 * getValueFor maps a saved key back to its label resource.
 */
package com.caldato.storework.ui.filters.addons

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldato.storework.R
import com.caldato.storework.databinding.LayoutSortByRadioGroupBinding
import com.caldato.storework.ui.filters.FilterFragment

class SortByFragment: FilterFragment() {

    companion object{

        /**
         * Each key is the text saved as the "sort" filter, leading minus included. Every lookup in
         * this class compares keys exactly.
         */
        val optionIdAsc = SortOption("ticket_id", R.string.id_asc)
        val optionIdDsc = SortOption("-ticket_id", R.string.id_dsc)
        val optionDateAsc = SortOption("-created_at", R.string.date_asc)
        val optionDateDsc = SortOption("created_at", R.string.date_desc)
        val optionStateAsc = SortOption("state", R.string.state)
        val optionStateDsc = SortOption("-state", R.string.state_dsc)

        /**
         * DEFAULT is the option whose button loadSaveSortOption checks for any unmatched key.
         */
        val DEFAULT = optionDateAsc

        fun newInstance() = SortByFragment()

        /**
         * For example, "-state" gives R.string.state_dsc. Any key outside the six gives
         * optionStateAsc.value instead.
         */
        fun getValueFor(key:String):Int {
            return when(key){
                optionIdAsc.key -> optionIdAsc.value
                optionIdDsc.key -> optionIdDsc.value
                optionDateAsc.key -> optionDateAsc.value
                optionDateDsc.key -> optionDateDsc.value
                optionStateAsc.key -> optionStateAsc.value
                optionStateDsc.key -> optionStateDsc.value
                else -> optionStateAsc.value
            }
        }
    }

    private lateinit var viewBinding: LayoutSortByRadioGroupBinding

    private lateinit var selectedSortFilter: String

    private fun loadSaveSortOption(option: String){
        when(option){
            optionIdAsc.key -> viewBinding.sortByIdAsc.isChecked=true
            optionIdDsc.key -> viewBinding.sortByIdDesc.isChecked=true
            optionDateAsc.key -> viewBinding.sortByDateAsc.isChecked=true
            optionDateDsc.key -> viewBinding.sortByDateDsc.isChecked=true
            optionStateAsc.key -> viewBinding.sortByStateAsc.isChecked=true
            optionStateDsc.key->viewBinding.sortByStateDsc.isChecked=true
            else -> viewBinding.sortByDateAsc.isChecked=true
        }
    }

    /**
     * Both the removal of the earlier "sort" entry and the insertion of sortKey run inside one
     * filters.executeTransaction block.
     */
    private fun saveSortOption(sortKey:String){
        filters.executeTransaction {
            filters.removeFilter("sort")
            filters.putFilter("sort",sortKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the root is returned to the fragment. viewBinding must be
        // set here before onViewCreated reads it.
        viewBinding = LayoutSortByRadioGroupBinding.inflate(inflater,container,false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerTitles(getString(R.string.sort_by_store_work))
        headerButtons(getString(R.string.filters2), getString(R.string.done),true)
        setHeaderLeftButtonListener {
            navigator?.setFiltersMainFragment()
        }
        // Done closes the drawer and then returns to the main filter screen. With a null
        // navigator, neither happens.
        setHeaderRightButtonListener {
            navigator?.closeDrawer()
            navigator?.setFiltersMainFragment()
        }

        // This runs before the listener below is attached, so checking the saved button does not
        // save it again.
        loadSaveSortOption(filters.getStringFilterValue("sort"))

        // An id outside the six buttons is only logged. selectedSortFilter then keeps its last
        // key, and that key is saved again.
        viewBinding.sortRadioGroup.setOnCheckedChangeListener { _, checkedId ->

            when(checkedId){
                viewBinding.sortByIdAsc.id -> selectedSortFilter= optionIdAsc.key
                viewBinding.sortByIdDesc.id-> selectedSortFilter= optionIdDsc.key
                viewBinding.sortByDateAsc.id -> selectedSortFilter= optionDateAsc.key
                viewBinding.sortByDateDsc.id -> selectedSortFilter= optionDateDsc.key
                viewBinding.sortByStateAsc.id -> selectedSortFilter= optionStateAsc.key
                viewBinding.sortByStateDsc.id -> selectedSortFilter= optionStateDsc.key
                else -> {Log.d("checkID", checkedId.toString())}
            }

            saveSortOption(selectedSortFilter)
        }

    }

    data class SortOption(val key: String,val value: Int)

}
