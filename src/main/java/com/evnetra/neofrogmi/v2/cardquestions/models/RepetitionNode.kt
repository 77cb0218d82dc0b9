/*
 * Pairs a titled screen with edit and delete callbacks, both of which do nothing by default.
 */
package com.evnetra.neofrogmi.v2.cardquestions.models

import com.evnetra.neofrogmi.models.ScreenModel

class RepetitionNode(
    val title: String,
    val screen: ScreenModel,
    var onEditRepetitionListener: () -> Unit = {},
    var onDeleteRepetitionListener: () -> Unit = {}
)
