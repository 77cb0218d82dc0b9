package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudPushRepository

/**
 * GCM Cloud handler
 *
 */
class GCMCloudRepository : ICloudPushRepository {
	/**
	 * Callers get neither a registration nor an error from this call.
	 */
	override fun registerInCloud() {
		/* Does nothing at the moment */
	}
}
