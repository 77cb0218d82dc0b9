/*
 * Kodein binding function that builds a FileManager from the application captured at construction.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FileManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class FileManagerBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> FileManager {
    /**
     * Each call creates a new FileManager; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): FileManager {
        return FileManager(application)
    }
}
