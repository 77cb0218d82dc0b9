/*
 * Gives Kodein a concrete TypeReference that keeps TreeLocalSource as its type argument at run
 * time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.sources.TreeLocalSource
import org.kodein.di.TypeReference

internal class TreeLocalSourceRef: TypeReference<TreeLocalSource>()
