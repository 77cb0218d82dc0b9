/*
 * Declares a single operation that registers this client for cloud push.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

interface CloudPushDAO {
    fun registerInCloud()
}
