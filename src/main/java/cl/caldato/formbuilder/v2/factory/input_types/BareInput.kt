package cl.caldato.formbuilder.v2.factory.input_types

import cl.caldato.formbuilder.base.MinMaxRange

abstract class BareInput : JsonInput {
    /**
     * Setting uuid also pushes it to the subclass's property so both stay equal; the initial empty
     * value skips this setter.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    override var previousUuid: String? = null
    override var nextUuid: String? = null
    override var blockUuid: String = ""

    var required: Boolean = false
    override var readOnly: Boolean = false
    var code: String = ""
    var title: String = ""

    /* This variable will be used to determine if the child class overriding this property
    *  has anything to show in the UI
    * */
    open val hasSomethingToShow: Boolean = true

    var allowComment: Boolean = false
    var picturesOptions: MinMaxRange? = null
    /**
     * Pictures are allowed whenever a range is set, even one with a zero maximum.
     */
    val allowPictures: Boolean
        get() = picturesOptions != null
}
