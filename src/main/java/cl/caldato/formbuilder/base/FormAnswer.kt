package cl.caldato.formbuilder.base

/**
 * Lists start empty, never null, so callers can append without checking.
 */
open class FormAnswer {
    var uuid: String = ""

    var value: ArrayList<String> = arrayListOf()

    var comment: String = ""

    var pictures: ArrayList<String> = arrayListOf()
}
