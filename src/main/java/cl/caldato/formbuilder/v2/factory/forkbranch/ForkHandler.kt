/*
 * Keeps the full ordered input list plus a filtered, uuid-keyed copy that hides the inputs skipped
 * by active fork events. setBaseList must run first to load both. filter hides one range and
 * stores its event, and removeFilter drops one event, rebuilds from the full list and reapplies
 * the remaining stored events without storing them again.
 */
package cl.caldato.formbuilder.v2.factory.forkbranch

import cl.caldato.formbuilder.v2.factory.input_types.JsonInput

class ForkHandler {
    private var inputBaseList: ArrayList<JsonInput> = arrayListOf()
    private var inputBaseFiltered = linkedMapOf<String, JsonInput>()
    private var forkEvents = linkedMapOf<String, ForkEvent>()

    fun filter(forkEvent: ForkEvent, store: Boolean = true) {
        if (store) forkEvents[forkEvent.id] = forkEvent
        var indexOne: Int? = null
        var indexTwo: Int? = null

        // Both searches keep the last match: from is compared with previousUuid, to with uuid.
        this.inputBaseList.forEachIndexed { i, item ->
            if (item.previousUuid == forkEvent.from) indexOne = i
            if (item.uuid == forkEvent.to) indexTwo = i
        }

        // If either end is missing, nothing is hidden, although the event stays stored.
        if (indexOne == null || indexTwo == null) return

        // Hides indices from indexOne up to but not including indexTwo. With [A,B,C,D],
        // B.previousUuid equal to from and D.uuid equal to to, B and C are removed. subList throws
        // if indexOne exceeds indexTwo.
        val sublist = this.inputBaseList.subList(indexOne!!, indexTwo!!)
        sublist.forEach { input ->
            this.inputBaseFiltered.remove(input.uuid)
        }
    }

    fun getFilteredList(): ArrayList<JsonInput> {
        return this.inputBaseFiltered.map { it.value } as ArrayList<JsonInput>
    }

    fun removeFilter(forkEventParam: ForkEvent) {
        this.forkEvents.remove(forkEventParam.id)
        this.setBaseList(this.inputBaseList)
        this.forkEvents.forEach {
            this.filter(it.value, false)
        }
    }

    fun setBaseList(value: ArrayList<JsonInput>) {
        this.inputBaseList = ArrayList(value)
        inputBaseFiltered.clear()
        this.inputBaseList.forEach { input ->
            this.inputBaseFiltered[input.uuid] = input
        }
    }
}
