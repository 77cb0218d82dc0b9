/*
 * Gives typed access to the views of the fragment_tags layout and holds the TagsViewModel variable
 * that its expressions read. The protected constructor receives each located view and stores it
 * once, in a final field. A concrete subclass supplies setTagsViewModel to assign mTagsViewModel.
 * Instances are created by inflate, which builds R.layout.fragment_tags, or by bind, which wraps a
 * view tree inflated elsewhere. The variants without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.caldato.dynamicshelf.ui.categoriesandtags.tags.TagsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTagsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addTask;

    @NonNull
    public final ConstraintLayout barcodeContainer;

    @NonNull
    public final ImageButton barcodeDismiss;

    @NonNull
    public final TextView barcodeName;

    @NonNull
    public final TextView barcodeValue;

    @NonNull
    public final ConstraintLayout blockingLoading;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final SwipeRefreshLayout categoriesListContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView navPlace;

    @NonNull
    public final ConstraintLayout navigationHeader;

    /**
     * A nested binding for an included layout, not a plain view. Its own views are reached through
     * it.
     */
    @NonNull
    public final NoResultsBinding noResults;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final EditText searchBox;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final FloatingActionButton searchWithCode;

    @NonNull
    public final Button showAllBtn;

    /**
     * Protected so the subclass setter can store it. It stays null until a view model is set.
     */
    protected TagsViewModel mTagsViewModel;

    /**
     * The eighteen view arguments are assigned to the fields of the same names. Their order
     * matters, because several share a type and a swapped pair would still compile.
     */
    protected FragmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addTask, ConstraintLayout barcodeContainer,
        ImageButton barcodeDismiss, TextView barcodeName, TextView barcodeValue,
        ConstraintLayout blockingLoading, RecyclerView categoriesList,
        SwipeRefreshLayout categoriesListContainer, FrameLayout frameContainer,
        ImageView imageView2, TextView navPlace, ConstraintLayout navigationHeader,
        NoResultsBinding noResults, ProgressBar progressBar2, EditText searchBox,
        ConstraintLayout searchContainer, FloatingActionButton searchWithCode, Button showAllBtn) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTask = addTask;
        this.barcodeContainer = barcodeContainer;
        this.barcodeDismiss = barcodeDismiss;
        this.barcodeName = barcodeName;
        this.barcodeValue = barcodeValue;
        this.blockingLoading = blockingLoading;
        this.categoriesList = categoriesList;
        this.categoriesListContainer = categoriesListContainer;
        this.frameContainer = frameContainer;
        this.imageView2 = imageView2;
        this.navPlace = navPlace;
        this.navigationHeader = navigationHeader;
        this.noResults = noResults;
        this.progressBar2 = progressBar2;
        this.searchBox = searchBox;
        this.searchContainer = searchContainer;
        this.searchWithCode = searchWithCode;
        this.showAllBtn = showAllBtn;
    }

    /**
     * Abstract here, so the subclass decides how a new view model marks the bindings for refresh.
     */
    public abstract void setTagsViewModel(@Nullable TagsViewModel tagsViewModel);

    @Nullable
    public TagsViewModel getTagsViewModel() {
        // Returns whatever was last stored, which may be null.
        return mTagsViewModel;
    }

    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds fragment_tags and returns the binding typed for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tags, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with a null root and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tags, null, false, component);
    }

    public static FragmentTagsBinding bind(@NonNull View view) {
        // Binds to existing views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_tags.
        return (FragmentTagsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tags);
    }
}
