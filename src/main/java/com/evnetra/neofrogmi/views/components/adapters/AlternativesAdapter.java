/*
 * Binds Realm AlternativeModel rows into a RecyclerView. A row shows a radio button in
 * single-answer mode and a checkbox otherwise, and it is drawn as selected when its uuid is in the
 * selection list. Binary questions replace each label with an on or off string taken from the
 * numeric value. A tap passes the row position to the inherited item click listener. The selection
 * setters only replace the list and do not rebind, so the caller must refresh the adapter before
 * the icons change.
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
import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AlternativesAdapter extends RealmRecyclerViewAdapter2<AlternativeModel, AlternativesAdapter.AlternativesAdapterViewHolder> {

    // Vars
    private List<String> mSelectedAlternativesUuid = new ArrayList<>();
    private boolean mIsBinaryQuestion = false;
    private boolean mIsOneAnswer;

    /**
     * Always passes true as the fourth superclass argument, the slot into which UserAdapter passes
     * its automaticUpdate flag.
     */
    public AlternativesAdapter(Context context, Realm realm, RealmResults<AlternativeModel> data, boolean isOneAnswer) {
        super(context, realm, data, true);
        mIsOneAnswer = isOneAnswer;
    }

    public AlternativesAdapter(Context context, Realm realm, RealmResults<AlternativeModel> data, boolean isOneAnswer, boolean isBinaryQuestion) {
        // Delegating to the four-argument constructor sets mIsOneAnswer to true first. The next
        // line replaces it with the caller's value.
        this(context, realm, data, true);
        mIsOneAnswer = isOneAnswer;
        mIsBinaryQuestion = isBinaryQuestion;
    }

    // Setters
    public void setSelectedAlternativesUuid(List<String> selectedAlternativesUuid) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // on the next bind.
        mSelectedAlternativesUuid = selectedAlternativesUuid;
    }

    /**
     * Wraps a single uuid in a new one-element list, which suits single-answer questions.
     */
    public void setSelectedAlternativesUuid(String selectedAlternativeUuid) {
        List<String> list_uuids = new ArrayList<>();
        list_uuids.add(selectedAlternativeUuid);
        mSelectedAlternativesUuid = list_uuids;
    }

    @Override
    public void onBindViewHolder(AlternativesAdapterViewHolder holder, final int position) {

        final AlternativeModel alternativeObj = getItem(position);

        // A selected row shows a filled radio button or a checked box tinted colorPrimary. An
        // unselected row shows the empty variant tinted colorGray3. Each bind sets both the
        // drawable and the tint, so a recycled holder does not keep the previous row's state.
        if (mSelectedAlternativesUuid.contains(alternativeObj.getUuid())) {
            if (mIsOneAnswer)
                holder.checkImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_button_on_black_24dp));
            else
                holder.checkImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_box_black_24dp));

            holder.checkImageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        } else {
            if (mIsOneAnswer)
                holder.checkImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_button_off_black_24dp));
            else
                holder.checkImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_box_outline_blank_black_24dp));

            holder.checkImageView.setColorFilter(context.getResources().getColor(R.color.colorGray3));
        }

        if (mIsBinaryQuestion) { // Binary alternatives show on/off labels instead of their own label
            // The value is converted to a double and truncated toward zero. A value of 1.7 becomes
            // 1 and shows the on label, 0.4 becomes 0 and shows the off label, and 2 shows
            // "undefined: 2".
            if (Double.valueOf(alternativeObj.getValue()).intValue() == 1)
                holder.labelTextView.setText(context.getString(R.string.on_switch));
            else if (Double.valueOf(alternativeObj.getValue()).intValue() == 0)
                holder.labelTextView.setText(context.getString(R.string.off_switch));
            else
                holder.labelTextView.setText("undefined: " + alternativeObj.getValue());
        } else {
            holder.labelTextView.setText(alternativeObj.getLabel());
        }

        // The lambda passes the position bound at this time. The inherited onItemClickListener is
        // called without a null check, so it must be set before any row is tapped.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position));
    }

    @Override
    public AlternativesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiplechoice, parent, false);
        return new AlternativesAdapterViewHolder(view);
    }

    /**
     * Holds the check icon and the label of one item_multiplechoice row.
     */
    class AlternativesAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView checkImageView;
        TextView labelTextView;

        public AlternativesAdapterViewHolder(View itemView) {
            super(itemView);
            checkImageView = itemView.findViewById(R.id.check_imageview);
            labelTextView = itemView.findViewById(R.id.item_label);
        }
    }
}
