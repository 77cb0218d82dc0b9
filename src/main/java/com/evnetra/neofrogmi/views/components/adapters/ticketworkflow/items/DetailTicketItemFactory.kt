/*
 * Builds the rows shown on a ticket's detail screen and decides which appear from the ticket's
 * resolved state, type, description, links and picture limits. One factory instance holds the
 * ticket and a Context, and every group method reads them. Group methods return
 * MutableList<BaseDetailItem>, while warning and button items are returned singly. Clickable rows
 * get fixed item ids from the companion. Expandable rows keep their own expanded flag inside their
 * click lambda and report each toggle through a callback.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.utils.StringFormats
import io.realm.RealmList

class DetailTicketItemFactory constructor(
    private val ticket: TicketModel,
    private val context: Context
) {
    /**
     * Shared by the group builders for in-charge, date, picture-count and store text.
     */
    private val formats = StringFormats(context)

    /**
     * Returns an empty list when the ticket has no alternatives. A resolved ticket gets a fixed
     * header plus a single-entry selector with a no-op callback. Otherwise the title header is
     * followed by a selector over all alternatives, preselecting alternativeSelectedUuid.
     */
    fun createAlternativeItem(alternatives: List<TicketWorkFlowAlternative>, title: String, alternativeSelectedUuid: String = "", onSelectAlternative: (String) -> Unit): MutableList<BaseDetailItem> {
        val items = mutableListOf<BaseDetailItem>()
        if(ticket.has_alternatives && ticket.isResolved()){
            items.add(LargeTextItem(context.getString(R.string.selected_alternative)))
            // If no alternative matches the ticket's selected uuid, the selector is dropped and
            // only the header remains.
            alternatives.find { it.uuid == ticket.selected_alternative_uuid }?.let {
                items.add(SelectorItem(title, listOf(it), it.uuid, {}, false))
            }
        }else if(ticket.has_alternatives){
            items.add(LargeTextItem(title))
            items.add(SelectorItem(title, alternatives, alternativeSelectedUuid, onSelectAlternative))
        }
        return items
    }

    /**
     * The context argument, not the factory's own field, is what reaches IncidentDetail.
     */
    fun createIncidentDetail(title: String?, titleQuestion: String?, alternatives: RealmList<AlternativeModel>?, pictures: String?, answerText: String?, comment: String?, accomplishment: Float?, context: Context): IncidentDetail {
        return IncidentDetail(title,titleQuestion, alternatives, pictures, answerText, comment, accomplishment, context)
    }

    fun createInformationGroup(onLinksGroupClicked: (isExpanded: Boolean) -> Unit, onDescriptionGroupClicked: (isExpanded: Boolean) -> Unit, showAsReadOnly: Boolean = true):
            MutableList<BaseDetailItem> {
        val infoGroupItems: MutableList<BaseDetailItem> = mutableListOf()

        // Resolved tickets show who resolved them and when. Open tickets show the accountable area
        // and, optionally, an expiration row.
        val showResolveBy = ticket.isResolved()
        if(showResolveBy) {
            infoGroupItems.add(
                IconAndTextItem(
                    R.drawable.ic_user_alt_2,
                    formats.inCharge(ticket.managing_resolved_by ?: context.getString(R.string.no_available))
                )
            )
            infoGroupItems.add(
                IconAndTextItem(
                    R.drawable.ic_calendar_alt_2,
                    formats.closingDate(ticket.managing_finished_at)
                )
            )
        }else{
            // Only the first accountable area is shown, with the no-available string when the list
            // is empty.
            infoGroupItems.add(
                IconAndTextItem(
                    R.drawable.ic_users_2,
                    SpannableString(context.getString(R.string.accountable_area) + ":"),
                    (ticket.accountableAreas.firstOrNull() as AccountableAreaModel?)?.name ?: context.getString(R.string.no_available)
                )
            )
            if(ticket.expiration_date != null){
                // Index 1 puts this row right after the accountable-area row, which is the only
                // item in the list at this point.
                infoGroupItems.add(1,
                    IconAndTextItem(
                        R.drawable.ic_alarm_clock_2,
                        formats.expirationDate(false, ticket.due_date)
                    )
                )
            }
        }

        //DESCRIPTION
        if(!ticket.description.isNullOrEmpty()) {
            // Long descriptions become one collapsible header row whose expansion the caller
            // handles. For example, 121 characters gives the clickable row, while 120 gives a
            // header plus the full text inline.
            if(ticket.description!!.length > 120) {
                // Captured by the lambda, so each created row keeps its own flag. It starts false,
                // so the first click reports true, the next false.
                var isExpanded = false
                val viewItem = IconAndTextClickableItem(
                    R.drawable.ic_assignment_black_24dp, R.drawable.ic_angle_right_3,
                    {}, {
                        isExpanded = !isExpanded
                        onDescriptionGroupClicked(isExpanded)
                    },false, SpannableString(context.getString(R.string.description))).apply {
                    // The fixed id lets the caller find this row when reacting to the toggle.
                    this.itemId = descriptionItemId
                }
                infoGroupItems.add(viewItem)
            }else{
                infoGroupItems.add(
                    IconAndTextItem(
                        R.drawable.ic_assignment_black_24dp,
                        SpannableString(context.getString(R.string.description))
                    )
                )
                infoGroupItems.add(SimpleTextItem(ticket.description!!))
            }
        }

        //LINKS INFO
        ticket.links?.takeIf { it.length > 0 }?.let {
            // Reached only when links is non-null and non-empty. It uses the same per-row toggle
            // as the long description.
            var isExpanded = false
            val viewItem = IconAndTextClickableItem(
                R.drawable.ic_link_2, R.drawable.ic_angle_right_3,
                {}, {
                    isExpanded = !isExpanded
                    onLinksGroupClicked(isExpanded)
                },false, SpannableString(context.getString(R.string.links))).apply {
                this.itemId = linksItemId
            }
            infoGroupItems.add(viewItem)
        }
        
        return infoGroupItems
    }

    /**
     * Starts with a header and a comment row. The pictures row and then the store row are each
     * inserted at index 1. A workflow_template ticket with pictures therefore ends as header,
     * store, pictures, comment.
     */
    fun createManageGroup(currentPicturesCount: Int, currentComments: String, currentStore: String, onStoreClickCell: () -> Unit = {}, onPictureClickCell: () -> Unit, onCommentsChange: (newText: String) -> Unit, showAsReadOnly: Boolean = false):
            MutableList<BaseDetailItem> {

        // Resolved or read-only tickets get an arrow icon, while editable ones get an add icon.
        val ticketStatusActionIconSrc = if (ticket.isResolved() || showAsReadOnly) R.drawable.ic_keyboard_arrow_right_white_24dp else R.drawable.ic_add_circle_outline_black_24dp
        // The header text is empty for resolved tickets, and the comment row is editable only
        // while the ticket is unresolved.
        val manageTicketGroup: MutableList<BaseDetailItem> = mutableListOf(
            LargeTextItem(if (ticket.isResolved()) "" else if(showAsReadOnly) context.getString(R.string.ticket_information) else context.getString(R.string.manage_ticket)),
            WritableItem(R.drawable.ic_info_circle_2, context.getString(if(ticket.isResolved() || showAsReadOnly) R.string.comment else R.string.add_comments), currentComments, !ticket.isResolved(), 250, onCommentsChange)
        )

        // False only when min_pictures and max_pictures are both 0. For example, 0/0 skips the
        // row, while 0/3 and 2/2 both show it.
        if (ticket.min_pictures != 0 || ticket.min_pictures != ticket.max_pictures) {
            val viewItem =  IconAndTextClickableBigItem(
                R.drawable.ic_image_2,
                ticketStatusActionIconSrc,
                0,
                {
                    onPictureClickCell()
                }, formats.pictures(!ticket.isResolved() && !showAsReadOnly, currentPicturesCount)
            ).apply {
                this.itemId = picturesItemId
            }

            // Both workflow types tint the right icon green. Other types pass 0 and keep the
            // default.
            if(arrayOf("workflow_template", "workflow").contains(ticket.type)) {
                viewItem.rightIconTintColor = R.color.colorGreen
            }

            manageTicketGroup.add(1, viewItem)
        }

        // The store row exists only for workflow_template tickets and always uses the add icon
        // with green tint, whatever the resolved state.
        if(ticket.type == "workflow_template") {
            val viewItem = IconAndTextClickableBigItem(
                R.drawable.ic_store_2,
                R.drawable.ic_add_circle_outline_black_24dp,
                R.color.colorGreen,
                {
                    onStoreClickCell()
                }, formats.store(currentStore)
            ).apply {
                this.itemId = storesItemId
            }
            manageTicketGroup.add(1, viewItem)
        }
        return manageTicketGroup
    }

    /**
     * A single warning row using the accountable-area restriction message.
     */
    fun createWarningGroup() =
        WarningItem(
            context.getString(
                R.string.your_accountable_area_does_not_allow_execute
            )
        )

    /**
     * Thin wrappers so callers build buttons through the same factory.
     */
    fun createSaveButton(title: String, onClickListener: (View) -> Unit): LargeButton =
        LargeButton(
            title,
            onClickListener
        )

    fun createStorecheckButton(title: String, onClickListener: () -> Unit): LargePurpleButton =
        LargePurpleButton(
            title,
            onClickListener
        )

    companion object{
        // Distinct fixed ids for the clickable rows, used to tell them apart in click handling.
        const val storesItemId = 1000002
        const val picturesItemId = 1000001
        const val linksItemId = 1000003
        const val descriptionItemId = 1000004

        // Late variants share their base status's icon. Resolved and open both use the check icon,
        // tinted green and gray respectively, and any other string falls back to a differently
        // tinted gray check. Each drawable is wrapped before tinting so the tint applies to the
        // wrapper, and the !! throws if a resource cannot be loaded.
        fun getStatusDrawable(ticketStatus: String, context: Context): Drawable = when (ticketStatus){
            "in_progress_and_late", "in_progress" ->
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_history_24dp)!!)
            "expired" ->
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_skull_2)!!)
            "resolved", "resolved_and_late" ->
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_24_px)!!).apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.colorGreen))
                }
            "open", "open_and_late" ->
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_24_px)!!).apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.colorGray1))
                }
            else ->
                DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_24_px)!!).apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.colorGray2))
            }
        }
    }
}
