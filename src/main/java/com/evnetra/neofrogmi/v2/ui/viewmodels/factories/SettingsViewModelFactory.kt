package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.ui.viewmodels.SettingsViewModel

/**
 * SettingsViewModel needs no dependencies, so no activity has to be set before create.
 */
open class SettingsViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so any requested type yields a SettingsViewModel.
        return SettingsViewModel() as T
    }
}
