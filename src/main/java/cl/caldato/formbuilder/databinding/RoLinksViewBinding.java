/*
 * Holds direct references to the views of the ro_links_view layout: a RecyclerView and two text
 * views under a LinearLayout root. inflate creates the layout and then delegates to bind, which
 * checks each child by id and stops at the first one that is missing. The root is stored twice, as
 * rootView and as layoutTextInputV1.
 */
package cl.caldato.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.caldato.formbuilder.R;

public final class RoLinksViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind does not look it up as a child.
   */
  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final RecyclerView linksGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  private RoLinksViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextInputV1, @NonNull RecyclerView linksGroup,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.linksGroup = linksGroup;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than during inflation, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ro_links_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoLinksViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child is present.
      LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

      // Checked first, so if links_group and warningMessage are both missing the message names
      // links_group.
      id = R.id.links_group;
      RecyclerView linksGroup = ViewBindings.findChildViewById(rootView, id);
      if (linksGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new RoLinksViewBinding((LinearLayout) rootView, layoutTextInputV1, linksGroup, title,
          warningMessage);
    }
    // id holds the id whose lookup returned null, turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
