/*
 * Passes the context and session straight to BaseViewModel and adds no members of its own.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository

class TabbedActivityViewModel(context: Context, session: UserSessionRepository) : BaseViewModel(context, session)
