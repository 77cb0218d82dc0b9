/*
 * Lists the CPG categories and places stored in the user Realm and adds a product screen to the
 * current execution's activity tree. createProductScreenModel clones the CPG product template
 * screen, fills it with the product's details, and attaches it under the category node that
 * matches both the place and the product's category. If no node matches, it commits first and then
 * has CPGActivityHelper build the place/category/product path. Lookups by uuid go through a
 * CPGManager built on the controller's own Realm.
 */
package com.evnetra.neofrogmi.controllers;

import android.content.Context;

import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance;
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper;
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper;
import com.evnetra.neofrogmi.helpers.cpg.CPGManager;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory;
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.Realm;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class CPGCreateProductController extends NeoCaldatoController {
    private CPGManager mCPGManager;

    /**
     * Public and static, so every instance and every caller share one value; it starts as null.
     */
    public static ScreenModel sSelectedCategory = null;

    public CPGCreateProductController(Context context) {
        super(context);
        this.mCPGManager = new CPGManager(getRealm());
    }

    public List<CPGCategory> getAllCategories(){
        // Each call opens a Realm instance on the user config, and the returned results stay tied
        // to that instance.
        Realm realm = Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());
        return realm.where(CPGCategory.class).findAll();
    }

    /**
     * Copies the categories into a new list, sorted by name in String natural order; a category
     * with a null name would make the sort throw.
     */
    public List<CPGCategory> getCategoriesOrderedByName(){
        return getAllCategories().stream()
                .sorted(Comparator.comparing(CPGCategory::getName))
                .collect(Collectors.toList());
    }

    public CPGCategory getCategoryFromUuid(String uuid){
        return mCPGManager.getCategoryFromUuid(uuid);
    }

    public List<CPGPlace> getAllPlaces(){
        Realm realm = Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());
        return realm.where(CPGPlace.class).findAll();
    }

    public CPGPlace getPlaceFromUuid(String uuid){
        return mCPGManager.getPlaceFromUuid(uuid);
    }

    /**
     * Returns true on both paths, whether the screen was attached to an existing category node or
     * a new path was created; failures surface as exceptions after the finally block runs.
     */
    public boolean createProductScreenModel(String placeUuid, CPGProduct product){
        Realm realm = Realm.getInstance(RealmConfigs.Companion.getRealmUserConfig());
        // The transaction must be open before clonePage writes to the Realm and before a managed
        // node list is changed.
        realm.beginTransaction();
        try {
        ActivityTreeModel execution = ScreenNavigationInstance.Companion.getInstance(getContext()).getExecution();
        CPGActivityHelper activityHelper = new CPGActivityHelper(execution);
        ScreenModel cpgTemplateScreen =  execution.getScreensFromSource(ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN());
        // findFirst yields null when no place has this uuid, and getName then throws; the finally
        // block cancels the open transaction.
        CPGPlace place = realm.where(CPGPlace.class).equalTo("uuid", placeUuid).findFirst();
        String placeName = place.getName();
        AdditionalInfoHelper additionalInfoHelper = new AdditionalInfoHelper();
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_BARCODE(), product.getBarcode());
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY(), ScreenModel.Companion.getCPG_AVAILABILITY_NEWLY());
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID(), placeUuid);
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_NAME(), placeName);
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_BARCODE(), product.getBarcode());
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_SKU(), product.getSku());
        additionalInfoHelper.putKeyValue(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY_UUID(), "");
        // The clone is made for this execution, then its uuid, title and type are overwritten so
        // that the screen is identified by the product rather than the template.
        ScreenModel cpgScreenModel =  activityTreeManager.clonePage(realm, cpgTemplateScreen, execution.getExecution_uuid());
        cpgScreenModel.setUuid(product.getUuid());
        cpgScreenModel.setTitle(product.getName());
        cpgScreenModel.setExecution_uuid(execution.getExecution_uuid());
        cpgScreenModel.setType(ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN());
        cpgScreenModel.setAdditional_info(additionalInfoHelper.getAdditionalInfo());

        boolean foundPath = false;
        // A node matches only if its group id equals placeUuid and its own uuid equals the
        // product's category uuid; the first match receives the screen and the search stops.
        for(ScreenModel categoryNode : activityHelper.getCategoryPlacesNode().getNodes()){
            if(categoryNode.getAdditionalInfoKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()).equals(placeUuid)
                    && categoryNode.getUuid().equals(product.getCategory_uuid())){
                categoryNode.getNodes().add(cpgScreenModel);
                foundPath = true;
                break;
            }
        }

        // Committed before createPath, so the path is built outside this transaction.
        realm.commitTransaction();

        // The path is built from the place read above, the category looked up by the product's
        // category uuid, and the product itself.
        if(!foundPath){
            // Category Screen is not existing in that Place
            CPGCategory category = mCPGManager.getCategoryFromUuid(product.getCategory_uuid());
            CPGActivityHelper.CPGElementPath pathToCreate = new CPGActivityHelper.CPGElementPath(place, category, product);
            activityHelper.createPath(pathToCreate);
            return true;
        }else{
            // Everything exists
            return true;
        }
        } finally {
            // The transaction is still open only if something threw before the commit, so those
            // partial writes are rolled back before the Realm is closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
