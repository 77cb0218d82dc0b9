package com.evnetra.neofrogmi.models.taskmanagement

import android.content.Context
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionItem
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Open, with a default on every parameter, so Realm can subclass it and build it without
 * arguments. id is the primary key and must be unique per stored row.
 */
@RealmClass
open class ProductOpportunity(
        @PrimaryKey
        var id:               String             = "",
        var additionalInfo:   String             = "",
        var opportunity:      Float              = 0.0F,
        var product:          CPGProduct?        = null,
        var place:            CPGPlace?          = null,
        var isProcessing:     Boolean            = false,
        var tasks:            RealmList<TaskModel> = RealmList()) : RealmModel, OrderedSectionItem {
    /**
     * A missing product or name gives an empty key. Case is kept, so "apple" and "Apple" fall in
     * different sections.
     */
    override fun getSectionKey(context: Context?): String {
        // First letter of the product name
        return product?.name?.take(1) ?: ""
    }
}
