/*
 * Copies state, comments and pictures from the JSON's "ticket" object onto a ticket instance
 * inside a Realm write.
 */
package com.evnetra.neofrogmi.controllers

import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject

/**
 * This transaction saves changes about an instance.
 * Changes: state, comments and pictures
 */
class ChangeTicketStatusTransaction(private val mJson: JSONObject,
                                    private val mModel: TicketInstanceModel) : Realm.Transaction {

    override fun execute(mRealm: Realm) {
        try {
            // The state is read first, so if it is missing nothing changes. If "pictures" is
            // missing, the comment is already set but the status is not.
            val state = mJson.getJSONObject("ticket").getString("state")
            val status = TicketManagerUtils.getStateFromString(state)

            mModel.comment = mJson.getJSONObject("ticket").getString("comments")
            mModel.pictures = mJson.getJSONObject("ticket").getString("pictures")

            mModel.setStatusAndUpdateMetadata(status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
