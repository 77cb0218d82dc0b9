/*
 * Bundles the fields of one incident entry as a BaseDetailItem: title, question, a Realm list of
 * alternatives, pictures, answer text, comment and an accomplishment value.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import android.content.Context

import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

import io.realm.RealmList

/**
 * Every field except context may be null, and the item keeps a reference to the Context it is
 * given.
 */
class IncidentDetail(val title: String?,
                     val titleQuestion: String?,
                     val alternatives: RealmList<AlternativeModel>?,
                     val pictures: String?,
                     val answerText: String?,
                     val comment: String?,
                     val accomplishment: Float?,
                     val context: Context) :
        BaseDetailItem()
