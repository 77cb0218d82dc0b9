/*
 * Builds the question-list screen of a task execution by inflating one of two layouts, chosen by
 * the type of the current screen held in the shared view model. The arguments bundle supplies the
 * execute flag, an optional warning message and an optional title. The warning box of whichever
 * layout was inflated is shown or hidden, and a header built from the task is added into that
 * layout's header container.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.FragmentExecutionFirstRepetitionBinding
import com.evnetra.neofrogmi.databinding.FragmentExecutionQuestionsBinding
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.ui.viewmodels.TaskExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TaskManagementViewModelFactory
import com.evnetra.neofrogmi.views.components.fragments.execution.ui.ExecutionHeaderBuilder
import org.kodein.di.generic.instance

class TaskManagementQuestionsListFragment : QuestionsListFragment2() {

    class TaskManagementQuestionListFragmentException(msg : String) : Exception(msg)

    companion object {
        /**
         * Bundle key for the allowExecute flag; when the bundle or the key is missing, the flag
         * defaults to true.
         */
        const val bundleAllowExecute: String = "read_only"

        fun newInstance(arguments: Bundle?): TaskManagementQuestionsListFragment =
            TaskManagementQuestionsListFragment().apply {
                this.arguments = arguments
            }
    }

    private var _bindingQuestions: FragmentExecutionQuestionsBinding? = null
    private var _bindingRepetition: FragmentExecutionFirstRepetitionBinding? = null

    /**
     * Only one of the two bindings is inflated per view, so each getter throws unless the screen
     * type chose its layout; for this reason the warning branches below repeat the same type test.
     */
    private val bindingQuestions: FragmentExecutionQuestionsBinding
        get() { return this._bindingQuestions!! }

    private val bindingRepetition: FragmentExecutionFirstRepetitionBinding
        get() { return this._bindingRepetition!! }

    val viewModelFactory : TaskManagementViewModelFactory by instance()

    /**
     * Scoped to the host activity through the injected factory, so fragments of the same activity
     * share one TaskExecutionViewModel. It is resolved on first use, which needs the fragment to
     * be attached.
     */
    override val viewModel: TaskExecutionViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory.withActivity(requireActivity())).get(
            TaskExecutionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val currentScreen = viewModel.screenNavigation.getCurrentScreen()
        currentScreenType = currentScreen?.type
        allowExecute = this.arguments?.getBoolean(bundleAllowExecute, true) ?: true

        val viewGroup: View = if (currentScreenType == ScreenModel.TYPE_REPETITION) {

            // Records a non-fatal report each time a repetition screen reaches this fragment, then
            // still inflates the repetition layout.
            FirebaseCrashlytics.getInstance().recordException(TaskManagementQuestionListFragmentException("Screen is type ${ScreenModel.TYPE_REPETITION}"))

            _bindingRepetition = FragmentExecutionFirstRepetitionBinding.inflate(inflater, container, false)
            bindingRepetition.root

        } else {

            _bindingQuestions = FragmentExecutionQuestionsBinding.inflate(inflater, container, false)
            bindingQuestions.root
        }

        // Both null, from a missing bundle, and the empty default hide the warning box.
        val customWarningMessage = this.arguments?.getString("customWarningMessage", "")

        // Warning message
        if (customWarningMessage.isNullOrEmpty()) {

            if (currentScreenType == ScreenModel.TYPE_REPETITION) {
                bindingRepetition.customWarningMessageBox.visibility = View.GONE

            } else {
                bindingQuestions.customWarningMessageBox.visibility = View.GONE
            }

        } else {

            if (currentScreenType == ScreenModel.TYPE_REPETITION) {
                bindingRepetition.customWarningMessageBox.visibility = View.VISIBLE
                bindingRepetition.itemCellWarningInfo.title.text = customWarningMessage

            } else {
                bindingQuestions.customWarningMessageBox.visibility = View.VISIBLE
                bindingQuestions.itemCellWarningInfo.title.text = customWarningMessage

            }
        }

        // Both layouts need a FrameLayout with id header, because to() adds the built header view
        // into it.
        this.header = ExecutionHeaderBuilder(requireContext())
            .build(viewModel.taskNavigation.task)
            .to(viewGroup.findViewById(R.id.header))

        return viewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this runs after the super call, a present argument overrides any title the
        // parent set in its own onViewCreated.
        val shelfManagerSelectedProduct = this.arguments?.getString("shelf_manager_selected_product")

        if(shelfManagerSelectedProduct != null) {
            this.title = shelfManagerSelectedProduct
        }
    }
}
