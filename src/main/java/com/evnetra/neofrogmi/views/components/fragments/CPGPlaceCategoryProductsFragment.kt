/*
 * Shows the product screens of the current CPG place and category as a sticky-header list grouped
 * by first letter, and lets the user open or clear them and delete newly created ones.
 * prepareHashmap groups the view model's screensFromNode by a normalized title, sorts the groups
 * and the items, and flattens them into nodes; setUpRecyclerView then builds a fresh
 * ProductsAdapter. The flat nodes list is shared state: item clicks push it as a screen level and
 * look up the clicked item's index in it, and saveAll checks it for unfinished screens. The add
 * button opens product creation, and onActivityResult navigates to the product just created.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.v2.base.fragments.ExecutionFragment
import com.evnetra.neofrogmi.v2.ui.activities.interfaces.IExecutionScreenDrawing
import com.evnetra.neofrogmi.v2.ui.viewmodels.CPGExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.CPGExecutionViewModelFactory
import com.evnetra.neofrogmi.views.CPGCreateProductView
import com.evnetra.neofrogmi.views.components.adapters.cpg.ProductsAdapter
import io.realm.RealmList
import java.text.Normalizer
import java.util.Hashtable
import org.kodein.di.generic.instance

class CPGPlaceCategoryProductsFragment : ExecutionFragment() {

    companion object {
        fun newInstance(arguments: Bundle?) = CPGPlaceCategoryProductsFragment().apply {
            this.arguments = arguments
        }

        /**
         * When this flag is true at onResume, it is reset and the list is rebuilt once.
         */
        @JvmField
        var PRODUCT_CREATED = false
    }

    val viewModelFactory: CPGExecutionViewModelFactory by instance()

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it the same
     * way gets the same instance and navigation state.
     */
    override val viewModel: CPGExecutionViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[CPGExecutionViewModel::class.java]
    }

    /**
     * The cast is lazy, so a host that does not implement IExecutionScreenDrawing fails only when
     * a click or a result first uses it.
     */
    private val executionUI: IExecutionScreenDrawing by lazy {
        activity as IExecutionScreenDrawing
    }

    private lateinit var fragmentView: View

    private var placeCategoriesRecyclerView: RecyclerView? = null

    private var adapter: ProductsAdapter? = null

    /**
     * Maps each group key to its screens. After prepareHashmap it is a sorted map, and the adapter
     * reads its sections in that key order.
     */
    private var productsHash: Map<String, ArrayList<ScreenModel>> = hashMapOf()

    /**
     * Holds the same screens as productsHash, flattened in display order: groups by key, then
     * items by title.
     */
    private var nodes = ArrayList<ScreenModel>();

    private var updateTitleCallback: () -> Unit = {}

    private fun drawCPGCategoryPlaceLayout() {
        prepareHashmap()

        // The button is looked up in the activity's layout rather than in fragmentView, so the
        // safe calls cover layouts without it.
        val fab = requireActivity().findViewById<View>(R.id.cpg_product_list_add_fab)

        if (isProductScreensAvailable()) {
            fab?.visibility = View.VISIBLE

            fab?.setOnClickListener {
                viewModel.screenNavigation.currentScreen?.let {
                    viewModel.screenNavigation.currentScreen?.let { it1 ->
                        viewModel.goToCPGCreateProductView(this,
                            it, it1
                        )
                    }
                }
            }
        } else {
            fab?.visibility = View.GONE
        }
    }

    private fun isProductScreensAvailable(): Boolean {
        val execution = viewModel.screenNavigation.execution
        val cpgActivityHelper = CPGActivityHelper(execution)
        return cpgActivityHelper.hasProductSourceScreens()
    }

    private fun prepareHashmap() {
        val hashtable = Hashtable<String, ArrayList<ScreenModel>>();

        viewModelFactory.withActivity(requireActivity())

        for (n in viewModel.screensFromNode) {
            // A null title throws here. Normalizing first lets accented titles group under their
            // base letter.
            var groupKey = normalizeText(n.title!!);

            // Group by first letter; other leading characters go to "#" or "!"
            if (groupKey.isEmpty()) groupKey = "!"
            else if (groupKey[0] in 'A'..'z') groupKey = groupKey[0].toString()
            else if (groupKey[0] < 'A') groupKey = "#"
            else groupKey = "!"

            // Creates each bucket on the first screen with that key and then appends every later
            // match.
            if (hashtable[groupKey] == null) hashtable[groupKey] = ArrayList<ScreenModel>()

            hashtable[groupKey]!!.add(n)
        }

        // Cleared before refilling so repeated calls do not duplicate entries.
        nodes.clear()
        // Ordenando
        productsHash = hashtable.toSortedMap(compareBy<String> { it }
            .thenBy { it })

        // Keys sort by natural string order, so "!" (33) comes before "#" (35), which comes before
        // "A" to "Z". Each group is sorted by title in place, then appended to nodes.
        productsHash.onEach {
            val list = it.value

            if(list.size>1)
                list.sortBy { it.title }

            nodes.addAll(it.value);
        }

        setUpRecyclerView()

        val emptyState = activity?.findViewById<View>(R.id.emptyState)
        // The empty-state view belongs to the activity, and it is shown only when no screen landed
        // in any group.
        emptyState?.setVisibility(if (nodes.isEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Decomposes accents with NFD, drops everything except ASCII letters, digits and whitespace,
     * and uppercases the rest. For example, " Éclair " becomes "ECLAIR" (key "E"), "3M tape"
     * becomes "3M TAPE" (key "#"), and "¿?" becomes "" (key "!").
     */
    private fun normalizeText(text: String): String {
        var text = text
        text = Normalizer.normalize(text.trim(), Normalizer.Form.NFD)
        text = Regex("[^a-zA-Z0-9\\s]+").replace(text, "").trim()
        return text.uppercase()
    }

    /**
     * The stored callback runs after a product is cleared from the long-press dialog.
     */
    fun addUpdateTitleCallback(callback: () -> Unit) {
        updateTitleCallback = callback
    }

    override fun clearAll() {
        viewModel.clearCurrentScreen()
        adapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so fragmentView is already set when setUpRecyclerView reads
        // it.
        drawCPGCategoryPlaceLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches when either the request code or the result code equals the create-product
        // constant.
        if (requestCode == CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE || resultCode == CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE) {
            if (data != null) {
                // Each extra is force-unwrapped, so a result without all three ids throws.
                val product_uuid = data.getStringExtra(CPGCreateProductView.INTENT_PRODUCT_UUID)!!
                val category_uuid = data.getStringExtra(CPGCreateProductView.INTENT_CATEGORY_UUID)!!
                val place_uuid = data.getStringExtra(CPGCreateProductView.INTENT_PLACE_UUID)!!
                viewModel.goToRecentlyCreatedProduct(place_uuid, category_uuid, product_uuid)
                // Navigation moves to the new product first, and then the host redraws for that
                // screen.
                executionUI.drawLayout()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cpg_place_category_products, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (PRODUCT_CREATED) {
            PRODUCT_CREATED = false
            refreshProductsRecyclerView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view;
    }

    fun refreshProductsRecyclerView() {
        prepareHashmap()
        setUpRecyclerView()
    }

    /**
     * Returns false with no activity. If the execution has mandatory answers and a required CPG
     * product screen, every node must be finished. Otherwise only nodes with was_showed must be.
     * For example, with three nodes where one was shown but not finished, the result is false. The
     * result is also written to the current screen's finished flag.
     */
    override fun saveAll(): Boolean {
        if (activity != null) {
            var saved: Boolean = true
            val hasMandatoryAnswers: Boolean = viewModel.executionHasMandatoryAnswers
            val currentActivity = viewModel.screenNavigation.execution
            // A null execution counts as having no required product screen.
            val hasMandatoryCPGProductScreen = currentActivity?.sourceScreenHasRequired(ScreenModel.TYPE_CPG_PRODUCT_SCREEN) ?: false
            val siaNodes = nodes
            for (node in siaNodes) {
                if ((hasMandatoryAnswers && hasMandatoryCPGProductScreen) || node.was_showed) {
                    if (!node.finished) {
                        saved = false
                        break
                    }
                }
            }
            this.viewModel.screenNavigation.currentScreen?.let {
                it.finished = saved
            }
            return saved
        }
        return false
    }

    fun setUpRecyclerView() {
        // A new adapter is built on every call from the current productsHash, and the execution
        // must be non-null.
        adapter = ProductsAdapter(requireActivity(), this.productsHash, viewModel.screenNavigation.execution!!)

        placeCategoriesRecyclerView = fragmentView.findViewById<RecyclerView>(R.id.cpg_product_list)

        if(placeCategoriesRecyclerView==null)
            // Without the list view there is nothing to bind, so the new adapter is kept but gets
            // no listeners.
            return;

        placeCategoriesRecyclerView!!.layoutManager = StickyHeaderLayoutManager()
        placeCategoriesRecyclerView!!.adapter = adapter

        // The clicked screen's index comes from nodes, so nodes must be in the same order as the
        // adapter's items. indexOf gives -1 if the screen is absent.
        adapter!!.setOnItemClickListener { productScreen: ScreenModel ->
            val screenHistory = RealmList<ScreenModel>()

            for (in_ps in nodes )
                screenHistory.add(in_ps)

            viewModel.screenNavigation.pushScreenLevel(screenHistory)
            viewModel.screenNavigation.setCurrentNodeIndex(nodes.indexOf(productScreen))
            viewModel.saveExecutionSelections(productUuid = productScreen.uuid)
            executionUI.drawLayout()
        }

        adapter!!.setOnLongClickListener { section: Int, relativePosition: Int ->
            showDialog(section, relativePosition)
        }

        adapter!!.notifyDataSetChanged()
    }

    fun showDialog(
        section: Int,
        relativePosition: Int
    ) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(R.string.what_do_you_want_to_do_with_this_product)

        // The product is read once, when the dialog is built, and the delete branch uses it. The
        // clear branch reads the item again at click time.
        val product = this.adapter!!.getItemAt(section, relativePosition)
        val events = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.clearScreen(
                        this.adapter!!.getItemAt(
                            section,
                            relativePosition
                        ), true
                    )
                    this.adapter!!.notifySectionItemChanged(section, relativePosition)
                    this.updateTitleCallback()
                    return@OnClickListener
                }
                DialogInterface.BUTTON_NEUTRAL -> {
                    // After deletion, prepareHashmap rebuilds productsHash, nodes and the adapter,
                    // so the removal notice goes to the new adapter.
                    viewModel.executeOnRealm { viewModel.screenNavigation.deleteScreen(product) }
                    prepareHashmap()
                    this.adapter!!.notifySectionItemRemoved(section, relativePosition)
                    return@OnClickListener
                }
            }
        }

        alertDialog.setPositiveButton(R.string.clear, events)
        // A null listener means Cancel only dismisses the dialog.
        alertDialog.setNegativeButton(R.string.cancel, null)

        val addInfo = AdditionalInfoHelper(product.additional_info)
        val cpgAvailability =
            addInfo.getValueFromKey(ScreenModel.ADDITIONAL_INFO_CPG_AVAILABILITY);

        // The delete button is offered only for products whose additional info marks their
        // availability as newly created.
        if (cpgAvailability == ScreenModel.CPG_AVAILABILITY_NEWLY)
            alertDialog.setNeutralButton(R.string.delete, events)

        val infoDialog = alertDialog.create()
        infoDialog!!.show()
    }
}
