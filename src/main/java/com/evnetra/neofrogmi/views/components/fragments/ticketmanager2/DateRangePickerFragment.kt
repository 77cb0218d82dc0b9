/*
 * Lets the user choose a start and end date for the ticket period filter through a two-page
 * ViewPager of calendar fragments. onViewCreated fills two date containers from the stored
 * "filter[period][from]" and "filter[period][to]" values, or from a default range, and then builds
 * the pager: page 0 picks the start and page 1 picks the end. Each pick is moved to the start or
 * end of its day, written into the filters inside a transaction and shown in its container.
 * Picking a start also moves the pager to the end page, and page changes and container taps keep
 * the visible container and the current page in step.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.FilterFragment
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners
import me.relex.circleindicator.CircleIndicator
import java.util.Calendar
import java.util.Date

class DateRangePickerFragment : FilterFragment() {

    /**
     * Pager index of the start-date calendar, and END_FRAGMENT is the end-date one; they hold only
     * because the start fragment is added to the adapter before the end fragment.
     */
    private var START_FRAGMENT = 0
    private val END_FRAGMENT = 1

    private lateinit var startDateContainer: DateContainerHelper
    private lateinit var endDateContainer: DateContainerHelper

    /**
     * Last picked dates as normalised timestamps; they begin as the current time and are written
     * only by the calendar callbacks.
     */
    private var selectedStartDate : Date = Calendar.getInstance().time
    private var selectedEndDate : Date = Calendar.getInstance().time

    private var viewPager : ViewPager? = null
    private var indicator : CircleIndicator? = null

    enum class TimeFormat {
        BEGIN,
        END
    }

    /**
     * Keeps the calendar day and overwrites only the clock fields, returning epoch milliseconds;
     * e.g. a pick at 14:30 gives that day at 00:00:00.000 for BEGIN and at 23:59:59 for END.
     */
    private fun standarizeTime(dateTime: Date, format: TimeFormat) : Long {
        val calendar = Calendar.getInstance()
        calendar.time = dateTime
        if( format == TimeFormat.BEGIN ) {
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }
        if( format == TimeFormat.END ) {
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 59
        }
        return calendar.time.time
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_date_range_picker,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kotlin's cast throws ClassCastException if the host activity does not implement
        // FilterFragmentManager; it must run before the header listener, which goes through
        // navigator.
        setNavigator(activity as TicketManagerListeners.FilterFragmentManager)

        headerTitles(getString(R.string.dates))
        setHeaderButtons(getString(R.string.filters2),"",true)
        setHeaderLeftButtonListener { navigator?.setFiltersMainFragment() }

        startDateContainer = DateContainerHelper(requireView().findViewById(R.id.startContainer),getString(R.string.start_date_title))
        endDateContainer = DateContainerHelper(requireView().findViewById(R.id.endContainer),getString(R.string.end_date_title))

        viewPager = requireView().findViewById(R.id.viewPage)

        // Both keys are required; if only one is stored, the default range is shown instead.
        if (getFilters().containFilter("filter[period][from]") && getFilters().containFilter("filter[period][to]")){
            val start = getFilters().getDateFilterValue("filter[period][from]")
            val end = getFilters().getDateFilterValue("filter[period][to]")
            startDateContainer.updateDateText(start)
            endDateContainer.updateDateText(end)
        } else {
            // Default range: last seven days up to the end of today
            val lastDay = Calendar.getInstance()
            // lastDay keeps the current clock time, and this branch only sets the container text
            // without writing any filter.
            lastDay.add(Calendar.DAY_OF_YEAR, -7)

            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 23)
            today.set(Calendar.MINUTE, 59)
            today.set(Calendar.SECOND, 59)


            startDateContainer.updateDateText(lastDay.time)
            endDateContainer.updateDateText(today.time)
        }

        val adapter = DatePickerAdapter(childFragmentManager)

        val dateStart = DatePickerCalendarFragment()
        // Opens the start calendar on the stored start value.
        val startDate = getFilters().getDateFilterValue("filter[period][from]").time
        dateStart.setDateToShow(startDate)
        // Being added first makes this page index 0.
        adapter.addFragment(dateStart) { datePicked ->
            val dateStart = standarizeTime(datePicked,TimeFormat.BEGIN)
            getFilters().executeTransaction {
                // Removing before putting leaves one value under the key, inside a single
                // transaction.
                getFilters().removeAllFilters("filter[period][from]")
                getFilters().putFilter("filter[period][from]",dateStart)
            }
            selectedStartDate = Date(dateStart)
            startDateContainer.updateDateText(selectedStartDate)
            // Moves straight on to the end-date page after a start is picked.
            viewPager?.currentItem = END_FRAGMENT
        }

        val dateEnd = DatePickerCalendarFragment()
        dateEnd.setDateToShow(getFilters().getDateFilterValue("filter[period][to]").time)
        // Page index 1; the pager stays here after a pick.
        adapter.addFragment(dateEnd) { datePicked ->
            val dateEnd = standarizeTime(datePicked,TimeFormat.END)
            getFilters().executeTransaction {
                getFilters().removeAllFilters("filter[period][to]")
                getFilters().putFilter("filter[period][to]",dateEnd)
            }
            selectedEndDate = Date(dateEnd)
            endDateContainer.updateDateText(selectedEndDate)
        }
        viewPager?.adapter = adapter

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Exactly one container is visible, matching the current page.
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
        // Runs after the adapter is set, so the indicator sees both pages.
        indicator?.setViewPager(viewPager)

        startDateContainer.setOnClickListener {
            viewPager?.currentItem = START_FRAGMENT
        }

        endDateContainer.setOnClickListener {
            viewPager?.currentItem = END_FRAGMENT
        }

        // Sets the containers to match the pager's starting page, START_FRAGMENT.
        startDateContainer.show()
        endDateContainer.hide()
    }
}
