/*
 * Open, mutable answer with uuid, values, comment and pictures, each defaulting empty.
 */
package cl.caldato.formbuilder.base

open class FormAnswer {
    open var uuid: String = ""

    open var value: ArrayList<String> = arrayListOf()

    open var comment: String = ""

    open var pictures: ArrayList<String> = arrayListOf()
}
