/*
 * Builds QuestionnaireViewModel for a ViewModelProvider, passing it the four injected
 * dependencies; any other requested class is rejected with IllegalArgumentException.
 */
package com.caldato.communications.ui.questionnaire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.common.presentation.util.DispatchersProvider
import com.caldato.common.uri.CopyFileFromUriUtility
import com.caldato.communications.domain.usecases.GetQuestionnaire
import com.caldato.communications.domain.usecases.SendQuestionnaire
import javax.inject.Inject

class QuestionnaireViewModelFactory @Inject constructor(
    private val sendQuestionnaire: SendQuestionnaire,
    private val getQuestionnaire: GetQuestionnaire,
    private val copyFileFromUriUtility: CopyFileFromUriUtility,
    private val dispatchersProvider: DispatchersProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts QuestionnaireViewModel or any supertype of it, so the unchecked cast to T below
        // holds.
        if (modelClass.isAssignableFrom(QuestionnaireViewModel::class.java)) {
            // Argument order follows the view model constructor, where dispatchersProvider comes
            // before copyFileFromUriUtility.
            return QuestionnaireViewModel(
                sendQuestionnaire,
                getQuestionnaire,
                dispatchersProvider,
                copyFileFromUriUtility
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
