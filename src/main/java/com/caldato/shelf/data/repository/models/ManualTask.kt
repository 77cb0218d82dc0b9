/*
 * A Task with an extra indicator string, whose clone builds a new ManualTask and copies fields one
 * by one.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.Task

class ManualTask : Task() {
    var indicator = ""

    public override fun clone(): ManualTask {
        // Any field that is not copied below stays at its default in the clone.
        val clone = ManualTask()
        clone.indicator = this.indicator
        clone.isLoading = this.isLoading
        clone.isFormless = this.isFormless
        clone.taskUUID = this.taskUUID
        clone.name = this.name
        clone.taskModel = this.taskModel
        clone.state = this.state
        // Object-valued fields are assigned directly, so the clone refers to the same objects as
        // the original.
        clone.info = this.info
        clone.activity = this.activity
        clone.isAvailable = this.isAvailable
        clone.hourToStart = this.hourToStart
        clone.itemBackgroundAlpha = this.itemBackgroundAlpha
        return clone
    }
}
