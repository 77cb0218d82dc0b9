/*
 * Turns a shelf-manager push payload into a notification. performAction logs the payload indented
 * by four spaces, then showNotification builds the notification through NeoCaldatoApplication with
 * a class-name intent, posts it under a randomized id and vibrates. A missing title or body makes
 * getString throw before anything is posted.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler.Companion.NotificationId
import com.evnetra.neofrogmi.views.HomeView

import org.json.JSONObject

class ShelManagerHandler(context: Context, json: JSONObject) : BasePushHandler(context, json) {

    companion object {
        const val SHELF_MANAGER = "com.caldato.shelf.HomeShelf"
    }

    override fun performAction() {
        Log.i("ShelManagerHandler", "${json.toString(4)} ")
        showNotification()
    }

    private fun notificationBuilder(): NeoCaldatoApplication.Companion.CaldatoNotification {
        return NeoCaldatoApplication.showNotification(
            shelManagerIntent(), HomeView::class.java,
            json.getString("title"), json.getString("body"), NotificationId.NOTIFICATION_SHELF_MANAGER,
            ContextCompat.getColor(context, R.color.colorPrimaryDark2), false
        )
    }

    /**
     * The intent resolves the activity by class name string, so no compile-time reference to it is
     * needed, and it carries no extras.
     */
    private fun shelManagerIntent(): Intent = Intent().setClassName(context, SHELF_MANAGER)

    fun showNotification() {
        // The offset lies in 0..100 inclusive, so a draw of 37 posts under
        // NOTIFICATION_SHELF_MANAGER + 37 and successive pushes usually get separate ids.
        val randId = (0..100).random()
        val id = NotificationId.NOTIFICATION_SHELF_MANAGER + randId
        notificationBuilder().showNotification(id)
        vibrate()
    }

}
