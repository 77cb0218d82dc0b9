/*
 * Returns the tag path entries that the level repository matches to the given path string, which
 * is passed through unchanged.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository

class GetTagsByPathUseCase (
    private val repository: ILevelRepository
){
    fun getTagsByPath(path : String) : List<TagPathModel>{
        return repository.getTagsByPath(path)
    }
}
