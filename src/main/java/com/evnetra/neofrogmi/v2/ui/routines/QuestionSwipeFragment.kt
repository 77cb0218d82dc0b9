package com.evnetra.neofrogmi.v2.ui.routines

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evnetra.neofrogmi.R

/**
 * Fragmento donde se muestra la interfaz con swipe para comenzar o terminar de responder la pregunta.
 */
class QuestionSwipeFragment : Fragment() {
    var name = ""
    private lateinit var labelTextView: TextView
    private lateinit var icon: ImageView
    // Layout actual que esta ocupando el fragmento
    private var currentLayout: Int = LAYOUT_FINISHED // default
    // Vista inflada del fragmento
    private var currentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtiene el valor del layout actual
        val arguments = this.arguments
        // Missing arguments and a missing key both give LAYOUT_START, since getInt returns 0 when
        // the key is absent.
        currentLayout = arguments?.getInt("currentLayout") ?: LAYOUT_START
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val currentLayout = layoutInflater.inflate(R.layout.item_swipe_routine_status,container, false)
        currentView = currentLayout
        return currentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView needs currentView, so the first draw can only happen once the view exists.
        updateView()
    }

    /**
     * Actualiza el layout del fragmento.
     */
    fun setLayout(layout: Int) {
        // This does not redraw; call updateView afterwards to show the change.
        currentLayout = layout
    }

    /**
     * Modifica la vista del fragmento segun el layout al que se cambio..
     */
    fun updateView() {
        // Before the view exists or while detached, this is a no-op and the new layout appears on
        // the next call.
        if (currentView != null && activity != null) {
            labelTextView = currentView!!.findViewById(R.id.vLabelTextView)
            icon = currentView!!.findViewById(R.id.vIcon)
            val context: Context = context ?: return
            // Values other than the three constants leave the view as it was.
            when (currentLayout) {
                LAYOUT_START -> {
                    labelTextView.text = getString(R.string.click_to_start)
                    view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_arrow_back_white_24dp))
                }
                LAYOUT_END -> {
                    labelTextView.text = getString(R.string.click_to_finish)
                    view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_arrow_forward_white_24dp))
                }
                LAYOUT_FINISHED -> {
                    labelTextView.text = getString(R.string.routine_question_finished)
                    view?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGray2))
                    // The finished state shows no arrow, so the icon is hidden rather than
                    // swapped.
                    icon.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Constante identificatoria que representa al layout de inicio de respuesta a la pregunta.
         */
        val LAYOUT_START = 0

        /**
         * Constante identificatoria que representa al layout de final de respuesta a la pregunta.
         */
        val LAYOUT_END = 1

        /**
         * Constante identificatoria que representa al layout cuando la pregunta ya fue respondida.
         */
        val LAYOUT_FINISHED = 2

        /**
         * Retorna una nueva instancia del fragmento con un layout.
         * @param layout LAYOUT_START o LAYOUT_END.
         * @return nueva instancia.
         */
        fun newFragment(layout: Int): QuestionSwipeFragment {
            val fragment = QuestionSwipeFragment()
            val bundle = Bundle()
            // Fragment arguments survive recreation, unlike constructor parameters or fields.
            bundle.putInt("currentLayout", layout)
            fragment.arguments = bundle
            return fragment
        }
    }
}
