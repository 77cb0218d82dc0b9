/*
 * A shared controller for screens that gathers session lookups, Realm database access, Volley HTTP
 * calls and activity navigation behind one object built from a Context. The constructor stores the
 * context and then runs setRealmSettings, which gets the SessionManager singleton, logs in and
 * creates the model, tree, network and flow managers; the HTTP and navigation methods rely on
 * those managers existing. Several getters first read the in-memory CurrentSession singleton and
 * fall back to SessionManager's stored data. Execution methods build an execution from the current
 * scheduled period, upload completed drafts, and for CPG activities download availabilities behind
 * a progress dialog before calling the home screen's listener.
 */
package com.evnetra.neofrogmi.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.HomeController;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.helpers.FileManager;
import com.evnetra.neofrogmi.helpers.FlowManager;
import com.evnetra.neofrogmi.helpers.ModelManager;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.helpers.UserDataSender;
import com.evnetra.neofrogmi.helpers.api.ApiFilters;
import com.evnetra.neofrogmi.helpers.cpg.CPGManager;
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.models.sales.SalesStore;
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO;
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository;
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForExecutionUseCase;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder;
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no domain data of its own; subclasses reach the session, model and tree managers through
 * the protected fields.
 */
public class NeoCaldatoController {

    /**
     * Shared-preferences key that callers can pass to the preference wrappers below; no method in
     * this class reads it.
     */
    public static final String SHARED_PREFERECE_SHOWCASE_HOMEVIEW = "SHARED_PREFERECE_SHOWCASE_HOMEVIEW";
    private Context mContext;
    protected ModelManager modelManager;
    protected ActivityTreeManager activityTreeManager;
    private FlowManager mFlowManager;
    private NetworkManager mNetworkManager;
    /**
     * Opened lazily by getRealm with the super-user configuration and reused after that; it stays
     * null until the first call.
     */
    private Realm iRealm;
    private boolean mSyncBound;
    private boolean mAlarmBound;
    protected SessionManager sessionManager;
    /**
     * Static, so one value is shared by every controller instance.
     */
    public static boolean sIsRegistratingInGCM = false;

    /**
     * The context must be set first, because setRealmSettings passes getContext() to
     * SessionManager, NetworkManager and FlowManager.
     */
    public NeoCaldatoController(Context context) {
        setContext(context);
        setRealmSettings();
    }

    public void closeExtraRealmInstances() {

    }

    /**
     * Sends a Volley StringRequest, so the listener gets the raw response text. Headers come from
     * NetworkManager for an "application/json" content type, and the JSON object is sent as the
     * body.
     */
    public void HTTPRequest(int method, String url, final JSONObject jsObject, Response.Listener listener, Response.ErrorListener errorListener) {
        StringRequest jsObjRequest = new StringRequest(method, url, listener, errorListener) {
            @Override
            public Map getHeaders() {
                return getHttpHeaders("application/json");
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // A null JSON object sends no body, which suits requests such as GET that carry no
                // payload.
                return jsObject == null ? null : jsObject.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        // Caching is off, so Volley neither stores the response nor serves this call from its
        // cache.
        jsObjRequest.setShouldCache(false);
        // Volley reads the timeout in milliseconds, allows one retry, and uses backoff multiplier
        // 1, which adds the current timeout to itself on retry: with a 10000 ms resource value,
        // the first try waits 10 s and the retry 20 s.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(getContext().getResources().getInteger(R.integer.request_timeout),
                1,
                1f));

        // Needs mNetworkManager, which exists only after setRealmSettings has run.
        mNetworkManager.addToRequestQueue(jsObjRequest);
    }

    /**
     * All three overloads delegate to NetworkManager.HTTPJSONRequest with the same final flag
     * true. They differ only in whether an accept value and a header listener are passed; null is
     * passed where they are missing.
     */
    public void HTTPJSONRequest(int method, String url, JSONObject json,
                                NetworkManager.HTTPRequestHeaderResponseListener headerListener,
                                Response.Listener<JSONObject> jsonListener,
                                Response.ErrorListener errorListener) {
        mNetworkManager.HTTPJSONRequest(method, null, url, json, headerListener, jsonListener, errorListener, true);
    }

