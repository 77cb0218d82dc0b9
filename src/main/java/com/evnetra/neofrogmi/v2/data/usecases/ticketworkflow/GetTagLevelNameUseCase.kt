/*
 * Looks up the name of a tag level by its number, delegating directly to the level repository.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository

class GetTagLevelNameUseCase (
    private val repository: ILevelRepository
){
    fun getLevelName(level : Int) : String{
        return repository.getLevelName(level)
    }
}
