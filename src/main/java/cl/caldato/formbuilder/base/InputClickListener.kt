/*
 * Extends MainItemClickListener with file-input clicks; comment clicks default to doing nothing.
 */
package cl.caldato.formbuilder.base

interface InputClickListener: MainItemClickListener{

    fun onFileInputClick(uuid: String, rules: FileRules?, attachmentList: ArrayList<String>?)

    fun onCommentInputClick(uuid: String) {

    }
}
