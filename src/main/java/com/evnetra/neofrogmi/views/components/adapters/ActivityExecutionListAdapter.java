/*
 * Shows one row per ActivityTreeModel from a Realm result set. Each row has the activity name
 * joined to how long ago it started, the store name, and a label for its upload status. A holder
 * stored in each row view's tag lets recycled rows skip the view lookups.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class ActivityExecutionListAdapter extends RealmBaseAdapter<ActivityTreeModel> {

    public ActivityExecutionListAdapter(Context context, RealmResults<ActivityTreeModel> result,
                                        boolean paintBackground) {
        super(context, result);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ActivityTreeViewHolder viewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // three TextViews are looked up once and kept in a holder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_page_home_details, parent, false);
            viewHolder = new ActivityTreeViewHolder();
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.item_execution_activity_name_textview);
            viewHolder.percentageTextView = (TextView) convertView.findViewById(R.id.item_execution_percentaje_textview);
            viewHolder.storeTextView = (TextView) convertView.findViewById(R.id.item_execution_store_textview);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ActivityTreeViewHolder) convertView.getTag();
        }

        // ActivityTreeManager computes the progress for every row, but the value is shown only in
        // the uploading branch below.
        int progress = ActivityTreeManager.Companion.getProgress(getItem(position));

        ActivityTreeModel item = getItem(position);
        // Day is the smallest unit, so any start time earlier in the current day gives the same
        // day-level phrase rather than minutes or hours; a start three days ago reads as "3 days
        // ago". FORMAT_ABBREV_MONTH shortens the month when an absolute date is shown.
        CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(item.getExec_started_at().getTime(), System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_MONTH);

        viewHolder.nameTextView.setText(item.getName() + " - " + relativeDate);
        viewHolder.storeTextView.setText(item.getStore().getName());

        // The upload status picks the label: uploading shows the computed progress, for example
        // "42%"; done and none show localized strings.
        if (getItem(position).getUpload_status() == ActivityTreeModel.UPLOAD_UPLOADING) {
            viewHolder.percentageTextView.setText(progress + "%");
        } else if (getItem(position).getUpload_status() == ActivityTreeModel.UPLOAD_DONE) {
            viewHolder.percentageTextView.setText(context.getString(R.string.done));
        } else if (getItem(position).getUpload_status() == ActivityTreeModel.UPLOAD_NONE) {
            viewHolder.percentageTextView.setText(context.getString(R.string.enqueued));
        }

        return convertView;
    }

    /**
     * Caches the three TextViews of one row view so binding does not repeat findViewById.
     */
    private static class ActivityTreeViewHolder {
        TextView nameTextView;
        TextView percentageTextView;
        TextView storeTextView;
    }
}
