/*
 * Applies the same marking as the multiple-choice branch: each option in the "options" array of
 * jsonOptions gets "checked" set from the selected SelectItem values before triggerFork runs.
 */
package cl.caldato.formbuilder.v2.factory.forkbranch

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem

class SingleChoiceForkBranch : BaseForkBranch() {
    fun selected(values: List<Any>) {
        val valuesSelected = arrayListOf<Any?>()
        (values as List<SelectItem>).forEach {
            valuesSelected.add(it.value)
        }

        // When there is no options array, nothing is marked and triggerFork is not called at all.
        Json.getArray(this.jsonOptions, "options")?.let { optionsArray ->
            val optionsArraySize = optionsArray.length()
            if (optionsArraySize > 0) {
                var index = 0
                // Visits indices 0 through size minus one; the size check above keeps index 0 from
                // failing on an empty array.
                while (true) {
                    val i = index + 1
                    val option = optionsArray.getJSONObject(index)
                    option?.let { optionObject ->
                        optionObject.put("checked", valuesSelected.contains(optionObject.getString("value")))
                    }
                    index = i
                    if (i >= optionsArraySize) {
                        break
                    }
                }
            }

            this.triggerFork()
        }
    }
}
