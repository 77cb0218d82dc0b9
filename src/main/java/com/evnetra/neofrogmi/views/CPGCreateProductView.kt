/*
 * Place and category start from the launching intent and can be replaced by picker screens whose
 * results return through onActivityResult under private request codes; a third request fills the
 * barcode field from the scanner. createProduct checks the form, then in one Realm transaction
 * writes the product and, when navigation holds an execution, its availability record. Only after
 * that commit does it read the product back and pass it with the place to the controller, before
 * the Realm is closed. The screen then returns its uuids and finishes.
 */
package com.evnetra.neofrogmi.views

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.caldato.mlkit_barcode.ui.LiveBarcodeScanningActivity
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.CPGCreateProductController
import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.databinding.ActivityCpgCreateProductBinding
import com.evnetra.neofrogmi.models.others.cpg.CPGAvailability
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs

import io.realm.Realm

import java.util.Calendar
import java.util.UUID

/**
 * Creates a product the CPG execution did not bring: name, barcode and SKU, in a place and a
 * category (given by the caller or picked here). The product is stored, made available at the
 * place for this execution and added to the execution tree. The result (CREATE_PRODUCT_RESULT_CODE)
 * carries the place, category and product uuids.
 */
class CPGCreateProductView : AppCompatActivity() {

    /**
     * These keys are used for the launch intent, for the picker intents and their results, and for
     * this screen's own result, so the same names travel in both directions.
     */
    companion object {
        const val INTENT_CATEGORY_UUID = "INTENT_CATEGORY_UUID"
        const val INTENT_CATEGORY_NAME = "INTENT_CATEGORY_NAME"
        const val INTENT_PLACE_UUID = "INTENT_PLACE_UUID"
        const val INTENT_PLACE_NAME = "INTENT_PLACE_NAME"
        const val INTENT_PRODUCT_UUID = "INTENT_PRODUCT_UUID"

        /**
         * Request and result code of product creation.
         */
        const val CREATE_PRODUCT_RESULT_CODE = 3245

        /**
         * Told apart only in onActivityResult, so they must differ from each other for the right
         * branch to run.
         */
        private const val REQUEST_SELECT_PLACE = 3246
        private const val REQUEST_SELECT_CATEGORY = 3247
        private const val REQUEST_SCAN_BARCODE = 3248
    }

    private lateinit var binding: ActivityCpgCreateProductBinding
    private lateinit var controller: CPGCreateProductController

    /**
     * Stay null until supplied; createProduct refuses to run while either uuid is null or empty.
     * Names are kept for display and for the availability record.
     */
    private var placeUuid: String? = null
    private var placeName: String? = null
    private var categoryUuid: String? = null
    private var categoryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpgCreateProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controller = CPGCreateProductController(this)

        placeUuid = intent.getStringExtra(INTENT_PLACE_UUID)
        placeName = intent.getStringExtra(INTENT_PLACE_NAME)
        categoryUuid = intent.getStringExtra(INTENT_CATEGORY_UUID)
        categoryName = intent.getStringExtra(INTENT_CATEGORY_NAME)
        // Shows the names from the launch intent; a missing name keeps the layout's own label.
        showSelection()

        binding.cpgCreatePlace.setOnClickListener {
            val selectIntent = Intent(this, CPGSelectPlaceView::class.java)
            // The current choice is sent along so the picker can start from it.
            selectIntent.putExtra(INTENT_PLACE_UUID, placeUuid)
            selectIntent.putExtra(INTENT_PLACE_NAME, placeName)
            startActivityForResult(selectIntent, REQUEST_SELECT_PLACE)
        }
        binding.cpgCreateCategory.setOnClickListener {
            val selectIntent = Intent(this, CPGSelectCategoryView::class.java)
            selectIntent.putExtra(INTENT_CATEGORY_UUID, categoryUuid)
            selectIntent.putExtra(INTENT_CATEGORY_NAME, categoryName)
            startActivityForResult(selectIntent, REQUEST_SELECT_CATEGORY)
        }
        binding.cpgScanBarcodeButton.setOnClickListener {
            startActivityForResult(Intent(this, LiveBarcodeScanningActivity::class.java), REQUEST_SCAN_BARCODE)
        }
        binding.cpgCreateProductButton.setOnClickListener { createProduct() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, leaving earlier choices as they were.
        if (data == null) return
        when (requestCode) {
            REQUEST_SELECT_PLACE -> {
                // Each field is replaced only when its extra is present, so a result with a uuid
                // but no name keeps the old name next to the new uuid.
                data.getStringExtra(INTENT_PLACE_UUID)?.let { placeUuid = it }
                data.getStringExtra(INTENT_PLACE_NAME)?.let { placeName = it }
                showSelection()
            }
            REQUEST_SELECT_CATEGORY -> {
                data.getStringExtra(INTENT_CATEGORY_UUID)?.let { categoryUuid = it }
                data.getStringExtra(INTENT_CATEGORY_NAME)?.let { categoryName = it }
                showSelection()
            }
            REQUEST_SCAN_BARCODE -> {
                // Only the scanner branch checks RESULT_OK; the picker branches accept any result
                // code that carries data.
                if (resultCode == RESULT_OK) {
                    data.getStringExtra(LiveBarcodeScanningActivity.BARCODE)?.let { binding.cpgBarCode.setText(it) }
                }
            }
        }
    }

