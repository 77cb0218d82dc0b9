/*
 * Immutable pair of a label and a link string, compared by value.
 */
package cl.caldato.formbuilder.v2.factory.helpers

data class LinkItem(
        val label: String,
        val link: String
)
