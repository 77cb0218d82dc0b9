/*
 * Builds an S3CloudEventDAO for a Kodein binding from the application object captured at
 * construction.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class S3CloudEventDAOProvider(private val application: NeoCaldatoApplication) :
    (NoArgSimpleBindingKodein<*>) -> S3CloudEventDAO {

    /**
     * The Kodein context goes unused, and every invoke constructs a new DAO.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): S3CloudEventDAO =
        S3CloudEventDAO(
            application
        )
}
