/*
 * Carries the values for a clickable detail row with a left icon, a right icon, styled text and
 * two callbacks.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.text.Spanned

import androidx.annotation.DrawableRes

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

/**
 * rightButtonIsClicked is mutable and starts false, rightButtonListener takes a Boolean, and both
 * listeners default to no-ops.
 */
class IconAndTextClickableItem(@DrawableRes val icon: Int, @DrawableRes val rightIcon: Int, val itemClickListener: () -> Unit = {}, val rightButtonListener: (Boolean) -> Unit = {}, var rightButtonIsClicked: Boolean = false, val spannedText: Spanned) :
        BaseDetailItem()
