/*
 * Binds the block_view layout, whose LinearLayout root also fills layoutTextInputV1, plus one
 * required title TextView. inflate creates the tree and calls bind, which throws
 * NullPointerException naming the title id if that view is missing.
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

public final class BlockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextInputV1;

  @NonNull
  public final TextView title;

  private BlockViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTextInputV1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutTextInputV1 = layoutTextInputV1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout layoutTextInputV1 = (LinearLayout) rootView;

    // The root cast above runs first, so a root of the wrong type fails with ClassCastException
    // before title is searched.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      // With a single lookup no labeled block is needed. The id is turned into its resource name,
      // for example ...:id/title, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BlockViewBinding((LinearLayout) rootView, layoutTextInputV1, title);
  }
}
