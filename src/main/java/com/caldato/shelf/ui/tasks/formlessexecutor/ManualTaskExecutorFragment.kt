package com.caldato.shelf.ui.tasks.formlessexecutor

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.caldato.shelf.R

/**
 * Confirmation dialog for description; onExecute runs only when the positive button is pressed.
 * The defaults give the no-argument constructor the system uses to recreate the fragment.
 */
class ManualTaskExecutorFragment(
    var description: String = "",
    val onExecute: () -> Unit = {}
) : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system has lost its description and action, so it closes
        // rather than offer an Execute that does nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            // Cancel needs no action, since AlertDialog dismisses itself on any button press.
            builder.setMessage(description)
                .setPositiveButton(getString(R.string.execute)) { _, _ -> onExecute() }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            builder.create()
        }
        // Throws when the fragment has no activity, e.g. before attach or after detach.
        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }
}
