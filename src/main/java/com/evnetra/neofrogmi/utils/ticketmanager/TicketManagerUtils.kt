/*
 * Gathers ticket-manager helpers. They convert priorities and ticket states between integer codes,
 * wire strings and localized labels, build filter selections from saved preferences, show
 * selection dialogs, derive file and storage paths, and turn an Answers object into the JSON
 * payload for ticket creation. Filter state moves through SharedPreferences under the key
 * constants: the two getSelectionsFrom… methods read it to mark each option, and the label,
 * boolean and text helpers turn those selection lists into dialog inputs and summaries. The
 * priority selector keeps its adapter and dialog in object-level fields, so a row click can
 * dismiss the dialog and refresh the list through updatePriorityList before notifying the caller.
 * Unknown priority or state inputs fall back to low priority or the open state instead of failing.
 */
package com.evnetra.neofrogmi.utils.ticketmanager

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.OptionsAdapter
import com.evnetra.neofrogmi.views.ticketmanager.Answers
import io.realm.RealmResults
import java.io.File
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton object, so the priority adapter and dialog fields below are shared by every caller in
 * the process.
 */
object TicketManagerUtils {
    var TICKET_MANAGER_ORDER_BY_PRIORITIES_ASC = "TICKET_MANAGER_ORDER_BY_PRIORITIES_ASC"
    /**
     * Preference key for area filters. An area counts as selected when its uuid is a key in the
     * stored string as parsed by AdditionalInfoHelper, and resetSelectionsFromAccountableAreas
     * writes an empty string here.
     */
    var TICKET_MANAGER_ACCOUNTABLE_AREA_FILTERS = "TICKET_MANAGER_ACCOUNTABLE_AREA_FILTERS"
    /**
     * Preference key for status filters. A status is selected when its wire string (open, closed,
     * dismissed, in_progress) is a key in the stored value.
     */
    var TICKET_MANAGER_TICKET_STATUS_FILTERS = "TICKET_MANAGER_TICKET_STATUS_FILTERS"
    /**
     * These two fields hold the adapter and dialog from the most recent showPrioritySelector call.
     * updatePriorityList acts on them, so opening a second selector replaces the references to the
     * first.
     */
    private var mPrioritiesAdapter: OptionsAdapter? = null
    private var mPriorityDialog: AlertDialog? = null

    /**
     * Called after a priority row is clicked, with the chosen model and its position in the
     * RealmResults passed to showPrioritySelector.
     */
    interface OnPrioritySelect {
        fun onSelect(priority: PriorityModel, index: Int)
    }

    private fun getPriorityLabels(priorities: RealmResults<PriorityModel>): Array<CharSequence> {
        return priorities.map { priority -> priority.priority as CharSequence }.toTypedArray()
    }

    /**
     * Builds one selection per accountable area in result order, so index i here is index i in the
     * label and flag arrays built for the dialogs. Each entry is marked selected when its uuid is
     * a key in the saved filter string.
     */
    @JvmStatic
    fun getSelectionsFromAccountableAreas(allAccountableAreas: RealmResults<AccountableAreaModel>): ArrayList<AccountableAreaSelection> {
        val accountableAreasFiltered: MutableList<AccountableAreaSelection> = ArrayList()
        val savedFilters =
            SharedPreferencesHelper.getSharedPreferenceValue(
                TICKET_MANAGER_ACCOUNTABLE_AREA_FILTERS,
                ""
            )

        val savedFiltersHelper = AdditionalInfoHelper(savedFilters)
        for (accountableAreaModel in allAccountableAreas) {
            val isSelected = savedFiltersHelper.hasKey(accountableAreaModel.uuid)
            accountableAreasFiltered.add(
                AccountableAreaSelection(
                    accountableAreaModel,
                    isSelected
                )
            )
        }
        // The list was created as an ArrayList, so this cast only narrows the declared type.
        return accountableAreasFiltered as ArrayList<AccountableAreaSelection>
    }

    /**
     * Parallel boolean array for setMultiChoiceItems: position i mirrors selection i, so the
     * checked boxes line up with the labels built from the same list.
     */
    fun getBooleansFromAccountableAreaSelections(accountableAreaSelections: ArrayList<AccountableAreaSelection>): BooleanArray {
        val selections = BooleanArray(accountableAreaSelections.size)
        for (i in accountableAreaSelections.indices) {
            selections[i] = accountableAreaSelections[i].isSelected
        }
        return selections
    }

