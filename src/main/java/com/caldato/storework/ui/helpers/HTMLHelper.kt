/*
 * Converts HTML text to a styled Spanned using legacy parsing mode.
 */
package com.caldato.storework.ui.helpers

import android.text.Html
import android.text.Spanned

object HTMLHelper {

    fun toHTML(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

}
