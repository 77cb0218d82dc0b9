/*
 * Connects the fragment_execution_questions layout, a LinearLayout root, to typed fields for a
 * message box, a RecyclerView, a CardView header and a nested binding for an included warning
 * cell. Calls flow from either inflate overload into bind. bind resolves the four children in
 * order and either builds the immutable binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customWarningMessageBox;

  @NonNull
  public final RecyclerView executorCardList;

  @NonNull
  public final CardView header;

  /**
   * Holds the result of ItemCellWarningInfoBinding.bind on the included view rather than the view
   * itself.
   */
  @NonNull
  public final ItemCellWarningInfoBinding itemCellWarningInfo;

  private FragmentExecutionQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customWarningMessageBox, @NonNull RecyclerView executorCardList,
      @NonNull CardView header, @NonNull ItemCellWarningInfoBinding itemCellWarningInfo) {
    this.rootView = rootView;
    this.customWarningMessageBox = customWarningMessageBox;
    this.executorCardList = executorCardList;
    this.header = header;
    this.itemCellWarningInfo = itemCellWarningInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so passing true requires a non-null parent; with
   * false, the root stays detached for the caller to add.
   */
  @NonNull
  public static FragmentExecutionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_execution_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionQuestionsBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    // Each step overwrites id just before its lookup, so at a break id names the view that just
    // failed; if only the header is missing, the message names R.id.header.
    missingId: {
      id = R.id.customWarningMessageBox;
      LinearLayout customWarningMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (customWarningMessageBox == null) {
        break missingId;
      }

      id = R.id.executor_card_list;
      RecyclerView executorCardList = ViewBindings.findChildViewById(rootView, id);
      if (executorCardList == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The include is null-checked as a plain View before its own binding is built, which keeps
      // its absence reported under this layout's id.
      id = R.id.itemCellWarningInfo;
      View itemCellWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCellWarningInfo == null) {
        break missingId;
      }
      ItemCellWarningInfoBinding binding_itemCellWarningInfo = ItemCellWarningInfoBinding.bind(itemCellWarningInfo);

      return new FragmentExecutionQuestionsBinding((LinearLayout) rootView,
          customWarningMessageBox, executorCardList, header, binding_itemCellWarningInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
