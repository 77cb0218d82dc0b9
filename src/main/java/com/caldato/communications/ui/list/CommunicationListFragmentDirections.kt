/*
 * Builds the navigation action from the communication list to the detail screen. The companion
 * factory returns NavDirections that carry the detail action id and a bundle holding the uuid. The
 * private constructor means callers can only use the factory.
 */
package com.caldato.communications.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldato.communications.R

class CommunicationListFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same uuid compare equal.
   */
  private data class ActionCommunicationListToCommunicationDetailFragment(
    val communicationUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_communicationList_to_communicationDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The uuid is stored under the key communicationUuid.
        result.putString("communicationUuid", this.communicationUuid)
        return result
      }
  }

  companion object {
    fun actionCommunicationListToCommunicationDetailFragment(communicationUuid: String):
        NavDirections = ActionCommunicationListToCommunicationDetailFragment(communicationUuid)
  }
}
