/*
 * Lets the user pick a date range on two calendar pages in a ViewPager and stores it in the shared
 * filters under "filter[period][from]" and "filter[period][to]". onViewCreated restores any stored
 * range and builds the start and end calendar pages with pick callbacks. It also links the pager,
 * its indicator and the two header containers so only the visible page's header shows. Each pick
 * is moved to the start or end of its day, saved, then checked against the other bound; an
 * inverted range pulls the other bound onto the same day and refreshes its calendar.
 */
package com.caldato.communications.ui.list.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.caldato.common.util.DateHelper
import com.caldato.communications.R
import me.relex.circleindicator.CircleIndicator
import java.util.Calendar
import java.util.Date

class DateRangePickerFragment : FilterFragment() {
    /**
     * Selects which edge of the day standarizeTime moves a date to.
     */
    enum class TimeFormat {
        BEGIN,
        END
    }

    /**
     * Page indices; they match the order of the two addFragment calls below.
     */
    private var START_FRAGMENT = 0
    private val END_FRAGMENT = 1
    private lateinit var dateHelper: DateHelper

    private lateinit var startDateContainer: DateContainerHelper
    private lateinit var endDateContainer: DateContainerHelper
    private var viewPager: ViewPager? = null
    private var indicator: CircleIndicator? = null
    /**
     * Last picked bounds, compared by the constraint checks; they start at the moment the fragment
     * is created.
     */
    private var selectedStartDate: Date = Calendar.getInstance().time
    private var selectedEndDate: Date = Calendar.getInstance().time

    /**
     * Activity-scoped, so the event sent by returnToFilters reaches listeners sharing the
     * activity's view model.
     */
    private val filterViewModel: CommunicationListFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.communication_layout_date_range_picker,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateHelper = DateHelper()

        headerTitles(getString(R.string.dates), "")
        headerButtons(getString(R.string.filters2), "", true)
        setHeaderLeftButtonListener { returnToFilters() }

