/*
 * Exposes the views of the fragment_info_task layout as final fields and holds an InfoTaskFragment
 * reference, with static factories that either inflate that layout or wrap a view already inflated
 * from it. Every factory ends in the data binding library's inflateInternal or bind with the
 * layout id, and the library builds the concrete subclass that fills these fields. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.caldato.dynamicshelf.databinding;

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

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.infotask.InfoTaskFragment;

/**
 * Abstract so that the library can supply the subclass that fills these fields and implements
 * setInfoTaskFragment.
 */
public abstract class FragmentInfoTaskBinding extends ViewDataBinding {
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
   * Written by the subclass's setter and returned by getInfoTaskFragment; it stays null until a
   * fragment is set.
   */
  protected InfoTaskFragment mInfoTaskFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding; each view argument is stored in the public field of the same name.
   */
  protected FragmentInfoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemInfoList, TextView navCategory, TextView navItem, TextView navPlace,
      TextView navTask, ConstraintLayout navigationHeader, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoList = itemInfoList;
    this.navCategory = navCategory;
    this.navItem = navItem;
    this.navPlace = navPlace;
    this.navTask = navTask;
    this.navigationHeader = navigationHeader;
    this.textView6 = textView6;
  }

  public abstract void setInfoTaskFragment(@Nullable InfoTaskFragment infoTaskFragment);

  @Nullable
  public InfoTaskFragment getInfoTaskFragment() {
    return mInfoTaskFragment;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentInfoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentInfoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentInfoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoTaskBinding>inflateInternal(inflater, R.layout.fragment_info_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentInfoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoTaskBinding>inflateInternal(inflater, R.layout.fragment_info_task, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_info_task, using the default component.
   */
  public static FragmentInfoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentInfoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoTaskBinding)bind(component, view, R.layout.fragment_info_task);
  }
}
