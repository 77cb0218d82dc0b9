/*
 * Shows the tickets recorded for a single execution in a RecyclerView, with each row giving the
 * ticket name, question label, answer summary and counters for pictures and comments.
 * onControllerReady copies the execution id from the launching intent, and setUpBindWidgets passes
 * it to TicketManagerController2 to load the list that feeds StoreBeatTicketsAdapter. Tapping a
 * row opens TicketManagerCreation with store, execution, question and ticket ids in a Bundle. The
 * delete icon asks for confirmation first, then has the controller delete the ticket, refreshes
 * the rows and re-checks the empty state.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.controllers.ticketmanager.TicketManagerController2
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerCreation
import com.evnetra.neofrogmi.R

class StoreBeatTicketListView : NeoCaldatoActivity<TicketManagerController2>() {

    /**
     * Lazy, so the lookup runs on first use; it must not be read before setContentView in
     * setUpBindWidgets, or findViewById returns null into a non-null property.
     */
    val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * Wraps the empty-state layout; showLayout is passed true when the ticket list is empty and
     * false otherwise.
     */
    val emptyStateManager: EmptyStateManager by lazy {
        EmptyStateManager(
            this,
            findViewById(R.id.layoutEmptyState),
            EmptyStateManager.Layout.noTicketsForThisExecution()
        )
    }

    /**
     * Stays empty until onControllerReady copies the intent extra into it, and setUpBindWidgets
     * uses it as the key for loading tickets.
     */
    var executionUuid = ""

    companion object {
        /**
         * Intent extra key that callers must set, because onControllerReady unwraps it with !! and
         * throws if it is absent.
         */
        const val EXECUTION_UUID = "execution_uuid"
    }

    inner class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val question = itemView.findViewById<TextView>(R.id.question)
        val answer = itemView.findViewById<TextView>(R.id.answer)

        val delete = itemView.findViewById<ImageView>(R.id.delete)

        val picturesCount = itemView.findViewById<TextView>(R.id.picturesCount)
        val picturesIcon = itemView.findViewById<ImageView>(R.id.picturesIcon)
        /**
         * Shows or hides the picture icon and its counter together so they never get out of step.
         */
        fun showPictures(show: Boolean) {
            if (show) {
                picturesIcon.visibility = View.VISIBLE
                picturesCount.visibility = View.VISIBLE
            } else {
                picturesIcon.visibility = View.GONE
                picturesCount.visibility = View.GONE
            }
        }

        val commentsCount = itemView.findViewById<TextView>(R.id.commentsCount)
        val commentsIcon = itemView.findViewById<ImageView>(R.id.commentsIcon)
        fun showComments(show: Boolean) {
            if (show) {
                commentsIcon.visibility = View.VISIBLE
                commentsCount.visibility = View.VISIBLE
            } else {
                commentsIcon.visibility = View.GONE
                commentsCount.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the fixed list it is given; what happens on a tap or a confirmed delete is left to the
     * two lambdas supplied by setUpBindWidgets.
     */
    inner class StoreBeatTicketsAdapter(
        private val context: Context,
        private val tickets: List<TicketSyncModel>,
        private val onItemClickListener: (tickets: TicketSyncModel) -> Unit,
        private val onItemDeleteClickListener: (tickets: TicketSyncModel) -> Unit
    ) : RecyclerView.Adapter<TicketViewHolder>()
    {
        override fun getItemCount(): Int {
            return tickets.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val itemView = layoutInflater.inflate(R.layout.item_storebeat_ticket, parent, false)
            return TicketViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
            // Position indexes the same list whose size getItemCount reports.
            val ticket = tickets[position]

            holder.title.text = ticket.name

            holder.question.text = ticket.question?.label ?: ""

            holder.answer.text = getAnswerTextByQuestion(ticket.question)

            // Each bind first resets both counters to visible with 0, because holders are recycled
            // and would otherwise keep the numbers of an earlier row.
            holder.showPictures(true)
            holder.showComments(true)
            holder.picturesCount.text = 0.toString()
            holder.commentsCount.text = 0.toString()

            // For picture-like questions the pictures are stored in the answer itself
            if ((ticket.question?.type in arrayOf(
                    QuestionModel.TYPE_PICTURE,
                    QuestionModel.TYPE_SIGNATURE,
                    QuestionModel.TYPE_DRAW
                )
            )) {
                // Picture, signature and draw answers hold their files as a semicolon-separated
                // string, so the count is the number of pieces, e.g. "a.jpg;b.jpg" gives 2.
                if (!ticket.question?.answer.isNullOrEmpty()) {
                    holder.showPictures(true)
                    val count = ticket.question!!.answer!!.split(";").size
                    holder.picturesCount.text = count.toString()
                }
            } else {
                // For other question types, attached pictures live in the separate picture field,
                // split on semicolons in the same way.
                if (!ticket.question?.picture.isNullOrEmpty()) {
                    holder.showPictures(true)
                    val count = ticket.question!!.picture!!.split(";").size
                    holder.picturesCount.text = count.toString()
                }
            }

            if (!ticket.question?.comment.isNullOrEmpty()) {
                holder.showComments(true)
                // A question holds a single comment string, so a non-empty comment always counts
                // as 1.
                holder.commentsCount.text = 1.toString()
            }

            holder.itemView.setOnClickListener {
                onItemClickListener(ticket)
            }

            holder.delete.setOnClickListener {
                // The delete callback runs only when the user confirms the yes/no dialog;
                // dismissing it leaves the ticket in place.
                DialogManager.showSimpleYesNoDialog(
                    context,
                    R.string.confirm_delete_ticket
                ) { _, _ ->
                    onItemDeleteClickListener(ticket)
                }.show()
            }
        }
    }

    /**
     * Image-type questions show no answer text, choice-type questions show how many
     * comma-separated values were picked, e.g. "a,b,c" gives "3 " plus the selected-alternatives
     * string, and any other type shows the formatted answer or the no-answer string.
     */
    fun getAnswerTextByQuestion(question: QuestionModel?): CharSequence {
        return when (question?.type) {
            in arrayOf(
                QuestionModel.TYPE_PICTURE,
                QuestionModel.TYPE_SIGNATURE,
                QuestionModel.TYPE_DRAW
            ) -> ""
            in arrayOf(
                QuestionModel.TYPE_MULTIPLECHOICE,
                QuestionModel.TYPE_DISCRETERANGE,
                QuestionModel.TYPE_BINARY
            ) -> "${question?.answer?.split(",")?.size ?: 0} " + getString(R.string.selected_alternatives)
            else -> StringFormatUtils.getFormattedOrEmptyText(
                question?.answer,
                getString(R.string.no_answer),
                this
            )
        }
    }

    override fun onControllerReady() {
        super.onControllerReady()
        // Unwrapped with !!, so launching the activity without EXECUTION_UUID throws here.
        this.executionUuid = intent.getStringExtra(EXECUTION_UUID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes the controller instance to the base class overload; other members reach it
        // through controller.
        super.onCreate(savedInstanceState, TicketManagerController2(this))

        setCustomColors()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the rows on return, for example after the ticket creation screen closes.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setCustomColors() {
        super.setCustomColors()

        UIColorManager().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    override fun setUpBindWidgets() {
        super.setUpBindWidgets()

        setContentView(R.layout.activity_storebeat_ticket_list)
        this.addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        val ticketsList = controller.getTicketsForExecution(executionUuid)
        // The empty-state layout is decided from this list when the screen is bound.
        emptyStateManager.showLayout(ticketsList.isEmpty())

        recyclerView.adapter = StoreBeatTicketsAdapter(
            this,
            ticketsList,
            { ticket ->
                val bundle = Bundle()
                // Unwrapped with !!, so tapping a ticket that has no question throws.
                val question = ticket.question!!

                bundle.putString("store_uuid", CurrentSession.getInstance().store?.uuid ?: "")
                bundle.putString("store_name", CurrentSession.getInstance().store?.name ?: "")
                bundle.putString("execution_uuid", question.execution_uuid)
                bundle.putString("question_uuid", question.uuid)
                bundle.putString("answer_uuid", question.answerUuid)
                bundle.putString("activity_uuid", CurrentSession.getInstance().execution?.uuid ?: "")
                // Only the first ticket attached to the question is forwarded; if there are none,
                // the key is left out of the bundle.
                if (question.tickets.isNotEmpty()) {
                    bundle.putString("ticket_uuid", question.tickets.first()?.id)
                }

                // 3791 is the request code for the ticket creation screen
                FlowManager(this).goToActivity(
                    TicketManagerCreation::class.java,
                    bundle,
                    false,
                    3791
                )
            },
            { ticket ->
                controller.deleteTicketSync(ticket.id)
                // Redraws the adapter's list after the delete and then re-checks emptiness against
                // that same list.
                recyclerView.adapter?.notifyDataSetChanged()
                emptyStateManager.showLayout(ticketsList.isEmpty())
            }
        )

        // Adds a vertical divider between rows; a second pass through setUpBindWidgets would add
        // another decoration on top.
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

    }
}
