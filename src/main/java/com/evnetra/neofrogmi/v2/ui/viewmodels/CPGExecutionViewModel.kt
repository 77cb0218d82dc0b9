/*
 * Extends ExecutionViewModel for CPG screens. It reads the current screen from screenNavigation,
 * looks products up through CPGManager on a Realm opened with the user config, and opens the
 * product creation activity. After creation it navigates back to the new product. Selections are
 * written to the CurrentSession singleton and persisted through SessionManager.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.cpg.CPGManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.CPGCreateProductView

import io.realm.Realm

open class CPGExecutionViewModel(broadcastHelper: BroadcastHelper, fileManager: FileManager, activity: Activity, session: UserSessionRepository) : ExecutionViewModel(broadcastHelper, fileManager, activity, session) {
    fun currentScreen(): ScreenModel? {
        return screenNavigation.currentScreen
    }

    fun currentPlaceCategoryNodeHasQuestions(): Boolean {
        // False when there is no current screen or when its questions are null or empty.
        return (screenNavigation.currentScreen?.questions?.isNotEmpty()) ?: false
    }

    /**
     * Place identifiers come from the place screen's additional info, while category identifiers
     * come from the category's own uuid and title. The result comes back to the fragment under
     * CREATE_PRODUCT_RESULT_CODE.
     */
    fun goToCPGCreateProductView(fragment: Fragment, place: ScreenModel, category: ScreenModel) {
        val intent = Intent(context, CPGCreateProductView::class.java)
        intent.putExtra(CPGCreateProductView.INTENT_PLACE_UUID, place.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_ID))
        intent.putExtra(CPGCreateProductView.INTENT_PLACE_NAME, place.getAdditionalInfoKey(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_NAME))
        intent.putExtra(CPGCreateProductView.INTENT_CATEGORY_UUID, category.uuid)
        intent.putExtra(CPGCreateProductView.INTENT_CATEGORY_NAME, category.title)
        fragment.startActivityForResult(intent, CPGCreateProductView.CREATE_PRODUCT_RESULT_CODE)
    }

    /**
     * Returns whatever a CPGManager bound to a user-config Realm instance finds for the barcode;
     * the result is nullable.
     */
    fun getProductByBarcode(barcode: String): CPGProduct? {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
        val cpgManager = CPGManager(realm)
        return cpgManager.getProductByBarcode(barcode)
    }

    fun getProduct(uuid: String): CPGProduct? {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
        val cpgManager = CPGManager(realm)
        return cpgManager.getProduct(uuid)
    }

    /**
     * Looks in the first root level for the category whose uuid matches and whose additional_info
     * contains placeUuid, then for that category's child with productUuid. It pushes the
     * category's nodes with that product selected. If any step finds nothing, nothing happens.
     */
    fun goToRecentlyCreatedProduct(placeUuid: String, category: String,  productUuid: String): Unit {
        screenNavigation.getRootLevel()
                ?.first()
                ?.nodes
                ?.where()
                ?.equalTo("uuid", category)
                ?.contains("additional_info", placeUuid)
                ?.findFirst()
                ?.let { categoryNode ->
                    categoryNode.nodes
                            ?.where()
                            ?.equalTo("uuid", productUuid)
                            ?.findFirst()
                            ?.let { productNode ->
                                screenNavigation.pushScreenLevel(categoryNode.nodes!!, productNode)
                            }
        }
    }

    /**
     * A null placeCategoryUuid keeps the stored place category, but productUuid is always written,
     * so passing null clears the selected product. The references are then saved to shared
     * preferences only when a context exists.
     */
    fun saveExecutionSelections(placeCategoryUuid:String? = null, productUuid:String? = null) {
        val currentSession = CurrentSession.getInstance()
        if(placeCategoryUuid != null) {
            currentSession.selectedPlaceCategoryUuid = placeCategoryUuid
        }
        currentSession.selectedProductUuid = productUuid
        context?.let { context -> SessionManager.getInstance(context).saveRealmReferencesInSharedPreferences() }
    }
}
