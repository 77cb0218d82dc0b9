/*
 * Base for execution headers: construction inflates the subclass's layout with no parent, then
 * calls bind to fill it from dataObject, while to() attaches the view to a container.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

abstract class ExecutionFragmentHeader<T>(val context: Context, val dataObject: T) {

    /**
     * Declared before the init block so the layout exists when bind runs; subclass fields set in
     * bind must be lateinit without initializers, since subclass initializers run afterwards.
     */
    var createdLayout: View = this.createLayout()

    abstract fun getHeaderLayout() : Int

    abstract fun setTitle(title: String)

    init {

        this.bind()
    }

    abstract fun bind()

    fun createLayout(): View =
        LayoutInflater.from(this.context).inflate(this.getHeaderLayout(), null, false)

    fun show(show: Boolean) {

        this.createdLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun to(view: FrameLayout): ExecutionFragmentHeader<T> {

        view.addView(this.createdLayout)

        return this
    }

}
