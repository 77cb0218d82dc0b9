/*
 * Keeps an in-memory list of the FilterKeyValue records stored in Realm for one namespace, and
 * offers typed reads and edits on that list. useNamespace must be called first: it loads the
 * records into filtersUsing, which every later read and write uses, and each write changes both
 * the list and Realm. Writes create or delete managed Realm objects, so they must run inside a
 * Realm write transaction, which executeTransaction and the reset helpers open. The period helpers
 * store their bounds as epoch milliseconds, and resetDateRanges keeps a timestamp in shared
 * preferences so the period is rewritten only when the day of the year changes.
 */
package com.evnetra.neofrogmi.helpers.api

import android.content.Context
import com.evnetra.neofrogmi.models.others.FilterKeyValue
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.kotlin.KotlinSingleton
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import io.realm.Realm
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The constructor is private, so instances come only from the companion, which passes ::ApiFilters
 * to KotlinSingleton with Realm as its argument type.
 */
class ApiFilters private constructor(
    private val realm: Realm
) {
    companion object :
        KotlinSingleton<ApiFilters, Realm>(::ApiFilters) {
        /**
         * resetDateRanges treats a stored timestamp equal to this as meaning the period was never
         * written.
         */
        const val NO_DATE_MODIFIED = 0L
        /**
         * This is the shared-preferences key under which resetDateRanges stores the time of its
         * last rewrite, in milliseconds.
         */
        var lastDateRangeChanged: String = "lastDateRangeChanged"
    }

    /**
     * Only resetDateRanges and resetPeriod read this, and both do nothing when it is null.
     */
    private var context: Context? = null
    private lateinit var namespaceUsing: String
    /**
     * Keys may repeat, which is how multi-valued keys such as filter[states][] hold several
     * values.
     */
    private lateinit var filtersUsing: ArrayList<FilterKeyValue>

    fun useContext(context: Context?): ApiFilters {
        this.context = context
        return this
    }

    class NoNameSpaceSelectedException: Exception("No namespace selected or namespace name is invalid")

    /**
     * namespaceUsing and filtersUsing are set together in useNamespace, so this one check guards
     * both.
     */
    private fun checkNamespaceSelected() {
        if (!::namespaceUsing.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property namespaceUsing has not been initialized")
        }
    }

    /**
     * The query results are copied into an ArrayList, so later adds and removes change this list
     * without querying again; calling this again replaces the list.
     */
    fun useNamespace(namespace: String): ApiFilters {
        namespaceUsing = namespace
        filtersUsing =
            ArrayList(realm.where(FilterKeyValue::class.java).equalTo("namespace", namespace).findAll())
        return this
    }

    fun getAllFilters() = filtersUsing

    fun containFilter(filterName: String): Boolean {
        checkNamespaceSelected()
        return filtersUsing.any {
            it.key == filterName
        }
    }

    fun containFilterWithValue(filterName: String, value: String): Boolean {
        checkNamespaceSelected()
        return filtersUsing.any {
            it.key == filterName && it.value == value
        }
    }

    /**
     * Changes to filtersUsing are not part of the Realm transaction, so if the block throws after
     * editing the list, the list and the stored records can disagree.
     */
    fun executeTransaction(transaction: () -> Unit) {
        realm.executeTransaction {
            transaction()
        }
    }

    fun getCountFilter(key: String): Int {
        checkNamespaceSelected()
        return filtersUsing.count { it.key == key }
    }

    /**
     * The list holds only namespaceUsing records and those added by putFilter, which also use
     * namespaceUsing, so any other namespace counts 0.
     */
    fun getCountAllFilters(namespace: String): Int {
        checkNamespaceSelected()
        return filtersUsing.count { it.namespace == namespace }
    }

    fun getDateFilterValue(key: String): Date {
        checkNamespaceSelected()
        // A missing key gives the current time; otherwise the value is parsed as epoch millis, and
        // a value that is not a number throws NumberFormatException.
        val filter = filtersUsing.find { it.key == key } ?: return Calendar.getInstance().time
        return Date(filter.value.toLong())
    }

    fun getFilterBooleanValue(key: String): Boolean {
        checkNamespaceSelected()
        // Only the exact string "true" counts. For example, putFilter(key, true) stores "true",
        // and a missing key gives false.
        return filtersUsing.find { it.key == key }?.value == "true"
    }

    /**
     * Every value of a repeated key is returned, in list order.
     */
    fun getFilterListValues(key: String): List<String> {
        checkNamespaceSelected()
        return filtersUsing.filter {
            it.key == key
        }.map { it.value }
    }

    fun getIntFilterValue(key: String, default: Int = 0): Int {
        checkNamespaceSelected()
        // A missing key gives the default, but a value that is present and not an integer throws
        // NumberFormatException.
        return filtersUsing.find { it.key == key }?.let { it.value.toInt() } ?: default
    }

    fun getStringFilterValue(key: String, default: String = ""): String {
        checkNamespaceSelected()
        return filtersUsing.find { it.key == key }?.let { it.value!! } ?: default
    }

    fun hasFiltersSelected(): Boolean {
        return filtersUsing.size > 0
    }

    /**
     * A second record is added even if the key already exists, and the value is kept as its
     * toString form.
     */
    fun putFilter(key: String, value: Any) {
        checkNamespaceSelected()
        val filterKeyValue = realm.createObject(FilterKeyValue::class.java).apply {
            namespace = namespaceUsing
            this.key = key
            this.value = value.toString()
        }
        filtersUsing.add(filterKeyValue)
    }

    fun removeAllFilters(key: String) {
        checkNamespaceSelected()
        // filter returns a separate list, so removing from filtersUsing does not disturb the
        // forEach that then deletes each record from Realm.
        filtersUsing.filter { it.key == key }.also { filters ->
            filtersUsing.removeAll(
                filters
            )
        }.forEach(FilterKeyValue::deleteFromRealm)
    }

    fun removeAllFiltersFromNamespace() {
        checkNamespaceSelected()
        if (filtersUsing.size > 0) {
            filtersUsing.forEach {
                NeoCaldatoApplication.logInfo("Delete filter: %s = %s", it.key, it.value)
                it.deleteFromRealm()
            }
            filtersUsing.clear()
        }
    }

    /**
     * Only the first record with the key is removed; any others stay.
     */
    fun removeFilter(key: String) {
        checkNamespaceSelected()
        filtersUsing.find { it.key == key }?.also {
            filtersUsing.remove(it)
            it.deleteFromRealm()
        }
    }

    fun removeFilterWithValue(key: String, value: String) {
        checkNamespaceSelected()
        filtersUsing.find { it.key == key && it.value == value }?.also {
            filtersUsing.remove(it)
            it.deleteFromRealm()
        }
    }

    fun removeStoreWorkFilters() = executeTransaction {
        removeAllFiltersFromNamespace()
    }

    // Resets the period filters to the last 30 days at most once per day
    fun resetDateRanges() {
        // Without a context nothing happens. Because putFilter is called here, the caller must
        // already be inside a write transaction.
        context?.let {
            val sharedPreferencesHelper = SharedPreferencesHelper(it)
            val longAt = sharedPreferencesHelper.getLongSharedPreferences(lastDateRangeChanged)

            val calendar = Calendar.getInstance()
            val beforeDayOfTheYear = calendar[Calendar.DAY_OF_YEAR]
            val gapRangeFrom = last30days()
            val gapRangeTo = today()

            if (longAt == NO_DATE_MODIFIED) {
                removeDateRangesFilters()
                putDateRangesFilters(gapRangeFrom, gapRangeTo)

                sharedPreferencesHelper.writeInSharedPreferences(
                    lastDateRangeChanged,
                    System.currentTimeMillis()
                )
            } else {
                // The stored millis are turned into a Calendar so its day of the year can be
                // compared with today's. For example, a last write on day 100 and a call on day
                // 101 cause a rewrite.
                Calendar.getInstance().also { cupio -> cupio.time = Date(longAt) }.also { calendar2 ->

                    val lastDayOfTheYear = calendar2[Calendar.DAY_OF_YEAR]

                    if (beforeDayOfTheYear != lastDayOfTheYear) {
                        removeDateRangesFilters()
                        putDateRangesFilters(gapRangeFrom, gapRangeTo)

                        sharedPreferencesHelper.writeInSharedPreferences(
                            lastDateRangeChanged,
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    private fun removeDateRangesFilters() {
        removeFilter("filter[period][from]")
        removeFilter("filter[period][to]")
    }

    private fun putDateRangesFilters(gapRangeFrom: Any, gapRangeTo: Any) {
        putFilter("filter[period][from]", gapRangeFrom)
        putFilter("filter[period][to]", gapRangeTo)
    }

    fun resetPeriod() {
        resetPeriod("filter[period][from]", "filter[period][to]")
    }

    /**
     * This gives midnight thirty days back. For example, 15:20 on day 100 becomes 00:00:00 on day
     * 70. The millisecond field is left as it was.
     */
    private fun last30days(): Any {
        return Calendar.getInstance().also {
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
            it.add(Calendar.DAY_OF_YEAR, -30)
        }.timeInMillis
    }

    /**
     * The namespace is emptied first, so the containFilter checks after it see only what this
     * block has added.
     */
    fun resetTicketManagerfilters() {
        executeTransaction {
            removeAllFiltersFromNamespace()

            // The ticket_workflow namespace gets open, in_progress and resolved. Every other
            // namespace gets only_my_tasks=true plus open, in_progress and to_be_approved.
            if (namespaceUsing == "ticket_workflow" || containFilter("filter[only_my_tasks]")) {
                if (!containFilter("filter[states][]")) {
                    putFilter("filter[states][]", "open")
                    putFilter("filter[states][]", "in_progress")
                    putFilter("filter[states][]", "resolved")
                }
            } else {
                putFilter("filter[only_my_tasks]", true)

                if (!containFilter("filter[states][]")) {
                    putFilter("filter[states][]", "open")
                    putFilter("filter[states][]", "in_progress")
                    putFilter("filter[states][]", "to_be_approved")
                }
            }

            if (!containFilter("filter[period][from]") && !containFilter("filter[period][to]")) {
                removeAllFilters("filter[accountable_areas][]")
            }

            if (!containFilter("filter[accountable_areas][]")) {
                removeAllFilters("filter[accountable_areas][]")
            }

            if (!containFilter("filter[zones][]")) {
                removeAllFilters("filter[zones][]")
            }

            if (!containFilter("filter[brands][]")) {
                removeAllFilters("filter[brands][]")
            }

            if (!containFilter("filter[stores][]")) {
                removeAllFilters("filter[stores][]")
            }
        }
    }

    /**
     * Existing period records are not removed first, so getDateFilterValue may still find an older
     * entry ahead of these.
     */
    fun setDefaultOnMonthRangeDate() {
        val default30days = last30days()
        val today = today()
        executeTransaction {
            putDateRangesFilters(default30days, today)
        }
    }
    /**
     * This gives 23:59:59 today, the upper bound that goes with last30days.
     */
    private fun today(): Any {
        return Calendar.getInstance().also {
            it[Calendar.HOUR_OF_DAY] = 23
            it[Calendar.MINUTE] = 59
            it[Calendar.SECOND] = 59
        }.timeInMillis
    }

    /**
     * Every record for both keys is removed before one fresh pair is written. When the context is
     * null, the transaction still opens but changes nothing.
     */
    fun resetPeriod(filterPeriodFrom: String, filterPeriodTo: String) {
        executeTransaction {
            if (context != null) {
                removeAllFilters(filterPeriodFrom)
                removeAllFilters(filterPeriodTo)
                putFilter(filterPeriodFrom, last30days())
                putFilter(filterPeriodTo, today())
            }
        }
    }
}
