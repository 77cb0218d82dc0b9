/*
 * Turns the item_link layout into a typed holder: either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the one required child and either wraps both views or
 * throws. The root and the CaldatoLink are set once in the constructor and never change
 * afterwards.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;
import cl.caldato.formbuilder.v2.factory.views.CaldatoLink;

/**
 * Binds the item_link layout, whose root must be a ConstraintLayout with a CaldatoLink under it.
 */
public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaldatoLink caldatoLink;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView, @NonNull CaldatoLink caldatoLink) {
    this.rootView = rootView;
    this.caldatoLink = caldatoLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false leaves attachment to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.caldatoLink;
      CaldatoLink caldatoLink = ViewBindings.findChildViewById(rootView, id);
      if (caldatoLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // child lookup succeeded.
      return new ItemLinkBinding((ConstraintLayout) rootView, caldatoLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
