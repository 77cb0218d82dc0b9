/*
 * Declares the conversion of domain communications and their details into UI models, with one
 * overload for each source type.
 */
package com.caldato.communications.ui.model.mappers

import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.ui.model.UICommunication
import com.caldato.communications.ui.model.UICommunicationDetails

interface UICommunicationMapper {
    fun mapToView(item: Communication): UICommunication
    fun mapToView(item: CommunicationDetails): UICommunicationDetails
}
