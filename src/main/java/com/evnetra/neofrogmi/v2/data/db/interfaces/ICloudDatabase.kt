/*
 * Declares a cloud database that exposes one cloud event DAO.
 */
package com.evnetra.neofrogmi.v2.data.db.interfaces

import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO

interface ICloudDatabase {

    val eventDao: CloudEventDAO
}
