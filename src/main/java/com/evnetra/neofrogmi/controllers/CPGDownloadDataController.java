/*
 * Downloads CPG places, categories and products through CPGManager.CPGServerRequests and reads the
 * stored copies from the controller's Realm. cancelCPGDownloadData forwards to cancelAllRequests
 * on the same request object that downloadCPGData uses. clearAllCPGData removes all three stored
 * types in one transaction.
 */
package com.evnetra.neofrogmi.controllers;

import android.content.Context;

import com.evnetra.neofrogmi.helpers.cpg.CPGManager;
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory;
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;

import io.realm.Realm;
import io.realm.RealmResults;

public class CPGDownloadDataController extends NeoCaldatoController {
    private final CPGManager.CPGServerRequests mManager;

    public CPGDownloadDataController(Context context) {
        super(context);
        mManager = new CPGManager.CPGServerRequests(getContext(), getRealm());
    }

    /**
     * All three requests share one listener; places and categories use the same download method,
     * told apart by the entity type passed in.
     */
    public void downloadCPGData(CPGManager.OnCPGDownloadComplete listener){
        mManager.downloadPlaceCategories(listener, CPGManager.Companion.getPLACE_ENTITY_TYPE());
        mManager.downloadPlaceCategories(listener, CPGManager.Companion.getCATEGORY_ENTITY_TYPE());
        mManager.downloadProducts(listener);
    }

    /**
     * Live query results on the controller's Realm, not copies.
     */
    public RealmResults<CPGCategory> getStoredCPGCategories(){
        return getRealm().where(CPGCategory.class).findAll();
    }

    public RealmResults<CPGPlace> getStoredCPGPlaces(){
        return getRealm().where(CPGPlace.class).findAll();
    }

    public RealmResults<CPGProduct> getStoredCPGProducts(){
        return getRealm().where(CPGProduct.class).findAll();
    }

    public void clearAllCPGData(){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // executeTransaction runs on getRealm(), so these queries hit the instance that
                // holds the transaction; if any delete throws, the whole transaction is cancelled.
                getStoredCPGProducts().deleteAllFromRealm();
                getStoredCPGCategories().deleteAllFromRealm();
                getStoredCPGPlaces().deleteAllFromRealm();
                NeoCaldatoApplication.Companion.logInfo("[CPGDownloadController] CPG Data cleared");
            }
        });
    }

    public void cancelCPGDownloadData(){
        mManager.cancelAllRequests();
    }
}