    public void HTTPJSONRequest(int method, String url, JSONObject json, Response.Listener<JSONObject> jsonListener, Response.ErrorListener errorListener) {
        mNetworkManager.HTTPJSONRequest(method, null, url, json, null, jsonListener, errorListener, true);
    }

    public void HTTPJSONRequest(int method, String accept, String url, JSONObject json, Response.Listener<JSONObject> jsonListener, Response.ErrorListener errorListener) {
        mNetworkManager.HTTPJSONRequest(method, accept, url, json, null, jsonListener, errorListener, true);
    }

    /**
     * The overloads all delegate to FlowManager; this shortest form keeps the current activity
     * open (finish = false).
     */
    public void goToActivity(Intent intent) {
        goToActivity(intent, false);
    }

    public void goToActivity(Intent intent, boolean finish) {
        mFlowManager.goToActivity(intent, finish);
    }

    public void goToActivity(Intent intent, boolean finish, int requestCode) {
        mFlowManager.goToActivity(intent, finish, requestCode);
    }

    public void goToActivity(Fragment fragment, Intent intent, boolean finish, int requestCode) {
        mFlowManager.goToActivity(fragment, intent, finish, requestCode);
    }

    public void goToActivity(Class clazz, Bundle bundle, boolean finish) {
        mFlowManager.goToActivity(clazz, bundle, finish);
    }

    public void goToActivity(Class<?> clazz, Bundle bundle, boolean finish, int requestCode, boolean savePreviousInStack) {
        mFlowManager.goToActivity(clazz, bundle, finish, requestCode, savePreviousInStack);
    }

