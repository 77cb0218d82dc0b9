/*
 * Shows a list screen for editing one DueTime notification setting held in the hosting activity's
 * ticket answers. onCreateView builds a bare, full-size RecyclerView with a vertical layout.
 * onViewCreated then reads the behaviour argument and picks which DueTime to edit. It fills a
 * GroupedItemsAdapter with an optional period/unit picker group and an email/push checkbox group.
 * Each listener writes straight into the chosen DueTime instance and, for checkboxes, also updates
 * and redraws the adapter row.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.cells.GroupItem
import com.evnetra.neofrogmi.helpers.ui.cells.GroupedItemsAdapter
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType
import com.evnetra.neofrogmi.helpers.ui.cells.TicketDetailsItem
import com.evnetra.neofrogmi.helpers.ui.cells.TicketManagerItemTypes
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import com.evnetra.neofrogmi.views.ticketmanager.DueTime
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerAnswers

class TicketDateAndNotificationFragment: NeoCaldatoFragment<NeoCaldatoController>() {
    /**
     * Within the adapter, groups are addressed by ids 0 (date) and 1 (notifications), and the
     * email and push items by ids 0 and 1 inside group 1.
     */
    private var idGroupDate = 0
    private var idItemNotificationEmail = 0
    private val idGroupNotifications = 1
    private val idItemNotificationPush = 1

    private var behaviour: Int = 0
    private var adapter: GroupedItemsAdapter? = null

    private lateinit var answers: Answers
    private var dueTimeSetting: DueTime? = null

    /**
     * Behaviour values other than 2 and 3 fall through to the deadline settings, so an unknown
     * value such as 1 edits beforeDeadlineSettings.
     */
    private fun getNotificationSettings(behaviour: Int): DueTime? {
        return when (behaviour) {
            BUNDLE_BEHAVIOUR_DEADLINE -> answers.beforeDeadlineSettings
            BUNDLE_BEHAVIOUR_EXECUTION -> answers.notificationOnceExecutedSettings
            BUNDLE_BEHAVIOUR_APPROVAL -> answers.approvingNotificationSettings
            else -> answers.beforeDeadlineSettings
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments Bundle; a Bundle without this key yields 0,
        // which selects the deadline behaviour.
        behaviour = requireArguments().getInt(
            BUNDLE_BEHAVIOUR
        )
        // The host activity must implement TicketManagerAnswers, or this cast throws a
        // ClassCastException.
        answers = (activity as TicketManagerAnswers).answers
        dueTimeSetting = getNotificationSettings(behaviour)
        // The root view must be the RecyclerView that onCreateView returns.
        val recyclerView = view as RecyclerView
        val unitPickerValues = TicketManagerUtils.getUnitOptions(requireContext())

        // The picker starts from the setting's period and unit. When dueTimeSetting is null, both
        // values are null and the safe-call listeners change nothing. The unit listener stores
        // only the chosen unit's key.
        val itemDate = TicketDetailsItem(
            TicketManagerItemTypes.NUMBER_SELECTOR, mutableMapOf(
                ItemElementType.TITLE to getString(R.string.notify),
                ItemElementType.TEXT to getString(R.string.before_deadline),
                ItemElementType.VALUE1 to dueTimeSetting?.period,
                ItemElementType.VALUE2 to dueTimeSetting?.unit,
                ItemElementType.ALTERNATIVES to unitPickerValues,
                ItemElementType.ENABLED to true,
                ItemElementType.LISTENER to { period: Int -> dueTimeSetting?.period = period },
                ItemElementType.SECONDARY_LISTENER to  { unit: TicketManagerUtils.TicketReopenUnits -> dueTimeSetting?.unit = unit.key }
            )
        )
        val dateArray = arrayListOf(itemDate)

        val itemEmail = TicketDetailsItem(
            TicketManagerItemTypes.CHECKBOX, mutableMapOf(
                ItemElementType.TITLE to getString(R.string.email),
                ItemElementType.CHECKED to dueTimeSetting?.sendEmail,
                ItemElementType.MULTIPLE_CHOICE to true,
                ItemElementType.LISTENER to {
                    // Flips the stored flag, and needs both dueTimeSetting and sendEmail to be
                    // non-null. The new value is then copied into the adapter's item map, so
                    // rebinding shows it, and only that row is redrawn.
                    dueTimeSetting?.sendEmail = !dueTimeSetting?.sendEmail!!
                    adapter?.changeMapValue(idGroupNotifications, idItemNotificationEmail, ItemElementType.CHECKED, dueTimeSetting?.sendEmail!!)
                    adapter?.notifySubItemChanged(idGroupNotifications, idItemNotificationEmail)
                }
            ), idItemNotificationEmail
        )

        val itemPush = TicketDetailsItem(
            TicketManagerItemTypes.CHECKBOX, mutableMapOf(
                ItemElementType.TITLE to getString(R.string.push),
                ItemElementType.CHECKED to dueTimeSetting?.sendPush,
                ItemElementType.MULTIPLE_CHOICE to true,
                ItemElementType.LISTENER to {
                    // Same toggle, copy and redraw sequence as the email item, applied to sendPush
                    // and the push row.
                    dueTimeSetting?.sendPush = !dueTimeSetting?.sendPush!!
                    adapter?.changeMapValue(idGroupNotifications, idItemNotificationPush, ItemElementType.CHECKED, dueTimeSetting?.sendPush!!)
                    adapter?.notifySubItemChanged(idGroupNotifications, idItemNotificationPush)
                }
            ), idItemNotificationPush
        )
        val notificationsArray = arrayListOf(itemEmail, itemPush)

        val groupDate = GroupItem(idGroupDate, items = dateArray)
        val groupNotifications = GroupItem(
            idGroupNotifications, getString(R.string.send_notification), notificationsArray
        )

        // Execution behaviour (2) leaves out the date picker group and shows only the notification
        // checkboxes. Deadline (0), approval (3) and any fallback value show both groups.
        adapter = if (behaviour == BUNDLE_BEHAVIOUR_EXECUTION) {
            GroupedItemsAdapter(listOf(groupNotifications))
        } else
            GroupedItemsAdapter(listOf(groupDate, groupNotifications))
        recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // The view is built in code rather than inflated from a layout, so the container and
        // inflater are not used.
        val recyclerView =
            RecyclerView(requireContext())
        recyclerView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    companion object {
        /**
         * These are the arguments key and the behaviour values that getNotificationSettings and
         * onViewCreated compare against.
         */
        const val BUNDLE_BEHAVIOUR = "behaviour"
        const val BUNDLE_BEHAVIOUR_DEADLINE = 0
        const val BUNDLE_BEHAVIOUR_EXECUTION = 2
        const val BUNDLE_BEHAVIOUR_APPROVAL = 3
    }
}
