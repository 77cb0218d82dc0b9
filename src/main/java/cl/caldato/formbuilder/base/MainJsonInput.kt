package cl.caldato.formbuilder.base

/**
 * The per-question value state lives in property.
 */
interface MainJsonInput {

    /* Property that will inherit */
    var property: InputProperty
    /* Question uuid */
    var uuid: String
    /* If the question is read-only */
    var readOnly: Boolean

}
