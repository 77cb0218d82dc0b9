package com.evnetra.neofrogmi.helpers

import com.evnetra.neofrogmi.models.ActivityPeriod

import java.io.IOException
import java.io.StringReader
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import net.fortuna.ical4j.data.CalendarBuilder
import net.fortuna.ical4j.data.ParserException
import net.fortuna.ical4j.model.Component
import net.fortuna.ical4j.model.DateTime
import net.fortuna.ical4j.model.Parameter
import net.fortuna.ical4j.model.Period
import net.fortuna.ical4j.model.PeriodList
import net.fortuna.ical4j.model.component.VEvent

/**
 * Reads an activity schedule (an iCalendar text holding one VEVENT, possibly with RRULE and
 * VALARM) and expands it into periods. It also answers start-time questions for the scheduled
 * event (ActivityPeriod) set on it.
 */
class ICalendarManager {

    companion object {
        private const val HOUR_IN_MILLIS = 60 * 60 * 1000

        init {
            // Time zones come from the definitions inside the ical4j jar, kept in a plain map, and
            // are never fetched from the network.
            System.setProperty("net.fortuna.ical4j.timezone.cache.impl", "net.fortuna.ical4j.util.MapTimeZoneCache")
            System.setProperty("net.fortuna.ical4j.timezone.update.enabled", "false")
        }
    }

    lateinit var vEvent: VEvent

    /**
     * TZID of the event start, or null when the start is in UTC or floating (local) time.
     */
    private var calendarTimeZoneId: String? = null

    private var scheduledEvent: ActivityPeriod? = null

    /**
     * Parses the schedule and keeps its first VEVENT. A bare VEVENT (or bare event properties) is
     * wrapped into a calendar first.
     *
     * @param useCalendarTimeZone with true, times keep the TZID written in the schedule; with
     * false, the TZID is dropped and the times are read as the device's local time (routines run
     * at the same clock time wherever the device is).
     */
    @JvmOverloads
    @Throws(IOException::class, ParserException::class)
    fun setCalendarFromString(ical: String?, useCalendarTimeZone: Boolean = true) {
        var text = (ical ?: "").trim().replace("\r\n", "\n").replace("\n", "\r\n")
        if (!text.contains("BEGIN:VEVENT")) {
            text = "BEGIN:VEVENT\r\n$text\r\nEND:VEVENT"
        }
        if (!text.contains("BEGIN:VCALENDAR")) {
            text = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Caldato//Schedule//EN\r\n$text\r\nEND:VCALENDAR"
        }
        if (!useCalendarTimeZone) {
            text = text.replace(Regex(";TZID=[^:;\\r\\n]*"), "")
                .replace(Regex("BEGIN:VTIMEZONE[\\s\\S]*?END:VTIMEZONE\\r\\n"), "")
        }

        val calendar = CalendarBuilder().build(StringReader(text))
        vEvent = calendar.getComponent(Component.VEVENT) as? VEvent
            ?: throw ParserException("The schedule has no VEVENT", 0)

        val tzid = vEvent.startDate?.getParameter<Parameter>(Parameter.TZID)?.value
        calendarTimeZoneId = if (useCalendarTimeZone) tzid else null
    }

    /**
     * The event's occurrences that overlap the window from the start of today until the start of
     * the day `days` days later (1 = today only).
     */
    fun getPeriodsUntil(days: Int): PeriodList {
        val from = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val to = (from.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, days) }
        return vEvent.calculateRecurrenceSet(Period(DateTime(from.time), DateTime(to.time)))
    }

    /**
     * Offset from UTC, in whole hours, of the schedule's time zone at the given date. UTC starts
     * give 0; floating starts give the device's offset.
     */
    fun getICalOffset(date: Date): Int {
        val timeZone = when {
            calendarTimeZoneId != null -> TimeZone.getTimeZone(calendarTimeZoneId)
            startIsUtc() -> TimeZone.getTimeZone("UTC")
            else -> TimeZone.getDefault()
        }
        return timeZone.getOffset(date.time) / HOUR_IN_MILLIS
    }

    /**
     * The zone id that applies to a date of this schedule: the schedule's own TZID, UTC for UTC
     * starts, else the device zone.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getTimeZoneIDForDate(date: Date): String {
        return when {
            calendarTimeZoneId != null -> TimeZone.getTimeZone(calendarTimeZoneId).id
            startIsUtc() -> "UTC"
            else -> TimeZone.getDefault().id
        }
    }

    fun setScheduledEvent(period: ActivityPeriod?) {
        scheduledEvent = period
    }

    /**
     * True while now is before the start of the scheduled event; false with no event or start.
     */
    fun currentDateIsBeforeStarted(): Boolean {
        val start = scheduledEvent?.start ?: return false
        return Date().before(start)
    }

    private fun startIsUtc(): Boolean {
        val start = vEvent.startDate ?: return false
        return start.isUtc
    }
}
