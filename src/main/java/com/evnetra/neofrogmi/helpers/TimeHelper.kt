/*
 * A process-wide singleton that compares the current time with given dates and notices when the
 * day of the year has changed since the last reset. The Holder object creates the single instance
 * on first access. Callers check dayHasChanged and then call resetCurrentDayOfYear to start the
 * next comparison.
 */
package com.evnetra.neofrogmi.helpers

import java.util.Calendar
import java.util.Date

class TimeHelper private constructor(){
    private var mCurrentDayOfYear: Int = 0

    fun afterThan(date: Date): Boolean {
        return Calendar.getInstance().time.after(date)
    }

    fun beforeThan(date: Date): Boolean {
        return Calendar.getInstance().time.before(date)
    }

    init {
        resetCurrentDayOfYear()
    }

    /**
     * Only the day-of-year number is compared, so the same day number in a later year counts as
     * unchanged.
     */
    fun dayHasChanged() = mCurrentDayOfYear - Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != 0

    fun resetCurrentDayOfYear() {
        mCurrentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        val instance by lazy {
            Holder.INSTANCE
        }

        /**
         * JvmName is needed because the instance property already produces a JVM getter named
         * getInstance.
         */
        @JvmName("instanceNow") fun getInstance() = instance
    }

    private object Holder {
        val INSTANCE = TimeHelper()
    }
}
