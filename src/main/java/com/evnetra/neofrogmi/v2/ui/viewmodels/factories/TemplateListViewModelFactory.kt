/*
 * Creates a TemplateViewModel from the session repository and four template and tag use cases
 * given at construction. No further setup is needed before create. Each call returns a new view
 * model, whatever modelClass was requested.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTemplatesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RemoveTemplateUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RetrieveTagsLocallyUseCase
import com.evnetra.neofrogmi.v2.ui.viewmodels.TemplateViewModel

class TemplateListViewModelFactory(
    private val sessionRepository: IUserSessionRepository,
    private val getTemplateUseCase: GetTemplateUseCase,
    private val retrieveTagsLocally: RetrieveTagsLocallyUseCase,
    private val removeTemplateUseCase: RemoveTemplateUseCase,
    private val downloadTemplatesUseCase: DownloadTemplatesUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The same five dependency instances go to every view model this factory creates, so all of
     * them share those objects.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TemplateViewModel(
            sessionRepository,
            getTemplateUseCase,
            retrieveTagsLocally,
            removeTemplateUseCase,
            downloadTemplatesUseCase
        ) as T
    }
}
