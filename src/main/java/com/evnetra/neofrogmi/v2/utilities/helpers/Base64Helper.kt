/*
 * Converts between plain strings and Base64 text, always treating the plain side as UTF-8 bytes.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class Base64Helper {

    companion object {

        private const val encoding = "UTF-8"

        fun decode(cip: String?): String? {
            // The decoded bytes are read as UTF-8 text, whatever the original bytes were.
            val data: ByteArray = Base64.decode(cip, Base64.DEFAULT)
            return try {
                String(data, Charset.forName(encoding))
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
                null
            }
        }

        fun encode(text: String?): String {
            // A null input gives an empty string instead of an exception.
            if (text == null) return ""
            val base64: String
            try {
                // Base64.DEFAULT inserts line breaks, including a trailing newline, into the
                // output.
                base64 = Base64.encodeToString(text.toByteArray(charset(encoding)), Base64.DEFAULT)
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
                return  ""
            }
            return base64
        }
    }
}
