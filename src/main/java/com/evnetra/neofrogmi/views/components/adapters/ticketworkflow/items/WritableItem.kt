/*
 * Describes an editable text row: icon resource, title, initial value (empty by default), enabled
 * flag, optional maxLength (null by default) and a callback for text changes.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import androidx.annotation.DrawableRes

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class WritableItem(
    @DrawableRes val icon: Int,
    val title: String,
    val value: String = "",
    val enabled: Boolean = true,
    val maxLength: Int? = null,
    val onTextChangeListener: (String) -> Unit
) : BaseDetailItem()
