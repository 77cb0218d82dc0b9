/*
 * Holds the answers to a share question as a Hashtable from alternative uuid to ShareFloat. It
 * parses them from the question's stored "uuid:value,uuid:value" answer, or fills in empty entries
 * when that answer is empty. When an alternative flagged is_total exists, totalShare is that
 * alternative's value and the other shares must not add up to more than it; otherwise totalShare
 * is the sum of all shares. setValue updates one entry and recomputes sharesSum, while totalShare
 * changes only through calculateNewTotalShare. getUiAnswerRepresentation writes the map back as
 * answer text.
 */
package com.evnetra.neofrogmi.helpers.cpg

import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import io.realm.RealmResults
import io.realm.Sort
import java.util.Enumeration
import java.util.Hashtable

class CPGShareQuestionHelper(private val mQuestionModel: QuestionModel) {
    companion object {
        /**
         * Keeps only the text after the last colon of each comma-separated pair, so "a:25,b:"
         * passes "25" and then "" to formatHundredValue, in answer order.
         */
        fun formatShareValue(answer: String) : List<String>{
            val values = answer.split(",")

            return ArrayList(values.map {StringFormatUtils.formatHundredValue(it.split(":").last())})
        }
    }

    // Keeps the share scaled by 100; getFloat() returns the unscaled value
    class ShareFloat {
        internal var value: String

        /**
         * A Float is stored unscaled, so ShareFloat(25f) holds "25.0" and getFloat returns 0.25.
         */
        constructor(`val`: Float){
            this.value = `val`.toString()
        }

        /**
         * Text input is scaled by 100, so "0.3" is stored as "30.0" and getFloat gives 0.3. A lone
         * "." becomes "0.", which reads as 0, and empty text stays empty so that hasValue is
         * false.
         */
        constructor(`val`: String) {
            if(!StringFormatUtils.isNullOrEmpty(`val`)){
                if(`val` == ".") {
                    this.value = "0."
                }else{
                    this.value = (`val`.toFloat() * 100).toString()
                }
            }else{
                this.value = `val`
            }
        }

        fun getFloat(): Float? {
            // An empty share reads as 0, so sums and folds count it as zero.
            return if (hasValue()) this.value.toFloat() / 100 else 0.0f
        }

        fun hasValue() : Boolean {
            return !StringFormatUtils.isNullOrEmpty(this.value)
        }
    }

    var sharesSum : Float = 0.toFloat()
    /**
     * Property initializers and the init block run top to bottom, so mLastAnswers and
     * hasTotalShare are already set and totalShare is 0 when setUpShareTotal runs.
     */
    private val mLastAnswers = getStoredValuesFromQuestion()
    val hasTotalShare = checkQuestionHasTotalShare()
    var totalShare: Float = 0.toFloat()

    init {
        setUpShareTotal()
    }

    private fun calculateSumShares() {
        val values: Enumeration<String> = mLastAnswers.keys()
        var tempSumShares = 0.toDouble()

        while(values.hasMoreElements()) {
            val key : String = values.nextElement()

            // The total alternative is left out, so sharesSum covers the parts only; with no total
            // alternative, every entry is summed.
            if(key != getTotalAlternative()?.getUuid()) {
                tempSumShares += mLastAnswers.get(key)?.getFloat()!!
            }
        }

        sharesSum = tempSumShares.toFloat()
    }

    private fun setUpShareTotal(){
        val values: Enumeration<String> = mLastAnswers.keys()

        // Takes the first is_total entry met in Hashtable order; if that entry is empty,
        // totalShare stays 0.
        if(hasTotalShare){
            while (values.hasMoreElements()){
                val key = values.nextElement()
                val alternative = mQuestionModel.alternatives!!.where().equalTo("uuid",key).findFirst()

                // Each answer key must match an alternative uuid, because an unknown key makes
                // this !! throw.
                if(alternative!!.is_total) {
                    if(mLastAnswers.get(key)!!.hasValue())
                        totalShare = mLastAnswers.get(key)?.getFloat()!!
                    break
                }
            }
        }else{
            // With no total alternative, totalShare adds up every filled share, for example 0.25
            // and 0.30 give 0.55.
            while (values.hasMoreElements()){
                val key = values.nextElement()
                if(mLastAnswers.get(key)!!.hasValue())
                    totalShare += mLastAnswers.get(key)?.getFloat()!!
            }
        }
    }

    fun calculateNewTotalShare() {
        totalShare = if (hasTotalShare)
            // Walks the alternatives in "order" order and returns the value of the last is_total
            // alternative. An alternative uuid that is missing from the map makes the !! throw.
            getAlternatives().fold(0.toFloat()) { acc, next -> if (next.is_total) mLastAnswers.get(next.uuid)?.getFloat()!! else acc }
        else
            getAlternatives().fold(0.toFloat()) { acc, next -> acc + mLastAnswers.get(next.uuid)?.getFloat()!! }
    }

    fun checkIfAllValuesAreCompleted(): Boolean {
        val values: Enumeration<String> = mLastAnswers.keys()

        while(values.hasMoreElements()) {
            val key = values.nextElement()
            val hasValue = mLastAnswers.get(key)?.hasValue()!!

            if(!hasValue) return false
        }

        return true
    }

