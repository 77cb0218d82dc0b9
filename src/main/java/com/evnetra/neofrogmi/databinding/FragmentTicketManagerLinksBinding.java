/*
 * Binds the links layout, whose root is a RelativeLayout, to an add button, a NeoCaldatoEditText,
 * a nested RelativeLayout, a RecyclerView and a title. The inflate overloads load the layout,
 * optionally attach it, and pass the root to bind. bind resolves the five children by id in order
 * and returns a populated instance, or throws a NullPointerException naming the first missing id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class FragmentTicketManagerLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addLink;

  @NonNull
  public final NeoCaldatoEditText editText;

  /**
   * Unlike the root, linkData is looked up by its own id and can therefore trigger the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout linkData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private FragmentTicketManagerLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addLink, @NonNull NeoCaldatoEditText editText,
      @NonNull RelativeLayout linkData, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addLink = addLink;
    this.editText = editText;
    this.linkData = linkData;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagerLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagerLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView adds the root
    // to a parent that must be non-null, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_ticket_manager_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagerLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so if both addLink and title are absent, the message names
      // addLink.
      id = R.id.addLink;
      Button addLink = ViewBindings.findChildViewById(rootView, id);
      if (addLink == null) {
        break missingId;
      }

      id = R.id.editText;
      // The view with this id must be a NeoCaldatoEditText. A view of any other class fails with
      // ClassCastException on this assignment.
      NeoCaldatoEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.linkData;
      RelativeLayout linkData = ViewBindings.findChildViewById(rootView, id);
      if (linkData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // even after all five lookups succeeded.
      return new FragmentTicketManagerLinksBinding((RelativeLayout) rootView, addLink, editText,
          linkData, recyclerView, title);
    }
    // getResourceName gives the "package:type/entry" form, so a missing recyclerView produces a
    // message ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
