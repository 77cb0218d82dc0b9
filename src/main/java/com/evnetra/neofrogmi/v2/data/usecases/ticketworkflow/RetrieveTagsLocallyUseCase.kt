/*
 * Returns the template-tag relation rows stored for a tag path.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import io.realm.RealmResults

class RetrieveTagsLocallyUseCase () {
    operator fun invoke(tags : List<String>) : RealmResults<TemplateTagRelationModel>? {
        // The key is built the same way as in DownloadTemplatesUseCase, so tags [a, b] look up
        // relations saved with tags a-b. The results stay tied to the Realm opened here.
        val tagsIndex : String = tags.joinToString("-")
        val config = RealmConfigs.getRealmUserConfig()
        val db = Realm.getInstance(config!!)
        return db.where(TemplateTagRelationModel::class.java).equalTo("tags",tagsIndex).findAll()
    }
}
