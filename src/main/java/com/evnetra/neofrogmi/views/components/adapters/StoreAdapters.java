/*
 * Supplies a RecyclerView adapter and its row model for a list of store detail rows. Each Detail
 * row carries an icon, a title, an optional subtitle and an optional click listener. The adapter
 * reads the caller's list directly, and the item count is that list's size.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.util.List;

public class StoreAdapters {

    public static class StoreDetailAdapter extends RecyclerView.Adapter<StoreDetailAdapter.ViewHolder> {

        private final Context mContext;
        /**
         * Held by reference and not copied. Changes the caller makes appear only once the adapter
         * is notified and rebinds.
         */
        private final List<Detail> mDetails;

        public StoreDetailAdapter(Context context, List<Detail> details) {
            mContext = context;
            mDetails = details;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_detail, null, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder dialog, int position) {
            Detail detail = mDetails.get(position);
            dialog.iconImageView.setImageResource(detail.resourceId);
            dialog.titleTextView.setText(detail.title);
            // A null or empty subtitle is hidden with GONE, which collapses its space. Otherwise
            // it is made visible again, because a recycled holder may have been hidden by an
            // earlier row.
            if (StringFormatUtils.isNullOrEmpty(detail.subTitle)) {
                dialog.subtitleTextView.setVisibility(View.GONE);
            } else {
                dialog.subtitleTextView.setVisibility(View.VISIBLE);
                dialog.subtitleTextView.setText(detail.subTitle);
            }

            // Set on every bind, null included, so a reused holder drops the previous row's listener.
            dialog.containerLayout.setOnClickListener(detail.clickListener);
        }

        @Override
        public int getItemCount() {
            return mDetails.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            View containerLayout;
            ImageView iconImageView;
            TextView subtitleTextView;
            TextView titleTextView;

            public ViewHolder(View itemView) {
                super(itemView);
                containerLayout = itemView.findViewById(R.id.container_layout);
                iconImageView = itemView.findViewById(R.id.store_detail_icon);
                titleTextView = itemView.findViewById(R.id.store_detail_text_title);
                subtitleTextView = itemView.findViewById(R.id.store_detail_text_subtitle);
            }
        }
    }

    /**
     * Plain row data. The shorter constructors leave the subtitle and the listener null, so such
     * rows show no subtitle and have no click action.
     */
    public static class Detail {
        public String title;
        public int resourceId;
        public String subTitle;
        public View.OnClickListener clickListener;

        public Detail(int resourceId, String title, String subTitle, View.OnClickListener listener) {
            this.resourceId = resourceId;
            this.title = title;
            this.subTitle = subTitle;
            this.clickListener = listener;
        }

        /**
         * No subtitle, so the subtitle view is hidden when the row is bound.
         */
        public Detail(int resourceId, String title, View.OnClickListener listener) {
            this.resourceId = resourceId;
            this.title = title;
            this.clickListener = listener;
        }

        /**
         * Neither a subtitle nor a click action.
         */
        public Detail(int resourceId, String title) {
            this.resourceId = resourceId;
            this.title = title;
        }
    }
}
