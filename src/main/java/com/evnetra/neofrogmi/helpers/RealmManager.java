/*
 * Wraps one Realm for store, activity and user data. It opens named Realms with the app's schema
 * version and migration, imports stores from JSON, runs a query for incomplete activities and
 * deletes objects together with their children. Deletes walk each object's getters by reflection,
 * so a RealmList or PropertyModel reachable from a model is removed before the model itself. The
 * writes here need the caller to hold a write transaction, except setUserReceiveConfirmationMail,
 * which opens and commits its own.
 */
package com.evnetra.neofrogmi.helpers;

import android.content.Context;

import com.evnetra.neofrogmi.models.PropertyModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class RealmManager {
    protected Realm realm;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    public static Realm getRealm(Context context, String realmName) {
        // A new configuration is built on each call, naming the file and allowing writes on the UI
        // thread.
        RealmConfiguration config = new RealmConfiguration.Builder()
            .name(realmName)
            .allowWritesOnUiThread(true)
            .schemaVersion(NeoCaldatoApplication.Companion.getREALM_SCHEMA_VERSION())
            .migration(NeoCaldatoApplication.Companion.getMigrations())
            .build();

        return Realm.getInstance(config);
    }

    public StoreModel createOrUpdateStore(JSONObject jsonBody) {
        // The JSON is adjusted in place before import. A store whose JSON has no distance key gets
        // the too-far marker.
        JSONManager.fixStoreClusterUuids(jsonBody);
        StoreModel store = realm.createOrUpdateObjectFromJson(StoreModel.class, jsonBody);
        if (!jsonBody.has("distance")) store.setDistance(StoreModel.Companion.getDISTANTE_TOO_FAR());
        return store;
    }

    public void deleteModel(RealmModel model) throws InvocationTargetException, IllegalAccessException {
        try {
            deleteModelWithReflection(model);
        } catch (InvocationTargetException | IllegalAccessException e) {
            // Reflection failures are rethrown unchecked, without being wrapped.
            throw RealmManager.<RuntimeException>sneakyThrow(e);
        }
    }

    // Deletes the model together with its RealmList children and PropertyModel references.
    private void deleteModelWithReflection(RealmModel model)
            throws InvocationTargetException, IllegalAccessException {
        // A closed Realm, a null model or one already deleted ends the walk quietly, which also
        // covers null PropertyModel getters.
        if (realm.isClosed()) return;
        if (model == null || !(RealmObject.isValid(model))) return;
        // Only getters whose return type is exactly RealmList or PropertyModel are followed.
        // Children go first, while the parent's getters can still be read.
        Method[] methods = model.getClass().getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getReturnType().equals(RealmList.class)) {
                RealmList realmList = (RealmList) methods[i].invoke(model);
                // The size is read once and index 0 is deleted each time, because deleting an
                // object also removes it from the list. With three children, item 0 is deleted
                // three times.
                int listSize = realmList.size();
                for (int j = 0; j < listSize; j++) {
                    deleteModelWithReflection((RealmObject) realmList.get(0));
                }
            } else if (methods[i].getReturnType().equals(PropertyModel.class) && methods[i].getParameterTypes().length <= 1) {
                PropertyModel property = (PropertyModel) methods[i].invoke(model);
                deleteModelWithReflection(property);
            }
        }
        RealmObject.deleteFromRealm(model);
    }

    public <T extends RealmModel> void deleteModels(List<T> models) {
        try {
            for (T model : models) {
                // The first reflection failure ends the loop and is only printed, so later models
                // in the list stay in place.
                deleteModelWithReflection(model);
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void deleteModel(RealmObject model, Realm realm) throws InvocationTargetException, IllegalAccessException {
          deleteModel(model);
    }

    public RealmResults<ActivityTreeModel> getAllIncompletedActivities() {
        // Matches activities with no execution uuid (empty or null) and null activity_properties,
        // whose type is task_info or task_sku_info or whose screens list is empty. An activity of
        // another type with a null execution uuid, null properties and two screens is left out.
        return realm.where(ActivityTreeModel.class)
            .beginGroup()
            .equalTo("execution_uuid", "")
            .or()
            .isNull("execution_uuid")
            .endGroup()
            .isNull("activity_properties")
            .beginGroup()
            .equalTo("activity_type", "task_info")
            .or()
            .equalTo("activity_type", "task_sku_info")
            .or()
            .isEmpty("screens")
            .endGroup()
            .findAll();
    }

    public void removeAllStoredStores() {
       realm.where(StoreModel.class).findAll().deleteAllFromRealm();
    }

    public void setUserReceiveConfirmationMail(
        boolean receiveConfirmationMail,
        Realm realm
    ) {
        SessionManager sessionManager = SessionManager.Companion.getInstance(
            NeoCaldatoApplication.Companion.getContext());

        realm.beginTransaction();
        // The user edited here is the current API key's user, taken through the session manager's
        // default Realm.
        UserModel userModel = sessionManager.getCurrentApiKeyModelFromDefaultRealm().getUsers();
        userModel.getSettings().setReceive_confirmation_mail(receiveConfirmationMail);
        realm.commitTransaction();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
