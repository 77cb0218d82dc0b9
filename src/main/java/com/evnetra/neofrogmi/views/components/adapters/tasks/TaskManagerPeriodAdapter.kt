/*
 * Period list adapter that replaces the parent's empty-state view with one for the task manager.
 * initialize registers the no-data layout and the event item layout under the two view types from
 * KotlinRealmAdapter. createViewHolder builds an EmptyViewHolder only for the empty type and hands
 * every other type to PeriodAdapter. That holder then fills its icon, texts and action button from
 * session state in configureEmptyState.
 */
package com.evnetra.neofrogmi.views.components.adapters.tasks

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter
import io.realm.RealmResults

class TaskManagerPeriodAdapter(context: Context, data: RealmResults<ActivityPeriod>) : PeriodAdapter(context, data) {

    override fun initialize() {
        registerViewType(KotlinRealmAdapter.EMPTY_VIEW, R.layout.layout_myfrogmi_no_data)
        registerViewType(KotlinRealmAdapter.ITEM_VIEW, R.layout.item_home_events)
    }

    /**
     * Only the empty type is handled here, so item rows get whatever holder PeriodAdapter builds.
     */
    override fun createViewHolder(viewType: Int, view: View): KotlinRealmAdapter.RealmViewHolder<ActivityPeriod> {
        return when (viewType) {
            KotlinRealmAdapter.EMPTY_VIEW -> EmptyViewHolder(view)
            else -> super.createViewHolder(viewType, view)
        }
    }

    inner class EmptyViewHolder(itemView: View) : RealmViewHolder<ActivityPeriod>(itemView) {
        val mMainText: TextView
        val mSecondaryText: TextView
        var mImageView: ImageView
        var mEmptyStateActionButton: Button

        /**
         * Views are looked up once per holder. The casts throw if the no-data layout lacks one of
         * these ids or gives it another widget type.
         */
        init {
            mMainText = itemView.findViewById<View>(R.id.main_text) as TextView
            mSecondaryText = itemView.findViewById<View>(R.id.secondary_text) as TextView
            mImageView = itemView.findViewById<View>(R.id.activity_icon_imageview) as ImageView
            mEmptyStateActionButton = itemView.findViewById<View>(R.id.empty_state_action_button) as Button
        }

        override fun bindWidgets(period: ActivityPeriod) {

        }

        /**
         * Branches are checked in order, so a rejected store wins over the starting-point check.
         * When neither branch holds, nothing is set, and the widgets keep what the layout or an
         * earlier bind left in them.
         */
        override fun configureEmptyState() {
            if (mSessionManager.isCurrentSelectedStoreRejected) {
                // El PV esta rechazado
                mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_circle_black_48dp))
                mMainText.text = context.getString(R.string.the_store_was_rejected)
                mSecondaryText.text = context.getString(R.string.you_cannot_execute_tasks_in_this_store)
                mEmptyStateActionButton.visibility = View.VISIBLE
                // The listener property is read when the button is clicked, not when it is bound,
                // so a listener assigned later is still called.
                mEmptyStateActionButton.setOnClickListener { emptyStateActionClickListener?.invoke() }
            } else if (mSessionManager.currentApiKeyModelFromDefaultRealm?.users?.startingPointIsFromStore() == true) {
                // With a store selected, the button text and visibility are left as they were.
                // Only the no-store case shows the button and sets its text.
                if (mSessionManager.userHasStoreSelected()) {
                    // El usuario tiene un PV seleccionado pero no hay tareas generales
                    mImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_alarm_black_48dp))
                    mMainText.text = context.getString(R.string.you_have_no_general_tasks)
                    mSecondaryText.text = context.getString(R.string.try_press_button_to_download_again)
                } else {
                    // El usuario no tiene seleccionado un PV
                    mImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_content_paste_black_24_px_4))
                    mMainText.text = context.getString(R.string.no_store_selected)
                    mEmptyStateActionButton.visibility = View.VISIBLE
                    mEmptyStateActionButton.text = context.getString(R.string.select_store)
                    mEmptyStateActionButton.setOnClickListener { emptyStateActionClickListener?.invoke() }
                }
            }
        }
    }

}
