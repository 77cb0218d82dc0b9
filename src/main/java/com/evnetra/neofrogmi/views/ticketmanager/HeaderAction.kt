/*
 * Closed set of header actions, adding a tag, PopTag or None, so a when over it can be exhaustive.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel

sealed class HeaderAction {
    class AddTag(val tag: TagNavigationViewModel.TagPresentationModel) : HeaderAction()
    object PopTag : HeaderAction()
    object None : HeaderAction()
}
