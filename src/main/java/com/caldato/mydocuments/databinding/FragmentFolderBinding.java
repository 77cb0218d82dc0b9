/*
 * Binds the folder screen: a FrameLayout root with a RecyclerView, a SwipeRefreshLayout and two
 * included layouts, the server error view and the empty-list view. bind looks each one up by id in
 * a fixed order and wraps the included ones in their own binding classes, so callers reach their
 * inner views through those nested objects. A missing id stops binding with a NullPointerException
 * naming it.
 */
package com.caldato.mydocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.databinding.ServerErrorConnectionBinding;
import com.caldato.mydocuments.R;

/**
 * Typed references to the views in fragment_folder. emptyList and commServerErrorImage are nested
 * bindings over the included children with those ids.
 */
public final class FragmentFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This binding type comes from the com.caldato.common module and wraps the included error
   * layout.
   */
  @NonNull
  public final ServerErrorConnectionBinding commServerErrorImage;

  @NonNull
  public final MydocumentsEmptyListBinding emptyList;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final SwipeRefreshLayout srlDocuments;

  private FragmentFolderBinding(@NonNull FrameLayout rootView, @NonNull ServerErrorConnectionBinding commServerErrorImage, @NonNull MydocumentsEmptyListBinding emptyList, @NonNull RecyclerView rvFolder, @NonNull SwipeRefreshLayout srlDocuments) {
    this.rootView = rootView;
    this.commServerErrorImage = commServerErrorImage;
    this.emptyList = emptyList;
    this.rvFolder = rvFolder;
    this.srlDocuments = srlDocuments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the single place where the root joins
    // the parent.
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commServerErrorImage;
      // Included layouts are found as plain Views first, because their binding is built only after
      // the lookup succeeds.
      View commServerErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (commServerErrorImage == null) {
        break missingId;
      }
      ServerErrorConnectionBinding binding_commServerErrorImage = ServerErrorConnectionBinding.bind(commServerErrorImage);

      id = R.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Each nested bind runs before the next id is checked. So if the empty-list layout's root is
      // the wrong type, MydocumentsEmptyListBinding.bind throws ClassCastException before rvFolder
      // or srlDocuments are looked at.
      MydocumentsEmptyListBinding binding_emptyList = MydocumentsEmptyListBinding.bind(emptyList);

      id = R.id.rvFolder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.srlDocuments;
      SwipeRefreshLayout srlDocuments = ViewBindings.findChildViewById(rootView, id);
      if (srlDocuments == null) {
        break missingId;
      }

      // The lookups run commServerErrorImage, emptyList, rvFolder, srlDocuments. With rvFolder and
      // srlDocuments both absent, the error names rvFolder.
      return new FragmentFolderBinding((FrameLayout) rootView, binding_commServerErrorImage, binding_emptyList, rvFolder, srlDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
