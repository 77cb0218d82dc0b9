/*
 * Shows UICommunication items as RecyclerView rows. ListAdapter compares each submitted list with
 * the previous one using ITEM_COMPARATOR, so rows whose id and fields are unchanged need not be
 * bound again. Each view holder copies text, icon, alpha and visibility from its item. It then
 * sends a tap on the row to the CommunicationListener: onclick with the item's id when the item
 * can be accessed, or showMessage with its starting hour when it cannot.
 */
package com.caldato.communications.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.communications.R
import com.caldato.communications.databinding.RecyclerViewCommunicationItemBinding
import com.caldato.communications.ui.list.filters.CommunicationListener
import com.caldato.communications.ui.model.UICommunication
import com.caldato.communications.ui.model.UIStatus

class CommunicationListAdapter(private val listener: CommunicationListener) :
    ListAdapter<UICommunication, CommunicationListAdapter.CommunicationViewHolder>(ITEM_COMPARATOR) {

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding = RecyclerViewCommunicationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommunicationViewHolder(binding)
    }

    inner class CommunicationViewHolder(
        private val binding: RecyclerViewCommunicationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Wraps setOnClickListener so that the callback does not need the clicked View argument.
         */
        private fun View.setItemClickLister(execution: () -> (Unit)) {
            return setOnClickListener {
                execution.invoke()
            }
        }

        fun bind(item: UICommunication) = with(binding) {
            communicationDescription.text = item.name
            communicationRemainingTime.text = item.timeLeft
            communicationExpirationDate.text = item.startOrEndDate
            communicationItemStatus.setImageResource(item.statusImageResource)
            communicationInfoContainer.alpha = item.communicationItemBackgroundAlpha
            root.isClickable = item.canAccessToCommunication
            // Visibility is set on both sides of the test because holders are reused. A row
            // recycled from a DONE item would otherwise keep GONE when it shows a pending item.
            imageView3.visibility = if (item.status != UIStatus.DONE && item.status != UIStatus.EXPIRED) View.VISIBLE else View.GONE
            // This runs after the time-left text is set and replaces it for DONE items. For any
            // other status, the line that sets time-left restores the value on the next bind.
            if(item.status == UIStatus.DONE){
                communicationRemainingTime.text = communicationInfoContainer.context.getString(R.string.comm_status_done)
            }
            // Every bind installs a new listener that replaces the previous one. A recycled row
            // therefore never triggers the action of the item it showed before.
            if (!item.canAccessToCommunication) {
                root.setItemClickLister {
                    listener.showMessage(item.communicationStartingHour)
                }
            } else {
                root.setItemClickLister {
                    listener.onclick(item.id)
                }
            }
        }
    }

    companion object {
        /**
         * Rows are the same communication when their ids match; UICommunication is a data class,
         * so equality compares every shown field.
         */
        val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<UICommunication>() {
            override fun areItemsTheSame(oldItem: UICommunication, newItem: UICommunication): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UICommunication, newItem: UICommunication): Boolean =
                oldItem == newItem
        }
    }
}
