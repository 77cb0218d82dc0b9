/*
 * Bundles optional task, opportunity and product summaries, each null unless provided.
 */
package com.caldato.shelf.data.models

class SKUMetaData (
    val tasks: MetaTasks? = null,
    val opportunity: MetaOpportunity? = null,
    val products: MetaProducts? = null
)
