/*
 * Binds the layout_caldato_number layout to a holder that exposes its RelativeLayout root and one
 * RecyclerView. Both inflate overloads end in bind. bind looks the list up by id and throws a
 * NullPointerException naming that id when it is absent, so a returned binding always has both
 * fields set.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

/**
 * Wraps layout_caldato_number. Its only required child is the RecyclerView.
 */
public final class LayoutCaldatoNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView caldatoNumbersRecyclerview;

  private LayoutCaldatoNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView caldatoNumbersRecyclerview) {
    this.rootView = rootView;
    this.caldatoNumbersRecyclerview = caldatoNumbersRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaldatoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaldatoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and it
    // returns the layout's own root instead of parent, which bind needs. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.layout_caldato_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaldatoNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.caldato_numbers_recyclerview;
      RecyclerView caldatoNumbersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (caldatoNumbersRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutCaldatoNumberBinding((RelativeLayout) rootView, caldatoNumbersRecyclerview);
    }
    // Reached only when the RecyclerView lookup fails, so id names caldato_numbers_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
