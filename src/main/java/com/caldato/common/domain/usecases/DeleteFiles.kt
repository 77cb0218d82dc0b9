/*
 * Deletes each listed path in order through IFileActions; an empty list does nothing.
 */
package com.caldato.common.domain.usecases

import com.caldato.common.data.files.IFileActions

class DeleteFiles constructor(
    private val fileActions: IFileActions
) {
    suspend operator fun invoke(toBeDeleted: List<String>) {
        for (file in toBeDeleted) {
            fileActions.deleteFile(file)
        }
    }
}
