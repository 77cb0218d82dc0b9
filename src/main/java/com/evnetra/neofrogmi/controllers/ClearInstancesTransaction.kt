/*
 * Empties a ticket group's list of instances inside a Realm write.
 */
package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import io.realm.Realm

class ClearInstancesTransaction(private val model: TicketInstanceModel) : Realm.Transaction {

    override fun execute(mRealm: Realm) {
        // The validity checks skip models already deleted from Realm, which cannot be accessed.
        if (model.isValid && model.ticketsInstances.isValid) {
            model.ticketsInstances.clear()
        }
    }
}
