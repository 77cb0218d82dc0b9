/*
 * Adapts a success callback that receives a list of activity trees to the listener interface by
 * passing the list unchanged to onSuccess.
 */
package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

internal class ActivityListSuccessCallback(private val listener: NetworkManager.HTTPRequestListener<ActivityTreeModel>) :
    (ArrayList<ActivityTreeModel>) -> Unit {
    override fun invoke(activities: ArrayList<ActivityTreeModel>) {
        listener.onSuccess(activities)
    }
}
