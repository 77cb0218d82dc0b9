/*
 * Fills each row of an index list of screens from a Realm-backed result set, showing the title, a
 * type label and icon, and either a finished icon or a progress percentage. The progress figure
 * comes from ActivityTreeManager, and one chosen screen can be highlighted by matching its uuid.
 * The marked screen is the only state the adapter keeps beyond its base class, and each bind reads
 * it. Row clicks go to the base class's onItemClickListener with the bound position.
 */
package com.evnetra.neofrogmi.views.components.adapters.execution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.Realm;
import io.realm.RealmResults;

public class ExecutionIndexAdapter extends RealmRecyclerViewAdapter2<ScreenModel, ExecutionIndexAdapter.ViewHolder> {

    /**
     * The screen whose row shows the highlight view; null means no row is highlighted. Rows are
     * compared to it by uuid, not by object identity.
     */
    private ScreenModel mCurrentScreenToMark;


    public ExecutionIndexAdapter(Context context, Realm realm, RealmResults<ScreenModel> results, boolean automaticUpdate) {
        super(context, realm, results, automaticUpdate);
    }

    /**
     * Only stores the screen and does not refresh the list, so rows already bound keep their old
     * highlight until they are bound again.
     */
    public void setCurrentScreenToMark(ScreenModel currentScreenToMark) {
        mCurrentScreenToMark = currentScreenToMark;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ScreenModel screen = getItem(position);
        holder.mScreenName.setText(screen.getTitle());
        // Only page and repetition types set a label; any other type leaves the label (and later
        // the icon) as the recycled row last had it.
        if (screen.getType().equals(ScreenModel.Companion.getTYPE_PAGE())) {
            holder.mScreenType.setText(context.getString(R.string.set_of_questions));
        } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION())) {
            holder.mScreenType.setText(context.getString(R.string.repetition));
        }

        // A finished screen shows only the status icon, and an unfinished one shows only the
        // percentage text, so exactly one of the two is visible.
        if (screen.getFinished()) {
            holder.mStatusIcon.setVisibility(View.VISIBLE);
            holder.mStatus.setVisibility(View.GONE);
        } else {
            holder.mStatusIcon.setVisibility(View.GONE);
            holder.mStatus.setVisibility(View.VISIBLE);
            int progress = ActivityTreeManager.Companion.getProgress(screen);
            // The progress value is shown as a bare number with a percent sign, so a progress of
            // 40 is shown as "40%".
            holder.mStatus.setText(progress + "%");
        }


        // The null check lets the list render with no marked screen. The uuid test matches the
        // marked screen even when it is a different Realm object for the same record.
        if (mCurrentScreenToMark != null && mCurrentScreenToMark.getUuid().equals(screen.getUuid())) {
            holder.mRelativeBackgorund.setVisibility(View.VISIBLE);
        } else {
            holder.mRelativeBackgorund.setVisibility(View.GONE);
        }

        if (screen.getType().equals(ScreenModel.Companion.getTYPE_PAGE()))
            holder.mIcon.setImageResource(R.drawable.ic_assignment_black_18dp);
        else if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION()))
            holder.mIcon.setImageResource(R.drawable.repetition_ic);


        // The listener captures the position passed to this bind and calls onItemClickListener
        // without a null check, so that listener must be set before any row is clicked.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_execution_index, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mContainer;
        public ImageView mIcon;
        public ImageView mStatusIcon;
        public TextView mStatus;
        public TextView mScreenName;
        public TextView mScreenType;
        public View mRelativeBackgorund;


        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.execution_content_relativelayout);
            mIcon = itemView.findViewById(R.id.execution_screen_icon);
            mScreenName = itemView.findViewById(R.id.execution_screen_name);
            mScreenType = itemView.findViewById(R.id.execution_screen_type);
            mStatus = itemView.findViewById(R.id.execution_status_textview);
            mStatusIcon = itemView.findViewById(R.id.execution_status_icon);
            mRelativeBackgorund = itemView.findViewById(R.id.last_page_view);
        }
    }


}
