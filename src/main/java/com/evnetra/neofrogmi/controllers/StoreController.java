/*
 * Fetches, caches and filters store lists for the logged-in user and records the store the user
 * picks. getStoreListFromServer requests one server page. Its response is written into the user's
 * Realm by createStoresFromJson and then handed back through the listener. Callers can pass those
 * results to filterAfterGetStoreListFromServer, which gathers them in the shared
 * filteredStoreList. getCachedStores reads the same Realm without the network, returning either
 * every store by distance or only the stores the current activity allows. Paging state (page
 * counters, total pages, last coordinates and search term) lives in fields shared across calls, so
 * one list's requests must go through one instance, and resetStoreRequetsIndexes restarts paging.
 */
package com.evnetra.neofrogmi.controllers;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;
import com.evnetra.neofrogmi.utils.interfaces.Filtrable;
import com.evnetra.neofrogmi.utils.interfaces.OnGetStoreListCallback;
import com.evnetra.neofrogmi.utils.interfaces.RequestableData;
import com.evnetra.neofrogmi.utils.interfaces.StoreRequestable;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreController extends NeoCaldatoController implements StoreRequestable {

    /**
     * Page counters hold the next page to request for plain and search listings. The total-page
     * fields stay 0 until an X-Total-Pages header arrives, and while they are 0 the end-of-list
     * check never stops a request.
     */
    protected int storePage, searchStorePage, searchTotalPages, totalPages;
    /**
     * Coordinates of the previous request, compared with the next request's coordinates to decide
     * whether paging restarts.
     */
    protected double lastLatitude = 0, lastLongitude = 0;
    /**
     * Last search term sent; a different term restarts search paging at page 1.
     */
    protected String searchTerm;

    /**
     * Gathers stores across pages. In this class, entries are only added, by
     * filterAfterGetStoreListFromServer, and never removed.
     */
    protected final ArrayList filteredStoreList = new ArrayList<>();

    public StoreController(Context callerContext) {
        super(callerContext);
        // Both page counters start at 1, so the first request asks for page 1.
        resetStoreRequetsIndexes();
    }

    /**
     * Parses each JSON entry into a StoreModel through the model manager, all inside one Realm
     * transaction. An entry that cannot be read is logged and skipped, so the result can be
     * shorter than the array but keeps the array's order.
     */
    private List<StoreModel> createStoresFromJson(final JSONArray jsonArray) {
        final List storeList = new ArrayList<StoreModel>();

        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        storeList.add(modelManager.createOrUpdateStore(jsonArray.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return storeList;
    }

    /**
     * Returns the stores allowed by the activity's store uuid list, nearest first. When the
     * activity is not always available, the query collects its rows with a non-empty
     * execution_uuid, and any store uuid already used by one of them is dropped; otherwise every
     * listed uuid is kept. For example, uuids [A, B] with an existing execution on A yield only
     * store B.
     */
    private ArrayList<Filtrable> getAvailableStores(Realm realm, ActivityTreeModel currentActivity) {
        boolean currentActivityHasStores = !currentActivity.isAlways_available();
        AbstractList<ActivityTreeModel> availableStores;

        if(currentActivityHasStores)
            availableStores = realm.where(ActivityTreeModel.class)
                    .equalTo("uuid", currentActivity.getUuid())
                    .notEqualTo("execution_uuid", "")
                    .findAll();
        else
            availableStores = new ArrayList<>();

        List<String> listOfStoreGroups = currentActivity.getStoreUuidsList();
        ArrayList<String> listOfFinalProcessedUuids = new ArrayList<>();

        for (String uuid : listOfStoreGroups) {
            // if user already create it on current activity, discard it!
            if (currentActivityHasStores) {
                if (!modelManager.storeWasUsedBefore(availableStores, uuid)) {
                    listOfFinalProcessedUuids.add(uuid);
                }
            } else {
                listOfFinalProcessedUuids.add(uuid);
            }
        }

        return findStoresByUuids(realm, listOfFinalProcessedUuids);
    }

    /**
     * Decides whether the user may create a store. The account's allow_store_creation flag is
     * always required. The activity must also allow custom stores, except in a store-first
     * workflow with no current activity, where the flag alone is enough. With no current activity
     * outside a store-first workflow, the result is false.
     */
    public boolean checkIfCreateStoreIsEnabled() {
        boolean storeBasedWorkflow = this.getApiKeyModel().getUsers().getSettings().getWorkflow_starting_point().equals("WORKFLOW_STARTING_POINT_STORE");
        boolean allowStoreCreation = this.getApiKeyModel().getUsers().isAllow_store_creation();
        boolean activityExecutableOnCustomStores = (getCurrentApiKeyActivity() == null) ? false : getCurrentApiKeyActivity().isExecute_on_custom_stores();

        if (storeBasedWorkflow) {
            return (getCurrentApiKeyActivity() == null) ? allowStoreCreation : allowStoreCreation && activityExecutableOnCustomStores;
        } else {
            return allowStoreCreation && activityExecutableOnCustomStores;
        }
    }

    /**
     * Returns every cached store, nearest first. This ascending sort is what puts a store created
     * on the phone, with distance 0.001, at the top.
     */
    protected ArrayList findAllStoresByDistance(Realm realm) {
        return new ArrayList<>(realm.where(StoreModel.class).sort("distance", Sort.ASCENDING).findAll());
    }

    @Override
    public void filterAfterGetStoreListFromServer(@Nullable List<? extends Filtrable> data, boolean excludeUsedStores) {

        if (data == null || data.isEmpty())
            return;

        // Keep valid stores that are not listed yet
        for (Filtrable storeObject : data) {
            if (RealmObject.isValid(storeObject))
            if (!getFilteredStoreList().contains(storeObject))
                if (!excludeUsedStores || excludeUsedStores && !isThisStoreUsedPreviouslyByCurrentActivity((StoreModel) storeObject))
                    getFilteredStoreList().add(storeObject);
        }
    }

    /**
     * Loads the stores whose uuid is in the given list, nearest first. A uuid with no cached store
     * simply has no entry in the result.
     */
    protected ArrayList findStoresByUuids(Realm realm, ArrayList<String> uuids) {
        return new ArrayList<>(realm.where(StoreModel.class)
                .in("uuid", uuids.toArray(new String[]{}))
                .sort("distance", Sort.ASCENDING)
                .findAll());
    }

    @Override
    public List<Filtrable> getCachedStores() {
        Realm realm = sessionManager.getUserRealm();
        ActivityTreeModel currentActivity = getCurrentApiKeyActivity();
        List<Filtrable> finalList = new ArrayList<>();

        if (currentActivity == null || !currentActivity.containStoreRestrictions()) {
            ArrayList<Filtrable> tempFinalList = findAllStoresByDistance(realm);
            for (Filtrable storeModel : tempFinalList) finalList.add(storeModel);
        } else {
            ArrayList<Filtrable> tempFinalList = getAvailableStores(realm, currentActivity);
            for (Filtrable storeModel : tempFinalList) finalList.add(storeModel);
        }

        return finalList;
    }

    @NotNull
    @Override
    public ArrayList<Filtrable> getFilteredStoreList() {
        return this.filteredStoreList;
    }

    @Override
    public int getStoreListFromServer(@NotNull final NetworkManager.HTTPRequestListener<Filtrable> listener,
                                      @NotNull RequestableData requestableData,
                                      final boolean downloadingNextPage) {

        // Prevent crash because user navigating and/or object already destroyed
        if (getRealm() == null || getRealm().isClosed())
            return 0;

        final String searchTerm = requestableData.getStringValue("searchFromServer");
        final boolean recoverStoreUuid = requestableData.getBooleanValue("recoverStoreUuid");
        final double latitude = requestableData.getDoubleValue("latitude");
        final double longitude = requestableData.getDoubleValue("longitude");
        final ArrayList<Filtrable> storeList = new ArrayList<>();
        final boolean isSearching = (searchTerm == null || searchTerm.isEmpty()) ? false : true;

        // Either a set downloadingNextPage flag or a change of coordinates puts both counters back
        // to page 1.
        if (downloadingNextPage || lastLatitude != latitude || lastLongitude != longitude) {
            this.searchStorePage = this.storePage = 1;
        }

        // A new search term restarts paging. The end check then compares against searchTotalPages:
        // with 3 total pages, a call whose counter is 4 gets an empty list and sends no request.
        if (isSearching) {
            if (!searchTerm.equals(this.searchTerm)) {
                this.searchTerm = searchTerm;
                this.searchStorePage = this.storePage = 1;
            }

            if (searchStorePage > searchTotalPages && searchTotalPages > 0) {
                listener.onSuccess(storeList); // Don't download more store data, the page doesn't exists
                return searchStorePage;
            }
        } else {
            if (storePage > totalPages && totalPages > 0) {
                listener.onSuccess(storeList); // Don't download more store data, the page doesn't exists
                return searchStorePage;
            }
        }

        // Stored before the URL is built, so the next call can detect a change of location.
        lastLatitude = latitude;
        lastLongitude = longitude;
        Uri.Builder uriBuilder = Uri.parse(NeoCaldatoApplication.Companion.getApiUrl2()).buildUpon();
        uriBuilder.appendEncodedPath("stores");
        // recoverStoreUuid switches the path from stores to stores/lost.
        if (recoverStoreUuid)
            uriBuilder.appendEncodedPath("lost");

        ActivityPeriod currentPeriod = CurrentSession.Companion.getInstance().getPeriod();
        if (currentPeriod != null && currentPeriod.getActivity_tree() != null) {
            uriBuilder.appendQueryParameter("activity_uuid", currentPeriod.getActivity_tree().getUuid());
        }

        // A search sends the term and the search page but no coordinates. The counter is advanced
        // before the response arrives.
        if (isSearching) {
            uriBuilder.appendQueryParameter("term", searchTerm);
            uriBuilder.appendQueryParameter("page", "" + searchStorePage);
            searchStorePage++;
        } else {
            // Coordinates are sent only when both are non-zero; a zero on either axis leaves out
            // both parameters.
            if (lastLatitude != 0 && lastLongitude != 0) {
                uriBuilder.appendQueryParameter("latitude", String.valueOf(latitude));
                uriBuilder.appendQueryParameter("longitude", String.valueOf(longitude));
            }

            uriBuilder.appendQueryParameter("page", "" + storePage);
            storePage++;
        }

        uriBuilder.appendQueryParameter("per_page", "100");

        NeoCaldatoApplication.Companion.logInfo("[StoreView] Requesting: " + uriBuilder.toString());

        // Captured so the header callback updates the total of the mode this request was made in.
        boolean finalIsSearching = isSearching;

        Response.Listener successResponseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Stores are saved to Realm before delivery, so getCachedStores sees them
                    // afterwards. A missing stores array is passed to the listener as a
                    // VolleyError.
                    JSONArray storeData = response.getJSONArray("stores");

                    // Parse and create if it doesn't exist yet
                    for (StoreModel storeObject : createStoresFromJson(storeData)) {
                        // Drops duplicate models, so each store appears once in the page given to
                        // the listener.
                        if (!storeList.contains(storeObject))
                            storeList.add(storeObject);
                    }

                    listener.onSuccess(storeList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    VolleyError error = new VolleyError(e.getMessage());
                    listener.onError(error);
                }

                NeoCaldatoApplication.Companion.logInfo("Downloaded " + storeList.size() + " Store headers");
            }
        };

        NetworkManager.HTTPRequestHeaderResponseListener headerInfoListener = new NetworkManager.HTTPRequestHeaderResponseListener() {
            @Override
            public void onHeaderReceived(NetworkResponse networkResponse) {
                NeoCaldatoApplication.Companion.logInfo("" + networkResponse);

                // The header value overwrites the total for the matching mode. A response without
                // X-Total-Pages leaves the earlier total in place.
                if (finalIsSearching) {
                    if (networkResponse.headers.containsKey("X-Total-Pages"))
                        searchTotalPages = Integer.valueOf(networkResponse.headers.get("X-Total-Pages"));
                } else {
                    if (networkResponse.headers.containsKey("X-Total-Pages"))
                        totalPages = Integer.valueOf(networkResponse.headers.get("X-Total-Pages"));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error);
            }
        };

        HTTPJSONRequest(Request.Method.GET,
                uriBuilder.toString(),
                null,
                headerInfoListener,
                successResponseListener,
                errorListener);

        return (finalIsSearching) ? searchStorePage : storePage;
    }

    @Override
    public void setCustomStoresURL(@NotNull String customURL) {
    }

    /**
     * Delegates the uuid lookup to the model manager.
     */
    public StoreModel getStoreModelByUUID(String storeUUID) {
        return modelManager.getStoreByUuid(storeUUID);
    }

    @Override
    public void onPostGetStoreListFromCache(@NotNull OnGetStoreListCallback callback) {
        // Auto-selects only when the filtered list is non-empty, a user exists, that user reports
        // a single assigned store, and it has not been picked yet. It marks the pick and calls
        // back, but unlike the server variant it saves no store.
        if (getFilteredStoreList().size() > 0) {
            if (getUser() == null) return;

            if (getUser().userHasOnlyOneAssignedStore())
                if (!getUser().userHasAlreadyPickedAStore()) {
                    setUserPickedAStore();
                    callback.onSuccess();
                }
        }
    }

    @Override
    public void onPostGetStoreListFromServer(@NotNull List<? extends Filtrable> dataStores, OnGetStoreListCallback callback) {
        // Same auto-selection after a server load, except that the first returned store is also
        // saved on the API key model before the callback.
        if (dataStores.size() > 0) {
            if (getUser() == null) return;

            if (getUser().userHasOnlyOneAssignedStore())
                if (!getUser().userHasAlreadyPickedAStore()) {
                    setUserPickedAStore();

                    saveStoreOnApiKeyModel((StoreModel) dataStores.get(0));
                    callback.onSuccess();
                }
        }
    }

    @Override
    public void onSelectStore(@NotNull Filtrable data) {
        // Records the chosen store on the API key model. The argument must be a StoreModel, or the
        // cast throws.
        saveStoreOnApiKeyModel((StoreModel) data);
    }

    /**
     * Overwrites the details of the current API key store inside one Realm transaction.
     */
    public void processStoreAndAdditionalFieldsJSON(final JSONObject completeDataObject) {
        sessionManager.executeInUserLoggedRealm(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    JSONObject basicStoreInfo = completeDataObject.getJSONObject("basic_fields");
                    JSONArray customFields = completeDataObject.getJSONArray("custom_fields");
                    StoreModel currentStore = getCurrentApiKeyStore();

                    currentStore.setLatitude(basicStoreInfo.getString("latitude"));
                    currentStore.setLongitude(basicStoreInfo.getString("longitude"));
                    // org.json returns the text "null" for a JSON null, so these four fields map
                    // that text back to a real null. Latitude and longitude are stored exactly as
                    // given.
                    currentStore.setPhone(basicStoreInfo.getString("phone").equals("null") ? null : basicStoreInfo.getString("phone"));
                    currentStore.setEmail(basicStoreInfo.getString("email").equals("null") ? null : basicStoreInfo.getString("email"));
                    currentStore.setBrand(basicStoreInfo.getString("brand").equals("null") ? null : basicStoreInfo.getString("brand"));
                    currentStore.setManager(basicStoreInfo.getString("manager").equals("null") ? null : basicStoreInfo.getString("manager"));

                    JSONObject basicStoreAddressInfo = basicStoreInfo.getJSONObject("address_detail");
                    // A missing address key becomes an empty string rather than null.
                    currentStore.setAddress_street(basicStoreAddressInfo.has("street") ? basicStoreAddressInfo.getString("street") : "");
                    currentStore.setAddress_ext(basicStoreAddressInfo.has("ext") ? basicStoreAddressInfo.getString("ext") : "");
                    currentStore.setAddress_city(basicStoreAddressInfo.has("city") ? basicStoreAddressInfo.getString("city") : "");
                    currentStore.setAddress_state(basicStoreAddressInfo.has("state") ? basicStoreAddressInfo.getString("state") : "");
                    currentStore.setAddress_country(basicStoreAddressInfo.has("country") ? basicStoreAddressInfo.getString("country") : "");
                    currentStore.setAddress_zipcode(basicStoreAddressInfo.has("zipcode") ? basicStoreAddressInfo.getString("zipcode") : "");

                    // Old custom fields are deleted before the new ones are added, so repeated
                    // calls do not pile up duplicates.
                    currentStore.getStore_info_details().deleteAllFromRealm();

                    for (int i = 0; i < customFields.length(); i++) {
                        StoreInfoDetailsModel newCustomField = new StoreInfoDetailsModel();
                        newCustomField.setType(customFields.getJSONObject(i).getString("type"));
                        newCustomField.setValue(customFields.getJSONObject(i).getString("value"));
                        currentStore.getStore_info_details().add(newCustomField);
                    }

                } catch (JSONException e) {
                    // The exception is caught inside the transaction, so setters that ran before
                    // the missing key keep their changes.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void resetStoreRequetsIndexes() {
        this.storePage = this.searchStorePage = 1;
    }
}
