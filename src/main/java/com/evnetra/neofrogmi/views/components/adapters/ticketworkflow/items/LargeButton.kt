/*
 * Holds a title and a mutable click callback that receives the clicked View and defaults to a
 * no-op.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.view.View

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LargeButton(val title: String, var onClickListener: (View) -> Unit = {}) : BaseDetailItem()
