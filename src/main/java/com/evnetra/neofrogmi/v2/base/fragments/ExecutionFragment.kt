/*
 * Base for screens of the execution flow. It adds an activity-scoped ExecutionViewModel, node
 * add/edit/remove callbacks, and overridable save, filter and end-of-view hooks with fixed default
 * results.
 */
package com.evnetra.neofrogmi.v2.base.fragments

import androidx.lifecycle.ViewModelProviders
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.ui.activities.interfaces.IExecutionScreenDrawing
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

open class ExecutionFragment : BaseFragment(), IExecutionScreenDrawing {

    override val kodein by kodein()

    var forkSelectionListener: IQuestion.OnForkSelectionListener?=null
    /**
     * Both accessors share one JVM name. Java tells them apart by parameters: the getter takes
     * none and the setter takes one.
     */
    @JvmName("forkSelectionListenerNow") fun getForkSelectionListener() = forkSelectionListener
    @JvmName("forkSelectionListenerNow") fun setForkSelectionListener(listener: IQuestion.OnForkSelectionListener?) { forkSelectionListener = listener }

    private val viewModelFactory : ExecutionViewModelFactory by instance()
    /**
     * Scoped to the host activity, so every fragment in that activity gets the same
     * ExecutionViewModel. The lazy body dereferences activity with !!, so the first access must
     * come after attach.
     */
    open val viewModel : ExecutionViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory.withActivity(activity!!))
            .get(ExecutionViewModel::class.java)
    }

    /**
     * Node callbacks default to no-ops; edit and remove receive the node's index.
     */
    var onAddNodeListener: () -> Unit = {}
    var onEditNodeListener: (index: Int) -> Unit = {}
    var onRemoveNodeListener: (index: Int) -> Unit = {}

    /**
     * A default of false reports that nothing was saved.
     */
    override fun saveAll(): Boolean =  false
    open fun saveCurrentScreen() : Boolean = false

    open fun clearAll() {}
    open fun filterViewByQuestion() {}
    /**
     * Defaults to true, so a subclass that doesn't override this always reports being at the end.
     */
    open fun hasReachedEndOfView() : Boolean = true
    open fun filterResults(query: String){}

    interface ExecutionFlowListener{
        fun onPressNext()
        fun onPressBask()
    }
}
