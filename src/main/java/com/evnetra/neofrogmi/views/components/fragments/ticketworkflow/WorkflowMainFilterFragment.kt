/*
 * Builds the ticket-workflow filter panel as a RecyclerView of option rows (accountable area,
 * status grid, include-late checkbox, date range, zones, brands, stores) driven by OptionsAdapter.
 * On view creation it first seeds any missing default filters into the shared filters store, then
 * builds each row from the stored values so the rows start out matching the store. Row callbacks
 * write changes back to filters inside executeTransaction and refresh their own row by adapter
 * position, or ask the filter fragment manager to open a sub-screen. The header's left button
 * resets filters and row state; the right button closes the drawer.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.CheckableRecyclerViewOption
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionCheckable
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionCheckableGrid
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter.OptionClickable
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterMainFragment
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners

import java.util.Calendar

/**
 * Row positions come from the order rows are added to optionsFilters, and the click handlers
 * refresh rows by fixed index, so reordering rows means updating those indices too.
 */
class WorkflowMainFilterFragment : FilterMainFragment() {

    /**
     * Local copy of the "filter[include_late]" value; the checkbox flips this flag and then writes
     * its string form back to the store.
     */
    private var includeLateOnes: Boolean = false
    /**
     * Assigned in onViewCreated and read again by the header reset listener to resync its checked
     * state.
     */
    private lateinit var includeLateOnesCheckbox: OptionCheckable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves navigator null when the host activity does not implement
        // FilterFragmentManager.
        val listener = this.activity as? TicketManagerListeners.FilterFragmentManager
        this.navigator = listener

        // ArrayList(...) makes a separate list of the stored state values, which the status grid
        // reads for its checked flags and edits on each toggle.
        this.statusesSelected = ArrayList(filters.getFilterListValues("filter[states][]"))

        val optionsFilterRecyclerView = view.findViewById<RecyclerView>(R.id.filterRecyclerView)
        val optionsFilters = mutableListOf<OptionsAdapter.OptionInput>()

        // The adapter holds the same list instance that is filled further down, before it is
        // attached to the RecyclerView.
        val adapter = OptionsAdapter(optionsFilters, view.context)

