/*
 * Section entry that can carry a task and a result besides its inherited section type and text.
 */
package com.evnetra.neofrogmi.views.components.adapters.taskmanagement

import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

class HomeSectionItem(type: SectionType, var task: TaskModel? = null, var result: Result? = null, additionalInfo : String = "")
    : SectionItem(type, additionalInfo)
