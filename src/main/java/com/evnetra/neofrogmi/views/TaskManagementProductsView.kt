/*
 * Runs a three-level drill-down of categories, then products, then tasks, inside the single
 * R.id.content container. Each set*Fragment method swaps in the fragment for one level and records
 * that level in currentView. onBackPressed reads currentView to step back one level, clearing the
 * stored selections and the controller's session references as it goes. On startup,
 * setUpBindWidgets reads any "category" and "product" references held by the controller's session
 * and opens the deepest level they allow, so the screen resumes where those references point.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TaskManagementController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity

class TaskManagementProductsView : NeoCaldatoActivity<TaskManagementController>(), TaskManagementProductsNavigation {

    /**
     * Records which level currently fills R.id.content; onBackPressed switches on it to choose how
     * far to step back.
     */
    enum class CurrentView{
        CATEGORIES, PRODUCTS, TASKS
    }

    companion object{
        const val bundleLastCategoryOpportunityUuid = "bundle.last_category_opportunity"
        const val bundleLastProductOpportunityUuid = "bundle.last_product_opportunity"
    }

    /**
     * Selections of the open level; the category is needed to rebuild the products list when
     * backing out of TASKS.
     */
    private var categoryOpportunity: CategoryOpportunity? = null
    private var productOpportunity: ProductOpportunity? = null

    /**
     * Starts at CATEGORIES, and each set*Fragment method updates it before replacing the fragment.
     */
    private var currentView = CurrentView.CATEGORIES


    override fun onBackPressed() {
        when (currentView) {
            // At the top level, both selections and both session references are cleared so a later
            // visit starts at categories, then control leaves for HomeTaskManagementView.
            CurrentView.CATEGORIES -> {
                productOpportunity = null
                categoryOpportunity = null
                controller.removeSessionReference("category")
                controller.removeSessionReference("product")
                FlowManager(this).goToActivity(HomeTaskManagementView::class.java, null, true)
            }
            // Going back from products also forgets the category, so the session cannot reopen the
            // products level.
            CurrentView.PRODUCTS -> {
                productOpportunity = null
                categoryOpportunity = null
                controller.removeSessionReference("category")
                controller.removeSessionReference("product")
                setCategoriesFragment()
            }
            // Only the product is dropped. The category must already be stored here, because
            // setActivitiesFragment stores only the product; setUpBindWidgets and
            // setProductsFragment are what set it.
            CurrentView.TASKS -> {
                productOpportunity = null
                controller.removeSessionReference("product")
                setProductsFragment(categoryOpportunity!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates this screen's controller and hands it to the base class's two-argument onCreate.
        super.onCreate(savedInstanceState, TaskManagementController(this))
    }

    /**
     * The categoryOpportunity parameter is passed to the fragment but not saved in the field; the
     * field keeps whatever setProductsFragment or setUpBindWidgets stored.
     */
    override fun setActivitiesFragment(categoryOpportunity: CategoryOpportunity, productOpportunity: ProductOpportunity) {
        this.productOpportunity = productOpportunity
        currentView = CurrentView.TASKS
        supportFragmentManager.beginTransaction().replace(R.id.content,
            ActivitiesFragment.newInstance(
                this,
                categoryOpportunity,
                productOpportunity
            )
        ).commit()
    }

    override fun setCategoriesFragment() {
        currentView = CurrentView.CATEGORIES
        supportFragmentManager.beginTransaction().replace(R.id.content, CategoriesFragment.newInstance(this)).commit()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    override fun setProductsFragment(categoryOpportunity: CategoryOpportunity) {
        this.categoryOpportunity = categoryOpportunity
        currentView = CurrentView.PRODUCTS
        // replace leaves one level's fragment in the container, and no back stack entry is added,
        // so backing out is handled only by onBackPressed.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, ProductsFragment.newInstance(this, categoryOpportunity)).commit()
    }

    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_task_management_products)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_title).text = getString(R.string.products)
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle).text = controller.getCurrentApiKeyStore().name
        // Tapping the store subtitle opens StoreDetailsView only when the current session holds a
        // store, passing this class's simple name as the back activity.
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle).setOnClickListener {
            if(CurrentSession.getInstance().store != null){
                FlowBundleBuilder().setBackActivity(TaskManagementProductsView::class.java.simpleName).build().also { bundle ->
                    controller.goToActivity(StoreDetailsView::class.java, bundle, true)
                }
            }
        }
        // Restores the level from the session. For example, a category with no product opens
        // products with currentView PRODUCTS, and pressing back then returns to categories,
        // clearing both.
        categoryOpportunity = controller.getSessionReference("category") as? CategoryOpportunity
        productOpportunity = controller.getSessionReference("product") as? ProductOpportunity
        if(categoryOpportunity != null) {
            if(productOpportunity != null)
                setActivitiesFragment(categoryOpportunity!!, productOpportunity!!)
            else
                setProductsFragment(categoryOpportunity!!)
        } else {
            setCategoriesFragment()
        }
        // Applied last, once the toolbar has been added.
        setCustomColors()
    }
}
