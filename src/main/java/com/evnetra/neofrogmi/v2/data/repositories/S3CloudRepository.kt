/*
 * Stores cloud events through a CloudEventDAO and removes them by resource id; the wrapper
 * overload inserts the JSON event first, then each image event.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository

/**
 * Cloud event repository backed by a [CloudEventDAO]
 */
class S3CloudRepository(private val dao: CloudEventDAO) : ICloudRepository {
	override fun addEvent(eventWrapper: ExecutionTreeHelper.EventsWrapper) {
		dao.insert(eventWrapper.jsonEvent)
		// A null imageEvents list is skipped, leaving only the JSON event inserted.
		eventWrapper.imageEvents?.forEach {
			dao.insert(it)
		}
	}

	override fun addEvent(event: CloudEvent) {
		dao.insert(event)
	}

	override fun removeEventFromResource(resourceId: String) {
		dao.removeEventsForResource(resourceId)
	}

}
