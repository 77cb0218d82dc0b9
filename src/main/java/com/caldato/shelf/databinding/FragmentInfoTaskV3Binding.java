/*
 * Abstract data-binding type for fragment_info_task_v3, exposing the item list, navigation texts
 * and header as final fields and holding one bound variable, an InfoTaskFragment. The static
 * inflate and bind overloads hand the layout id to ViewDataBinding, which returns the concrete
 * subclass. setInfoTaskFragment is left to that subclass, and overloads without a component use
 * DataBindingUtil's default.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldato.shelf.R;
import com.caldato.shelf.ui.infotask.InfoTaskFragment;

public abstract class FragmentInfoTaskV3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemInfoList;

  @NonNull
  public final TextView navCategory;

  @NonNull
  public final TextView navItem;

  @NonNull
  public final TextView navPlace;

  @NonNull
  public final TextView navTask;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final TextView textView6;

  /**
   * Fragment bound to the layout, null until setInfoTaskFragment runs; getInfoTaskFragment returns
   * it as stored.
   */
  protected InfoTaskFragment mInfoTaskFragment;

  protected FragmentInfoTaskV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemInfoList, TextView navCategory, TextView navItem, TextView navPlace,
      TextView navTask, ConstraintLayout navigationHeader, TextView textView6) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoList = itemInfoList;
    this.navCategory = navCategory;
    this.navItem = navItem;
    this.navPlace = navPlace;
    this.navTask = navTask;
    this.navigationHeader = navigationHeader;
    this.textView6 = textView6;
  }

  /**
   * Implementations store the fragment and schedule a rebind of the views that depend on it.
   */
  public abstract void setInfoTaskFragment(@Nullable InfoTaskFragment infoTaskFragment);

  @Nullable
  public InfoTaskFragment getInfoTaskFragment() {
    return mInfoTaskFragment;
  }

  @NonNull
  public static FragmentInfoTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoTaskV3Binding>inflateInternal(inflater, R.layout.fragment_info_task_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<FragmentInfoTaskV3Binding>inflateInternal(inflater, R.layout.fragment_info_task_v3, null, false, component);
  }

  public static FragmentInfoTaskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoTaskV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_info_task_v3, since the base bind
    // picks the binding class by layout id.
    return (FragmentInfoTaskV3Binding)bind(component, view, R.layout.fragment_info_task_v3);
  }
}
