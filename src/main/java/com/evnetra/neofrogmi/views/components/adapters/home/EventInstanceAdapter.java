/*
 * Shows the activity periods on the home list, with an optional header row at position 0 and a
 * single empty-state row when there are no periods. The mShowTopView flag changes the item count,
 * the view type of each position and the shift from adapter position to data index, so all three
 * must agree. Content rows are bound from each period's activity tree: name, dates, flags, icon
 * and dimming before the start date. The empty-state row picks its message from the session's
 * store state. Listeners are stored by setters and used later: the action listener when the empty
 * row is bound, and the header listener when the header holder is built.
 */
package com.evnetra.neofrogmi.views.components.adapters.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ICalendarManager;
import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper;
import com.evnetra.neofrogmi.helpers.ui.UIColorManager;
import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.RealmResults;

import java.util.Date;

public class EventInstanceAdapter extends RealmRecyclerViewAdapter2<ActivityPeriod, RecyclerView.ViewHolder> {

    /**
     * Only chooses the icon and texts of the empty state when a store is selected: activity
     * wording when true, general task wording when false.
     */
    private final boolean mShowAsActivities;
    private final SessionManager mSessionManager;
    /**
     * One instance serves every bind. It is loaded with the current period before each query, so
     * its answers are only valid right after setScheduledEvent.
     */
    private final ICalendarManager mPeriodicityManager;
    private View.OnClickListener mActionListener;
    private View.OnClickListener onTopViewClickListener;
    /**
     * Changing this through showTopView does not notify the list, so the caller has to refresh for
     * the count, types and positions to follow.
     */
    private boolean mShowTopView;

    public EventInstanceAdapter(Context context, RealmResults<ActivityPeriod> results, boolean automaticUpdate, boolean showAsActivities) {
        // The Realm comes from the logged-in user's session instead of the caller, so the session
        // must have a user Realm before the adapter is built.
        super(context, SessionManager.Companion.getUserLoggedRealm(), results, automaticUpdate);
        mShowAsActivities = showAsActivities;
        mSessionManager = SessionManager.Companion.getInstance(context);
        mPeriodicityManager = new ICalendarManager();
    }

    /**
     * Drops the result set without notifying the list; what the base count returns afterwards
     * depends on the base class.
     */
    public void emptyData() {
        results = null;
    }

