/*
 * Shows a list of ScreenModel summaries as cards, each with a title, a type icon and a sub-text
 * about what is left to do. For page screens the sub-text counts questions that are still
 * unfinished and not fork-skipped, and it is hidden when none remain. For repetition screens it
 * shows how many repetitions are left. Tapping a card passes its position and item to the
 * OnItemClickListener given at construction.
 */
package com.evnetra.neofrogmi.views.components.adapters.execution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel

class ExecutionSummaryAdapter2(val context: Context, val realmResults: ArrayList<ScreenModel>, val listener: OnItemClickListener) : RecyclerView.Adapter<ExecutionSummaryAdapter2.ViewHolder>() {

    /**
     * Counts questions that are neither finished nor skipped by a fork; the item and its questions
     * must be non-null.
     */
    private fun getRequiredUnansweredQuestions(item: ScreenModel?): Int {
        val lunanswered = item!!.questions!!.filter { !it.isFinished && !it.isFork_skipped }
        return lunanswered.size
    }

    /**
     * Gives the repetitions still needed to reach item.minimum; the item and its nodes must be
     * non-null.
     */
    private fun getUnansweredRepetitions(item: ScreenModel?): Int {
        val finished = item!!.nodes!!.filter{ it.finished }
        // With minimum 3 and 1 finished, this gives 2.
        var unfinished = maxOf(0, item.minimum - finished.size)
        // When the minimum is reached, the count falls back to the remaining nodes. With 5 nodes
        // and 3 finished against minimum 3, this gives 2.
        if(unfinished == 0){
            unfinished = item.nodes!!.size-finished.size
        }
        return Math.abs(unfinished)
    }

    interface OnItemClickListener {
        fun onClick(position: Int, item: ScreenModel)
    }

    override fun getItemCount(): Int {
        return realmResults.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = realmResults[position]
        if (item.type == ScreenModel.TYPE_PAGE) {
            viewHolder.mIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_assignment_black_18dp))
            if (getRequiredUnansweredQuestions(item) > 0) {
                viewHolder.mSubText.visibility = View.VISIBLE
                viewHolder.mSubText.text = String.format(context.getString(R.string.you_have_x_required_questions_left_to_answer), getRequiredUnansweredQuestions(item))
            } else {
                viewHolder.mSubText.visibility = View.GONE
            }
        } else if (item.type == ScreenModel.TYPE_REPETITION) {
            viewHolder.mIcon.setImageDrawable(context.resources.getDrawable(R.drawable.repeater_card_ic))
            viewHolder.mSubText.visibility = View.VISIBLE
            viewHolder.mSubText.text = String.format(context.getString(R.string.repetitions_are_left), getUnansweredRepetitions(item))
        } else {
            viewHolder.mSubText.text = String.format(context.getString(R.string.you_have_x_required_questions_left_to_answer), getRequiredUnansweredQuestions(item))
        }
        viewHolder.mText.text = item.title
        // The lambda captures position and item at bind time, so a row that moves without being
        // rebound reports the values from its last bind.
        viewHolder.mContainer.setOnClickListener { _ -> listener.onClick(position, item) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each call inflates a new card_summary_screen view without attaching it to parent.
        val view = LayoutInflater.from(context).inflate(R.layout.card_summary_screen, null)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mText: TextView
        var mSubText: TextView
        var mIcon: ImageView
        var mContainer: View

        /**
         * Views are looked up once per holder, so each bind only sets their contents.
         */
        init {
            mContainer = itemView.findViewById(R.id.card_summary_screen_container)
            mIcon = itemView.findViewById(R.id.card_screen_icon) as ImageView
            mText = itemView.findViewById(R.id.card_screen_text) as TextView
            mSubText = itemView.findViewById(R.id.card_screen_subtext) as TextView
        }

    }
}
