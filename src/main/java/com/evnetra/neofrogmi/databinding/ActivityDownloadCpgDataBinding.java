/*
 * Gives typed access to the five required views of the activity_download_cpg_data layout: a
 * button, a progress bar, a RecyclerView and two TextViews. inflate creates the tree and passes
 * its root to bind. bind checks the ids in a fixed order, stops at the first one not found and
 * turns it into a NullPointerException. The root has no separate content field and is reachable
 * only through getRoot.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there.
 */
public final class ActivityDownloadCpgDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadCpgDataGoToActivitiesButton;

  @NonNull
  public final ProgressBar downloadCpgDataProgressbar;

  @NonNull
  public final RecyclerView downloadCpgDataRecyclerView;

  @NonNull
  public final TextView downloadCpgDataStatusSubtitle;

  @NonNull
  public final TextView downloadCpgDataStatusTitle;

  private ActivityDownloadCpgDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downloadCpgDataGoToActivitiesButton,
      @NonNull ProgressBar downloadCpgDataProgressbar,
      @NonNull RecyclerView downloadCpgDataRecyclerView,
      @NonNull TextView downloadCpgDataStatusSubtitle,
      @NonNull TextView downloadCpgDataStatusTitle) {
    this.rootView = rootView;
    this.downloadCpgDataGoToActivitiesButton = downloadCpgDataGoToActivitiesButton;
    this.downloadCpgDataProgressbar = downloadCpgDataProgressbar;
    this.downloadCpgDataRecyclerView = downloadCpgDataRecyclerView;
    this.downloadCpgDataStatusSubtitle = downloadCpgDataStatusSubtitle;
    this.downloadCpgDataStatusTitle = downloadCpgDataStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadCpgDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCpgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the addView call below would
    // otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_download_cpg_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadCpgDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; for example, if the button is
      // missing, the later ids are never looked up and the button's id is the one reported.
      id = R.id.download_cpg_data_go_to_activities_button;
      Button downloadCpgDataGoToActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadCpgDataGoToActivitiesButton == null) {
        break missingId;
      }

      id = R.id.download_cpg_data_progressbar;
      ProgressBar downloadCpgDataProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadCpgDataProgressbar == null) {
        break missingId;
      }

      id = R.id.download_cpg_data_recycler_view;
      RecyclerView downloadCpgDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCpgDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.download_cpg_data_status_subtitle;
      TextView downloadCpgDataStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCpgDataStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.download_cpg_data_status_title;
      TextView downloadCpgDataStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCpgDataStatusTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-ID error.
      return new ActivityDownloadCpgDataBinding((RelativeLayout) rootView,
          downloadCpgDataGoToActivitiesButton, downloadCpgDataProgressbar,
          downloadCpgDataRecyclerView, downloadCpgDataStatusSubtitle, downloadCpgDataStatusTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.evnetra.neofrogmi:id/download_cpg_data_status_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
