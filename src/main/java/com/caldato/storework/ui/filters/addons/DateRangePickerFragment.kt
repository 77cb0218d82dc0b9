/*
 * Lets the user pick a start and end date on two calendar pages of a ViewPager, and stores them as
 * the "filter[period][from]" and "filter[period][to]" values in the shared filters store. Picking
 * a start date moves it to the beginning of its day, stores it and moves the pager to the end
 * page. Picking an end date moves it to the end of its day. Two DateContainerHelper headers show
 * the current dates and switch pages when tapped, and only the header for the visible page is
 * shown. The header's left button checks the stored range against a day limit from Firebase Remote
 * Config, then either returns to the main filters screen or shows a snackbar.
 */
package com.caldato.storework.ui.filters.addons

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.caldato.common.presentation.util.showSnackBar
import com.caldato.common.util.DateHelper
import com.caldato.storework.R
import com.caldato.storework.ui.filters.FilterFragment
import com.caldato.storework.ui.filters.FilterFragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import me.relex.circleindicator.CircleIndicator
import java.util.Calendar
import java.util.Date

class DateRangePickerFragment : FilterFragment() {

    enum class TimeFormat {
        BEGIN,
        END
    }

    private lateinit var startDateContainer: DateContainerHelper
    private lateinit var endDateContainer: DateContainerHelper
    private var indicator: CircleIndicator? = null
    /**
     * Page indexes that match the order in which the two calendar fragments are added to the
     * adapter: start first, end second.
     */
    private val START_FRAGMENT = 0
    private val END_FRAGMENT = 1
    private var viewPager: ViewPager? = null
    /**
     * These start at the current time and are updated by the picker callbacks, but the range check
     * reads the filters store instead.
     */
    private var selectedStartDate = Calendar.getInstance().time
    private var selectedEndDate = Calendar.getInstance().time
    private lateinit var dateHelper: DateHelper

    private fun indicateUserDatesSelectionConstraint(){
        showSnackBar(requireView(), getString(R.string.must_select_valid_range,remoteDaysRangeConstraint()), Snackbar.LENGTH_SHORT)
    }

    /**
     * Reads the limit as a Long. It is converted to Int for the range check and formatted as is
     * into the snackbar message.
     */
    private fun remoteDaysRangeConstraint() : Long {
        return Firebase.remoteConfig.get("storeWorkCalendarDaysConstraint").asLong()
    }

    private fun returnToFilters(){
        navigator?.setFiltersMainFragment()
    }

    /**
     * Checks the values in the filters store, so header dates that were only displayed as defaults
     * and never picked are not what gets checked.
     */
    private fun selectedDaysAreInValidRange(): Boolean {
        return dateHelper.areDatesRangeAllowed(
            remoteDaysRangeConstraint().toInt(),
            filters.getDateFilterValue("filter[period][from]"),
            filters.getDateFilterValue("filter[period][to]")
        )
    }

    /**
     * Uses the device's default time zone. For example, a time of 14:30 becomes 00:00:00.000 of
     * the same day with BEGIN, and 23:59:59 with 59 milliseconds with END.
     */
    private fun standarizeTime(dateTime: Date, format: TimeFormat): Long {
        val cal = Calendar.getInstance()
        cal.time = dateTime
        if (format == TimeFormat.BEGIN) {
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
        }
        if (format == TimeFormat.END) {
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 59)
        }
        return cal.time.time
    }

    /**
     * Runs when the header's left button is tapped. The screen stays open until the stored range
     * passes the check.
     */
    private fun validateRangeDaysConstraint(){
        if(selectedDaysAreInValidRange()){
            returnToFilters()
        } else {
            indicateUserDatesSelectionConstraint()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sw_layout_date_range_picker, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement FilterFragmentManager.
        navigator = activity as FilterFragmentManager
        dateHelper = DateHelper()

        headerTitles(getString(R.string.dates))
        headerButtons(getString(R.string.filters2), "", true)
        setHeaderLeftButtonListener{
            validateRangeDaysConstraint()
        }

        startDateContainer =
            DateContainerHelper(
                requireView().findViewById(R.id.startContainer),
                getString(R.string.start_date_title)
            )
        endDateContainer =
            DateContainerHelper(
                view.findViewById(R.id.endContainer),
                getString(R.string.end_date_title)
            )
        viewPager = view.findViewById(R.id.viewPage)

        // Both keys must be present. Otherwise the headers show a default range, from seven days
        // ago at the current time of day to today at 23:59:59, and nothing is written to the
        // filters.
        if (filters.containFilter("filter[period][from]") && filters.containFilter("filter[period][to]")) {
            startDateContainer.updateDateText(filters.getDateFilterValue("filter[period][from]"))
            endDateContainer.updateDateText(filters.getDateFilterValue("filter[period][to]"))
        } else {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -7)
            val startDate = cal.time
            val cal2 = Calendar.getInstance()
            cal2.set(Calendar.HOUR_OF_DAY, 23)
            cal2.set(Calendar.MINUTE, 59)
            cal2.set(Calendar.SECOND, 59)
            val endDate = cal2.time
            startDateContainer.updateDateText(startDate)
            endDateContainer.updateDateText(endDate)
        }


        val mAdapter = DatePickerAdapter(childFragmentManager)
        val startFragment = DatePickerCalendarFragment()
        // The calendar opens at the stored start time.
        startFragment.dateToShow = filters.getDateFilterValue("filter[period][from]").time
        mAdapter.addFragment(startFragment) { datePicked ->
            val timeToStore = standarizeTime(
                datePicked,
                TimeFormat.BEGIN
            )
            // Clears any existing entries for the key before putting the new one, inside a single
            // transaction.
            filters.executeTransaction {
                filters.removeAllFilters("filter[period][from]")
                filters.putFilter("filter[period][from]", timeToStore)

            }
            selectedStartDate = Date(timeToStore)
            startDateContainer.updateDateText(selectedStartDate)
            // Changing the page fires onPageSelected, which hides the start header and shows the
            // end header.
            viewPager?.currentItem = END_FRAGMENT
        }

        val endFragment = DatePickerCalendarFragment()
        endFragment.dateToShow = filters.getDateFilterValue("filter[period][to]").time
        mAdapter.addFragment(endFragment) { datePicked ->
            val timeToStore = standarizeTime(
                datePicked,
                TimeFormat.END
            )

            filters.executeTransaction {
                filters.removeAllFilters("filter[period][to]")
                filters.putFilter("filter[period][to]", timeToStore)
            }
            // Unlike the start callback, this one leaves the pager on its current page.
            selectedEndDate = Date(timeToStore)
            endDateContainer.updateDateText(selectedEndDate)
        }

        viewPager?.adapter = mAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the end page.
                if (position == START_FRAGMENT) {
                    startDateContainer.show()
                    endDateContainer.hide()
                } else {
                    startDateContainer.hide()
                    endDateContainer.show()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        indicator = view.findViewById(R.id.indicator)
        // Bound after the adapter is set, so the indicator can count the two pages.
        indicator?.setViewPager(viewPager)
        startDateContainer.setOnClickListener { viewPager?.currentItem = START_FRAGMENT }
        endDateContainer.setOnClickListener { viewPager?.currentItem = END_FRAGMENT }
        // Sets the headers to match page 0, which the pager shows first.
        startDateContainer.show()
        endDateContainer.hide()

    }
}
