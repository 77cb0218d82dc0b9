/*
 * Binds the fragment_executions_sales_questions layout under a RelativeLayout root. It exposes the
 * product name text, the product symbol layout, the questions container, the solve button and the
 * title card. inflate builds the view tree and hands it to bind, which looks up the five children
 * by id in a fixed order. The binding is built only when all five are present. The first id that
 * finds nothing is turned into its resource name and thrown as a NullPointerException.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class FragmentExecutionsSalesQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout productSymbol;

  @NonNull
  public final FrameLayout questionsFragment;

  @NonNull
  public final Button solveButton;

  @NonNull
  public final CardView title;

  private FragmentExecutionsSalesQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productName, @NonNull RelativeLayout productSymbol,
      @NonNull FrameLayout questionsFragment, @NonNull Button solveButton,
      @NonNull CardView title) {
    this.rootView = rootView;
    this.productName = productName;
    this.productSymbol = productSymbol;
    this.questionsFragment = questionsFragment;
    this.solveButton = solveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecutionsSalesQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecutionsSalesQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_executions_sales_questions, parent, false);
    // The inflate call above never attaches, so attaching happens only here. A true flag with a
    // null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecutionsSalesQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run product_name, product_symbol, questionsFragment, solve_button, then title. If
      // both product_symbol and title are missing, only product_symbol is reported, because the
      // block is left at the first failure.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_symbol;
      RelativeLayout productSymbol = ViewBindings.findChildViewById(rootView, id);
      if (productSymbol == null) {
        break missingId;
      }

      id = R.id.questionsFragment;
      FrameLayout questionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (questionsFragment == null) {
        break missingId;
      }

      id = R.id.solve_button;
      Button solveButton = ViewBindings.findChildViewById(rootView, id);
      if (solveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed. A root of another
      // type therefore throws ClassCastException here rather than the missing-view error.
      return new FragmentExecutionsSalesQuestionsBinding((RelativeLayout) rootView, productName,
          productSymbol, questionsFragment, solveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
