/*
 * Builds the navigation request that moves from the documents screen to the in-app web view
 * screen, carrying a title string and a DocumentViewState. Callers get a NavDirections from the
 * companion factory, and the navigation component reads getActionId to pick the destination and
 * getArguments to fill its argument Bundle.
 */
package com.caldato.mydocuments.ui.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caldato.mydocuments.R
import java.io.Serializable

class MyDocumentsFragmentDirections private constructor() {
  private data class ActionMyDocumentsFragmentToDocInAppWebViewFragment(
    public val dynamicTitle: String,
    public val document: DocumentViewState
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myDocumentsFragment_to_docInAppWebViewFragment

      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("dynamicTitle", this.dynamicTitle)
        // The branch follows DocumentViewState's declared type, not the runtime object, and
        // Parcelable is tried first, so a type implementing both is stored as a Parcelable under
        // the key document.
        if (Parcelable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
          result.putParcelable("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentViewState::class.java)) {
          result.putSerializable("document", this.document as Serializable)
        } else {
          // With neither interface, the request is still built, but it fails here when navigation
          // asks for its arguments.
          throw UnsupportedOperationException(DocumentViewState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionMyDocumentsFragmentToDocInAppWebViewFragment(dynamicTitle: String,
        document: DocumentViewState): NavDirections = ActionMyDocumentsFragmentToDocInAppWebViewFragment(dynamicTitle, document)
  }
}
