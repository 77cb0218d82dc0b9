/*
 * Builds the main ticket-filter screen as a RecyclerView of seven option rows, each read from and
 * written back to the shared filter store returned by getFilters(). onCreateView inflates the
 * binding, and onViewCreated reads the current filter values, seeds default states when none are
 * stored, creates the rows, fills the list the adapter already holds and attaches it. Row
 * callbacks either toggle a value in the store and redraw their own row by position, or ask the
 * navigator to open a sub-screen for zones, brands, stores, accountable areas or dates. The
 * header's left button restores defaults and the right one closes the drawer.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.FragmentTicketManagerZoneBrandMainBinding
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter

/**
 * Relies on FilterFragment for getFilters(), navigator, the header listeners and headerTitles, all
 * used below.
 */
open class FilterMainFragment : FilterFragment(){

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentTicketManagerZoneBrandMainBinding? = null
    private val binding get() = _binding!!

    /**
     * These rows are assigned in onViewCreated, and the click callbacks and reset listener read
     * them, so touching them before the view is created throws.
     */
    lateinit var myTasksOnlyFiltersOption: OptionsAdapter.OptionCheckable
    lateinit var statusFiltersOption: OptionsAdapter.OptionCheckableGrid
    lateinit var filterOptionAccountableArea : OptionsAdapter.OptionClickable
    lateinit var zonesFiltersOption: OptionsAdapter.OptionClickable
    lateinit var brandsFiltersOption: OptionsAdapter.OptionClickable
    lateinit var storesFiltersOption: OptionsAdapter.OptionClickable
    lateinit var dateRangePickerOption: OptionsAdapter.OptionClickable

    /**
     * Local copy of the only-my-tasks flag, inverted on every tap and written to the store as
     * "true" or "false".
     */
    var myTasksOnlySelected : Boolean = false
    /**
     * Mirrors the values stored under filter[states][]; the grid callback adds or removes a state
     * here and in the store together, so the two stay equal.
     */
    var statusesSelected : ArrayList<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTicketManagerZoneBrandMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into a new list, so later add and remove calls change only this fragment's copy.
        statusesSelected = ArrayList(getFilters().getFilterListValues("filter[states][]"))
        val options = ArrayList<OptionsAdapter.OptionInput>()
        // The adapter keeps this same list object, which is empty here and filled at the end of
        // this method; the positions used by notifyItemChanged follow the order of those add
        // calls.
        val adapter = OptionsAdapter(options, view.context)

        myTasksOnlySelected = getFilters().getFilterBooleanValue("filter[only_my_tasks]")

        myTasksOnlyFiltersOption = OptionsAdapter.OptionCheckable(0, getString(R.string.my_tasks_only), "") {
            myTasksOnlySelected = !myTasksOnlySelected
            // Removing before putting keeps a single value under the key, so toggling from false
            // leaves exactly one "true" entry.
            getFilters().executeTransaction {
                getFilters().removeFilter("filter[only_my_tasks]")
                getFilters().putFilter("filter[only_my_tasks]", myTasksOnlySelected.toString())
            }
            // Position 0 is this row, the first one added to options.
            adapter.notifyItemChanged(0);
        }
        myTasksOnlyFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        myTasksOnlyFiltersOption.checked = myTasksOnlySelected
        // getDimension returns pixels as a float and toInt truncates it, so 47.9 becomes 47.
        myTasksOnlyFiltersOption.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        myTasksOnlyFiltersOption.marginBottom = 16