    /**
     * Every call after the first returns the same instance, so callers share one Realm opened with
     * the super-user configuration.
     */
    public Realm getRealm() {
        if (this.iRealm == null) {
            this.iRealm = Realm.getInstance(RealmConfigs.Companion.getSuperRealmUserConfig());
        }

        return this.iRealm;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * login() runs before userIsLogged(), which checks CurrentSession for a user uuid. When logged
     * in, both managers share the super-user Realm from getRealm. Otherwise they get a
     * default-config Realm opened here and kept in no field. Calling this again replaces every
     * manager.
     */
    public void setRealmSettings() {
        sessionManager = SessionManager.Companion.getInstance(getContext());
        sessionManager.login();
        if (userIsLogged()) {
            modelManager = new ModelManager(getContext(), getRealm());
            activityTreeManager = new ActivityTreeManager(getRealm());
        } else {
            Realm realm = Realm.getInstance(RealmConfigs.Companion.getRealmDefaultConfig());
            modelManager = new ModelManager(getContext(), realm);
            activityTreeManager = new ActivityTreeManager(realm);
        }

        mNetworkManager = new NetworkManager(mContext);
        mFlowManager = new FlowManager(mContext);
    }

    @NotNull
    public ApiFilters getAPIFilters(String ns) {
        // Filters are built from the user Realm and limited to the given namespace.
        return ApiFilters.Companion.getInstance(sessionManager.getUserRealm()).useNamespace(ns);
    }

    /**
     * Queries the default Realm for accounts in the current API environment, newest last_login
     * first. Passing false leaves out the row whose user_uuid matches the current ApiKeyModel;
     * passing true keeps every account.
     */
    public RealmResults<ApiKeyModel> getApiKeyModelsForCurrentEnvironment(boolean exceptUsersLogged) {

        String userUuid = "";

        if (getApiKeyModel() != null) {
            userUuid = getApiKeyModel().getUser_uuid();
        }

        RealmQuery<ApiKeyModel> usersQ = getDefaultRealm()
                .where(ApiKeyModel.class)
                .equalTo("environment", NeoCaldatoApplication.Companion.getCurrentApiEnvironment());

        if (!exceptUsersLogged) {
            usersQ = usersQ.notEqualTo("user_uuid", userUuid);
        }

        return usersQ.sort("last_login", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Logs the current user's details and the count of ActivityPeriod rows in the default Realm.
     * Returns without logging when there is no ApiKeyModel or it has no user. A null or empty
     * reg_id is logged as not registered.
     */
    public void printDBSummary() {

        if (getApiKeyModel() != null) {
            final UserModel user = getApiKeyModel().getUsers();
            //check if user is logged
            if (user == null)
                return;
            NeoCaldatoApplication.Companion.logInfo("[home] User logged. Name: %s, Lastname: %s, Device registered on server: %s, DeviceID: %s", user.getName(), user.getLast_name(), (user.getReg_id() == null || user.getReg_id().isEmpty() ? "No :(" : "Yes " + user.getReg_id()), getAndroidDeviceId());

            long scheduled = sessionManager.getDefaultRealm()
                    .where(com.evnetra.neofrogmi.models.ActivityPeriod.class)
                    .count();

            NeoCaldatoApplication.Companion.logInfo("[home] Scheduled events: %s", scheduled);
        }
    }

    public ApiKeyModel getApiKeyModel() {
        return sessionManager.getCurrentApiKeyModelFromDefaultRealm();
    }

    /**
     * The store held in memory by CurrentSession wins; SessionManager's stored store is used only
     * when it is null.
     */
    public StoreModel getCurrentApiKeyStore() {
        StoreModel store = CurrentSession.Companion.getInstance().getStore();
        if (store != null)
            return store;

        return sessionManager.getCurrentApiKeyStore();
    }

    /**
     * Unlike the other getters, this returns null when CurrentSession has no period.
     * SessionManager is consulted only when a period exists but has no activity tree.
     */
    public ActivityTreeModel getCurrentApiKeyActivity() {
        ActivityPeriod period = CurrentSession.Companion.getInstance().getPeriod();

        if (period != null) {
            ActivityTreeModel model = period.getActivity_tree();
            if (model != null)
                return model;
        } else {
            return null;
        }

        return sessionManager.getCurrentApiKeyActivity();
    }

    /**
     * Prefers the period in CurrentSession and otherwise returns the scheduled event stored by
     * SessionManager.
     */
    public ActivityPeriod getCurrentApiKeyScheduleEvent() {

        ActivityPeriod period = CurrentSession.Companion.getInstance().getPeriod();
        if (period != null) {
            return period;
        }

        return sessionManager.getCurrentApiKeyScheduledEvent();
    }

    /**
     * Same lookup order as getCurrentApiKeyStore, for the sales store.
     */
    public SalesStore getCurrentSalesApiKeyStore() {
        SalesStore store = CurrentSession.Companion.getInstance().getSalesStore();
        if (store != null)
            return store;

        return sessionManager.getCurrentSalesApiKeyStore();
    }

    public void saveStoreOnApiKeyModel(StoreModel store) {
        sessionManager.setStore(store);
    }

    public void saveStoreOnApiKeyModel(SalesStore store) {
        sessionManager.setStore(store);
    }

    /**
     * The flag is set inside a default-Realm transaction, because Realm only lets managed objects
     * change within a write transaction.
     */
    public void setUserPickedAStore() {
        sessionManager.getDefaultRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getUser().setUserPickedStore(true);
            }
        });
    }

    public void logoutFromSession() {
        sessionManager.logoutFromSession();
    }

    /**
     * References live in SessionManager's map, so a repeated key overwrites the earlier object;
     * createActivityExecutionTree stores its result under "execution".
     */
    public void setToSessionReferences(String reference, Object object) {
        sessionManager.getReferences().put(reference, object);
    }

    public void removeSessionReference(String reference) {
        sessionManager.getReferences().remove(reference);
    }

    public Object getSessionReference(String reference) {
        return sessionManager.getReferences().get(reference);
    }

    /**
     * CurrentSession's user wrapper is dereferenced without a check, so a user must be set before
     * calling.
     */
    public UserModel getUser() {
        return CurrentSession.Companion.getInstance().getUser().getUserModel();
    }

    public QuestionModel getCurrentApiKeyQuestionModel() {
        QuestionModel question = CurrentSession.Companion.getInstance().getQuestion();
        if (question == null) {
            return sessionManager.getCurrentApiKeyModelQuestion();
        }
        return question;
    }

    public ActivityTreeModel getCurrentApiKeyExecution() {
        ActivityTreeModel model = CurrentSession.Companion.getInstance().getExecution();
        if (model == null) {
            return sessionManager.getCurrentApiKeyExecution();
        }
        return model;
    }

