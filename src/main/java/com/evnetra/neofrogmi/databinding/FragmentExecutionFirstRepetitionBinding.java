/*
 * Connects the fragment_execution_first_repetition layout, rooted at a NestedScrollView, to nine
 * typed child fields, one of which is a nested binding for an included warning cell. Callers go
 * through an inflate overload or call bind directly. bind resolves the children one by one in a
 * fixed order and stops at the first absent id, reporting it in a NullPointerException. Only a
 * fully resolved tree yields an instance, whose public fields stay fixed for its lifetime, so
 * later code can use every field without null checks.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionFirstRepetitionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addMewRepetitionButton;

  @NonNull
  public final LinearLayout customWarningMessageBox;

  @NonNull
  public final TextView fragmentExecutionCurrentQuestionTextview;

  @NonNull
  public final FrameLayout header;

  /**
   * Not a view but the binding returned by ItemCellWarningInfoBinding.bind for the included cell;
   * the cell's own views are reached through it.
   */
  @NonNull
  public final ItemCellWarningInfoBinding itemCellWarningInfo;

  @NonNull
  public final LinearLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutAppbarEmpty;

  @NonNull
  public final TextView repetitionsLeftTextview;

  @NonNull
  public final RecyclerView repetitionsNodesCardList;

  /**
   * Private, so every instance comes from bind after all ten references have been resolved.
   */
  private FragmentExecutionFirstRepetitionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addMewRepetitionButton, @NonNull LinearLayout customWarningMessageBox,
      @NonNull TextView fragmentExecutionCurrentQuestionTextview, @NonNull FrameLayout header,
      @NonNull ItemCellWarningInfoBinding itemCellWarningInfo,
      @NonNull LinearLayout layoutAppbar, @NonNull LinearLayout layoutAppbarEmpty,
      @NonNull TextView repetitionsLeftTextview,
      @NonNull RecyclerView repetitionsNodesCardList) {
    this.rootView = rootView;
    this.addMewRepetitionButton = addMewRepetitionButton;
    this.customWarningMessageBox = customWarningMessageBox;
    this.fragmentExecutionCurrentQuestionTextview = fragmentExecutionCurrentQuestionTextview;
    this.header = header;
    this.itemCellWarningInfo = itemCellWarningInfo;
    this.layoutAppbar = layoutAppbar;
    this.layoutAppbarEmpty = layoutAppbarEmpty;
    this.repetitionsLeftTextview = repetitionsLeftTextview;
    this.repetitionsNodesCardList = repetitionsNodesCardList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionFirstRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root by hand when attachToParent is
   * true; that case needs a non-null parent.
   */
  @NonNull
  public static FragmentExecutionFirstRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_execution_first_repetition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionFirstRepetitionBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in the order of the fields: with the button and message box present but the
      // question text missing, id holds R.id.fragment_execution_current_question_textview when the
      // break fires, and that name goes into the error.
      id = R.id.add_mew_repetition_button;
      Button addMewRepetitionButton = ViewBindings.findChildViewById(rootView, id);
      if (addMewRepetitionButton == null) {
        break missingId;
      }

      id = R.id.customWarningMessageBox;
      LinearLayout customWarningMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (customWarningMessageBox == null) {
        break missingId;
      }

      id = R.id.fragment_execution_current_question_textview;
      TextView fragmentExecutionCurrentQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExecutionCurrentQuestionTextview == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The included cell is first found as a plain View and null-checked like the rest, then
      // handed to ItemCellWarningInfoBinding.bind, so a missing include is reported under this
      // layout's id.
      id = R.id.itemCellWarningInfo;
      View itemCellWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCellWarningInfo == null) {
        break missingId;
      }
      ItemCellWarningInfoBinding binding_itemCellWarningInfo = ItemCellWarningInfoBinding.bind(itemCellWarningInfo);

      id = R.id.layout_appbar;
      LinearLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_appbar_empty;
      LinearLayout layoutAppbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbarEmpty == null) {
        break missingId;
      }

      id = R.id.repetitions_left_textview;
      TextView repetitionsLeftTextview = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsLeftTextview == null) {
        break missingId;
      }

      id = R.id.repetitions_nodes_card_list;
      RecyclerView repetitionsNodesCardList = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsNodesCardList == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind was given a root of a
      // different type.
      return new FragmentExecutionFirstRepetitionBinding((NestedScrollView) rootView,
          addMewRepetitionButton, customWarningMessageBox,
          fragmentExecutionCurrentQuestionTextview, header, binding_itemCellWarningInfo,
          layoutAppbar, layoutAppbarEmpty, repetitionsLeftTextview, repetitionsNodesCardList);
    }
    // getResourceName turns the failing integer id back into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
