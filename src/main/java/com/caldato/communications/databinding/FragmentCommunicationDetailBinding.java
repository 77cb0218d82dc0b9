/*
 * Gives typed access to the views of the fragment_communication_detail layout and holds the
 * CommunicationDetailViewModel that the layout is bound to. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.fragment_communication_detail, and the shorter
 * overloads fill in DataBindingUtil's default component. The object handed back is a concrete
 * subclass of this class. That subclass implements setDetailViewModel, which stores the model in
 * mDetailViewModel for getDetailViewModel to return.
 */
package com.caldato.communications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.caldato.communications.R;
import com.caldato.communications.ui.detail.CommunicationDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentCommunicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnQuestionnaire;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final LinearLayoutCompat detailsError;

  @NonNull
  public final LottieAnimationView detailsLoading;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final ImageView expireIcon;

  @NonNull
  public final TextView questionnaireTitle;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setDetailViewModel; it stays null until that is called, so
   * getDetailViewModel may return null.
   */
  protected CommunicationDetailViewModel mDetailViewModel;

  protected FragmentCommunicationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton btnQuestionnaire, MaterialCardView card,
      MaterialCardView card2, RecyclerView detailList, ConstraintLayout detailsContainer,
      LinearLayoutCompat detailsError, LottieAnimationView detailsLoading, TextView expireDate,
      ImageView expireIcon, TextView questionnaireTitle, TextView remainingDays, TextView status,
      TextView title) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // FragmentCommunicationDetailBindingImpl passes 6, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuestionnaire = btnQuestionnaire;
    this.card = card;
    this.card2 = card2;
    this.detailList = detailList;
    this.detailsContainer = detailsContainer;
    this.detailsError = detailsError;
    this.detailsLoading = detailsLoading;
    this.expireDate = expireDate;
    this.expireIcon = expireIcon;
    this.questionnaireTitle = questionnaireTitle;
    this.remainingDays = remainingDays;
    this.status = status;
    this.title = title;
  }

  /**
   * An implementation must store the model in mDetailViewModel and schedule a rebind. The
   * implementation in FragmentCommunicationDetailBindingImpl does this by setting dirty bit 0x40.
   */
  public abstract void setDetailViewModel(@Nullable CommunicationDetailViewModel detailViewModel);

  @Nullable
  public CommunicationDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static FragmentCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params resolved against
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // pairs with that layout id, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_communication_detail layout.
   */
  public static FragmentCommunicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind returns the binding registered for
    // R.layout.fragment_communication_detail.
    return (FragmentCommunicationDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_communication_detail);
  }
}
