/*
 * Binds a question-result row that shows exactly one of three contents, chosen in this order: a
 * list of answer alternatives, a pager of images, or plain or styled text. The image pager's
 * adapter is created on the first image bind and reused on later binds of the same holder by
 * swapping its image list. The alternatives list gets a new layout manager and adapter on every
 * bind, whichever content is visible.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.views.components.adapters.ticketmanager.TicketImagesViewPagerAdapter

/**
 * activity is only used when the image pager is first built, and it must be non-null then.
 */
class QuestionResultCell(itemView: View, val activity: AppCompatActivity? = null)
    : TicketDetailsViewHolder(itemView) {

    val topTitle: TextView = itemView.findViewById(R.id.topTitle)
    val text: TextView = itemView.findViewById(R.id.text)
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    val viewPager: ViewPager = itemView.findViewById(R.id.viewPager)

    override fun bind(map: Map<ItemElementType, Any?>) {
        this.topTitle.text  = map[ItemElementType.TOP_TITLE] as String
        this.title?.text = map[ItemElementType.TITLE] as String

        // A non-empty ALTERNATIVES list wins even if IMAGES is also present; a map holding both
        // shows only the list.
        if ((map.containsKey(ItemElementType.ALTERNATIVES)) &&
                (map[ItemElementType.ALTERNATIVES] as List<AlternativeModel>).isNotEmpty()) {
            this.text.visibility = View.GONE
            this.viewPager.visibility = View.GONE
            this.recyclerView.visibility = View.VISIBLE
        }
        else if ( (map.containsKey(ItemElementType.IMAGES)) &&
                   ((map[ItemElementType.IMAGES] as List<String>).isNotEmpty())) {
            this.text.visibility = View.GONE
            this.recyclerView.visibility = View.GONE
            this.viewPager.visibility = View.VISIBLE

            val images = map[ItemElementType.IMAGES] as List<String>

            // On a recycled holder the adapter already exists, so only its data is replaced.
            if (viewPager.adapter == null) {
                // The pager gets its id from getUsedID before the fragment-manager adapter is
                // attached.
                viewPager.id = getUsedID(viewPager.id)

                val adapter = TicketImagesViewPagerAdapter(this.activity!!.supportFragmentManager,
                        images, object : TicketManagerUtils.OnOpenImagethumbnail{
                    override fun onClickOnThumbnail(fullsizeImagePath: String?) {
                        // Thumbnail clicks are not handled in this cell
                    }
                })

                this.viewPager.adapter = adapter
            }
            else {
                val adapter = this.viewPager.adapter as TicketImagesViewPagerAdapter

                // Swapping the list and notifying refreshes the pages without building a new
                // adapter.
                adapter.mImagesArray = images

                adapter.notifyDataSetChanged()

            }
        } else {
            this.text.visibility = View.VISIBLE
            this.recyclerView.visibility = View.GONE
            this.viewPager.visibility = View.GONE

            // TEXT may be a plain String or a Spanned; any other type fails the cast.
            if (map[ItemElementType.TEXT] is String)
                this.text.text = map[ItemElementType.TEXT] as String
            else this.text.text = map[ItemElementType.TEXT] as Spanned
        }

        // This runs in every branch; a text or image row without ALTERNATIVES gets an empty list.
        val alternatives: List<AlternativeModel> = map[ItemElementType.ALTERNATIVES]
                .let { it as List<AlternativeModel>? } ?: emptyList()

        this.recyclerView.layoutManager = LinearLayoutManager(this.itemView.context)
        this.recyclerView.adapter = QuestionsAlternativesAdapter(this.itemView.context,
                alternatives)
    }
}
