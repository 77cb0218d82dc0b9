/*
 * Ensures a group holds a single-type instance whose key is the group id and definition uuid
 * joined by an underscore. The instance is reused if it already exists, otherwise created, then
 * linked into the group.
 */
package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import io.realm.Realm

/**
 * Transaction that creates a single Ticket Instance (Realm) inside a group if it does not exist yet
 */
class CreateInstanceTicketTransaction(private val group: TicketInstanceModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // For example, group id 5 and definition uuid "abc" give "5_abc".
        val uuid = String.format("%s_%s", group.getId(), group.definition.definition_uuid)
        val instance = group.ticketsInstances.where().equalTo("uuid",
                uuid).findFirst()
        if (instance == null) {
            // A matching object already stored elsewhere in Realm is reused rather than created a
            // second time with the same key.
            val model = realm.where(TicketInstanceModel::class.java).equalTo("uuid", uuid).findFirst()
                    ?: realm.createObject(TicketInstanceModel::class.java, uuid)
            // An id without a dash, such as "42", must parse as an Int. Ids with a dash leave id
            // unset.
            if (!group.definition.id.contains("-"))
                model.id = group.definition.id.toInt()
            model.definition = group.definition
            model.ticketInstanceType = TicketInstanceModel.TYPE_SINGLE
            group.ticketsInstances.add(model)
        }
    }
}
