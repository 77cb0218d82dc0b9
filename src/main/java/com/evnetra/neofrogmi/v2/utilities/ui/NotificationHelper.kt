package com.evnetra.neofrogmi.v2.utilities.ui

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

/**
 * Builder-style front for NeoCaldatoApplication.showNotification: set the texts, the screen the
 * tap opens and its extras, then show it under an id.
 */
class NotificationHelper(private val context: Context) {

    private var title: String = ""
    private var subject: String = ""
    private var nextClass: Class<*>? = null
    private val extras = HashMap<String, String>()

    fun cancelNotifications(id: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(id)
    }

    fun setTitle(title: String?) {
        this.title = title ?: ""
    }

    fun setSubject(subject: String?) {
        this.subject = subject ?: ""
    }

    fun setNextClass(nextClass: Class<*>) {
        this.nextClass = nextClass
    }

    fun putIntentExtra(key: String, value: String) {
        extras[key] = value
    }

    /**
     * With no next class set, the notification carries no intent of its own and only the back
     * class is used.
     */
    fun showNotification(backClass: Class<*>?, id: Int, autoCancel: Boolean) {
        val intent = nextClass?.let { Intent(context, it) }
        intent?.let {
            extras.forEach { (key, value) -> it.putExtra(key, value) }
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        NeoCaldatoApplication.showNotification(intent, backClass, title, subject, id,
            ContextCompat.getColor(context, R.color.colorPrimary), autoCancel)
            .showNotification(id)
    }
}
