/*
 * Abstract base fragment that gives subclasses a controller taken from the hosting activity,
 * listens for connectivity changes while resumed and, when enabled, for minute ticks, and calls
 * overridable hooks. The controller is set in onAttach, or lazily in getController or
 * onViewCreated if still null. onViewCreated then runs initData before initViews. onResume
 * registers the receivers and onPause unregisters them, both reading the same time-interval flag,
 * so registerIntervalTimeReceiver must run before onResume to take effect.
 */
package com.evnetra.neofrogmi.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evnetra.neofrogmi.views.components.listeners.ToolbarHidingOnScrollListener;

import org.jetbrains.annotations.NotNull;

/**
 * A base fragment that controls common behavior shared by the app's views.
 */
public abstract class NeoCaldatoFragment<T extends NeoCaldatoController> extends Fragment {
    /**
     * Bundle key exposed for callers; nothing in this class reads or writes it.
     */
    public static final String BUNDLE_DOWNLOAD_ACTIVITIES = "BUNDLE_DOWNLOAD_ACTIVITIES";

    protected ToolbarHidingOnScrollListener scrollListener;

    protected String fragmentTitle;

    protected T controller;

    /**
     * Set by registerIntervalTimeReceiver and never cleared here; turn it on before onResume,
     * because onPause unregisters whenever it is set and Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    private boolean mTimeIntervalActicated;

    /**
     * Optional listener; when set before onActivityCreated it is called there once, otherwise
     * nothing is notified.
     */
    protected OnFinishLoadFragment onFinishLoadFragment;

    /**
     * A BroadcastReceiver that notifies of network connectivity changes.
     */
    private final BroadcastReceiver mInternetConnectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // Any non-null active network counts as available, without checking that it is
            // connected; every matching broadcast calls one of the two hooks, so they can run
            // repeatedly with the same result.
            if (activeNetwork != null) {
                onNetworkAvailable();
            } else {
                onNetworkUnavailable();
            }
        }
    };

    /**
     * Receives ACTION_TIME_TICK, which the system sends at each minute change, and forwards it to
     * onTimeInterval.
     */
    private final BroadcastReceiver mTimeIntervalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTimeInterval();
        }
    };

    /**
     * Empty by default; runs once a minute only while resumed and only if
     * registerIntervalTimeReceiver was called before onResume.
     */
    protected void onTimeInterval() {

    }

    protected void onNetworkUnavailable() {

    }

    protected void onNetworkAvailable(){

    }

    /**
     * Called from onViewCreated with the view onCreateView returned, after initData, so the
     * controller is already set.
     */
    protected void initViews(View rootView){

    }

    protected void initData(){

    }

    /**
     * Wraps a Bundle; build returns the held instance itself, so with the second constructor the
     * caller's Bundle is the one changed, and the protected field lets subclasses add their own
     * setters.
     */
    public static class BundleBuilder {
        protected Bundle bundle;

        public BundleBuilder() {
            bundle = new Bundle();
        }

        public BundleBuilder(@NotNull Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle build() {
            return bundle;
        }
    }

    /**
     * Retrieve controller
     */
    public T getController() {
        // Before attachment getActivity returns null, so this call throws NullPointerException;
        // the cast to T is unchecked and only fails where the value is used as T.
        if (controller == null) {
            controller = (T) getNeoCaldatoActivity().getController();
        }
        return controller;
    }

    /**
     * Retrieve fragmentTitle
     */
    public String getFragmentTitle() {
        return fragmentTitle;
    }

    /**
     * Obtain the hosting NeoCaldatoActivity.
     */
    public NeoCaldatoActivity getNeoCaldatoActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        return (NeoCaldatoActivity) super.getActivity();
    }

    public Toolbar getToolbar(){
        return getNeoCaldatoActivity().getToolbar();
    }

    /**
     * Callback method executed when the Activity has been created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A listener set after this point is not called for this creation.
        if(onFinishLoadFragment != null) {
            onFinishLoadFragment.onFinish();
        }
    }

    /**
     * The host's controller is taken as soon as the fragment is attached, so subclasses can use
     * the controller field from onCreateView on (one set by the caller beforehand is kept).
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (controller == null && context instanceof NeoCaldatoActivity) {
            controller = (T) ((NeoCaldatoActivity) context).getController();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the view needed for the standard fragment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Fragment's default returns null unless a layout id was given to its constructor, and
        // with a null view onViewCreated is not called, so initData and initViews would not run;
        // subclasses override this to supply their view.
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Always unregisters, matching the unconditional registration in onResume.
        requireContext().unregisterReceiver(mInternetConnectionReceiver);
        if (mTimeIntervalActicated) {
            requireContext().unregisterReceiver(mTimeIntervalReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // From API 33 the export flag can be passed; RECEIVER_NOT_EXPORTED still lets system
        // broadcasts like these through while shutting out other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mInternetConnectionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(mInternetConnectionReceiver, intentFilter);
        }

        // Registered only when the flag was already set, mirroring the check in onPause.
        if(mTimeIntervalActicated) {
            IntentFilter timeIntervalFilter = new IntentFilter();
            timeIntervalFilter.addAction(Intent.ACTION_TIME_TICK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(mTimeIntervalReceiver, timeIntervalFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                requireContext().registerReceiver(mTimeIntervalReceiver, timeIntervalFilter);
            }

        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Second chance when onAttach skipped the controller because its context was not a
        // NeoCaldatoActivity; in that case the cast here throws.
        if(controller == null){
            controller = (T) getNeoCaldatoActivity().getController();
        }

        // initData runs first so initViews can bind the data it prepared.
        initData();

        initViews(rootView);
    }

    /**
     * Only sets the flag; the tick receiver is registered at the next onResume and unregistered in
     * every onPause after that.
     */
    public void registerIntervalTimeReceiver() {
        mTimeIntervalActicated = true;
    }

    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public void setOnFinishLoadFragment(OnFinishLoadFragment onFinishLoadFragment) {
        this.onFinishLoadFragment = onFinishLoadFragment;
    }

    public void setScrollListListener(ToolbarHidingOnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * No-op default that subclasses override to filter their content by a query string.
     */
    public void filterResults(String query) {
    }

    public interface OnFinishLoadFragment {
        void onFinish();
    }
}
