/*
 * Binds the views of the activity_checklist_storework layout to typed final fields; the layout's
 * ConstraintLayout root contains a toolbar, two cards, a list container, texts and two buttons.
 * The inflate overloads build the tree and delegate to bind. bind resolves ten ids one after
 * another in a fixed order, then either constructs the binding with all of them or throws. No
 * field aliases the root, so getRoot is the only way to reach it.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ActivityChecklistStoreworkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout but casts it only after
   * all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButtonSw;

  @NonNull
  public final CardView fieldsCard;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final CardView instructionsLayout;

  /**
   * The cast happens on assignment inside bind, so the layout must declare a LinearLayout or a
   * subclass under linear_layout_items.
   */
  @NonNull
  public final LinearLayout linearLayoutItems;

  @NonNull
  public final ConstraintLayout optionButtonsLayoutSw;

  @NonNull
  public final Button sendButtonSw;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChecklistStoreworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButtonSw, @NonNull CardView fieldsCard, @NonNull TextView formTitle,
      @NonNull TextView instructions, @NonNull CardView instructionsLayout,
      @NonNull LinearLayout linearLayoutItems, @NonNull ConstraintLayout optionButtonsLayoutSw,
      @NonNull Button sendButtonSw, @NonNull TextView textView4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButtonSw = cancelButtonSw;
    this.fieldsCard = fieldsCard;
    this.formTitle = formTitle;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.linearLayoutItems = linearLayoutItems;
    this.optionButtonsLayoutSw = optionButtonsLayoutSw;
    this.sendButtonSw = sendButtonSw;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached binding: there is no parent, and nothing is added to any view
   * group.
   */
  @NonNull
  public static ActivityChecklistStoreworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistStoreworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while the root is added
    // separately below; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_checklist_storework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistStoreworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break leaves the block the variable names
      // exactly the view that was not found; views later in this order are never checked.
      id = R.id.cancel_button_sw;
      Button cancelButtonSw = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonSw == null) {
        break missingId;
      }

      id = R.id.fieldsCard;
      CardView fieldsCard = ViewBindings.findChildViewById(rootView, id);
      if (fieldsCard == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      CardView instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_items;
      LinearLayout linearLayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItems == null) {
        break missingId;
      }

      id = R.id.option_buttons_layout_sw;
      ConstraintLayout optionButtonsLayoutSw = ViewBindings.findChildViewById(rootView, id);
      if (optionButtonsLayoutSw == null) {
        break missingId;
      }

      id = R.id.send_button_sw;
      Button sendButtonSw = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonSw == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar; a framework android.widget.Toolbar under this id
      // would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, after every id has resolved, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityChecklistStoreworkBinding((ConstraintLayout) rootView, cancelButtonSw,
          fieldsCard, formTitle, instructions, instructionsLayout, linearLayoutItems,
          optionButtonsLayoutSw, sendButtonSw, textView4, toolbar);
    }
    // For example, if send_button_sw is absent, the seven earlier lookups succeed, id keeps
    // R.id.send_button_sw, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
