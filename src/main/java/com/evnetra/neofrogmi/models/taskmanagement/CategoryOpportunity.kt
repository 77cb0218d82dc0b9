/*
 * Holds one category's opportunity value for a store as a Realm model keyed by id, with its
 * product opportunities, and lets section-ordered adapters group it by place name.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import android.content.Context

import com.evnetra.neofrogmi.models.others.cpg.CPGCategory
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionItem

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CategoryOpportunity(
        @PrimaryKey
        var id: String = "",
        var store_uuid: String = "",
        var additionalInfo: String = "",
        var opportunity: Float = 0F,
        var category: CPGCategory? = null,
        var place: CPGPlace? = null,
        var productOpportunities: RealmList<ProductOpportunity> = RealmList()
) : RealmModel, OrderedSectionItem {
    /**
     * Items without a place, or whose place has a null name, fall into the empty-string section.
     */
    override fun getSectionKey(context: Context?): String {
        return this.place?.name ?: ""
    }
}
