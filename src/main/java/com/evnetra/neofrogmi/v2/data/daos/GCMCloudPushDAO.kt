package com.evnetra.neofrogmi.v2.data.daos

import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudPushDAO

/***
 * Cloud Push provider for Google Cloud Messaging
 */
class GCMCloudPushDAO : CloudPushDAO {

    /**
     * The body is empty, so calling this has no effect.
     */
    override fun registerInCloud() {
        // TODO Implement this
    }

}
