/*
 * Binds the activity_comment layout to typed final fields: a LinearLayout root that also serves as
 * content, two title texts, a BlockLayout, a counter text and a NeoCaldatoEditText. Both inflate
 * overloads end in bind. bind takes the root as content, resolves five ids in sequence, and either
 * returns a complete binding or throws naming the first id it could not find. Field names and ids
 * match ActivityChecklistStoreworkCommentsBinding; only the layout resource differs.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up an id, so
   * content and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView executionOptionalsQuestionTitle;

  @NonNull
  public final TextView executionOptionalsScreenTitle;

  @NonNull
  public final BlockLayout mainContainer;

  @NonNull
  public final TextView questionOptionalcommentCounter;

  /**
   * Must be a NeoCaldatoEditText or a subclass; the generic lookup in bind casts to this type on
   * assignment.
   */
  @NonNull
  public final NeoCaldatoEditText questionOptionalcommentEdittext;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView executionOptionalsQuestionTitle,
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

  /**
   * Creates a detached binding: there is no parent for layout params and no addView call.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.question_optionalcomment_counter;
      TextView questionOptionalcommentCounter = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionalcommentCounter == null) {
        break missingId;
      }

      id = R.id.question_optionalcomment_edittext;
      // A standard EditText under this id would pass findChildViewById but throw
      // ClassCastException on this assignment, before the null check runs.
      NeoCaldatoEditText questionOptionalcommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionalcommentEdittext == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, content,
          executionOptionalsQuestionTitle, executionOptionalsScreenTitle, mainContainer,
          questionOptionalcommentCounter, questionOptionalcommentEdittext);
    }
    // id still holds the failed lookup's resource, for example R.id.main_container if that view
    // alone is absent after both titles were found; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
