/*
 * An empty androidx ViewModel with no state or behavior.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

}
