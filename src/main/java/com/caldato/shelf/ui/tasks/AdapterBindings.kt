/*
 * Data binding adapters that let task row layouts set a long-click action, a state-dependent date
 * label, the task name and a status indicator from XML attributes. Generated binding code calls
 * each extension whenever its bound value changes. The two text adapters leave the view untouched
 * when the item is null.
 */
package com.caldato.shelf.ui.tasks

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.utils.DateUtils

@BindingAdapter("android:onLongClick")
fun View.androidOnLongClick(func: () -> Unit) {
    setOnLongClickListener { view ->
        func()
        // Returning true marks the long click as consumed, so the view does not also run its
        // ordinary click afterwards.
        true
    }
}

/**
 * With requireAll = false, a layout may set either attribute alone, and the missing one arrives as
 * null; a null taskState then picks end_at.
 */
@BindingAdapter(value = ["bind:item", "bind:taskState"], requireAll = false)
fun TextView.dateString(item: Task?, taskState: TaskState?) {
    item?.let {
        // Finished tasks show when they were executed; every other state shows the deadline.
        val date = if (taskState == TaskState.DONE) {
            item.taskModel?.execution_date
        } else {
            item.taskModel?.end_at
        }
        val year = DateUtils.getYear(date)
        val thisYear = DateUtils.getYear()

        // Dates from before last year are not shown
        text = if (date != null && year >= thisYear - 1) {
            DateUtils.formatHumanDate(date)
        } else {
            ""
        }
    }
}

@BindingAdapter("nameString")
fun TextView.nameString(item: Task?) {
    item?.let {
        text = item.name
    }
}

@BindingAdapter("taskStatus")
fun FrameLayout.taskStatus(item: Task?) {
    // Loading takes priority over state: all three icons are hidden and the spinner is shown.
    if (item?.isLoading == true) {
        this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
        this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE

        this.findViewById<ProgressBar>(R.id.progressBar3).visibility = View.VISIBLE
    } else {
        // The state is matched as a raw string, so a null item or any unrecognised value falls to
        // the pending icon.
        when (item?.state) {
            "done" -> {
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
            }
            "expired" -> {
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
            else -> {
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
        }
    }
}
