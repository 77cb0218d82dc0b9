package com.evnetra.neofrogmi.models.others

/**
 * What the user gave for one question: the answer itself, its comment and its picture names.
 */
class QuestionAnswer {
    var answer: String = ""
    var comment: String = ""
    var picture: String = ""
}
