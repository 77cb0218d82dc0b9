/*
 * Receives a link row's LinkItem; CaldatoLinkAdapter hands it to every CaldatoLink row.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import cl.caldato.formbuilder.v2.factory.helpers.LinkItem

interface CaldatoLinkListener {
    fun linkClick(item: LinkItem)
}
