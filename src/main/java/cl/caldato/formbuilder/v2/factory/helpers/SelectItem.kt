/*
 * Option whose value, not its label, goes into answer JSON; checked defaults to false.
 */
package cl.caldato.formbuilder.v2.factory.helpers

data class SelectItem (
        val label: String,
        val value: String,
        val checked: Boolean = false
)
