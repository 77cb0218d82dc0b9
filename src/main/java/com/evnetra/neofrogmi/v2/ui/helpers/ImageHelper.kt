/*
 * Holds request codes and a builder that collects the settings for one image action on a question.
 * You chain forActivity, then startForQuestion, then with, and the extension functions in
 * ImageHelperKt read the resulting fields.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import android.app.Activity

import com.evnetra.neofrogmi.models.QuestionModel

class ImageHelper{
    companion object{
        /**
         * These values are also passed to startActivityForResult as request codes.
         */
        val CAMERA = 3666
        val SIGNATURE = 3667
        val DRAW = 3668
        val QR = 3669
        val GALLERY = 3670
    }
    fun forActivity(activity: Activity): ForActivityBuilder = ForActivityBuilder(activity)
    inner class ForActivityBuilder(private val act: Activity) {
        fun startForQuestion(question: QuestionModel): ForActivityAndQuestionBuilder =
                ForActivityAndQuestionBuilder(question)

        inner class ForActivityAndQuestionBuilder(val question: QuestionModel){
            val activity = act
            var isOptionalField = false
            var imagePath = ""
            var drawSource = ""
            var onSuccess: (String, String, String) -> Unit = { _, _, _ -> }
            var onError: (String, Exception) -> Unit = { _, _ -> }
            var timestamp: Long = 0L
            var action: Int = CAMERA
            var treeUuid = ""
            var specialId = ""
            // Runs the lambda with the builder as receiver and returns the same builder, so
            // configuration can be chained.
            fun with(configs: ForActivityAndQuestionBuilder.() -> Unit): ForActivityAndQuestionBuilder = apply(configs)
        }
    }
}
