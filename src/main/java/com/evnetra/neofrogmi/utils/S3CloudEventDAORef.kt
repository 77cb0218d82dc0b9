/*
 * Gives Kodein a concrete TypeReference that keeps S3CloudEventDAO as its type argument at run
 * time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import org.kodein.di.TypeReference

internal class S3CloudEventDAORef : TypeReference<S3CloudEventDAO>()
