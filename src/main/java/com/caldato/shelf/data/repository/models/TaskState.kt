/*
 * Two task states, each built with a lowercase text tag.
 */
package com.caldato.shelf.data.repository.models

enum class TaskState(state:String) {
    DONE("done"),
    UNDONE("undone"),
}
