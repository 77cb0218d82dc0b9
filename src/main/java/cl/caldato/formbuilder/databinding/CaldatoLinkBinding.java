/*
 * Gives typed access to the caldato_link layout. Either inflate overload builds the tree and
 * passes it to bind, which finds linkView by id and wraps it with the ConstraintLayout root. A
 * missing linkView makes bind throw NullPointerException with the id's resource name.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

/**
 * Binds caldato_link, whose only required child is linkView.
 */
public final class CaldatoLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkView;

  private CaldatoLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linkView) {
    this.rootView = rootView;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaldatoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaldatoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards when asked. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.caldato_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaldatoLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.linkView;
    // Searches below rootView; a found view that is not a TextView throws ClassCastException here
    // rather than the missing-id error.
    TextView linkView = ViewBindings.findChildViewById(rootView, id);
    if (linkView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ConstraintLayout cast happens only after linkView is found, so a missing child is
    // reported before a wrong root type.
    return new CaldatoLinkBinding((ConstraintLayout) rootView, linkView);
  }
}
