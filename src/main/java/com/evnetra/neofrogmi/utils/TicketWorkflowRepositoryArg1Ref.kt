/*
 * Fixes Any as the captured type, so a TT lookup through it targets Any.
 */
package com.evnetra.neofrogmi.utils

import org.kodein.di.TypeReference

class TicketWorkflowRepositoryArg1Ref : TypeReference<Any>()
