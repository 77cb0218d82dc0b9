/*
 * Renders a share question where the user enters a numeric amount for each alternative, and each
 * row shows that amount as a percentage of a total. bind builds a CPGShareQuestionHelper from the
 * question model and a Realm-backed adapter over the helper's alternatives. The adapter records
 * every row holder it binds. When a row's text changes, its watcher stores the value in the
 * helper. The adapter then asks each recorded holder to refresh its labels and colours, writes the
 * helper's answer back to the question, and notifies answerListener. mHelper is lateinit, so rows
 * and labels depend on bind having run first.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.cpg.CPGShareQuestionHelper
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2
import io.realm.Realm
import io.realm.RealmResults
import java.util.ArrayList

class ShareQuestionViewHolder(parent: ViewGroup, activity: Activity, execution: ActivityTreeModel, screen: ScreenModel) : BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_share) {

    /**
     * Every row holder the adapter has bound, so one edit can refresh the labels of all rows;
     * reset to an empty list each time a new adapter is constructed.
     */
    private var mHolders: ArrayList<ShareAlternativeViewHolder>? = null
    /**
     * Assigned in bind only when the question has a model; reading it before that throws, because
     * the property is lateinit.
     */
    lateinit var mHelper: CPGShareQuestionHelper

    /**
     * Resolved on first access, so the layout manager is attached once and later accesses reuse
     * the same view.
     */
    private val mRecyclerView: RecyclerView? by lazy {
        itemView.findViewById<RecyclerView>(R.id.share_alternatives_list).apply {
            layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    /**
     * Replaced on every bind; row watchers reach it through mAdapter!! to spread a recalculation
     * to all rows.
     */
    var mAdapter: ShareAlternativesAdapter? = null

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question, onFirstDrawing)
        question.model?.let { model ->
            mHelper = CPGShareQuestionHelper(model)
            // The alternatives come from the helper rather than straight from the model, and true
            // is passed as automaticUpdate to the Realm adapter base.
            mAdapter = ShareAlternativesAdapter(itemView.context, SessionManager.getInstance(itemView.context).userRealm, mHelper.getAlternatives(), true, question)
            mRecyclerView!!.adapter = mAdapter
            mRecyclerView!!.setHasFixedSize(true)

            // Runs only when the question has a model; with a null model the list keeps its
            // previous adapter.
            checkNumericalRangeTextView(question)
        }
    }


    /**
     * Computes newValue / totalShare * 100, with an empty value counted as 0.0 and a zero total
     * giving 0.0 instead of a division. Example: total 200 and "50" give 25.0, shown as the
     * formatted number plus "%" in gray; "250" gives 125, shown as "100+%" in red.
     */
    private fun setUpRightLabelValue(label: TextView, newValue: String) {
        val totalValue: Double = mHelper.totalShare.toDouble()

        if (totalValue <= 0) {
            label.text = "-"
            label.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGray3))
        }
        val newVal = if (StringFormatUtils.isNullOrEmpty(newValue)) 0.0 else newValue.toDouble()
        val percentage: Double = if (totalValue != 0.0) (newVal / totalValue) * 100 else 0.0
        if (percentage > 100) {
            label.text = String.format("100+%%", percentage)
            label.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed2))
        } else {
            label.text = String.format("%s%%", StringFormatUtils.formatToGeneralDecimals(percentage))
            label.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGray3))
        }
    }

    inner class ShareAlternativesAdapter(
            context: Context,
            realm: Realm,
            realmResults: RealmResults<AlternativeModel>,
            automaticUpdate: Boolean,
            private val question: IQuestion)
        : RealmRecyclerViewAdapter2<AlternativeModel, ShareAlternativeViewHolder>(context, realm, realmResults, automaticUpdate) {

        init {
            mHolders = ArrayList()
        }

        /**
         * Called by a row's watcher after the helper already holds the new value; every recorded
         * holder recomputes, then the question's answer is replaced with the helper's UI
         * representation so it reflects the edit.
         */
        fun recalculateData(alternativeUuidChanged: String, newValue: String) {
            mHolders?.let {
                if (it.size > 0)
                    for (holder in it) {
                        holder.recalculateData(alternativeUuidChanged, newValue)
                    }
            }
            question.answer.answer = mHelper.getUiAnswerRepresentation()
        }

        /**
         * Holders are recycled, so contains() keeps each holder in the list only once.
         */
        override fun onBindViewHolder(holder: ShareAlternativeViewHolder, position: Int) {
            with(mHolders!!) {
                if (!contains(holder))
                    add(holder)
            }

            val item = getItem(position)!!
            holder.alternativeModel = item
            holder.setupTextWatcher()

            val alternativeValue = mHelper.getAlternativeValue(item.uuid)

            // Set around setText so the watcher's afterTextChanged returns early and text written
            // here is not stored back into the helper or recalculated.
            holder.bindingText = true
            if (alternativeValue!!.hasValue()) {
                holder.editText.setText(alternativeValue!!.getFloat().toString())
            } else {
                holder.editText.setText("")
            }
            holder.bindingText = false

            // Colour changes only when range constraints exist: gray when the stored value passes
            // checkNumericValidations, red otherwise.
            if (question.model!!.hasRangeConstraints()) {
                if (question.model!!.checkNumericValidations(StringFormatUtils.formatHundredValue(alternativeValue!!.value))) {
                    holder.editText.setTextColor(Color.GRAY)
                } else {
                    holder.editText.setTextColor(Color.RED)
                }
            }

            holder.fillLayoutLabels()
        }

        /**
         * Each row gets the question so its watcher can reach the model and the answer listener
         * path.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAlternativeViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_share_question, parent, false)
            return ShareAlternativeViewHolder(view, question)
        }


    }


    /**
     * One row, made up of a label, an editable amount, a percentage on the right and a marker for
     * a required total; it uses the outer mHelper and mAdapter set during bind.
     */
    inner class ShareAlternativeViewHolder(itemView: View, val question: IQuestion) : RecyclerView.ViewHolder(itemView) {

        // Rejects an edit when the resulting text no longer matches the decimal format
        private val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val newStr = StringBuilder(dest)
            // Builds the text the field would hold after the edit by splicing source[start, end)
            // into dest at [dstart, dend).
            newStr.replace(dstart, dend, source.subSequence(start, end).toString())

            val formatRegex = StringFormatUtils.getGeneralDecimalsRE()
            NeoCaldatoApplication.logInfo(formatRegex)

            // Returning null accepts the edit. On a mismatch, a deletion (empty source) is undone
            // by returning the removed text, and an insertion is dropped by returning "".
            if (!newStr.toString().matches(Regex(formatRegex!!))) {
                if (source.isEmpty())
                    dest.subSequence(dstart, dend)
                else
                    ""
            } else {
                null
            }
        }

        private val missingTotalLabel: View = itemView.findViewById<View>(R.id.item_share_total_value_required)
        private val label = itemView.findViewById<View>(R.id.item_share_label) as TextView
        val editText = (itemView.findViewById<View>(R.id.item_share_edittext) as EditText).apply { filters = arrayOf(filter) }
        private val rightText = itemView.findViewById<View>(R.id.item_share_right_text) as TextView

        /**
         * setupTextWatcher runs on every bind and recalculation; the null check keeps this holder
         * to a single watcher on its EditText.
         */
        private var textWatcher: TextWatcher? = null
        var bindingText = false
        /**
         * The alternative currently shown by this recycled row; it must be set before
         * setupTextWatcher and fillLayoutLabels, which dereference it with !!.
         */
        var alternativeModel: AlternativeModel? = null


        /**
         * The total row always reads "100%", in red when sharesSum exceeds totalShare and black
         * otherwise; other rows show their own value's percentage through setUpRightLabelValue.
         */
        fun fillLayoutLabels() {
            label.text = alternativeModel!!.label
            if (alternativeModel!!.is_total) {
                rightText.text = "100%"
                if (mHelper.sharesSum > mHelper.totalShare) {
                    rightText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed2))
                } else {
                    rightText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
                }
            } else {
                val alternativeValue = mHelper.getAlternativeValue(this.alternativeModel!!.uuid)
                val value = alternativeValue!!.getFloat().toString()
                setUpRightLabelValue(rightText, value)
            }

            // The marker can appear only on the total row, and only while the helper reports that
            // a total value is required.
            val shouldBeVisible = alternativeModel!!.is_total && mHelper.checkIfTotalValueIsRequired()
            setUpMissingTotalLabel(shouldBeVisible)
        }

        /**
         * The total share is recomputed first so fillLayoutLabels reads the new total; only the
         * edited row has its colour checked again against newValue.
         */
        fun recalculateData(alternativeUuidChanged: String, newValue: String) {
            mHelper.calculateNewTotalShare()
            fillLayoutLabels()
            setupTextWatcher()

            if (alternativeUuidChanged == this.alternativeModel?.uuid) {
                if (question.model!!.hasRangeConstraints()) {
                    if (question.model!!.checkNumericValidations(newValue)) {
                        editText.setTextColor(Color.GRAY)
                    } else {
                        editText.setTextColor(Color.RED)
                    }
                }
            }
        }

        fun setUpMissingTotalLabel(shouldBeVisible: Boolean) {
            // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift when
            // it toggles.
            missingTotalLabel.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
        }

        fun setupTextWatcher() {
            if (textWatcher == null) {
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    // Text that is not a valid number is stored as "". The helper must hold the
                    // value before the adapter recalculates and writes the answer, so the
                    // answerListener receives the updated model.
                    override fun afterTextChanged(s: Editable) {
                        if (bindingText) return
                        val inp = if (StringFormatUtils.isValidNumberFormat(s.toString())) s.toString() else ""
                        mHelper.setValue(alternativeModel!!.uuid, inp)
                        mAdapter!!.recalculateData(alternativeModel!!.uuid, inp)
                        answerListener.invoke(question.model!!)
                        checkNumericalRangeTextView(question)
                    }
                }

                editText.addTextChangedListener(textWatcher)
            }
        }

    }

    /**
     * Fills the range message with the model's min_boundary and max_boundary.
     */
    override fun getRangeConstraintText(question: IQuestion): String {
        return itemView.context.getString(R.string.value_must_be_betweem_x_and_y, question.model!!.min_boundary, question.model!!.max_boundary)
    }


}
