/*
 * Declares one operation that every implementer must supply for cloud registration.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

interface ICloudPushRepository {

    fun registerInCloud()

}
