/*
 * Activity that shows the details of the sales product alert currently held by SalesHelper: its
 * name, status circles and a list of option cards. onCreate reads that alert and renders it at
 * once if its data was already downloaded. Otherwise it asks SalesController for details from the
 * server, then renders them or shows an empty state on failure. Rendering fills
 * SalesAlertOptionsAdapter with option cards. For products with problems, the manage button or the
 * empty-state button creates or reuses an execution, saves it and opens ExecutionView3.
 */
package com.evnetra.neofrogmi.views

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.SalesController
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3

class SalesAlertDetails : NeoCaldatoActivity<SalesController>() {

    lateinit var emptyStateManager: EmptyStateManager

    private lateinit var adapter: SalesAlertOptionsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var symbols: RelativeLayout
    private lateinit var manageButton: Button
    private lateinit var productTitle: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Resolved when the activity is constructed, from the logged-in user's realm; the !! throws if
     * no realm is available.
     */
    private var salesHelper = SalesHelper.getInstance(SessionManager.getUserLoggedRealm()!!)

    /**
     * Reuses the product's execution when hasExecution reports one, otherwise creates a new one,
     * so both buttons go through the same path.
     */
    fun createExecution(product: SalesProductAlert) {
        val execution = if (!controller.hasExecution(product)) {
            controller.createProductExecution(product)
        } else {
            controller.getExecution(product)
        }

        // Save execution and redirect to execution view
        controller.saveCurrentExecution(execution)

        val nextBundle = Bundle()
        // Passes this activity's simple class name under bundleKeyBackActivity to the execution
        // screen.
        nextBundle.putString("bundleKeyBackActivity", SalesAlertDetails::class.java.simpleName)
        controller.goToActivity(ExecutionView3::class.java, nextBundle, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, SalesController(this))
        setContentView(R.layout.activity_sales_alert_details)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_title).text = getString(R.string.sales_details)
        toolbar.findViewById<TextView>(R.id.toolbar_expanded_subtitle).text = controller.getCurrentSalesApiKeyStore().name

        progressBar = findViewById(R.id.progressBar)
        recyclerView = findViewById(R.id.recyclerView)
        productTitle = findViewById(R.id.productTitle)
        symbols = findViewById(R.id.status_symbol)
        manageButton = findViewById(R.id.button_manage)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // An alert must already be selected in SalesHelper before this screen opens; the !! throws
        // otherwise.
        val productAlert = salesHelper.currentAlertProductAlert!!

        productTitle.text = productAlert.name

        val shapeHelper = ShapeHelper(this)

        val circles = shapeHelper.Sales().getCirclesByProductAlert(productAlert)

        shapeHelper.drawOverLayout(symbols, *circles)

        emptyStateManager = EmptyStateManager(
            this,
            findViewById(R.id.empty_state),
            EmptyStateManager.Layout.noAlertDetails()
        )

        // The empty-state button gets a click action only for products with problems, so an
        // execution can still be started when details fail to load.
        if (salesHelper.currentAlertProductAlert!!.hasProblems()) {
            emptyStateManager.buttonClickListener {
                createExecution(productAlert)
            }
        }

        // Both the manage button and the empty state start hidden; showProductDetailsLayout or the
        // failure callback later decides which one appears.
        manageButton.visibility = View.GONE

        emptyStateManager.showLayout(false)

        // Alerts whose data is already downloaded render directly, without a server request.
        if (productAlert.downloadedData) {
            showProductDetailsLayout(productAlert)
        } else {
            requestProductDetails(productAlert)
        }

        setCustomColors()
    }

    fun requestProductDetails(selectedProduct: SalesProductAlert) {
        emptyStateManager.showLayout(false)

        // On success, the returned detailed alert is rendered. On failure, the spinner and manage
        // button are hidden and the empty state is shown.
        controller.getProductDetailsFromServer(selectedProduct, {productDetailedAlert ->
            showProductDetailsLayout(productDetailedAlert)
        }, {
            progressBar.visibility = View.GONE
            manageButton.visibility = View.GONE
            emptyStateManager.showLayout(true)
        })

    }

    override fun setCustomColors() {
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
        UIColorManager.getInstance().setColor(this, manageButton)
    }

    fun showProductDetailsLayout(product: SalesProductAlert) {
        progressBar.visibility = View.GONE
        emptyStateManager.showLayout(false)

        // The list is given to the adapter before items are added. The adapter keeps this same
        // reference, so the options added below appear once it is attached.
        val optionInputs = ArrayList<Option>()
        adapter = SalesAlertOptionsAdapter(optionInputs, this)

        // Card order is fixed: opportunity, last sales (titled with the weekly delta text),
        // inventory, then breakage only for breakage alerts, giving three or four cards.
        optionInputs.add(OptionOpportinity(getString(R.string.opportunity), product))

        val salesStrings = SalesStrings(this)
        val delta = salesStrings.textSalesDelta(product.weekly_delta)
        optionInputs.add(OptionLastSales(delta, product))

        optionInputs.add(OptionInventory(getString(R.string.inventory), product))

        if (product.isAlertBreakage()) {
            optionInputs.add(OptionBreakage(getString(R.string.breakage), product))
        }

        recyclerView.adapter = adapter

        salesHelper = SalesHelper.getInstance(SessionManager.getUserLoggedRealm()!!)

        // The manage button shows only for products with problems, and its click uses the same
        // execution path as the empty-state button.
        if (product.hasProblems()) {
            manageButton.visibility = View.VISIBLE

            manageButton.setOnClickListener {
                createExecution(product)
            }
        } else {
            manageButton.visibility = View.GONE
        }
    }

}
