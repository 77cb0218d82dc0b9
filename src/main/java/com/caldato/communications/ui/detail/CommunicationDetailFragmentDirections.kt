/*
 * Builds the navigation action from the detail screen to the questionnaire screen. The companion
 * factory wraps the uuid and the read-only flag in a private action class. That class returns the
 * action id and packs both values into a Bundle under matching keys.
 */
package com.caldato.communications.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldato.communications.R

class CommunicationDetailFragmentDirections private constructor() {
  private data class ActionCommunicationDetailFragmentToQuestionnaireFragment(
    val communicationUuid: String,
    val readOnly: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_communicationDetailFragment_to_questionnaireFragment

    override fun getArguments(): Bundle {
        // Each call builds a new Bundle, and readOnly is written even when false.
        val result = Bundle()
        result.putString("communicationUuid", this.communicationUuid)
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }

  companion object {
    fun actionCommunicationDetailFragmentToQuestionnaireFragment(communicationUuid: String,
        readOnly: Boolean): NavDirections =
        ActionCommunicationDetailFragmentToQuestionnaireFragment(communicationUuid, readOnly)
  }
}
