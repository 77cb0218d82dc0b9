/*
 * Groups optional task and opportunity summaries, both null when not supplied.
 */
package com.caldato.shelf.data.models

class GeneralMetaData (
    val tasks: MetaTasks? = null,
    val opportunity: MetaOpportunity? = null
)
