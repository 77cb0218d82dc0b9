/*
 * Shows the repetitions of the current execution screen as a list, with a counter of how many more
 * must be completed and the screen's question above it. Its state lives in
 * viewModel.screenNavigation. The add, edit and remove handlers change that navigation and then
 * call the host activity's drawLayout through IExecutionScreenDrawing. onViewCreated must store
 * rootView before onActivityCreated installs the handlers and runs the first drawLayout, because
 * every draw looks its views up under rootView.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.cardquestions.adapters.RepetitionAdapter
import com.evnetra.neofrogmi.v2.cardquestions.models.RepetitionNode
import com.evnetra.neofrogmi.v2.ui.activities.interfaces.IExecutionScreenDrawing

class RepetitionFragment : ExecutionFragment() {

    private var mSetOfQuestionsTitle: TextView? = null
    /**
     * Assigned in onViewCreated; reading it earlier, for example by calling drawLayout first,
     * throws because it is still uninitialized.
     */
    private lateinit var rootView: View

    /*
   Parent activities should implement this drawer
    */
    internal val executionUI: IExecutionScreenDrawing by lazy{
        // The cast runs on first access and throws ClassCastException if the host activity does
        // not implement IExecutionScreenDrawing.
        activity as IExecutionScreenDrawing
    }

    /**
     * Add, edit or remove repetitions of the current screen and redraw the parent layout.
     */
    private fun addRepetitionListeners() {
        // At the maximum count only a toast is shown; otherwise a repetition node is added and the
        // activity is asked to redraw, which rebuilds this list.
        onAddNodeListener = fun () {
            if (viewModel.screenNavigation.isRepetitionAmountAtMaximum()) {
                Toast.makeText(activity, String.format(getString(R.string.you_cannot_execute_more_than_repetitions)), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.screenNavigation.addNodeToCurrentScreen(ScreenModel.TYPE_REPETITION_NODE)
                executionUI.drawLayout()
            }
        }
        onEditNodeListener = fun (position: Int) {
            // Moves navigation to the chosen node before redrawing, so the redraw shows that node.
            viewModel.screenNavigation.pointToNode(position)
            executionUI.drawLayout()
        }
        onRemoveNodeListener = fun(position: Int) {
            // The redraw is passed as a callback, so the layout refreshes only when the view model
            // runs it after the alert.
            viewModel.showRemoveNodeAlert(position) {
                executionUI.drawLayout()
            }
        }
    }

    override fun drawLayout() {
        val button: Button = rootView.findViewById(R.id.add_mew_repetition_button)
        val repetitionsLeftTextview: TextView = rootView.findViewById(R.id.repetitions_left_textview)
        // A missing screen or missing minimum counts as 0, which hides the counter.
        val minToFinish = viewModel.screenNavigation.currentScreen?.minimum ?: 0
        if (minToFinish == 0) {
            repetitionsLeftTextview.visibility = View.GONE
        } else {
            // For example, a minimum of 3 with 1 completed shows 2 left; once completed reaches or
            // passes the minimum, the counter is hidden.
            val left = minToFinish - viewModel.screenNavigation.getCompletedNodesCountForCurrentScreen()
            if (left > 0) {
                repetitionsLeftTextview.visibility = View.VISIBLE
                repetitionsLeftTextview.text = String.format(getString(R.string.repetitions_are_left), left)
            } else {
                repetitionsLeftTextview.visibility = View.GONE
            }
        }
        var number = 0
        val nodes = ArrayList<RepetitionNode>()
        // Labels are 1-based ("Repetition 1"), while the listeners receive the 0-based index into
        // the screen's node list.
        viewModel.screenNavigation.currentScreen?.nodes?.forEach { model: ScreenModel ->
            number++
            // Capture this node's position, not the running counter
            val position = number - 1
            val node = RepetitionNode(String.format("%s %d", getString(R.string.repetition), number), model)
            // Each lambda reads the fragment's listener property when it is clicked, not when the
            // node is built.
            node.onEditRepetitionListener = { -> onEditNodeListener(position)}
            node.onDeleteRepetitionListener = { -> onRemoveNodeListener(position)}
            nodes.add(node)
        }
        // Every draw builds a new adapter and layout manager from the current nodes, so the list
        // always matches the navigation state.
        val adapter = RepetitionAdapter(nodes)
        val repetitionList: RecyclerView = rootView.findViewById(R.id.repetitions_nodes_card_list)
        repetitionList.setHasFixedSize(true)
        repetitionList.layoutManager = LinearLayoutManager(activity)
        repetitionList.adapter = adapter
        button.setOnClickListener{onAddNodeListener()}
        UIColorManager.getInstance().setColor(context, button)

        val textView = rootView.findViewById<TextView>(R.id.fragment_execution_current_question_textview)
        // Once the screen has nodes the final question is shown; until then, the initial question.
        if(viewModel.screenNavigation.getCurrentScreenHasNodes()){
            textView.text = viewModel.screenNavigation.getCurrentScreenFinalQuestion()
        }
        else {
            textView.text = viewModel.screenNavigation.getCurrentScreenInitialQuestion()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Handlers are installed before the first draw, so the items and button that drawLayout
        // builds have handlers to call.
        addRepetitionListeners()
        drawLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_execution_first_repetition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view

        // Shows the full app bar only when the current screen has screens; otherwise the empty
        // placeholder bar is shown.
        if(viewModel.screenNavigation.getCurrentScreenHasScreens()){
            rootView.findViewById<View>(R.id.layout_appbar).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.layout_appbar_empty).visibility = View.GONE
        }
        else {
            rootView.findViewById<View>(R.id.layout_appbar).visibility = View.GONE
            rootView.findViewById<View>(R.id.layout_appbar_empty).visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(arguments: Bundle): RepetitionFragment {
            val fragment = RepetitionFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
