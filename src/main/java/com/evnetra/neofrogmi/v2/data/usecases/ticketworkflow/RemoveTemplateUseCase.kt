/*
 * Deletes the templates stored for a tag path, together with their tag relation rows, inside one
 * Realm transaction.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class RemoveTemplateUseCase {
    operator fun invoke(tags : List<String>){
        val tagsIndex : String = tags.joinToString("-")
        val config = RealmConfigs.getRealmUserConfig()
        val db = Realm.getInstance(config!!)
        db.executeTransaction{
            val relations =  it.where(TemplateTagRelationModel::class.java).equalTo("tags", tagsIndex).findAll()
            // Template ids are read from the relations before those relations are deleted on the
            // next line, so reversing the two steps would leave no ids to match.
            it.where(TemplateModel::class.java).`in`("id", relations.map { r -> r.templateId }.toTypedArray()).findAll().deleteAllFromRealm()
            relations.deleteAllFromRealm()
        }
       db.close()
    }
}
