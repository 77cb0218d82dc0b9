/*
 * Gives Kodein a concrete TypeReference that keeps ExecutionTreeHelper as its type argument at run
 * time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import org.kodein.di.TypeReference

class ExecutionTreeHelperRef : TypeReference<ExecutionTreeHelper>()
