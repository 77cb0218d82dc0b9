/*
 * Builds the detail rows shown for one incident as lists of BaseDetailItem: an information group
 * and a manage group. Row text comes from the incident's fields and from string resources. The
 * pictures row's text is built by StringFormats from whether the incident is closed and the
 * current picture count. The callers' callbacks are wired into the manage rows, so clicks and
 * comment edits go back to the caller.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.content.Context
import android.text.SpannableString

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.utils.StringFormats

class DetailIncidentItemFactory(private val incident: IncidentModel, private val context: Context) {

    private val formats = StringFormats(context)

    companion object {
        // Fixed itemId given to the pictures row, marking it apart from the other rows in the
        // manage group.
        const val picturesItemId = 1000001
    }

    fun createInformationGroup(onLinksGroupClicked: (isExpanded: Boolean) -> Unit = {}): List<BaseDetailItem> {
        val list = arrayListOf<BaseDetailItem>()

        // Only the first accountable area of the ';'-separated list is shown
        list.add(
            IconAndTextItem(
                R.drawable.ic_users_2,
                SpannableString(context.getString(R.string.accountable_area) + ":"),
                incident.accountableAreas.split(";").first()
            )
        )

        return list
    }


    /**
     * With no count passed, the pictures text is formatted with a count of 0.
     */
    fun createManageGroup(
        currentPicturesCount: Int = 0,
        onPictureClickCell: () -> Unit,
        onCommentsChange: (String) -> Unit
    ): List<BaseDetailItem> {

        // Rows come in a fixed order: heading, pictures row, then the comment field, which starts
        // with the incident's comments and passes each new text to onCommentsChange.
        return arrayListOf(
            LargeTextItem(context.getString(R.string.manage_ticket)),
            IconAndTextClickableBigItem(
                R.drawable.ic_image_2,
                R.drawable.ic_keyboard_arrow_right_white_24dp,
                itemClickListener = onPictureClickCell,
                spannedText = formats.pictures(incident.isClosed(), currentPicturesCount)
            )
                .apply { itemId = picturesItemId },
            WritableItem(
                R.drawable.ic_info_circle_2,
                context.getString(R.string.comment),
                incident.comments,
                maxLength = null,
                onTextChangeListener = { newString ->
                    onCommentsChange(newString)
                }
            )
        )
    }
}
