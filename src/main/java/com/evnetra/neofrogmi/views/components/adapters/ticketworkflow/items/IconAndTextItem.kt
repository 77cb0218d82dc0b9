/*
 * Carries a drawable icon and styled text for a detail row with no click callback, plus optional
 * budget text that defaults to null.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.text.Spanned

import androidx.annotation.DrawableRes

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class IconAndTextItem(@DrawableRes val icon: Int, val spannedText: Spanned, val budgetText: String? = null) :
        BaseDetailItem()
