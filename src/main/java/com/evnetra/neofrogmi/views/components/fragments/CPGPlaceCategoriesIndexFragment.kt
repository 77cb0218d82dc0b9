/*
 * Shows the current CPG screen's categories in a sticky-header list and controls an upload button
 * for the execution. onCreateView records the screen type, onViewCreated binds the button and
 * appbar, and each onResume rebuilds the list and re-decides whether upload is enabled. Tapping an
 * item pushes its node onto the navigation stack and has the host activity redraw. The host
 * activity must implement IExecutionScreenDrawing, and the view model is shared at activity scope.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.ui.activities.interfaces.IExecutionScreenDrawing
import com.evnetra.neofrogmi.v2.ui.viewmodels.CPGExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.CPGExecutionViewModelFactory
import com.evnetra.neofrogmi.views.components.adapters.cpg.PlacesCategoriesAdapter
import org.kodein.di.generic.instance

class CPGPlaceCategoriesIndexFragment : ExecutionFragment() {

    private val viewModelFactory: CPGExecutionViewModelFactory by instance()

    override val viewModel: CPGExecutionViewModel by lazy {
        // Scoped to the activity, so this fragment and its host see the same navigation state;
        // activity!! throws if the fragment is not attached.
        ViewModelProviders.of(activity!!, viewModelFactory.withActivity(activity!!)).get(CPGExecutionViewModel::class.java)
    }

    val executionUi: IExecutionScreenDrawing by lazy {
        // Throws ClassCastException on first use if the host activity does not implement
        // IExecutionScreenDrawing.
        activity as IExecutionScreenDrawing
    }

    private lateinit var rootView: View

    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    private var currentScreenType: String? = null

    private var uploadButton: Button? = null

    /**
     * Needs rootView, which is set in onViewCreated, so it is called only from onResume or
     * clearAll. Each call builds a new adapter.
     */
    private fun drawCPGCategoryPlaceLayout() {
        val screenModel = viewModel.screenNavigation.currentScreen!!
        val nodes = screenModel.nodes!!
        val execution = viewModel.screenNavigation.execution!!

        val adapter =
            PlacesCategoriesAdapter(requireActivity(), nodes.where().findAll(), viewModel.screenNavigation.execution!!)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.cpg_place_category_list)
        recyclerView.layoutManager = StickyHeaderLayoutManager()
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : PlacesCategoriesAdapter.OnItemClickListener {
            override fun onItemClick(section: Int, int: Int) {

                val questionNode = adapter.getItemAt(section, int)
                // The node is pushed before the redraw so that the host draws it as the new
                // current screen.
                viewModel.screenNavigation.pushNodeToStack(questionNode)
                executionUi.drawLayout()
            }
        })

        // Enabled by default, so when mandatory answers are off, upload stays enabled.
        uploadButton?.isEnabled = true

        // Only the exact string "true" turns the check on; null or any other value leaves it off.
        val mandatoryQuestionsAllowed = execution.getProperty("mandatory_answers") == "true"

        // With mandatory answers, upload stays disabled while any category is incomplete
        if (mandatoryQuestionsAllowed) {
            for (screen in nodes) {
                // Does not depend on screen, so it has the same value on every pass of the loop.
                val isRootScreen = execution.sourceScreenHasRequired(ScreenModel.TYPE_CPG_PRODUCT_SCREEN)
                        || execution.sourceScreenHasRequired(ScreenModel.TYPE_CPG_CATEGORY_SCREEN)

                val finished = !screen.hasAtLeastOneNodeIncompleted()

                val isScreenFinished = when {
                    isRootScreen ->  screen.finished && finished
                    else -> screen.finished
                }

                val requireds = screen.questionnaireAndOpenQuestions()

                val openQuestionForCategory = screen.openQuestionForCategorySection() && screen.was_showed

                // A category's open question that was already shown counts as satisfied. Otherwise
                // a root screen needs both flags: for example, (true, false) fails, while a
                // non-root screen needs only the first flag.
                val requiredsOKires = when {
                    openQuestionForCategory -> true
                    isRootScreen -> requireds.first && requireds.second
                    else -> requireds.first
                }

                val totallyEmptyNodeAndQuestion = screen.isTotallyEmptyNodeAndQuestion()

                // && binds tighter than ||, so a totally empty screen is skipped even when it is
                // unfinished.
                if (isScreenFinished && requiredsOKires || totallyEmptyNodeAndQuestion) continue

                uploadButton?.isEnabled = false
                // The first failing screen disables upload, and the remaining screens are not
                // checked.
                break
            }

        }
    }

    /**
     * Redraws after clearing so that the list and the upload state reflect the cleared screen.
     */
    override public fun clearAll() {
        viewModel.clearCurrentScreen()
        drawCPGCategoryPlaceLayout()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val screenModel = viewModel.screenNavigation.currentScreen!!
        currentScreenType = screenModel.type

        return inflater.inflate(R.layout.fragment_cpg_places_categories, container, false)
    }

    override fun onResume() {
        super.onResume()
        drawCPGCategoryPlaceLayout()
        onFinishLoadFragment.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        uploadButton = view.findViewById<Button>(R.id.cpg_place_category_list_upload_button)
        // A repetition screen with no child screens swaps the normal appbar for the empty one.
        if (currentScreenType == ScreenModel.TYPE_REPETITION) {
            val items = viewModel.screenNavigation.currentScreen!!.screens!!
            if (items.size == 0) {
                activity!!.findViewById<View>(R.id.layout_appbar).visibility = View.GONE
                activity!!.findViewById<View>(R.id.layout_appbar_empty).visibility = View.VISIBLE
            } else {
                activity!!.findViewById<View>(R.id.layout_appbar).visibility = View.VISIBLE
                activity!!.findViewById<View>(R.id.layout_appbar_empty).visibility = View.GONE
            }
        }
        uploadButton!!.setOnClickListener {
            // Saves first so the completion check sees the latest answers. An incomplete execution
            // shows a dialog instead of going to the summary.
            executionUi.saveAll()
            if (viewModel.screenNavigation.getExecutionIsCompleted()) {
                viewModel.goToSummaryTaskView()
            } else {
                DialogManager.showSimpleDialog(
                    context,
                    R.string.required_questions_incompleted,
                    R.string.required_questions_incompleted_explanation
                ).create().show()
            }
        }

        UIColorManager.getInstance().setColor(context, uploadButton)
    }


    companion object {
        var CARD_INDEX_TO_UPDATE = -1

        fun newInstance(arguments: Bundle): CPGPlaceCategoriesIndexFragment {
            val fragment = CPGPlaceCategoriesIndexFragment()
            // Arguments are attached before the fragment is added, so they are kept if the system
            // recreates it.
            fragment.arguments = arguments
            return fragment
        }
    }
}
