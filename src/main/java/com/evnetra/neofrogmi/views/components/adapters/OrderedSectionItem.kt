/*
 * Items implement this so OrderedSectionedAdapter can group them into titled sections.
 */
package com.evnetra.neofrogmi.views.components.adapters

import android.content.Context

interface OrderedSectionItem {
    fun getSectionKey(ctx:Context?=null):String
}
