/*
 * Realm-stored product category keyed by uuid, carrying a name, product count, update time,
 * cluster code and its CPGProduct list, and offered to selection adapters through
 * SelectableSimpleName.
 */
package com.evnetra.neofrogmi.models.others.cpg

import com.evnetra.neofrogmi.views.components.adapters.cpg.interfaces.SelectableSimpleName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class CPGCategory(
    @PrimaryKey
        var uuid: String? = null,
    var name: String? = null,
    var product_count: Int = 0,
    var date_updated: Date? = null,
    var cluster_data_code: String? = null,
    var products: RealmList<CPGProduct>? = null
): RealmObject(), SelectableSimpleName {
    /**
     * Uses Kotlin's nullable toString, so a null name or uuid yields the text "null" instead of
     * throwing.
     */
    override val selectableName: String get() {
        return name.toString()
    }

    override val selectableUuid: String get() {
        return uuid.toString()
    }
}
