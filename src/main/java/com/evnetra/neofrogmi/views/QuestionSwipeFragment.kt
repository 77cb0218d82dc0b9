/*
 * Shows one status panel of a swipe pager, with its label, background colour and arrow icon chosen
 * by a layout code: start (green, back arrow), end (red, forward arrow) or finished (grey, no
 * icon). newFragment stores the code in the arguments under "currentLayout", onCreate reads it
 * back and onViewCreated paints it through updateView. setLayout changes only the field, so
 * updateView must be called afterwards for a view already shown to change.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.evnetra.neofrogmi.R

class QuestionSwipeFragment : Fragment() {

    companion object {
        /**
         * Any other value matches no branch in updateView and leaves the inflated layout
         * untouched.
         */
        val LAYOUT_START = 0
        val LAYOUT_END = 1
        val LAYOUT_FINISHED = 2

        fun newFragment(layout : Int) : QuestionSwipeFragment {
            val fragment = QuestionSwipeFragment()
            val args = Bundle()
            args.putInt("currentLayout", layout)
            fragment.arguments = args
            return fragment
        }
    }

    private var currentView : View? = null
    /**
     * This default holds only until onCreate. With null arguments onCreate uses LAYOUT_START, and
     * a bundle without the key also gives 0, which is LAYOUT_START.
     */
    private var currentLayout = LAYOUT_FINISHED

    /**
     * Read only by the pager adapter's log line.
     */
    var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLayout = arguments?.getInt("currentLayout") ?: LAYOUT_START
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so that updateView can find the child views, and it stays null until this runs.
        currentView = layoutInflater.inflate(R.layout.item_swipe_routine_status, container, false)
        return currentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
    }

    /**
     * Both are reassigned on every updateView call that gets past its null checks.
     */
    private lateinit var labelTextView : TextView
    private lateinit var icon : ImageView

    fun setLayout(layout : Int) {
        currentLayout = layout
    }

    fun updateView() {
        // Does nothing before the view exists or while there is no activity or context, so early
        // setLayout calls take effect at onViewCreated.
        currentView?.let { currentView ->
            activity?.let {
                labelTextView = currentView.findViewById(R.id.vLabelTextView)
                icon = currentView.findViewById(R.id.vIcon)

                context?.let { context ->
                    when(currentLayout) {
                        LAYOUT_START -> {
                            labelTextView.text = getString(R.string.swipe_to_start)
                            view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                            icon.visibility = View.VISIBLE
                            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp))
                        }
                        LAYOUT_END -> {
                            labelTextView.text = getString(R.string.swipe_to_finish)
                            view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                            icon.visibility = View.VISIBLE
                            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_white_24dp))
                        }
                        LAYOUT_FINISHED -> {
                            labelTextView.text = getString(R.string.routine_question_finished)
                            view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGray2))
                            icon.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
