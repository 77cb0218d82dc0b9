/*
 * Builds the filter panel for the communications list: a checkable grid of three statuses and a
 * clickable date-range row, shown in a RecyclerView through OptionsAdapter. Selections are kept in
 * the inherited filters store under "filters[states][]", "filter[period][from]" and
 * "filter[period][to]", and statusesSelected mirrors the stored status values. On the first view
 * creation in the activity, defaults (pending and done, plus today's whole day) are written and
 * applied at once; later views only read back the stored statuses. The apply button sends the
 * merged selection to the activity-scoped view model as events, while the clear button only resets
 * the defaults locally.
 */
package com.caldato.communications.ui.list.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.common.util.BuildVersionProviderImpl
import com.caldato.common.util.DateHelper
import com.caldato.communications.R
import com.caldato.communications.databinding.CommunicationListFilterSectionBinding
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import java.util.Calendar

class FilterManager: FilterFragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that span.
     */
    private var _binding: CommunicationListFilterSectionBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in setStatusFilterClickBehaviour and rebuilt on every onViewCreated, so it always
     * wraps the current statusListOfOptions.
     */
    lateinit var statusFiltersOption: OptionsAdapter.OptionCheckableGrid
    /**
     * Assigned in setupDatePickerOptions; clearAllFilters reads it, which works because the clear
     * button is wired in the same onViewCreated pass that assigns it.
     */
    lateinit var dateRangePickerOption: OptionsAdapter.OptionClickable
    /**
     * Holds exactly three entries (pending, done, expired) after addStatusOptions, whose checked
     * flags are driven by statusesSelected.
     */
    private val statusListOfOptions = arrayListOf<OptionsAdapter.CheckableRecyclerViewOption>()

    lateinit var adapter: OptionsAdapter

    /**
     * Backing list shared by reference with the adapter; setFilters fills it in order, status grid
     * first and date row second.
     */
    private val options = arrayListOf<OptionsAdapter.OptionInput>()

    /**
     * Mirrors the "filters[states][]" values in the store; the click handler updates both together
     * so they stay in step.
     */
    var statusesSelected: ArrayList<String> = arrayListOf()

    /**
     * Activity-scoped, so defaultFilterWasExecuted outlives this fragment and its views.
     */
    private val filterViewModel: CommunicationListFilterViewModel by activityViewModels()

    private val dateHelper = DateHelper()

    private fun adapterNotifyUpdate() {
        // Returns quietly if no adapter is attached yet.
        val adapter = binding.communicationFilterRecyclerView.adapter ?: return
        adapter.notifyItemRangeChanged(0,options.size)
    }

    private fun addDatePickerFilter() {
        options.add(dateRangePickerOption)
    }

    private fun addStatusFilter() {
        options.add(statusFiltersOption)
    }

    /**
     * Clearing first matters because onViewCreated can run again on the same fragment instance,
     * and the list would otherwise gain duplicate statuses.
     */
    private fun addStatusFilterOptions() {
        clearStatusOptionList()
        addStatusOptions()
        setStatusFilterClickBehaviour()
        addStatusFilter()
    }

    private fun addStatusOptions() {
        // Each option's checked state is read from statusesSelected, so that list must be filled
        // before this runs.
        statusListOfOptions.add(
            OptionsAdapter.CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.comm_ic_ticketworkflow_entered
                ),
                getString(R.string.comm_status_pending), "pending", statusesSelected.contains("pending"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowEntered)
            )
        )
        statusListOfOptions.add(
            OptionsAdapter.CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.comm_ic_ticketworkflow_closed
                ),
                getString(R.string.comm_status_done), "done", statusesSelected.contains("done"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowInProgress)
            )
        )
        statusListOfOptions.add(
            OptionsAdapter.CheckableRecyclerViewOption(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.comm_ic_skull_2_white
                ),
                getString(R.string.comm_status_expired), "expired", statusesSelected.contains("expired"),
                ContextCompat.getColor(requireContext(), R.color.ticketWorkflowExpired)
            )
        )
    }

    /**
     * Must run before setupUI and setFilters: it fills statusesSelected and the stored date range
     * that the option rows read when they are built.
     */
    private fun checkToExecuteDefaultFilterOption() {
        if (!filterViewModel.defaultFilterWasExecuted){
            setDefaultStatusFilters()
            setDefaultDatePickerFilterValue()
            setupInitialAction()
        } else {
            // On later views the defaults are not reapplied; the status selection is restored from
            // the store.
            statusesSelected = ArrayList(filters.getFilterListValues("filters[states][]"))
        }
    }

    /**
     * Resets both sections to their defaults and redraws the rows, but sends nothing to the view
     * model until apply is pressed.
     */
    private fun clearAllFilters() {
        makeDefaultDateRangePickerFilterState()
        makeDefaultStatusFilterState()
        adapterNotifyUpdate()
    }

    private fun clearListOfFilters() {
        options.clear()
    }

    private fun clearStatusOptionList() {
        statusListOfOptions.clear()
    }

    private fun createAdapter(): OptionsAdapter {
        return OptionsAdapter(options, requireContext())
    }

    private fun firstDate(): String {
        // Reads the stored start timestamp under "filter[period][from]" and formats it as a date
        // string for the outgoing filter.
        return dateHelper.dateFormat(date = filters.getDateFilterValue("filter[period][from]"))
    }

    private fun formatPickerValue(filterPeriod: String, selectedValue: String): Map<String, List<String>> {
        return hashMapOf(filterPeriod to listOf(selectedValue))
    }

    /**
     * Produces two single-entry maps keyed "filters[period][from]" and "filters[period][to]". The
     * time part is fixed, so the value becomes "<firstDate>T00:00:00<zone>" or
     * "<lastDate>T23:59:59<zone>" whatever the stored time of day.
     */
    private fun getDateRangeFilterSelected() =
        listOf(
            formatPickerValue(
                "filters[period][from]",
                "${firstDate()}T00:00:00${timeZone()}"
            ),
            formatPickerValue(
                "filters[period][to]",
                "${lastDate()}T23:59:59${timeZone()}"
            )
        )

    private fun getStatusFilterSelected(): Map<String, List<String>> {
        // The map holds the statusesSelected list object itself, not a copy.
        return hashMapOf("filters[states][]" to statusesSelected)
    }

    private fun lastDate(): String {
        return dateHelper.dateFormat(date = filters.getDateFilterValue("filter[period][to]"))
    }

    private fun makeDefaultDateRangePickerFilterState(){
        setDefaultDatePickerFilterValue()
        dateRangePickerOption.rightText = startingDateRange()
    }

    private fun makeDefaultStatusFilterState() {
        // setDefaultStatusFilters then replaces statusesSelected with a fresh list read back from
        // the store.
        statusesSelected.clear()
        setDefaultStatusFilters()
        uncheckAllStatusOptions()
        // Rechecks only the options whose state matches the restored defaults, pending and done.
        setDefaultStatusOptions()
    }

    private fun openDateRangePickerFragment(){
        // A new DateRangePickerFragment is created on every tap and handed to the view model to
        // open.
        filterViewModel.onEvent(FilterEvent.OpenFilterModule(DateRangePickerFragment()))
    }

    private fun removeDateFilterPeriod(filterPeriod: String){
        filters.removeAllFilters(filterPeriod)
    }

    private fun selectedFilters()=
        mutableMapOf<String, List<String>>().apply {
            putAll(getStatusFilterSelected())
            getDateRangeFilterSelected().forEach { selectedFilter -> putAll(selectedFilter) }
        }

    private fun setApplyChangeAction() {
        // The order matters: the values are updated first, and only then is the apply-and-close
        // event sent.
        filterViewModel.onEvent(FilterEvent.UpdateSelectedFilterValues(selectedFilters()))
        filterViewModel.onEvent(FilterEvent.ApplyFilterAndCloseMenu)
    }

    private fun setDatePickerFilters(){
        setupDatePickerOptions()
        addDatePickerFilter()
    }

    private fun setDefaultDatePickerFilterValue(){
        filters.executeTransaction {
            // The old range is removed only when both ends are present; putFilter then writes both
            // ends regardless.
            if (filters.containFilter("filter[period][from]")
                && filters.containFilter("filter[period][to]")
            ) {
                removeDateFilterPeriod("filter[period][from]")
                removeDateFilterPeriod("filter[period][to]")
            }
            // Both calendars start from the current moment in the default time zone, so the range
            // covers today from 00:00:00 to 23:59:59.
            val calendarStart = Calendar.getInstance()
            calendarStart.set(Calendar.HOUR_OF_DAY, 0)
            calendarStart.set(Calendar.MINUTE, 0)
            calendarStart.set(Calendar.SECOND, 0)
            val startingTimestamp = calendarStart.timeInMillis
            val calendarEnd = Calendar.getInstance()
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
            calendarEnd.set(Calendar.MINUTE, 59)
            calendarEnd.set(Calendar.SECOND, 59)
            val endingTimestamp = calendarEnd.timeInMillis
            filters.putFilter("filter[period][from]", startingTimestamp)
            filters.putFilter("filter[period][to]", endingTimestamp)
        }
    }

    private fun setDefaultFilterAsExecuted() {
        filterViewModel.defaultFilterWasExecuted = true
    }

    private fun setDefaultStatusFilters() {
        filters.executeTransaction {
            // Any existing status values are removed first so the defaults replace the old
            // selection rather than adding to it.
            if (filters.containFilter("filters[states][]")) {
                filters.removeAllFilters("filters[states][]")
            }
            filters.putFilter("filters[states][]", "pending")
            filters.putFilter("filters[states][]", "done")
        }
        // Reads the stored list back so statusesSelected matches exactly what the store holds.
        statusesSelected = ArrayList(filters.getFilterListValues("filters[states][]"))
    }

    private fun setDefaultStatusOptions() {
        // Nested loop over at most three selected values and three options.
        statusesSelected.forEach { statusSelected ->
            statusListOfOptions.forEach { option ->
                if (option.state == statusSelected) {
                    option.checked = true
                }
            }
        }
    }

    private fun setFilters() {
        setStatusFilter()
        setDatePickerFilters()
    }

    private fun setHeaderButtonTextAndAvailability() {
        headerButtons(
            getString(R.string.clear),
            getString(R.string.apply),
            true
        )
    }

    private fun setHeaderTitle() {
        headerTitles(
            getString(R.string.communication_filter_title),
            ""
        )
    }

    private fun setStatusFilter() {
        addStatusFilterOptions()
    }

    private fun setStatusFilterClickBehaviour() {
        val title = getString(R.string.status)
        // The callback receives the state string of the tapped option, and find with !! throws if
        // it matches none of the three options.
        statusFiltersOption = OptionsAdapter.OptionCheckableGrid(title, statusListOfOptions, { newState ->
            val checkedElements = statusListOfOptions.filter { it.checked }
            val onlyOneChecked = checkedElements.size == 1
            val statusOption = statusListOfOptions.find { it.state == newState }!!
            // The last checked status cannot be unchecked
            if (onlyOneChecked && !statusOption.checked || !onlyOneChecked) {
                statusOption.checked = !statusOption.checked
                // The store is changed inside a transaction at the same moment as
                // statusesSelected, so both keep the same values.
                if (statusesSelected.contains(newState)) {
                    statusesSelected.remove(newState)
                    filters.executeTransaction { filters.removeFilterWithValue("filters[states][]", newState) }
                } else {
                    statusesSelected.add(newState)
                    filters.executeTransaction { filters.putFilter("filters[states][]", newState) }
                }
                adapter.notifyItemChanged2(2)
            }
        })
        statusFiltersOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        statusFiltersOption.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The same bottom margin is used for the date row.
        statusFiltersOption.marginBottom = 16
    }

    private fun setupDatePickerOptions() {
        dateRangePickerOption =
            OptionsAdapter.OptionClickable(getString(R.string.dates), "", { openDateRangePickerFragment() })
        dateRangePickerOption.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        dateRangePickerOption.height = (
            requireContext().resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt()
        )
        // The row label shows the stored range, so the dates must be in the store before this
        // runs.
        dateRangePickerOption.rightText = startingDateRange()
        dateRangePickerOption.marginBottom = 16
    }

    private fun setupFilterActionButtons() {
        setHeaderButtonTextAndAvailability()
        setupLeftActionButton()
        setupRightActionButton()
    }

    private fun setupInitialAction() {
        setApplyChangeAction()
    }

    private fun setupLeftActionButton() {
        // The header buttons are looked up inside the inflated binding root rather than through
        // generated fields.
        binding.root.findViewById<Button>(R.id.headerLeftButton).setOnClickListener { clearAllFilters() }
    }

    private fun setupRecyclerView(optionAdapter: OptionsAdapter) {
        binding.communicationFilterRecyclerView.run {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupRightActionButton() {
        binding.root.findViewById<Button>(R.id.headerRightButton).setOnClickListener { setApplyChangeAction() }
    }

    private fun setupUI() {
        setHeaderTitle()
        setupFilterActionButtons()
        // Assigned to the field so the status click callback can notify it later.
        adapter = createAdapter()
        setupRecyclerView(adapter)
    }

    private fun startingDateRange(): String {
        // Builds the label from the raw stored start and end timestamps.
        return TicketUIHelper(requireContext()).getShortDateRange(
            filters.getDateFilterValue("filter[period][from]"),
            filters.getDateFilterValue("filter[period][to]")
        )
    }

    /**
     * A new BuildVersionProviderImpl is created on each call and passed to the date helper to
     * produce the zone suffix.
     */
    private fun timeZone() = dateHelper.timeZone(BuildVersionProviderImpl())

    private fun uncheckAllStatusOptions() {
        statusListOfOptions.forEach { option -> option.checked = false }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommunicationListFilterSectionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding lets the RecyclerView release it along
        // with the view.
        binding.communicationFilterRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkToExecuteDefaultFilterOption()
        setupUI()
        // Empties the rows left from an earlier view of this fragment before setFilters adds the
        // status grid and the date row again.
        clearListOfFilters()
        setFilters()
        // Marked last, so the first view applies the defaults exactly once and later views only
        // restore them.
        setDefaultFilterAsExecuted()
    }

}
