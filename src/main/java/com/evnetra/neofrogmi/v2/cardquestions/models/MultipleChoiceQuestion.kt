/*
 * Wraps a question answered by picking from a list of alternatives, adding Realm queries over the
 * inherited model's alternatives list. isSingleChoice has no default, so every caller must say
 * whether one or several alternatives may be picked.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import io.realm.RealmResults
import io.realm.Sort

class MultipleChoiceQuestion(
    icon: Int = R.drawable.ic_question_simple,
    allowExecute: Boolean = false,
    screenIsRepetition: Boolean = false,
    hasReachedAtExecutionEnd: Boolean = false,
    screenWasShown: Boolean = false,
    question: QuestionModel? = null,
    val isSingleChoice : Boolean
): IQuestion(icon, allowExecute, screenIsRepetition, hasReachedAtExecutionEnd, screenWasShown, question) {

    /**
     * Returns the first alternative whose uuid field equals uiAnswer, or null when the model, its
     * alternatives or any match is missing.
     */
    fun getAlternativeByUUID(uiAnswer: String): AlternativeModel? {
        return this.model?.alternatives?.where()?.equalTo("uuid", uiAnswer)?.findFirst()
    }

    /**
     * Returns a live Realm result of the alternatives sorted by their order field, lowest first,
     * or null when there is no model.
     */
    fun getAlternatives() : RealmResults<AlternativeModel>? {
        return this.model?.alternatives?.where()?.sort("order", Sort.ASCENDING)?.findAll()
    }

}
