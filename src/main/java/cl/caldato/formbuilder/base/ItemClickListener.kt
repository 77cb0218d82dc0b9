/*
 * Click callbacks for comment inputs and file inputs, the latter with rules and attachments.
 */
package cl.caldato.formbuilder.base

interface ItemClickListener: MainItemClickListener {

    fun onCommentInputClick(position: Int)

    fun onFileInputClick(position: Int, rules: FileRules?, attachmentList: ArrayList<String>?)
}
