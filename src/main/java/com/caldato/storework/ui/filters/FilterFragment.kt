/*
 * Base fragment for filter screens that share a header with a title, a subtitle and two buttons,
 * plus optional loading and search views. onViewCreated binds these views and resolves the host
 * activity as the navigator. The header helpers touch lateinit views, so subclasses may call them
 * only after super.onViewCreated. The filters property builds a fresh ApiFilters scoped to
 * FiltersConnection's current namespace, and saveFilters is an empty hook for subclasses to
 * override.
 */
package com.caldato.storework.ui.filters

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldato.storework.R
import com.evnetra.neofrogmi.helpers.api.ApiFilters

@Suppress("IfThenToElvis", "HardCodedStringLiteral")
open class FilterFragment : Fragment() {

    private lateinit var header: View
    private lateinit var headerTitle: TextView
    private lateinit var headerSubtitle: TextView
    private lateinit var headerLeftButton: Button
    private lateinit var headerRightButton: Button
    /**
     * Nullable, so a layout without this view leaves it null; subclasses can read it but cannot
     * reassign it.
     */
    protected var loadingView: View? = null
        private set
    protected var searchViewContainer: View? = null
        private set

    /**
     * Each read builds a new ApiFilters and passes the current context, which is null while the
     * fragment is detached.
     */
    val filters: ApiFilters get() = (FiltersConnection.filters(context))

    protected fun headerButtons(leftButtonText: String, rightButtonText: String, showArrowToBack: Boolean = false) {
        headerLeftButton.text = leftButtonText
        headerRightButton.text = rightButtonText
        // The arrow is only ever added, so a later call with false keeps an arrow set earlier.
        if (showArrowToBack)
            headerLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left_black_24dp, 0, 0, 0)
    }

    protected fun headerTitles(title: String, subtitle: String = "") {
        headerTitle.text = title
        // An empty subtitle sets the view to GONE, so it takes no layout space.
        if (subtitle.isEmpty()) {
            headerSubtitle.visibility = View.GONE
        } else {
            headerSubtitle.visibility = View.VISIBLE
            headerSubtitle.text = subtitle
        }
    }

    protected fun setHeaderLeftButtonListener(callBack: () -> Unit) {
        headerLeftButton.setOnClickListener {
            callBack.invoke()
        }
    }

    protected fun setHeaderRightButtonListener(callBack: () -> Unit) {
        headerRightButton.setOnClickListener {
            callBack.invoke()
        }
    }

    open fun saveFilters() {}

    // v FOR MANAGE FRAGMENT MANAGER TARGET v *
    protected var navigator: FilterFragmentManager? = null
    // ^ FOR MANAGE FRAGMENT MANAGER TARGET ^ *

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the host activity does not implement FilterFragmentManager, so every use
        // needs a safe call.
        navigator = if (activity is FilterFragmentManager) (activity as FilterFragmentManager) else null
        header = view.findViewById(R.id.filterHeader)
        headerTitle = view.findViewById(R.id.headerTitle)
        headerSubtitle = view.findViewById(R.id.headerSubtitle)
        headerLeftButton = view.findViewById(R.id.headerLeftButton)
        headerRightButton = view.findViewById(R.id.headerRightButton)
        loadingView = view.findViewById(R.id.loading_layout)

        searchViewContainer = view.findViewById(R.id.searchViewContainer)
        // Search starts GONE and loading starts INVISIBLE, which still reserves its space, until a
        // subclass shows them.
        searchViewContainer?.visibility = View.GONE
        loadingView?.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Keys for the fragment's argument bundle.
         */
        const val BUNDLE_MODULE_NAMESPACE = "module_namespace"
        const val BUNDLE_MODULE_FILTER_TYPE = "filter_type"
    }
}
