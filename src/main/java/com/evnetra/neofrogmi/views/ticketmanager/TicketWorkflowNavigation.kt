/*
 * Navigation contract for ticket workflow screens: show templates from a tag list, open a tag, and
 * update the header.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel

import java.util.LinkedList

interface TicketWorkflowNavigation {

    fun setTemplateFragment(tags: LinkedList<TagNavigationViewModel.TagPresentationModel>)

    fun setTagFragment(idTag: String? = null, forceDownload: Boolean)

    fun updateHeader(title: String?, action: HeaderAction = HeaderAction.None)
}