        val byAccountableAreaOption = OptionClickable(this.getString(R.string.by_accountable_area), "") {
            this.filterFragmentManager()?.setAccountableAreaFragment()
        }
        // context!! throws if the fragment has no context at this point; the same holds for every
        // context!! below.
        byAccountableAreaOption.setHeight(context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
        byAccountableAreaOption.setRightText(filters.getCountFilter("filter[accountable_areas][]").toString())
        byAccountableAreaOption.setBackgroundColor(ContextCompat.getColor(this.context!!, R.color.colorWhite))
        this.filterOptionAccountableArea = byAccountableAreaOption

        // DEFAULTS FILTERS
        filters.executeTransaction {
            // When no state filter is stored, defaults to open and in_progress, putting each under
            // the same array-style key and mirroring them in statusesSelected.
            if (!filters.containFilter("filter[states][]")) {
                statusesSelected.add("open")
                statusesSelected.add("in_progress")

                filters.putFilter("filter[states][]", "open")
                filters.putFilter("filter[states][]", "in_progress")
            }

            // The default period runs from 00:00:00 thirty days back to 23:59:59 today, in local
            // time; for example, on day 100 of the year, from is the start of day 70 and to is the
            // end of day 100.
            if(!filters.containFilter("filter[period][from]")){
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                val from = calendar.timeInMillis

                val calendarTo = Calendar.getInstance()
                calendarTo.set(Calendar.HOUR_OF_DAY, 23)
                calendarTo.set(Calendar.MINUTE, 59)
                calendarTo.set(Calendar.SECOND, 59)
                val to = calendarTo.timeInMillis

                filters.putFilter("filter[period][from]", from)
                filters.putFilter("filter[period][to]", to)
            }
        }

        // Runs in its own transaction and writes "true" only when the key is absent, so a stored
        // "false" survives reopening the panel.
        if(!filters.containFilter("filter[include_late]")){
            filters.executeTransaction {
                filters.putFilter("filter[include_late]", "true")
            }
        }

        val ticketStatusCheckeable = mutableListOf<CheckableRecyclerViewOption>()
        // Each status option takes its checked flag from statusesSelected, so after the defaults
        // above, open and in_progress start checked.
        this.statusFiltersOption = run {
            ticketStatusCheckeable.add(
                CheckableRecyclerViewOption(
                    drawable = ContextCompat.getDrawable(this.context!!, R.drawable.ic_ticketworkflow_entered),
                    title = this.getString(R.string.ticket_workflow_status_entered),
                    state = "open",
                    checked = statusesSelected.contains("open"),
                    textBackgroundColor = ContextCompat.getColor(this.context!!, R.color.ticketWorkflowEntered)
                )
            )
            ticketStatusCheckeable.add(
                CheckableRecyclerViewOption(
                    drawable = ContextCompat.getDrawable(this.context!!, R.drawable.ic_ticketworkflow_in_progress),
                    title = this.getString(R.string.ticket_workflow_status_in_progress),
                    state = "in_progress",
                    checked = statusesSelected.contains("in_progress"),
                    textBackgroundColor = ContextCompat.getColor(this.context!!, R.color.ticketWorkflowInProgress)
                )
            )
            ticketStatusCheckeable.add(
                CheckableRecyclerViewOption(
                    drawable = ContextCompat.getDrawable(this.context!!, R.drawable.ic_ticketworkflow_closed),
                    title = this.getString(R.string.ticket_workflow_status_closed),
                    state = "resolved",
                    checked = statusesSelected.contains("resolved"),
                    textBackgroundColor = ContextCompat.getColor(this.context!!, R.color.ticketWorkflowClosed)
                )
            )
            ticketStatusCheckeable.add(
                CheckableRecyclerViewOption(
                    drawable = ContextCompat.getDrawable(this.context!!, R.drawable.ic_skull_2_white),
                    title = this.getString(R.string.ticket_workflow_status_expired),
                    state = "expired",
                    checked = statusesSelected.contains("expired"),
                    textBackgroundColor = ContextCompat.getColor(this.context!!, R.color.ticketWorkflowExpired)
                )
            )

            if (!filters.containFilter("filter[states][]")) {
                filters.executeTransaction {
                    ticketStatusCheckeable.forEach {
                        it.checked = true
                        statusesSelected.add(it.state)
                        filters.putFilter("filter[states][]", it.state)
                    }
                }
            }

            OptionCheckableGrid(
                this.getString(R.string.status),
                ticketStatusCheckeable
            ) { state ->
                val onlyOneIsChecked = ticketStatusCheckeable.filter { it.checked }.size == 1
                val itemInArray = ticketStatusCheckeable.find { it.state == state }!!

                // The last checked status cannot be unchecked
                if ((onlyOneIsChecked && !itemInArray.checked) || !onlyOneIsChecked) {
                    itemInArray.checked = !itemInArray.checked

                    // statusesSelected and the stored state values are kept in step, one
                    // transaction per tap.
                    if (statusesSelected.contains(state)) {
                        statusesSelected.remove(state)
                        filters.executeTransaction {
                            filters.removeFilterWithValue("filter[states][]", state)
                        }
                    } else {
                        statusesSelected.add(state)
                        filters.executeTransaction {
                            filters.putFilter("filter[states][]", state)
                        }
                    }

                    // Position 1 is the status grid, the second row added to optionsFilters.
                    adapter.notifyItemChanged(1)
                }
            }
        }.apply {
            // Unlike the fixed-height rows, the grid wraps its content, with a 16 bottom margin.
            this.setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setMarginBottom(16)
        }

        // Read before the checkbox is built so its initial checked state matches the store.
        includeLateOnes =
            this.filters.getFilterBooleanValue("filter[include_late]")
        this.includeLateOnesCheckbox = run {
            OptionCheckable(iconDrawableRes = 0,titleText = this.getString(R.string.include_late_ones), subtitle = "", clickListener = {
                includeLateOnes = !includeLateOnes

                filters.executeTransaction {
                    // The old value is removed before the new one is put, since putFilter is also
                    // used to add several values to one key; the adapter then refreshes position
                    // 2, the checkbox row.
                    filters.removeFilter("filter[include_late]")
                    filters.putFilter("filter[include_late]",  includeLateOnes.toString())
                }
                adapter.notifyItemChanged(2)
            })
        }.apply {
            setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            checked = this@WorkflowMainFilterFragment.includeLateOnes
            setHeight(this@WorkflowMainFilterFragment.context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setMarginBottom(16)
        }

        this.dateRangePickerOption = run {
            OptionClickable(titleText = getString(R.string.dates), subText = "") {
                this@WorkflowMainFilterFragment.filterFragmentManager()?.setDatesFragment()
            }
        }.apply {
            // The right-hand text shows the stored period as a short date range from
            // TicketUIHelper.
            val dateHelper = TicketUIHelper(this@WorkflowMainFilterFragment.context!!)
            val selectedRangeDates = dateHelper.getShortDateRange(
                filters.getDateFilterValue("filter[period][from]"),
                filters.getDateFilterValue("filter[period][to]")
            )

            setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            setHeight(this@WorkflowMainFilterFragment.context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setRightText(selectedRangeDates)
            setMarginBottom(16)
        }

        this.zonesFiltersOption = run {
            // Accountable area, zones, brands and stores rows only open sub-screens here; their
            // right text is the count of stored values for their key.
            OptionClickable(titleText = getString(R.string.zones), "") {
                this@WorkflowMainFilterFragment.filterFragmentManager()?.setZonesFragment()
            }
        }.apply {
            setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            setHeight(this@WorkflowMainFilterFragment.context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setRightText(filters.getCountFilter("filter[zones][]").toString())
            // Zones and brands get a bottom margin of 2, against 16 for most other rows.
            setMarginBottom(2)
        }

        this.brandsFiltersOption = run {
            OptionClickable(titleText = getString(R.string.brands), "") {
                this@WorkflowMainFilterFragment.filterFragmentManager()?.setBrandsFragment()
            }
        }.apply {
            setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            setHeight(this@WorkflowMainFilterFragment.context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setRightText(filters.getCountFilter("filter[brands][]").toString())
            setMarginBottom(2)
        }

        this.storesFiltersOption = run {
            OptionClickable(titleText = getString(R.string.stores), "") {
                this@WorkflowMainFilterFragment.filterFragmentManager()?.setStoresFragment()
            }
        }.apply {
            setBackgroundColor(ContextCompat.getColor(this@WorkflowMainFilterFragment.context!!, R.color.colorWhite))
            setHeight(this@WorkflowMainFilterFragment.context!!.resources.getDimension(R.dimen.caldato_ticket_manager_item_height).toInt())
            setRightText(filters.getCountFilter("filter[stores][]").toString())
            setMarginBottom(16)
        }

        // The add order fixes adapter positions 0 to 6, which the notifyItemChanged indices above
        // depend on.
        optionsFilters.add(this.filterOptionAccountableArea)
        optionsFilters.add(this.statusFiltersOption)
        optionsFilters.add(this.includeLateOnesCheckbox)
        optionsFilters.add(this.dateRangePickerOption)
        optionsFilters.add(this.zonesFiltersOption)
        optionsFilters.add(this.brandsFiltersOption)
        optionsFilters.add(this.storesFiltersOption)

        optionsFilterRecyclerView.adapter = adapter
        optionsFilterRecyclerView.layoutManager = LinearLayoutManager(this.context!!)

        this.setHeaderLeftButtonListener {
            // Clears the stored ticket manager filters and the local status list before the
            // defaults below are rebuilt.
            filters.resetTicketManagerfilters()

            statusesSelected.clear()

            // Restores include_late to "true" in both the store and the local flag.
            filters.executeTransaction {
                filters.putFilter("filter[include_late]", "true")
                includeLateOnes = true
            }

            // On reset, open, in_progress and resolved end up checked and expired unchecked, a
            // wider set than the open and in_progress defaults seeded on first creation.
            ticketStatusCheckeable.forEach {
                if (it.state in arrayOf("open", "in_progress", "resolved")) {
                    it.checked = true
                    statusesSelected.add(it.state)
                } else {
                    it.checked = false
                }
            }

            // The date text is recomputed from whatever period the store holds after the reset.
            val dateHelper = TicketUIHelper(this.context!!)
            val selectedRangeDates = dateHelper.getShortDateRange(
                filters.getDateFilterValue("filter[period][from]"),
                filters.getDateFilterValue("filter[period][to]")
            )

            dateRangePickerOption.setRightText(selectedRangeDates)
            // The count labels are set to "0" directly rather than read back from the store.
            filterOptionAccountableArea.setRightText("0")
            zonesFiltersOption.setRightText("0")
            brandsFiltersOption.setRightText("0")
            storesFiltersOption.setRightText("0")
            this.includeLateOnesCheckbox.checked = includeLateOnes
            // Refreshes every row, since the reset touches all of them.
            optionsFilterRecyclerView.adapter?.notifyItemRangeChanged(0, optionsFilters.size)
        }

        this.setHeaderRightButtonListener {
            this.filterFragmentManager()?.closeDrawer()
        }

        // Sets the panel title, with an empty second argument.
        this.headerTitles(this.getString(R.string.filters2), "")
    }
}
