/*
 * Typed holder for the single required folder argument of the documents screen. toBundle and
 * toSavedStateHandle write it under the key "folder", and fromBundle and fromSavedStateHandle read
 * it back, so both directions must use that same key. Each direction decides at runtime whether
 * FolderViewState is stored as Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither.
 */
package com.caldato.mydocuments.ui.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.caldato.mydocuments.ui.folder.FolderViewState
import java.io.Serializable

data class MyDocumentsFragmentArgs(
  val folder: FolderViewState
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both is written with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(FolderViewState::class.java)) {
      result.putParcelable("folder", this.folder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderViewState::class.java)) {
      result.putSerializable("folder", this.folder as Serializable)
    } else {
      throw UnsupportedOperationException(FolderViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FolderViewState::class.java)) {
      // Same Parcelable-first choice as toBundle, stored in a SavedStateHandle.
      result.set("folder", this.folder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderViewState::class.java)) {
      result.set("folder", this.folder as Serializable)
    } else {
      throw UnsupportedOperationException(FolderViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyDocumentsFragmentArgs {
      // Lets the bundle find FolderViewState's class when unparcelling it.
      bundle.setClassLoader(MyDocumentsFragmentArgs::class.java.classLoader)
      val __folder : FolderViewState?
      if (bundle.containsKey("folder")) {
        if (Parcelable::class.java.isAssignableFrom(FolderViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderViewState::class.java)) {
          // bundle.get returns whichever form was stored, and the cast restores the concrete type.
          __folder = bundle.get("folder") as FolderViewState?
        } else {
          throw UnsupportedOperationException(FolderViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case gets its own message.
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      return MyDocumentsFragmentArgs(__folder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyDocumentsFragmentArgs {
      // Mirrors fromBundle for a SavedStateHandle, with the same missing-key and null checks.
      val __folder : FolderViewState?
      if (savedStateHandle.contains("folder")) {
        if (Parcelable::class.java.isAssignableFrom(FolderViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderViewState::class.java)) {
          __folder = savedStateHandle.get<FolderViewState?>("folder")
        } else {
          throw UnsupportedOperationException(FolderViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      return MyDocumentsFragmentArgs(__folder)
    }
  }
}
