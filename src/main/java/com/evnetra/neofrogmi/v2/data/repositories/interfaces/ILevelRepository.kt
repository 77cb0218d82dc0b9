/*
 * Declares lookups of tag paths by tag id or numeric level, plus a level's name.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel

interface ILevelRepository {

    fun getTagsByPath(tagId: String): List<TagPathModel>

    fun getLevel(level: Int): List<TagPathModel>

    fun getLevelName(level: Int): String

}
