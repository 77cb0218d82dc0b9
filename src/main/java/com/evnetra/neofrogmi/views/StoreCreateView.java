/*
 * Runs the form for creating a store: it binds the name, code, comment, photo and address widgets
 * and a map, takes the first fused location reading, and turns it into an address with a
 * background Geocoder task that fills AddressByLocale. The user can move the pin by dragging the
 * map, pick a place through Places autocomplete, or take a photo. mLastLocation is the shared pin:
 * the location listener, the camera listener, autocomplete and the request builder all read or
 * write it. The create button is enabled only when the name, the address fields and a location are
 * present. Submitting uploads the photo first, then posts the JSON through the controller and
 * opens StoreView.
 */
package com.evnetra.neofrogmi.views;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.amazonaws.event.ProgressEvent;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.StoreCreateController;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.PermissionsManager;
import com.evnetra.neofrogmi.helpers.treehelpers.Paths;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.helpers.ui.ImageManager;
import com.evnetra.neofrogmi.helpers.ui.UIColorManager;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.AddressByLocale;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.views.components.listeners.OnImageManagerActionListener;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the Play services connection callback and the fused location listener, so
 * onConnected starts location updates and onLocationChanged receives them.
 */
public class StoreCreateView extends NeoCaldatoActivity<StoreCreateController> implements GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Extras that onSuccess adds to the bundle passed to StoreView: the new store's uuid and a
     * flag set to true.
     */
    public static final String BUNDLE_STORE_CREATED_RECENTLY = "BUNDLE_STORE_CREATED_RECENTLY";
    public static final String BUNDLE_STORE_CREATED_UUID = "BUNDLE_STORE_CREATED_UUID";
    public static final String BUNDLE_SELECTED_ACTIVITY_UUID = "BUNDLE_SELECTED_ACTIVITY_UUID";
    /**
     * Holds the geocoded address whose parts fill the address fields of the request; its
     * hasCompletedFields decides both whether the address text is shown and whether the create
     * button is enabled.
     */
    private AddressByLocale mAddressByLocale;
    /**
     * Supplies the maps_api_key value read in onCreate; a bundled string resource is used when
     * that value is empty.
     */
    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private View mLabelLayout;
    private View mStoreAddressLayout;
    private View mStoreDataLayout;
    private EditText mStoreCodeEditText;
    private EditText mStoreNameEditText;
    private EditText mComment;
    /**
     * Top positions of the data and address layouts, used as animation anchors; 0 means not
     * measured yet, so animateLayout reads getTop then. onResume overwrites the data one with
     * getY.
     */
    private float mStoreDataLayoutY;
    private float mStoreAddressLayoutY;
    /**
     * animateLayout does nothing unless this is true.
     */
    private boolean mCanAnimateLayout;

    /**
     * Set once the first location reading is taken or a location is restored, so later fused
     * updates no longer move the pin.
     */
    private boolean mStopSearchLocation = false;

    // The entry point to Google Play services, used by the Fused Location Provider.
    private GoogleApiClient mGoogleApiClient;

    // The location used for the store; initially the one retrieved by the Fused Location Provider.
    private Location mLastLocation;
    /**
     * Copy of the first fused reading; centerMapToFirstLocation copies it back into mLastLocation,
     * so it is the reset point for the pin.
     */
    private Location mRealLocation;
    private Address mRealAddress;
    private Button mAddressButton;
    private ProgressDialog mLoadingDialog;
    private ImageManager mImageManager;
    private TextView mImageButton;
    /**
     * Path of the photo currently kept for the store, which is the one uploaded.
     * mStoreNewImagePath is the file the camera is asked to write, and onActivityResult promotes
     * it to the kept path once the file exists.
     */
    private String mStoreOldImagePath;
    private String mStoreNewImagePath;
    /**
     * Both are filled in onControllerReady and sent as company_uuid and activity_uuid; the company
     * uuid also goes with the image upload.
     */
    private String mCompanyUuid;
    private String mSelectedActivityUuid;

    private GoogleMap mMap;
    /**
     * Keeps a second autocomplete screen from opening on a double tap; cleared when its result
     * returns.
     */
    private boolean mAddressButtonWasClicked;
    private StoreModel mStore;
    private ImageButton mCenterMap;
    private Button mCreateStoreButton;
    /**
     * Coordinates of the last autocomplete pick. Both 0.0 means no pick, and getJSONObjectToSend
     * then falls back to mLastLocation; a pick exactly at (0, 0) is treated the same way.
     */
    private double mUserLatitude;
    private double mUserLongitude;
    /**
     * Set by animateLayout and cleared by centerMapToFirstLocation; when true, the request
     * metadata carries the pin position and custom = true.
     */
    private boolean mUserMovedMap;

    /**
     * Clears the autocomplete pick and the moved-map flag first, then puts the pin back on the
     * first location reading, moves the camera and looks up its address. With no reading yet, only
     * a toast asks for location services, though the pick and flag are already cleared.
     */
    private void centerMapToFirstLocation() {
        mUserMovedMap = false;
        mUserLatitude = 0.0;
        mUserLongitude = 0.0;
        if (mRealLocation != null) {
            mLastLocation = new Location(mRealLocation);
            updateCamera();
            getGoogleMapsAddress();
        } else {
            DialogManager.showToast(this, R.string.please_enable_your_location_services, Toast.LENGTH_SHORT);
        }
    }


    /**
     * Re-run after text edits, each geocode result and each activity result; the green selector
     * and enabled state apply only while requiredFieldsCompleted holds, otherwise the button is
     * greyed and disabled.
     */
    private void enableOrDisableCreateStoreButton() {
        if (requiredFieldsCompleted()) {
            mCreateStoreButton.setBackgroundResource(R.drawable.button_selector_strict_green);
            mCreateStoreButton.setEnabled(true);
        } else {
            mCreateStoreButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray2));
            mCreateStoreButton.setEnabled(false);
        }
    }

    /**
     * Passing no address string makes the lookup use mLastLocation's coordinates.
     */
    private void getGoogleMapsAddress() {
        getGoogleMapsAddress(null);
    }

    /**
     * Builds the body {"store": {...}} for the create request and returns null if any put throws
     * JSONException. It reads mLastLocation without a null check; the submit path is reachable
     * only through the create button, whose enabled rule requires a location.
     */
    private JSONObject getJSONObjectToSend() {
        try {
            JSONObject object = new JSONObject();
            object.put("name", mStoreNameEditText.getText());
            object.put("store_code", mStoreCodeEditText.getText());
            // At most six decimals. The output follows the default locale, so a comma is swapped
            // for a dot before parseDouble: -34.60368742 becomes "-34,603687" in a comma locale,
            // then "-34.603687", then -34.603687.
            NumberFormat formatter = new DecimalFormat("#.######");


            String latitude;
            String longitude;
            // An autocomplete pick wins over the pin. Once a place is picked, these top-level
            // values stay at the pick even if the map is dragged later, until
            // centerMapToFirstLocation clears them.
            if (mUserLatitude != 0.0 || mUserLongitude != 0.0) {
                latitude = formatter.format(mUserLatitude).replace(",", ".");
                longitude = formatter.format(mUserLongitude).replace(",", ".");
            } else {
                latitude = formatter.format(mLastLocation.getLatitude()).replace(",", ".");
                longitude = formatter.format(mLastLocation.getLongitude()).replace(",", ".");
            }
            // Only the top-level latitude gets +0.0003: a rounded 40.123456 is sent as about
            // 40.123756, while the longitude goes as rounded.
            object.put("latitude", Double.parseDouble(latitude) + 0.0003);
            object.put("longitude", Double.parseDouble(longitude));

            object.put("company_uuid", mCompanyUuid);
            // Street is the sub-thoroughfare and thoroughfare joined by a space, e.g. "12 Main
            // Street"; address_ext and address_city both take the locality.
            object.put("address_street", String.format("%s %s", mAddressByLocale.getSubThoroughfare(), mAddressByLocale.getThoroughfare()));
            object.put("address_ext", mAddressByLocale.getLocality());
            object.put("address_state", mAddressByLocale.getAdminArea());
            object.put("address_city", mAddressByLocale.getLocality());
            object.put("address_country", mAddressByLocale.getCountryName());
            object.put("activity_uuid", mSelectedActivityUuid);

            JSONObject metadata = new JSONObject();

            // The comment is optional and added to metadata only when non-empty.
            if (!StringFormatUtils.isNullOrEmpty(mComment.getText().toString())) {
                metadata.put("message", mComment.getText());
            }


            // Pin position rounded the same way. With a moved map it goes into metadata together
            // with custom = true; otherwise metadata repeats the top-level coordinates without the
            // latitude offset.
            String lastLatitude = formatter.format(mLastLocation.getLatitude()).replace(",", ".");
            String lastLongitude = formatter.format(mLastLocation.getLongitude()).replace(",", ".");
            if(mUserMovedMap) {
                metadata.put("user_latitude", Double.parseDouble(lastLatitude));
                metadata.put("user_longitude", Double.parseDouble(lastLongitude));
                metadata.put("custom", mUserMovedMap);
            } else {
                metadata.put("user_latitude", Double.parseDouble(latitude));
                metadata.put("user_longitude", Double.parseDouble(longitude));
            }

            object.put("metadata", metadata);

            NeoCaldatoApplication.Companion.logInfo("StoreCreate! %s, %s", mLastLocation.getLatitude(), mLastLocation.getLongitude());

            // The picture field carries the name the controller gave the uploaded image, and only
            // when the controller reports one.
            if (getController().hasStoreImage()) {
                object.put("picture", getController().getImageStoreName());
            }

            JSONObject json = new JSONObject();
            json.put("store", object);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lets onActivityResult tell the autocomplete result apart; any other request code is handled
     * as a camera result.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 115;

    /**
     * Relies on Places.initialize from onCreate. The overlay returns ID, address components,
     * coordinates and name to onActivityResult.
     */
    private void openPlaceAutocompleteActivity() {
        // Set the fields to specify which types of place data to
// return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID,
                Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG, Place.Field.NAME);

// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Check every key field that are required on the address. Does the form
     * can be sent to the server?
     *
     * @return true if can send, false otherwise
     */
    private boolean requiredFieldsCompleted() {
        // Store code and comment are not part of this check; the address needs every field
        // AddressByLocale checks, and a location must exist.
        return (
                !mStoreNameEditText.getText().toString().isEmpty() &&
                        mAddressByLocale.hasCompletedFields() &&
                        mLastLocation != null);
    }

    /**
     * Two-stage submit: the kept photo is uploaded first, and only a completed upload event sends
     * the JSON. A failed event just closes the loading dialog, and other progress events are
     * ignored. With no network only a toast is shown.
     */
    private void sendRequestToCreateAStore() {
        if (NeoCaldatoApplication.Companion.isNetworkAvailable(this)) {
            mLoadingDialog = ProgressDialog.show(this, "", getString(R.string.creating_store), true);

            // Both the path and the upload source point at the kept photo, which is empty or null
            // when none was taken.
            getController().setImagePath(mStoreOldImagePath);
            getController().setImageToUpload(mStoreOldImagePath);

            getController().uploadStoreImage(event -> {
                if (event.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE) {
                    getController().sendRequestToCreateAStore(new NetworkManager.HTTPRequestListener<StoreModel>() {
                        @Override
                        public void onError(@Nullable VolleyError networkResponse) {
                            // Only the dialog closes on error; the form stays filled so the user
                            // can submit again.
                            mLoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(@Nullable List<? extends StoreModel> objectList) {
                            // The first returned store is taken. Its uuid and the created flag are
                            // added to the incoming extras, or to a new bundle when there are
                            // none, and StoreView opens with the third argument true.
                            mStore = objectList.get(0);
                            mLoadingDialog.dismiss();
                            Bundle bundle;
                            if (getIntent().getExtras() == null) {
                                bundle = new Bundle();
                            } else {
                                bundle = getIntent().getExtras();
                            }

                            bundle.putString(BUNDLE_STORE_CREATED_UUID, mStore.getUuid());
                            bundle.putBoolean(BUNDLE_STORE_CREATED_RECENTLY, true);

                            getController().goToActivity(StoreView.class, bundle, true);
                        }
                    }, getJSONObjectToSend());
                } else if (event.getEventCode() == ProgressEvent.FAILED_EVENT_CODE) {
                    mLoadingDialog.dismiss();
                }
            }, mCompanyUuid);
        } else {
            Toast.makeText(this, getString(R.string.cannot_make_request_check_your_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void setAddressOnAddressEditText(String address) {
        setAddressString(address);
    }

    /**
     * Expects the view to have a left compound drawable at index 0 from its layout. Empty: the
     * left icon is tinted grey and any right icon is removed. Filled: the left icon is tinted
     * black and a check icon is added on the right.
     */
    private void setDrawableForEditText(boolean isEmpty, TextView editText) {
        if (isEmpty) {
            Drawable drawable = DrawableCompat.wrap(editText.getCompoundDrawables()[0]);
            DrawableCompat.setTint(drawable, Color.GRAY);
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawableLeft = DrawableCompat.wrap(editText.getCompoundDrawables()[0]);
            Drawable drawableRight = ContextCompat.getDrawable(this, R.drawable.ic_question_ok);
            DrawableCompat.setTint(drawableLeft, Color.BLACK);
            editText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        }
    }

    /**
     * Wires every listener. It is called from setUpBindWidgets right after the map is requested,
     * so these can fire before onMapReady; updateCamera returns early while mMap is null.
     */
    private void setUpBindAfterMapIsReady() {
        mAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult clears the flag for the autocomplete request code, which lets
                // the next tap open the screen again.
                if (!mAddressButtonWasClicked) {
                    mAddressButtonWasClicked = true;
                    openPlaceAutocompleteActivity();
                }
            }
        });

        mStoreNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The name is required, so each edit re-checks the button as well as the icon.
                enableOrDisableCreateStoreButton();
                setDrawableForEditText(editable.toString().isEmpty(), mStoreNameEditText);
            }
        });

        mStoreCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code is optional, but each edit still re-checks the button and icon.
                enableOrDisableCreateStoreButton();
                setDrawableForEditText(editable.toString().isEmpty(), mStoreCodeEditText);
            }
        });

        mComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comment changes only its icon, since it never affects the button.
                setDrawableForEditText(s.toString().isEmpty(), mComment);
            }
        });

        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a kept photo the user chooses retake, delete or cancel; without one the
                // camera opens directly.
                if (!StringFormatUtils.isNullOrEmpty(mStoreOldImagePath)) {
                    new AlertDialog.Builder(StoreCreateView.this)
                            .setTitle(getString(R.string.what_do_you_want_to_do_with_prevous_image))
                            .setPositiveButton(getString(R.string.retake_capitalized), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startCameraActivity();
                                }
                            }).setNegativeButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Delete removes the file, greys the icon and text, and clears the
                            // kept path, so the next submit uploads no image.
                            new File(mStoreOldImagePath).delete();
                            setDrawableForEditText(true, mImageButton);
                            mImageButton.setTextColor(Color.GRAY);
                            mStoreOldImagePath = "";
                        }
                    }).setNeutralButton(getString(R.string.cancel), null).show();
                } else {
                    startCameraActivity();
                }

            }
        });


        mCenterMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerMapToFirstLocation();
            }
        });

        mCreateStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog shows the address button's text; only its create button
                // submits.
                DialogManager.showSimpleDialog(StoreCreateView.this, mAddressButton.getText().toString(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                sendRequestToCreateAStore();
                            }
                        }, R.string.create, R.string.cancel).setTitle(R.string.confirm_store_address).show();
            }
        });
    }

    /**
     * Each shot gets a fresh name under the stores folder: store_, a 32-hex-digit UUID without
     * dashes, an underscore, the current milliseconds and .jpg. The path stays in
     * mStoreNewImagePath so onActivityResult can check whether the camera wrote it.
     */
    private void startCameraActivity() {
        mStoreNewImagePath = String.format("%s/stores/store_%s_%s.jpg", Paths.Filesystem.getRootPath(),
                UUID.randomUUID().toString().replaceAll("-", ""), System.currentTimeMillis());
        mImageManager.startImageActivity(ImageManager.CAMERA_ACTION, mStoreNewImagePath,
                new OnImageManagerActionListener() {
                    @Override
                    public void onSuccess(String fullPath, String mimeType, String fileName) {
                        // The icon turns to the filled state only if the file now exists;
                        // onActivityResult handles the path bookkeeping and the text colour.
                        setDrawableForEditText(!(new File(fullPath).exists()), mImageButton);
                    }

                    @Override
                    public void onError(String message, Exception e) {
                        NeoCaldatoApplication.Companion.logInfo("Could not take picture on StoreCreateView: " + e.getMessage());
                    }
                });
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks only; onStart connects the client and
        // onConnected then starts location updates.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }


    /**
     * Fades the location label and slides the address and data layouts, 200 ms each, and marks the
     * map as moved. Backwards: label alpha 1 to 0, address from Y to Y minus its height plus
     * margin, data from Y to Y plus its height plus margin; forwards runs each the other way.
     * Example: address Y 400, height 120, margin 16 gives labelSize 136, so backwards moves it
     * from 400 to 264.
     */
    public void animateLayout(boolean backwards) {
        if (mCanAnimateLayout) {
            mUserMovedMap = true;
            // Positions are measured on first use only and then reused, so repeated animations
            // start from the same anchors.
            if (mStoreDataLayoutY == 0) {
                mStoreDataLayoutY = mStoreDataLayout.getTop();
            }
            if (mStoreAddressLayoutY == 0) {
                mStoreAddressLayoutY = mStoreAddressLayout.getTop();
            }

            int labelSize = (int) (mStoreAddressLayout.getHeight() + getResources().getDimension(R.dimen.repetition_bottom_margin));
            int storeDataSize = (int) (mStoreDataLayout.getHeight() + getResources().getDimension(R.dimen.repetition_bottom_margin));

            ValueAnimator label, address, data;

            if (backwards) {
                label = ValueAnimator.ofFloat(1, 0);
                address = ValueAnimator.ofFloat(mStoreAddressLayoutY, mStoreAddressLayoutY - labelSize);
                data = ValueAnimator.ofFloat(mStoreDataLayoutY, mStoreDataLayoutY + storeDataSize);
            } else {
                label = ValueAnimator.ofFloat(0, 1);
                address = ValueAnimator.ofFloat(mStoreAddressLayoutY - labelSize, mStoreAddressLayoutY);
                data = ValueAnimator.ofFloat(mStoreDataLayoutY + storeDataSize, mStoreDataLayoutY);
            }

            label.setDuration(200);
            address.setDuration(200);
            data.setDuration(200);

            label.setInterpolator(new AccelerateDecelerateInterpolator());
            address.setInterpolator(new AccelerateDecelerateInterpolator());
            data.setInterpolator(new AccelerateDecelerateInterpolator());

            label.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float alphaValue = (float) valueAnimator.getAnimatedValue();
                    mLabelLayout.setAlpha(alphaValue);
                }
            });

            address.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    mStoreAddressLayout.setY(value);
                }
            });

            data.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float marginValue = (float) valueAnimator.getAnimatedValue();
                    mStoreDataLayout.setY(marginValue);
                }
            });

            label.start();
            address.start();
            data.start();
        }
    }

    /**
     * The location client follows connectivity: it disconnects when the base class reports no
     * internet and reconnects when it comes back.
     */
    @Override
    protected void onNoInternet() {
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onInternetConnected() {
        mGoogleApiClient.connect();
    }

    /**
     * The company uuid comes from the API key's user; the activity uuid is null when there is no
     * current activity and is sent as is.
     */
    @Override
    protected void onControllerReady() {
        super.onControllerReady();
        mCompanyUuid = getController().getApiKeyModel().getUsers().getCompany_uuid();
        ActivityTreeModel userActivityModel = getController().getCurrentApiKeyActivity();
        mSelectedActivityUuid = userActivityModel == null ? null : userActivityModel.getUuid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For any result the keyboard is kept hidden and the button is re-checked.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        enableOrDisableCreateStoreButton();

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            mAddressButtonWasClicked = false;
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The pick becomes both the pin and the user coordinates. The place's address
                // string drives the lookup; a null one makes getGoogleMapsAddress use the
                // coordinates instead.
                setLastLocation(place.getLatLng());
                getGoogleMapsAddress(place.getAddress());
                updateCamera();
            }
        } else {
            // Camera result bookkeeping. If the new file exists, the previous photo is deleted and
            // the new one kept. If not, as after a cancelled shot, but the previous file exists,
            // the unused new path is deleted and pointed back at the kept one. If neither exists
            // the method returns with the text colour unchanged. Example: first shot A saved gives
            // old = A; a cancelled retake B then gives new = A.
            if (mStoreNewImagePath != null && new File(mStoreNewImagePath).exists()) {
                getController().deleteStoreImageIfContains(mStoreOldImagePath);
                mStoreOldImagePath = mStoreNewImagePath;
                mImageManager.saveImageFromResult(requestCode, data);
            } else if (mStoreOldImagePath != null && new File(mStoreOldImagePath).exists()) {
                getController().deleteStoreImageIfContains(mStoreNewImagePath);
                mStoreNewImagePath = mStoreOldImagePath;
            } else {
                return;
            }

            mImageButton.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onBackPressed() {
        // Both image paths go to the controller for deletion before leaving. The screen then
        // returns home when BUNDLE_CAME_FROM_HOME is true, otherwise to StoreView, passing on the
        // incoming extras.
        getController().deleteStoreImageIfContains(mStoreNewImagePath);
        getController().deleteStoreImageIfContains(mStoreOldImagePath);

        if (getIntent().getBooleanExtra("BUNDLE_CAME_FROM_HOME", false)) {
            getController().goToActivity(HomeView.class, getIntent().getExtras(), true);

        } else {
            getController().goToActivity(StoreView.class, getIntent().getExtras(), true);
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // High-accuracy updates at the interval from a resource integer, delivered to
        // onLocationChanged.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(getResources().getInteger(R.integer.constants_local_interval));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, new StoreCreateController(this));
        // An empty remote value is reported to Crashlytics and the bundled key is used instead.
        String key = remoteConfig.getString("maps_api_key");
        if (key.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(new MapsApiKeyMissingException(
                    "Using local api key"));
            key = getString(R.string.google_api_key);
        }

        // Has to run before any autocomplete intent is built.
        Places.initialize(getApplicationContext(), key);

        buildGoogleApiClient();

        mAddressByLocale = new AddressByLocale();
        mImageManager = new ImageManager(this);

        String storeName = "";
        String storeCode = "";
        String storeComment = "";

        // Restores the form and pin after recreation. The pin comes back only when both saved
        // coordinates are non-zero, so a missing location (defaults 0) or a coordinate exactly on
        // 0 restores none. A restored pin sets mStopSearchLocation so the first fused reading does
        // not replace it, and its address is looked up again.
        if (savedInstanceState != null) {
            double tempLastlatitude = savedInstanceState.getDouble(INSTANCE_STATE_LAST_LATITUDE, 0d);
            double tempLastLongitude = savedInstanceState.getDouble(INSTANCE_STATE_LAST_LONGITUDE, 0d);

            if (tempLastlatitude != 0.0 && tempLastLongitude != 0.0) {
                mLastLocation = new Location("");
                mLastLocation.setLatitude(savedInstanceState.getDouble(INSTANCE_STATE_LAST_LATITUDE));
                mLastLocation.setLongitude(savedInstanceState.getDouble(INSTANCE_STATE_LAST_LONGITUDE));
                mStopSearchLocation = true;
                getGoogleMapsAddress();
            }

            mStoreOldImagePath = savedInstanceState.getString(INSTANCE_STATE_IMAGE_OLD_FILE_NAME);
            mStoreNewImagePath = savedInstanceState.getString(INSTANCE_STATE_IMAGE_NEW_FILE_NAME);
            mStoreNameEditText.setText(savedInstanceState.getString(INSTANCE_STATE_IMAGE_STORE_NAME));
            mStoreCodeEditText.setText(savedInstanceState.getString(INSTANCE_STATE_IMAGE_STORE_CODE));
            savedInstanceState.containsKey(INSTANCE_STATE_LAST_ADDRESS_PARCEL);
            savedInstanceState.containsKey(INSTANCE_STATE_REAL_ADDRESS_PARCEL);
        }

        storeName = mStoreNameEditText.getText().toString() == null ? storeName :
                mStoreNameEditText.getText().toString();
        storeCode = mStoreCodeEditText.getText().toString() == null ? storeCode :
                mStoreCodeEditText.getText().toString();
        storeComment = mComment.getText().toString() == null ? storeComment :
                mComment.getText().toString();

        // Initial icon states: the picture icon is filled when a new image path is set, the text
        // fields by their contents.
        setDrawableForEditText(mStoreNewImagePath == null || mStoreNewImagePath.isEmpty(), mImageButton);
        setDrawableForEditText(storeName.isEmpty(), mStoreNameEditText);
        setDrawableForEditText(storeCode.isEmpty(), mStoreCodeEditText);
        setDrawableForEditText(storeComment.isEmpty(), mComment);
        enableOrDisableCreateStoreButton();

        setCustomColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location rawLocation) {
        // Only the first non-null reading is used: it is copied into both the reset point and the
        // pin, the camera moves, later readings are ignored, and the address is looked up.
        if (rawLocation != null && !mStopSearchLocation) {
            NeoCaldatoApplication.Companion.logInfo("LOCATION CHANGED!");
            mRealLocation = new Location(rawLocation);
            mLastLocation = new Location(rawLocation);
            updateCamera();
            mStopSearchLocation = true;
            getGoogleMapsAddress();
        }
    }

    @Override
    protected void onPermissionsCheck() {
        // Only the camera permission is requested here; a rejection shows an overlay whose button
        // opens the app settings.
        new PermissionsManager(this)
                .requestPermissions(new PermissionsManager.OnPermissionChecked() {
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
                }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the data layout's current Y as its animation anchor.
        mStoreDataLayoutY = mStoreDataLayout.getY();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(INSTANCE_STATE_IMAGE_OLD_FILE_NAME, mStoreOldImagePath);
        outState.putString(INSTANCE_STATE_IMAGE_NEW_FILE_NAME, mStoreNewImagePath);

        // Coordinates are saved only when a location exists; otherwise onCreate reads the 0
        // defaults and restores no pin.
        if (mLastLocation != null) {
            outState.putDouble(INSTANCE_STATE_LAST_LATITUDE, mLastLocation.getLatitude());
            outState.putDouble(INSTANCE_STATE_LAST_LONGITUDE, mLastLocation.getLongitude());
        }


        outState.putString(INSTANCE_STATE_IMAGE_STORE_CODE, mStoreCodeEditText.getText().toString());
        outState.putString(INSTANCE_STATE_IMAGE_STORE_NAME, mStoreNameEditText.getText().toString());

        mAddressByLocale.hasCompletedFields();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Connect the client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Disconnecting the client invalidates it.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Shows the address in black on the button; the confirmation dialog reads this text back.
     */
    public void setAddressString(String address) {
        mAddressButton.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        mAddressButton.setText(address);
    }

    @Override
    protected void setCustomColors() {
        super.setCustomColors();
        UIColorManager.getInstance().setColor(this, getToolbar(), UIColorManager.IS_PRIMARY);
    }

    /**
     * Sets the pin and the user coordinates together, so getJSONObjectToSend prefers this pick
     * over later map drags.
     */
    public void setLastLocation(LatLng latLng) {
        Location lastLocation = new Location("");
        lastLocation.setLatitude(latLng.latitude);
        lastLocation.setLongitude(latLng.longitude);
        mLastLocation = lastLocation;

        mUserLatitude = latLng.latitude;
        mUserLongitude = latLng.longitude;

        NeoCaldatoApplication.Companion.logInfo("LOCATION CHANGED! SET LOCATION (%s, %s), (%s, %s)", mUserLatitude, latLng.longitude, mLastLocation.getLatitude(), mLastLocation.getLongitude());
    }

    @Override
    protected void setUpBindWidgets() {
        setContentView(R.layout.activity_createstore);

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true);

        mAddressButton = findViewById(R.id.create_store_address_text_button);
        mStoreNameEditText = findViewById(R.id.create_store_store_name);
        mStoreCodeEditText = findViewById(R.id.create_store_store_code);
        mImageButton = findViewById(R.id.create_store_store_picture);
        mCenterMap = findViewById(R.id.create_store_update_position_button);
        mCreateStoreButton = findViewById(R.id.store_create_button);
        mLabelLayout = findViewById(R.id.set_store_location_layout);
        mStoreAddressLayout = findViewById(R.id.create_store_address_text_layout);
        mStoreDataLayout = findViewById(R.id.store_create_data_layout);
        mComment = findViewById(R.id.create_store_comment);

        // The map arrives asynchronously; onMapReady turns off zoom and rotate gestures and moves
        // the camera, which matters when the location arrived before the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_store_map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                mMap.getUiSettings().setZoomGesturesEnabled(false);
                mMap.getUiSettings().setRotateGesturesEnabled(false);
                updateCamera();
            }
        });

        setUpBindAfterMapIsReady();
    }

    /**
     * Runs only when both a location and the map exist, so whichever arrives second moves the
     * camera to zoom 17. The listener it installs replaces any earlier one and writes each camera
     * target into mLastLocation with latitude +0.0003, e.g. a target at 40.0 gives a pin latitude
     * of 40.0003; this is how dragging the map moves the pin.
     */
    public void updateCamera() {
        if (mLastLocation == null || mMap == null) {
            return;
        }

        mLastLocation.setLatitude(mLastLocation.getLatitude());
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(),
                        mLastLocation.getLongitude()), 17);
        mMap.moveCamera(center);
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                LatLng position = cameraPosition.target;
                mLastLocation.setLatitude(position.latitude + 0.0003);
                mLastLocation.setLongitude(position.longitude);
            }
        });
    }

    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate.
     */
    private static final String INSTANCE_STATE_IMAGE_NEW_FILE_NAME = "INSTANCE_STATE_IMAGE_NEW_FILE_NAME";
    private static final String INSTANCE_STATE_IMAGE_OLD_FILE_NAME = "INSTANCE_STATE_IMAGE_OLD_FILE_NAME";

    private static final String INSTANCE_STATE_IMAGE_STORE_NAME = "INSTANCE_STATE_IMAGE_STORE_NAME";
    private static final String INSTANCE_STATE_IMAGE_STORE_CODE = "INSTANCE_STATE_IMAGE_STORE_CODE";
    private static final String INSTANCE_STATE_LAST_LATITUDE = "INSTANCE_STATE_LAST_LATITUDE";
    private static final String INSTANCE_STATE_LAST_LONGITUDE = "INSTANCE_STATE_LAST_LONGITUDE";
    private static final String INSTANCE_STATE_LAST_ADDRESS_PARCEL = "INSTANCE_STATE_LAST_ADDRESS_PARCEL";
    private static final String INSTANCE_STATE_REAL_ADDRESS_PARCEL = "INSTANCE_STATE_REAL_ADDRESS_PARCEL";

    /**
     * Looks up an address on the thread pool, by name when a string is given, otherwise from
     * mLastLocation's coordinates. The first non-empty result goes into mAddressByLocale;
     * onPostExecute then updates the UI on the main thread. Several lookups can run at once, each
     * writing mAddressByLocale, and the background work reads mLastLocation while the camera
     * listener may change it.
     */
    @SuppressLint("StaticFieldLeak")
    private void getGoogleMapsAddress(final CharSequence addressString) {
        if (mLastLocation == null) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] Finding location address thread (%s, %s)",
                        mLastLocation.getLatitude(), mLastLocation.getLongitude());
                Geocoder geocoder = new Geocoder(StoreCreateView.this);
                List<Address> addressList;

                // i runs from 0 to 5, so up to six attempts; an IOException or an empty list moves
                // straight to the next try with no wait.
                for (int i = 0; i <= 5; i++) {
                    try {
                        if (addressString == null) {
                            NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] AddressString is null, using lat and long");
                            addressList = geocoder.getFromLocation(
                                    mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                        } else {
                            NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] > AddressString is %s", addressString);
                            addressList = geocoder.getFromLocationName(addressString.toString(), 1);
                        }

                        if (addressList != null && addressList.size() > 0) {
                            NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] > %s", addressList.get(0));
                            mAddressByLocale.setAddress(addressList.get(0));
                            break;
                        }
                    } catch (IOException e) {
                        NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] Trying to get geolocation address %s/5", i + 1);
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The address text changes only when the geocoded address has every required
                // field. Otherwise the previous address stays shown. The button state is always
                // re-evaluated.
                if (mAddressByLocale.hasCompletedFields()) {
                    setAddressOnAddressEditText(mAddressByLocale.getFormattedAddressByLocale(StoreCreateView.this));
                }
                enableOrDisableCreateStoreButton();
            }

            @Override
            protected void onPreExecute() {
                NeoCaldatoApplication.Companion.logInfo("[StoreCreateView] Finding location address (%s, %s)",
                        mLastLocation.getLatitude(), mLastLocation.getLongitude());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
