package com.evnetra.neofrogmi.views.components.additionals;

import com.evnetra.neofrogmi.models.QuestionModel;

/**
 * This class is used for been notified on user changes
 */

public interface QuestionCalculatorCallback {

    /**
     * Called with the answered question and the raw response string.
     */
    void onAnswer(QuestionModel questionModel , String response);

}
