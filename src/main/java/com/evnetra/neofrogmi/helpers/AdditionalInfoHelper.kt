/*
 * Holds additional info as key/value pairs in a Hashtable and converts to and from a text form of
 * "key:value" entries joined by semicolons. The text can come from a string, from a ScreenModel,
 * or from the additionalInfo property setter. Each of these replaces the whole table through
 * parseAdditionalInfo. Callers can then read and change single keys. Writing the text back out
 * walks the table again, so entry order follows the Hashtable's enumeration rather than the input.
 */
package com.evnetra.neofrogmi.helpers

import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import java.io.File
import java.util.Enumeration
import java.util.Hashtable

open class AdditionalInfoHelper {
    var hashTable: Hashtable<String, String> = Hashtable()
    private var mScreenModel: ScreenModel? = null

    constructor() {}
    /**
     * A null or empty string yields an empty table instead of a parse.
     */
    constructor(additionalInfo: String?) {
        hashTable = Hashtable()
        hashTable = if (!StringFormatUtils.isNullOrEmpty(additionalInfo)) {
            parseAdditionalInfo(additionalInfo!!)
        } else {
            Hashtable()
        }
    }

    constructor(screenModel: ScreenModel) {
        hashTable = Hashtable()
        if (!StringFormatUtils.isNullOrEmpty(screenModel.additional_info)) {
            val additionalInfo = screenModel.additional_info
            hashTable = parseAdditionalInfo(additionalInfo!!)
        }
    }

    /**
     * Example: "a:1;b:x:y;c" gives a→"1", b→"x:y" and c→"". A repeated key keeps its last value.
     * Trailing semicolons are dropped, but an empty segment in the middle stores the key "" with
     * value "".
     */
    private fun parseAdditionalInfo(additionalInfo: String): Hashtable<String, String> {
        val output: Hashtable<String, String> = Hashtable<String, String>()
        if (additionalInfo.isEmpty()) {
            return output
        }
        val infoSplit =
            additionalInfo.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in infoSplit) {
            // split on the first colon that is not next to a quote
            val parts = s.split("(?<!\"):(?!\")".toRegex(), 2).toTypedArray()
            if (parts.size > 1) {
                output[parts[0]] = parts[1]
            } else {
                output[parts[0]] = ""
            }
        }
        return output
    }

    fun count(): Int {
        return hashTable.size
    }

    var additionalInfo: String
        /**
         * The JvmName renames the property accessors so they do not clash on the JVM with the
         * explicit getAdditionalInfo and setAdditionalInfo functions, which have the same
         * signatures.
         */
        @JvmName("additionalInfoValue") get() = getAdditionalInfo()
        @JvmName("additionalInfoValue") set(value) = setAdditionalInfo(value)

    fun setAdditionalInfo(additionalInfo: String) {
        hashTable = parseAdditionalInfo(additionalInfo)
    }

    /**
     * The entry order follows the Hashtable, so {a→1, b→2} may come out as "b:2;a:1". A value
     * containing ';' is split into separate entries if the result is parsed again.
     */
    fun getAdditionalInfo(): String {
        val strings: Enumeration<String> = hashTable.keys()
        var output = ""
        while (strings.hasMoreElements()) {
            val key = strings.nextElement()
            output += String.format("%s:%s", key, hashTable[key])
            if (strings.hasMoreElements()) {
                output += ";"
            }
        }
        return output
    }

    /**
     * The array is sized from the table and filled in enumeration order, so it lines up with
     * getAdditionalInfo's order only as long as the table is not changed between the two calls.
     */
    val keysArray: Array<String?>
        get() {
            val keys = arrayOfNulls<String>(hashTable.size)
            val strings: Enumeration<String> = hashTable.keys()
            var i = 0
            while (strings.hasMoreElements()) {
                keys[i] = strings.nextElement()
                i++
            }
            return keys
        }

    /**
     * A missing key and a key stored with an empty value both return "", so use hasKey to tell
     * them apart.
     */
    fun getValueFromKey(key: String): String {
        return if (hashTable.containsKey(key)) {
            hashTable[key]!!
        } else {
            ""
        }
    }

    /**
     * Returns the Hashtable's live entry view, so removing or changing entries through it changes
     * this helper's table.
     */
    fun geyKeys(): MutableSet<MutableMap.MutableEntry<String, String>>? {
        return hashTable.entries
    }

    fun hasKey(key: String): Boolean {
        return hashTable.containsKey(key)
    }

    fun putKeyValue(key: String, value: String) {
        hashTable[key] = value
    }

    @Deprecated(
        message = "This is used for the trasition of the path change",
        replaceWith = ReplaceWith("putKeyValue()")
    )
    /**
     * Only the last path segment is used as the key, so "/a/b/photo.jpg" is stored under
     * "photo.jpg", and two paths with the same file name overwrite each other.
     */
    fun putKeyValueFromFile(key: String, value: String) {
        val file = File(key)
        val fileName = file.name
        hashTable[fileName] = value
    }
}
