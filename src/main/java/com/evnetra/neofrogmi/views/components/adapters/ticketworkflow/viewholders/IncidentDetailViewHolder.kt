/*
 * Binds a ticket's incident detail card from an IncidentDetail: title, triggering question, an
 * answer and an accomplishment percentage. bind copies the item's context, alternatives and
 * pictures onto the holder, then decides visibility. The free-text answer body shows only when
 * answer text exists and there are no alternatives. The alternatives list shows whenever
 * alternatives exist and is displayed by a nested RecyclerView through
 * AlternativesRecyclerAdapter.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.AlternativesRecyclerAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IncidentDetail
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.model.AlternativeAnswer
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder
import io.realm.RealmList

class IncidentDetailViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_incident_detail) {


    val text: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.title_incident_detail)
    }

    private val textTQ: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.question_trigger_title)
    }

    private val titleAnswer: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.answer_title)
    }

    private val questionAnswer: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.question_answer)
    }

    private val answerAccomplishment: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.accomplishment_data_question_answer)
    }

    private val listAlternativesAnswered: RecyclerView? by lazy {
        itemView.findViewById<RecyclerView>(R.id.list_of_answered_alternatives)
    }

    private var alternativesList = RealmList<AlternativeModel>()
    private var pictures: String? = null
    /**
     * This is assigned from the item at the start of every bind. Reading it before the first bind
     * throws, as with any lateinit property.
     */
    lateinit var context : Context

    override fun bind(item: BaseDetailItem) {
        item as IncidentDetail

        context = item.context

        text?.text = item.title

        textTQ?.text = item.titleQuestion

        // The non-null assertion makes an item without an alternatives list throw here.
        alternativesList = item.alternatives!!

        pictures = item.pictures

        val alternativesAnswers = ArrayList<AlternativeAnswer>()

        // In case of there has an answer in the ticket
        if (item.answerText != null && item.answerText!!.isNotEmpty()) {
            titleAnswer?.visibility = View.VISIBLE
            // When alternatives exist, only the answer title stays visible and the alternatives
            // list below carries the answer. For example, answer text plus two alternatives gives
            // a visible title, a hidden body and a visible list.
            if (alternativesList == null || alternativesList!!.isEmpty()) {
                questionAnswer?.text = item.answerText
                questionAnswer?.visibility = View.VISIBLE
            } else {
                questionAnswer?.visibility = View.GONE
            }
        } else {
            titleAnswer?.visibility = View.GONE
            questionAnswer?.visibility = View.GONE
        }

        // In case of there has alternative answers in the ticket
        if (alternativesList != null && alternativesList!!.isNotEmpty()) {
            for (alternative in alternativesList!!) {
                // Each alternative gets a new, unattached ImageView and TextView. Both branches
                // set the same label and differ only in the selected flag passed to
                // AlternativeAnswer.
                val checkImage = ImageView(context)
                val label = TextView(context)
                val alternativeAnswer: AlternativeAnswer
                if (alternative.isSelected) {
                    label.text = alternative.label.toString()
                    alternativeAnswer = AlternativeAnswer(checkImage, label, true)
                } else {
                    label.text = alternative.label.toString()
                    alternativeAnswer = AlternativeAnswer(checkImage, label, false)
                }
                alternativesAnswers.add(alternativeAnswer)
            }
            val alternativesAnswersList = AlternativesRecyclerAdapter(context, alternativesAnswers)
            // A new layout manager and adapter are set on every bind, so the nested list shows
            // only the current item's alternatives.
            listAlternativesAnswered?.layoutManager = LinearLayoutManager(context)
            listAlternativesAnswered?.adapter = AlternativesRecyclerAdapter(context, alternativesAnswers)
            listAlternativesAnswered?.visibility = View.VISIBLE
        } else {
            listAlternativesAnswered?.visibility = View.GONE
        }

        // accomplishment is asserted non-null. A positive value is shown with the percentage
        // string appended, for example 75 followed by that string. Zero or below shows the
        // zero-percent string and forces the field visible.
        if (item.accomplishment!! > 0) {
            answerAccomplishment?.text = item.accomplishment.toString() + itemView.context.getString(R.string.percentage)
        } else {
            answerAccomplishment?.text = itemView.context.getString(R.string.zero_percent)
            answerAccomplishment?.visibility = View.VISIBLE
        }

    }

}
