/*
 * Realm-persisted record of one triggered ticket: activity name, question and answer text, who
 * closed it, comments, an accomplishment value and the question's images. All fields are plain
 * getters and setters except the images string, which is stored with its enclosing brackets
 * removed and read back as empty when unset.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager;

import io.realm.RealmObject;

public class TicketTriggeredInfo extends RealmObject{
    private String activityName;
    private String question_text;
    private String answer_text;
    private String closed_by;
    private String comments;
    private int accomplishment;
    private String question_images;

    public int getAccomplishment() {
        return accomplishment;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public String getClosed_by() {
        return closed_by;
    }

    public String getComments() {
        return comments;
    }

    public String getQuestion_images() {
        // Callers get an empty string instead of null when no images were stored.
        return question_images == null?"":question_images;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setAccomplishment(int accomplishment) {
        this.accomplishment = accomplishment;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }

    public void setClosed_by(String closed_by) {
        this.closed_by = closed_by;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setQuestion_images(String question_images) {
        // Only strings longer than two characters that start with '[' and end with ']' are stored,
        // unwrapped: "[a.jpg,b.jpg]" becomes "a.jpg,b.jpg". Any other value, including "[]" or an
        // unbracketed list, leaves the field as it was, and a null argument throws from length().
        if (question_images.length() > 2 && question_images.charAt(0) == '[' && question_images.charAt(question_images.length() - 1) == ']')
            this.question_images = question_images.substring(1,question_images.length()-1);
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }
}
