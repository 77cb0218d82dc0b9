/*
 * Lists alternatives from Realm results, each with its label and a check mark. The check mark is
 * visible only when the alternative's uuid is in the selection list given to
 * setSelectedAlternativesUuid.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter;

import io.realm.RealmResults;

import java.util.List;

public class AlternativesRecyclerAdapter extends RealmRecyclerViewAdapter<AlternativeModel, AlternativesRecyclerAdapter.ViewHolder> {

    /**
     * Null until the setter runs, and onBindViewHolder calls contains on it, so it must be set
     * before the first bind.
     */
    private List<String> mSelectedAlternativesUuid;

    public AlternativesRecyclerAdapter(Context context, RealmResults<AlternativeModel> data, boolean automaticUpdate) {
        super(context, data, automaticUpdate);
    }

    public void setSelectedAlternativesUuid(List<String> selectedAlternativesUuid) {
        mSelectedAlternativesUuid = selectedAlternativesUuid;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AlternativeModel alternativeObj = getItem(position);
        holder.labelTextView.setText(alternativeObj.getLabel());
        if (mSelectedAlternativesUuid.contains(alternativeObj.getUuid())) {
            holder.checkImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether or
            // not a row is selected.
            holder.checkImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiplechoice, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the check icon and the label of one item_multiplechoice row.
     */
    public class ViewHolder extends RealmRecyclerViewAdapter.ViewHolder {
        ImageView checkImageView;
        TextView labelTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            checkImageView = itemView.findViewById(R.id.check_imageview);
            labelTextView = itemView.findViewById(R.id.item_label);
        }
    }
}
