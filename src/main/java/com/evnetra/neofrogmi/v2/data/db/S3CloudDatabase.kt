/*
 * Provides an ICloudDatabase whose event DAO is an S3CloudEventDAO, built from the given context
 * when the database is constructed.
 */
package com.evnetra.neofrogmi.v2.data.db

import android.content.Context
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.db.interfaces.ICloudDatabase
import io.realm.Realm

class S3CloudDatabase(val context: Context) : ICloudDatabase {
    private val realm: Realm = SessionManager.getInstance(context).userRealm

    /**
     * This overrides with a narrower type, which Kotlin allows for a read-only val.
     */
    override val eventDao: S3CloudEventDAO = S3CloudEventDAO(context)
}
