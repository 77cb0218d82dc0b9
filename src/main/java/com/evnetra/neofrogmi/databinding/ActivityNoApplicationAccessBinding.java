/*
 * Binds the activity_no_application_access layout, whose ConstraintLayout root holds a single
 * required image view. inflate creates the tree from the layout resource and passes it to bind.
 * bind looks up the image and returns the binding, or throws a NullPointerException naming the
 * image's ID when it is absent.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityNoApplicationAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noAccessCaldatoLogo;

  /**
   * Private; bind is the only caller, and it runs only after the image is found.
   */
  private ActivityNoApplicationAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noAccessCaldatoLogo) {
    this.rootView = rootView;
    this.noAccessCaldatoLogo = noAccessCaldatoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoApplicationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoApplicationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true, addView needs a non-null parent or
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_no_application_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoApplicationAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The assignment casts the found view to ImageView, so a view of another type at this ID
      // throws ClassCastException rather than reaching the null check.
      ImageView noAccessCaldatoLogo = ViewBindings.findChildViewById(rootView, id = R.id.no_access_caldato_logo);
      if (noAccessCaldatoLogo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityNoApplicationAccessBinding((ConstraintLayout) rootView, noAccessCaldatoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
