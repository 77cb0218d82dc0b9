package cl.caldato.formbuilder.v2.factory.forkbranch

/**
 * One fork jump between two input ids; id joins them with "+" for map keys.
 */
class ForkEvent (val from: String, val to: String) {
    val id get() = "$from+$to"
    var fromIndex: Int? = null
    var toIndex: Int? = null
}
