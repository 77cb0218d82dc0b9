package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.helpers.Block
import cl.caldato.formbuilder.v2.factory.input_types.BlockTitle

object BlockTitleMapper {

    /**
     * The title row of a block carries the block's uuid, both as its own uuid and as its
     * blockUuid, and the block name as its title.
     */
    fun blockToBlockTittle(block: Block): BlockTitle {
        return BlockTitle().apply {
            uuid = block.uuid
            blockUuid = block.uuid
            title = block.name
            firstQuestion = block.firstQuestions ?: ""
        }
    }
}
