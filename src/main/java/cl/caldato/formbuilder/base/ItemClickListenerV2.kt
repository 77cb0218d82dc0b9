/*
 * Extends ItemClickListener with link, main-button and picture-input clicks, each carrying the
 * list position plus its item, allowed actions or range.
 */
package cl.caldato.formbuilder.base

import android.view.View
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem

interface ItemClickListenerV2: ItemClickListener {

    override fun onCommentInputClick(position: Int)

    override fun onFileInputClick(position: Int, rules: FileRules?, attachmentList: ArrayList<String>?)

    fun onLinkClick(position: Int, item: LinkItem)

    fun onMainButtonClick(position: Int, view: View, allows: Allows, event: InputEvent)

    /**
     * The range gives the minimum and maximum picture counts for that input.
     */
    fun onPicturesInputClick(position: Int, range: MinMaxRange)
}
