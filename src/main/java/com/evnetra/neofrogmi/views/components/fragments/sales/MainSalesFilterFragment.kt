/*
 * Builds and runs the sales filter screen, where a list of five option rows edits filter values
 * kept by ApiFilters under the "sales_filters" namespace. onViewCreated reads the stored values,
 * fills in defaults for any that are missing and builds the rows in a fixed order: show-as at
 * position 0, alert types at 1, and the three sort rows at 2 to 4. Each row's callback changes its
 * local checked or selected state, writes the new value inside filters.executeTransaction and then
 * refreshes the matching adapter positions. The left header button resets the namespace to its
 * defaults, and the right header button hands off to the host activity's applyFilters.
 */
package com.evnetra.neofrogmi.views.components.fragments.sales

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.CheckableRecyclerViewOption
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionCheckableGrid
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionClickable
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_ALERT_TYPE
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_SHOW_AS
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_SORT_BY_ALPHABET
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_SORT_BY_OPORTUNITY
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_SORT_BY_SALES
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.FILTERS_SORT_BY_SELECTED_FILTER
import com.evnetra.neofrogmi.views.components.fragments.sales.MainSalesFilterFragment.FilterKeys.NAMESPACE
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterFragment

class MainSalesFilterFragment: FilterFragment() {

