package com.evnetra.neofrogmi.models.others;

/**
 * What the user gave for one question: the answer itself, its comment and its picture names.
 * None of the three is ever null.
 */
public class QuestionAnswer {
    private String answer = "";
    private String comment = "";
    private String picture = "";

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer == null ? "" : answer;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? "" : comment;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture == null ? "" : picture;
    }
}
