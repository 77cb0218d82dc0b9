/*
 * Binds the header of an incident being created. It hides the ticket fields the header does not
 * use, shows the selected alternative's name, and splits the model's tags into a name and a
 * breadcrumb trail. The last tag becomes the displayed name. The earlier tags go to a nested
 * horizontal RecyclerView adapter, whose labels each show an arrow except the final one.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentCreationDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder

class IncidentCreationHeaderViewHolder(view: View) : ElementViewHolder(
  view
) {
  private val container: View = view.findViewById<View>(R.id.container)
  private val templateName: TextView = view.findViewById<TextView>(R.id.incidentSelectedAlternative)
  private val name: TextView = view.findViewById<TextView>(R.id.incidentName)
  /**
   * The layout manager is set once, when the holder is created, so the trail scrolls horizontally
   * in a single row on every bind.
   */
  private val breadcrumbs = view.findViewById<RecyclerView>(R.id.breadcrumbs).apply {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

  override fun bind(model: IncidentElement, isLast: Boolean) {
    // Smart cast: any other element type reaching this holder throws ClassCastException.
    model as IncidentCreationDataModel

    container.apply {
      background = ColorDrawable(Color.WHITE)
      isClickable = false
      isFocusable = false
    }

    // Hides the ticket fields that this header leaves empty. If the item layout lacked any of
    // these ids, findViewById would return null and setting visibility would throw.
    arrayOf(
      R.id.incidentId,
      R.id.incidentState,
      R.id.store,
      R.id.createdBy,
      R.id.createdAt,
      R.id.expiration,
      R.id.customLabelsBelow
    ).forEach { resource ->
      itemView.findViewById<View>(resource).visibility = View.GONE
    }

    val newList =
      model.tags.map { BreadcrumbElement(title = it.name) }

    templateName.text = model.temporalTicket.selected_alternative_name

    // The last tag is the incident name; the preceding ones form the breadcrumb trail
    name.text = newList.last().title

    // Example: tags A, B, C give the name C and the breadcrumbs A, B. A single tag gives an empty
    // trail, while an empty tag list makes last() throw NoSuchElementException first.
    breadcrumbs.adapter = BreadcrumbsAdapter(newList.subList(0, newList.size - 1))
  }

  data class BreadcrumbElement(val title: String)

  inner class BreadcrumbsAdapter(private val list: List<BreadcrumbElement>) :
    RecyclerView.Adapter<BreadcrumbsAdapter.BreadcrumbLabelViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BreadcrumbLabelViewHolder, position: Int) {
      // Only the final breadcrumb drops its trailing arrow; with two items, position 1 has no
      // arrow.
      holder.bind(element = list[position], isLast = position == list.size - 1)
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): BreadcrumbLabelViewHolder =
      BreadcrumbLabelViewHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_ticketworkflow_breadcrumb_label, parent, false)
      )

    inner class BreadcrumbLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      private val text = itemView.findViewById<TextView>(R.id.text)
      private val arrow = itemView.findViewById<View>(R.id.arrow)

      fun bind(element: BreadcrumbElement, isLast: Boolean) {
        text.text = element.title
        arrow.visibility = if (isLast) View.GONE else View.VISIBLE
      }
    }
  }
}
