package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.MultipleChoiceQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.AlternativesAdapter

class MultipleChoiceQuestionViewHolder(parent: ViewGroup, activity: Activity, execution: ActivityTreeModel, screen: ScreenModel) : BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_multiplechoice) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.alternatives_list)

    private var alternativesSelected: List<String> = listOf()

    /**
     * Exactly one selected alternative, equal to the trigger, enables additional pictures when the
     * question has that logic. Otherwise the result is just allowPicture.
     */
    private fun currentSelectedAlternativeHasAdditionalPicturesLogic(question: IQuestion): Boolean {
        val allowAdditionalPictureForNonLogicInputs: Boolean
        if (question.hasAdditionalPictureLogic) {
            // Solo si la única alternativa seleccionada es la que activa las fotos adicionales
            allowAdditionalPictureForNonLogicInputs = (alternativesSelected.size == 1 && alternativesSelected.first() == question.model?.additional_pictures_triggered_by)

        } else {
            // Sin lógica adicional: depende de si la pregunta permite fotos
            allowAdditionalPictureForNonLogicInputs = question.allowPicture
        }
        return allowAdditionalPictureForNonLogicInputs
    }

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question, onFirstDrawing)
        question as MultipleChoiceQuestion
        // Splitting an empty answer gives one empty element, not an empty list. So the size check
        // in the helper above counts it as one selection.
        question.model?.let { model ->
            alternativesSelected = question.answer.answer.split(",")
            // Required pictures are set from the stored answer before any tap, so a rebound card
            // keeps its photo state.
            setUpRequiredPictures(question, currentSelectedAlternativeHasAdditionalPicturesLogic(question))

            val adapter = AlternativesAdapter(
                itemView.context,
                SessionManager.getInstance(itemView.context).userRealm,
                question.getAlternatives(),
                question.isSingleChoice,
                false
            )
            adapter.setSelectedAlternativesUuid(alternativesSelected)
            // Taps are ignored unless allowExecute. The answer stays untouched.
            adapter.setOnItemClickListener { position: Int ->
                if (allowExecute) {
                    // 0. Obtenemos alternativa seleccionada por el usuario (item)
                    val item = adapter.getItem(position)

                    if (question.isSingleChoice) {
                        /**
                         * ***********
                         *
                         *
                         *  SINGLE - CHOICE
                         *
                         *
                         * ***********
                         */
                        // 1. Keep currently selected alternative,
                        // the previous alternative that was selected by the user
                        val previousAlternative = question.getAlternativeByUUID(question.answer.answer)
                        // 2. Update the current answer
                        question.answer.answer = item.uuid

                        /**
                         * 3. Si hay una alternativa previa comparar con
                         * la alternativa actualmente seleccionada.
                         * */
                        if (previousAlternative != null && previousAlternative.uuid == item.uuid) {
                            /**
                             * 3.a Si son iguales, entonces el usuario seleccionó y luego des-seleccionó
                             * Es una opcion para limpiar la respuesta:
                             *      - escribir una cadena vacía como respuesta
                             *      - desactivar la(s) foto(s) adicional(es) si hay lógica de fotos adicionales
                             */
                            question.answer.answer = ""

                            // Clearing the answer also turns off the triggered pictures.
                            if (question.hasAdditionalPictureLogic) {
                                setUpRequiredPictures(question, false)
                            }

                        } else {
                            /**
                             * 3.b No hay alternativa previa o las alternativas son diferentes,
                             * así que reemplazamos la respuesta con el registro actualizado
                             */
                            question.answer.answer = item.uuid


                            // Pictures are required only while the chosen uuid equals the trigger
                            // uuid.
                            if (question.hasAdditionalPictureLogic) {
                                setUpRequiredPictures(question, question.answer.answer == model.additional_pictures_triggered_by)
                            }
                        }
                        // 4. Notificar la bifurcación si la alternativa tiene un destino
                        if (question.forkListener != null && item.go_to_uuid != null) {
                            question.forkListener?.let {
                                it.onForkSelected(model, previousAlternative, item)
                            }
                        }
                    } else {
                        /***********
                         *
                         *
                         *  MULTIPLE - CHOICE
                         *
                         *
                         * ***********/
                        // 1. Add or remove the selected alternative from the comma-separated answer
                        var newAnswer = ""

                        // Tapping the first alternative makes its uuid the whole answer.
                        if (question.answer.answer.isEmpty()) {
                            newAnswer = item.uuid
                        } else {
                            // Tapping toggles the uuid and keeps the order of the others. For
                            // example, with "a,b", tapping b gives "a" and tapping c gives
                            // "a,b,c". Removing the only uuid leaves newAnswer empty.
                            val answerArray = ArrayList<String>()
                            val currentAnswerOptions = question.answer.answer.split(",")
                            val selectedVisit = item.uuid

                            answerArray.addAll(currentAnswerOptions)

                            if (currentAnswerOptions.contains(selectedVisit)) {
                                // Only the first occurrence is removed.
                                answerArray.remove(selectedVisit)
                            } else {
                                answerArray.add(selectedVisit)
                            }

                            for (s in 0 until answerArray.size) {
                                newAnswer = if (s == 0) {
                                    answerArray[s]
                                } else {
                                    "$newAnswer,${answerArray[s]}"
                                }
                            }
                        }
                        // 2. Update the current answer
                        question.answer.answer = newAnswer
                        alternativesSelected = newAnswer.split(",")
                        if (question.hasAdditionalPictureLogic) {
                            setUpRequiredPictures(question, currentSelectedAlternativeHasAdditionalPicturesLogic(question))
                        }

                    }

                    // The adapter selection is rebuilt from the answer string, so it always
                    // mirrors the stored answer.
                    adapter.setSelectedAlternativesUuid(question.answer.answer.split(","))
                    adapter.notifyDataSetChanged()

                    // 5. Notificar al listener sobre la alternativa seleccionada
                    answerListener(model)

                    // Calculators get the value of the last alternative left in the answer, which is
                    // the tapped one unless this tap removed it. They get an empty value only when
                    // nothing is left.
                    executeCalculatorCallbacks(question, model.uuid, question.getAlternativeByUUID(question.answer.answer.split(",").last())?.value ?: "")
                }
            }
            // 3. Colocamos el adaptador al recyclerview
            recyclerView.adapter = adapter
        }
    }
}
