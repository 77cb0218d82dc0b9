/*
 * Builds the main filter panel for the ticket workflow list as a RecyclerView of option rows,
 * reading each value from the filters store inherited from FilterFragment and writing it back
 * there. onViewCreated creates the adapter, then setFilters reads the stored filters, seeds a
 * default for each missing key, builds nine rows and hands them to the adapter in a fixed order.
 * Each row's callback either flips a value and rewrites its filter key inside
 * filters.executeTransaction, or asks the navigator to open a sub-screen. resetFilters, reached
 * from the header's left button or the view model's reset event, writes the defaults again and
 * updates the rows already built, so setFilters must have run first.
 */
package com.caldato.storework.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R
import com.caldato.storework.ui.filters.addons.OptionsAdapter
import com.caldato.storework.ui.filters.addons.OptionsAdapter.CheckableRecyclerViewOption
import com.caldato.storework.ui.filters.addons.OptionsAdapter.OptionCheckable
import com.caldato.storework.ui.filters.addons.OptionsAdapter.OptionCheckableGrid
import com.caldato.storework.ui.filters.addons.OptionsAdapter.OptionClickable
import com.caldato.storework.ui.filters.addons.OptionsAdapter.OptionInput
import com.caldato.storework.ui.filters.addons.SortByFragment
import com.caldato.storework.ui.helpers.TicketUIHelper
import java.util.Calendar

class WorkflowMainFilterFragment : FilterFragment() {

    /**
     * Scoped to this fragment by viewModels(), so a reset event only reaches this panel when it is
     * posted to this fragment's own instance.
     */
    private val filtersViewModel: FiltersViewModel by viewModels()
    /**
     * Default for the only-my-tasks filter, used when the store has no value and on every reset;
     * it is never reassigned in this class.
     */
    private var onlyMyTickets = true
    /**
     * Mirror of the only-my-tasks toggle, loaded from the store in setFilters and flipped by that
     * row's callback before being written back.
     */
    var myTasksOnlySelected = false
    /**
     * Holds the selected state keys ("open", "in_progress", "resolved", "expired") in step with
     * the multi-valued filter[states][] entry; setFilters replaces the list and the status grid
     * callback and resetFilters change it in place.
     */
    var statusesSelected = arrayListOf<String>()
    private var includeLateOnes = false
    /**
     * The four status entries shared with the status grid row; resetFilters re-checks them by
     * their state key.
     */
    val listOfOptions = ArrayList<CheckableRecyclerViewOption>()

    /**
     * Backing list given to OptionsAdapter in onViewCreated; setFilters clears and refills it, so
     * its order decides where each row appears.
     */
    val options: ArrayList<OptionInput> = ArrayList()
    private lateinit var includeLateOnesCheckbox: OptionCheckable
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: OptionsAdapter

    lateinit var sortByFilter: OptionClickable
    lateinit var myTasksOnlyFiltersOption: OptionCheckable
    lateinit var filterOptionAccountableArea: OptionClickable
    lateinit var statusFiltersOption: OptionCheckableGrid
    lateinit var dateRangePickerOption: OptionClickable
    lateinit var zonesFiltersOption: OptionClickable
    lateinit var brandsFiltersOption: OptionClickable
    lateinit var storesFiltersOption: OptionClickable

    companion object {
        val SHOW_FOR = "show_for"
        val FILTERING = "filtering"
    }

