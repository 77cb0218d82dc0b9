/*
 * Supplies the IO coroutine dispatcher through an overridable interface default.
 */
package com.caldato.common.presentation.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatchersProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
