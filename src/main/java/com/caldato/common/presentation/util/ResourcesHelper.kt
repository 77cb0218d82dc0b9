/*
 * Injectable wrapper that resolves string resource ids to text through the application Context.
 */
package com.caldato.common.presentation.util

import android.content.Context
import javax.inject.Inject

class ResourcesHelper @Inject constructor(private val applicationContext: Context) {
    fun messageFromStringId(stringID: Int): String {
        return applicationContext.getString(stringID)
    }
}
