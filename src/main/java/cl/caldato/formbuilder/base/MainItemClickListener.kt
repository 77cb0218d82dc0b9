/*
 * Empty marker interface that ItemClickListener extends and MainAdapter accepts.
 */
package cl.caldato.formbuilder.base

interface MainItemClickListener
