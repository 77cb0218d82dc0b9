/*
 * Binds the item_ticket_details_v2_warning layout, a CardView root containing one title text view.
 * bind uses the root itself as alert and looks up only title by id, so alert and getRoot give the
 * same CardView.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2WarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView alert;

  @NonNull
  public final TextView title;

  private ItemTicketDetailsV2WarningBinding(@NonNull CardView rootView, @NonNull CardView alert,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2WarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2WarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2WarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView alert = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTicketDetailsV2WarningBinding((CardView) rootView, alert, title);
    }
    // Reached only when title is absent, so the message always names the title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
