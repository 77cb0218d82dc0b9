/*
 * Builds the navigation request from the folder list to the documents screen, carrying one
 * FolderViewState. The companion factory wraps the folder, and the navigation component reads
 * getActionId for the destination and getArguments for a Bundle that holds the folder under the
 * key folder.
 */
package com.caldato.mydocuments.ui.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caldato.mydocuments.R
import java.io.Serializable

class FolderFragmentDirections private constructor() {
  private data class ActionFolderFragmentToMyDocumentsFragment(
    public val folder: FolderViewState
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_folderFragment_to_myDocumentsFragment

      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch follows FolderViewState's declared type, and Parcelable wins over
        // Serializable. A type with neither interface makes getArguments throw when navigation
        // reads it.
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
  }

  public companion object {
    public fun actionFolderFragmentToMyDocumentsFragment(folder: FolderViewState): NavDirections =
        ActionFolderFragmentToMyDocumentsFragment(folder)
  }
}
