/*
 * Immutable value pairing a condition string with a target string.
 */
package cl.caldato.formbuilder.v2.factory.helpers

data class ForkBranch(
    val condition: String,
    val target: String
)
