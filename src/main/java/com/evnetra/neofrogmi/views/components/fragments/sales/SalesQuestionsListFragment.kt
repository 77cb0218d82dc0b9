/*
 * Shows one product's questions within a sales execution by hosting a QuestionsListFragment2 child
 * that receives this fragment's arguments. Once the view exists, it draws the product alerts and
 * name, attaches the child and wires the solve button. The button's enabled state is recomputed
 * from the view model at the start and after every answer. Answers are saved through a view model
 * held at activity scope, so other fragments of the same activity get the same instance.
 */
package com.evnetra.neofrogmi.views.components.fragments.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.CaldatoAnimators
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.cardquestions.fragments.QuestionsListFragment2
import com.evnetra.neofrogmi.v2.ui.viewmodels.SalesExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import org.kodein.di.generic.instance

class SalesQuestionsListFragment : ExecutionFragment() {
    /**
     * Looked up from the current view on each read, so it is null before onCreateView and after
     * the view is destroyed.
     */
    val productTitle: Button? get() = view?.findViewById<Button>(R.id.product_name)
    lateinit var questionsFragment: QuestionsListFragment2
    /**
     * Resolved the same way as productTitle, so every use below does nothing while no view exists.
     */
    val solveButton: Button? get() = view?.findViewById<Button>(R.id.solve_button)
    private val viewModelFactory: ExecutionViewModelFactory by instance()

    /**
     * Scoped to the activity, so the anonymous factory runs only when the activity holds no
     * SalesExecutionViewModel yet. The first read throws if the fragment is not attached.
     */
    override val viewModel: SalesExecutionViewModel by lazy {
        // Built from the execution factory's dependencies, as that factory builds its own model.
        ViewModelProviders.of(activity!!, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SalesExecutionViewModel(
                viewModelFactory.broadcastHelper, viewModelFactory.fileManager, activity!!, viewModelFactory.session) as T
        }).get(SalesExecutionViewModel::class.java)
    }

    private fun drawScreen() {
        // Each call builds a fresh child and replaces whatever already sits in the container.
        questionsFragment=  QuestionsListFragment2.newInstance(arguments)
        // Listeners are attached only after the child reports it has loaded, so its title bar and
        // question list exist when they are touched.
        questionsFragment.setOnFinishLoadFragment {
            questionsFragment.showTitleBar(false)
            questionsFragment.setOnAnswerQuestionListener { _ ->
                viewModel.saveAll { questionsFragment.saveAll() }
                enableSolveButtonIfExecutionIsFinished()
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.questionsFragment, questionsFragment).commit()

        // This first check runs before any answer, which covers screens whose required questions
        // are already finished.
        enableSolveButtonIfExecutionIsFinished()
        solveButton?.setOnClickListener { viewModel.goToSummaryTaskView() }
    }

    /**
     * Opacity and clickability change together. The button is enabled at full opacity only when
     * every required question of the screen is finished, and is otherwise disabled at quarter
     * opacity.
     */
    fun enableSolveButtonIfExecutionIsFinished() {
        viewModel.allRequiredQuestionsOfScreenAreFinished().let {
            if (it) {
                CaldatoAnimators.SimpleAnimator().run {
                    solveButton?.alpha = 1f
                    solveButton?.isEnabled = true
                }
            } else {
                solveButton?.alpha = 0.25f
                solveButton?.isEnabled = false
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_executions_sales_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the view fields resolve to real widgets.
        viewModel.createCirclesByProductAlerts(view.findViewById(R.id.product_symbol))
        productTitle?.text = viewModel.getSelectedProductName()
        drawScreen()
        // The colour is applied after drawScreen, once the button has its click listener.
        UIColorManager.getInstance()
                .setColor(context, solveButton)
    }

    companion object {
        /**
         * Arguments are stored unchanged and later forwarded to the child question list.
         */
        fun newInstance(arguments: Bundle?): SalesQuestionsListFragment {
            val fragment =
                SalesQuestionsListFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