    @Override
    public int getItemCount() {

        // The count is the periods plus an optional header, or one empty row plus the header when
        // there are none. With the header shown, 3 periods give 4 and 0 periods give 2; without
        // it, 0 periods give 1.
        int offset = 0;

        if (mShowTopView)
            offset = 1;

        int count = super.getItemCount();

        // With no items one extra row is reserved for the empty view
        if (count > 0)
            return count + offset;

        return offset + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: the header wins at position 0, then the empty state whenever
        // there is no data. Only after that is the position checked against the result size.
        if (this.mShowTopView) {
            if (position == 0)
                return TOP_VIEW;
            else if (super.getItemCount() == 0) {
                return EMPTY_VIEW;
            } else if (position == results.size()) {
                return BOTTOM_VIEW;
            }
        } else {
            if (super.getItemCount() == 0) {
                return EMPTY_VIEW;
            } else if (position == results.size()) {
                return BOTTOM_VIEW;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The header has nothing to bind here; its label and button are filled once in the
        // TopViewHolder constructor.
        if (mShowTopView && (position == 0)) {
            return;
        }

        int newPosition;

        // Removes the header's slot so adapter position 1 maps to data index 0 when the header is
        // shown.
        if (mShowTopView && position > 0) {
            newPosition = position - 1;
        } else {
            newPosition = position;
        }

        // With data, every non-header row is cast to a content holder; without data, the
        // non-header row is the empty state.
        if (super.getItemCount() > 0) {

            final ActivityPeriod activityPeriod = getItem(newPosition);

            ActivityTreeModel model = activityPeriod.getActivity_tree();

            final ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // Storing the data index on the holder lets the click below report the item index,
            // without the header offset, at click time.
            contentHolder.setPosition(newPosition);

            contentHolder.mLabel.setText(String.format("%s", model.getName()));

            // Activities not yet opened are shown in bold.
            if (model.isOpened()) {
                contentHolder.mLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                contentHolder.mLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            // Endless periods hide the dates. Otherwise start and end are each formatted in their
            // own time zone and joined as "start - end".
            if (model.isEndless_period()) {
                contentHolder.mDates.setVisibility(View.GONE);
            } else {
                Date start = activityPeriod.getStart();
                Date end = activityPeriod.getEnd();

                String startString = StringFormatUtils.formatOccurrenceDate(start, activityPeriod.getStartTimeZoneID());
                String endString = StringFormatUtils.formatOccurrenceDate(end, activityPeriod.getEndTimeZoneID());

                contentHolder.mDates.setVisibility(View.VISIBLE);
                contentHolder.mDates.setText(String.format("%s - %s", startString, endString));
            }

            // The progress bar shows only while the activity tree has no screens yet.
            if (model.getScreens().size() > 0) {
                contentHolder.mProgressBar.setVisibility(View.GONE);
            } else {
                contentHolder.mProgressBar.setVisibility(View.VISIBLE);
            }

            // The click listener is attached only if onItemClickListener exists at bind time.
            if (onItemClickListener != null) {
                contentHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClick(contentHolder.mPosition);
                    }
                });
            }

            // Builds up to two coloured HTML segments, joined by " | " when both flags are set.
            // Masking with 0xFFFFFF drops the alpha byte, so a colour of 0xFF123456 becomes
            // "#123456".
            String textHtml = "";
            if (model.isExecute_on_custom_stores()) {
                textHtml += String.format("<font color=\"%s\">%s</font>",
                        String.format("#%06X",
                                (0xFFFFFF & ContextCompat.getColor(context, R.color.colorPurple))),
                        context.getString(R.string.allow_create_stores)
                );
            }

            if (model.isAlways_available()) {
                if (model.isExecute_on_custom_stores()) {
                    textHtml += String.format(" | <font color=\"%s\">%s</font>",
                            String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.colorGreen))),
                            context.getString(R.string.always_available)
                    );
                } else {
                    textHtml += String.format("<font color=\"%s\">%s</font>",
                            String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.colorGreen))),
                            context.getString(R.string.always_available)
                    );
                }
            }

            // When neither flag is set the HTML is empty and the label shows no text.
            contentHolder.mAllowCreateStoreLabel.setText(Html.fromHtml(textHtml));

            // Activity trees get the clipboard icon; other trees get the alarm icon.
            if (activityPeriod.getActivity_tree().isTreeAnActivity())
                contentHolder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24dp));
            else
                contentHolder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_black_24dp));

            // This call must come before currentDateIsBeforeStarted, because the shared manager
            // answers for whichever period it was last given.
            mPeriodicityManager.setScheduledEvent(activityPeriod);

            boolean currentDateIsBeforeStarted = mPeriodicityManager.currentDateIsBeforeStarted();
            // Periods that have not started are dimmed: faded flags, grey name and grey icon. The
            // dates are grey in both cases.
            if (currentDateIsBeforeStarted) {
                contentHolder.mAllowCreateStoreLabel.setAlpha(0.3f);
                contentHolder.mLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGray3));
                contentHolder.mDates.setTextColor(ContextCompat.getColor(context, R.color.colorGray3));
                contentHolder.mIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorGray1));
            } else {
                contentHolder.mAllowCreateStoreLabel.setAlpha(1f);
                contentHolder.mLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                contentHolder.mDates.setTextColor(ContextCompat.getColor(context, R.color.colorGray3));
                contentHolder.mIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
            }


        } else {
            // A rejected store takes priority over everything else. If the store is not rejected
            // and the starting point is not from a store, nothing in the empty holder is changed.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            if (mSessionManager.isCurrentSelectedStoreRejected()) {
                emptyViewHolder.mImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_remove_circle_black_48dp));
                emptyViewHolder.mMainText.setText(context.getString(R.string.the_store_was_rejected));
                emptyViewHolder.mSecondaryText.setText(
                        context.getString(R.string.you_cannot_execute_activities_in_this_store));
                emptyViewHolder.mEmptyStateActionButton.setVisibility(View.VISIBLE);
                emptyViewHolder.mEmptyStateActionButton.setOnClickListener(this.mActionListener);
            } else if (mSessionManager.getCurrentApiKeyModelFromDefaultRealm().getUsers().startingPointIsFromStore()) {
                // With a store selected the message depends on mShowAsActivities and the button is
                // hidden. With no store the button is shown and asks the user to select one.
                if (mSessionManager.userHasStoreSelected()) {
                    if (mShowAsActivities) {

                        emptyViewHolder.mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24_px_4));
                        emptyViewHolder.mMainText.setText(context.getString(R.string.you_have_not_activities_assigned_yet));
                        emptyViewHolder.mSecondaryText.setText(context.getString(R.string.try_to_download_activities_again));
                    } else {
                        emptyViewHolder.mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alarm_black_48dp));
                        emptyViewHolder.mMainText.setText(context.getString(R.string.you_have_no_general_tasks));
                        emptyViewHolder.mSecondaryText.setText(context.getString(R.string.try_press_button_to_download_again));
                    }
                    emptyViewHolder.mEmptyStateActionButton.setVisibility(View.GONE);
                } else {
                    emptyViewHolder.mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_content_paste_black_24_px_4));
                    emptyViewHolder.mMainText.setText(context.getString(R.string.no_store_selected));
                    emptyViewHolder.mEmptyStateActionButton.setVisibility(View.VISIBLE);
                    emptyViewHolder.mEmptyStateActionButton.setText(context.getString(R.string.select_store));
                    emptyViewHolder.mEmptyStateActionButton.setOnClickListener(this.mActionListener);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EMPTY_VIEW and TOP_VIEW get their own layouts; any other type, including BOTTOM_VIEW,
        // gets the content layout.
        View view = null;
        RecyclerView.ViewHolder holder = null;

        if (viewType == EMPTY_VIEW) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_myfrogmi_no_data, parent, false);
            holder = new EmptyViewHolder(view);
        } else if (viewType == TOP_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_cpg_download_data, parent, false);
            holder = new TopViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_events, parent, false);
            holder = new ContentViewHolder(view);
        }

        return holder;
    }

    /**
     * The listener is read each time an empty row is bound, so setting it before the next bind is
     * enough.
     */
    public void setActionButtonClickListener(View.OnClickListener listener) {
        mActionListener = listener;
    }

    /**
     * The header holder reads this field only in its constructor, so it must be set before that
     * holder is created; later changes don't reach an existing header.
     */
    public void setOnTopViewClickListener(View.OnClickListener v) {
        this.onTopViewClickListener = v;
    }

    public void showTopView(boolean show) {
        this.mShowTopView = show;
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public final TextView mMainText;
        public final TextView mSecondaryText;
        public Button mEmptyStateActionButton;

        public EmptyViewHolder(View view) {
            super(view);

            mImageView = (ImageView) view.findViewById(R.id.activity_icon_imageview);
            mMainText = (TextView) view.findViewById(R.id.main_text);
            mSecondaryText = (TextView) view.findViewById(R.id.secondary_text);
            mEmptyStateActionButton = (Button) view.findViewById(R.id.empty_state_action_button);
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder{
        public TextView lastDownloadCPGData;
        public Button downloadDataButton;

        public TopViewHolder(View v){
            super(v);
            lastDownloadCPGData = (TextView) v.findViewById(R.id.label);
            this.downloadDataButton = (Button) v.findViewById(R.id.button);
            this.downloadDataButton.setOnClickListener(onTopViewClickListener);
            // A stored value of 0, which is also the default when nothing is saved, is shown as
            // not downloaded. Any other value is formatted as the last download date.
            long lastDownload = SharedPreferencesHelper.getSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_CPG_DATA_ENDPOINT, 0L);
            if(lastDownload == 0){
                lastDownloadCPGData.setText(context.getString(R.string.data_not_downloaded));
            } else {
                lastDownloadCPGData.setText(StringFormatUtils.formatDateToCPGDate(context, lastDownload));
            }
            // The download button is coloured by UIColorManager each time a header holder is
            // created.
            UIColorManager.getInstance().setColor(context, this.downloadDataButton);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;
        public TextView mLabel;
        public TextView mDates;
        public TextView mAllowCreateStoreLabel;
        public ImageView mIcon;
        public ProgressBar mProgressBar;
        /**
         * The data index set by setPosition during bind; the click listener reads it when the row
         * is tapped.
         */
        public int mPosition;

        public ContentViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.activity_item_contaner);
            mLabel = (TextView) v.findViewById(R.id.item_home_activity_name);
            mDates = (TextView) v.findViewById(R.id.item_home_activity_dates);
            mIcon = (ImageView) v.findViewById(R.id.item_home_event_icon);
            mProgressBar = (ProgressBar) v.findViewById(R.id.home_progressbar_activity_list);
            mAllowCreateStoreLabel = (TextView) v.findViewById(R.id.item_home_activity_configs);
        }

        public void setPosition(int position) {
            this.mPosition = position;
        }

    }

}
