package com.evnetra.neofrogmi.views.components.fragments.ticketworkflow

import androidx.fragment.app.Fragment

/**
 * One tab definition for the WORKFLOW view pager.
 */
data class PagerItems(
    val fragment: Fragment,
    val title: String,
)
