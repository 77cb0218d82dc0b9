/*
 * Creates a store on the server from the phone, caches the returned store locally and uploads an
 * optional store image. A caller sets the image path and posts the store data with
 * sendRequestToCreateAStore. Its success callback writes the response into Realm as a
 * phone-created store that sorts first by distance. The caller may then call uploadStoreImage,
 * which sends the file at the shared mImageFilePath to cloud storage on a background thread.
 * Create errors are shown as toasts, and an unauthorized reply logs the user out.
 */
package com.evnetra.neofrogmi.controllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.helpers.ui.ImageManager;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;
import com.evnetra.neofrogmi.v2.data.CloudManager;
import com.evnetra.neofrogmi.v2.data.models.CloudEvent;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.views.login.LoginView;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCreateController extends NeoCaldatoController {

    private final ImageManager mImageManager;
    /**
     * Compared with the status field of a 400 response body to tell a duplicated store code from
     * other errors.
     */
    private String ERROR_STRING_DUPLICATED_STORE_CODE = "400";
    /**
     * Shared by the image helpers and the upload task; set through setImagePath or
     * setImageToUpload.
     */
    private String mImageFilePath;

    public StoreCreateController(Activity callerContext) {
        super(callerContext);
        mImageManager = new ImageManager(callerContext);
    }

    /**
     * Writes the server's store JSON into Realm in its own transaction. A runtime failure cancels
     * the transaction before rethrowing, so the Realm is not left in the middle of a write.
     */
    private StoreModel createStoreAndAssociateItToActivities(JSONObject storeData) throws JSONException {
        this.getRealm().beginTransaction();

        StoreModel newStoreModel;
        try {
            newStoreModel = this.getRealm().createOrUpdateObjectFromJson(StoreModel.class, storeData);
        } catch (RuntimeException e) {
            this.getRealm().cancelTransaction();
            throw e;
        }
        // Marks the store as created on the phone.
        newStoreModel.setWas_created_by_phone(true);
        newStoreModel.setDistance(0.001); // Just for put first key within the list

        getRealm().where(ActivityTreeModel.class)
                .isEmpty("execution_uuid")
                .equalTo("execute_on_custom_stores", Boolean.TRUE)
                .findAll();

        this.getRealm().commitTransaction();
        return newStoreModel;
    }

    /**
     * Deletes the file at the given path when the path is non-empty. Null or empty paths are
     * ignored, and only a successful delete is logged.
     */
    public void deleteStoreImageIfContains(String imagePath) {
        if (imagePath != null && !imagePath.isEmpty()) {
            File imageF = new File(imagePath);
            if (imageF.delete())
                NeoCaldatoApplication.Companion.logInfo("Successfully image deletion from StoreCreateView");
        }
    }

    public String getImageStoreName() {
        // Requires a path to be set first, since new File(null) throws NullPointerException.
        return new File(this.mImageFilePath).getName();
    }

    public boolean hasStoreImage() {
        // True only when a path is set and the file exists on disk.
        return this.mImageFilePath != null && new File(this.mImageFilePath).exists();
    }

    public void saveImageFromActivity(int requestCode, int resultCode, Intent data) {
        this.mImageManager.saveImageFromResult(requestCode, data);
    }

    public void sendRequestToCreateAStore(
            NetworkManager.HTTPRequestListener<StoreModel> listener,
            JSONObject storeData) {

        // On success, the listener receives a list holding the created store, or an empty list if
        // the response could not be parsed.
        HTTPJSONRequest(Request.Method.POST, NeoCaldatoApplication.Companion.getStoresUrl(), storeData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArrayList<StoreModel> successfulResult = new ArrayList<>();

                        try {
                            StoreModel storeCreatedModel = createStoreAndAssociateItToActivities(response);
                            successfulResult.add(storeCreatedModel);
                        } catch (JSONException e) {
                            NeoCaldatoApplication.Companion.logInfo("Error parsing StoreModel from create-storeData api, could not found key 'storeData'");
                            e.printStackTrace();
                        }

                        listener.onSuccess(successfulResult);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String responseMessage = "";

                        // A timeout shows a server-problem toast and leaves the reason empty. Any
                        // other error with no response gets "Timeout" as its reason. A 401 logs
                        // the user out and opens the login screen, and a 400 reads the body's
                        // status to choose the message.
                        if (error instanceof TimeoutError) { // by connection
                            Toast.makeText(getContext(), getContext().getString(R.string.seems_server_has_problems), Toast.LENGTH_SHORT).show();
                        } else if (error.networkResponse == null) {
                            responseMessage = "Timeout";
                        } else if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            if (getContext() != null) {
                                DialogManager.showToast(getContext(), R.string.unauthorized, Toast.LENGTH_SHORT);
                                logoutFromSession();
                                goToActivity(LoginView.class, null, true);
                            }
                        } else if (error.networkResponse.statusCode == 400) {
                            try {
                                String data = new String(error.networkResponse.data);
                                JSONObject json_obj = new JSONObject(data);
                                responseMessage = (json_obj.getString("status").equals(ERROR_STRING_DUPLICATED_STORE_CODE))
                                        ? getContext().getString(R.string.duplicated_store_code) : getContext().getString(R.string.seems_server_has_problems);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The reason is inserted into the could-not-create message, which is
                        // logged and shown for every error before the listener is told.
                        String errorMessage = String.format(getContext().getString(R.string.could_not_create_store), responseMessage);
                        NeoCaldatoApplication.Companion.logInfo(errorMessage);
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();

                        listener.onError(error);
                    }
                }
        );
    }

    public void setImagePath(String photoPath) {
        // Also passes the path to the image manager, which setImageToUpload does not do.
        this.mImageFilePath = photoPath;
        this.mImageManager.setImageFilePath(photoPath);
    }

    public void setImageToUpload(String imagePath) {
        this.mImageFilePath = imagePath;
    }

    // PUBLIC - This will upload only if local path has valid value
    @SuppressLint("StaticFieldLeak")
    public void uploadStoreImage(final ProgressListener progressListener, String companyName) {
        // Runs on the shared thread pool, so the file checks and the upload start off the calling
        // thread. The listener gets COMPLETED when no image is set, FAILED when the file is
        // missing, and otherwise the outcome reported by the cloud upload.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // If the image is not set or can't be found, only report completion or failure
                if (mImageFilePath == null || mImageFilePath.isEmpty()) {
                    ProgressEvent progressEvent = new ProgressEvent(ProgressEvent.COMPLETED_EVENT_CODE, 0);
                    progressListener.progressChanged(progressEvent);

                } else {

                    File imageFile = new File(mImageFilePath);

                    if (imageFile.exists()) {
                        // For example, company name "acme" and file /x/store.jpg give the cloud
                        // path company_acme/files/store.jpg in the images bucket.
                        String cloudPath = String.format("company_%s/files/%s", companyName, imageFile.getName());
                        final CloudEvent uploadEvent = new CloudEvent();
                        uploadEvent.setType(CloudEvent.Companion.getUPLOAD());
                        uploadEvent.setCloudBase(NeoCaldatoApplication.Companion.getS3ImagesBucket());
                        uploadEvent.setCloudPath(cloudPath);
                        uploadEvent.setLocalFullPath(imageFile.getPath());

                        CloudManager cloudManager = new CloudManager(getContext());
                        // The success and failure callbacks notify the listener. The progress
                        // callback returns without reporting.
                        cloudManager.execute(uploadEvent, () -> {
                            progressListener.progressChanged(new ProgressEvent(ProgressEvent.COMPLETED_EVENT_CODE, 0));
                            return null;
                        }, () -> {
                            progressListener.progressChanged(new ProgressEvent(ProgressEvent.FAILED_EVENT_CODE, 0));
                            return null;
                        }, (transferredBytes, totalBytes) -> {
                            return null;
                        });
                    } else {
                        NeoCaldatoApplication.Companion.logInfo(String.format("Error in StoreCreateView: Image %s not found", mImageFilePath));
                        ProgressEvent errorEvent = new ProgressEvent(ProgressEvent.FAILED_EVENT_CODE, 0);
                        progressListener.progressChanged(errorEvent);
                    }
                }

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