        startDateContainer = DateContainerHelper(
            requireView().findViewById(R.id.startContainer),
            getString(R.string.start_date_title)
        )
        endDateContainer = DateContainerHelper(
            view.findViewById(R.id.endContainer),
            getString(R.string.end_date_title)
        )
        viewPager = view.findViewById(R.id.viewPage)
        // The range is restored only when both keys exist; otherwise the headers show the current
        // time and the selected fields keep their defaults.
        if (filters.containFilter("filter[period][from]") && filters.containFilter(
                "filter[period][to]"
            )
        ) {
            selectedStartDate = filters.getDateFilterValue("filter[period][from]")
            selectedEndDate = filters.getDateFilterValue("filter[period][to]")
            startDateContainer.updateDateText(selectedStartDate)
            endDateContainer.updateDateText(selectedEndDate)

        } else {
            val nowDate: Date = Calendar.getInstance().time
            val nowDate2: Date = Calendar.getInstance().time

            startDateContainer.updateDateText(
                nowDate
            )
            endDateContainer.updateDateText(
                nowDate2
            )
        }
        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = DatePickerAdapter(fragmentManager)
        val startDateCalendar = DatePickerCalendarFragment()
        startDateCalendar.dateToShow = filters.getDateFilterValue("filter[period][from]").time
        val endDateCalendar = DatePickerCalendarFragment()
        endDateCalendar.dateToShow =  filters.getDateFilterValue("filter[period][to]").time
        // Start pick: example, with the end at day 3 23:59:59, picking day 5 stores day 5
        // 00:00:00, finds it after the end, moves the end to the last second of day 5, then pages
        // to the end calendar.
        adapter.addFragment(startDateCalendar) { datePicked ->
            val date: Long =
                standarizeTime(datePicked, TimeFormat.BEGIN)
            updateDateInCache(date, "filter[period][from]")
            selectedStartDate = Date(date)
            startDateContainer.updateDateText(selectedStartDate)
            checkStartDateConstraint(
                selectedStartDate,
                selectedEndDate,
                endDateContainer,
                endDateCalendar
            )
            viewPager?.currentItem = END_FRAGMENT
        }
        // End pick: stored at the day's last second; an end before the start pulls the start to
        // 00:00 of that day and pages back. Unlike a start pick, it does not change page
        // otherwise.
        adapter.addFragment(endDateCalendar) { datePicked ->
            val date: Long =
                standarizeTime(datePicked, TimeFormat.END)
            updateDateInCache(date, "filter[period][to]")
            selectedEndDate = Date(date)
            endDateContainer.updateDateText(selectedEndDate)
            checkEndDateConstraint(
                selectedStartDate,
                selectedEndDate,
                startDateContainer,
                startDateCalendar
            )

        }
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps exactly one header visible, matching the page now shown.
            override fun onPageSelected(position: Int) {
                if (position == START_FRAGMENT) {
                    startDateContainer.show()
                    endDateContainer.hide()
                } else {
                    startDateContainer.hide()
                    endDateContainer.show()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        indicator = view.findViewById(R.id.indicator)
        indicator?.setViewPager(viewPager)
        startDateContainer.setOnClickListener { viewPager?.currentItem = START_FRAGMENT }
        endDateContainer.setOnClickListener { viewPager?.currentItem = END_FRAGMENT }
        // Sets the header state for page 0, which the pager shows first.
        startDateContainer.show()
        endDateContainer.hide()
    }

    /**
     * The parameters shadow the fields, so the field is written through this. Since after is
     * strict and a start is at 00:00 while an end is at the day's last second, picks on the same
     * day never trigger the change.
     */
    private fun checkStartDateConstraint(
        selectedStartDate: Date,
        selectedEndDate: Date,
        endDateContainer: DateContainerHelper,
        endDateCalendar: DatePickerCalendarFragment
    ) {
        if (selectedStartDate.after(selectedEndDate)) {
            this.selectedEndDate = Date(standarizeTime(selectedStartDate, TimeFormat.END))
            updateCalendarData(
                standarizeTime(selectedStartDate, TimeFormat.END),
                endDateCalendar,
                "filter[period][to]",
                endDateContainer
            )
        }
    }

    /**
     * Mirror of checkStartDateConstraint for the start bound; it also returns the pager to the
     * start page so the moved start is visible.
     */
    private fun checkEndDateConstraint(
        selectedStartDate: Date,
        selectedEndDate: Date,
        startDateContainer: DateContainerHelper,
        startDateCalendar: DatePickerCalendarFragment
    ) {
        if (selectedEndDate.before(selectedStartDate)) {
            this.selectedStartDate = Date(standarizeTime(selectedEndDate, TimeFormat.BEGIN))
            updateCalendarData(
                standarizeTime(selectedEndDate, TimeFormat.BEGIN),
                startDateCalendar,
                "filter[period][from]",
                startDateContainer
            )
            movePagerToStartDate()
        }
    }

    private fun movePagerToStartDate() {
        viewPager?.currentItem = START_FRAGMENT

    }

    /**
     * Navigation back is left to whatever consumes BackToFilterManager from the view model.
     */
    private fun returnToFilters() {
        filterViewModel.onEvent(FilterEvent.BackToFilterManager)

    }

    // Moves the time to the start or the end of the given day
    private fun standarizeTime(dateTime: Date, format: TimeFormat): Long {
        // Uses the default time zone and locale of Calendar.getInstance(); example: 14:30 on a day
        // becomes 00:00:00.000 for BEGIN or 23:59:59 for END, same day.
        val calendar = Calendar.getInstance()
        calendar.time = dateTime
        if (format == TimeFormat.BEGIN) {
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }
        if (format == TimeFormat.END) {
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 59
        }
        return calendar.time.time
    }

    /**
     * Saves the date, updates the header, then reads the value back from the filters so the
     * calendar shows exactly what was stored before updateDate redraws it.
     */
    private fun updateCalendarData(
        standardizedDate: Long,
        calendarFragment: DatePickerCalendarFragment,
        period: String,
        dataContainer: DateContainerHelper,
    ) {
        updateDateInCache(standardizedDate, period)
        dataContainer.updateDateText(
            Date(standardizedDate)
        )
        calendarFragment.dateToShow = filters.getDateFilterValue(period).time
        calendarFragment.updateDate()

    }


    private fun updateDateInCache(date: Long, period: String) {
        // Removing then putting inside one transaction leaves the key with a single value instead
        // of adding a duplicate entry.
        filters.executeTransaction {
            filters.removeAllFilters(period)
            filters.putFilter( period, date )
        }

    }
}
