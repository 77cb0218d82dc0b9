/*
 * Like its Arg1 counterpart, captures Any as the type TT would read.
 */
package com.evnetra.neofrogmi.utils

import org.kodein.di.TypeReference

class TicketWorkflowRepositoryArg2Ref : TypeReference<Any>()
