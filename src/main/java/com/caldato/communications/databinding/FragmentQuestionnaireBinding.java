/*
 * Gives typed access to the views of the fragment_questionnaire layout and holds the
 * QuestionnaireViewModel bound to it. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_questionnaire.
 * The shorter forms supply DataBindingUtil's default component. A concrete subclass implements
 * setQuestionnaireViewModel and keeps the model in mQuestionnaireViewModel.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldato.communications.R;
import com.caldato.communications.ui.questionnaire.QuestionnaireViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnSave;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView questionnaireList;

  /**
   * Null until setQuestionnaireViewModel is called on the subclass, so getQuestionnaireViewModel
   * may return null.
   */
  protected QuestionnaireViewModel mQuestionnaireViewModel;

  protected FragmentQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton btnSave, ConstraintLayout frameLayout2,
      ProgressBar progressBar3, FrameLayout progressContainer, RecyclerView questionnaireList) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.frameLayout2 = frameLayout2;
    this.progressBar3 = progressBar3;
    this.progressContainer = progressContainer;
    this.questionnaireList = questionnaireList;
  }

  /**
   * An implementation must store the model in mQuestionnaireViewModel so the getter reflects it,
   * and schedule a rebind.
   */
  public abstract void setQuestionnaireViewModel(@Nullable QuestionnaireViewModel questionnaireViewModel);

  @Nullable
  public QuestionnaireViewModel getQuestionnaireViewModel() {
    return mQuestionnaireViewModel;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the one the data binding library pairs with this layout id, cast to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questionnaire, null, false, component);
  }

  public static FragmentQuestionnaireBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_questionnaire layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_questionnaire being of this
    // type.
    return (FragmentQuestionnaireBinding)ViewDataBinding.bind(component, view, R.layout.fragment_questionnaire);
  }
}
