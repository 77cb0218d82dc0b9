/*
 * Carries the two arguments the questionnaire screen needs, a communication UUID and a read-only
 * flag, in a form the Navigation library can pass along. Values are written with toBundle or
 * toSavedStateHandle and read back with fromBundle or fromSavedStateHandle. All four use the same
 * keys, "communicationUuid" and "readOnly", so a renamed key on one side breaks the other. Both
 * readers throw IllegalArgumentException when either key is absent or the UUID is null.
 */
package com.caldato.communications.ui.questionnaire

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class QuestionnaireFragmentArgs(
    val communicationUuid: String,
    val readOnly: Boolean
) : NavArgs {
    /**
     * Because the keys match those fromBundle reads, fromBundle(args.toBundle()) yields an object
     * equal to args.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("communicationUuid", this.communicationUuid)
        __result.putBoolean("readOnly", this.readOnly)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("communicationUuid", this.communicationUuid)
        __result.set("readOnly", this.readOnly)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.setClassLoader(QuestionnaireFragmentArgs::class.java.classLoader)
            val __communicationUuid : String?
            if (bundle.containsKey("communicationUuid")) {
                __communicationUuid = bundle.getString("communicationUuid")
                // The key is present here, so a null result means a null was stored under it,
                // which the non-null property cannot hold.
                if (__communicationUuid == null) {
                    throw IllegalArgumentException("Argument \"communicationUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"communicationUuid\" is missing and does not have an android:defaultValue")
            }
            val __readOnly : Boolean
            if (bundle.containsKey("readOnly")) {
                // getBoolean returns a primitive, so a present key always yields true or false and
                // no null check is needed, unlike the handle path.
                __readOnly = bundle.getBoolean("readOnly")
            } else {
                throw IllegalArgumentException("Required argument \"readOnly\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireFragmentArgs(__communicationUuid, __readOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnaireFragmentArgs {
            val __communicationUuid : String?
            if (savedStateHandle.contains("communicationUuid")) {
                __communicationUuid = savedStateHandle["communicationUuid"]
                if (__communicationUuid == null) {
                    throw IllegalArgumentException("Argument \"communicationUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"communicationUuid\" is missing and does not have an android:defaultValue")
            }
            val __readOnly : Boolean?
            if (savedStateHandle.contains("readOnly")) {
                // Handle values are untyped, so the flag is read as a nullable Boolean and a
                // stored null is rejected below.
                __readOnly = savedStateHandle["readOnly"]
                if (__readOnly == null) {
                    throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readOnly\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null after the checks above, so they pass to the
            // non-null constructor parameters.
            return QuestionnaireFragmentArgs(__communicationUuid, __readOnly)
        }
    }
}
