/*
 * Builds log entries and hands them to FrogLogWriteService as Intents. It does this only while
 * remote config enables the service. Each entry carries the caller's class, method and line, the
 * message, and a Base64-encoded payload.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.content.Intent
import android.util.Log
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.helpers.encodeBase64

class Frog {

    companion object {

        // Class, method and line of the code that called mi()
        private fun getCallerLine(): String {
            try {
                // Index 0 is getCallerLine and 1 is mi, so 2 is mi's caller; calling this from
                // anywhere else shifts the frame.
                val caller = Exception().stackTrace[2]
                return caller.className + "." + caller.methodName + ":" + caller.lineNumber
            } catch (exception: Exception) {
                return ""
            }
        }

        fun mi(message: String, data: String?): Unit {

            if(!FrogLogConfig.instance.isServiceEnabled)
                return

            val location = getCallerLine()
            val intent = Intent()
            intent.putExtra("P_LOCATION", location)
            intent.putExtra("P_MESSAGE", message)
            intent.putExtra("P_RAW_DATA", data?.encodeBase64())
            Log.d("[FrogLog]", "$message, PayloadSize:${data?.length}")
            // Throws if the application context is not yet set.
            val context = NeoCaldatoApplication.getContext()!!
            FrogLogWriteService.enqueueWork(context, intent)
        }
    }
}
