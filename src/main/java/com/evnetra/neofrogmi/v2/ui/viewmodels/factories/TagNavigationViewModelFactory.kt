/*
 * Supplies a TagNavigationViewModel built from the session repository and five tag use cases held
 * by the factory. Nothing needs to be set after construction, so create can be called at any time.
 * Each call builds a new view model that shares the same dependency instances. The requested
 * modelClass is not checked.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagTitlesUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.DownloadTagsByPathUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelNameUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagLevelUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTagsByPathUseCase
import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel

class TagNavigationViewModelFactory(
    private val sessionRepository: IUserSessionRepository,
    private val downloadTagsByPathUseCase: DownloadTagsByPathUseCase,
    private val downloadTagTitlesUseCase: DownloadTagTitlesUseCase,
    private val getTagLevelUseCase: GetTagLevelUseCase,
    private val getTagLevelNameUseCase: GetTagLevelNameUseCase,
    private val getTagsByPathUseCase: GetTagsByPathUseCase,

) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a TagNavigationViewModel cast to T, with arguments in
     * the order its constructor takes them.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TagNavigationViewModel(
            sessionRepository,
            downloadTagsByPathUseCase,
            downloadTagTitlesUseCase,
            getTagLevelUseCase,
            getTagLevelNameUseCase,
            getTagsByPathUseCase

        ) as T
    }
}
