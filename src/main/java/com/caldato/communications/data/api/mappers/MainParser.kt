/*
 * Parses JSON:API responses for communications into domain objects, building a fresh converter on
 * each call with the resource classes it should resolve. For a single communication, the
 * attributes of the matching "checklists" and "definitions" entries in the raw "included" array
 * are read straight from the JSON. They are attached to the parsed resource before
 * ApiCommunicationsDetailMapper runs, because that mapper requires the definitions checklist. The
 * questionnaire is then saved through CommunicationsDao. For a list, each item goes through the
 * list mapper and the page links are wrapped in a Pagination.
 */
package com.caldato.communications.data.api.mappers

import com.caldato.common.data.api.model.mappers.ApiMapper
import com.caldato.common.domain.model.Pagination
import com.caldato.common.domain.model.PaginationLinks
import com.caldato.communications.data.api.models.ApiChecklist
import com.caldato.communications.data.api.models.ApiCommunications
import com.caldato.communications.data.api.models.ApiDefinitions
import com.caldato.communications.data.api.models.ApiTags
import com.caldato.communications.data.api.models.ApiUsers
import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.domain.model.PaginatedCommunication
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.Links
import com.evnetra.neofrogmi.utils.tools.CaldatoResourceConverter
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao
import org.json.JSONObject

/**
 * Both mappers default to new instances, so only the DAO must be supplied; tests can pass other
 * mappers.
 */
class MainParser(
    private val communicationsDao: CommunicationsDao,
    private val apiCommunicationMapper: ApiMapper<ApiCommunications, Communication> = ApiCommunicationsMapper(),
    private val apiCommunicationsDetailMapper: ApiCommunicationsDetailMapper = ApiCommunicationsDetailMapper(),
 ) {

    /**
     * Scans the whole array without stopping early, so when several entries match, the last one
     * wins. A null elementUUID never equals a string id and yields null, as does a body with no
     * "included" key.
     */
    private fun findInclude(json: JSONObject, elementUUID: String?, type: String): JSONObject? {
        var includeObject: JSONObject? = null
        if (json.has("included")) {
            val includeArray = json.getJSONArray("included")
            (0 until includeArray.length()).forEach {
                val obj = includeArray.getJSONObject(it)
                if (obj.has("id") && obj.has("type") && obj.getString("id") == elementUUID && obj.getString("type") == type) {
                    includeObject = obj
                }
            }
        }
        return includeObject
    }

    /**
     * Each href that the document lacks stays null in PaginationLinks; no links at all gives null,
     * which is passed to Pagination as is.
     */
    private fun generateLinksPagination(links: Links?): PaginationLinks? = if (links != null) {
        PaginationLinks(
            links.previous?.href,
            links.next?.href,
            links.first?.href,
            links.last?.href
        )
    } else {
        null
    }

    private fun includedAttibutes(json: JSONObject, elementUUID: String?, type: String): JSONObject? {
        // org.json's getJSONObject throws JSONException if the matched include has no "attributes"
        // object.
        return findInclude(json, elementUUID, type)?.getJSONObject("attributes")
    }

    private fun mapResponseToDomain(
        apiResponse: JSONAPIDocument<List<ApiCommunications>>?,
        communications: List<ApiCommunications>?
    ): PaginatedCommunication {
        val listCommunication: MutableList<Communication> = mutableListOf()

        // Any MappingException from one item propagates, so a single bad item fails the whole
        // page; a null list yields an empty page.
        communications?.forEach { commApi ->
            listCommunication.add(apiCommunicationMapper.mapToDomain(commApi))
        }
        val links = generateLinksPagination(apiResponse?.links)

        return PaginatedCommunication(
            communications = listCommunication,
            pagination = Pagination(links)
        )
    }

    private fun saveQuestionnaire(communicationsUuid: String, tagUuid: String, commDetails: ApiCommunications) {
        // Nothing is saved unless a checklist JSON object was attached to the resource beforehand.
        commDetails.checklists?.checklist?.let { communicationsDao.saveQuestionnaire(communicationsUuid, tagUuid, it) }
    }

    fun parseCommunicationDetails(jsonObject: JSONObject): CommunicationDetails? {
        val provider = arrayOf<Class<*>>(ApiCommunications::class.java, ApiDefinitions::class.java, ApiChecklist::class.java, ApiTags::class.java)
        val converter = CaldatoResourceConverter(true, *provider)

        // The JSONObject is serialized back to text for the converter. The original object is kept
        // for the "included" lookups below.
        val document = converter.readDocument(jsonObject.toString().byteInputStream(), ApiCommunications::class.java)
        val resource = document.get()

        // When the document holds no resource, null is returned and nothing is mapped or saved.
        return resource?.let {
            // Attach the attributes of the included checklist and definitions to the parsed resource
            val checklist = includedAttibutes(jsonObject, it.checklists?.id, "checklists")
            val checkDefinitions = includedAttibutes(jsonObject, it.definitions?.id, "definitions")

            it.checklists?.checklist = checklist
            // getJSONObject throws if the definitions attributes lack "checklist". If no
            // definitions include matches, the field becomes null and the detail mapper then
            // throws for jsonDetails.
            it.definitions?.checklist =  checkDefinitions?.getJSONObject("checklist")

            val apiComm = apiCommunicationsDetailMapper.mapToDomain(it)

            // Saving after mapping means the questionnaire is stored only for resources that
            // mapped successfully, under the mapped id and tag uuid.
            saveQuestionnaire(apiComm.id, apiComm.tagUuid, it)

            apiComm
        }
    }

    /**
     * The list path registers ApiUsers instead of ApiChecklist and saves nothing through the DAO.
     */
    fun parseCommunications(jsonObject: JSONObject): PaginatedCommunication {
        val provider = arrayOf<Class<*>>(ApiCommunications::class.java, ApiDefinitions::class.java, ApiUsers::class.java, ApiTags::class.java)
        val converter = CaldatoResourceConverter(true, *provider)
        val documents = converter.readDocumentCollection(jsonObject.toString().byteInputStream(), ApiCommunications::class.java)
        // If the collection's data is null, the result is an empty list carrying whatever
        // pagination links the document has.
        return mapResponseToDomain(documents, documents?.get())
    }

}
