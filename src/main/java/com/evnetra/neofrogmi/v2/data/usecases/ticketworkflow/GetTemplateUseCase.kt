/*
 * Reads one template by id from the user's Realm database.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class GetTemplateUseCase() {
    operator fun invoke(templateId: String): TemplateModel? {
        val config = RealmConfigs.getRealmUserConfig()
        val db = Realm.getInstance(config!!)
        // findFirst returns null when no template has this id, and a found object stays tied to
        // the Realm opened here.
        val template = db.where(TemplateModel::class.java).equalTo("id", templateId).findFirst()
        return template
    }
}
