/*
 * Returns the tag paths at a given level number exactly as the level repository reports them, with
 * no extra filtering.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository

class GetTagLevelUseCase (
    private val repository: ILevelRepository
) {
    fun getLevel(level : Int) : List<TagPathModel>{
        return repository.getLevel(level)
    }
}