    /**
     * Recomputes sharesSum first. For example, a total of 1.0 with parts 0.4 and 0.5 passes, while
     * parts 0.7 and 0.5 fail; without a total alternative the check always passes.
     */
    fun checkIfTotalIsGreaterOrEquealToValuesSum(): Boolean {
        if(hasTotalShare){
            calculateSumShares()
            return totalShare >= sharesSum
        }

        return true
    }

    /**
     * True only when a total alternative exists, its value is empty, and at least one other
     * alternative has a value.
     */
    fun checkIfTotalValueIsRequired(): Boolean {
        if(hasTotalShare){
            if(checkTotalShareHasValue())
                return false

            val values: Enumeration<String> = mLastAnswers.keys()
            while(values.hasMoreElements()){
                val key = values.nextElement()
                val alternative = mQuestionModel.alternatives!!.where().equalTo("uuid",key).findFirst()!!

                if (!alternative.is_total) {
                    if (mLastAnswers.get(alternative.getUuid()!!)!!.hasValue())
                        return true
                }
            }
        }

        return false
    }

    fun checkQuestionHasTotalShare(): Boolean {
        val alternatives = mQuestionModel.getAlternatives()

        // The size check returns false for an empty list before the Realm count query runs.
        return alternatives != null && alternatives.size > 0 && alternatives.where().equalTo("is_total",true).count() > 0
    }

    fun checkTotalShareHasValue(): Boolean {
        val values: Enumeration<String> = mLastAnswers.keys()

        if(hasTotalShare) {
            while (values.hasMoreElements()){
                val key = values.nextElement()
                val alternative = mQuestionModel.alternatives!!.where().equalTo("uuid",key).findFirst()!!

                if (alternative.is_total) {
                    if (mLastAnswers.get(key)!!.hasValue())
                        return true
                }
            }
        }

        return false
    }

    fun containsAlternative(uuid: String): Boolean {
        return mLastAnswers.containsKey(uuid)
    }

    fun getAlternativeValue(uuid : String): ShareFloat? {
        return mLastAnswers.get(uuid)
    }

    fun getAlternatives(): RealmResults<AlternativeModel> {
        return mQuestionModel.alternatives!!.where().sort("order", Sort.ASCENDING).findAll()
    }

    fun getEmptyValuesFromQuestion(): Hashtable<String, ShareFloat> {
        var table = Hashtable<String,ShareFloat>()
        mQuestionModel.alternatives!!.forEach {
            table.put(it.getUuid()!!, ShareFloat(""))
        }

        return table
    }

    fun getStoredValuesFromQuestion(): Hashtable<String, ShareFloat> {
        var table = Hashtable<String,ShareFloat>()

        if(!StringFormatUtils.isNullOrEmpty(mQuestionModel.answer)) {
            // dropLastWhile removes trailing empty pieces, such as the one left after a final
            // comma.
            val values = mQuestionModel.answer!!.split(",".toRegex()).dropLastWhile{it.isEmpty()}

            for (value: String in values){
                val keys = value.split(":".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()

                // "a:25" yields ShareFloat(25f), which reads back as 0.25. "b:" splits to just "b"
                // once the empty tail is dropped, which gives an empty share. Alternatives that
                // are absent from a non-empty answer get no entry.
                if(keys.size == 2){
                    table.put(keys[0],ShareFloat(keys[1].toFloat()))
                }else{
                    table.put(keys[0],ShareFloat(""))
                }
            }
        }else{
            table = getEmptyValuesFromQuestion()
        }

        return table
    }

    fun getTotalAlternative(): AlternativeModel? {
        for(alternative in mQuestionModel.alternatives!!){
            if(alternative.is_total)
                return alternative
        }

        return null
    }

    fun getUiAnswerRepresentation() : String {
        // Pairs come out in Hashtable enumeration order, not in alternative order.
        val values: Enumeration<String> = mLastAnswers.keys()
        var answer = ""

        while(values.hasMoreElements()){
            val key = values.nextElement()
            val floatShare = mLastAnswers.get(key)

            if(answer.isNotEmpty())
                answer += ","

            // getFloat is multiplied back by 100 and rounded, so a share read as 0.25 is written
            // as "25"; an empty share leaves nothing after the colon.
            val share = if(floatShare!!.hasValue()) String.format("%.0f",floatShare.getFloat()!! * 100) else ""

            answer += String.format("%s:%s",key,share)
        }

        return answer
    }

    fun removeAllAlternatives(){
        mLastAnswers.clear()
    }

    /**
     * Only sharesSum is refreshed here; totalShare keeps its old value until
     * calculateNewTotalShare runs.
     */
    fun setValue(uuid: String, `val`: String) {
        mLastAnswers[uuid] = ShareFloat(`val`)

        calculateSumShares()
    }

    fun setValue(uuid: String, `val`: ShareFloat) {
        mLastAnswers[uuid] = `val`
        calculateSumShares()
    }
}
