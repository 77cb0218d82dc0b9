/*
 * Handles Firebase Cloud Messaging callbacks. When a push arrives, its data map is logged and
 * passed to a handler built by PushHandlerFactory. When a token is refreshed, the token is stored,
 * the token-sent flag is cleared and FCMServerRequestWorker is enqueued to register it. That
 * cleared flag is the one FCMRegistrationWorker checks before it decides whether to resend.
 */
package com.evnetra.neofrogmi.v2.base.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker
import com.evnetra.neofrogmi.v2.components.pushdatahandlers.PushHandlerFactory

class CaldatoFCMIDListenerService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        NeoCaldatoApplication.logInfo("Push received: " + remoteMessage.data)
        Frog.mi("Push received", remoteMessage.data.toString())

        // If buildHandler returns null, the safe call skips the push without performing any
        // action.
        PushHandlerFactory
            .buildHandler(this, data)
            ?.performAction()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        NeoCaldatoApplication.logInfo("[FCMToken] Refreshed token $token")
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SharedPreferencesHelper.CURRENT_FCM_TOKEN,
            token
        )
        // The flag must be cleared before the worker is enqueued. It stays false until
        // FCMServerRequestWorker gets status 200 or 202 back, so FCMRegistrationWorker resends
        // even without force until then.
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SharedPreferencesHelper.FCM_TOKEN_SENT,
            false
        )
        FCMServerRequestWorker.newInstance()
    }
}
