/*
 * Holds an input's uuid together with its local and remote paths.
 */
package cl.caldato.formbuilder

data class CaldatoInputToUpload(var uuid: String = "",
                               var localPath: String = "",
                               var remotePath: String = "")
