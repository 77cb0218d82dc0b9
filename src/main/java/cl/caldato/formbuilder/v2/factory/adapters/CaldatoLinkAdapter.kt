/*
 * Shows a list of LinkItem entries, one CaldatoLink per row, inflated from item_link. Each bind
 * gives the row its item and the adapter's current listener.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.databinding.ItemLinkBinding
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import cl.caldato.formbuilder.v2.factory.views.CaldatoLink

class CaldatoLinkAdapter(private val linksList: ArrayList<LinkItem>, var listener: CaldatoLinkListener?): RecyclerView.Adapter<CaldatoLinkAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return linksList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.linkItem.item = linksList[position]
        // The listener is read at bind time, so replacing it only reaches rows bound afterwards; a
        // null listener is passed on as null.
        holder.linkItem.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linkItem: CaldatoLink
        /**
         * The lookup runs once per holder, not on every bind.
         */
        init {
            // The item_link layout must contain a view with id caldatoLink.
            linkItem = view.findViewById(R.id.caldatoLink)
        }
    }

}
