/*
 * Mutable answer holder, empty by default, that AnswerMapper fills when reading JSON and reads
 * when writing it.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.base.FormAnswer

class FormAnswerImpl : FormAnswer() {
    override var uuid: String = ""
    override var value: ArrayList<String> = arrayListOf()
    override var comment: String = ""
    override var pictures: ArrayList<String> = arrayListOf()
}