    /**
     * Expects {"user_metrics": {"scope": ..., "values": [...]}}. Each value is inserted or updated
     * as a CaldatoNumberModel and added to the user's list only if it is not already there, so
     * repeating the call adds no duplicates. A JSONException is caught inside the transaction, so
     * anything written before it is still committed.
     */
    public void saveUserDataFromJSON(JSONObject userDataJSON) {
        getDefaultRealm().executeTransaction(realm -> {
            try {
                final String dataScope = userDataJSON.getJSONObject("user_metrics").getString("scope");
                final JSONArray values = userDataJSON.getJSONObject("user_metrics")
                        .getJSONArray("values");
                for (int it = 0; it < values.length(); it++) {
                    CaldatoNumberModel numberModel =
                            realm.createOrUpdateObjectFromJson(CaldatoNumberModel.class,
                                    values.getJSONObject(it));
                    final UserModel user = getUser();
                    if (user != null) {
                        List<CaldatoNumberModel> numbers = user.getCaldato_numbers();
                        if (!numbers.contains(numberModel)) {
                            numbers.add(numberModel);
                        }
                    }
                }
                if (getUser() != null && dataScope != null) {
                    getUser().setNumbers_scope(dataScope);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs login() before storing the period as the current scheduled event.
     */
    public void saveCurrentScheduleEvent(ActivityPeriod period) {
        sessionManager.login();
        sessionManager.setCurrentActivityPeriod(period);
    }

    public void saveCurrentExecution(ActivityTreeModel execution) {
        sessionManager.setCurrentExecution(execution);
    }

    /**
     * The shared-preference overloads and getters all delegate to SessionManager; each overload is
     * chosen by the value's type.
     */
    public void writeInSharedPreferences(String key, String value) {
        sessionManager.writeInSharedPreferences(key, value);
    }

    public void writeInSharedPreferences(String key, boolean value) {
        sessionManager.writeInSharedPreferences(key, value);
    }

    public void writeInSharedPreferences(String key, long value) {
        sessionManager.writeInSharedPreferences(key, value);
    }

    public String getStringSharedPreferences(String key) {
        return sessionManager.getStringSharedPreferences(key);
    }

    public long getLongSharedPreferences(String key) {
        return sessionManager.getLongSharedPreferences(key);
    }

    public boolean getBooleanSharedPreferences(String key) {
        return sessionManager.getBooleanSharedPreferences(key);
    }

    public Map getHttpHeaders(String contentType) {
        return mNetworkManager.getHttpHeaders(contentType);
    }

    /**
     * Returns only the areas in the user Realm whose visible flag is true.
     */
    public RealmResults<AccountableAreaModel> getAllAccountableAreas() {
        return sessionManager.getUserRealm().where(AccountableAreaModel.class).equalTo("visible", true).findAll();
    }

    /**
     * Filters by the type constant that AccountableAreaModel provides for filtering, not by
     * visibility.
     */
    public RealmResults<AccountableAreaModel> getUserAccountableAreas() {
        return sessionManager.getUserRealm().where(AccountableAreaModel.class).equalTo("type", AccountableAreaModel.Companion.getTYPE_FOR_FILTER()).findAll();
    }

    /**
     * The context must be a NeoCaldatoActivity; any other context fails the cast.
     */
    public String getAndroidDeviceId() {
        return ((NeoCaldatoApplication) ((NeoCaldatoActivity) getContext()).getApplication()).getAndroidDeviceId();
    }

    public Realm getDefaultRealm() {
        return sessionManager.getDefaultRealm();
    }

    /**
     * Returns null when there is no context. Otherwise the context must be a NeoCaldatoActivity.
     */
    public NeoCaldatoApplication getApplication() {
        if (getContext() != null)
            return (NeoCaldatoApplication) ((NeoCaldatoActivity) getContext()).getApplication();
        return null;
    }

    public boolean activityWasDownload(ActivityTreeModel activity) {
        return modelManager.activityWasDownload(activity);
    }

    /**
     * True only when ModelManager returns a non-null result with at least one complete draft for
     * the document URI.
     */
    public boolean hasCompletedExecutions(String documentUri) {
        RealmResults<ActivityTreeModel> drafts = modelManager.getAllCompleteDrafts(documentUri);
        if (drafts == null)
            return false;
        return drafts.size() > 0;
    }

    /**
     * Returns false when no complete draft exists. Otherwise it runs finish operations on each
     * draft with a new ExecutionTreeHelper; all helpers share one CloudEventBuilder backed by the
     * S3 repository. It then sends one upload broadcast per execution uuid and returns true.
     */
    public boolean uploadAllPendingDrafts(String documentUri, AddResultForExecutionUseCase addResultForExecutionUseCase) {
            S3CloudRepository s3CloudRepository = new S3CloudRepository(new S3CloudEventDAO(getContext()));
            CloudEventBuilder cloudEventBuilder = new CloudEventBuilder(s3CloudRepository);
            BroadcastHelper broadcastHelper = new BroadcastHelper(getContext());

            RealmResults<ActivityTreeModel> drafts = modelManager.getAllCompleteDrafts(documentUri);

            if (drafts == null || drafts.size() <= 0) {
                return false;
            }

            FileManager fileManager = new FileManager(getContext());
            for (ActivityTreeModel execution : drafts) {
                 ExecutionTreeHelper executionTreeHelper =
                         new ExecutionTreeHelper(getContext(), cloudEventBuilder);
                 executionTreeHelper.executeFinishOperations(execution, fileManager,
                         storeKey -> {
                             // The store key passed to the callback is recorded against this
                             // execution through the use case.
                             addResultForExecutionUseCase.invoke(execution, storeKey);
                             // The callback's interface needs a return value, so null is returned.
                             return null;
                         });

                // The broadcast is sent as soon as executeFinishOperations returns for this draft.
                broadcastHelper.uploadExecutionBroadcast(execution.getExecution_uuid());
            }
            return true;
    }

    /**
     * Adds the default Realm, then the user Realm, then all remaining data to one UserDataSender.
     */
    public void sendDatabaseToSupport() {
        new UserDataSender(getContext())
                .appendDefaultRealm()
                .appendUserRealm()
                .appendAllData();
    }

    /**
     * The current scheduled event is dereferenced without a check, so one must exist.
     */
    public boolean isThisStoreUsedPreviouslyByCurrentActivity(StoreModel store) {
        return getCurrentApiKeyScheduleEvent().isStoreUsed(store);
    }

    /**
     * Deletes the row inside a default-Realm transaction, then clears the saved session before
     * logging out.
     */
    public void deleteApiKeyModel(ApiKeyModel apiKeyModel) {
        sessionManager.executeInDefaultRealm(realm -> {
            apiKeyModel.deleteFromRealm();
        });
        modelManager.saveCurrentSession(null);
        sessionManager.logout();
    }

    /**
     * The index is parsed as a float, so "3" is stored as 3.0. If the ApiKeyModel is no longer
     * valid, the transaction commits with no change.
     */
    public void setUserStoreIndex(String storeIndex) {
        final ApiKeyModel apiKeyModel = sessionManager.getCurrentApiKeyModelFromDefaultRealm();
        Realm realm = getDefaultRealm();
        realm.beginTransaction();
        if (apiKeyModel.isValid())
            apiKeyModel.getUsers().setStore_index(Float.parseFloat(storeIndex));
        realm.commitTransaction();
    }

    public boolean startingPointIsFromStore() {
        return true;
    }

    /**
     * Returns null, after logging, when no period is selected.
     */
    public ActivityTreeModel createActivityExecutionTree() {

        ActivityPeriod period = getCurrentApiKeyScheduleEvent();

        if (period == null) {
            NeoCaldatoApplication.Companion.logInfo("No selected period");
            return null;
        }

        String activity_uuid = period.getActivity_tree().getUuid();

        ActivityTreeModel execution = null;

        // CPG activities build their execution from downloaded availabilities for the current
        // store and yield null when none can be built; other activities are created by
        // ActivityTreeManager from the activity uuid.
        if (period.getActivity_tree().isCPGActivity()) {
            CPGManager cpgManager = new CPGManager(getRealm());
            execution = cpgManager.createExecutionFromCPGAvailabilities(period, getCurrentApiKeyStore());
            if (execution == null) {
                return null;
            }
        } else {
            execution = activityTreeManager.createActivityExecution(activity_uuid, getCurrentApiKeyStore(), period);
        }

        // The new execution becomes the current one, is placed in the session references, and is
        // then linked to its period. All three steps happen only after an execution exists.
        saveCurrentExecution(execution);
        setToSessionReferences("execution", execution);

        activityTreeManager.saveExecutionToScheduleEvent(execution, period);

        NeoCaldatoApplication.Companion.logInfo("Creating execution '%s' from '%s' in period '%s'",
                execution.getExecution_uuid(), activity_uuid, period.getStart());

        return execution;
    }

    /**
     * Only CPG trees wait for an availability download; other trees call onPostFinish at once.
     */
    public void setUpExecutionTree(ActivityTreeModel tree, final HomeController.PostExecuteExecutionSetUp postExecuteExecutionSetUp) {
        if (tree.isCPGActivity()) {
            showDownloadAvailabilitiesDialog(tree, postExecuteExecutionSetUp);
        } else {
            postExecuteExecutionSetUp.onPostFinish();
        }
    }

    /**
     * There are three outcomes: no store gives a dialog, a store without clusters gives a
     * different dialog, and otherwise availabilities are downloaded. This store check reads
     * SessionManager directly, not CurrentSession. The dialogs are shown only when a context
     * exists.
     */
    public void showDownloadAvailabilitiesDialog(final ActivityTreeModel activityTreeModel, final HomeController.PostExecuteExecutionSetUp postExecuteExecutionSetUp) {
        boolean isStoreSelected = sessionManager.getCurrentApiKeyStore() != null;

        if (!isStoreSelected) {
            if (mContext != null) {
                DialogManager.showSimpleDialog(getContext(),
                        R.string.no_store_selected,
                        R.string.select_store_before_use_this_activity)
                        .setPositiveButton(R.string.ok, null).create().show();
            }
        } else {

            String cluster_uuids = sessionManager.getCurrentApiKeyStore().getCluster_uuids();

            // A null or empty cluster string counts as having no clusters.
            boolean storeHasClusters = cluster_uuids != null && !cluster_uuids.isEmpty();

            if (storeHasClusters) {
                final CPGManager.CPGServerRequests request = new CPGManager.CPGServerRequests(getContext(), getRealm());
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(getContext().getString(R.string.downloading_availabilities));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgress(0);
                progressDialog.show();

                ArrayList<ActivityTreeModel> list = new ArrayList<>();
                list.add(activityTreeModel);

                // On failure only a toast is shown and the listener is not told. On completion,
                // zero items calls onPostFinishError and any other count calls onPostFinish.
                request.downloadAvailabilities(new CPGManager.OnCPGDownloadComplete() {
                    @Override
                    public void onFailedDownload() {
                        Toast.makeText(getContext(), R.string.finished_failed_label, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onCompleteDownload(int size) {
                        if (size == 0) {
                            postExecuteExecutionSetUp.onPostFinishError();
                        } else {
                            postExecuteExecutionSetUp.onPostFinish();
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onProgressByPage(int page, int totalPages) {
                        // Each page adds (int)(100 / totalPages) percent: with 3 pages that is 33
                        // per page, ending at 99; with 7 pages it is 14 per page, ending at 98.
                        progressDialog.setProgress(progressDialog.getProgress() + (int) (1f / totalPages * 100));
                    }
                }, list);
            } else {
                if (mContext != null) {
                    DialogManager.showSimpleDialog(getContext(),
                            R.string.cpg_availabilities_missing,
                            R.string.store_has_no_clusters_availabilities)
                            .setPositiveButton(R.string.ok, null).create().show();
                }
            }
        }
    }

    public boolean userHasStoreSelected() {
        return sessionManager.userHasStoreSelected();
    }

    public boolean userHasSalesStoreSelected() {
        return sessionManager.userHasSalesStoreSelected();
    }

    /**
     * A user counts as logged in when CurrentSession holds a non-null user uuid.
     */
    public boolean userIsLogged() {
        return CurrentSession.Companion.getInstance().getUserUuid() != null;
    }
}
