/*
 * Parses an HTML string into styled Spanned text using the platform's legacy parsing mode.
 */
package com.evnetra.neofrogmi.helpers.strings

import android.text.Html
import android.text.Spanned

object HTMLHelper {
    fun toHTML(text: String): Spanned {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
