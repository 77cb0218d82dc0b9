/*
 * Binds a list of image paths into a ViewPager inside a ticket details row. The first bind gives
 * the pager the id returned by getUsedID and attaches a TicketImagesViewPagerAdapter built with
 * the activity's support fragment manager. Later binds reuse that adapter, swap its image list and
 * refresh it. The thumbnail click callback is captured only at the first bind, so later binds keep
 * the original listener.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.TicketImagesViewPagerAdapter

class ImageCarrousselCell(
    itemView: View,
    val activity: AppCompatActivity
) :
    TicketDetailsViewHolder(itemView) {
    val viewPager: ViewPager = itemView.findViewById(R.id.viewPager)
    override fun bind(map: Map<ItemElementType, Any?>) {
        val onOpenImagethumbnail: (String) -> Unit

        if(map.containsKey(ItemElementType.LISTENER)) {
            onOpenImagethumbnail = map[ItemElementType.LISTENER] as (String) -> Unit
        } else {
            // Without a LISTENER entry, thumbnail clicks are accepted and ignored.
            onOpenImagethumbnail = { _ -> }
        }

        var listOfImages = map[ItemElementType.IMAGES] as List<String>

        // A null adapter marks the first bind of this holder; recycled holders take the else
        // branch.
        if(viewPager.adapter == null) {
            // Generate a proper available Id to apply to the viewPager
            val actualId = viewPager.id
            val usedId = getUsedID(actualId)
            // The id is changed before the adapter is attached, so the adapter only ever sees the
            // new id.
            viewPager.id = usedId

            val fragmentManager = activity.getSupportFragmentManager()

            // Create the adapter with the images list. If clicked call onOpenImagethumbnail listener if exists to dispatch event.
            val adapter = TicketImagesViewPagerAdapter(
                fragmentManager,
                listOfImages,
                object : TicketManagerUtils.OnOpenImagethumbnail {
                    override fun onClickOnThumbnail(fullsizeImagePath: String?) {
                        // Passes the full-size image path on to the listener taken from the map.
                        onOpenImagethumbnail.invoke(fullsizeImagePath!!)
                    }
                })
            viewPager.adapter = adapter
        } else {
            // This cast holds because the only adapter ever set on this pager is the one created
            // above.
            val adapter = viewPager.adapter as TicketImagesViewPagerAdapter
            adapter.mImagesArray = listOfImages
            // The pager redraws only after this notification, so the list must be replaced first.
            adapter.notifyDataSetChanged()
        }
    }
}
