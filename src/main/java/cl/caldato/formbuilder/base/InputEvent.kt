/*
 * Input events: opening a file with an optional string, or a main-button click.
 */
package cl.caldato.formbuilder.base

sealed class InputEvent{
    sealed class OpenFile: InputEvent(){
        data class File(val string: String?): OpenFile()
    }
    object MainButtonClick: InputEvent()
}
