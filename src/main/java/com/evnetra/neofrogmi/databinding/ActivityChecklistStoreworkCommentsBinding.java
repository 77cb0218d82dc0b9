/*
 * Binds the activity_checklist_storework_comments layout to typed final fields; its LinearLayout
 * root contains two title texts, a BlockLayout container, a counter text and a NeoCaldatoEditText.
 * inflate builds the tree and calls bind. bind casts the root into content first, then resolves
 * five ids in order, constructing the binding only when all are found and otherwise throwing with
 * the first missing id. It binds the same ids and field types as ActivityCommentBinding and
 * differs only in the layout inflated.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.views.BlockLayout;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEditText;

public final class ActivityChecklistStoreworkCommentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; content refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView executionOptionalsQuestionTitle;

  @NonNull
  public final TextView executionOptionalsScreenTitle;

  /**
   * BlockLayout is a view type from the app's utils.views package; the layout must declare that
   * type or a subclass under main_container for the cast in bind to pass.
   */
  @NonNull
  public final BlockLayout mainContainer;

  @NonNull
  public final TextView questionOptionalcommentCounter;

  @NonNull
  public final NeoCaldatoEditText questionOptionalcommentEdittext;

  private ActivityChecklistStoreworkCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView executionOptionalsQuestionTitle,
      @NonNull TextView executionOptionalsScreenTitle, @NonNull BlockLayout mainContainer,
      @NonNull TextView questionOptionalcommentCounter,
      @NonNull NeoCaldatoEditText questionOptionalcommentEdittext) {
    this.rootView = rootView;
    this.content = content;
    this.executionOptionalsQuestionTitle = executionOptionalsQuestionTitle;
    this.executionOptionalsScreenTitle = executionOptionalsScreenTitle;
    this.mainContainer = mainContainer;
    this.questionOptionalcommentCounter = questionOptionalcommentCounter;
    this.questionOptionalcommentEdittext = questionOptionalcommentEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistStoreworkCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistStoreworkCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_checklist_storework_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistStoreworkCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check can report anything.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.execution_optionals_question_title;
      TextView executionOptionalsQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (executionOptionalsQuestionTitle == null) {
        break missingId;
      }

      id = R.id.execution_optionals_screen_title;
      TextView executionOptionalsScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (executionOptionalsScreenTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      BlockLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Lookups go in this fixed order; if both the counter and the edit text were missing, only
      // question_optionalcomment_counter would be named in the exception.
      id = R.id.question_optionalcomment_counter;
      TextView questionOptionalcommentCounter = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionalcommentCounter == null) {
        break missingId;
      }

      id = R.id.question_optionalcomment_edittext;
      // Must be a NeoCaldatoEditText; a standard EditText under this id fails the cast.
      NeoCaldatoEditText questionOptionalcommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionalcommentEdittext == null) {
        break missingId;
      }

      return new ActivityChecklistStoreworkCommentsBinding((LinearLayout) rootView, content,
          executionOptionalsQuestionTitle, executionOptionalsScreenTitle, mainContainer,
          questionOptionalcommentCounter, questionOptionalcommentEdittext);
    }
    // Reached only through a break; id holds the first missing resource, which getResourceName
    // expands to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
