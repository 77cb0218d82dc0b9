/*
 * Gives access to a bound question and the answers recorded for it.
 */
package com.evnetra.neofrogmi.views.components.additionals;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.others.QuestionAnswer;

public interface UIQuestionModelBindable {

    QuestionModel getQuestion();

    QuestionAnswer getAnswers();

}
