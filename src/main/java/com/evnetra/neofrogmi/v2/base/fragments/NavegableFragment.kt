/*
 * Contract for fragments that draw themselves from a TagNavigationViewModel.
 */
package com.evnetra.neofrogmi.v2.base.fragments

import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel

interface NavegableFragment {
    val tagViewModel: TagNavigationViewModel
    fun draw()
}