    private fun showSelection() {
        // A null name leaves the view's text untouched instead of clearing it.
        placeName?.let { binding.cpgCreatePlace.text = it }
        categoryName?.let { binding.cpgCreateCategory.text = it }
    }

    private fun createProduct() {
        // Trimmed, so a name of only spaces counts as empty.
        val name = binding.cpgCreateProductName.text.toString().trim()
        if (name.isEmpty()) {
            binding.cpgCreateProductName.error = getString(R.string.cpg_create_product_name_required)
            return
        }
        // Copied into locals so the non-null smart cast after the check also holds inside the
        // transaction lambda, which mutable properties would not allow.
        val place = placeUuid
        val category = categoryUuid
        if (place.isNullOrEmpty() || category.isNullOrEmpty()) {
            binding.cpgCreateProductName.error = getString(R.string.cpg_create_product_place_category_required)
            return
        }

        // May be null; then only the product is written and no availability record is made.
        val execution = ScreenNavigationInstance.getInstance(this).getExecution()
        val productUuid = UUID.randomUUID().toString()
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        // executeTransaction commits the block as one unit, or rolls it back if the block throws.
        realm.executeTransaction { r ->
            val product = r.createObject(CPGProduct::class.java, productUuid)
            product.name = name
            // Barcode and SKU may stay empty; only name, place and category are required.
            product.barcode = binding.cpgBarCode.text.toString().trim()
            product.sku = binding.edittextSku.text.toString().trim()
            product.category_uuid = category
            product.isCreatedByUser = true

            // The new product is available at the chosen place for this execution's activity and
            // the store's clusters, so the execution's product index lists it.
            if (execution != null) {
                // The availability has its own random uuid as primary key and is tied to the
                // product through entity_uuid.
                val availability = r.createObject(CPGAvailability::class.java, UUID.randomUUID().toString())
                availability.entity_uuid = productUuid
                availability.entity_type = CPGAvailability.ITEM_TYPE_PRODUCT
                availability.place_uuid = place
                availability.place_name = placeName ?: ""
                availability.activity_uuid = execution.uuid
                availability.cluster_uuids = execution.store?.cluster_uuids ?: ""
                availability.item_goal = ""
                // Valid from now until the same time tomorrow: created at 10:00, it ends at 10:00
                // the next day.
                availability.start_date = Calendar.getInstance().time
                availability.end_date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
            }
        }
        // Read back after the commit, so the object with this uuid exists and the non-null
        // assertion holds.
        val product = realm.where(CPGProduct::class.java).equalTo("uuid", productUuid).findFirst()!!
        // Runs before realm.close because the managed product can only be read while this Realm
        // instance is open.
        controller.createProductScreenModel(place, product)
        realm.close()

        NeoCaldatoApplication.logInfo("[CPGCreateProductView] Created product %s (%s) in %s/%s", name, productUuid, place, category)

        val result = Intent()
        result.putExtra(INTENT_PLACE_UUID, place)
        result.putExtra(INTENT_CATEGORY_UUID, category)
        result.putExtra(INTENT_PRODUCT_UUID, productUuid)
        // The result code is CREATE_PRODUCT_RESULT_CODE rather than RESULT_OK, so the caller must
        // check for that value.
        setResult(CREATE_PRODUCT_RESULT_CODE, result)
        finish()
    }
}
