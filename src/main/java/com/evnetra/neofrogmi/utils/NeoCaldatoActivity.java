/*
 * Base activity that holds a typed controller and gives screens shared plumbing: toolbar setup,
 * hiding the keyboard on outside taps, alert dialogs, status-bar coloring, and intent and bundle
 * builders that use the string keys declared below. Subclasses call onCreate(Bundle, T) to attach
 * the controller, which then runs onControllerReady and setUpBindWidgets in that order. Between
 * onResume and onPause, two receivers turn connectivity changes and minute ticks into the
 * overridable onInternetConnected, onNoInternet and onTimeTick hooks. onStart runs
 * onPermissionsCheck, and onDestroy asks the controller to close its extra Realm instances.
 */
package com.evnetra.neofrogmi.utils;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.FileObserver;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.ui.UIColorManager;
import com.evnetra.neofrogmi.utils.tools.LocaleUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class NeoCaldatoActivity<T extends NeoCaldatoController> extends AppCompatActivity {

    public static final String BUNDLE_RECOVER_REMOVED_STORE = "BUNDLE_RECOVER_REMOVED_STORE";
    public static final String BUNDLE_SCREEN_UUID = "BUNDLE_SCREEN_UUID";
    public static final String BUNDLE_STORE_SELECTED_EMPTYSTATE = "BUNDLE_STORE_SELECTED_EMPTYSTATE";
    public static final String BUNDLE_ALLOW_CREATE_STORES = "BUNDLE_ALLOW_CREATE_STORES";
    public static final String BUNDLE_SHOW_FINISHED_EXECUTIONS = "BUNDLE_SHOW_FINISHED_EXECUTIONS";
    public static final String BUNDLE_SHOW_DRAFT_EXECUTIONS = "BUNDLE_SHOW_DRAFT_EXECUTIONS";

    public static final String BUNDLE_COME_FROM_HOME = "BUNDLE_CAME_FROM_HOME";
    public static final String BUNDLE_GO_DIRECTLY_TO_EXECUTION = "bundleGoDirectlyToExecution";
    public static final String BUNDLE_EXECUTION_COMPLETE = "BUNDLE_EXECUTION_COMPLETE";
    public static final String BUNDLE_COME_FROM_LOGIN = "BUNDLE_COME_FROM_LOGIN";
    public static final String BUNDLE_COME_FROM_USERS_LOGIN = "BUNDLE_COME_FROM_USERS_LOGIN";
    public static final String BUNDLE_BACK_CLASS = "bundleKeyBackActivity";
    public static final String BUNDLE_NEXT_ACTIVITY = "BUNDLE_NEXT_ACTIVITY";
    public static final String NEXT_VIEW = "NEXT_VIEW";

    public static final String BUNDLE_TREE_FILTER = "BUNDLE_TREE_FILTER";

    public static final String BUNDLE_EXCLUDE_STORES_FROM_THIS_ACTIVITY = "BUNDLE_EXCLUDE_STORES_FROM_THIS_ACTIVITY";

    public static final String DESTROY_PARENT_ACTIVITY = "DESTROY_PARENT_ACTIVITY";
    public static final String MODULE_IS_STARTING = "MODULE_IS_STARTING";
    public static final String IS_FROM_SHELF_V3 = "IS_FROM_SHELF_V3";
    /**
     * Sentinel for addToolbar(int, boolean) that skips the home-as-up setup; any other value is
     * used as a drawable resource id.
     */
    public static final int NO_HOME_ICON = -111;


    /**
     * Callback run by the observer from addFileWatcher when the watched file is created in its
     * directory.
     */
    public interface FileWatcher {
        void onFileDownloaded();
    }

    private T mController;
    /**
     * Created lazily by addStateFieldToStore and stays null until the first field is added.
     */
    private Bundle mStateBundle;
    private BundleBuilder mCallerBundle;
    private Toolbar mToolbar;

    private FileObserver mFileObserver;
    private FileWatcher mFileWatcher;

    public NeoCaldatoActivity() {
        // Update the locale configuration for this activity.
        LocaleUtils.updateConfig(this);
    }

    public void addFileWatcher(FileWatcher watcher, File file) {
        NeoCaldatoApplication.Companion.logInfo("[%s] Add observer to watch %s in %s", this.getClass().getName(), file.getName(), file.getParent());
        mFileWatcher = watcher;
        // The observer watches the parent directory because that is where the file's creation
        // shows up; each event names the child relative to that directory, and that name is
        // compared with the file's name.
        mFileObserver = new FileObserver(file.getParent()) {
            @Override
            public void onEvent(int i, String s) {
                // The mask keeps the event-type bits and drops high flag bits, so a CREATE
                // carrying a flag still matches. For example, 0x40000100 & 0x0FFF gives 0x100,
                // which is FileObserver.CREATE.
                if (((i & 0x0FFF) == FileObserver.CREATE) && s.equals(file.getName())) {
                    watcher.onFileDownloaded();
                }
            }
        };
        mFileObserver.startWatching();
    }

    public void addStateFieldToStore(String key, long value) {
        if (mStateBundle == null) {
            mStateBundle = new Bundle();
        }
        mStateBundle.putLong(key, value);
    }

    public void addToolbar(int homeIconResource, boolean showBackButton) {

        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);

        // Only a real resource id installs the up indicator and enables the home button;
        // NO_HOME_ICON leaves the action bar's home settings as they were.
        if (homeIconResource != NO_HOME_ICON) {
            getSupportActionBar().setHomeAsUpIndicator(homeIconResource);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The toolbar arrow goes through onBackPressed, so a subclass that overrides it gets the
        // same handling from the arrow as from the system back key.
        if (showBackButton) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatch, so the keyboard is only considered when an EditText was
        // focused as the touch arrived. It is read again after dispatch because the touch may have
        // moved focus.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            View focusedView = getCurrentFocus();
            if (focusedView == null) {
                return ret;
            }
            int scrcoords[] = new int[2];
            focusedView.getLocationOnScreen(scrcoords);
            // Raw screen position minus the view's screen origin gives view-local coordinates, and
            // adding getLeft and getTop moves them into the parent frame that the view's bounds
            // use. For example, raw x 500, left 40 and screen x 100 give 440, which is then tested
            // against left 40 and right.
            float x = event.getRawX() + focusedView.getLeft() - scrcoords[0];
            float y = event.getRawY() + focusedView.getTop() - scrcoords[1];

            // Only a finger lift outside the focused view's bounds hides the soft keyboard; taps
            // inside the field, and down or move events, leave it open.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < focusedView.getLeft() || x >= focusedView.getRight()
                    || y < focusedView.getTop() || y > focusedView.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    public T getController() {
        return mController;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    protected void onNoInternet() {
    }

    protected void onInternetConnected() {
    }

    protected void onTimeTick() {
    }

    protected void openAppSettings() {
        // Opens the system application-details screen for this package, which is addressed by a
        // package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }

    protected void onControllerReady() {
    }

    /**
     * Subclasses call this from their own onCreate instead of the framework overload. The
     * controller is stored before the hooks run, so onControllerReady and setUpBindWidgets can
     * rely on getController.
     */
    public void onCreate(Bundle savedInstanceState, T controller) {
        super.onCreate(savedInstanceState);

        this.mController = controller;
        onControllerReady();
        setUpBindWidgets();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before onCreate(Bundle, T) attached
        // a controller.
        if (getController() != null) {
            getController().closeExtraRealmInstances();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the hooks only fire while the activity
        // is resumed.
        unregisterReceiver(mInternetConnectionReceiver);
        unregisterReceiver(mTimeIntervalReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filterInternet = new IntentFilter();
        filterInternet.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filterInternet.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        // The overload with export flags exists from API 33. RECEIVER_NOT_EXPORTED stops other
        // apps from delivering broadcasts to this receiver, and older versions use the overload
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mInternetConnectionReceiver, filterInternet, Context.RECEIVER_NOT_EXPORTED);
        }
        else
            registerReceiver(mInternetConnectionReceiver, filterInternet);

        IntentFilter filterPeriodicTime = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute, so onTimeTick runs about every minute while the
        // activity is resumed.
        filterPeriodicTime.addAction(Intent.ACTION_TIME_TICK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mTimeIntervalReceiver, filterPeriodicTime, Context.RECEIVER_NOT_EXPORTED);
        }
        else
            registerReceiver(mTimeIntervalReceiver, filterPeriodicTime);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the fixed key "bundle"; the value is null if addStateFieldToStore was never
        // called.
        outState.putBundle("bundle", mStateBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so subclasses re-check permissions each time the activity becomes
        // visible, including after it returns from another screen.
        this.onPermissionsCheck();
    }

    public void removeToolbarBackButton() {
        // Undoes the home settings from addToolbar(int, boolean). It dereferences
        // getSupportActionBar directly, so one of the addToolbar variants must have run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
    }

    /**
     * Colors the status bar with the theme's dark primary color.
     */
    protected void setCustomColors() {
        final Window window = getWindow();
        // Translucent status has to be cleared and system-bar background drawing enabled for
        // setStatusBarColor to take effect. primaryColorDark goes through Color.parseColor, so it
        // must be a color string such as #RRGGBB.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor(UIColorManager.getInstance().getThemeModel().primaryColorDark));
    }

    public void setToolbarTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public AlertDialog.Builder showAlertDialog(String title, String message, boolean isNegativeButtonRequired) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);

        builder.setTitle(title);
        // message must be non-null; an empty string leaves the dialog without a message area.
        if (!message.isEmpty()) {
            builder.setMessage(message);
        }
        builder.setCancelable(true);

        if (isNegativeButtonRequired) {
            // Cancel is a neutral button with no listener, so it only dismisses the dialog;
            // callers add their own actions to the returned builder before showing it.
            builder.setNeutralButton(getString(R.string.cancel),null);
        }
        return builder;
    }

    /**
     * This variant sets no home icon or back handling and only adds a left padding from
     * R.dimen.caldato_left_padding.
     */
    public void addToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Only the left padding is set; the other three sides are zeroed.
        mToolbar.setPadding((int)getResources().getDimension(R.dimen.caldato_left_padding),0,0,0);
    }

    protected void onPermissionsCheck() {
    }

    public void refreshToolbarItems() {
    }

    protected void setUpBindWidgets() {
    }

    private final BroadcastReceiver mInternetConnectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only a null active network is treated as offline; the network's connected state is
            // not examined.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) { // connected to the internet
                onInternetConnected();
            } else {
                onNoInternet();
            }
        }
    };

    private final BroadcastReceiver mTimeIntervalReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            onTimeTick();
        }
    };

    /**
     * Wraps one fresh Intent, and build returns that same instance, so changes made through the
     * builder after build also reach it.
     */
    public static class IntentBuilder {
        protected Intent intent;

        public IntentBuilder() {
            this.intent = new Intent();
        }

        public Intent build() {
            return this.intent;
        }

        public IntentBuilder setBackClass(String className) {
            this.intent.putExtra(BUNDLE_BACK_CLASS, className);
            return this;
        }
    }


    public static class BundleBuilder {

        protected Bundle bundle;

        public BundleBuilder() {
            this.bundle = new Bundle();
        }

        /**
         * A null bundle falls back to an empty one; a non-null bundle is kept as the same
         * reference, so setters write into the caller's bundle.
         */
        public BundleBuilder(Bundle localBundle) {

            if (localBundle == null) {
                this.bundle = new Bundle();
            } else {
                this.bundle = localBundle;
            }
        }

        public BundleBuilder(@NotNull Intent intent) {

            // An intent without extras gets an empty Bundle, so getters such as getNextActivity
            // return null instead of failing.
            if (intent.getExtras() == null) {
                this.bundle = new Bundle();
            } else {
                this.bundle = intent.getExtras();
            }
        }

        public Bundle build() {
            return this.bundle;
        }

        public String getNextActivity() {
            return bundle.getString(BUNDLE_NEXT_ACTIVITY);
        }

        public BundleBuilder setBackClass(String className) {
            this.bundle.putString(BUNDLE_BACK_CLASS, className);
            return this;
        }

        public BundleBuilder setDownloadActivities(boolean download) {
            // This key is a literal rather than one of the declared constants, so readers of the
            // flag must use the same string.
            this.bundle.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", download);
            return this;
        }

        public BundleBuilder setGoToExecutionImmediately(boolean goToExecution) {
            this.bundle.putBoolean(BUNDLE_GO_DIRECTLY_TO_EXECUTION, goToExecution);
            return this;
        }

        public BundleBuilder setNextActivity(String className) {
            this.bundle.putString(BUNDLE_NEXT_ACTIVITY, className);
            return this;
        }
    }

}
