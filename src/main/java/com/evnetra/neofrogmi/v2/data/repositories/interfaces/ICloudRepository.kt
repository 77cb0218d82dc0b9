/*
 * Declares adding and removing cloud events by event object, events wrapper or resource id, and
 * every method defaults to a no-op.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

interface ICloudRepository {

    fun addEvent(eventWrapper: ExecutionTreeHelper.EventsWrapper) {}

    fun addEvent(event: CloudEvent) {}

    fun removeEvent(event: CloudEvent) {}

    fun removeEventFromResource(resourceId: String) {}

}
