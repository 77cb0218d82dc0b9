/*
 * Gives Kodein a concrete TypeReference that keeps S3CloudRepository as its type argument at run
 * time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import org.kodein.di.TypeReference

internal class S3CloudRepositoryRef: TypeReference<S3CloudRepository>()
