/*
 * Shows the instruction card layout through BaseQuestionViewHolder and adds no code of its own.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.view.ViewGroup
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

/**
 * All binding and behaviour come from the base class; only the card_instruction layout is chosen
 * here.
 */
class InstructionQuestionViewHolder(parent: ViewGroup,
                                    activity: Activity,
                                    execution: ActivityTreeModel,
                                    screen: ScreenModel) : BaseQuestionViewHolder(

        parent, activity, execution, screen, R.layout.card_instruction
)
