/*
 * Carries the single required string argument "communicationUuid" for the detail screen and
 * converts it between this typed class, a Bundle and a SavedStateHandle. The to methods write the
 * value under that key. The from methods read it back and throw IllegalArgumentException when the
 * key is absent or holds null, so a built instance always has a non-null uuid. All four methods
 * must use the same key string.
 */
package com.caldato.communications.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommunicationDetailFragmentArgs(
  val communicationUuid: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("communicationUuid", this.communicationUuid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("communicationUuid", this.communicationUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunicationDetailFragmentArgs {
      // Sets this class's class loader on the bundle before reading, so unparcelling uses the
      // loader that loaded this class.
      bundle.setClassLoader(CommunicationDetailFragmentArgs::class.java.classLoader)
      val __communicationUuid : String?
      if (bundle.containsKey("communicationUuid")) {
        __communicationUuid = bundle.getString("communicationUuid")
        if (__communicationUuid == null) {
          throw IllegalArgumentException("Argument \"communicationUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationUuid\" is missing and does not have an android:defaultValue")
      }
      return CommunicationDetailFragmentArgs(__communicationUuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommunicationDetailFragmentArgs {
      // Mirrors fromBundle, reading the same key with the same two checks from the saved state
      // instead of a bundle.
      val __communicationUuid : String?
      if (savedStateHandle.contains("communicationUuid")) {
        __communicationUuid = savedStateHandle["communicationUuid"]
        if (__communicationUuid == null) {
          throw IllegalArgumentException("Argument \"communicationUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationUuid\" is missing and does not have an android:defaultValue")
      }
      return CommunicationDetailFragmentArgs(__communicationUuid)
    }
  }
}
