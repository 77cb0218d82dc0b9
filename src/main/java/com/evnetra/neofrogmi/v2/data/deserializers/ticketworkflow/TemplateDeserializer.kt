/*
 * Turns a JSON:API collection of templates, together with their related alternatives, into DTOs.
 * It then maps each DTO to a TemplateModel and its checklist text to a JsonQuestion. fromJSON2DTO
 * registers AlternativeModelDTO alongside TemplateModelDTO so the converter can build the related
 * alternatives. Only templateToJsonQuestion touches storage, through the Realm passed in.
 */
package com.evnetra.neofrogmi.v2.data.deserializers.ticketworkflow

import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import com.evnetra.neofrogmi.models.checklist.JsonQuestion
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel
import com.evnetra.neofrogmi.v2.utilities.helpers.md5

import io.realm.Realm

import java.io.ByteArrayInputStream
import java.util.Date
import java.util.UUID

import org.json.JSONObject

class TemplateDeserializer {
    fun fromJSON2DTO(json: JSONObject): JSONAPIDocument<List<TemplateModelDTO>>? {
        val converter = ResourceConverter(*arrayOf<Class<*>>(TemplateModelDTO::class.java,AlternativeModelDTO::class.java))
        val inputStream = ByteArrayInputStream(json.toString().toByteArray())
        return converter.readDocumentCollection(inputStream,TemplateModelDTO::class.java)
    }
    /**
     * Links are flattened to their urls joined by commas, so urls a and b give "a,b". The
     * has-alternatives flag is true only when the alternatives list is non-empty.
     */
    fun templateModelConverter(template: TemplateModelDTO): TemplateModel {
        val new =
        TemplateModel(
            template.id,
            template.name,
            template.description,
            template.due_date_time,
            template.due_date_period,
            template.code,
            template.area_name,
            template.creator_name,
            template.links.joinToString(separator = ",") { it.url },
            template.image_required,
            template.pictures_settings.min,
            template.pictures_settings.max,
            template.alternatives.isNotEmpty(),
            template.alternatives_title,
            mandatory_comment = template.mandatory_comment
        )
        new.alternatives.addAll(template.alternatives.map {
            WorkflowAlternativeModel(
                id = template.id+"-"+it.uuid,
                templateId = template.id,
                uuid = it.uuid,
                name = it.name
            )
        })
        return new
    }
    // Reuses a stored checklist with the same hash, otherwise builds a new unsaved one.
    fun templateToJsonQuestion(template: TemplateModelDTO,realm:Realm): JsonQuestion? {
        // A checklist that is null, empty, or the literal text "null" yields no question.
        return if(!template.checklist.isNullOrEmpty() && template.checklist != "null")
        {
            val md5Hash= template.checklist!!.md5()
            // Equal checklist text gives an equal md5, so the first stored row with that hashForm
            // is returned. Otherwise the new object carries a random UUID, the text, the hash and
            // the current time.
            realm.where(JsonQuestion::class.java).equalTo("hashForm", md5Hash).findFirst() ?:
            JsonQuestion(
                UUID.randomUUID().toString(),
                template.checklist!!,
                md5Hash,
                Date()
            )
        }
        else null
    }
}
