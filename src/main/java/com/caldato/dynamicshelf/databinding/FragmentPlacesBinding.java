/*
 * Gives typed access to the views of the fragment_places layout and holds the PlacesViewModel
 * variable that the layout's expressions read. The protected constructor stores each view it
 * receives once, in a final field. A concrete subclass calls that constructor with the views it
 * has located and supplies setPlacesViewModel, which assigns mPlacesViewModel. Callers get an
 * instance from inflate, which builds the views of R.layout.fragment_places, or from bind, which
 * wraps a view tree that already exists.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.places.PlacesViewModel;

public abstract class FragmentPlacesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout blockingLoading;

    @NonNull
    public final ConstraintLayout buttonGeneralTask;

    @NonNull
    public final TextView generalTaskCounter;

    @NonNull
    public final ImageView imageView2;

    /**
     * noResults is a nested binding for the included no_results layout, not a single view, so that
     * layout's own views are reached through it.
     */
    @NonNull
    public final NoResultsBinding noResults;

    @NonNull
    public final RecyclerView placeList;

    @NonNull
    public final SwipeRefreshLayout placeListContainer;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final EditText searchBox;

    @NonNull
    public final ConstraintLayout searchBoxContainer;

    @NonNull
    public final TextView textView5;

    /**
     * Protected so the implementing subclass can assign it in its setter. getPlacesViewModel reads
     * it back.
     */
    protected PlacesViewModel mPlacesViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots this binding
     * tracks. Each view argument is stored in the field of the same name.
     */
    protected FragmentPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout blockingLoading, ConstraintLayout buttonGeneralTask,
        TextView generalTaskCounter, ImageView imageView2, NoResultsBinding noResults,
        RecyclerView placeList, SwipeRefreshLayout placeListContainer, ProgressBar progressBar2,
        EditText searchBox, ConstraintLayout searchBoxContainer, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockingLoading = blockingLoading;
        this.buttonGeneralTask = buttonGeneralTask;
        this.generalTaskCounter = generalTaskCounter;
        this.imageView2 = imageView2;
        this.noResults = noResults;
        this.placeList = placeList;
        this.placeListContainer = placeListContainer;
        this.progressBar2 = progressBar2;
        this.searchBox = searchBox;
        this.searchBoxContainer = searchBoxContainer;
        this.textView5 = textView5;
    }

    public abstract void setPlacesViewModel(@Nullable PlacesViewModel placesViewModel);

    @Nullable
    public PlacesViewModel getPlacesViewModel() {
        // Returns null until a view model has been set, or after null was set.
        return mPlacesViewModel;
    }

    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_places, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout parameters are applied and
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_places, null, false, component);
    }

    public static FragmentPlacesBinding bind(@NonNull View view) {
        // Wraps views that were already inflated instead of creating new ones, so the view must
        // come from fragment_places.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to FragmentPlacesBinding, so the lookup by
        // R.layout.fragment_places must yield this type.
        return (FragmentPlacesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_places);
    }
}
