/*
 * Holds the single text view of the row_spinner layout, with c_row as the only required child.
 * inflate creates the layout and passes its root to bind. bind fails with a NullPointerException
 * naming c_row if that view is absent, and with ClassCastException if the root is not a
 * LinearLayout.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cRow;

  private RowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView cRow) {
    this.rootView = rootView;
    this.cRow = cRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below, so a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.c_row;
      // If no view with id c_row is found this yields null and control jumps past the return to
      // the exception.
      TextView cRow = ViewBindings.findChildViewById(rootView, id);
      if (cRow == null) {
        break missingId;
      }

      return new RowSpinnerBinding((LinearLayout) rootView, cRow);
    }
    // With a single lookup, id here can only be c_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
