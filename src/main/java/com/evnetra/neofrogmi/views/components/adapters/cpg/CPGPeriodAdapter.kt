/*
 * Extends the period list with a header row holding a download button and the time CPG data was
 * last downloaded. initialize registers the header layout under TOP_VIEW, and createViewHolder
 * builds the holder that matches each view type. getItemCount reserves one row beyond the base
 * count.
 */
package com.evnetra.neofrogmi.views.components.adapters.cpg

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.KotlinRealmAdapter
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter
import io.realm.RealmResults

class CPGPeriodAdapter(context: Context, data: RealmResults<ActivityPeriod>): PeriodAdapter(context, data) {
    inner class TopViewHolder(itemView: View): RealmViewHolder<ActivityPeriod>(itemView) {
        var downloadDataButton: Button = itemView.findViewById(R.id.button)
        var lastDownloadCPGData: TextView = itemView.findViewById(R.id.label)

        init {
            // A stored value of 0L, which is also the default when nothing is stored, means no
            // download has happened yet.
            val lastDownload = SharedPreferencesHelper.getSharedPreferenceValue(
                SharedPreferencesHelper.LAST_REQUEST_CPG_DATA_ENDPOINT, 0L)

            downloadDataButton.setOnClickListener {
                // onTopViewClickListener must be set before the button is tapped. Otherwise the
                // non-null assertion throws.
                onTopViewClickListener!!.invoke()
            }

            if (lastDownload == 0L) {
                lastDownloadCPGData.text = context.getString(R.string.data_not_downloaded)
            }
            else {
                lastDownloadCPGData.text = StringFormatUtils.formatDateToCPGDate(context, lastDownload)
            }

            UIColorManager.getInstance().setColor(context, downloadDataButton)
        }
    }

    override fun initialize() {
        super.initialize()

        registerViewType(KotlinRealmAdapter.TOP_VIEW, R.layout.layout_header_cpg_download_data)
    }

    override fun createViewHolder(viewType: Int, view: View): RealmViewHolder<ActivityPeriod> {
        // EMPTY_VIEW and TOP_VIEW get their own holders. ITEM_VIEW and any unrecognised type both
        // get a ContentViewHolder.
        return if (viewType == KotlinRealmAdapter.EMPTY_VIEW) {
            EmptyViewHolder(view)
        } else if (viewType == KotlinRealmAdapter.TOP_VIEW) {
            TopViewHolder(view)
        } else if (viewType == KotlinRealmAdapter.ITEM_VIEW) {
            ContentViewHolder(view)
        } else {
            ContentViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // With no periods the count is 1, whatever the base count is. With three periods it is the
        // base count plus one.
        if (this.data.size == 0) {
            return 1
        }

        return super.getItemCount() + 1
    }
}
