/*
 * Row positions and question indexes differ by topCount, which is 1 only while hasRemoteUuid is
 * false. getItemViewType, onBindViewHolder and the uuid-based notifyItemChanged all convert
 * through it. Upload counts live in results, keyed by question index: init fills them for every
 * question, and regenerateResultsFor refreshes one from the CloudEvent table. onQuestionClick
 * routes each tap by a bit set from RoutineHelper to one of three listeners, which callers replace
 * through the setters.
 */
package com.evnetra.neofrogmi.views.components.adapters.routines

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.ItemRoutineQuestionBinding
import com.evnetra.neofrogmi.databinding.LayoutTopWarningBinding
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

import io.realm.OrderedRealmCollection
import io.realm.Realm

/**
 * The questions of a routine execution. While the execution has no remote uuid a top row asks to
 * synchronise first (its button runs the top-view listener). Each question row shows its state,
 * its time window and how many of its pictures were uploaded. A tap goes to the item listener, or
 * to the before-time / late-time listener when the question's window does not allow it now.
 */
class RoutineQuestionAdapter(
    private val context: Context,
    private val questions: OrderedRealmCollection<QuestionModel>,
    private val realm: Realm
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TOP = 0
        private const val TYPE_QUESTION = 1
    }

    /**
     * Uploaded and total pictures per question position, read from the cloud events tagged
     * "<execution uuid>_<question uuid>".
     */
    private val results = HashMap<Int, Pair<Int, Int>>()

    /**
     * Starts true, so there is no top row until setHasRemoteUuid(false) is called.
     */
    private var hasRemoteUuid = true
    private var topLoading = false

    private var onTopViewClickListener: () -> Unit = RoutineQuestionTopViewClickListener
    /**
     * Empty defaults make a tap do nothing until a listener is set.
     */
    private var onItemClickListener: (QuestionModel) -> Unit = {}
    private var onBeforeTimeItemClickListener: (QuestionModel) -> Unit = {}
    private var onLateTimeItemClickListener: (QuestionModel) -> Unit = {}

    init {
        // Counts are read once at construction through the given realm. Later uploads show only
        // after regenerateResultsFor or notifyItemChanged(executionUuid, questionUuid).
        for (index in questions.indices) {
            regenerateResultsFor(index, realm)
        }
    }

    fun setHasRemoteUuid(hasRemoteUuid: Boolean) {
        this.hasRemoteUuid = hasRemoteUuid
        // A full refresh, since adding or removing the top row shifts every question row by one.
        notifyDataSetChanged()
    }

    fun setOnTopViewClickListener(listener: () -> Unit) {
        onTopViewClickListener = listener
    }

    fun setOnItemClickListener(listener: (QuestionModel) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnBeforeTimeItemClickListener(listener: (QuestionModel) -> Unit) {
        onBeforeTimeItemClickListener = listener
    }

    fun setOnLateTimeItemClickListener(listener: (QuestionModel) -> Unit) {
        onLateTimeItemClickListener = listener
    }

    fun startTopLoadingAnimation() {
        topLoading = true
        // Row 0 is the top row only while it exists; otherwise row 0 is a question and is left
        // alone.
        if (!hasRemoteUuid) notifyItemChanged(0)
    }

    fun stopTopLoadingAnimation() {
        topLoading = false
        if (!hasRemoteUuid) notifyItemChanged(0)
    }

    /**
     * Index is the question's position in the list (as in questions.indexOf).
     */
    fun regenerateResultsFor(index: Int, realm: Realm) {
        // Out-of-range indexes, such as -1 from indexOf, are ignored and store no entry.
        if (index < 0 || index >= questions.size) return
        val question = questions[index] ?: return
        val events = realm.where(CloudEvent::class.java)
            .equalTo("resourceId", question.execution_uuid + "_" + question.uuid)
            .findAll()
        // Only completed events count as uploaded, while the others count only in the total. For
        // example, three events with two completed store (2, 3).
        val uploaded = events.count { it.status == CloudEvent.STATUS_COMPLETED }
        results[index] = Pair(uploaded, events.size)
    }

    /**
     * Refreshes the row of the question with these uuids, with its upload counts read again.
     */
    fun notifyItemChanged(executionUuid: String, questionUuid: String) {
        // Both uuids must match, and an unknown question refreshes nothing.
        val index = questions.indexOfFirst { it.execution_uuid == executionUuid && it.uuid == questionUuid }
        if (index < 0) return
        regenerateResultsFor(index, realm)
        // With the top row shown, question 0 is row 1.
        notifyItemChanged(index + topCount())
    }

    private fun topCount(): Int = if (hasRemoteUuid) 0 else 1

    override fun getItemCount(): Int = questions.size + topCount()

    override fun getItemViewType(position: Int): Int =
        if (position < topCount()) TYPE_TOP else TYPE_QUESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TOP) {
            TopViewHolder(LayoutTopWarningBinding.inflate(inflater, parent, false))
        } else {
            QuestionViewHolder(ItemRoutineQuestionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> holder.bind()
            is QuestionViewHolder -> holder.bind(position - topCount())
        }
    }

    inner class TopViewHolder(private val binding: LayoutTopWarningBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.message.text = context.getString(R.string.require_to_be_sync_first)
            binding.progressBar.visibility = if (topLoading) View.VISIBLE else View.GONE
            binding.icon.visibility = if (topLoading) View.INVISIBLE else View.VISIBLE
            binding.icon.setOnClickListener { onTopViewClickListener() }
            // The row ignores taps while the spinner is shown.
            binding.root.setOnClickListener { if (!topLoading) onTopViewClickListener() }
        }
    }

    inner class QuestionViewHolder(private val binding: ItemRoutineQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int) {
            // A null element returns before any view is set, so the recycled row keeps its old
            // content.
            val question = questions[index] ?: return
            // A question with no answer is looked up as the empty state id.
            val state = question.answer ?: ""
            binding.vQuestionTitleTextView.text = question.label
            binding.vQuestionStatusTextView.text = QuestionModel.getQuestionRoutineStatusFromId(context, state)
            binding.vQuestionStatusImageView.setImageDrawable(QuestionModel.getQuestionRoutineIconFromId(context, state))

            val schedule = question.schedule
            if (schedule != null) {
                binding.vQuestionTimesTextView.visibility = View.VISIBLE
                binding.vQuestionTimesTextView.text = String.format("%s - %s", schedule.start, schedule.end)
            } else {
                binding.vQuestionTimesTextView.visibility = View.GONE
            }

            // No entry, or no events, hides the upload label; (2, 3) shows two of three pictures
            // uploaded.
            val (uploaded, total) = results[index] ?: Pair(0, 0)
            if (total > 0) {
                binding.vUploadStatus.visibility = View.VISIBLE
                binding.vUploadStatus.text = context.getString(R.string.n_of_m_pictures_uploaded, uploaded, total)
            } else {
                binding.vUploadStatus.visibility = View.GONE
            }

            binding.root.setOnClickListener { onQuestionClick(question) }
        }
    }

    /**
     * Before its window a question opens only with a "sooner"/"anytime" leeway, after it only with
     * "later"/"anytime"; otherwise the matching time listener is told.
     */
    private fun onQuestionClick(question: QuestionModel) {
        // The result mixes status bits (BEFORE, LATE) and leeway bits (SOONER, LATER, ANYTIME),
        // and each is tested with a mask.
        val timeStatus = RoutineHelper.instance.timeIsInRanges(question)
        val anytime = RoutineHelper.TimeInRangeLeeway.ANYTIME.bits
        // For example, BEFORE with neither SOONER nor ANYTIME goes to the before-time listener.
        // BEFORE with ANYTIME falls through to the item listener, as does a status with neither
        // BEFORE nor LATE.
        when {
            (timeStatus and RoutineHelper.TimeInRangeStatus.BEFORE.bits) > 0 &&
                    (timeStatus and (RoutineHelper.TimeInRangeLeeway.SOONER.bits or anytime)) == 0 ->
                onBeforeTimeItemClickListener(question)

            (timeStatus and RoutineHelper.TimeInRangeStatus.LATE.bits) > 0 &&
                    (timeStatus and (RoutineHelper.TimeInRangeLeeway.LATER.bits or anytime)) == 0 ->
                onLateTimeItemClickListener(question)

            else -> onItemClickListener(question)
        }
    }
}
