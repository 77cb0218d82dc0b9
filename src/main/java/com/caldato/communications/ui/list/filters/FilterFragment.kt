/*
 * Base fragment for filter screens that share a header with a title, an optional subtitle and two
 * buttons. onViewCreated looks up the header views, so the header and listener helpers work only
 * after it runs; before that the lateinit fields throw. Subclasses read filters through
 * FiltersConnection and may override saveFilters.
 */
package com.caldato.communications.ui.list.filters

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldato.communications.R
import com.evnetra.neofrogmi.helpers.api.ApiFilters

open class FilterFragment : Fragment() {


    // Header Stuff To Change
    private lateinit var headerLeftButton: Button
    private lateinit var headerRightButton: Button
    private lateinit var headerTitle: TextView
    private lateinit var headerSubtitle: TextView
    private lateinit var header: View

    companion object {
        const val BUNDLE_MODULE_NAMESPACE = "module_namespace"
        const val BUNDLE_MODULE_FILTER_TYPE = "filter_type"
    }

    /**
     * The back arrow is added only when requested; passing false does not remove a drawable set
     * earlier.
     */
    protected fun headerButtons(leftButtonText: String, rightButtonText: String, showArrowToBack: Boolean = false) {
        headerLeftButton.text = leftButtonText
        headerRightButton.text = rightButtonText

        if (showArrowToBack) {
            headerLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comm_ic_keyboard_arrow_left_black_24dp, 0, 0, 0)
        }
    }

    /**
     * An empty subtitle, the default, hides the subtitle view with GONE so it takes no space.
     */
    protected fun headerTitles(title: String, subtitle: String = "") {
        headerTitle.text = title
        if (subtitle.isEmpty()) {
            headerSubtitle.visibility = View.GONE
        } else {
            headerSubtitle.visibility = View.VISIBLE
            headerSubtitle.text = subtitle
        }
    }

    protected fun setHeaderLeftButtonListener(callBack: () -> Unit) {
        headerLeftButton.setOnClickListener {
            callBack()
        }
    }

    protected fun setHeaderRightButtonListener(callBack: () -> Unit) {
        headerRightButton.setOnClickListener {
            callBack()
        }
    }

    /**
     * Built anew on every read, using whatever namespace FiltersConnection holds at that moment.
     */
    val filters: ApiFilters
        get() = FiltersConnection.filters(context)

    /**
     * Does nothing here; subclasses override it.
     */
    open fun saveFilters() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        header = view.findViewById(R.id.filterHeader)
        headerTitle = view.findViewById(R.id.headerTitle)
        headerSubtitle = view.findViewById(R.id.headerSubtitle)

        headerLeftButton = view.findViewById(R.id.headerLeftButton)
        headerRightButton = view.findViewById(R.id.headerRightButton)
    }
}
