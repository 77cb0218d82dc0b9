/*
 * Pairs a pager page's fragment with the tab title shown for it.
 */
package com.caldato.storework.ui.home

import androidx.fragment.app.Fragment

data class PagerItems(val fragment: Fragment, val title: String)