        filterOptionAccountableArea = OptionsAdapter.OptionClickable(getString(R.string.by_accountable_area),""){
            navigator?.setAccountableAreaFragment()
        }
        filterOptionAccountableArea.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        // Shows how many accountable areas are selected, as the count of values stored under that
        // key.
        filterOptionAccountableArea.rightText = getFilters().getCountFilter("filter[accountable_areas][]").toString()
        filterOptionAccountableArea.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)

        // With no stored states, open and in_progress become the default selection, written both
        // to the local list and to the store.
        getFilters().executeTransaction {
            if (!getFilters().containFilter("filter[states][]")){
                statusesSelected.add("open")
                statusesSelected.add("in_progress")
                getFilters().putFilter("filter[states][]", "open")
                getFilters().putFilter("filter[states][]", "in_progress")
            }
        }

        val helper = TicketUIHelper(requireContext())
        // One checkable entry per state; each starts checked only if its state is already in
        // statusesSelected.
        val statusesOptions = arrayListOf(
            OptionsAdapter.CheckableRecyclerViewOption(helper.createStateDrawable("open"), getString(R.string.ticket_manager_state_open), "open", statusesSelected.contains("open")),
            OptionsAdapter.CheckableRecyclerViewOption(helper.createStateDrawable("unresolved"), getString(R.string.ticket_manager_state_unresolved), "unresolved", statusesSelected.contains("unresolved")),
            OptionsAdapter.CheckableRecyclerViewOption(helper.createStateDrawable("in_progress"), getString(R.string.ticket_manager_state_wip), "in_progress", statusesSelected.contains("in_progress")),
            OptionsAdapter.CheckableRecyclerViewOption(helper.createStateDrawable("resolved"), getString(R.string.ticket_manager_state_resolved), "resolved", statusesSelected.contains("resolved")),
            OptionsAdapter.CheckableRecyclerViewOption(helper.createStateDrawable("to_be_approved"), getString(R.string.to_be_approved), "to_be_approved", statusesSelected.contains("to_be_approved"))
        )


        if (!getFilters().containFilter("filter[states][]")) {
            getFilters().executeTransaction {
                statusesOptions.forEach { option ->
                    option.checked = true
                    statusesSelected.add(option.state)
                    getFilters().putFilter("filter[states][]", option.state)
                }
            }
        }

        statusFiltersOption = OptionsAdapter.OptionCheckableGrid(
            getString(R.string.status),statusesOptions
            ) { state ->
            val selectedCount = statusesOptions.filter { it.checked }
            val oneSelected = selectedCount.size == 1

            // first throws if state is not one of the five entries above.
            val option = statusesOptions.first { it.state == state }

            // The last checked status cannot be unchecked
            if ((oneSelected && !option.checked) || !oneSelected) {
                // Example: with only open checked, a tap on open fails the test above and is
                // ignored, while a tap on resolved passes and checks it; with two or more checked,
                // any of them can be cleared.
                option.checked = !option.checked

                if (statusesSelected.contains(state)) {
                    statusesSelected.remove(state)
                    // removeFilterWithValue drops only this state's value and leaves the other
                    // states under the same key.
                    getFilters().executeTransaction { getFilters().removeFilterWithValue("filter[states][]", state) }
                } else {
                    statusesSelected.add(state)
                    getFilters().executeTransaction { getFilters().putFilter("filter[states][]", state) }
                }
                // Position 2 is the status grid, the third row added to options.
                adapter.notifyItemChanged(2)
            }
        }
        statusFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        // WRAP_CONTENT lets the grid grow to fit all five status entries instead of using the
        // fixed row height.
        statusFiltersOption.height = ViewGroup.LayoutParams.WRAP_CONTENT
        statusFiltersOption.marginBottom = 16

        dateRangePickerOption = OptionsAdapter.OptionClickable(getString(R.string.dates), "")
        {
            navigator?.setDatesFragment()
        }

        // Label built from the stored period bounds; it is rebuilt again after the date ranges are
        // reset at the end of this method.
        val shortDates = TicketUIHelper(requireContext()).getShortDateRange(
            getFilters().getDateFilterValue("filter[period][from]"),
            getFilters().getDateFilterValue("filter[period][to]")
        )

        dateRangePickerOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        dateRangePickerOption.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        dateRangePickerOption.rightText = shortDates
        dateRangePickerOption.marginBottom = 16


        zonesFiltersOption = OptionsAdapter.OptionClickable(getString(R.string.zones), "") {
            navigator?.setZonesFragment()
        }

        zonesFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        zonesFiltersOption.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        zonesFiltersOption.rightText = getFilters().getCountFilter("filter[zones][]").toString()
        // Zones and brands use a bottom margin of 2 instead of 16, so they sit close to the row
        // below them.
        zonesFiltersOption.marginBottom = 2

        brandsFiltersOption = OptionsAdapter.OptionClickable(getString(R.string.brands), "") {
            navigator?.setBrandsFragment()
        }

        brandsFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        brandsFiltersOption.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        brandsFiltersOption.rightText = getFilters().getCountFilter("filter[brands][]").toString()
        brandsFiltersOption.marginBottom = 2

        storesFiltersOption = OptionsAdapter.OptionClickable(getString(R.string.stores), "") {
            navigator?.setStoresFragment()
        }

        storesFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        storesFiltersOption.height = requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        storesFiltersOption.rightText = getFilters().getCountFilter("filter[stores][]").toString()
        storesFiltersOption.marginBottom = 16

        // This order fixes the adapter positions: 0 my tasks, 1 accountable area, 2 statuses, 3
        // dates, 4 zones, 5 brands, 6 stores.
        options.add(myTasksOnlyFiltersOption)
        options.add(filterOptionAccountableArea)
        options.add(statusFiltersOption)
        options.add(dateRangePickerOption)
        options.add(zonesFiltersOption)
        options.add(brandsFiltersOption)
        options.add(storesFiltersOption)

        binding.filterRecyclerView.adapter = adapter
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Resets the ticket-manager filters in the store, then sets the row state locally: my
        // tasks checked, open, in_progress and to_be_approved checked, unresolved and resolved
        // cleared.
        setHeaderLeftButtonListener {
            getFilters().resetTicketManagerfilters()

            statusesSelected.clear()

            myTasksOnlySelected = true
            myTasksOnlyFiltersOption.checked = myTasksOnlySelected

            statusesOptions.forEach { option ->
                if (arrayOf("open", "in_progress", "to_be_approved").contains(option.state))
                {
                    option.checked = true
                    statusesSelected.add(option.state)
                }
                else{
                    option.checked = false
                }
            }

            // The period bounds are reset in the store and then read back to rebuild the date
            // label.
            getFilters().resetPeriod("filter[period][from]", "filter[period][to]")
            

            val shortDates = TicketUIHelper(requireContext()).getShortDateRange(
                getFilters().getDateFilterValue("filter[period][from]"),
                getFilters().getDateFilterValue("filter[period][to]")
            )
            dateRangePickerOption.rightText = shortDates


            // Counts are set to "0" directly rather than read back from the store.
            filterOptionAccountableArea.rightText = "0"
            zonesFiltersOption.rightText = "0"
            brandsFiltersOption.rightText = "0"
            storesFiltersOption.rightText =  "0"

            // Redraws all seven rows, since the content of every row may have changed.
            binding.filterRecyclerView.adapter?.notifyItemRangeChanged(0, options.size)
        }

        setHeaderRightButtonListener{
            // Leaves the store as it is and only asks the navigator to close the drawer.
            navigator?.closeDrawer()
        }

        headerTitles(getString(R.string.filters2), "")


        // Runs after the adapter is attached: date ranges are reset in the store, the list is told
        // to redraw and the date label is rebuilt from the reset period.
        getFilters().executeTransaction {
            getFilters().resetDateRanges()

            binding.filterRecyclerView.adapter?.notifyDataSetChanged()
            binding.filterRecyclerView.adapter?.notifyItemRangeChanged(0, options.size)

            val shortDates = TicketUIHelper(requireContext()).getShortDateRange(
                getFilters().getDateFilterValue("filter[period][from]"),
                getFilters().getDateFilterValue("filter[period][to]")
            )
            dateRangePickerOption.rightText = shortDates
        }

    }

    companion object {

        val SHOW_FOR : String = "show_for"
        val FILTERING : String = "filtering"
        val EXECUTION : String = "execution"
        val APPROVING : String = "approving"
        /**
         * Takes no arguments; the new fragment reads all its state from getFilters() once its view
         * is created.
         */
        fun newInstance(): FilterMainFragment = FilterMainFragment()
    }

}
