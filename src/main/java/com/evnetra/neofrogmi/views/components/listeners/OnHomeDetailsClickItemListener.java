/*
 * Callback that receives an activity name and question text when an item is clicked.
 */
package com.evnetra.neofrogmi.views.components.listeners;

public interface OnHomeDetailsClickItemListener {
    public void onClick(String getActivityName, String getQuestionText);
}
