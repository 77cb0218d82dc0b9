/*
 * Injectable DispatchersProvider with no body, using only the interface's default members.
 */
package com.caldato.communications.ui

import com.caldato.common.presentation.util.DispatchersProvider

import javax.inject.Inject

class CommonDispatcher @Inject constructor() : DispatchersProvider
