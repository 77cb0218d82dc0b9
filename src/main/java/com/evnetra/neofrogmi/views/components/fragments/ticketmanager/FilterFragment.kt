/*
 * Base fragment for ticket-manager filter screens. It gives subclasses a shared header with a
 * title, subtitle and two buttons, a loading view, a hidden search container and a lazily built
 * ApiFilters store. onViewCreated binds the header views and takes the navigator from the host
 * activity, so the header helpers work only after it has run; before that, the lateinit fields
 * throw. Subclasses put their own saving in saveFilters.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.views.components.listeners.TicketManagerListeners
import io.realm.Realm

open class FilterFragment : Fragment() {

    private lateinit var header: View
    private lateinit var headerTitle: TextView
    private lateinit var headerSubtitle: TextView
    private lateinit var headerLeftButton: Button
    private lateinit var headerRightButton: Button
    /**
     * Optional in the layout, so it stays null when the id is absent.
     */
    protected var loadingView: View? = null
        private set

    protected var searchViewContainer: View? = null
        private set

    @set:JvmName("navigatorValue") protected var navigator: TicketManagerListeners.FilterFragmentManager? = null

    /**
     * Explicit JVM names avoid clashes with the getters that the properties already generate.
     */
    @JvmName("navigatorNow") protected fun getNavigator() = navigator
    @JvmName("loadingViewNow") protected fun getLoadingView() = loadingView
    protected fun filterFragmentManager() = navigator

    @JvmName("filtersNow") fun getFilters() = filters

    /**
     * Built on first read and cached afterwards. The namespace comes from the arguments and
     * defaults to ticket_manager. The context is whatever is attached at that moment, so a read
     * before attachment passes null.
     */
    open val filters: ApiFilters by lazy {
        with(
            ApiFilters.getInstance(Realm.getInstance(RealmConfigs.superRealmUserConfig))
        ){
            this.useNamespace(this@FilterFragment.arguments?.getString(BUNDLE_MODULE_NAMESPACE) ?: "ticket_manager")
                .useContext(this@FilterFragment.context)
        }

    }

    protected fun setHeaderButtons(leftButtonText: String, rightButtonText: String, showArrowToBack: Boolean = false) {
        headerLeftButton.text = leftButtonText
        headerRightButton.text = rightButtonText
        // The arrow is only ever added, so passing false leaves an arrow set by an earlier call.
        if (showArrowToBack) {
            headerLeftButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_keyboard_arrow_left_black_24dp,
                0, 0, 0)
        }
    }

    protected fun headerTitles(title: String, subtitle: String = "") {
        (headerTitle as TextView).text = title
        // An empty subtitle removes the line with GONE, so the title takes its space.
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

    protected fun setHeaderVisible(visible: Boolean) {
        header.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the navigator that onViewCreated takes from the activity. If called before
     * onViewCreated, that later assignment overwrites it.
     */
    protected fun setNavigator(navigatorManager: TicketManagerListeners.FilterFragmentManager?) {
        navigator = navigatorManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the host activity does not implement the interface.
        navigator = activity as? TicketManagerListeners.FilterFragmentManager
        header = view.findViewById(R.id.filterHeader) as View
        headerTitle = view.findViewById(R.id.headerTitle) as TextView
        headerSubtitle = view.findViewById(R.id.headerSubtitle) as TextView
        headerLeftButton = view.findViewById(R.id.headerLeftButton) as Button
        headerRightButton = view.findViewById(R.id.headerRightButton) as Button
        loadingView = view.findViewById(R.id.loading_layout) as View?
        searchViewContainer = view.findViewById(R.id.searchViewContainer) as View?
        searchViewContainer?.visibility = View.GONE
        // INVISIBLE keeps the loading view's space in the layout, while GONE above removes the
        // search container's space.
        loadingView?.visibility = View.INVISIBLE
    }

    open fun saveFilters() {
    }

    companion object {
        /**
         * Arguments key that filters reads to choose its namespace.
         */
        const val BUNDLE_MODULE_NAMESPACE = "module_namespace"
        const val BUNDLE_MODULE_FILTER_TYPE = "filter_type"
    }


}
