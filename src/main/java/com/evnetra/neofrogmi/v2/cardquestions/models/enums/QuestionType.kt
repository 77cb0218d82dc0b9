/*
 * Enumerates the kinds of card question, and each kind carries a fixed integer id from 0 to 14.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models.enums

enum class QuestionType(val id: Int) {
    SIMPLE(0),
    MULTIPLECHOICE(1),
    PICTURE(2),
    SIGNATURE(3),
    DRAW(4),
    QR(5),
    INSTRUCTION(6),
    NUMERICAL(7),
    DISCRETE_RANGE(8),
    BINARY(9),
    CONTINUOUS_RANGE(10),
    CALCULATOR(11),
    SHARE(12),
    PRICE(13),
    FILE(14)
}
