/*
 * Static helpers build and style the app's bottom sheets, loading spinner view, snackbars,
 * permissions overlay and alert dialogs. State lives in static fields shared by all callers.
 * mSnackbar and the permissions overlay with its container are tracked so that dismissAllSnackbars
 * can clear them, and showSnackBar calls it first so only the newest snackbar is tracked. mContext
 * is set by the constructor and read by createAlertBuilder and its show listener, so an instance
 * must be constructed before those dialogs are built. Most dialog helpers return an
 * AlertDialog.Builder or AlertDialog without showing it, leaving show() to the caller.
 */
package com.evnetra.neofrogmi.helpers.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.evnetra.neofrogmi.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DialogManager {

    /**
     * Static, so each new DialogManager overwrites it and every createAlertBuilder call uses the
     * context passed to the most recent constructor.
     */
    private static Context mContext;
    /**
     * The one snackbar tracked at a time, replaced on each showSnackBar call that has a non-null
     * anchor, and not cleared after dismissal.
     */
    private static Snackbar mSnackbar;
    /**
     * The overlay inflated by showPermissionsView, and the view it was added to;
     * dismissAllSnackbars uses both to take it off screen again.
     */
    private static View mPermissionsView;
    private static ViewGroup mContainerView;

    public DialogManager(@NotNull Context context) {
        mContext = context;
    }

    static Context getContext() {
        return mContext;
    }

    /**
     * Inflates the sheet layout, fills its RecyclerView with one vertical row per item and returns
     * the dialog unshown; an empty list gives a sheet with no rows.
     */
    public static BottomSheetDialog buildBottomSheetDialog (Activity activity, List<BottomSheetItem> items) {
        BottomSheetDialog bsDialog = new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.layout_bottom_sheet_home, null);
        RecyclerView rvOptions = sheetView.findViewById(R.id.home_view_bottom_sheet_recyclerview);
        // The row count is fixed once the dialog is built, so content changes never need to resize
        // the RecyclerView itself.
        rvOptions.setHasFixedSize(true);
        rvOptions.setLayoutManager(new LinearLayoutManager(activity));
        BottomSheetOptionsAdapter adapter = new BottomSheetOptionsAdapter(activity, items);
        rvOptions.setAdapter(adapter);
        bsDialog.setContentView(sheetView);

        return bsDialog;
    }

    /**
     * Binds each BottomSheetItem to a row: its icon resource, its text, and its click listener on
     * the row container. It keeps the caller's list by reference, so later changes to that list
     * show up on the next bind.
     */
    static class BottomSheetOptionsAdapter extends RecyclerView.Adapter<BottomSheetOptionsAdapter.ViewHolder> {
        private final List<BottomSheetItem> mItems;
        private Context mContext;

        class ViewHolder extends RecyclerView.ViewHolder {
            View containerView;
            ImageView iconView;
            TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                containerView = itemView.findViewById(R.id.container_bottom_sheet_option);
                iconView = itemView.findViewById(R.id.icon_bottom_sheet_option);
                textView = itemView.findViewById(R.id.text_bottom_sheet_option);
            }
        }

        public BottomSheetOptionsAdapter(Context context, List<BottomSheetItem> items) {
            mItems = items;
            mContext = context;
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The icon is resolved from the item's resource id with this adapter's context on
            // every bind, not cached.
            Drawable icon = ContextCompat.getDrawable(mContext, mItems.get(position).imageResourceId);
            holder.iconView.setImageDrawable(icon);
            holder.textView.setText(mItems.get(position).stringToShow);
            holder.containerView.setOnClickListener(BottomSheetItem.getOnClickListener(mItems.get(position)));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed so the row's XML layout params apply, but attachToRoot is false
            // because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_options_bottom_sheet, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Returns a plain view, not a dialog: a wrap-content container at 60% opacity with a small
     * indeterminate spinner centred in it, sized 30 by 30 pixels. The caller must add it to its
     * own layout.
     */
    public static RelativeLayout buildLoadingDialog(Context context) {
        RelativeLayout loadingView = new RelativeLayout(context);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        loadingView.setAlpha(0.6f);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(30, 30);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.setIndeterminate(true);
        bar.setLayoutParams(lp);
        loadingView.addView(bar);
        return loadingView;
    }

    /**
     * Dismisses the tracked snackbar and removes the permissions overlay from the container
     * recorded by showPermissionsView. Neither reference is cleared, so a later call repeats both
     * steps on the same objects.
     */
    public static void dismissAllSnackbars() {
        if (mSnackbar != null) mSnackbar.dismiss();
        if (mPermissionsView != null) mContainerView.removeView(mPermissionsView);
    }

    /**
     * Indefinite snackbar with a retry button; the button's wrapper in showSnackBar clears the
     * snackbar and overlay before actionListener runs.
     */
    public static void showNoInternetConnectionSnackbar (Context context, View anchorView, View.OnClickListener actionListener) {
        showSnackBar(anchorView, context.getString(R.string.cannot_make_request_check_your_internet_connection), context.getString(R.string.retry), Snackbar.LENGTH_INDEFINITE, actionListener);
    }

    /**
     * Shows a short snackbar anchored at anchorView rather than a Toast, with the same
     * no-connection message and no action.
     */
    public static void showNoInternetConnectionToast (View anchorView, Context context) {
        showShortSnackBar(anchorView, context.getString(R.string.cannot_make_request_check_your_internet_connection));
    }

    /**
     * Records viewToHide as the overlay's container and adds the inflated overlay to it as its
     * last child. The overlay fills the parent, so it is drawn over the existing children until
     * dismissAllSnackbars removes it. Each call replaces the stored references.
     */
    public static void showPermissionsView(Context context, ViewGroup viewToHide, View.OnClickListener actionListener) {
        mContainerView = viewToHide;
        LayoutInflater inflater = LayoutInflater.from(context);
        mPermissionsView = inflater.inflate(R.layout.permissions_view, null);
        mPermissionsView.findViewById(R.id.button_open_permissions).setOnClickListener(actionListener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mPermissionsView.setLayoutParams(params);
        mPermissionsView.setVisibility(View.VISIBLE);
        viewToHide.addView(mPermissionsView);
    }

    public static Snackbar showShortSnackBar (View anchorView, String textToShow) {
        return showSnackBar(anchorView, textToShow, null, Snackbar.LENGTH_SHORT, null);
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it; the user has to pick one of the
     * two buttons. Nothing is shown until the caller calls show() on the returned builder.
     */
    public static AlertDialog.Builder showSimpleDialog(Context context, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, int positiveMessageRes, int negativeMessageRes) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveMessageRes, positiveListener);
        alertBuilder.setNegativeButton(negativeMessageRes, negativeListener);
        alertBuilder.setCancelable(false);
        return alertBuilder;
    }

    /**
     * Single positive button; cancelable, so the dialog may also close without positiveListener
     * running.
     */
    public static AlertDialog.Builder showSimpleDialog(Context context, String message, DialogInterface.OnClickListener positiveListener, int positiveMessageRes) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveMessageRes, positiveListener);
        alertBuilder.setCancelable(true);
        return alertBuilder;
    }

    /**
     * The negative button has no listener, so tapping it only closes the dialog.
     */
    public static AlertDialog.Builder showSimpleDialog(Context context, String message, DialogInterface.OnClickListener positiveListener, int positiveMessageRes, int negativeMessageRes) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveMessageRes, positiveListener);
        alertBuilder.setNegativeButton(negativeMessageRes, null);
        alertBuilder.setCancelable(true);
        return alertBuilder;
    }

    /**
     * Title and message only, with no buttons; since it is cancelable, the user closes it with
     * back or an outside tap.
     */
    public static AlertDialog.Builder showSimpleDialog(Context context, String title, String message){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setCancelable(true);
        return alertBuilder;
    }

    public static AlertDialog.Builder showSimpleDialog(Context context, int titleRes, int messageRes){
        return showSimpleDialog(context, context.getString(titleRes), context.getString(messageRes));
    }

    /**
     * Builds a Yes/No prompt through the five-argument overload; "No" only closes the dialog.
     */
    public static AlertDialog.Builder showSimpleYesNoDialog(Context context, int messageRes, DialogInterface.OnClickListener positiveClickListener){
        return showSimpleDialog(context, context.getString(messageRes), positiveClickListener, R.string.yes, R.string.no);
    }

    /**
     * A null context is skipped silently instead of failing, which lets callers pass a context
     * that may already be gone.
     */
    public static void showToast(Context context, int textRes, int length){
        if(context != null) Toast.makeText(context, context.getString(textRes), length).show();
    }

    /**
     * Indefinite and without an action, so it stays until dismissAllSnackbars runs or another
     * snackbar replaces it.
     */
    public static Snackbar showSnackBar (View anchorView, String textToShow) {
        return showSnackBar(anchorView, textToShow, null, Snackbar.LENGTH_INDEFINITE, null);
    }

    /**
     * Uses LENGTH_LONG; the action button appears only when buttonText is non-null.
     */
    public static Snackbar showSnackBar (View anchorView, String textToShow, String buttonText, View.OnClickListener actionListener) {
        return showSnackBar(anchorView, textToShow, buttonText, Snackbar.LENGTH_LONG, actionListener);
    }

    /**
     * Clears any existing snackbar and overlay first, so only one is ever tracked. With a null
     * anchor nothing new is made, and the method returns the earlier snackbar, already dismissed,
     * or null if none was ever shown.
     */
    public static Snackbar showSnackBar (final View anchorView, String textToShow, String buttonText, int length, final View.OnClickListener actionListener) {
        dismissAllSnackbars();
        if(anchorView != null) {
            mSnackbar = Snackbar.make(anchorView, textToShow, length);
            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(anchorView.getContext(), R.color.colorWhite));
            // Finds the snackbar's text and action views by id and restyles them: white
            // background, black text and a green action label.
            TextView tv = mSnackbar.getView().findViewById(com.evnetra.neofrogmi.R.id.snackbar_text);
            tv.setBackgroundResource(R.color.colorWhite);
            tv.setTextColor(ContextCompat.getColor(anchorView.getContext(), R.color.colorBlack));
            Button snackbarActionButton = mSnackbar.getView().findViewById(com.evnetra.neofrogmi.R.id.snackbar_action);
            snackbarActionButton.setTextColor(ContextCompat.getColor(anchorView.getContext(), R.color.colorGreen2));
            if (buttonText != null) {
                // Wraps the caller's listener so a tap first clears the snackbar and the
                // permissions overlay; a null actionListener still gives a button that just
                // dismisses.
                mSnackbar.setAction(buttonText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllSnackbars();
                        if (actionListener != null) actionListener.onClick(v);
                    }
                });
            }
            mSnackbar.show();
        }
        return mSnackbar;
    }

    /**
     * Plain value holder for one bottom sheet row. The listener is private and read only through
     * the static getter the adapter uses when binding.
     */
    public static class BottomSheetItem {
        public int imageResourceId;
        public String stringToShow;
        private View.OnClickListener onClickListener;

        public BottomSheetItem(int imageResourceId, String stringToShow, View.OnClickListener onClickListener) {
            this.imageResourceId = imageResourceId;
            this.stringToShow = stringToShow;
            this.onClickListener = onClickListener;
        }

        static View.OnClickListener getOnClickListener (BottomSheetItem bsItem) {
            return bsItem.onClickListener;
        }
    }

    /**
     * Same as the eight-argument form with no negative button.
     */
    public AlertDialog createAlertBuilder(final String title, final String message, final String buttonPositive, final DialogInterface.OnClickListener actionPositive, final String buttonNeutral, final DialogInterface.OnClickListener actionNeutral) {
        return createAlertBuilder(title, message, buttonPositive, actionPositive, buttonNeutral, actionNeutral, null, null);
    }
    /**
     * Builds on the static mContext, so a DialogManager must have been constructed first. Each
     * button is added only when its label is non-null, and the dialog is returned created but not
     * shown.
     */
    public AlertDialog createAlertBuilder(final String title, final String message, final String buttonPositive, final DialogInterface.OnClickListener actionPositive, final String buttonNeutral, final DialogInterface.OnClickListener actionNeutral, final String buttonNegative, final DialogInterface.OnClickListener actionNegative) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        builder.setTitle(title);
        builder.setMessage(message);
        if(buttonPositive!=null) {
            builder.setPositiveButton(buttonPositive, actionPositive);
        }
        if(buttonNeutral!=null) {
            builder.setNeutralButton(buttonNeutral,actionNeutral);
        }
        if(buttonNegative!=null) {
            builder.setNegativeButton(buttonNegative,actionNegative);
        }
        final AlertDialog dialog = builder.create();
        // The buttons are looked up only once the dialog is showing, so their text colour is set
        // in this show listener, using the same static context.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(DialogManager.getContext(), R.color.colorGreen));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(DialogManager.getContext(), R.color.colorGreen));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(DialogManager.getContext(), R.color.colorGreen));
            }
        });

        return dialog;
    }



}
