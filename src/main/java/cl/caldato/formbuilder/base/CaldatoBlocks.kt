/*
 * Keeps form blocks in a list chained by each block's previous uuid and walks that chain with a
 * shared cursor, currentBlock, which the first, last, next and previous calls move; set the cursor
 * with getFirstBlock or getLastBlock first, since stepping from a null cursor returns null.
 */
package cl.caldato.formbuilder.base

import cl.caldato.formbuilder.v2.factory.helpers.Block

class CaldatoBlocks {
    val blocks: ArrayList<Block> = arrayListOf()
    var currentBlock: Block? = null
    val size: Int
        get() = blocks.size

    fun block(uuid: String): Block? {
        for (block in blocks) {
            val parent = block.previous
            if (parent == currentBlock?.uuid) {
                return block
            }
        }
        return null
    }

    /**
     * Throws NoSuchElementException if blocks is empty.
     */
    fun getFirstBlock(): Block {
        val first = blocks.first()
        currentBlock = first
        return first
    }

    fun getLastBlock(): Block {
        val last = blocks.last()
        currentBlock = last
        return last
    }

    /**
     * If no block's previous matches the cursor's uuid, the cursor stays put and is returned
     * again.
     */
    fun getNextBlock():Block? {
        val current = currentBlock
        return if (current != null) {
            for (block in blocks) {
                val parent = block.previous
                if (parent == currentBlock?.uuid) {
                    currentBlock = block
                    break
                }
            }
            currentBlock
        } else {
            currentBlock
        }
    }

    fun getPreviousBlock():Block? {
        val current = currentBlock
        return if (current != null) {
            for (block in blocks) {
                val parent = block.uuid
                if (parent == currentBlock?.previous) {
                    currentBlock = block
                    break
                }
            }
            currentBlock
        } else {
            currentBlock
        }
    }
}
