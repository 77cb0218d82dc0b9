/*
 * Converts the two navigation arguments, a title string and a DocumentViewState, to and from a
 * Bundle or a SavedStateHandle. The write methods store the values under the keys "dynamicTitle"
 * and "document", and the read methods look up the same keys, so a key renamed on one side must be
 * renamed on the other. DocumentViewState is stored as a Parcelable when it implements that
 * interface, otherwise as a Serializable, and any other type ends in
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when either key is
 * absent or holds null.
 */
package com.caldato.mydocuments.ui.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.caldato.mydocuments.ui.documents.DocumentViewState
import java.io.Serializable

data class DocInAppWebViewFragmentArgs(
  val dynamicTitle: String,
  val document: DocumentViewState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dynamicTitle", this.dynamicTitle)
    // The check is on the class, not the instance, so every call takes the same branch; Parcelable
    // wins when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
      result.putParcelable("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
      result.putSerializable("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice, for
   * callers that hold a SavedStateHandle rather than a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dynamicTitle", this.dynamicTitle)
    if (Parcelable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
      result.set("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
      result.set("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocInAppWebViewFragmentArgs {
      // Points the bundle at this class's class loader before reading, so a Parcelable or
      // Serializable DocumentViewState can be rebuilt from the app's own classes.
      bundle.setClassLoader(DocInAppWebViewFragmentArgs::class.java.classLoader)
      val __dynamicTitle : String?
      if (bundle.containsKey("dynamicTitle")) {
        __dynamicTitle = bundle.getString("dynamicTitle")
        // A key that is present but holds null is rejected just like a missing key, because both
        // constructor parameters are non-null.
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __document : DocumentViewState?
      if (bundle.containsKey("document")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
          // The cast throws ClassCastException if the stored value has another type; a stored null
          // passes the cast and is caught by the check below.
          __document = bundle.get("document") as DocumentViewState?
        } else {
          throw UnsupportedOperationException(DocumentViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      return DocInAppWebViewFragmentArgs(__dynamicTitle, __document)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocInAppWebViewFragmentArgs {
      val __dynamicTitle : String?
      if (savedStateHandle.contains("dynamicTitle")) {
        __dynamicTitle = savedStateHandle["dynamicTitle"]
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __document : DocumentViewState?
      if (savedStateHandle.contains("document")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentViewState::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
          __document = savedStateHandle["document"]
        } else {
          throw UnsupportedOperationException(DocumentViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      return DocInAppWebViewFragmentArgs(__dynamicTitle, __document)
    }
  }
}
