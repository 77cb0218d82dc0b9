/*
 * Holds a title and a mutable click callback with no arguments that defaults to a no-op.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LargePurpleButton(val title: String, var onClickListener: () -> Unit = {}) : BaseDetailItem()
