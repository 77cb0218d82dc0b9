/*
 * Reads the workflow alternatives linked to a ticket from the user's Realm database.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import io.realm.RealmResults

class GetWorkflowAlternativesUseCase {
    operator fun invoke(ticketUuid : String)  : RealmResults<WorkflowAlternativeModel>?{
        val config = RealmConfigs.getRealmUserConfig()
        val db = Realm.getInstance(config!!)
        // contains matches ticketUuid anywhere inside the id, not only as the whole id. The
        // returned results belong to the Realm instance opened here.
        val alternatives = db.where(WorkflowAlternativeModel::class.java)
            .contains("id", ticketUuid)
            .findAll()
        return alternatives
    }
}