    fun getBooleansFromTicketStatusSelections(ticketStateSelections: ArrayList<TicketStatusSelection>): BooleanArray {
        val selections = BooleanArray(ticketStateSelections.size)
        for (i in ticketStateSelections.indices) {
            selections[i] = ticketStateSelections[i].isSelected
        }
        return selections
    }

    /**
     * The !! throws if the drawable cannot be loaded, so callers never receive null.
     */
    fun getClosedTicketsDrawable(context: Context): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.ticket_state_closed)!!
    }

    fun getDismissedTicketsDrawable(context: Context): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.ticket_state_cancelled)!!
    }

    /**
     * Zero references gives the fixed no-images text. Otherwise the count fills the subtitle
     * template, so 3 formats its placeholder with 3. The lint suppression covers that template's
     * placeholder check.
     */
    @SuppressLint("StringFormatMatches")
    fun getImageReferencesSubtitle(references: Int, context: Context): String {
        return if (references == 0) {
            context.getString(R.string.no_images_added)
        } else {
            String.format(
                context.getString(R.string.images_creation_ticket_subtitle),
                references
            )
        }
    }

    fun getInProgressTicketsDrawable(context: Context): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.ticket_state_progress)!!
    }

    /**
     * A missing area name becomes an empty label, so the array keeps one entry per selection and
     * stays aligned with the flag array.
     */
    fun getLabelsFromAccountableAreaSelections(accountableAreaSelections: ArrayList<AccountableAreaSelection>): Array<String> {
        return accountableAreaSelections.map { selection -> selection.accountableAreaModel.name ?: "" }
            .toTypedArray()
    }

    /**
     * statusValue is a wire string, so each label goes through getState(String), which maps it to
     * a state code and then to localized text.
     */
    fun getLabelsFromTicketStatusSelections(context: Context, ticketStateSelections: ArrayList<TicketStatusSelection>): Array<String> {
        return ticketStateSelections.map { selection ->
            getState(
                context,
                selection.statusValue
            )
        }.toTypedArray()
    }

    /**
     * Maps a wire priority (low, medium, high, urgent) to localized text. Any other string, such
     * as "critical", falls through to the low label.
     */
    fun getLocatedPriorityFromString(context: Context, priority: String): String {
        when (priority) {
            TicketPriority.TICKET_PRIORITY_URGENT.value -> return context.getString(R.string.urgent)
            TicketPriority.TICKET_PRIORITY_HIGH.value -> return context.getString(R.string.high)
            TicketPriority.TICKET_PRIORITY_MIDDLE.value -> return context.getString(R.string.middle)
            TicketPriority.TICKET_PRIORITY_LOW.value -> return context.getString(R.string.low)
        }
        return context.getString(R.string.low)
    }

    fun getOpenedTicketsDrawable(context: Context): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.ticket_state_open)!!
    }

    /**
     * Maps an integer priority code to a color. Codes outside the four known ones get the gray
     * color instead of a priority color.
     */
    fun getPriorityColorFilter(context: Context, priority: Int): Int {
        when (priority) {
            TicketDefinitionModel.TICKET_PRIORITY_URGENT -> return ContextCompat.getColor(
                context, R.color.colorPriorityUrgent)
            TicketDefinitionModel.TICKET_PRIORITY_HIGH -> return ContextCompat.getColor(
                context, R.color.colorPriorityHigh)
            TicketDefinitionModel.TICKET_PRIORITY_MIDDLE -> return ContextCompat.getColor(
                context, R.color.colorPriorityMedium)
            TicketDefinitionModel.TICKET_PRIORITY_LOW -> return ContextCompat.getColor(
                context, R.color.colorPriorityLow)
        }
        return ContextCompat.getColor(context, R.color.colorGray1)
    }

    /**
     * Converts a wire string to an integer code, and unrecognized strings become low. A round trip
     * through getPriorityStringFromInteger therefore turns "critical" into "low".
     */
    fun getPriorityIntegerFromString(priority: String): Int {
        when (priority) {
            TicketPriority.TICKET_PRIORITY_URGENT.value -> return TicketDefinitionModel.TICKET_PRIORITY_URGENT
            TicketPriority.TICKET_PRIORITY_HIGH.value -> return TicketDefinitionModel.TICKET_PRIORITY_HIGH
            TicketPriority.TICKET_PRIORITY_MIDDLE.value -> return TicketDefinitionModel.TICKET_PRIORITY_MIDDLE
            TicketPriority.TICKET_PRIORITY_LOW.value -> return TicketDefinitionModel.TICKET_PRIORITY_LOW
        }
        return TicketDefinitionModel.TICKET_PRIORITY_LOW
    }

    /**
     * Unknown codes also default to low, which keeps the two converters consistent for the four
     * known values.
     */
    fun getPriorityStringFromInteger(priority: Int): String {
        when (priority) {
            TicketDefinitionModel.TICKET_PRIORITY_URGENT -> return TicketPriority.TICKET_PRIORITY_URGENT.value
            TicketDefinitionModel.TICKET_PRIORITY_HIGH -> return TicketPriority.TICKET_PRIORITY_HIGH.value
            TicketDefinitionModel.TICKET_PRIORITY_MIDDLE -> return TicketPriority.TICKET_PRIORITY_MIDDLE.value
            TicketDefinitionModel.TICKET_PRIORITY_LOW -> return TicketPriority.TICKET_PRIORITY_LOW.value
        }
        return TicketPriority.TICKET_PRIORITY_LOW.value
    }

    /**
     * Summarizes selected areas. Two or more gives the count plus the localized "selected" word
     * (three selected gives "3 " and that word), exactly one gives that area's name, and none
     * gives the nothing-selected text.
     */
    fun getSelectedFiltersText(selections: ArrayList<AccountableAreaSelection>, context: Context): String {
        var selected = 0
        var onlyLabel = ""
        for (selection in selections) {
            if (selection.isSelected) {
                selected++
                onlyLabel = selection.accountableAreaModel.name!!
            }
        }
        return if (selected > 1) {
            "$selected ${context.getString(R.string.selected)}"
        } else if (selected == 1) {
            onlyLabel
        } else {
            context.getString(R.string.nothing_selected)
        }
    }

    /**
     * Returns the first selected position, or -1 when none is selected. setSingleChoiceItems
     * treats -1 as no initial choice, and with several selected only the first one is pre-checked.
     */
    fun getSelectedIndexFromAccountableAreas(accountableAreaSelections: ArrayList<AccountableAreaSelection>): Int {
        for (index in accountableAreaSelections.indices) {
            if (accountableAreaSelections[index].isSelected) {
                return index
            }
        }
        return -1
    }

    /**
     * Uses the same counting rule as getSelectedFiltersText, but the single-selection label is the
     * localized status name instead of an area name.
     */
    fun getSelectedTicketStatusFiltersText(selections: ArrayList<TicketStatusSelection>, context: Context): String {
        var selected = 0
        var onlyLabel = ""
        for (selection in selections) {
            if (selection.isSelected) {
                selected++
                onlyLabel = getState(context, selection.statusValue)
            }
        }
        return if (selected > 1) {
            "$selected ${context.getString(R.string.selected)}"
        } else if (selected == 1) {
            onlyLabel
        } else {
            context.getString(R.string.nothing_selected)
        }
    }

    /**
     * Returns the four statuses in a fixed order: open, closed, dismissed, in progress. Each is
     * marked selected when its wire string is a key in the saved status filter.
     */
    fun getSelectionsFromticketStatus(): ArrayList<TicketStatusSelection> {
        val statusSelections: ArrayList<TicketStatusSelection> = ArrayList()
        val savedFilters = SharedPreferencesHelper.getSharedPreferenceValue(
            TICKET_MANAGER_TICKET_STATUS_FILTERS,
            ""
        )
        val savedFiltersHelper = AdditionalInfoHelper(savedFilters)

        // State codes are converted to wire strings first, because both the saved filter keys and
        // TicketStatusSelection use the string form.
        val open = getStateFromInteger(TicketInstanceModel.TICKET_STATE_OPEN)
        val closed = getStateFromInteger(TicketInstanceModel.TICKET_STATE_CLOSED)
        val dismissed = getStateFromInteger(TicketInstanceModel.TICKET_STATE_DISMISSED)
        val inProgress = getStateFromInteger(TicketInstanceModel.TICKET_STATE_WIP)

        statusSelections.add(
            TicketStatusSelection(
                open,
                savedFiltersHelper.hasKey(open)
            )
        )
        statusSelections.add(
            TicketStatusSelection(
                closed,
                savedFiltersHelper.hasKey(closed)
            )
        )
        statusSelections.add(
            TicketStatusSelection(
                dismissed,
                savedFiltersHelper.hasKey(dismissed)
            )
        )
        statusSelections.add(
            TicketStatusSelection(
                inProgress,
                savedFiltersHelper.hasKey(inProgress)
            )
        )
        return statusSelections
    }

    /**
     * Maps a state code to localized status text. An unknown code returns a fixed English fallback
     * instead of a resource string.
     */
    fun getState(context: Context, state: Int): String {
        return when (state) {
            TicketInstanceModel.TICKET_STATE_OPEN -> context.getString(R.string.ticket_status_open)
            TicketInstanceModel.TICKET_STATE_CLOSED -> context.getString(R.string.ticket_status_closed)
            TicketInstanceModel.TICKET_STATE_DISMISSED -> context.getString(R.string.ticket_status_dismissed)
            TicketInstanceModel.TICKET_STATE_WIP -> context.getString(R.string.ticket_status_wip)
            else -> "no state available"
        }
    }

    /**
     * Chains getStateFromString and then getState(Int). Because the string converter defaults to
     * open, an unknown string ends up as the open label, not the English fallback.
     */
    fun getState(context: Context, statusString: String): String {
        return getState(context, getStateFromString(statusString))
    }

    /**
     * Starts from "open", so both the open code and any unknown code produce "open".
     */
    fun getStateFromInteger(state: Int): String {
        var newState = "open"
        if (state == TicketInstanceModel.TICKET_STATE_CLOSED) {
            newState = "closed"
        } else if (state == TicketInstanceModel.TICKET_STATE_DISMISSED) {
            newState = "dismissed"
        } else if (state == TicketInstanceModel.TICKET_STATE_WIP) {
            newState = "in_progress"
        }
        return newState
    }

    /**
     * Reverse of getStateFromInteger. Strings outside the four known ones map to the open code.
     */
    fun getStateFromString(state: String): Int {
        when (state) {
            "open" -> return TicketInstanceModel.TICKET_STATE_OPEN
            "closed" -> return TicketInstanceModel.TICKET_STATE_CLOSED
            "dismissed" -> return TicketInstanceModel.TICKET_STATE_DISMISSED
            "in_progress" -> return TicketInstanceModel.TICKET_STATE_WIP
        }
        return TicketInstanceModel.TICKET_STATE_OPEN
    }

    /**
     * Unknown codes reuse the open icon, matching the open defaults of the string converters.
     */
    fun getStateIcon(context: Context, state: Int): Drawable {
        return when (state) {
            TicketInstanceModel.TICKET_STATE_OPEN -> ContextCompat.getDrawable(context, R.drawable.ticket_state_open)!!
            TicketInstanceModel.TICKET_STATE_CLOSED -> ContextCompat.getDrawable(context, R.drawable.ticket_state_closed)!!
            TicketInstanceModel.TICKET_STATE_DISMISSED -> ContextCompat.getDrawable(context, R.drawable.ticket_state_cancelled)!!
            TicketInstanceModel.TICKET_STATE_WIP -> ContextCompat.getDrawable(context, R.drawable.ticket_state_progress)!!
            else -> ContextCompat.getDrawable(context, R.drawable.ticket_state_open)!!
        }
    }

    /**
     * Property form of the creating-instance image path. The JvmName gives its getter a separate
     * JVM name, so it does not clash with the explicit getTicketCreatingInstanceImagePath
     * function.
     */
    val ticketCreatingInstanceImagePath: String @JvmName("ticketCreatingInstanceImagePathValue") get() = getTicketCreatingInstanceImagePath()

    /**
     * Local folder under the filesystem root for images taken while a ticket instance is still
     * being created.
     */
    fun getTicketCreatingInstanceImagePath(): String {
        return Paths.Filesystem.rootPath + "/ticket_manager/creating_instance"
    }

    /**
     * Built without the filesystem root, unlike the local paths around it. Company uuid c1 and
     * definition uuid d1 give company_c1/ticket_d1/assets.
     */
    fun getTicketDefinitionBucketPath(definition: TicketDefinitionModel, companyUuid: String): String {
        return "company_" + companyUuid + "/ticket_" + definition.definition_uuid + "/assets"
    }

    /**
     * Local assets folder for one definition. The question-image and instance paths are nested
     * beneath it, so changing this moves all of them.
     */
    fun getTicketDefinitionImagePath(definition: TicketDefinitionModel): String {
        return Paths.Filesystem.rootPath + "/ticket_manager/definitions/" +
                definition.definition_uuid + "/assets"
    }

    fun getTicketDefinitionQuestionImagePath(definition: TicketDefinitionModel): String {
        return getTicketDefinitionImagePath(definition) + "/question_images"
    }

    /**
     * Nests instance images under their definition's folder, for example
     * <root>/ticket_manager/definitions/d1/assets/instances/i1. The instance must have a
     * definition, or the !! throws.
     */
    fun getTicketInstanceImagePath(instance: TicketInstanceModel): String {
        val definition = instance.definition
        return getTicketDefinitionImagePath(definition!!) + "/instances/" + instance.uuid
    }

    /**
     * Each ticket gets its own folder, named by ticket_id, directly under ticket_manager.
     */
    fun getTicketPath(ticket: TicketModel): String {
        return Paths.Filesystem.rootPath + "/ticket_manager/" + ticket.ticket_id
    }

    /**
     * The when covers every enum constant, so no fallback return is needed, and adding a unit
     * needs a new branch here.
     */
    fun getUnitHumanText(context: Context, unit: TicketReopenUnits): String {
        when (unit) {
            TicketReopenUnits.HOURS -> return context.getString(R.string.hours)
            TicketReopenUnits.DAYS -> return context.getString(R.string.days)
            TicketReopenUnits.WEEKS -> return context.getString(R.string.weeks)
            TicketReopenUnits.MONTHS -> return context.getString(R.string.months)
        }
    }

    /**
     * Labels follow enum declaration order (months, weeks, days, hours), which matches each unit's
     * index field 0 to 3. A picked position can therefore be used as that index.
     */
    fun getUnitOptions(context: Context): Array<String> {
        return TicketReopenUnits.values().map { e -> getUnitHumanText(context, e) } .toTypedArray()
    }

    /**
     * Splits a comma list and keeps the text after the last slash of each item: "a/b.jpg,c/d.png"
     * gives [b.jpg, d.png]. An item without a slash stays whole, because lastIndexOf returns -1.
     * Null or empty input returns null, not an empty list.
     */
    fun getValueAsList(value: String?): List<String>? {
        return if (!value.isNullOrEmpty()) {
            value.split(",")
                .map { item -> item.substring(item.lastIndexOf("/") + 1, item.length) }
        } else null
    }

    /**
     * Writes an empty string to the area filter key, which getSelectionsFromAccountableAreas reads
     * on its next call.
     */
    fun resetSelectionsFromAccountableAreas() {
        SharedPreferencesHelper.saveSharedPreferenceValue(
            TICKET_MANAGER_ACCOUNTABLE_AREA_FILTERS,
            ""
        )
    }

    /**
     * The listener gets the position and checked state for each toggle. This dialog does not
     * change the selections list itself, so any change reaches it only through the listener. OK
     * just closes the dialog.
     */
    fun showAccountableAreasMultipleSelector(
        listener: DialogInterface.OnMultiChoiceClickListener,
        selections: ArrayList<AccountableAreaSelection>,
        context: Context
    ) {
        val entities = getLabelsFromAccountableAreaSelections(selections)
        val flags = getBooleansFromAccountableAreaSelections(selections)

        val builder = AlertDialog.Builder(
            context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black
        )
        // Labels and flags come from the same list, so positions line up. The cast only changes
        // the array's static type for the builder.
        builder.setMultiChoiceItems(entities as Array<out CharSequence?>, flags, listener)
        builder.setPositiveButton(context.getString(R.string.ok), null)
        builder.show()
    }



    /**
     * Single-choice version. The pre-checked row is the first selected area, or none when -1 comes
     * back, and the listener receives the clicked position.
     */
    fun showAccountableAreasSingleSelector(
        listener: DialogInterface.OnClickListener,
        selections: ArrayList<AccountableAreaSelection>,
        context: Context
    ) {
        val entities = getLabelsFromAccountableAreaSelections(selections)
        val selectedIndex = getSelectedIndexFromAccountableAreas(selections)
        val builder = AlertDialog.Builder(
            context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black
        )
        builder.setSingleChoiceItems(entities as Array<out CharSequence?>, selectedIndex, listener)
        builder.setPositiveButton(context.getString(R.string.ok), null)
        builder.show()
    }

    /**
     * Dismisses the last shown priority dialog and refreshes its adapter. Both calls are
     * null-safe, so calling this before any selector was shown does nothing.
     */
    internal fun updatePriorityList() {
        mPriorityDialog?.dismiss()
        mPrioritiesAdapter?.notifyDataSetChanged()
    }

    /**
     * selectedPriority is compared with each row's position, not with a priority code, so it must
     * be an index into priorities. A value out of range leaves no row marked.
     */
    fun showPrioritySelector(
        listener: OnPrioritySelect,
        priorities: RealmResults<PriorityModel>,
        context: Context,
        selectedPriority: Int
    ) {

        val builder = AlertDialog.Builder(
            context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black
        )
        // Each row's click first dismisses the dialog through the shared fields and then calls the
        // listener. The listener therefore runs after the dialog closes, and it receives
        // priorities[index], looked up at click time.
        val priorityOptions = priorities.mapIndexed {
            index, priority ->
            OptionsAdapter.OptionClickablePriority(
                priorityName = priority,
                selected = index == selectedPriority,
                clickListener = {
                    updatePriorityList()
                    listener.onSelect(priorities[index]!!, index)
                }
            )
        }
        builder.setTitle(context.getString(R.string.priority))
        val prioritySelectorContainer = RecyclerView(context)

        // Stored in the object field so updatePriorityList can reach this adapter from a row's
        // click handler.
        mPrioritiesAdapter = OptionsAdapter(
            mOptionInputs = priorityOptions,
            mContext = context
        )
        prioritySelectorContainer.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        // The divider uses the layout manager's orientation, so separators are drawn between the
        // vertically stacked rows.
        val linearLayoutManager = LinearLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecoration(prioritySelectorContainer.context, linearLayoutManager.orientation)
        prioritySelectorContainer.addItemDecoration(dividerItemDecoration)
        prioritySelectorContainer.layoutManager = linearLayoutManager
        prioritySelectorContainer.adapter = mPrioritiesAdapter
        builder.setView(prioritySelectorContainer)
        builder.setPositiveButton(context.getString(R.string.ok), null)
        // show() returns the dialog, which is kept so a row click can dismiss it.
        mPriorityDialog = builder.show()
    }

    /**
     * Offers ascending at position 0 and descending at position 1, and pre-checks the one matching
     * orderByPrioritiesAsc. The listener receives that position.
     */
    fun showSortBySelector(
        listener: DialogInterface.OnClickListener,
        accountableAreas: RealmResults<AccountableAreaModel>,
        context: Context,
        orderByPrioritiesAsc: Boolean
    ) {
        val entities: Array<CharSequence> = arrayOf(
            context.getString(R.string.asc),
            context.getString(R.string.desc)
        )
        val builder = AlertDialog.Builder(
            context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black
        )
        builder.setTitle(context.getString(R.string.sort_by) + ": " + context.getString(R.string.priority))
        builder.setSingleChoiceItems(entities, if (orderByPrioritiesAsc) 0 else 1, listener)
        builder.setPositiveButton(context.getString(R.string.ok), null)
        builder.show()
    }

    /**
     * Status version of the multiple selector. Labels are localized from each wire string, and the
     * flags come from the same list, so positions match.
     */
    fun showTicketStatusMultipleSelector(
        listener: DialogInterface.OnMultiChoiceClickListener,
        selections: ArrayList<TicketStatusSelection>,
        context: Context
    ) {
        val entities = getLabelsFromTicketStatusSelections(context, selections)
        val flags = getBooleansFromTicketStatusSelections(selections)

        val builder = AlertDialog.Builder(
            context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black
        )
        builder.setMultiChoiceItems(entities as Array<out CharSequence?>, flags, listener)
        builder.setPositiveButton(context.getString(R.string.ok), null)
        builder.show()
    }

    /**
     * Reduces a serialized path list to bare file names by splitting on commas, keeping each File
     * name, rejoining, then removing quotes and brackets. For ["/x/a.jpg","/x/b.jpg"], the names
     * come out as a.jpg" and b.jpg"], and the replace calls leave a.jpg,b.jpg.
     */
    fun stripPicturePathsAsString(picturesString: String): String {
        return picturesString
            .split(",")
            .map { pathString -> File(pathString).name }
            .joinToString(",")
            .replace("\"", "")
            .replace("[", "")
            .replace("]", "")
    }

    /**
     * String overload. It converts the wire priority to a code first, so an unknown string gets
     * the low color rather than gray.
     */
    fun getPriorityColorFilter(context: Context, priority: String): Int {
        return getPriorityColorFilter(
            context, getPriorityIntegerFromString(priority)
        )
    }

    /**
     * Rebuilds each path as the prefix plus its bare file name with quotes removed, so prefix p
     * and "/a/b.jpg" give p/b.jpg. An empty array returns null, not an empty list.
     */
    fun appendPrefixForEachElement(prefix: String, elements: Array<String>) : ArrayList<String>? {
        if (elements.isEmpty()) { return null }

        return elements
            .map { path ->
                "$prefix/${File(path).name.replace("\"", "")}"
            }
            .let {
                ArrayList(it)
            }
    }

    /**
     * Keeps only each path's file name, without a prefix or quote stripping. Empty input also
     * returns null.
     */
    fun cleanFilenamesForEachElement(elements: Array<String>): ArrayList<String>? {
        if (elements.isEmpty()) { return null }

        return elements
            .map { path ->
                File(path).name
            }
            .let {
                ArrayList(it)
            }
    }

    /**
     * isSelected is mutable so a dialog listener can update an entry in place, and the helpers
     * above read it on every call.
     */
    class AccountableAreaSelection(val accountableAreaModel: AccountableAreaModel, var isSelected: Boolean)
    /**
     * statusValue holds the wire string (for example in_progress), not the localized label or the
     * integer code.
     */
    class TicketStatusSelection(val statusValue: String, var isSelected: Boolean)

    interface OnOpenImagethumbnail {
        fun onClickOnThumbnail(fullsizeImagePath: String?)
    }

    /**
     * index is the position in getUnitOptions and the number written as time_value or
     * approval_time_value in convertToJSON. key is matched against the unit string of due-time
     * settings.
     */
    enum class TicketReopenUnits(val index: Int, val key: String) {
        MONTHS(0, "months"),
        WEEKS(1, "weeks"),
        DAYS(2, "days"),
        HOURS(3, "hours");
    }

    /**
     * value is the wire string; the middle level is sent as "medium".
     */
    enum class TicketPriority(val value: String) {
        TICKET_PRIORITY_LOW("low"),
        TICKET_PRIORITY_MIDDLE("medium"),
        TICKET_PRIORITY_HIGH("high"),
        TICKET_PRIORITY_URGENT("urgent");
    }

    /**
     * Returns {"ticket": {...}}. The ticket object is attached to data only as the final step, so
     * a JSONException prints its trace and returns an empty object. A NullPointerException from
     * the !! reads is not caught here.
     */
    fun convertToJSON(settings: Answers, context: Context? = null): JSONObject {
        val data = JSONObject();
        val infoJson = JSONObject()

        try {
            // params general definition ticket data
            infoJson.put("title", settings.title)

            // A single store is sent as a one-element store_uuids array. Without store data, the
            // bulk uuid is sent instead, so the two are never both written.
            if (settings.storeData != null) {
                val storesUuids = JSONArray()
                storesUuids.put(settings.storeData!!.uuid)
                infoJson.put("store_uuids", storesUuids)
            } else {
                infoJson.put("bulk_uuid", settings.bulkUuid)
            }
            infoJson.put("description", settings.description)
            infoJson.put("notify_by_email", true)
            infoJson.put("active", true)
            infoJson.put("description",settings.description)
            infoJson.put("image_required",settings.requiredImageToFinish)
            // The due date is formatted with its timezone offset by StringFormatUtils.
            infoJson.put(
                "due_date",
                StringFormatUtils.getStandardDateWithTimezoneOffset(settings.dueTime)
            )
            // params approving settings and notification data
            // filter if the templates requires an approving flow
            if (settings.requireBeApproved) {
                // The approval unit is looked up by key. A key matching no TicketReopenUnits entry
                // gives null, and the !! on approvingUnit then throws.
                val approving = settings.approvingDueTimeApproving
                val approvingUnit =
                    TicketReopenUnits.values().firstOrNull { u -> u.key == approving!!.unit }
                infoJson.put("flow_type", "with_approval")
                infoJson.put("approval_area_uuid", settings.reopenAccountableAreaData!!.uuid)
                infoJson.put("approval_time_unit", approving!!.period)
                infoJson.put("approval_time_value", approvingUnit!!.index)
                val notificationJson = JSONObject()
                val methodsJson = JSONArray()
                val beforeDeadline = settings.beforeDeadlineSettings
                val closedSettings = settings.notificationOnceExecutedSettings!!
                val approvingSettings = settings.approvingNotificationSettings

                // Six candidate notifications: email and push for each of execution-before-due,
                // approval-when-approved and approval-before-due. Each pair shares one settings
                // object, and its separate email and push flags decide which entries are kept.
                val methodsDate =
                    arrayOf(
                        // Before due: short definition mail and push
                        MethodPeriod("email", "execution", "before_due_date", beforeDeadline!!, beforeDeadline.sendEmail),
                        MethodPeriod("push", "execution", "before_due_date", beforeDeadline, beforeDeadline.sendPush),
                        // if has approving flow, notification when approved
                        MethodPeriod("email", "approval", "when_approved", closedSettings, closedSettings.sendEmail),
                        MethodPeriod("push", "approval", "when_approved", closedSettings, closedSettings.sendPush),
                        // if has approving flow, notification on wait aprroving
                        MethodPeriod("email", "approval", "before_due_date", approvingSettings!!, approvingSettings.sendEmail),
                        MethodPeriod("push", "approval", "before_due_date", approvingSettings, approvingSettings.sendPush)
                    )
                // Only entries whose send flag is true are written. time_unit and time_value are
                // added only when the due-time unit matches a TicketReopenUnits key; otherwise the
                // entry has just method, type and expiration_type. A "days" unit with period 3
                // gives time_unit 3 and time_value 2, the DAYS index.
                methodsDate.forEach { md ->
                    if (md.send) {
                        val methodUnit = TicketReopenUnits.values().firstOrNull { u -> u.key == md.dueDate.unit }
                        val methodJson = JSONObject()

                        if (methodUnit != null) {
                            methodJson.put("time_unit", md.dueDate.period)
                            methodJson.put("time_value", methodUnit.index)
                        }

                        methodJson.put("method", md.methodId)
                        methodJson.put("type", md.type)
                        methodJson.put("expiration_type", md.expirationType)
                        methodsJson.put(methodJson)
                    }
                }

                notificationJson.put("data", methodsJson)
                infoJson.put("notifications", notificationJson)
            } else {
                // Without approval, no notifications object is written, but the reopen area must
                // still be present for approval_area_uuid.
                infoJson.put("flow_type", "without_approval")
                infoJson.put("approval_area_uuid", settings.reopenAccountableAreaData!!.uuid)
            }

            // pics
            val relativePaths: Collection<String> = settings.pictures. map { p ->
                "company_${settings.companyUuid}/files/${File(p).name}" }

            infoJson.put("priority", "high")

            if (context != null) {
                infoJson.put("pictures", TicketCreationHelper.getInstance().toArrayJSONString(relativePaths.toTypedArray<String>()))
            }

            // answer_uuid is left out when null or empty.
            if (!settings.answerUuid.isNullOrEmpty()) {
                infoJson.put("answer_uuid", settings.answerUuid)
            }

            infoJson.put("area_uuid", settings.accountableAreaData!!.uuid)

            infoJson.put("creator_uuid", settings.userUuid)

            // Metadata is written only when links exist. The question block is nested inside it,
            // so a question without links is not sent.
            if (!settings.links.isNullOrEmpty()) {
                val metadata = JSONObject()

                val linksArray = JSONArray()
                // order is the zero-based position of the link in settings.links.
                var i = 0
                for (link in settings.links) {
                    val oneLink = JSONObject()

                    oneLink.put("order", i)
                    oneLink.put("url", link)

                    oneLink.put("creator_uuid", settings.userUuid)

                    linksArray.put(oneLink)
                    i++
                }

                metadata.put("links", linksArray)

                // question
                if (settings.question != null) {
                    val questionInfo = JSONObject()

                    questionInfo.put("activity_uuid", settings.activityUuid)
                    questionInfo.put("question_uuid", settings.question?.uuid ?: "")
                    questionInfo.put("question_type", settings.question?.type)
                    questionInfo.put("answer", settings.question?.answer)
                    questionInfo.put("label", settings.question?.label)

                    // The alternatives array is added only when the question has at least one
                    // alternative.
                    val alternativesCount = settings.question?.alternatives?.size ?: 0

                    if (alternativesCount > 0) {
                        val alternativesArray = JSONArray()

                        settings.question?.alternatives?.forEach { a ->
                           val alternative = JSONObject()
                            alternative.put("uuid", a.uuid)
                            alternative.put("label", a.label)
                            alternative.put("order", a.order)
                            alternative.put("value", a.value)

                            alternativesArray.put(alternative)
                        }

                        questionInfo.put("alternatives", alternativesArray)
                    }

                    // comment and picture are included only when they are non-null and non-empty.
                    if (settings.question?.comment != null && settings.question?.comment?.isNotEmpty() == true) {
                        questionInfo.put("comment", settings.question?.comment)
                    }

                    if (settings.question?.picture != null && settings.question?.picture?.isNotEmpty() == true) {
                        questionInfo.put("picture", settings.question?.picture)
                    }

                    metadata.put("question", questionInfo)
                }

                infoJson.put("metadata", metadata)
            }
            // Attached after every field is filled, so an exception earlier leaves data with no
            // ticket key.
            data.put("ticket", infoJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }
}
