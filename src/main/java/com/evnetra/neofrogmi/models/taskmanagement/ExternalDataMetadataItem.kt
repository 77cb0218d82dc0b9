/*
 * Plain item with an icon, main text and secondary text, all empty by default.
 */
package com.evnetra.neofrogmi.models.taskmanagement

class ExternalDataMetadataItem(
        val icon: String = "",
        val second_text: String = "",
        val main_text: String = ""
)