    private fun setUpFiltersListener() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again if the view is recreated.
        filtersViewModel.resetFiltersEvent
            .observe(
                viewLifecycleOwner,
                { event ->
                    event.getContentIfNotHandled()?.let {
                        // Runs only when getContentIfNotHandled returns non-null content.
                        resetFilters()
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_ticket_manager_zone_brand_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves navigator null when the activity is not a FilterFragmentManager,
        // and every navigator?. call here then does nothing.
        navigator = activity as? FilterFragmentManager
        recyclerView = view.findViewById(R.id.filterRecyclerView)
        // The adapter must exist before setFilters runs, since setFilters ends with
        // adapter.notifyDataSetChanged on this lateinit field.
        adapter = OptionsAdapter(options, view.context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        setHeaderLeftButtonListener {
            this.resetFilters()
        }

        setHeaderRightButtonListener {
            navigator?.closeDrawer()
        }
        headerTitles(getString(R.string.filters2), "")
        // setFilters assigns the lateinit rows that resetFilters changes, so it has to run before
        // anything can trigger a reset.
        setFilters()
        setUpFiltersListener()
    }

    fun resetFilters() {
        // Clears the stored filters, then writes the same defaults setFilters seeds: include late
        // on, states open and in_progress, only-my-tasks from onlyMyTickets, a reset period and
        // the default sort.
        filters.removeStoreWorkFilters()
        statusesSelected.clear()
        filters.executeTransaction {
            filters.putFilter("filter[include_late]", "true")
            includeLateOnes = true
        }
        // statusesSelected was cleared above, so after this block it holds exactly the two default
        // states, matching the store.
        filters.executeTransaction {
            statusesSelected.add("open")
            statusesSelected.add("in_progress")
            filters.putFilter("filter[states][]", "open")
            filters.putFilter("filter[states][]", "in_progress")
        }
        filters.executeTransaction {
            // Removed before the new value is put, the same remove-then-put pattern used for each
            // single-valued key here.
            filters.removeFilter("filter[only_my_tasks]")
            filters.putFilter("filter[only_my_tasks]", onlyMyTickets.toString())
        }
        filters.resetPeriod()

        // Read after resetPeriod so the label shows the new period rather than the one before the
        // reset.
        val rightTextText = TicketUIHelper(requireContext()).getShortDateRange(
            filters.getDateFilterValue("filter[period][from]"),
            filters.getDateFilterValue("filter[period][to]")
        )
        filters.executeTransaction {
            filters.removeFilter("sort")
            filters.putFilter("sort", SortByFragment.DEFAULT.key)
        }
        // With the defaults above, "open" and "in_progress" end up checked and "resolved" and
        // "expired" unchecked.
        listOfOptions.forEach { it.checked = statusesSelected.contains(it.state) }
        dateRangePickerOption.rightText = rightTextText
        // The counter labels are set to "0" directly instead of being recounted from the store.
        filterOptionAccountableArea.rightText = "0"
        sortByFilter.rightText = getString(SortByFragment.DEFAULT.value)
        zonesFiltersOption.rightText = "0"
        brandsFiltersOption.rightText = "0"
        storesFiltersOption.rightText = "0"
        includeLateOnesCheckbox.checked = includeLateOnes
        myTasksOnlyFiltersOption.checked = onlyMyTickets
        // The rows are changed in place, so a range change over every position redraws them
        // without rebuilding the list.
        recyclerView.adapter?.notifyItemRangeChanged(0, options.size)
    }

    fun setFilters() {
        // Copies the stored states into a new list, so later changes to statusesSelected do not
        // touch the store's own list.
        statusesSelected = ArrayList(filters.getFilterListValues("filter[states][]"))
        // A stored value wins; only when the key is absent does the default onlyMyTickets apply.
        myTasksOnlySelected = if (filters.containFilter("filter[only_my_tasks]")) {
            filters.getFilterBooleanValue("filter[only_my_tasks]")
        } else onlyMyTickets

        myTasksOnlyFiltersOption = OptionCheckable(
            0,
            getString(R.string.my_tasks_only),
            ""
        ) {
            // Flips the local mirror first, then writes the new value, so the store and the field
            // agree after each tap.
            myTasksOnlySelected = !myTasksOnlySelected
            filters.executeTransaction {
                filters.removeFilter("filter[only_my_tasks]")
                filters.putFilter("filter[only_my_tasks]", myTasksOnlySelected.toString())
            }
        }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            checked = myTasksOnlySelected
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            marginBottom = 16
        }

        filterOptionAccountableArea = OptionClickable(
            getString(R.string.by_accountable_area),
            ""
        ) {
            navigator?.setAccountableAreaFragment()
        }.apply {
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            // Shows how many values the multi-valued accountable-areas filter holds; the zones,
            // brands and stores rows below follow the same pattern.
            rightText = filters.getCountFilter("filter[accountable_areas][]").toString()
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        }
        sortByFilter = OptionClickable(
            getString(R.string.sort_by_store_work),
            ""
        ) { navigator?.setSortByFragment() }.apply {
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            marginBottom = 16
            val sort = filters.getStringFilterValue("sort")
            // An empty stored sort falls back to the default label; otherwise SortByFragment maps
            // the stored key to its string resource.
            val rightTextTextId =
                if (sort.isEmpty()) SortByFragment.DEFAULT.value else SortByFragment.getValueFor(sort)
            rightText = getString(rightTextTextId)
        }
        // Seeds defaults only for missing keys, so filters the user already chose survive when the
        // view is rebuilt.
        filters.executeTransaction {
            if (!filters.containFilter("filter[states][]")) {
                statusesSelected.add("open")
                statusesSelected.add("in_progress")

                filters.putFilter("filter[states][]", "open")
                filters.putFilter("filter[states][]", "in_progress")
            }
            // Only the from key is checked, so both bounds are written only when from is missing.
            if (!filters.containFilter("filter[period][from]")) {
                val minimumDate = Calendar.getInstance()
                minimumDate.set(Calendar.HOUR_OF_DAY, 0)
                minimumDate.set(Calendar.MINUTE, 0)
                minimumDate.set(Calendar.SECOND, 0)
                // Example: at 10:15 on day D, from becomes D minus 30 days at 00:00:00 and to
                // becomes D at 23:59:59, giving a window of 31 calendar days.
                minimumDate.add(Calendar.DAY_OF_YEAR, -30)

                val maximumDate = Calendar.getInstance()
                maximumDate.set(Calendar.HOUR_OF_DAY, 23)
                maximumDate.set(Calendar.MINUTE, 59)
                maximumDate.set(Calendar.SECOND, 59)

                // Both bounds are stored as epoch milliseconds.
                filters.putFilter("filter[period][from]", minimumDate.timeInMillis)
                filters.putFilter("filter[period][to]", maximumDate.timeInMillis)
            }
        }
        if (!filters.containFilter("filter[include_late]")) filters.executeTransaction {
            filters.putFilter("filter[include_late]", "true")
        }
        if (!filters.containFilter("filter[only_my_tasks]")) filters.executeTransaction {
            filters.putFilter("filter[only_my_tasks]", myTasksOnlySelected.toString())
        }
        if (!filters.containFilter("sort")) filters.executeTransaction {
            filters.putFilter("sort", SortByFragment.DEFAULT.key)
        }

        // Cleared first so a second call to setFilters does not add the four status entries twice.
        listOfOptions.clear()
        // Each entry pairs an icon, a label, the state key written to the store, its initial
        // checked flag from statusesSelected and a tint colour.
        listOfOptions.add(
            CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sw_ic_ticketworkflow_entered
                ),
                getString(R.string.ticket_workflow_status_entered),
                "open",
                statusesSelected.contains("open"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowEntered)
            )
        )
        listOfOptions.add(
            CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sw_ic_ticketworkflow_in_progress
                ),
                getString(R.string.ticket_workflow_status_in_progress),
                "in_progress",
                statusesSelected.contains("in_progress"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowInProgress)
            )
        )
        listOfOptions.add(
            CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sw_ic_ticketworkflow_closed
                ),
                getString(R.string.ticket_workflow_status_closed),
                "resolved",
                statusesSelected.contains("resolved"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowClosed)
            )
        )
        listOfOptions.add(
            CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sw_ic_skull_2_white
                ),
                getString(R.string.ticket_workflow_status_expired),
                "expired",
                statusesSelected.contains("expired"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowExpired)
            )
        )
        // If the store still has no states at this point, every status is checked and written, so
        // the grid and the filter both list all four.
        if (!filters.containFilter("filter[states][]")) {
            filters.executeTransaction {
                listOfOptions.forEach {
                    it.checked = true
                    statusesSelected.add(it.state)
                    filters.putFilter("filter[states][]", it.state)
                }
            }
        }

        statusFiltersOption = OptionCheckableGrid(
            getString(R.string.status),
            listOfOptions
        ) { newState ->
            val listOfOptionsChecked = arrayListOf<CheckableRecyclerViewOption>()
            // Counts the checked entries before toggling, so the rule below sees the selection as
            // it was before the tap.
            listOfOptions.forEach { if (it.checked) listOfOptionsChecked.add(it) }
            val isOnlyOneClicked =
                listOfOptionsChecked.size == 1
            // The !! throws if the grid reports a state that is not among the four entries built
            // above.
            val option = listOfOptions.firstOrNull { it.state == newState }!!
            // The last checked status cannot be unchecked
            if ((isOnlyOneClicked && !option.checked) || !isOnlyOneClicked) {
                // Example: with only "open" checked, tapping "open" is ignored, while tapping
                // "resolved" checks it and adds "resolved" to both statusesSelected and the store.
                option.checked = !option.checked
                if (statusesSelected.contains(newState)) {
                    statusesSelected.remove(newState)
                    filters.executeTransaction {
                        // Removes only this state's value, so the other selected states stay in
                        // the multi-valued filter.
                        filters.removeFilterWithValue("filter[states][]", newState)
                    }
                } else {
                    statusesSelected.add(newState)
                    filters.executeTransaction {
                        filters.putFilter("filter[states][]", newState)
                    }
                }

                adapter.notifyItemChanged2(2)
            }
        }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            // Height wraps the grid content rather than using the fixed row height of the other
            // rows.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginBottom = 16
        }

        // Read after the defaults are seeded, so a missing key has already become "true" here.
        this.includeLateOnes = filters.getFilterBooleanValue("filter[include_late]")

        this.includeLateOnesCheckbox = OptionCheckable(
            0,
            getString(R.string.include_late_ones),
            ""
        ) {
            // Flips the field, then replaces the stored value with it, keeping both in step.
            this.includeLateOnes = !this.includeLateOnes
            filters.executeTransaction {
                filters.removeFilter("filter[include_late]")
                filters.putFilter("filter[include_late]", this.includeLateOnes.toString())
            }
            this.adapter.notifyItemChanged(2)
        }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            checked = (
                includeLateOnes
            )
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            marginBottom = 16
        }

        // let returning it does the same job as apply in the other rows.
        dateRangePickerOption = OptionClickable(
            getString(R.string.dates),
            ""
        ) { navigator?.setDatesFragment() }.let {
            val context = requireContext()
            val ticketUIHelper = TicketUIHelper(context)
            // The right-hand label is built from the stored period bounds, which the seeding step
            // above ensures are written when from was missing.
            val rangeTextDescription = ticketUIHelper.getShortDateRange(
                filters.getDateFilterValue("filter[period][from]"),
                filters.getDateFilterValue("filter[period][to]")
            )
            it.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            it.height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            it.rightText = rangeTextDescription
            it.marginBottom = 16
            it
        }
        zonesFiltersOption = OptionClickable(
            getString(R.string.zones),
            ""
        ) { navigator?.setZonesFragment() }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            rightText = filters.getCountFilter("filter[zones][]").toString()
            // A small bottom margin groups zones, brands and stores together; stores then ends the
            // group with the larger margin.
            marginBottom = 2
        }
        brandsFiltersOption = OptionClickable(
            getString(R.string.brands),
            ""
        ) { navigator?.setBrandsFragment() }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )
            rightText = filters.getCountFilter("filter[brands][]").toString()
            marginBottom = 2
        }
        storesFiltersOption = OptionClickable(
            getString(R.string.stores),
            ""
        ) { navigator?.setStoresFragment() }.apply {
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
            height = (
                requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height)
                    .toInt()
            )

            rightText = filters.getCountFilter("filter[stores][]").toString()
            marginBottom = 16
        }

        // The adapter is bound to this list, so it is rebuilt in place rather than replaced.
        options.clear()

        // Positions run from 0 for sort to 8 for stores, in the order the rows are added here.
        options.add(sortByFilter)

        options.add(myTasksOnlyFiltersOption)

        options.add(filterOptionAccountableArea)

        options.add(statusFiltersOption)

        options.add(includeLateOnesCheckbox)

        options.add(dateRangePickerOption)

        options.add(zonesFiltersOption)
        options.add(brandsFiltersOption)
        options.add(storesFiltersOption)

        // A full data-set change is needed because every row object was replaced.
        adapter.notifyDataSetChanged()
    }
}
