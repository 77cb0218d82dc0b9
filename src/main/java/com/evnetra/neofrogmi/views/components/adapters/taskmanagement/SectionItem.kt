/*
 * Base list entry holding a fixed section type and editable extra text.
 */
package com.evnetra.neofrogmi.views.components.adapters.taskmanagement

open class SectionItem (val type: SectionType, var additionalInfo: String)
