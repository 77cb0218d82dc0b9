/*
 * Kodein binding function that returns a new TreeLocalSource, which needs no dependencies, so the
 * context argument goes unused.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.sources.TreeLocalSource
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TreeLocalSourceProvider : (NoArgSimpleBindingKodein<*>) -> TreeLocalSource {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): TreeLocalSource =
        TreeLocalSource()
}
