package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.helpers.Block
import org.json.JSONObject

/**
 * Reads one entry of the form's "blocks": {"uuid", "name", "previous", "first_question"}.
 */
class BlockMapper(private val blockJson: JSONObject, private val lang: String) {

    /**
     * Null for an absent key or a JSON null, as the first block's "previous".
     */
    private fun getJLink(key: String): String? =
        if (blockJson.has(key) && !blockJson.isNull(key)) Json.getText(blockJson, key) else null

    fun block(): Block {
        return Block(
            Json.getText(blockJson, "uuid"),
            BaseInputMapper.getJText(blockJson, "name", lang),
            getJLink("previous"),
            getJLink("first_question")
        )
    }
}
