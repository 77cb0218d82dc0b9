/*
 * Binds a ticket-detail row that pairs a number picker (1 to 60) with a picker of reopen units,
 * all driven by a map keyed by ItemElementType. bind reads the title, label, two callbacks,
 * optional start values and unit labels from the map, sets up both pickers, then wires change
 * listeners that report either the new number or the matching TicketReopenUnits entry. The ENABLED
 * key sets the row's opacity and whether the pickers accept input.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils

class NumberCell(itemView: View)
    : TicketDetailsViewHolder(itemView) {

    val text: TextView = itemView.findViewById(R.id.text)
    val number: NumberPicker = itemView.findViewById(R.id.number)
    val unit: NumberPicker = itemView.findViewById(R.id.unit)

    override fun bind(map: Map<ItemElementType, Any?>) {

        this.title?.text = map[ItemElementType.TITLE] as String

        val title     = map[ItemElementType.TEXT] as String

        this.text.text = title

        val numberListener = map[ItemElementType.LISTENER] as (Int) -> Unit

        val unitListener = map[ItemElementType.SECONDARY_LISTENER] as (TicketManagerUtils.TicketReopenUnits) -> Unit

        this.number.minValue = 1;
        this.number.maxValue = 60;
        this.number.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        this.number.wrapSelectorWheel = true

        // Without VALUE1 the picker starts at 1, its minimum.
        this.number.value = if (map.containsKey(ItemElementType.VALUE1)) map[ItemElementType.VALUE1] as Int else 1

        this.number.setOnValueChangedListener { picker, oldVal, newVal ->
            numberListener(newVal)

        }

        val unitCount = TicketManagerUtils.TicketReopenUnits.values().count()

        // ALTERNATIVES supplies the labels shown on the unit wheel; NumberPicker needs at least
        // maxValue - minValue + 1 of them, so one per unit here.
        val ticketReopenUnits: Array<String> = map[ItemElementType.ALTERNATIVES].let{ it as Array<String>}

        // Without VALUE2 the HOURS unit is preselected.
        val selectedUnit = if (map.containsKey(ItemElementType.VALUE2)) map[ItemElementType.VALUE2] as String else TicketManagerUtils.TicketReopenUnits.HOURS.key
        // TicketReopenUnits
        this.unit.minValue = 0
        // One wheel position per enum entry; with three units the positions are 0, 1 and 2.
        this.unit.maxValue = unitCount - 1
        this.unit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        this.unit.wrapSelectorWheel = true
        this.unit.displayedValues = ticketReopenUnits

        // The wheel starts at the position of the unit whose key equals selectedUnit.
        val indexMatching = TicketManagerUtils.TicketReopenUnits.values().indexOfFirst { it.key == selectedUnit }
        this.unit.value = indexMatching

        // The new position is mapped back by each unit's index property, not its ordinal; the !!
        // throws if no unit has that index.
        this.unit.setOnValueChangedListener { picker, oldVal, newVal ->

            val pickedUnit: TicketManagerUtils.TicketReopenUnits = TicketManagerUtils.TicketReopenUnits.values().firstOrNull { r -> r.index == newVal }!!

            unitListener(pickedUnit)
        }


        // When ENABLED is absent the row stays opaque and enabled while both pickers are disabled.
        if(map.containsKey(ItemElementType.ENABLED)) {
            if ((map[ItemElementType.ENABLED] as Boolean)) {
                this.itemView.alpha = 1.0F
                this.itemView.isEnabled = true
                this.number.isEnabled = true
                this.unit.isEnabled = true
            } else {
                // A disabled row is dimmed to 35% opacity.
                this.itemView.alpha = 0.35F
                this.itemView.isEnabled = false
                this.number.isEnabled = false
                this.unit.isEnabled = false
            }
        } else {
            this.itemView.alpha = 1.0F
            this.itemView.isEnabled = true
            this.number.isEnabled = false
            this.unit.isEnabled = false
        }

    }
}
