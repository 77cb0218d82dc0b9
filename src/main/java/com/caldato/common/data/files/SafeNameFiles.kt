/*
 * Turns arbitrary text into an ASCII-only name for files. Accented Latin letters are first mapped
 * to their base letters through the fold-based replace helper, and spaces and slashes are swapped.
 * A regex then deletes every remaining character outside its allowed set.
 */
package com.caldato.common.data.files

import kotlin.text.Regex

object SafeNameFiles {

    /**
     * Input like "Árbol ñu.pdf" becomes "Arbol_nu.pdf". Letters missing from the table, such as
     * "ß", are not mapped and are removed by the regex. Empty input stays empty.
     */
    fun buildSafeName(input: String): String {
        val regexToSanitize = Regex("[^a-zA-Z0-9-_/.]")
        return input
            .replace(
                "á" to "a",
                "é" to "e",
                "í" to "i",
                "ó" to "o",
                "ú" to "u",
                "Á" to "A",
                "É" to "E",
                "Í" to "I",
                "Ó" to "O",
                "Ú" to "U",
                "À" to "A",
                "È" to "E",
                "Ì" to "I",
                "Ò" to "O",
                "Ù" to "U",
                "à" to "a",
                "è" to "e",
                "ì" to "i",
                "ò" to "o",
                "ù" to "u",
                "Ä" to "A",
                "Ë" to "E",
                "Ï" to "I",
                "Ö" to "O",
                "Ü" to "U",
                "ä" to "a",
                "ë" to "e",
                "ï" to "i",
                "ö" to "o",
                "ü" to "u",
                "Â" to "A",
                "Ê" to "E",
                "Î" to "I",
                "Ô" to "O",
                "Û" to "U",
                "â" to "a",
                "ê" to "e",
                "î" to "i",
                "ô" to "o",
                "û" to "u",
                "î" to "i",
                "Î" to "I",
                "ć" to "c",
                "Ć" to "C",
                "Ç" to "C",
                "ç" to "c",
                "Č" to "C",
                "č" to "c",
                "ñ" to "n",
                "Ñ" to "N",
                " " to "_",
                "/" to "-"
            )
            .replace(regexToSanitize, "")
    }

    /**
     * Applies each pair in argument order to the output of the previous one, so a pair can act on
     * text produced by an earlier replacement. As a member extension it is callable only inside
     * this object's scope.
     */
    fun String.replace(vararg replacements: Pair<String, String>): String {
        return replacements.fold(this) { target, pair ->
            target.replace(pair.first, pair.second)
        }
    }
}
