/*
 * Holds shared string helpers. They reduce a file path to its last non-empty segment and join a
 * list into a comma string. They also build HTML snippets for an activity's property summary and
 * for labels that may be required. The two HTML builders style their text with font tags and parse
 * it through HTMLHelper into Spanned text. All members are stateless companion functions.
 */
package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class GeneralStrings {
    companion object {
        fun cleanFilepath(path: String): String {
            // For example, "dir/sub/a.jpg/" splits into [dir, sub, a.jpg, ""]. The trailing empty
            // entries are cut before the last entry is picked, which gives "a.jpg".
            val cleanPicture: String = if ("/" in path) {
                path.split("/".toRegex()).let { returnValue ->
                    //removing all the empty entries
                    returnValue.take(returnValue.indexOfLast{ it.isNotEmpty() } + 1).let { entries -> entries[entries.size - 1] }
                }
            } else {
                path
            }

            return cleanPicture
        }

        /**
         * Entries are joined as-is with commas, e.g. [a, b] gives "a,b" and an empty list gives
         * "". ImagePathHandler.stringToArray splits this form back apart.
         */
        fun convertArrayToStringSetRepresentation(pictures: List<String>): String {
            var result = ""

            if (pictures.isNotEmpty()) {
                val iterator = pictures.iterator()

                //creating the representation
                while (iterator.hasNext()) {
                    result += iterator.next()

                    if (iterator.hasNext())
                        result += ","
                }
            }

            return result
        }

        fun getFormattedPropertiesString(context: Context, activityTree: ActivityTreeModel): Spanned {
            val propertiesString = StringBuilder()

            // getColor returns an ARGB int, so toHexString gives "ffRRGGBB" for an opaque color.
            // Slicing 2..7 drops the alpha byte, e.g. "ff4caf50" becomes "4caf50". This needs an
            // alpha of at least 0x10, so that there are eight digits.
            val hexColor: String = Integer.toHexString(ContextCompat.getColor(context, R.color.colorGreen))
            val hexColorFormatted = hexColor.slice(2..7)

            // Each property that holds adds one paragraph with a coloured bold label and its
            // explanation. If neither holds, the result is an empty Spanned.
            if (activityTree.isAlways_available) {
                propertiesString
                    .append("<p>")
                    .append("<font color='#$hexColorFormatted'><b>${context.getString(R.string.always_available)}</b></font>: ")
                    .append(context.getString(R.string.this_activity_is_always_available))
                    .append("</p>")
            }

            // Only the exact string "true" counts.
            if (activityTree.getProperty("mandatory_answers") == "true") {
                propertiesString
                    .append("<p>")
                    .append("<font color='#$hexColorFormatted'><b>${context.getString(R.string.mandatory_answers)}</b></font>: ")
                    .append(context.getString(R.string.mandatory_answers_explanation))
                    .append("</p>")
            }

            return HTMLHelper.toHTML(propertiesString.toString())
        }

        /**
         * The text is parsed as HTML too. The red "(*)" is added only when showMark is true.
         */
        fun getRequiredWithAsterix(text: String, showMark: Boolean = false): Spanned =
            HTMLHelper.toHTML("$text${if (showMark) "<font color='#ff0000'>(*)</font>" else ""}")
    }
}
