/*
 * Wraps the view tree of the activity_incident_creation layout so callers reach its frame
 * container through a field instead of a lookup. Callers either inflate, which builds the tree
 * from the layout resource and then runs bind, or call bind on a tree they already hold. bind
 * finds the container and keeps the LinearLayout root, which getRoot returns.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityIncidentCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of building an instance when this
   * view is absent.
   */
  @NonNull
  public final FrameLayout incidentCreationContainer;

  private ActivityIncidentCreationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout incidentCreationContainer) {
    this.rootView = rootView;
    this.incidentCreationContainer = incidentCreationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent only supplies layout params for the root. Attaching
    // happens in the next step, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_incident_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      FrameLayout incidentCreationContainer = ViewBindings.findChildViewById(rootView, id = R.id.incident_creation_container);
      if (incidentCreationContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIncidentCreationBinding((LinearLayout) rootView, incidentCreationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
