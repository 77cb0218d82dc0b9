package com.evnetra.neofrogmi.models

/**
 * Keeps the local object UUID apart from the remote one. hasRemoteUuid reports whether the object
 * has been matched to a remote record yet.
 */
interface RequestableByUUID {

    /**
     * Remote UUID that matches object in remote database.
     *
     * @return String UUID of the matching object in remote database
     */
    fun getRemoteUuid(): String

    /**
     * Get the local UUID of the object.
     *
     * @return String UUID of the object
     */
    fun getObjectUuid(): String

    /**
     * Checks if local object has UUID assigned to it.
     *
     * @return whether local object has remote UUID assigned to it
     */
    fun hasRemoteUuid(): Boolean
}
