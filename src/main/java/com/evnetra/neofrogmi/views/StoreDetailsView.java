/*
 * Shows one store's details: a map preview with a marker, a collapsing toolbar and a list of
 * contact rows, all read from the store held in the current session. onCreate checks mStore right
 * after handing its controller to the base class, so it relies on onControllerReady having filled
 * it by then. If no store is set, the screen leaves at once. Otherwise it wires the toolbar,
 * renders once from the cached store, then fetches fresh details from the API and renders again on
 * success. Tapping a detail row opens a yes/no dialog that hands the phone number, email or
 * coordinates to a dialer, mail or maps intent.
 */
package com.evnetra.neofrogmi.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.StoreController;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.helpers.FlowManager;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.PermissionsManager;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.views.components.adapters.StoreAdapters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreDetailsView extends NeoCaldatoActivity<StoreController> {

    /**
     * mLocationLayout and mEmptyLocationLayout are toggled as a pair, so once the map is ready
     * exactly one of them is visible.
     */
    private View mMainContainer, mEmptyLocationLayout, mLocationLayout;
    private View mLoadingProgressBar;

    private MapFragment mMapFragment;
    private CollapsingToolbarLayout mCollapsingToolbar;
    private AppBarLayout mAppBarLayout;

    private RecyclerView mRecyclerView;

    private NetworkManager mNetworkManager;

    /**
     * Session store read by every renderer and by every click handler at the moment of the click,
     * not when the row is built.
     */
    private StoreModel mStore;

    /**
     * Stays null until the first onMapReady callback, so updateMapWidget is a no-op before that;
     * mMarker is created once and only moved afterwards.
     */
    private GoogleMap mMap;
    private Marker mMarker;

    /**
     * Matches only the literal string "0.0" for both coordinates, e.g. "0.0","5.1" gives false;
     * other zero spellings such as "0" are rejected separately in updateMapWidget.
     */
    private boolean locationIsEmpty() {
        return mStore.getLatitude().equals("0.0") && mStore.getLongitude().equals("0.0");
    }

    /**
     * Sends a GET to <apiUrl>/stores/<uuid>/details and shows the loader until either callback
     * hides it. On success the controller parses the JSON and the whole UI is rebuilt. On failure
     * a Retry snackbar calls this method again, which shows the loader anew.
     */
    private void requestForStoreInfo() {
        mLoadingProgressBar.setVisibility(View.VISIBLE);

        Uri.Builder uriBuilder = Uri.parse(NeoCaldatoApplication.Companion.getApiUrl()).buildUpon();
        // appendEncodedPath inserts the uuid exactly as given, without percent-encoding it.
        uriBuilder.appendEncodedPath("stores").appendEncodedPath(mStore.getUuid()).appendEncodedPath("details");

        mNetworkManager.HTTPJSONRequest(Request.Method.GET, uriBuilder.toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getController().processStoreAndAdditionalFieldsJSON(response);
                updateUiLabels();
                mLoadingProgressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = getString(R.string.seems_server_has_problems);

                if (error instanceof TimeoutError) {
                    errorMessage = getString(R.string.seems_server_has_problems);
                }

                // LENGTH_INDEFINITE keeps the snackbar on screen until the user retries or it is
                // dismissed.
                DialogManager.showSnackBar(mMainContainer, errorMessage, getString(R.string.retry), Snackbar.LENGTH_INDEFINITE, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestForStoreInfo();
                    }
                });

                mLoadingProgressBar.setVisibility(View.GONE);
            }
        }, true);
    }

    /**
     * Disables the collapsing layout's own title and instead puts the store name in the action bar
     * only while the app bar is fully collapsed.
     */
    private void setUpCollapsingToolbar() {
        //Just show the title on the toolbar when collapsed
        getSupportActionBar().setTitle("");
        mCollapsingToolbar.setTitleEnabled(false);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Per-listener state: titleNeedsClear limits the clearing call to once per expansion
            // instead of once per scroll offset, and -1 marks totalScrollRange as not yet cached.
            boolean titleNeedsClear = true;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed.
                // For example, a range of 300 and an offset of -300 sum to 0, so the name is shown
                // and the next offset that is not fully collapsed clears it once.
                if ((totalScrollRange + verticalOffset) == 0) {
                    getSupportActionBar().setTitle(mStore.getName());
                    titleNeedsClear = true;
                } else if (titleNeedsClear) {
                    getSupportActionBar().setTitle("");
                    titleNeedsClear = false;
                }
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; nothing is called until the
     * user confirms there.
     */
    private void showCallDialog(final String phoneNumber) {
        DialogManager.showSimpleYesNoDialog(this, R.string.want_to_call_this_number, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse(String.format("tel:%s", phoneNumber)));
                startActivity(i);
            }
        }).create().show();
    }

    /**
     * With latitude "40.1", longitude "-3.7" and name "A B" this builds
     * geo:40.1,-3.7?q=40.1,-3.7(A%20B). The name is encoded so its characters cannot break the
     * query or the parenthesised label.
     */
    private void showSeeLocationOnMapsDialog(final String latitude, final String longitude) {
        DialogManager.showSimpleYesNoDialog(this, R.string.want_to_see_this_location_on_maps, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Generate Maps URI.
                String geoUri = String.format("geo:%s,%s?q=%s,%s(%s)",
                        latitude, longitude, latitude, longitude, Uri.encode(mStore.getName()));

                // Create the Intent, set its data, and set the Maps package so
                // if it's installed, it is always used.
                Intent loadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                loadIntent.setPackage("com.google.android.apps.maps");

                // Attempt to start an activity that can handle the Intent
                if(loadIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(loadIntent);
                }
            }
        }).create().show();
    }

    /**
     * Opens a mailto: URI with ACTION_VIEW so a mail app handles it; the address is inserted
     * unencoded.
     */
    private void showSendEmailDialog(final String email) {
        DialogManager.showSimpleYesNoDialog(this, R.string.want_to_send_email, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(String.format("mailto:%s", email)));
                startActivity(i);
            }
        }).create().show();
    }

    /**
     * Shows the map only for coordinates that are non-empty, not both "0.0" and neither equal to
     * "0". For example, "0","5" falls back to the empty-location layout, while "0.0","5" is shown.
     */
    private void updateMapWidget() {
        if (mMap != null) {
            if (!StringFormatUtils.isNullOrEmpty(mStore.getLatitude())
                    && !StringFormatUtils.isNullOrEmpty(mStore.getLongitude())
                    && !locationIsEmpty()
                    && !mStore.getLatitude().equals("0")
                    && !mStore.getLongitude().equals("0")) {

                mLocationLayout.setVisibility(View.VISIBLE);
                mEmptyLocationLayout.setVisibility(View.GONE);

                // Double.valueOf throws NumberFormatException on a non-numeric string, because the
                // checks above only test for emptiness and zero forms.
                double latitude = Double.valueOf(mStore.getLatitude().isEmpty() ? "0" : mStore.getLatitude());
                double longitude = Double.valueOf(mStore.getLongitude().isEmpty() ? "0" : mStore.getLongitude());

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latitude, longitude), getResources().getInteger(R.integer.constants_local_map_zoom));
                mMap.moveCamera(cameraUpdate);

                // The first valid call creates the marker and sets its icon; later calls, such as
                // the one after the API response, only move it.
                if (mMarker == null) {
                    mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
                    mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_room_black_24_px));
                }

                mMarker.setPosition(new LatLng(latitude, longitude));
            } else {
                mLocationLayout.setVisibility(View.GONE);
                mEmptyLocationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs from onCreate and again after each successful fetch. Rows come in a fixed order: the
     * address row always, then phone, email, brand and manager when non-empty, then the extra
     * details in list order.
     */
    private void updateUiLabels() {
        // The map arrives asynchronously, so the callback stores it, locks panning and redraws
        // once it is ready.
        mMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                mMap.getUiSettings().setScrollGesturesEnabled(false);
                updateMapWidget();
            }
        });

        // Covers later calls where the map is already stored; on the first call mMap is still null
        // and this returns without effect.
        updateMapWidget();

        List<StoreAdapters.Detail> details = new ArrayList<>();

        //Add address details
        details.add(new StoreAdapters.Detail(R.drawable.ic_location_on_white_24dp, mStore.getName(), mStore.getFullAddress(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSeeLocationOnMapsDialog(mStore.getLatitude(), mStore.getLongitude());
            }
        }));

        if (!StringFormatUtils.isNullOrEmpty(mStore.getPhone())) {
            details.add(new StoreAdapters.Detail(R.drawable.ic_call_white_24dp, mStore.getPhone(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(mStore.getPhone());
                }
            }));
        }

        if (!StringFormatUtils.isNullOrEmpty(mStore.getEmail())) {
            details.add(new StoreAdapters.Detail(R.drawable.ic_email_white_24dp, mStore.getEmail(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSendEmailDialog(mStore.getEmail());
                }
            }));
        }

        if (!StringFormatUtils.isNullOrEmpty(mStore.getBrand())) {
            details.add(new StoreAdapters.Detail(R.drawable.ic_high_quality_white_24dp, mStore.getBrand()));
        }

        if (!StringFormatUtils.isNullOrEmpty(mStore.getManager())) {
            details.add(new StoreAdapters.Detail(R.drawable.ic_contact_phone_white_24dp, mStore.getManager()));
        }

        // Each extra detail is classified by comparing its type with the model's constants;
        // unknown types become plain rows with no click action.
        for (final StoreInfoDetailsModel detail : mStore.getStore_info_details()) {
            if (detail.getType().equals(StoreInfoDetailsModel.Companion.getTYPE_EMAIL())) {
                details.add(new StoreAdapters.Detail(R.drawable.ic_email_white_24dp, detail.getValue(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSendEmailDialog(detail.getValue());
                    }
                }));
            } else if (detail.getType().equals(StoreInfoDetailsModel.Companion.getTYPE_LOCATION())) {
                details.add(new StoreAdapters.Detail(R.drawable.ic_pin_drop_white_24dp, detail.getValue(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expects a "lat,lng" value, e.g. "40.1,-3.7" gives "40.1" and "-3.7"; a
                        // value without a comma throws ArrayIndexOutOfBoundsException on tap.
                        String latitude = detail.getValue().split(",")[0];
                        String longitude = detail.getValue().split(",")[1];
                        showSeeLocationOnMapsDialog(latitude, longitude);
                    }
                }));
            } else if (detail.getType().equals(StoreInfoDetailsModel.Companion.getTYPE_PHONE())) {
                details.add(new StoreAdapters.Detail(R.drawable.ic_call_white_24dp, detail.getValue(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCallDialog(detail.getValue());
                    }
                }));
            } else {
                details.add(new StoreAdapters.Detail(R.drawable.ic_contact_phone_white_24dp, detail.getValue()));
            }
        }

        // A new adapter is built on every render and replaces the previous list.
        StoreAdapters.StoreDetailAdapter detailAdapter = new StoreAdapters.StoreDetailAdapter(this, details);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(detailAdapter);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onControllerReady() {
        super.onControllerReady();

        // Pulls the store chosen elsewhere from the session singleton; null means no store was
        // selected, which onCreate treats as a reason to leave.
        mStore = CurrentSession.Companion.getInstance().getStore();
    }

    /**
     * Navigates through the controller to the class named in the intent extras, passing the extras
     * on, before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        getController().goToActivity(FlowManager.Companion.getBackClassFromBundle(getIntent().getExtras()),
                getIntent().getExtras(), true);
        super.onBackPressed();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, new StoreController(this));

        // With no store the screen leaves at once, and none of the setup below runs, so no request
        // is sent.
        if (mStore == null) {
            onBackPressed();
        } else {
            //Instantiate common attributes
            mNetworkManager = new NetworkManager(this);

            setUpCollapsingToolbar();
            updateUiLabels();
            requestForStoreInfo();

            setCustomColors();
        }
    }

    /**
     * Requests fine location. A grant hides the permissions panel; a rejection shows it with a
     * button that opens the app's settings.
     */
    @Override
    protected void onPermissionsCheck() {
        super.onPermissionsCheck();
        new PermissionsManager(StoreDetailsView.this).requestPermissions(new PermissionsManager.OnPermissionChecked() {
            @Override
            public void onPermissionGranted() {
                findViewById(R.id.permissions_view_container).setVisibility(View.GONE);
            }

            @Override
            public void onPermissionRejected() {
                findViewById(R.id.permissions_view_container).setVisibility(View.VISIBLE);
                findViewById(R.id.button_open_permissions).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAppSettings();
                    }
                });
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /*
	 * Apply current theme's colors for this view.
	 */
    @Override
    protected void setCustomColors() {
        super.setCustomColors();
    }

    /*
	 * Attach layout elements to member variables.
	 */
    @Override
    protected void setUpBindWidgets() {
        // The fields bound here are dereferenced by setUpCollapsingToolbar and updateUiLabels, so
        // this binding must happen before onCreate reaches them.
        setContentView(R.layout.activity_store_details);

        //Add toolbar
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true);

        //Other components
        mMainContainer = findViewById(R.id.store_view_details_container);
        // Uses the framework fragment manager because the map is a platform MapFragment, not a
        // support fragment.
        mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.store_map);
        mRecyclerView = (RecyclerView) findViewById(R.id.store_datails_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLoadingProgressBar = findViewById(R.id.loading_layout);
        mLocationLayout = findViewById(R.id.store_map_frame_layout);
        mEmptyLocationLayout = findViewById(R.id.store_map_frame_layout_blur);
        mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.store_detail_collapsing_toolbar);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.store_detail_appbarlayout);
    }
}
