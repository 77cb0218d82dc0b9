/*
 * Feeds a RecyclerView with one card per question of a screen in an execution. getItemViewType
 * maps each question's concrete class to a QuestionType id, and onCreateViewHolder maps that id
 * back to the matching view holder, so both chains must change together when a question kind is
 * added. Every holder gets the same activity, execution and screen, and only the QR holder also
 * receives onBarCodeReader. At bind time each holder's answerListener is routed to the adapter's
 * answerListener, so answers from every card reach one callback.
 */
package com.evnetra.neofrogmi.v2.cardquestions.adapters

import com.evnetra.neofrogmi.models.QuestionModel
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.CalculatorQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.ContinuousRangeQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.DrawQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.FileQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.InstructionQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.MultipleChoiceQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.NumericalQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PictureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.PriceQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.QRQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.ShareQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.SignatureQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.SimpleQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.enums.QuestionType
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.CalculatorQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.ContinuousRangeQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.DrawQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.FileQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.InstructionQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.MultipleChoiceQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.NumericalQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.PictureQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.PriceQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.QRQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.ShareQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.SignatureQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.SimpleQuestionViewHolder
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class QuestionAdapter(
    private val activity: Activity,
    private val execution: ActivityTreeModel,
    private var screen: ScreenModel,
    questions: MutableList<IQuestion>,
    private val onBarCodeReader: (IQuestion, (String)->Unit) -> Unit
) : RecyclerView.Adapter<BaseQuestionViewHolder>() {

    /**
     * Holds the very list passed in, not a copy, so edits by the caller show here. This adapter
     * calls no notify method, so whoever edits or replaces the list must notify it.
     */
    var questions: MutableList<IQuestion> = questions

    /** Told of each answer a card takes, as the cards' answerListener. */
    var answerListener: (QuestionModel) -> Unit = { _ -> }

    /**
     * Empties the shared list in place, so the caller's list is emptied too, and no change
     * notification is sent.
     */
    fun clear() {
        questions.clear()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): IQuestion {
        return questions[position]
    }
    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * The is checks run top to bottom, so a class extending a listed one takes the id of the first
     * match. For example, a PriceQuestion fails the eleven earlier checks and yields PRICE.id. Any
     * unlisted IQuestion falls back to INSTRUCTION.
     */
    override fun getItemViewType(position: Int): Int {
        val x = questions[position]
        return if (x is SimpleQuestion) {
            QuestionType.SIMPLE.id
        } else if (x is InstructionQuestion) {
            QuestionType.INSTRUCTION.id
        } else if (x is MultipleChoiceQuestion) {
            QuestionType.MULTIPLECHOICE.id
        } else if (x is NumericalQuestion) {
            QuestionType.NUMERICAL.id
        } else if (x is ContinuousRangeQuestion) {
            QuestionType.CONTINUOUS_RANGE.id
        } else if (x is PictureQuestion) {
            QuestionType.PICTURE.id
        } else if (x is DrawQuestion) {
            QuestionType.DRAW.id
        } else if (x is SignatureQuestion) {
            QuestionType.SIGNATURE.id
        } else if (x is QRQuestion) {
            QuestionType.QR.id
        } else if (x is CalculatorQuestion) {
            QuestionType.CALCULATOR.id
        } else if (x is ShareQuestion) {
            QuestionType.SHARE.id
        } else if (x is PriceQuestion) {
            QuestionType.PRICE.id
        } else if (x is FileQuestion) {
            QuestionType.FILE.id
        } else {
            QuestionType.INSTRUCTION.id
        }
    }

    override fun onBindViewHolder(vh: BaseQuestionViewHolder, position: Int) {
        // The wrapper reads the adapter's answerListener on every answer, so replacing
        // answerListener later still reaches holders bound earlier.
        vh.answerListener = { answerListener(it) }
        vh.bind(questions[position])
    }

    /**
     * Ids are compared in branch order, and an unknown view type gets an instruction holder,
     * matching the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseQuestionViewHolder {
        return if (viewType == QuestionType.SIMPLE.id) {
            SimpleQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.INSTRUCTION.id) {
            InstructionQuestionViewHolder(
                parent,
                activity,
                execution,
                screen
            )
        } else if (viewType == QuestionType.MULTIPLECHOICE.id) {
            MultipleChoiceQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.NUMERICAL.id) {
            NumericalQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.CONTINUOUS_RANGE.id) {
            ContinuousRangeQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.PICTURE.id) {
            PictureQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.DRAW.id) {
            DrawQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.SIGNATURE.id) {
            SignatureQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.QR.id) {
            // Only this holder gets onBarCodeReader, which takes its question and a callback for
            // the resulting string.
            QRQuestionViewHolder(parent, activity, execution, screen, onBarCodeReader)
        } else if (viewType == QuestionType.CALCULATOR.id) {
            CalculatorQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.SHARE.id) {
            ShareQuestionViewHolder(parent, activity, execution, screen)
        } else if (viewType == QuestionType.PRICE.id) {
            PriceQuestionViewHolder(parent, activity, execution, screen)
        }else if (viewType == QuestionType.FILE.id) {
            FileQuestionViewHolder(parent, activity, execution, screen)
        } else {
            InstructionQuestionViewHolder(parent, activity, execution, screen)
        }
    }
}
