/*
 * Gives typed access to the views of the fragment_stores layout and holds the StoresViewModel
 * variable, named storeViewModel, that the layout's expressions read. The protected constructor
 * stores each located view once, in a final field. A concrete subclass supplies setStoreViewModel
 * to assign mStoreViewModel. Instances come from inflate, which creates the views of
 * R.layout.fragment_stores, or from bind, which wraps an existing view tree. The overloads without
 * a component argument pass the default component from DataBindingUtil.
 */
package com.caldato.dynamicshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.ui.stores.StoresViewModel;

public abstract class FragmentStoresBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout mainTotals;

    /**
     * A nested binding for the included no_results layout, not a plain view.
     */
    @NonNull
    public final NoResultsBinding noResults;

    @NonNull
    public final EditText searchBox;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final SwipeRefreshLayout storeListContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvMFATitle;

    /**
     * Protected so the subclass setter can assign it. It stays null until a view model is set.
     */
    protected StoresViewModel mStoreViewModel;

    /**
     * The nine view arguments are stored as given, and _localFieldCount is handed to the base
     * class.
     */
    protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, ConstraintLayout mainTotals, NoResultsBinding noResults,
        EditText searchBox, ConstraintLayout searchContainer, RecyclerView storeList,
        SwipeRefreshLayout storeListContainer, TextView textView, TextView tvMFATitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.mainTotals = mainTotals;
        this.noResults = noResults;
        this.searchBox = searchBox;
        this.searchContainer = searchContainer;
        this.storeList = storeList;
        this.storeListContainer = storeListContainer;
        this.textView = textView;
        this.tvMFATitle = tvMFATitle;
    }

    public abstract void setStoreViewModel(@Nullable StoresViewModel storeViewModel);

    @Nullable
    public StoresViewModel getStoreViewModel() {
        return mStoreViewModel;
    }

    @NonNull
    public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches the view to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the root view detached, with no parent layout
        // parameters applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
    }

    public static FragmentStoresBinding bind(@NonNull View view) {
        // For a view that was inflated elsewhere from fragment_stores.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must belong to fragment_stores.
        return (FragmentStoresBinding)ViewDataBinding.bind(component, view, R.layout.fragment_stores);
    }
}
