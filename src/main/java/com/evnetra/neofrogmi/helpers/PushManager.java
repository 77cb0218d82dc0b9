/*
 * Checks Google Play services for the given Context and, when they are available, looks up the
 * logged-in user from the default Realm's current session to decide whether a push registration
 * should start. The constructor takes the session manager, the sender id string resource and the
 * default Realm. registerWithGcm then reads the first CurrentSessionModel, then its API key and
 * that key's user.
 */
package com.evnetra.neofrogmi.helpers;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.CurrentSessionModel;
import com.evnetra.neofrogmi.models.others.UserModel;

import io.realm.Realm;

public class PushManager {
    /**
     * Request code handed to the Play services error dialog, so the Activity's result callback can
     * tell which request a result belongs to.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private Context mContext;
    private Realm mDefaultRealm;
    private UserModel mLoggedUser;
    private String mSenderId;
    private SessionManager mSessionManager;

    public PushManager(Context context) {
        this.mSessionManager = SessionManager.Companion.getInstance(context);
        this.mContext = context;
        this.mSenderId = context.getString(R.string.gcm_sender_id);
        mDefaultRealm = mSessionManager.getDefaultRealm();
    }

    /**
     * Returns true only on SUCCESS. A user-recoverable error shows the resolution dialog and any
     * other error finishes the Activity; both steps need an Activity context, and both paths
     * return false.
     */
    private boolean isPlayServicesAvailable() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                if (mContext instanceof Activity) {
                    GooglePlayServicesUtil.getErrorDialog(
                            resultCode,
                            (Activity) mContext,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            } else if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }

            return false;
        }

        return true;
    }

    public void registerWithGcm(PushManager.OnRegisterOnGCM listener) {
        if (isPlayServicesAvailable()) {
            CurrentSessionModel currentSessionModel = mDefaultRealm.where(CurrentSessionModel.class)
                    .findFirst();
            // With no current session there is no user to register, so nothing happens and the
            // listener is not called.
            if (currentSessionModel == null) return;
            ApiKeyModel apikey = currentSessionModel.getCurrent_apikey();
            mLoggedUser = apikey == null ? null : apikey.getUsers();
            // Registration starts only when the user's reg id is an empty string; a null reg id,
            // like a non-empty one, skips it.
            if (mLoggedUser != null
                    && mLoggedUser.getReg_id() != null
                    && mLoggedUser.getReg_id().isEmpty()) {
                registerInBackground(listener);
            }
        }
    }

    private void registerInBackground(PushManager.OnRegisterOnGCM listener) {
    }

    public void unregisterFromGcm() {

    }

    public interface OnRegisterOnGCM {
        void onRegister(String reg_id);
    }
}
