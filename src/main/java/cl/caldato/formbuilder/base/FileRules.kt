/*
 * Pairs a list of document types with a MinMaxRange.
 */
package cl.caldato.formbuilder.base

data class FileRules(
        var doc_types: List<String>,
        var range: MinMaxRange
)