    /**
     * Created on first use, because activity!! throws before the fragment is attached. Every read
     * and write in this class goes through this one namespaced instance, so values saved here are
     * still there when the screen is opened again.
     */
    override val filters: ApiFilters by lazy {
        ApiFilters.getInstance(SessionManager.getInstance(activity!!).userRealm)
            .useNamespace(NAMESPACE)
    }
    /**
     * Keys and stored values for this namespace. The three sort keys each hold "asc" or "desc",
     * and FILTERS_SORT_BY_SELECTED_FILTER holds the name of the sort key that is currently active.
     */
    object FilterKeys {
        const val NAMESPACE = "sales_filters"
        const val FILTERS_SHOW_AS = "show_as"
        const val FILTERS_ALERT_TYPE = "alert_type"
        const val FILTERS_SORT_BY_OPORTUNITY = "sales_opportunity"
        const val FILTERS_SHOW_AS_CATEGORIES = "categories"
        const val FILTERS_SHOW_AS_PRODUCTS = "products"
        const val FILTERS_SORT_BY_ALPHABET = "name"
        const val FILTERS_SORT_BY_SELECTED_FILTER = "sort_by"
        const val FILTERS_SORT_BY_SALES = "net_amount_actual"
    }
    lateinit var homeSalesactivity: HomeSalesView
    /**
     * Local copy of the alert-type values stored in the filters, replaced from storage in
     * onViewCreated.
     */
    var alertTypesSelected = ArrayList<String>()
    /**
     * Local copy of the stored show-as value, either FILTERS_SHOW_AS_CATEGORIES or
     * FILTERS_SHOW_AS_PRODUCTS.
     */
    var alertShowAs = FilterKeys.FILTERS_SHOW_AS_CATEGORIES
    var sortByOportunity = false
    lateinit var alertShowAsOption: OptionCheckableGrid
    lateinit var alertStateOption: OptionCheckableGrid
    lateinit var sortByOportunityOption: OptionClickable
    lateinit var sortByAlphabetOption: OptionClickable
    lateinit var sortBySalesOption: OptionClickable
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain filterRecyclerView, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_ticket_manager_zone_brand_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a HomeSalesView, which the right
        // header button relies on.
        homeSalesactivity = activity as HomeSalesView
        alertTypesSelected = ArrayList(filters.getFilterListValues(FILTERS_ALERT_TYPE) as Collection<String>)
        alertShowAs = filters.getStringFilterValue(FILTERS_SHOW_AS)
        val recyclerView = view.findViewById<RecyclerView>(R.id.filterRecyclerView)
        val options = ArrayList<OptionsAdapter.OptionInput>()
        val myAdapter = OptionsAdapter(options, context!!)
        var showAsOptions = ArrayList<CheckableRecyclerViewOption>()
        showAsOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.categories_title),
            state = FilterKeys.FILTERS_SHOW_AS_CATEGORIES,
            checked = alertShowAs == FilterKeys.FILTERS_SHOW_AS_CATEGORIES
        )
        showAsOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.products_title),
            state = FilterKeys.FILTERS_SHOW_AS_PRODUCTS,
            checked = alertShowAs == FilterKeys.FILTERS_SHOW_AS_PRODUCTS
        )
        // Runs before the show-as grid is built, so a first visit with no stored value starts with
        // categories both stored and checked.
        setUpShowAs(showAsOptions);
        this.alertShowAsOption = OptionCheckableGrid(
            title = getString(R.string.show_as),
            options = showAsOptions,
        ){
            // Acts as a radio group. Nothing changes when the tapped option is already checked or
            // when no option is checked yet, because both cases fail the test below.
            val oldOption = showAsOptions.find { it.checked }
            val newOption = showAsOptions.find { mOption -> mOption.state == it }!!
            if (oldOption != null && oldOption.state != newOption.state) {
                oldOption.checked = false
                newOption.checked = true
                filters.executeTransaction{
                    filters.removeAllFilters(FILTERS_SHOW_AS)
                    filters.putFilter(FILTERS_SHOW_AS, newOption.state)
                    alertShowAs = newOption.state
                }
                // Position 0 is the show-as row, matching the order in which options is filled
                // further down.
                myAdapter.notifyItemChanged2(0)
            }
        }.apply {
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            setHeight(-2)
            setMarginBottom(16)
        }
        var statusOptions = ArrayList<CheckableRecyclerViewOption>()
        statusOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.no_sales_no_stock),
            state = SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.str,
            checked = alertTypesSelected.contains(SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.value.toString())
        )
        statusOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.no_sales_with_stock),
            state = SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.str,
            checked = alertTypesSelected.contains(SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.value.toString())
        )
        statusOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.possible_breakage),
            state = SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.str,
            checked = alertTypesSelected.contains(SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.value.toString())
        )
        statusOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.low_stock),
            state = SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.str,
            checked = alertTypesSelected.contains(SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.value.toString())
        )
        statusOptions += CheckableRecyclerViewOption(
            null,
            title = getString(R.string.no_alert),
            state = SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_ALERT.str,
            checked = alertTypesSelected.contains(SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_ALERT.value.toString())
        )
        // On first use no alert type is stored, so all five types are checked and stored. This
        // leaves the list unfiltered by alert type until the user unchecks one.
        if(!filters.containFilter(FILTERS_ALERT_TYPE)){
            filters.executeTransaction{
                for (option in statusOptions) {
                    option.checked = true
                    alertTypesSelected.add(option.state)
                    filters.putFilter(FILTERS_ALERT_TYPE, option.state)
                }
            }
        }
        this.alertStateOption = OptionCheckableGrid(
            title = getString(R.string.alert_type),
            options = statusOptions,
        ) {
            // The rule below keeps at least one alert type checked. For example, if only the
            // low-stock type is checked, tapping it does nothing, while tapping any other type
            // checks that one as well.
            val onlyOneSelected = statusOptions.count { it.checked } == 1
            val option = statusOptions.find { mOption -> mOption.state == it }!!
            if ((onlyOneSelected && !option.checked) || !(onlyOneSelected)) {
                option.checked = !option.checked
                // The decision to add or remove uses alertTypesSelected rather than
                // option.checked, so the stored list and the checkbox only stay in step while the
                // two agree.
                if(alertTypesSelected.contains(it)){
                    alertTypesSelected.remove(it)
                    filters.executeTransaction {
                        filters.removeFilterWithValue(FILTERS_ALERT_TYPE, it)
                    }
                }else{
                    alertTypesSelected.add(it)
                    filters.executeTransaction {
                        filters.putFilter(FILTERS_ALERT_TYPE, it)
                    }
                }
                // Position 1 is the alert-type row.
                myAdapter.notifyItemChanged2(1)
            }
        }.apply {
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            setHeight(-2)
            setMarginBottom(16)
        }
        // Each time the view is created, the active sort is set back to opportunity. Directions
        // are only filled in with "desc" when missing, so a direction chosen on an earlier visit
        // is kept.
        filters.executeTransaction {
            filters.removeAllFilters(FILTERS_SORT_BY_SELECTED_FILTER)
            filters.putFilter(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_OPORTUNITY)
            arrayOf(FILTERS_SORT_BY_OPORTUNITY, FILTERS_SORT_BY_ALPHABET, FILTERS_SORT_BY_SALES).forEach {
                if(!filters.containFilter(it)){
                    filters.putFilter(it, "desc")
                }
            }
        }
        this.sortByOportunityOption = OptionClickable(
            0,
            titleText = getString(R.string.sort_by_oportunity),
            subText = "",
            clickListener = {
                updateSortingOptions(FILTERS_SORT_BY_OPORTUNITY)
                showSortingDialog(context!!, strIsSortAscending(filters.getStringFilterValue(FILTERS_SORT_BY_OPORTUNITY))) { _, it ->
                    filters.executeTransaction{
                        // removeFilter runs before putFilter so the key ends up holding a single
                        // direction value.
                        filters.removeFilter(FILTERS_SORT_BY_OPORTUNITY)
                        filters.removeAllFilters(FILTERS_SORT_BY_SELECTED_FILTER)
                        filters.putFilter(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_OPORTUNITY)
                        // Choice index 0 is the ascending entry of the dialog, so it is stored as
                        // "asc" and any other index as "desc".
                        filters.putFilter(FILTERS_SORT_BY_OPORTUNITY, sortAscending(it == 0))
                    }
                    sortByOportunityOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_OPORTUNITY))
                    // Refreshes positions 2, 3 and 4, which are all three sort rows, because
                    // updateSortingOptions may have changed the selected flag on each of them.
                    myAdapter.notifyItemRangeChanged(2,3)
                }
            }
        ).apply {
            // Because of the transaction above, this is true on first display only when the sort
            // row is the opportunity row.
            selected = filters.containFilterWithValue(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_OPORTUNITY)
            subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_OPORTUNITY))
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            // The sort rows use a fixed height from dimensions, unlike the two grid rows above.
            setHeight(context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setMarginBottom(16)
        }
        this.sortByAlphabetOption = OptionClickable(
            0,
            titleText = getString(R.string.sort_alphabetically),
            subText = "",
            clickListener = {
                updateSortingOptions(FILTERS_SORT_BY_ALPHABET)
                showSortingDialog(context!!, strIsSortAscending(filters.getStringFilterValue(FILTERS_SORT_BY_ALPHABET))) { _, it ->
                    filters.executeTransaction{
                        filters.removeFilter(FILTERS_SORT_BY_ALPHABET)
                        filters.removeAllFilters(FILTERS_SORT_BY_SELECTED_FILTER)
                        filters.putFilter(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_ALPHABET)
                        filters.putFilter(FILTERS_SORT_BY_ALPHABET, sortAscending(it == 0))
                    }
                    sortByAlphabetOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_ALPHABET))
                    myAdapter.notifyItemRangeChanged(2,3)
                }
            }
        ).apply {
            selected = filters.containFilterWithValue(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_ALPHABET)
            subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_ALPHABET))
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            setHeight(context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setMarginBottom(16)
        }
        this.sortBySalesOption = OptionClickable(
            0,
            titleText = getString(R.string.sort_by_sales),
            subText = "",
            clickListener = {
                updateSortingOptions(FILTERS_SORT_BY_SALES)
                showSortingDialog(context!!, strIsSortAscending(filters.getStringFilterValue(FILTERS_SORT_BY_SALES))) { _, it ->
                    filters.executeTransaction{
                        filters.removeFilter(FILTERS_SORT_BY_SALES)
                        filters.removeAllFilters(FILTERS_SORT_BY_SELECTED_FILTER)
                        filters.putFilter(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_SALES)
                        filters.putFilter(FILTERS_SORT_BY_SALES, sortAscending(it == 0))
                    }
                    sortBySalesOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_SALES))
                    myAdapter.notifyItemRangeChanged(2,3)
                }
            }
        ).apply {
            selected = filters.containFilterWithValue(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_SALES)
            subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_SALES))
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            setHeight(context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setMarginBottom(16)
        }
        // The order in which options are added fixes the adapter positions that the callbacks
        // above refresh.
        options += alertShowAsOption
        options += alertStateOption
        options += sortByOportunityOption
        options += sortByAlphabetOption
        options += sortBySalesOption
        recyclerView.adapter = myAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Reset every filter of the namespace to its default values
        this.setHeaderLeftButtonListener {
            // Clears every key in the namespace, then writes the same defaults as a first visit:
            // all alert types checked, opportunity as the active sort and "desc" for all three
            // directions. The subtitles are read back after the writes, so each one shows the
            // descending label.
            filters.executeTransaction{
                filters.removeAllFiltersFromNamespace()
                alertTypesSelected.clear()
                for (option in statusOptions) {
                    option.checked = true
                    filters.putFilter(FILTERS_ALERT_TYPE, option.state)
                    alertTypesSelected.add(option.state)
                }
                filters.putFilter(FILTERS_SORT_BY_SELECTED_FILTER, FILTERS_SORT_BY_OPORTUNITY)
                filters.putFilter(FILTERS_SORT_BY_OPORTUNITY, "desc")
                filters.putFilter(FILTERS_SORT_BY_ALPHABET, "desc")
                filters.putFilter(FILTERS_SORT_BY_SALES, "desc")
                sortByOportunityOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_OPORTUNITY))
                sortByAlphabetOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_ALPHABET))
                sortBySalesOption.subtitle = formattedSortString(filters.getStringFilterValue(FILTERS_SORT_BY_SALES))
            }
            // Runs after the transaction. show_as has just been cleared, so setUpShowAs stores
            // categories and checks that option, which resets a products choice back to
            // categories.
            setUpShowAs(showAsOptions);
            updateSortingOptions(FILTERS_SORT_BY_OPORTUNITY)
            // A full refresh is needed because the reset changed every row.
            myAdapter.notifyDataSetChanged()
        }
        this.setHeaderRightButtonListener {
            // Only the host activity applies the filters; changes made on this screen are just
            // written to the filter store.
            homeSalesactivity.applyFilters()
        }
        headerTitles(getString(R.string.filters2), "")
    }
    /**
     * Does nothing when a show-as value already exists. Otherwise it stores categories and makes
     * the local checkboxes match, so the stored value and the checked option agree.
     */
    private fun setUpShowAs(showAsOptions: java.util.ArrayList<CheckableRecyclerViewOption>) {
        if (!filters.containFilter(FILTERS_SHOW_AS)){
            filters.executeTransaction {
                filters.removeAllFilters(FILTERS_SHOW_AS)
                filters.putFilter(FILTERS_SHOW_AS, FilterKeys.FILTERS_SHOW_AS_CATEGORIES)
                showAsOptions.find { it.state == FilterKeys.FILTERS_SHOW_AS_PRODUCTS }?.checked =
                    false
                showAsOptions.find { it.state == FilterKeys.FILTERS_SHOW_AS_CATEGORIES }?.checked =
                    true
            }
        }
    }

    /**
     * Any value other than "asc", including an empty string, shows the descending label.
     */
    private fun formattedSortString(str: String): String {
        return if(str == "asc") {
            context!!.getString(R.string.asc)
        }else{
            context!!.getString(R.string.desc)
        }
    }

    private fun strIsSortAscending(str: String): Boolean{
        return str == "asc"
    }

    /**
     * Turns the dialog choice back into the stored form; it is the opposite of strIsSortAscending.
     */
    private fun sortAscending(isAscending: Boolean): String {
        return if (isAscending) "asc" else "desc"
    }

    /**
     * Shows a single-choice dialog with the ascending label at index 0 and the descending label at
     * index 1. When the flag is true, index 0 is preselected. The callers pass strIsSortAscending,
     * so a stored "asc" starts on the ascending entry. The listener runs on every tap, and OK only
     * closes the dialog.
     */
    fun showSortingDialog(context: Context, descending: Boolean, listener: DialogInterface.OnClickListener) {
        val choicesList = arrayListOf(context.getString(R.string.asc), context.getString(R.string.desc)).toTypedArray()
        val alert = AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black).apply {
            setSingleChoiceItems(choicesList as Array<out CharSequence>, if(descending) 0 else 1, listener)
            setPositiveButton(context.getString(R.string.ok), null)
        }
        alert.show()
    }

    /**
     * Marks only the row whose key matches filterKey as selected and clears the other two. A key
     * that matches none of the three clears all of them. The loop bound of 2 matches the three
     * entries in options.
     */
    fun updateSortingOptions(filterKey: String){
        data class OptionFilterKey(val filterKey: String, val option: OptionClickable)
        val options = arrayOf(OptionFilterKey(FILTERS_SORT_BY_OPORTUNITY, sortByOportunityOption), OptionFilterKey(FILTERS_SORT_BY_ALPHABET, sortByAlphabetOption), OptionFilterKey(FILTERS_SORT_BY_SALES, sortBySalesOption))
        for (i in 0..2) {
            val option = options[i]
            option.option.selected = option.filterKey == filterKey
        }
    }

}
