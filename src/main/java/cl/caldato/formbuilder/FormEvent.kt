/*
 * Closed set of page navigation events: all, first, last, next or previous page.
 */
package cl.caldato.formbuilder

sealed class FormEvent {
    object ShowAllPages: FormEvent()
    object ShowFirstPage: FormEvent()
    object ShowLastPage: FormEvent()
    object NextPage: FormEvent()
    object PreviousPage: FormEvent()
}
