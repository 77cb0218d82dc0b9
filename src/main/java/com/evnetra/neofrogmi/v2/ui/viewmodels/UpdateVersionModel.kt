/*
 * Holds an update notice parsed from JSON by Gson. isHigh is true only when priority exactly
 * equals "high", case included.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import com.google.gson.Gson

data class UpdateVersionModel(val priority: String = "", val version: String = "", var availableUpdate:Boolean = false)
{

    val isHigh : Boolean get() = priority == "high"

    companion object
    {
        fun fromString(value:String): UpdateVersionModel = Gson().fromJson(value, UpdateVersionModel::class.java)
    }
}
