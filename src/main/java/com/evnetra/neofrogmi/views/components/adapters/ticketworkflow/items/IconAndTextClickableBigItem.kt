/*
 * Carries the values for one clickable detail row: a left icon, styled text and a click callback.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.text.Spanned

import androidx.annotation.DrawableRes

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

/**
 * The right icon may be null, its tint defaults to R.color.colorGray2, and the click callback
 * defaults to a no-op.
 */
class IconAndTextClickableBigItem(@DrawableRes val icon: Int, @DrawableRes val rightIcon: Int? = null, var rightIconTintColor: Int = R.color.colorGray2, val itemClickListener: () -> Unit = {}, var spannedText: Spanned) :
        BaseDetailItem()
