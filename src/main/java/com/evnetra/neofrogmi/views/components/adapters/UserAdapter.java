/*
 * Lists stored ApiKeyModel entries, each showing its linked user's full name, email and company.
 * When the results are empty it shows a single empty-state row instead. setComeFromSettings picks
 * between two modes: settings mode shows a delete control that calls the delete listener, while
 * the other mode makes the whole row tappable through the inherited item listener. The row whose
 * user matches the current session's key gets a different background. The mode flag and the delete
 * listener are read when a row is bound, so set them before the list is shown.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserAdapter extends RealmRecyclerViewAdapter2<ApiKeyModel, RecyclerView.ViewHolder> {

    // Vars
    private OnItemClickListener mOnDeleteClickListener;
    /**
     * Selects settings mode at bind time. The setter does not notify the adapter, so rows already
     * bound keep the old mode until they are rebound.
     */
    private boolean mComeFromSettings;

    public UserAdapter(Context context, Realm realm, RealmResults<ApiKeyModel> data, boolean automaticUpdate) {
        super(context, realm, data, automaticUpdate);
    }

    @Override
    public int getItemCount() {
        // Always reports at least one row, so the empty-state row can appear. Zero results give a
        // count of 1, and three results give 3.
        return super.getItemCount() > 0 ? super.getItemCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on whether the whole result set is empty, not on the position. With
        // zero results the single position 0 gets EMPTY_VIEW.
        if (super.getItemCount() == 0) {
            return EMPTY_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Checks the real result count, because in the empty case position 0 is the empty-state
        // row and has no item. The empty holder is not bound here.
        if (super.getItemCount() > 0) {

            ApiKeyModel apiKeyModel = getItem(position);
            final UserModel user = apiKeyModel.getUsers();

            ViewHolder viewHolder = (ViewHolder) holder;
            // A null last name becomes an empty string, so the row shows the first name followed
            // by a trailing space rather than "null".
            viewHolder.nameSurnameTextView.setText(String.format("%s %s", user.getName(), user.getLast_name() != null ? user.getLast_name() : ""));
            viewHolder.emailTextView.setText(user.getEmail());
            viewHolder.companyNameTextView.setText(user.getCompany_name());

            // Settings mode gives the container a flat gray background. The delete control is
            // shown and wired only when a delete listener has been set.
            if (mComeFromSettings) {
                viewHolder.userContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGray3));
                // Connect delete action
                if (mOnDeleteClickListener != null) {
                    viewHolder.deleteUserView.setVisibility(View.VISIBLE);
                    viewHolder.deleteUserView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the position captured at bind time.
                            mOnDeleteClickListener.onClick(position);
                        }
                    });
                }

            } else {
                // The selector drawable gives pressed-state feedback for the tappable row.
                viewHolder.userContainer.setBackgroundResource(R.drawable.user_list_selector); //  set pressed state
                viewHolder.userContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The inherited onItemClickListener is called without a null check, so it
                        // must be set whenever settings mode is off.
                        onItemClickListener.onClick(position);
                    }
                });
                // The delete control is hidden outside settings mode.
                viewHolder.deleteUserView.setVisibility(View.GONE);
            }

            // Highlight the current user
            SessionManager sessionManager = SessionManager.Companion.getInstance(context);
            ApiKeyModel apk = sessionManager.getCurrentApiKeyModelFromDefaultRealm();
            // Without a current key, the user uuid is compared against the fallback string
            // instead.
            String higlighted_user_uuid = apk != null ? apk.getUser_uuid() : "";
            // Both branches set the outer layout's color, so a recycled row never keeps an earlier
            // highlight.
            if (user.getUuid().equals(higlighted_user_uuid)) {
                viewHolder.userContainerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                viewHolder.userContainerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark2));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType comes from getItemViewType, so an empty result set inflates the empty-state
        // layout.
        if (viewType == EMPTY_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_state_users, parent, false);
            return new UserAdapter.EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
            return new UserAdapter.ViewHolder(view);
        }
    }

    /**
     * The outer layout carries the current-user highlight. The inner container carries the mode
     * background and the row tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View userContainerLayout;
        View userContainer;
        TextView nameSurnameTextView;
        TextView emailTextView;
        TextView companyNameTextView;
        View deleteUserView;

        public ViewHolder(View itemView) {
            super(itemView);

            userContainerLayout = itemView.findViewById(R.id.users_user_container_layout);
            userContainer = itemView.findViewById(R.id.users_user_container);
            deleteUserView = itemView.findViewById(R.id.delete_user);
            nameSurnameTextView = itemView.findViewById(R.id.users_user_name_surname);
            emailTextView = itemView.findViewById(R.id.users_user_email);
            companyNameTextView = itemView.findViewById(R.id.users_company_name);
        }
    }

    /**
     * Holds the text view of the empty-state layout.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyStateTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyStateTextView = itemView.findViewById(R.id.empty_state_users_text);
        }
    }

    // Setters

    public void setComeFromSettings(boolean comeFromSettings) {
        mComeFromSettings = comeFromSettings;
    }

    public void setOnDeleteUserClickListener(OnItemClickListener listener) {
        // Used only in settings mode, and only when it is non-null at bind time.
        this.mOnDeleteClickListener = listener;
    }
}
