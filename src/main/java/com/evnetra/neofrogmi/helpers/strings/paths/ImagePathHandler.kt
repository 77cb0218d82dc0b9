/*
 * Converts lists of image names between a comma-joined string and list form, prefixes a folder
 * path to each name, and strips paths down to bare file names. It also builds the jpg file name
 * for a question's image. The name is built from an optional-field flag, a repetition id, the
 * question type, its uuid and a caller suffix. All functions sit in a stateless companion object.
 * Joining and path stripping are handed to GeneralStrings.
 */
package com.evnetra.neofrogmi.helpers.strings.paths

import com.evnetra.neofrogmi.helpers.strings.texts.GeneralStrings
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils

class ImagePathHandler {
    companion object {
        /**
         * Copies the array into an ArrayList and hands it to the list overload, so both overloads
         * give the same result.
         */
        fun appendPathForEach(pictures: Array<String>, path: String) =
            appendPathForEach(ArrayList<String>(pictures.asList()), path)

        fun appendPathForEach(pictures: ArrayList<String>, path: String): List<String> {
            // Joins with a single slash, e.g. path "img" and picture "a.jpg" give "img/a.jpg".
            return pictures.map { picture -> "${path}/${picture}" }
        }

        fun arrayToString(pictures: List<String>) = GeneralStrings.convertArrayToStringSetRepresentation(pictures)

        fun cleanPaths(pictures: ArrayList<String>?): ArrayList<String> {
            val cleanPictures = arrayListOf<String>()
            // A null list gives an empty result. Each entry is reduced to its last non-empty path
            // segment, in order.
            pictures?.forEach { picture ->
                val cleanAnswer = GeneralStrings.cleanFilepath(picture)

                cleanPictures.add(cleanAnswer)
            }

            return cleanPictures
        }

        fun getImageFilename(
            isOptionalField: Boolean,
            question: QuestionModel,
            suffix: String,
            repetitionId: String? = null
        ): String {
            val optionalId: String = if (isOptionalField) "optional_" else ""
            // A repetition id "3" becomes the prefix "3_". A null or empty id adds nothing.
            val repId: String = if (!repetitionId.isNullOrEmpty()) String.format("%s_", repetitionId) else ""

            return when {
                // The optional-field check comes first, so an optional field always gets the
                // camera prefix whatever the question type. For example, optional with rep "3",
                // uuid "q1" and suffix "0" gives "camera_optional_3_q1_0.jpg".
                isOptionalField || question.type == QuestionModel.TYPE_PICTURE -> String.format(
                    "camera_%s%s%s_%s.jpg", optionalId, repId, question.uuid, suffix
                )
                question.type == QuestionModel.TYPE_DRAW -> String.format("draw_%s%s%s_%s.jpg", optionalId, repId, question.uuid, suffix)
                question.type == QuestionModel.TYPE_SIGNATURE -> String.format("signature_%s%s%s_%s.jpg", optionalId, repId, question.uuid, suffix)
                else -> "invalid_format.jpg"
            }
        }

        fun stringToArray(pictures: String): ArrayList<String>? {
            val cleanPictures = arrayListOf<String>()

            if (!StringFormatUtils.isNullOrEmpty(pictures)) {
                // Trailing empty entries are dropped but inner ones are kept: "a,b,," gives [a, b]
                // and "a,,b" gives [a, "", b].
                clearEmptyEntries(pictures.split(",".toRegex())).forEach{
                        picture -> cleanPictures.add(picture)
                }
            }

            return cleanPictures
        }

        // Drops the trailing empty entries
        private fun clearEmptyEntries(elements: List<String>): Array<String>{
            // If every entry is empty, the index is -1, so take(0) returns an empty array.
            val lastEntry = elements.indexOfLast{
                it.isNotEmpty()
            }

            return elements.take(lastEntry + 1).toTypedArray()
        }
    }
}
