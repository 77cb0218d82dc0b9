/*
 * Callbacks that BaseForkBranch uses to add or remove branch targets, then process the summary.
 */
package cl.caldato.formbuilder.v2.factory.forkbranch

interface FormForkHandler {
    fun goProcessFork(inputUUID: String)
    fun addForkBranch(from: String, target: String)
    fun removeForkBranch(from: String, target: String)
}
