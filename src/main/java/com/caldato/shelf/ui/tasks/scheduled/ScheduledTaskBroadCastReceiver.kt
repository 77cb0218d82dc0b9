/*
 * Passes the boolean extra of "uploaded_checklist" broadcasts to the callback, using false when
 * the extra is missing.
 */
package com.caldato.shelf.ui.tasks.scheduled

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScheduledTaskBroadCastReceiver(val callback: (status : Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == "uploaded_checklist")
            callback.invoke(intent.getBooleanExtra("uploaded_checklist", false))
    }
}
