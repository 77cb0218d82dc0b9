/*
 * Routes each per-model Realm operation for a fixed set of 64 model classes to the proxy class
 * paired with that model. Most methods first settle on a model class, then walk a chain of exact
 * Class.equals tests and call the matching proxy's static method or constructor. The class is
 * either passed in by the caller, taken from an unmanaged object's own class, or taken as the
 * superclass of a managed proxy instance. A class that matches no test ends in the missing-proxy
 * exception, except in hasPrimaryKeyImpl, which returns false. The only shared state is the
 * unmodifiable MODEL_CLASSES set, filled once when the class initializes, and every chain, the
 * schema map and both name lookups must cover those same 64 classes.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount;
import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.models.CommunicationModel;
import com.evnetra.neofrogmi.models.ExecutionResult;
import com.evnetra.neofrogmi.models.NestedData;
import com.evnetra.neofrogmi.models.PropertyModel;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.QuestionValidationModel;
import com.evnetra.neofrogmi.models.Result;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.checklist.JsonAnswers;
import com.evnetra.neofrogmi.models.checklist.JsonQuestion;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.CountableMetadataModel;
import com.evnetra.neofrogmi.models.others.CurrentSessionModel;
import com.evnetra.neofrogmi.models.others.FilterKeyValue;
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel;
import com.evnetra.neofrogmi.models.others.ModuleModel;
import com.evnetra.neofrogmi.models.others.RealmDate;
import com.evnetra.neofrogmi.models.others.RealmString;
import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.models.others.UserSettingsModel;
import com.evnetra.neofrogmi.models.others.cpg.CPGAvailability;
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory;
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet;
import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent;
import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings;
import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData;
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData;
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData;
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack;
import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel;
import com.evnetra.neofrogmi.models.sales.SalesCategory;
import com.evnetra.neofrogmi.models.sales.SalesProductAlert;
import com.evnetra.neofrogmi.models.sales.SalesStore;
import com.evnetra.neofrogmi.models.stores.StoreCoordinateModel;
import com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel;
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity;
import com.evnetra.neofrogmi.models.taskmanagement.LockedTask;
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity;
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel;
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel;
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketStore;
import com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation;
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel;
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel;
import com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel;
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel;
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel;
import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel;
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel;
import com.evnetra.neofrogmi.v2.data.models.CloudEvent;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats;
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

// Registers the model classes handled by the Realm module. The static set of
// model classes is filled once in a static initializer.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 64 model classes this mediator serves, and getModelClasses hands out this same
     * instance on every call. It is assigned exactly once, at the end of the static initializer
     * and only after the unmodifiable wrapper is in place. Class initialization finishes before
     * any other code can read the field, so readers never see a half-filled or changeable set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 64 is only a starting size. HashSet uses a default load factor of 0.75,
        // so a 64-bucket table resizes once it holds more than 48 entries. The 49th add below
        // therefore grows it to 128 buckets, and all 64 classes fit after that. The sequence of
        // add calls does not decide lookup results, and iteration does not follow it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(64);
        // TicketTriggeredInfo is the only registered model outside a models package. It lives
        // under views.components.fragments.ticketmanager, and its proxy name follows that full
        // path. Every dispatch chain tests it first. hasPrimaryKeyImpl does not list it, so that
        // method returns false for this class after evaluating all 44 of its terms.
        modelClasses.add(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class);
        // RoutineStats, and ActivityTreeModel on the next line, come from v2.local.models;
        // RoutineStats sits in its routines subpackage. hasPrimaryKeyImpl lists both, and every
        // dispatch chain tests them second and third, right after the views-package entry above.
        modelClasses.add(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class);
        modelClasses.add(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class);
        // CloudEvent is the only entry from v2.data.models. hasPrimaryKeyImpl lists it.
        // getClazzImpl resolves it from the bare string "CloudEvent", with no package, so no other
        // registered model may share that simple name.
        modelClasses.add(com.evnetra.neofrogmi.v2.data.models.CloudEvent.class);
        // The six ticketworkflow classes start here. hasPrimaryKeyImpl lists the first five of
        // them, and IncidentModel, the sixth, is absent from that list.
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel.class);
        // IncidentModel closes the ticketworkflow group. hasPrimaryKeyImpl does not list it, so
        // that method evaluates every one of its 44 terms before it returns false for this class.
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel.class);
        // All eight ticketmanager classes, TicketSyncModel through AccountableAreaModel, are
        // listed in hasPrimaryKeyImpl. They keep this same relative order in every dispatch chain
        // below.
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketStore.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.PriorityModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel.class);
        // The four taskmanagement classes are all listed in hasPrimaryKeyImpl: TaskModel,
        // ProductOpportunity, LockedTask and CategoryOpportunity.
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.TaskModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.LockedTask.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        // StoreCoordinatesModel, and StoreCoordinateModel on the next line, differ by one letter.
        // Each is matched by its own exact Class test and by its own exact name string, so one
        // never resolves to the other. hasPrimaryKeyImpl lists neither of them.
        modelClasses.add(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.stores.StoreCoordinateModel.class);
        // The three sales classes, SalesStore, SalesProductAlert and SalesCategory, are all listed
        // in hasPrimaryKeyImpl.
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesStore.class);
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesProductAlert.class);
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesCategory.class);
        // Of the two routinemanager classes, hasPrimaryKeyImpl lists only QuestionScheduleModel.
        // QuestionAnswerTrack, on the next line, is absent from it.
        modelClasses.add(com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack.class);
        // hasPrimaryKeyImpl lists all three rawdata classes here and all three dataintegration
        // classes after them. Their proxies carry the extra others_rawdata_ or
        // others_dataintegration_ segment taken from their packages.
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.ScreenData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.QuestionData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.ExecutionData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class);
        // The four cpg classes, CPGProduct, CPGPlace, CPGCategory and CPGAvailability, are all
        // listed in hasPrimaryKeyImpl.
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGProduct.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGAvailability.class);
        // The eleven classes placed directly in models.others start here and run to ApiKeyModel.
        // From this group, hasPrimaryKeyImpl lists only CaldatoNumberModel and ApiKeyModel. For
        // the other nine, including RealmString and RealmDate, it returns false.
        modelClasses.add(com.evnetra.neofrogmi.models.others.UserSettingsModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.UserModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.RealmString.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.RealmDate.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.ModuleModel.class);
        // CaldatoNumberModel is matched everywhere by exactly this spelling: as a Class test in
        // each chain, and as the string "CaldatoNumberModel" in the two name lookups. A rename of
        // the class must be carried into all of them.
        modelClasses.add(com.evnetra.neofrogmi.models.others.CaldatoNumberModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.FilterKeyValue.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.CurrentSessionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.ApiKeyModel.class);
        // hasPrimaryKeyImpl lists both checklist classes, JsonQuestion and JsonAnswers.
        modelClasses.add(com.evnetra.neofrogmi.models.checklist.JsonQuestion.class);
        modelClasses.add(com.evnetra.neofrogmi.models.checklist.JsonAnswers.class);
        // The last twelve entries sit directly in the models package, so their proxies carry the
        // shortest prefix. hasPrimaryKeyImpl lists six of them: StoreModel, Result, NestedData,
        // ExecutionResult, CommunicationModel and ActivityPeriod. It returns false for the other
        // six: ScreenModel, QuestionValidationModel, QuestionModel, PropertyModel,
        // AlternativeModel and ActivityPeriodStoreCount.
        modelClasses.add(com.evnetra.neofrogmi.models.StoreModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ScreenModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.Result.class);
        modelClasses.add(com.evnetra.neofrogmi.models.QuestionValidationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.QuestionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.PropertyModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.NestedData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ExecutionResult.class);
        modelClasses.add(com.evnetra.neofrogmi.models.CommunicationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.AlternativeModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ActivityPeriodStoreCount.class);
        // This is the 64th add, the same count as the capacity hints in this class. A model added
        // here also needs a branch in each dispatch chain, a put in the schema map, an entry in
        // both name lookups and, where it applies, a term in hasPrimaryKeyImpl. Any chain that
        // lacks the model answers it with the missing-proxy exception.
        modelClasses.add(com.evnetra.neofrogmi.models.ActivityPeriod.class);
        // The wrapper is the only reference that outlives the initializer, because modelClasses is
        // a local that goes out of scope here. Any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException, so the 64 entries stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    /**
     * Copies object into realm, or updates a stored copy, through the proxy of its model class,
     * and returns the proxy's result as E. update, cache and flags reach the proxy unchanged, so
     * this method makes no choice of its own between copying and updating. The class test is
     * exact: object must be an instance of one of the 64 models, or of a proxy class that extends
     * one. An object whose class merely extends a model without being a proxy matches no branch
     * and throws.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject

        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Class does not override equals, so each test is an identity check on Class objects, and
        // the first match wins. The order does not change the result, because no class appears
        // twice, but it does set the cost. An ActivityPeriod object is tested last and passes 63
        // failed checks before its branch runs.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // Each call looks up the column info again through realm.getSchema().getColumnInfo for
            // the model class, then narrows it to the proxy's own nested ColumnInfo type. That
            // pairing must hold. If the schema returned column info of another type for this
            // class, the cast would fail with ClassCastException before anything is copied.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class), (TicketTriggeredInfo) object, update, cache, flags));
        } else if (clazz.equals(RoutineStats.class)) {
            // The cast of object to RoutineStats cannot fail here. clazz equals RoutineStats, and
            // clazz came either from object's own class or from the superclass of its proxy class,
            // so object is a RoutineStats either way. clazz.cast then checks the proxy's result
            // against the same class.
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.RoutineStatsColumnInfo) realm.getSchema().getColumnInfo(RoutineStats.class), (RoutineStats) object, update, cache, flags));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), (ActivityTreeModel) object, update, cache, flags));
        } else if (clazz.equals(CloudEvent.class)) {
            // CloudEvent's proxy and its ColumnInfo type both carry the v2_data_models segment,
            // while the two branches above use v2_local_models. Each segment mirrors the model's
            // package. A model moved between the two v2 packages therefore needs its new proxy
            // name in every branch that names it.
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.CloudEventColumnInfo) realm.getSchema().getColumnInfo(CloudEvent.class), (CloudEvent) object, update, cache, flags));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            // WorkflowAlternativeModel is a different class from AlternativeModel in the models
            // package. Their proxies differ by the ticketworkflow_ segment, and each is tested by
            // its own exact Class, so neither is ever taken for the other.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.WorkflowAlternativeModelColumnInfo) realm.getSchema().getColumnInfo(WorkflowAlternativeModel.class), (WorkflowAlternativeModel) object, update, cache, flags));
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.TemplateTagRelationModelColumnInfo) realm.getSchema().getColumnInfo(TemplateTagRelationModel.class), (TemplateTagRelationModel) object, update, cache, flags));
        } else if (clazz.equals(TemplateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.TemplateModelColumnInfo) realm.getSchema().getColumnInfo(TemplateModel.class), (TemplateModel) object, update, cache, flags));
        } else if (clazz.equals(TagPathModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.TagPathModelColumnInfo) realm.getSchema().getColumnInfo(TagPathModel.class), (TagPathModel) object, update, cache, flags));
        } else if (clazz.equals(TagLevelModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.TagLevelModelColumnInfo) realm.getSchema().getColumnInfo(TagLevelModel.class), (TagLevelModel) object, update, cache, flags));
        } else if (clazz.equals(IncidentModel.class)) {
            // hasPrimaryKeyImpl does not list IncidentModel, yet this branch has the same shape as
            // its five listed neighbours. update is forwarded as is, and this method never
            // consults hasPrimaryKeyImpl before calling the proxy.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.IncidentModelColumnInfo) realm.getSchema().getColumnInfo(IncidentModel.class), (IncidentModel) object, update, cache, flags));
        } else if (clazz.equals(TicketSyncModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class), (TicketSyncModel) object, update, cache, flags));
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.TicketStoreAssignationColumnInfo) realm.getSchema().getColumnInfo(TicketStoreAssignation.class), (TicketStoreAssignation) object, update, cache, flags));
        } else if (clazz.equals(TicketStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.TicketStoreColumnInfo) realm.getSchema().getColumnInfo(TicketStore.class), (TicketStore) object, update, cache, flags));
        } else if (clazz.equals(TicketModel.class)) {
            // To add a model, copy a branch like this and change three names together: the class
            // in the equals test and casts, the proxy class, and the proxy's nested ColumnInfo
            // type. TicketModel, TicketInstanceModel and TicketDefinitionModel stand side by side
            // and show how little separates neighbouring branches.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.TicketModelColumnInfo) realm.getSchema().getColumnInfo(TicketModel.class), (TicketModel) object, update, cache, flags));
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.TicketInstanceModelColumnInfo) realm.getSchema().getColumnInfo(TicketInstanceModel.class), (TicketInstanceModel) object, update, cache, flags));
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class), (TicketDefinitionModel) object, update, cache, flags));
        } else if (clazz.equals(PriorityModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.PriorityModelColumnInfo) realm.getSchema().getColumnInfo(PriorityModel.class), (PriorityModel) object, update, cache, flags));
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.AccountableAreaModelColumnInfo) realm.getSchema().getColumnInfo(AccountableAreaModel.class), (AccountableAreaModel) object, update, cache, flags));
        } else if (clazz.equals(TaskModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class), (TaskModel) object, update, cache, flags));
        } else if (clazz.equals(ProductOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class), (ProductOpportunity) object, update, cache, flags));
        } else if (clazz.equals(LockedTask.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class), (LockedTask) object, update, cache, flags));
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(CategoryOpportunity.class), (CategoryOpportunity) object, update, cache, flags));
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            // StoreCoordinatesModel and StoreCoordinateModel have separate branches, with separate
            // proxies and ColumnInfo types. Because each test is exact, an instance of one is
            // never sent to the other's proxy. Swapping the two ColumnInfo casts would fail at run
            // time with ClassCastException.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(StoreCoordinatesModel.class), (StoreCoordinatesModel) object, update, cache, flags));
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.StoreCoordinateModelColumnInfo) realm.getSchema().getColumnInfo(StoreCoordinateModel.class), (StoreCoordinateModel) object, update, cache, flags));
        } else if (clazz.equals(SalesStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class), (SalesStore) object, update, cache, flags));
        } else if (clazz.equals(SalesProductAlert.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class), (SalesProductAlert) object, update, cache, flags));
        } else if (clazz.equals(SalesCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.SalesCategoryColumnInfo) realm.getSchema().getColumnInfo(SalesCategory.class), (SalesCategory) object, update, cache, flags));
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.QuestionScheduleModelColumnInfo) realm.getSchema().getColumnInfo(QuestionScheduleModel.class), (QuestionScheduleModel) object, update, cache, flags));
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.QuestionAnswerTrackColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswerTrack.class), (QuestionAnswerTrack) object, update, cache, flags));
        } else if (clazz.equals(ScreenData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.ScreenDataColumnInfo) realm.getSchema().getColumnInfo(ScreenData.class), (ScreenData) object, update, cache, flags));
        } else if (clazz.equals(QuestionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.QuestionDataColumnInfo) realm.getSchema().getColumnInfo(QuestionData.class), (QuestionData) object, update, cache, flags));
        } else if (clazz.equals(ExecutionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.ExecutionDataColumnInfo) realm.getSchema().getColumnInfo(ExecutionData.class), (ExecutionData) object, update, cache, flags));
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.DataIntegrationSettingsColumnInfo) realm.getSchema().getColumnInfo(DataIntegrationSettings.class), (DataIntegrationSettings) object, update, cache, flags));
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.DataIntegrationDisplayComponentColumnInfo) realm.getSchema().getColumnInfo(DataIntegrationDisplayComponent.class), (DataIntegrationDisplayComponent) object, update, cache, flags));
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.DataIntegrationDataSetColumnInfo) realm.getSchema().getColumnInfo(DataIntegrationDataSet.class), (DataIntegrationDataSet) object, update, cache, flags));
        } else if (clazz.equals(CPGProduct.class)) {
            // The four cpg branches start here. Their proxies and ColumnInfo types carry the
            // others_cpg segment, and hasPrimaryKeyImpl lists all four classes.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.CPGProductColumnInfo) realm.getSchema().getColumnInfo(CPGProduct.class), (CPGProduct) object, update, cache, flags));
        } else if (clazz.equals(CPGPlace.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(CPGPlace.class), (CPGPlace) object, update, cache, flags));
        } else if (clazz.equals(CPGCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.CPGCategoryColumnInfo) realm.getSchema().getColumnInfo(CPGCategory.class), (CPGCategory) object, update, cache, flags));
        } else if (clazz.equals(CPGAvailability.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class), (CPGAvailability) object, update, cache, flags));
        } else if (clazz.equals(UserSettingsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class), (UserSettingsModel) object, update, cache, flags));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) object, update, cache, flags));
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.StoreInfoDetailsModelColumnInfo) realm.getSchema().getColumnInfo(StoreInfoDetailsModel.class), (StoreInfoDetailsModel) object, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // hasPrimaryKeyImpl lists neither RealmString nor RealmDate, on the next branch. Both
            // are copied through the same call shape as the listed models, with update forwarded
            // unchanged.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) object, update, cache, flags));
        } else if (clazz.equals(RealmDate.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.RealmDateColumnInfo) realm.getSchema().getColumnInfo(RealmDate.class), (RealmDate) object, update, cache, flags));
        } else if (clazz.equals(ModuleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class), (ModuleModel) object, update, cache, flags));
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class), (CaldatoNumberModel) object, update, cache, flags));
        } else if (clazz.equals(FilterKeyValue.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.FilterKeyValueColumnInfo) realm.getSchema().getColumnInfo(FilterKeyValue.class), (FilterKeyValue) object, update, cache, flags));
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.CurrentSessionModelColumnInfo) realm.getSchema().getColumnInfo(CurrentSessionModel.class), (CurrentSessionModel) object, update, cache, flags));
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.CountableMetadataModelColumnInfo) realm.getSchema().getColumnInfo(CountableMetadataModel.class), (CountableMetadataModel) object, update, cache, flags));
        } else if (clazz.equals(ApiKeyModel.class)) {
            // ApiKeyModel is one of the two models.others classes listed in hasPrimaryKeyImpl; the
            // other is CaldatoNumberModel, three branches up. Their branches look exactly like
            // those of the unlisted classes around them.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.ApiKeyModelColumnInfo) realm.getSchema().getColumnInfo(ApiKeyModel.class), (ApiKeyModel) object, update, cache, flags));
        } else if (clazz.equals(JsonQuestion.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.JsonQuestionColumnInfo) realm.getSchema().getColumnInfo(JsonQuestion.class), (JsonQuestion) object, update, cache, flags));
        } else if (clazz.equals(JsonAnswers.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class), (JsonAnswers) object, update, cache, flags));
        } else if (clazz.equals(StoreModel.class)) {
            // StoreModel begins the twelve branches for classes directly under the models package,
            // whose proxies use the shortest prefix. A managed StoreModel arrives here as
            // StoreModel rather than as its proxy class, because clazz was taken from the
            // superclass at the top of the method.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class), (StoreModel) object, update, cache, flags));
        } else if (clazz.equals(ScreenModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ScreenModelRealmProxy.ScreenModelColumnInfo) realm.getSchema().getColumnInfo(ScreenModel.class), (ScreenModel) object, update, cache, flags));
        } else if (clazz.equals(Result.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ResultRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ResultRealmProxy.ResultColumnInfo) realm.getSchema().getColumnInfo(Result.class), (Result) object, update, cache, flags));
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.QuestionValidationModelColumnInfo) realm.getSchema().getColumnInfo(QuestionValidationModel.class), (QuestionValidationModel) object, update, cache, flags));
        } else if (clazz.equals(QuestionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class), (QuestionModel) object, update, cache, flags));
        } else if (clazz.equals(PropertyModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_PropertyModelRealmProxy.PropertyModelColumnInfo) realm.getSchema().getColumnInfo(PropertyModel.class), (PropertyModel) object, update, cache, flags));
        } else if (clazz.equals(NestedData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_NestedDataRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_NestedDataRealmProxy.NestedDataColumnInfo) realm.getSchema().getColumnInfo(NestedData.class), (NestedData) object, update, cache, flags));
        } else if (clazz.equals(ExecutionResult.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.ExecutionResultColumnInfo) realm.getSchema().getColumnInfo(ExecutionResult.class), (ExecutionResult) object, update, cache, flags));
        } else if (clazz.equals(CommunicationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.CommunicationModelColumnInfo) realm.getSchema().getColumnInfo(CommunicationModel.class), (CommunicationModel) object, update, cache, flags));
        } else if (clazz.equals(AlternativeModel.class)) {
            // AlternativeModel here, in the models package, and WorkflowAlternativeModel, in
            // ticketworkflow, are different classes with different proxies. The exact test keeps
            // them apart even though one name ends with the other.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class), (AlternativeModel) object, update, cache, flags));
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.ActivityPeriodStoreCountColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriodStoreCount.class), (ActivityPeriodStoreCount) object, update, cache, flags));
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the 64th and final test. Reaching the else below means clazz is
            // none of the registered models, for example an unmanaged object of a class that only
            // extends a model, or a model from another module.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class), (ActivityPeriod) object, update, cache, flags));
        } else {
            // No proxy has run when this throws, so nothing has been copied into realm and this
            // method has not touched cache. For an unknown class the method ends in this exception
            // and never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the ColumnInfo for one model class from schemaInfo by calling the static
     * createColumnInfo of that model's proxy, and returns it as the general ColumnInfo type.
     * copyOrUpdate expects the column info a schema holds for a model to have that proxy's nested
     * ColumnInfo type. Each model-to-proxy pairing here must therefore match the pairing used
     * there.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any test, so whatever it rejects never reaches a proxy. The tests
        // below are separate if statements that each return. They behave like the else-if chains
        // elsewhere, because a class can match at most one test and the first match leaves the
        // method.
        checkClass(clazz);

        // This method spells every class with its fully qualified name, where most others use the
        // imported simple names. Both forms denote the same Class object, so the tests are
        // equivalent.
        if (clazz.equals(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class)) {
            return com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class)) {
            return com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class)) {
            return com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.v2.data.models.CloudEvent.class)) {
            return com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel.class)) {
            // Every proxy receives the whole schemaInfo, not a part chosen for its model. This
            // method does no per-model lookup inside schemaInfo itself.
            return com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStore.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.PriorityModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.TaskModel.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.LockedTask.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class)) {
            // CategoryOpportunity and ProductOpportunity both belong to taskmanagement. Each has
            // its own proxy, so their column info is built separately even though the two names
            // share a suffix.
            return com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class)) {
            return com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinateModel.class)) {
            return com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesStore.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesProductAlert.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesCategory.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel.class)) {
            return com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack.class)) {
            return com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ScreenData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.QuestionData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ExecutionData.class)) {
            // ExecutionData, in models.others.rawdata, is distinct from ExecutionResult in the
            // models package. Each is tested by its own Class and builds its column info through
            // its own proxy.
            return com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGProduct.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGAvailability.class)) {
            // CPGAvailability ends the four cpg tests. All four build their column info through
            // proxies that carry the others_cpg segment.
            return com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.UserSettingsModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.UserModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel.class)) {
            return com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmString.class)) {
            // RealmString's column info is built the same way as that of any listed model. Whether
            // hasPrimaryKeyImpl lists a class plays no part in this method.
            return com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmDate.class)) {
            return com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.ModuleModel.class)) {
            return com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.CaldatoNumberModel.class)) {
            return com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.FilterKeyValue.class)) {
            return com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.CurrentSessionModel.class)) {
            return com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class)) {
            return com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.others.ApiKeyModel.class)) {
            return com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonQuestion.class)) {
            return com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonAnswers.class)) {
            return com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.StoreModel.class)) {
            // StoreModel is the first of the twelve classes directly in the models package. From
            // here on, the proxy names use the shortest prefix.
            return com_evnetra_neofrogmi_models_StoreModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ScreenModel.class)) {
            return com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.Result.class)) {
            return com_evnetra_neofrogmi_models_ResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.QuestionValidationModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.QuestionModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.PropertyModel.class)) {
            return com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.NestedData.class)) {
            return com_evnetra_neofrogmi_models_NestedDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ExecutionResult.class)) {
            return com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.CommunicationModel.class)) {
            return com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.AlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriodStoreCount.class)) {
            return com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriod.class)) {
            // ActivityPeriod is the last test. A clazz that matched none of the 64 ifs falls past
            // this one to the throw below.
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createColumnInfo(schemaInfo);
        }
        // The exception is built from the clazz the caller passed in, since this method has no
        // object to derive a class from.
        throw getMissingProxyClassException(clazz);
    }


    // Picks the proxy matching the model's class and builds an unmanaged copy through it.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, this takes the superclass without first checking for
        // RealmObjectProxy, so realmObject must be a managed proxy instance whose superclass is
        // the model. Given a plain unmanaged UserModel instead, getSuperclass would return
        // whatever UserModel extends, no test would match, and the call would end in the
        // missing-proxy exception. clazz has the raw Class type, so clazz.cast returns Object, and
        // the (E) cast narrows it back to the caller's type.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(TicketTriggeredInfo.class)) {
            // Each proxy call receives the object, the literal 0, the caller's maxDepth and the
            // caller's cache map, in that order. The 0 starts the depth count at the object the
            // caller asked for.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createDetachedCopy((TicketTriggeredInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoutineStats.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createDetachedCopy((RoutineStats)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy((ActivityTreeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudEvent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createDetachedCopy((CloudEvent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            // WorkflowAlternativeModel and AlternativeModel, near the end of the chain, are
            // separate models with separate proxies. A detached copy of one is never made by the
            // other's proxy.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createDetachedCopy((WorkflowAlternativeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.createDetachedCopy((TemplateTagRelationModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.createDetachedCopy((TemplateModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagPathModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.createDetachedCopy((TagPathModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagLevelModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.createDetachedCopy((TagLevelModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncidentModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.createDetachedCopy((IncidentModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketSyncModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createDetachedCopy((TicketSyncModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createDetachedCopy((TicketStoreAssignation)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.createDetachedCopy((TicketStore)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketModel.class)) {
            // The cast to TicketModel always succeeds, because clazz equals TicketModel only when
            // realmObject's class directly extends TicketModel.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.createDetachedCopy((TicketModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createDetachedCopy((TicketInstanceModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createDetachedCopy((TicketDefinitionModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriorityModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createDetachedCopy((PriorityModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createDetachedCopy((AccountableAreaModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createDetachedCopy((TaskModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createDetachedCopy((ProductOpportunity)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LockedTask.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.createDetachedCopy((LockedTask)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createDetachedCopy((CategoryOpportunity)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            // The two store-coordinate models are copied out by different proxies. The exact
            // superclass test picks the right one even though the names differ by one letter.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createDetachedCopy((StoreCoordinatesModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.createDetachedCopy((StoreCoordinateModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.createDetachedCopy((SalesStore)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesProductAlert.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.createDetachedCopy((SalesProductAlert)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.createDetachedCopy((SalesCategory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createDetachedCopy((QuestionScheduleModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.createDetachedCopy((QuestionAnswerTrack)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScreenData.class)) {
            // ScreenData, QuestionData and ExecutionData live in models.others.rawdata, so their
            // proxy names include the others_rawdata segment. The three branches differ only in
            // those names and the casts.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.createDetachedCopy((ScreenData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.createDetachedCopy((QuestionData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExecutionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.createDetachedCopy((ExecutionData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.createDetachedCopy((DataIntegrationSettings)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createDetachedCopy((DataIntegrationDisplayComponent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.createDetachedCopy((DataIntegrationDataSet)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CPGProduct.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createDetachedCopy((CPGProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CPGPlace.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createDetachedCopy((CPGPlace)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CPGCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createDetachedCopy((CPGCategory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CPGAvailability.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.createDetachedCopy((CPGAvailability)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSettingsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createDetachedCopy((UserSettingsModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createDetachedCopy((UserModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createDetachedCopy((StoreInfoDetailsModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString, and RealmDate on the next branch, are copied out the same way as every
            // other model. A detached copy is made for them even though hasPrimaryKeyImpl does not
            // list them.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.createDetachedCopy((RealmString)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDate.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.createDetachedCopy((RealmDate)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModuleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createDetachedCopy((ModuleModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createDetachedCopy((CaldatoNumberModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterKeyValue.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.createDetachedCopy((FilterKeyValue)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.createDetachedCopy((CurrentSessionModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createDetachedCopy((CountableMetadataModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApiKeyModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createDetachedCopy((ApiKeyModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JsonQuestion.class)) {
            // JsonQuestion, and JsonAnswers on the next branch, are the two checklist models. Both
            // pass the same 0 and maxDepth as every other branch.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.createDetachedCopy((JsonQuestion)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JsonAnswers.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.createDetachedCopy((JsonAnswers)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createDetachedCopy((StoreModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScreenModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createDetachedCopy((ScreenModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Result.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ResultRealmProxy.createDetachedCopy((Result)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createDetachedCopy((QuestionValidationModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createDetachedCopy((QuestionModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createDetachedCopy((PropertyModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NestedData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_NestedDataRealmProxy.createDetachedCopy((NestedData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExecutionResult.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.createDetachedCopy((ExecutionResult)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunicationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.createDetachedCopy((CommunicationModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlternativeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createDetachedCopy((AlternativeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createDetachedCopy((ActivityPeriodStoreCount)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last of the 64 tests. The else below handles every other
            // superclass.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createDetachedCopy((ActivityPeriod)realmObject, 0, maxDepth, cache));
        } else {
            // The helper is called through the RealmProxyMediator name here, while copyOrUpdate
            // calls it unqualified. Both reach the same inherited static method, so the exception
            // is the same.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    /**
     * Creates or updates one object of class clazz in realm from a JSONObject, through the static
     * createOrUpdateUsingJsonObject of the matching proxy. The class is the one the caller names,
     * not one derived from an object, so clazz must be a model class itself; a proxy class matches
     * none of the 64 tests. update is forwarded unchanged. A JSONException raised while reading
     * json propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(
        Class<E> clazz,
        Realm realm,
        JSONObject json,
        boolean update
    ) throws JSONException {
        // checkClass runs before any test and before any proxy reads json, so a rejected class
        // never reaches a proxy.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(TicketTriggeredInfo.class)) {
            // The proxy returns the new or updated object. clazz.cast checks that it is an
            // instance of clazz, and the (E) cast gives it the method's return type.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoutineStats.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudEvent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            // The JSON for WorkflowAlternativeModel is read by its own proxy. A JSONObject meant
            // for AlternativeModel must be requested with that class instead, because this method
            // never looks inside json to choose a proxy.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagPathModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagLevelModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IncidentModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketSyncModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketModel.class)) {
            // hasPrimaryKeyImpl lists TicketModel. This branch still forwards update without
            // consulting that list, exactly as the branches of unlisted models do.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriorityModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LockedTask.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            // The class the caller passes decides the proxy. json is not inspected to choose
            // between StoreCoordinatesModel and StoreCoordinateModel.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalesStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalesProductAlert.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalesCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScreenData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExecutionData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CPGProduct.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CPGPlace.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CPGCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CPGAvailability.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSettingsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // hasPrimaryKeyImpl does not list RealmString, yet this branch has the same shape as
            // the listed ones. update reaches the proxy unchanged, and this method adds no check
            // of its own.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDate.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ModuleModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterKeyValue.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApiKeyModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JsonQuestion.class)) {
            // JsonQuestion, which hasPrimaryKeyImpl lists, is created or updated through its own
            // proxy, with update forwarded unchanged.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JsonAnswers.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScreenModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Result.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionModel.class)) {
            // hasPrimaryKeyImpl does not list QuestionModel. This branch calls its proxy with
            // update exactly as the caller gave it.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NestedData.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_NestedDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExecutionResult.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommunicationModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlternativeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last test. Any other clazz reaches the else below.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This throws before any proxy reads json, so an unknown class leaves realm unchanged.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    /**
     * Creates one object of class clazz by reading from an android.util.JsonReader through the
     * matching proxy's createUsingJsonStream. There is no update argument, so this path only
     * creates. An IOException from the reader propagates to the caller. Class<E>.cast already
     * returns E, so these branches need no (E) cast.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws java.io.IOException {
        // Neither checkClass nor the missing-proxy throw reads from reader. A rejected class
        // therefore leaves the stream where the caller left it.
        checkClass(clazz);

        if (clazz.equals(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class)) {
            // Classes are named in full here, as in createColumnInfo. A fully qualified name is
            // the same Class object as the imported name used in the other chains.
            return clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.data.models.CloudEvent.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel.class)) {
            // TicketSyncModel begins the eight ticketmanager branches. Each reads the stream
            // through its own proxy, chosen only by clazz.
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStore.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.PriorityModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.TaskModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.LockedTask.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class)) {
            // StoreCoordinatesModel, and StoreCoordinateModel in the next branch, are read by
            // different proxies. The exact equals test keeps a stream meant for one from being
            // parsed by the other's proxy.
            return clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinateModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesStore.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesProductAlert.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesCategory.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ScreenData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.QuestionData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ExecutionData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGProduct.class)) {
            // The cpg models are read from the stream by proxies that carry the others_cpg
            // segment, one proxy per class.
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGAvailability.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.UserSettingsModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.UserModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmString.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmDate.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.ModuleModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CaldatoNumberModel.class)) {
            // CaldatoNumberModel is read by its own proxy. The fully qualified test above names
            // its models.others package.
            return clazz.cast(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.FilterKeyValue.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CurrentSessionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.ApiKeyModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonQuestion.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonAnswers.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.StoreModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ScreenModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.Result.class)) {
            // Result is matched through its fully qualified name in the models package. Only that
            // class, and no other class called Result, selects this branch.
            return clazz.cast(com_evnetra_neofrogmi_models_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.QuestionValidationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.QuestionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.PropertyModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.NestedData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_NestedDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ExecutionResult.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.CommunicationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.AlternativeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriodStoreCount.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriod.class)) {
            // ActivityPeriod is the last test. A clazz that passed checkClass but matched none of
            // the 64 reaches the else.
            return clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // No proxy has read from the stream when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }


    // Maps Realm model names and classes to their proxies: resolves a model name to its class
    // and builds the map of expected object schema information for every model.

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Turns a stored class name into its model class. The names are bare simple names with no
        // package, so all 64 models need distinct simple names, which they have. String.equals is
        // exact and case-sensitive: "taskmodel", or "TaskModel" with a trailing space, matches
        // nothing and reaches the exception. checkClassName runs before the first comparison.
        checkClassName(className);
        // Each string here must equal what getSimpleClassNameImpl returns for the same class.
        // "TicketTriggeredInfo" resolves to TicketTriggeredInfo.class here, and that class maps
        // back to "TicketTriggeredInfo" there, so renaming a model means changing both strings.
        if (className.equals("TicketTriggeredInfo")) {
            return TicketTriggeredInfo.class;
        } else if (className.equals("RoutineStats")) {
            return RoutineStats.class;
        } else if (className.equals("ActivityTreeModel")) {
            return ActivityTreeModel.class;
        } else if (className.equals("CloudEvent")) {
            return CloudEvent.class;
        } else if (className.equals("WorkflowAlternativeModel")) {
            // WorkflowAlternativeModel and AlternativeModel are told apart by the whole string, so
            // "AlternativeModel" never matches this test.
            return WorkflowAlternativeModel.class;
        } else if (className.equals("TemplateTagRelationModel")) {
            return TemplateTagRelationModel.class;
        } else if (className.equals("TemplateModel")) {
            return TemplateModel.class;
        } else if (className.equals("TagPathModel")) {
            return TagPathModel.class;
        } else if (className.equals("TagLevelModel")) {
            return TagLevelModel.class;
        } else if (className.equals("IncidentModel")) {
            return IncidentModel.class;
        } else if (className.equals("TicketSyncModel")) {
            return TicketSyncModel.class;
        } else if (className.equals("TicketStoreAssignation")) {
            return TicketStoreAssignation.class;
        } else if (className.equals("TicketStore")) {
            return TicketStore.class;
        } else if (className.equals("TicketModel")) {
            return TicketModel.class;
        } else if (className.equals("TicketInstanceModel")) {
            return TicketInstanceModel.class;
        } else if (className.equals("TicketDefinitionModel")) {
            return TicketDefinitionModel.class;
        } else if (className.equals("PriorityModel")) {
            return PriorityModel.class;
        } else if (className.equals("AccountableAreaModel")) {
            return AccountableAreaModel.class;
        } else if (className.equals("TaskModel")) {
            return TaskModel.class;
        } else if (className.equals("ProductOpportunity")) {
            return ProductOpportunity.class;
        } else if (className.equals("LockedTask")) {
            return LockedTask.class;
        } else if (className.equals("CategoryOpportunity")) {
            return CategoryOpportunity.class;
        } else if (className.equals("StoreCoordinatesModel")) {
            // StoreCoordinatesModel is tested before StoreCoordinateModel, but the order does not
            // matter because equals compares whole strings. "StoreCoordinateModel" fails this test
            // and matches only the next one.
            return StoreCoordinatesModel.class;
        } else if (className.equals("StoreCoordinateModel")) {
            return StoreCoordinateModel.class;
        } else if (className.equals("SalesStore")) {
            return SalesStore.class;
        } else if (className.equals("SalesProductAlert")) {
            return SalesProductAlert.class;
        } else if (className.equals("SalesCategory")) {
            return SalesCategory.class;
        } else if (className.equals("QuestionScheduleModel")) {
            return QuestionScheduleModel.class;
        } else if (className.equals("QuestionAnswerTrack")) {
            return QuestionAnswerTrack.class;
        } else if (className.equals("ScreenData")) {
            return ScreenData.class;
        } else if (className.equals("QuestionData")) {
            return QuestionData.class;
        } else if (className.equals("ExecutionData")) {
            return ExecutionData.class;
        } else if (className.equals("DataIntegrationSettings")) {
            return DataIntegrationSettings.class;
        } else if (className.equals("DataIntegrationDisplayComponent")) {
            return DataIntegrationDisplayComponent.class;
        } else if (className.equals("DataIntegrationDataSet")) {
            return DataIntegrationDataSet.class;
        } else if (className.equals("CPGProduct")) {
            // The four cpg names keep their upper-case CPG prefix. Because the match is
            // case-sensitive, "CpgProduct" would not resolve.
            return CPGProduct.class;
        } else if (className.equals("CPGPlace")) {
            return CPGPlace.class;
        } else if (className.equals("CPGCategory")) {
            return CPGCategory.class;
        } else if (className.equals("CPGAvailability")) {
            return CPGAvailability.class;
        } else if (className.equals("UserSettingsModel")) {
            return UserSettingsModel.class;
        } else if (className.equals("UserModel")) {
            return UserModel.class;
        } else if (className.equals("StoreInfoDetailsModel")) {
            return StoreInfoDetailsModel.class;
        } else if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("RealmDate")) {
            return RealmDate.class;
        } else if (className.equals("ModuleModel")) {
            return ModuleModel.class;
        } else if (className.equals("CaldatoNumberModel")) {
            return CaldatoNumberModel.class;
        } else if (className.equals("FilterKeyValue")) {
            return FilterKeyValue.class;
        } else if (className.equals("CurrentSessionModel")) {
            return CurrentSessionModel.class;
        } else if (className.equals("CountableMetadataModel")) {
            return CountableMetadataModel.class;
        } else if (className.equals("ApiKeyModel")) {
            return ApiKeyModel.class;
        } else if (className.equals("JsonQuestion")) {
            return JsonQuestion.class;
        } else if (className.equals("JsonAnswers")) {
            return JsonAnswers.class;
        } else if (className.equals("StoreModel")) {
            return StoreModel.class;
        } else if (className.equals("ScreenModel")) {
            return ScreenModel.class;
        } else if (className.equals("Result")) {
            // Only the exact six-letter string "Result" selects the models.Result class.
            return Result.class;
        } else if (className.equals("QuestionValidationModel")) {
            return QuestionValidationModel.class;
        } else if (className.equals("QuestionModel")) {
            return QuestionModel.class;
        } else if (className.equals("PropertyModel")) {
            return PropertyModel.class;
        } else if (className.equals("NestedData")) {
            return NestedData.class;
        } else if (className.equals("ExecutionResult")) {
            return ExecutionResult.class;
        } else if (className.equals("CommunicationModel")) {
            return CommunicationModel.class;
        } else if (className.equals("AlternativeModel")) {
            // AlternativeModel resolves only from this exact string. The longer
            // "WorkflowAlternativeModel" was matched earlier by its own test.
            return AlternativeModel.class;
        } else if (className.equals("ActivityPeriodStoreCount")) {
            return ActivityPeriodStoreCount.class;
        } else if (className.equals("ActivityPeriod")) {
            // ActivityPeriod is the 64th name tested. A string equal to none of the 64 falls out
            // of the chain to the throw.
            return ActivityPeriod.class;
        }
        // The String overload of getMissingProxyClassException is used because only a name is
        // known here, not a Class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds a new map on each call, pairing every model class with the object schema info that
     * its proxy reports through getExpectedObjectSchemaInfo. Each call returns a fresh HashMap, so
     * a caller may change it without affecting later calls. The keys are exactly the 64 classes in
     * MODEL_CLASSES, with one put each.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 64 with the default 0.75 load factor gives a resize threshold of 48. The 49th
        // put doubles the table to 128 buckets, and the remaining entries fit after that.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(64);
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, plus "RealmProxy". For example,
        // com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo
        // becomes
        // com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.
        // The rule applies to this model even though it sits under a views package rather than
        // models.
        map.put(TicketTriggeredInfo.class, com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Models from the v2 packages follow the same naming rule. Here
        // com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats gives
        // com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.
        map.put(RoutineStats.class, com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.getExpectedObjectSchemaInfo());
        // ActivityTreeModel sits in v2.local.models itself, not in its routines subpackage. Its
        // proxy prefix therefore lacks the routines segment that the RoutineStats proxy has.
        map.put(ActivityTreeModel.class, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.getExpectedObjectSchemaInfo());
        // CloudEvent comes from v2.data.models, so its proxy prefix carries v2_data_models rather
        // than v2_local_models.
        map.put(CloudEvent.class, com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkflowAlternativeModel.class, com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TemplateTagRelationModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TemplateModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagPathModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagLevelModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IncidentModel.class, com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.getExpectedObjectSchemaInfo());
        // getExpectedObjectSchemaInfo is a static proxy method with no arguments. The values in
        // this map depend only on the proxy classes, not on any Realm instance.
        map.put(TicketSyncModel.class, com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketStoreAssignation.class, com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketStore.class, com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketModel.class, com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketInstanceModel.class, com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketDefinitionModel.class, com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriorityModel.class, com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountableAreaModel.class, com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskModel.class, com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductOpportunity.class, com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LockedTask.class, com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryOpportunity.class, com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.getExpectedObjectSchemaInfo());
        // The two store-coordinate models get separate keys and separate proxies. A one-letter
        // slip between StoreCoordinatesModel and StoreCoordinateModel here would pair a class with
        // the other class's schema.
        map.put(StoreCoordinatesModel.class, com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreCoordinateModel.class, com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesStore.class, com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesProductAlert.class, com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesCategory.class, com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionScheduleModel.class, com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionAnswerTrack.class, com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.getExpectedObjectSchemaInfo());
        // The three rawdata models take their proxy prefixes from models.others.rawdata.
        map.put(ScreenData.class, com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionData.class, com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExecutionData.class, com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataIntegrationSettings.class, com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataIntegrationDisplayComponent.class, com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataIntegrationDataSet.class, com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CPGProduct.class, com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CPGPlace.class, com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CPGCategory.class, com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CPGAvailability.class, com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserSettingsModel.class, com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserModel.class, com_evnetra_neofrogmi_models_others_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreInfoDetailsModel.class, com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        // RealmString and RealmDate have entries like every other model. The map holds schema info
        // for all 64 classes, whether or not hasPrimaryKeyImpl lists them.
        map.put(RealmString.class, com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDate.class, com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ModuleModel.class, com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CaldatoNumberModel.class, com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilterKeyValue.class, com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentSessionModel.class, com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountableMetadataModel.class, com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApiKeyModel.class, com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(JsonQuestion.class, com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(JsonAnswers.class, com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.getExpectedObjectSchemaInfo());
        // Models directly under com.evnetra.neofrogmi.models have the shortest proxy prefix. For
        // example, StoreModel gives com_evnetra_neofrogmi_models_StoreModelRealmProxy.
        map.put(StoreModel.class, com_evnetra_neofrogmi_models_StoreModelRealmProxy.getExpectedObjectSchemaInfo());
        // ScreenModel and the models after it use StoreModel's short prefix: the models_ segment,
        // then the class name, then RealmProxy.
        map.put(ScreenModel.class, com_evnetra_neofrogmi_models_ScreenModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Result.class, com_evnetra_neofrogmi_models_ResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionValidationModel.class, com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionModel.class, com_evnetra_neofrogmi_models_QuestionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyModel.class, com_evnetra_neofrogmi_models_PropertyModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NestedData.class, com_evnetra_neofrogmi_models_NestedDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExecutionResult.class, com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommunicationModel.class, com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AlternativeModel.class, com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityPeriodStoreCount.class, com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.getExpectedObjectSchemaInfo());
        // After this put the map holds 64 entries. HashMap.put replaces the value for a key
        // already present, so a class listed twice would leave fewer than 64 entries instead of
        // failing.
        map.put(ActivityPeriod.class, com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, not wrapped like MODEL_CLASSES. Each call builds a new one,
        // so the caller owns it.
        return map;
    }


    /**
     * Returns the shared MODEL_CLASSES instance, not a copy. Every caller sees the same 64
     * classes, and none can change them.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the bare simple name used for it, the reverse of getClazzImpl. Only
     * the simple name comes back, with no package, which works because all 64 simple names differ.
     * The tests are exact, so clazz must be the model class itself; a proxy class that gets past
     * checkClass matches nothing and reaches the exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, so a class it rejects never reaches the chain.
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(TicketTriggeredInfo.class)) {
            return "TicketTriggeredInfo";
        } else if (clazz.equals(RoutineStats.class)) {
            return "RoutineStats";
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return "ActivityTreeModel";
        } else if (clazz.equals(CloudEvent.class)) {
            return "CloudEvent";
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            return "WorkflowAlternativeModel";
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class)) {
            // The test above names TemplateTagRelationModel with its full package, where its
            // neighbours use imported names. Both spellings denote the same class, so
            // "TemplateTagRelationModel" comes back either way.
            return "TemplateTagRelationModel";
        } else if (clazz.equals(TemplateModel.class)) {
            return "TemplateModel";
        } else if (clazz.equals(TagPathModel.class)) {
            return "TagPathModel";
        } else if (clazz.equals(TagLevelModel.class)) {
            return "TagLevelModel";
        } else if (clazz.equals(IncidentModel.class)) {
            // IncidentModel maps to "IncidentModel". Its branch position and result work the same
            // way as for the listed ticketworkflow classes around it.
            return "IncidentModel";
        } else if (clazz.equals(TicketSyncModel.class)) {
            return "TicketSyncModel";
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return "TicketStoreAssignation";
        } else if (clazz.equals(TicketStore.class)) {
            return "TicketStore";
        } else if (clazz.equals(TicketModel.class)) {
            return "TicketModel";
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return "TicketInstanceModel";
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return "TicketDefinitionModel";
        } else if (clazz.equals(PriorityModel.class)) {
            return "PriorityModel";
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return "AccountableAreaModel";
        } else if (clazz.equals(TaskModel.class)) {
            return "TaskModel";
        } else if (clazz.equals(ProductOpportunity.class)) {
            return "ProductOpportunity";
        } else if (clazz.equals(LockedTask.class)) {
            return "LockedTask";
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return "CategoryOpportunity";
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            // StoreCoordinatesModel maps to the plural name here, and StoreCoordinateModel maps to
            // the singular name in the next branch. These two strings must stay identical to the
            // two in getClazzImpl, or lookups will not round-trip.
            return "StoreCoordinatesModel";
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return "StoreCoordinateModel";
        } else if (clazz.equals(SalesStore.class)) {
            return "SalesStore";
        } else if (clazz.equals(SalesProductAlert.class)) {
            return "SalesProductAlert";
        } else if (clazz.equals(SalesCategory.class)) {
            return "SalesCategory";
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return "QuestionScheduleModel";
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return "QuestionAnswerTrack";
        } else if (clazz.equals(ScreenData.class)) {
            return "ScreenData";
        } else if (clazz.equals(QuestionData.class)) {
            return "QuestionData";
        } else if (clazz.equals(ExecutionData.class)) {
            return "ExecutionData";
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return "DataIntegrationSettings";
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return "DataIntegrationDisplayComponent";
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return "DataIntegrationDataSet";
        } else if (clazz.equals(CPGProduct.class)) {
            // The cpg classes map to names with the upper-case CPG prefix intact, matching the
            // strings getClazzImpl looks for.
            return "CPGProduct";
        } else if (clazz.equals(CPGPlace.class)) {
            return "CPGPlace";
        } else if (clazz.equals(CPGCategory.class)) {
            return "CPGCategory";
        } else if (clazz.equals(CPGAvailability.class)) {
            return "CPGAvailability";
        } else if (clazz.equals(UserSettingsModel.class)) {
            return "UserSettingsModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return "StoreInfoDetailsModel";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmDate.class)) {
            return "RealmDate";
        } else if (clazz.equals(ModuleModel.class)) {
            return "ModuleModel";
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return "CaldatoNumberModel";
        } else if (clazz.equals(FilterKeyValue.class)) {
            return "FilterKeyValue";
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return "CurrentSessionModel";
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return "CountableMetadataModel";
        } else if (clazz.equals(ApiKeyModel.class)) {
            return "ApiKeyModel";
        } else if (clazz.equals(JsonQuestion.class)) {
            return "JsonQuestion";
        } else if (clazz.equals(JsonAnswers.class)) {
            return "JsonAnswers";
        } else if (clazz.equals(StoreModel.class)) {
            return "StoreModel";
        } else if (clazz.equals(ScreenModel.class)) {
            return "ScreenModel";
        } else if (clazz.equals(Result.class)) {
            // The models.Result class maps to the bare string "Result", the same string
            // getClazzImpl matches for it.
            return "Result";
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return "QuestionValidationModel";
        } else if (clazz.equals(QuestionModel.class)) {
            return "QuestionModel";
        } else if (clazz.equals(PropertyModel.class)) {
            return "PropertyModel";
        } else if (clazz.equals(NestedData.class)) {
            return "NestedData";
        } else if (clazz.equals(ExecutionResult.class)) {
            return "ExecutionResult";
        } else if (clazz.equals(CommunicationModel.class)) {
            return "CommunicationModel";
        } else if (clazz.equals(AlternativeModel.class)) {
            // AlternativeModel maps to "AlternativeModel", and WorkflowAlternativeModel, near the
            // top, maps to its own longer name, so the two stay distinct as strings.
            return "AlternativeModel";
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return "ActivityPeriodStoreCount";
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last class tested. Any other clazz reaches the else.
            return "ActivityPeriod";
        } else {
            // This throws for a class that passed checkClass but is not one of the 64 models, so
            // no name is ever guessed from the class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true for a fixed list of 44 of the 64 models and false for the other 20.
     * isAssignableFrom is true for a listed class and for any subclass of it. A proxy class whose
     * superclass is TaskModel therefore also returns true, unlike the exact equals tests used
     * elsewhere. There is no checkClass call and no exception: a class outside the module simply
     * returns false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // || stops at the first true term, in the listed order. RoutineStats takes one test,
        // ActivityPeriod takes all 44, and an unlisted model such as UserModel also runs all 44
        // before returning false. The 20 unlisted models are TicketTriggeredInfo, IncidentModel,
        // both store-coordinate models, QuestionAnswerTrack, nine models.others classes, and six
        // classes directly in models.
        return RoutineStats.class.isAssignableFrom(clazz)
                || ActivityTreeModel.class.isAssignableFrom(clazz)
                || CloudEvent.class.isAssignableFrom(clazz)
                || WorkflowAlternativeModel.class.isAssignableFrom(clazz)
                || com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class.isAssignableFrom(clazz)
                || TemplateModel.class.isAssignableFrom(clazz)
                || TagPathModel.class.isAssignableFrom(clazz)
                || TagLevelModel.class.isAssignableFrom(clazz)
                || TicketSyncModel.class.isAssignableFrom(clazz)
                || TicketStoreAssignation.class.isAssignableFrom(clazz)
                || TicketStore.class.isAssignableFrom(clazz)
                || TicketModel.class.isAssignableFrom(clazz)
                || TicketInstanceModel.class.isAssignableFrom(clazz)
                || TicketDefinitionModel.class.isAssignableFrom(clazz)
                || PriorityModel.class.isAssignableFrom(clazz)
                || AccountableAreaModel.class.isAssignableFrom(clazz)
                || TaskModel.class.isAssignableFrom(clazz)
                || ProductOpportunity.class.isAssignableFrom(clazz)
                || LockedTask.class.isAssignableFrom(clazz)
                || CategoryOpportunity.class.isAssignableFrom(clazz)
                || SalesStore.class.isAssignableFrom(clazz)
                || SalesProductAlert.class.isAssignableFrom(clazz)
                || SalesCategory.class.isAssignableFrom(clazz)
                || QuestionScheduleModel.class.isAssignableFrom(clazz)
                || ScreenData.class.isAssignableFrom(clazz)
                || QuestionData.class.isAssignableFrom(clazz)
                || ExecutionData.class.isAssignableFrom(clazz)
                || DataIntegrationSettings.class.isAssignableFrom(clazz)
                || DataIntegrationDisplayComponent.class.isAssignableFrom(clazz)
                || DataIntegrationDataSet.class.isAssignableFrom(clazz)
                || CPGProduct.class.isAssignableFrom(clazz)
                || CPGPlace.class.isAssignableFrom(clazz)
                || CPGCategory.class.isAssignableFrom(clazz)
                || CPGAvailability.class.isAssignableFrom(clazz)
                || CaldatoNumberModel.class.isAssignableFrom(clazz)
                || ApiKeyModel.class.isAssignableFrom(clazz)
                || JsonQuestion.class.isAssignableFrom(clazz)
                || JsonAnswers.class.isAssignableFrom(clazz)
                || StoreModel.class.isAssignableFrom(clazz)
                || Result.class.isAssignableFrom(clazz)
                || NestedData.class.isAssignableFrom(clazz)
                || ExecutionResult.class.isAssignableFrom(clazz)
                || CommunicationModel.class.isAssignableFrom(clazz)
                || ActivityPeriod.class.isAssignableFrom(clazz);
    }


    /**
     * Maps every model class in this module to the static insert of its proxy class. Each proxy name
     * is the model's full class name with dots turned into underscores, plus "RealmProxy". For
     * example, com.evnetra.neofrogmi.models.stores.StoreCoordinateModel pairs with
     * com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy. Moving a model to another
     * package therefore renames its proxy, and both the import and the branch below must follow it.
     */

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; dispatch on the model class they extend
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Returns the long produced by the proxy's insert for this single object, unchanged. The
        // caller's cache map goes to the proxy as is; the collection overload below passes one map
        // to both of its proxy calls. As in copyOrUpdate, a managed object is classed by its
        // superclass and an unmanaged one by its own class, so both kinds of a model reach the
        // same branch.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            return com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insert(realm, (TicketTriggeredInfo) object, cache);
        } else if (clazz.equals(RoutineStats.class)) {
            return com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insert(realm, (RoutineStats) object, cache);
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, (ActivityTreeModel) object, cache);
        } else if (clazz.equals(CloudEvent.class)) {
            return com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insert(realm, (CloudEvent) object, cache);
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insert(realm, (WorkflowAlternativeModel) object, cache);
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            // TemplateTagRelationModel is named through its import here, while
            // getSimpleClassNameImpl and hasPrimaryKeyImpl spell it in full. It is the same class.
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insert(realm, (TemplateTagRelationModel) object, cache);
        } else if (clazz.equals(TemplateModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insert(realm, (TemplateModel) object, cache);
        } else if (clazz.equals(TagPathModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insert(realm, (TagPathModel) object, cache);
        } else if (clazz.equals(TagLevelModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insert(realm, (TagLevelModel) object, cache);
        } else if (clazz.equals(IncidentModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insert(realm, (IncidentModel) object, cache);
        } else if (clazz.equals(TicketSyncModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insert(realm, (TicketSyncModel) object, cache);
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insert(realm, (TicketStoreAssignation) object, cache);
        } else if (clazz.equals(TicketStore.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insert(realm, (TicketStore) object, cache);
        } else if (clazz.equals(TicketModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insert(realm, (TicketModel) object, cache);
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, (TicketInstanceModel) object, cache);
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, (TicketDefinitionModel) object, cache);
        } else if (clazz.equals(PriorityModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, (PriorityModel) object, cache);
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, (AccountableAreaModel) object, cache);
        } else if (clazz.equals(TaskModel.class)) {
            // TaskModel is the first taskmanagement branch. The proxy's insert receives the
            // caller's cache map unchanged.
            return com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, (TaskModel) object, cache);
        } else if (clazz.equals(ProductOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, (ProductOpportunity) object, cache);
        } else if (clazz.equals(LockedTask.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insert(realm, (LockedTask) object, cache);
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insert(realm, (CategoryOpportunity) object, cache);
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            return com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, (StoreCoordinatesModel) object, cache);
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            // StoreCoordinateModel has its own proxy. An object of StoreCoordinatesModel took the
            // previous branch and never reaches this one.
            return com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insert(realm, (StoreCoordinateModel) object, cache);
        } else if (clazz.equals(SalesStore.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insert(realm, (SalesStore) object, cache);
        } else if (clazz.equals(SalesProductAlert.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insert(realm, (SalesProductAlert) object, cache);
        } else if (clazz.equals(SalesCategory.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insert(realm, (SalesCategory) object, cache);
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insert(realm, (QuestionScheduleModel) object, cache);
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insert(realm, (QuestionAnswerTrack) object, cache);
        } else if (clazz.equals(ScreenData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insert(realm, (ScreenData) object, cache);
        } else if (clazz.equals(QuestionData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insert(realm, (QuestionData) object, cache);
        } else if (clazz.equals(ExecutionData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insert(realm, (ExecutionData) object, cache);
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insert(realm, (DataIntegrationSettings) object, cache);
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insert(realm, (DataIntegrationDisplayComponent) object, cache);
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insert(realm, (DataIntegrationDataSet) object, cache);
        } else if (clazz.equals(CPGProduct.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insert(realm, (CPGProduct) object, cache);
        } else if (clazz.equals(CPGPlace.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, (CPGPlace) object, cache);
        } else if (clazz.equals(CPGCategory.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insert(realm, (CPGCategory) object, cache);
        } else if (clazz.equals(CPGAvailability.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insert(realm, (CPGAvailability) object, cache);
        } else if (clazz.equals(UserSettingsModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insert(realm, (UserSettingsModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insert(realm, (StoreInfoDetailsModel) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString objects are inserted one at a time here, like any other model. Nothing
            // in this method depends on whether hasPrimaryKeyImpl lists the class.
            return com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmDate.class)) {
            return com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insert(realm, (RealmDate) object, cache);
        } else if (clazz.equals(ModuleModel.class)) {
            return com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insert(realm, (ModuleModel) object, cache);
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insert(realm, (CaldatoNumberModel) object, cache);
        } else if (clazz.equals(FilterKeyValue.class)) {
            return com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insert(realm, (FilterKeyValue) object, cache);
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insert(realm, (CurrentSessionModel) object, cache);
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insert(realm, (CountableMetadataModel) object, cache);
        } else if (clazz.equals(ApiKeyModel.class)) {
            return com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insert(realm, (ApiKeyModel) object, cache);
        } else if (clazz.equals(JsonQuestion.class)) {
            // JsonQuestion, and JsonAnswers on the next branch, are inserted through the checklist
            // proxies, one per class.
            return com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insert(realm, (JsonQuestion) object, cache);
        } else if (clazz.equals(JsonAnswers.class)) {
            return com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insert(realm, (JsonAnswers) object, cache);
        } else if (clazz.equals(StoreModel.class)) {
            return com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, (StoreModel) object, cache);
        } else if (clazz.equals(ScreenModel.class)) {
            return com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insert(realm, (ScreenModel) object, cache);
        } else if (clazz.equals(Result.class)) {
            return com_evnetra_neofrogmi_models_ResultRealmProxy.insert(realm, (Result) object, cache);
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insert(realm, (QuestionValidationModel) object, cache);
        } else if (clazz.equals(QuestionModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, (QuestionModel) object, cache);
        } else if (clazz.equals(PropertyModel.class)) {
            return com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insert(realm, (PropertyModel) object, cache);
        } else if (clazz.equals(NestedData.class)) {
            return com_evnetra_neofrogmi_models_NestedDataRealmProxy.insert(realm, (NestedData) object, cache);
        } else if (clazz.equals(ExecutionResult.class)) {
            return com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insert(realm, (ExecutionResult) object, cache);
        } else if (clazz.equals(CommunicationModel.class)) {
            return com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insert(realm, (CommunicationModel) object, cache);
        } else if (clazz.equals(AlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insert(realm, (AlternativeModel) object, cache);
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insert(realm, (ActivityPeriodStoreCount) object, cache);
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the 64th test. An object of any other class reaches the else.
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, (ActivityPeriod) object, cache);
        } else {
            // This throws before any proxy runs, so nothing has been written to realm and this
            // call has added nothing to the cache.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    /**
     * Works like insert for a single object, but each branch calls the proxy's insertOrUpdate, and
     * the long it returns is passed back unchanged. A RealmObjectProxy is classed by its
     * superclass, so managed and unmanaged instances of one model reach the same branch. The
     * caller's cache map is forwarded as is.
     */
    @Override
    @SuppressWarnings("cast")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // The first test is TicketTriggeredInfo, which hasPrimaryKeyImpl does not list. This
        // method still forwards it to insertOrUpdate, with no check against the key list.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            return com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insertOrUpdate(realm, (TicketTriggeredInfo) object, cache);
        } else if (clazz.equals(RoutineStats.class)) {
            return com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insertOrUpdate(realm, (RoutineStats) object, cache);
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, (ActivityTreeModel) object, cache);
        } else if (clazz.equals(CloudEvent.class)) {
            return com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insertOrUpdate(realm, (CloudEvent) object, cache);
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, (WorkflowAlternativeModel) object, cache);
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insertOrUpdate(realm, (TemplateTagRelationModel) object, cache);
        } else if (clazz.equals(TemplateModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insertOrUpdate(realm, (TemplateModel) object, cache);
        } else if (clazz.equals(TagPathModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insertOrUpdate(realm, (TagPathModel) object, cache);
        } else if (clazz.equals(TagLevelModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insertOrUpdate(realm, (TagLevelModel) object, cache);
        } else if (clazz.equals(IncidentModel.class)) {
            return com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insertOrUpdate(realm, (IncidentModel) object, cache);
        } else if (clazz.equals(TicketSyncModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, (TicketSyncModel) object, cache);
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insertOrUpdate(realm, (TicketStoreAssignation) object, cache);
        } else if (clazz.equals(TicketStore.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insertOrUpdate(realm, (TicketStore) object, cache);
        } else if (clazz.equals(TicketModel.class)) {
            // TicketModel, which hasPrimaryKeyImpl lists, gets the same call shape as every
            // unlisted model.
            return com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insertOrUpdate(realm, (TicketModel) object, cache);
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, (TicketInstanceModel) object, cache);
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insertOrUpdate(realm, (TicketDefinitionModel) object, cache);
        } else if (clazz.equals(PriorityModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insertOrUpdate(realm, (PriorityModel) object, cache);
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insertOrUpdate(realm, (AccountableAreaModel) object, cache);
        } else if (clazz.equals(TaskModel.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, (TaskModel) object, cache);
        } else if (clazz.equals(ProductOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, (ProductOpportunity) object, cache);
        } else if (clazz.equals(LockedTask.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insertOrUpdate(realm, (LockedTask) object, cache);
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insertOrUpdate(realm, (CategoryOpportunity) object, cache);
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            return com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insertOrUpdate(realm, (StoreCoordinatesModel) object, cache);
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insertOrUpdate(realm, (StoreCoordinateModel) object, cache);
        } else if (clazz.equals(SalesStore.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insertOrUpdate(realm, (SalesStore) object, cache);
        } else if (clazz.equals(SalesProductAlert.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insertOrUpdate(realm, (SalesProductAlert) object, cache);
        } else if (clazz.equals(SalesCategory.class)) {
            return com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insertOrUpdate(realm, (SalesCategory) object, cache);
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            // QuestionScheduleModel, which hasPrimaryKeyImpl lists, and QuestionAnswerTrack on the
            // next branch, which it does not, call their proxies the same way.
            return com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insertOrUpdate(realm, (QuestionScheduleModel) object, cache);
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insertOrUpdate(realm, (QuestionAnswerTrack) object, cache);
        } else if (clazz.equals(ScreenData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insertOrUpdate(realm, (ScreenData) object, cache);
        } else if (clazz.equals(QuestionData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insertOrUpdate(realm, (QuestionData) object, cache);
        } else if (clazz.equals(ExecutionData.class)) {
            return com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insertOrUpdate(realm, (ExecutionData) object, cache);
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insertOrUpdate(realm, (DataIntegrationSettings) object, cache);
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, (DataIntegrationDisplayComponent) object, cache);
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insertOrUpdate(realm, (DataIntegrationDataSet) object, cache);
        } else if (clazz.equals(CPGProduct.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insertOrUpdate(realm, (CPGProduct) object, cache);
        } else if (clazz.equals(CPGPlace.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, (CPGPlace) object, cache);
        } else if (clazz.equals(CPGCategory.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insertOrUpdate(realm, (CPGCategory) object, cache);
        } else if (clazz.equals(CPGAvailability.class)) {
            return com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insertOrUpdate(realm, (CPGAvailability) object, cache);
        } else if (clazz.equals(UserSettingsModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insertOrUpdate(realm, (UserSettingsModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            return com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, (StoreInfoDetailsModel) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmDate.class)) {
            return com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insertOrUpdate(realm, (RealmDate) object, cache);
        } else if (clazz.equals(ModuleModel.class)) {
            // ModuleModel is one of the nine models.others classes that hasPrimaryKeyImpl does not
            // list. Its branch still calls the proxy's insertOrUpdate.
            return com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, (ModuleModel) object, cache);
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, (CaldatoNumberModel) object, cache);
        } else if (clazz.equals(FilterKeyValue.class)) {
            return com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insertOrUpdate(realm, (FilterKeyValue) object, cache);
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insertOrUpdate(realm, (CurrentSessionModel) object, cache);
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insertOrUpdate(realm, (CountableMetadataModel) object, cache);
        } else if (clazz.equals(ApiKeyModel.class)) {
            return com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insertOrUpdate(realm, (ApiKeyModel) object, cache);
        } else if (clazz.equals(JsonQuestion.class)) {
            return com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insertOrUpdate(realm, (JsonQuestion) object, cache);
        } else if (clazz.equals(JsonAnswers.class)) {
            return com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insertOrUpdate(realm, (JsonAnswers) object, cache);
        } else if (clazz.equals(StoreModel.class)) {
            return com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, (StoreModel) object, cache);
        } else if (clazz.equals(ScreenModel.class)) {
            // hasPrimaryKeyImpl does not list ScreenModel, yet it goes through insertOrUpdate on
            // its proxy. This method gives unlisted classes no separate path.
            return com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insertOrUpdate(realm, (ScreenModel) object, cache);
        } else if (clazz.equals(Result.class)) {
            return com_evnetra_neofrogmi_models_ResultRealmProxy.insertOrUpdate(realm, (Result) object, cache);
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, (QuestionValidationModel) object, cache);
        } else if (clazz.equals(QuestionModel.class)) {
            return com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, (QuestionModel) object, cache);
        } else if (clazz.equals(PropertyModel.class)) {
            return com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insertOrUpdate(realm, (PropertyModel) object, cache);
        } else if (clazz.equals(NestedData.class)) {
            return com_evnetra_neofrogmi_models_NestedDataRealmProxy.insertOrUpdate(realm, (NestedData) object, cache);
        } else if (clazz.equals(ExecutionResult.class)) {
            return com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insertOrUpdate(realm, (ExecutionResult) object, cache);
        } else if (clazz.equals(CommunicationModel.class)) {
            return com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insertOrUpdate(realm, (CommunicationModel) object, cache);
        } else if (clazz.equals(AlternativeModel.class)) {
            return com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, (AlternativeModel) object, cache);
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, (ActivityPeriodStoreCount) object, cache);
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last test. Any other class falls to the else.
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, (ActivityPeriod) object, cache);
        } else {
            // No proxy has run when this throws, so this call leaves realm unchanged.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    // Tells whether a model class is embedded, and creates the matching proxy for a requested model class.

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each of the 64 branches returns false and any other class throws, so this method never
        // returns true. Every model still needs its own branch: without one, asking about that
        // class would throw instead of answering false. The tests are exact and there is no
        // checkClass call, so clazz must be a model class itself, not a proxy class.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // TicketTriggeredInfo, tested first, answers false like the other 63 models.
            return false;
        } else if (clazz.equals(RoutineStats.class)) {
            return false;
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return false;
        } else if (clazz.equals(CloudEvent.class)) {
            return false;
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            return false;
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            return false;
        } else if (clazz.equals(TemplateModel.class)) {
            return false;
        } else if (clazz.equals(TagPathModel.class)) {
            return false;
        } else if (clazz.equals(TagLevelModel.class)) {
            return false;
        } else if (clazz.equals(IncidentModel.class)) {
            return false;
        } else if (clazz.equals(TicketSyncModel.class)) {
            return false;
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return false;
        } else if (clazz.equals(TicketStore.class)) {
            // TicketStore answers false like every other branch. Nothing distinguishes the
            // ticketmanager classes here.
            return false;
        } else if (clazz.equals(TicketModel.class)) {
            return false;
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return false;
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return false;
        } else if (clazz.equals(PriorityModel.class)) {
            return false;
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return false;
        } else if (clazz.equals(TaskModel.class)) {
            return false;
        } else if (clazz.equals(ProductOpportunity.class)) {
            return false;
        } else if (clazz.equals(LockedTask.class)) {
            return false;
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return false;
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            return false;
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return false;
        } else if (clazz.equals(SalesStore.class)) {
            return false;
        } else if (clazz.equals(SalesProductAlert.class)) {
            return false;
        } else if (clazz.equals(SalesCategory.class)) {
            return false;
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return false;
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return false;
        } else if (clazz.equals(ScreenData.class)) {
            // The rawdata and dataintegration models also answer false. No package group is
            // treated differently in this method.
            return false;
        } else if (clazz.equals(QuestionData.class)) {
            return false;
        } else if (clazz.equals(ExecutionData.class)) {
            return false;
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return false;
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return false;
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return false;
        } else if (clazz.equals(CPGProduct.class)) {
            return false;
        } else if (clazz.equals(CPGPlace.class)) {
            return false;
        } else if (clazz.equals(CPGCategory.class)) {
            return false;
        } else if (clazz.equals(CPGAvailability.class)) {
            return false;
        } else if (clazz.equals(UserSettingsModel.class)) {
            return false;
        } else if (clazz.equals(UserModel.class)) {
            return false;
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            // RealmString, and RealmDate on the next branch, answer false as well.
            return false;
        } else if (clazz.equals(RealmDate.class)) {
            return false;
        } else if (clazz.equals(ModuleModel.class)) {
            return false;
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return false;
        } else if (clazz.equals(FilterKeyValue.class)) {
            return false;
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return false;
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return false;
        } else if (clazz.equals(ApiKeyModel.class)) {
            return false;
        } else if (clazz.equals(JsonQuestion.class)) {
            return false;
        } else if (clazz.equals(JsonAnswers.class)) {
            return false;
        } else if (clazz.equals(StoreModel.class)) {
            return false;
        } else if (clazz.equals(ScreenModel.class)) {
            return false;
        } else if (clazz.equals(Result.class)) {
            return false;
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return false;
        } else if (clazz.equals(QuestionModel.class)) {
            return false;
        } else if (clazz.equals(PropertyModel.class)) {
            return false;
        } else if (clazz.equals(NestedData.class)) {
            return false;
        } else if (clazz.equals(ExecutionResult.class)) {
            return false;
        } else if (clazz.equals(CommunicationModel.class)) {
            return false;
        } else if (clazz.equals(AlternativeModel.class)) {
            return false;
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return false;
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last branch to answer false.
            return false;
        } else {
            // A class outside the 64 models throws here instead of getting false. Callers cannot
            // use this method to test membership without catching the exception.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object of clazz bound to the given row. Each proxy is built with a
     * no-argument constructor, so the realm, row, column info, acceptDefaultValue and
     * excludeFields reach it through the context object from BaseRealm.objectContext. The context
     * is filled just before the constructor runs and cleared in finally afterwards. These three
     * steps must stay in this order: fill, construct, clear.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, and the same instance is used for set and for clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // (BaseRealm) baseRealm is evaluated before set runs. A baseRealm of another type
            // therefore throws ClassCastException before the context is filled, and the finally
            // block runs clear either way.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. If it throws, the finally block is what
            // empties the context again.
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(TicketTriggeredInfo.class)) {
                // The proxy is constructed while the context holds this call's values. clazz.cast
                // then confirms the new object is a clazz instance, which holds because each proxy
                // extends its model.
                return clazz.cast(new com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy());
            } else if (clazz.equals(RoutineStats.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy());
            } else if (clazz.equals(ActivityTreeModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy());
            } else if (clazz.equals(CloudEvent.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy());
            } else if (clazz.equals(WorkflowAlternativeModel.class)) {
                // The WorkflowAlternativeModel proxy is created under the same context as every
                // other. The constructor call itself carries no arguments.
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy());
            } else if (clazz.equals(TemplateTagRelationModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy());
            } else if (clazz.equals(TemplateModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy());
            } else if (clazz.equals(TagPathModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy());
            } else if (clazz.equals(TagLevelModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy());
            } else if (clazz.equals(IncidentModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy());
            } else if (clazz.equals(TicketSyncModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy());
            } else if (clazz.equals(TicketStoreAssignation.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy());
            } else if (clazz.equals(TicketStore.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy());
            } else if (clazz.equals(TicketModel.class)) {
                // No row or column info appears in this constructor call. Only the context set
                // above carries them while the TicketModel proxy is built.
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy());
            } else if (clazz.equals(TicketInstanceModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy());
            } else if (clazz.equals(TicketDefinitionModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy());
            } else if (clazz.equals(PriorityModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy());
            } else if (clazz.equals(AccountableAreaModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy());
            } else if (clazz.equals(TaskModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy());
            } else if (clazz.equals(ProductOpportunity.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy());
            } else if (clazz.equals(LockedTask.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy());
            } else if (clazz.equals(CategoryOpportunity.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy());
            } else if (clazz.equals(StoreCoordinatesModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy());
            } else if (clazz.equals(StoreCoordinateModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy());
            } else if (clazz.equals(SalesStore.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy());
            } else if (clazz.equals(SalesProductAlert.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy());
            } else if (clazz.equals(SalesCategory.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy());
            } else if (clazz.equals(QuestionScheduleModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy());
            } else if (clazz.equals(QuestionAnswerTrack.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy());
            } else if (clazz.equals(ScreenData.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy());
            } else if (clazz.equals(QuestionData.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy());
            } else if (clazz.equals(ExecutionData.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy());
            } else if (clazz.equals(DataIntegrationSettings.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy());
            } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy());
            } else if (clazz.equals(DataIntegrationDataSet.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy());
            } else if (clazz.equals(CPGProduct.class)) {
                // The cpg proxies are created the same way. The caller's row reaches each of them
                // only through the context filled above.
                return clazz.cast(new com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy());
            } else if (clazz.equals(CPGPlace.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy());
            } else if (clazz.equals(CPGCategory.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy());
            } else if (clazz.equals(CPGAvailability.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy());
            } else if (clazz.equals(UserSettingsModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_UserModelRealmProxy());
            } else if (clazz.equals(StoreInfoDetailsModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // Proxy class names are the model's package and class name with dots turned into
                // underscores, plus "RealmProxy". For example,
                // com.evnetra.neofrogmi.models.others.RealmString becomes
                // com_evnetra_neofrogmi_models_others_RealmStringRealmProxy. A model that is
                // moved or renamed needs this name changed to match.
                return clazz.cast(new com_evnetra_neofrogmi_models_others_RealmStringRealmProxy());
            } else if (clazz.equals(RealmDate.class)) {
                // RealmDate follows the same naming rule as RealmString above, so its proxy
                // carries the others_ package segment.
                return clazz.cast(new com_evnetra_neofrogmi_models_others_RealmDateRealmProxy());
            } else if (clazz.equals(ModuleModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy());
            } else if (clazz.equals(CaldatoNumberModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy());
            } else if (clazz.equals(FilterKeyValue.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy());
            } else if (clazz.equals(CurrentSessionModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy());
            } else if (clazz.equals(CountableMetadataModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy());
            } else if (clazz.equals(ApiKeyModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy());
            } else if (clazz.equals(JsonQuestion.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy());
            } else if (clazz.equals(JsonAnswers.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy());
            } else if (clazz.equals(StoreModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_StoreModelRealmProxy());
            } else if (clazz.equals(ScreenModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ScreenModelRealmProxy());
            } else if (clazz.equals(Result.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ResultRealmProxy());
            } else if (clazz.equals(QuestionValidationModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy());
            } else if (clazz.equals(QuestionModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_QuestionModelRealmProxy());
            } else if (clazz.equals(PropertyModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_PropertyModelRealmProxy());
            } else if (clazz.equals(NestedData.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_NestedDataRealmProxy());
            } else if (clazz.equals(ExecutionResult.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ExecutionResultRealmProxy());
            } else if (clazz.equals(CommunicationModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_CommunicationModelRealmProxy());
            } else if (clazz.equals(AlternativeModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_AlternativeModelRealmProxy());
            } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy());
            } else if (clazz.equals(ActivityPeriod.class)) {
                // ActivityPeriod is the last branch. Any other clazz that passed checkClass
                // reaches the else.
                return clazz.cast(new com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy());
            } else {
                // The exception is thrown inside the try, so the finally block still clears the
                // context before the exception leaves the method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit, whether a proxy was returned or an exception was thrown.
            // The next newInstance call therefore starts without this call's row and column info.
            objectContext.clear();
        }
    }


    /**
     * Answers each known model class with the not-embedded exception, which carries the model's
     * fully qualified name, and any other class with the missing-proxy exception. The method never
     * completes normally. The class comes from managedObject's superclass without a
     * RealmObjectProxy check, so managedObject must be a managed proxy instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the known model classes is embedded, so every known class is rejected.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(TicketTriggeredInfo.class)) {
            // The name is a string literal giving the model's full package path, here the
            // views.components.fragments.ticketmanager one. It is not derived from clazz, so
            // moving or renaming a model leaves this text out of date unless it is changed by
            // hand.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo");
        } else if (clazz.equals(RoutineStats.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats");
        } else if (clazz.equals(ActivityTreeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel");
        } else if (clazz.equals(CloudEvent.class)) {
            // CloudEvent's message names v2.data.models, the package the class is imported from.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.data.models.CloudEvent");
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel");
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel");
        } else if (clazz.equals(TemplateModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel");
        } else if (clazz.equals(TagPathModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel");
        } else if (clazz.equals(TagLevelModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel");
        } else if (clazz.equals(IncidentModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel");
        } else if (clazz.equals(TicketSyncModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel");
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation");
        } else if (clazz.equals(TicketStore.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketStore");
        } else if (clazz.equals(TicketModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketModel");
        } else if (clazz.equals(TicketInstanceModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel");
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel");
        } else if (clazz.equals(PriorityModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.PriorityModel");
        } else if (clazz.equals(AccountableAreaModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel");
        } else if (clazz.equals(TaskModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.TaskModel");
        } else if (clazz.equals(ProductOpportunity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity");
        } else if (clazz.equals(LockedTask.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.LockedTask");
        } else if (clazz.equals(CategoryOpportunity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity");
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel");
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.stores.StoreCoordinateModel");
        } else if (clazz.equals(SalesStore.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesStore");
        } else if (clazz.equals(SalesProductAlert.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesProductAlert");
        } else if (clazz.equals(SalesCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesCategory");
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            // QuestionScheduleModel's message names models.routinemanager. The string must follow
            // the class if the class moves.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel");
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack");
        } else if (clazz.equals(ScreenData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.ScreenData");
        } else if (clazz.equals(QuestionData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.QuestionData");
        } else if (clazz.equals(ExecutionData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.ExecutionData");
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings");
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent");
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet");
        } else if (clazz.equals(CPGProduct.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGProduct");
        } else if (clazz.equals(CPGPlace.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGPlace");
        } else if (clazz.equals(CPGCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGCategory");
        } else if (clazz.equals(CPGAvailability.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGAvailability");
        } else if (clazz.equals(UserSettingsModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.UserSettingsModel");
        } else if (clazz.equals(UserModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.UserModel");
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel");
        } else if (clazz.equals(RealmString.class)) {
            // RealmString's message names models.others, the package of the imported RealmString
            // class.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.RealmString");
        } else if (clazz.equals(RealmDate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.RealmDate");
        } else if (clazz.equals(ModuleModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.ModuleModel");
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CaldatoNumberModel");
        } else if (clazz.equals(FilterKeyValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.FilterKeyValue");
        } else if (clazz.equals(CurrentSessionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CurrentSessionModel");
        } else if (clazz.equals(CountableMetadataModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CountableMetadataModel");
        } else if (clazz.equals(ApiKeyModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.ApiKeyModel");
        } else if (clazz.equals(JsonQuestion.class)) {
            // JsonQuestion's message names models.checklist, the package it is imported from.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.checklist.JsonQuestion");
        } else if (clazz.equals(JsonAnswers.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.checklist.JsonAnswers");
        } else if (clazz.equals(StoreModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.StoreModel");
        } else if (clazz.equals(ScreenModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ScreenModel");
        } else if (clazz.equals(Result.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.Result");
        } else if (clazz.equals(QuestionValidationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.QuestionValidationModel");
        } else if (clazz.equals(QuestionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.QuestionModel");
        } else if (clazz.equals(PropertyModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.PropertyModel");
        } else if (clazz.equals(NestedData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.NestedData");
        } else if (clazz.equals(ExecutionResult.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ExecutionResult");
        } else if (clazz.equals(CommunicationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.CommunicationModel");
        } else if (clazz.equals(AlternativeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.AlternativeModel");
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ActivityPeriodStoreCount");
        } else if (clazz.equals(ActivityPeriod.class)) {
            // ActivityPeriod is the last known class. Its message names the models package
            // directly.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ActivityPeriod");
        } else {
            // This is reached only for a superclass that is none of the 64 models, so the caller
            // gets a missing-proxy exception rather than a not-embedded one.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    /**
     * Inserts a collection whose elements are expected to share one model class. The first element
     * is inserted alone through the proxy's single-object insert, and its class fixes the proxy.
     * If more elements remain, the same iterator, already past the first element, goes to that
     * proxy's iterator overload. Both calls share one cache map sized to the collection. An empty
     * collection inserts nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        // One iterator serves both stages. The first element is consumed here and is never handed
        // to the iterator overload a second time.
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // collection.size() only sets the starting capacity. For 10 elements, HashMap rounds up to
        // 16 buckets with a resize threshold of 12, and the map can still grow past that. A size
        // of zero is accepted for an empty collection.
        Map<RealmModel, Long> cache = new HashMap(collection.size());
        // For an empty collection this test fails, and the method returns without touching realm.
        if (iterator.hasNext()) {
            // The first element is taken here, before its class is known.
            RealmModel next = (RealmModel) iterator.next();
            // Only the first element's class is examined, and later elements are not tested here.
            // As in the single-object methods, a managed first element is classed by its
            // superclass and an unmanaged one by its own class.
            Class superclass = next instanceof RealmObjectProxy ? next.getClass().getSuperclass() : next.getClass();
            if (superclass.equals(TicketTriggeredInfo.class)) {
                // For a TicketTriggeredInfo first element, that object is inserted here. Any
                // remaining elements go to the same proxy's iterator overload in the second chain.
                com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insert(realm, (TicketTriggeredInfo) next, cache);
            } else if (superclass.equals(RoutineStats.class)) {
                com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insert(realm, (RoutineStats) next, cache);
            } else if (superclass.equals(ActivityTreeModel.class)) {
                com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, (ActivityTreeModel) next, cache);
            } else if (superclass.equals(CloudEvent.class)) {
                com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insert(realm, (CloudEvent) next, cache);
            } else if (superclass.equals(WorkflowAlternativeModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insert(realm, (WorkflowAlternativeModel) next, cache);
            } else if (superclass.equals(TemplateTagRelationModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insert(realm, (TemplateTagRelationModel) next, cache);
            } else if (superclass.equals(TemplateModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insert(realm, (TemplateModel) next, cache);
            } else if (superclass.equals(TagPathModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insert(realm, (TagPathModel) next, cache);
            } else if (superclass.equals(TagLevelModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insert(realm, (TagLevelModel) next, cache);
            } else if (superclass.equals(IncidentModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insert(realm, (IncidentModel) next, cache);
            } else if (superclass.equals(TicketSyncModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insert(realm, (TicketSyncModel) next, cache);
            } else if (superclass.equals(TicketStoreAssignation.class)) {
                // A TicketStoreAssignation first element inserts through its own proxy.
                // TicketStore, on the next branch, is a different class with its own proxy.
                com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insert(realm, (TicketStoreAssignation) next, cache);
            } else if (superclass.equals(TicketStore.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insert(realm, (TicketStore) next, cache);
            } else if (superclass.equals(TicketModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insert(realm, (TicketModel) next, cache);
            } else if (superclass.equals(TicketInstanceModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, (TicketInstanceModel) next, cache);
            } else if (superclass.equals(TicketDefinitionModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, (TicketDefinitionModel) next, cache);
            } else if (superclass.equals(PriorityModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, (PriorityModel) next, cache);
            } else if (superclass.equals(AccountableAreaModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, (AccountableAreaModel) next, cache);
            } else if (superclass.equals(TaskModel.class)) {
                // For a list [a, b, c] of TaskModel objects, this call inserts a. The second chain
                // then passes the iterator, now positioned at b, to the TaskModel proxy's iterator
                // overload, which receives b and c. Both calls use the same cache map.
                com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, (TaskModel) next, cache);
            } else if (superclass.equals(ProductOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, (ProductOpportunity) next, cache);
            } else if (superclass.equals(LockedTask.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insert(realm, (LockedTask) next, cache);
            } else if (superclass.equals(CategoryOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insert(realm, (CategoryOpportunity) next, cache);
            } else if (superclass.equals(StoreCoordinatesModel.class)) {
                com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, (StoreCoordinatesModel) next, cache);
            } else if (superclass.equals(StoreCoordinateModel.class)) {
                com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insert(realm, (StoreCoordinateModel) next, cache);
            } else if (superclass.equals(SalesStore.class)) {
                com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insert(realm, (SalesStore) next, cache);
            } else if (superclass.equals(SalesProductAlert.class)) {
                com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insert(realm, (SalesProductAlert) next, cache);
            } else if (superclass.equals(SalesCategory.class)) {
                com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insert(realm, (SalesCategory) next, cache);
            } else if (superclass.equals(QuestionScheduleModel.class)) {
                com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insert(realm, (QuestionScheduleModel) next, cache);
            } else if (superclass.equals(QuestionAnswerTrack.class)) {
                com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insert(realm, (QuestionAnswerTrack) next, cache);
            } else if (superclass.equals(ScreenData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insert(realm, (ScreenData) next, cache);
            } else if (superclass.equals(QuestionData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insert(realm, (QuestionData) next, cache);
            } else if (superclass.equals(ExecutionData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insert(realm, (ExecutionData) next, cache);
            } else if (superclass.equals(DataIntegrationSettings.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insert(realm, (DataIntegrationSettings) next, cache);
            } else if (superclass.equals(DataIntegrationDisplayComponent.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insert(realm, (DataIntegrationDisplayComponent) next, cache);
            } else if (superclass.equals(DataIntegrationDataSet.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insert(realm, (DataIntegrationDataSet) next, cache);
            } else if (superclass.equals(CPGProduct.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insert(realm, (CPGProduct) next, cache);
            } else if (superclass.equals(CPGPlace.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, (CPGPlace) next, cache);
            } else if (superclass.equals(CPGCategory.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insert(realm, (CPGCategory) next, cache);
            } else if (superclass.equals(CPGAvailability.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insert(realm, (CPGAvailability) next, cache);
            } else if (superclass.equals(UserSettingsModel.class)) {
                com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insert(realm, (UserSettingsModel) next, cache);
            } else if (superclass.equals(UserModel.class)) {
                com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insert(realm, (UserModel) next, cache);
            } else if (superclass.equals(StoreInfoDetailsModel.class)) {
                com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insert(realm, (StoreInfoDetailsModel) next, cache);
            } else if (superclass.equals(RealmString.class)) {
                // A RealmString first element sends the whole collection to the RealmString proxy.
                com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insert(realm, (RealmString) next, cache);
            } else if (superclass.equals(RealmDate.class)) {
                com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insert(realm, (RealmDate) next, cache);
            } else if (superclass.equals(ModuleModel.class)) {
                com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insert(realm, (ModuleModel) next, cache);
            } else if (superclass.equals(CaldatoNumberModel.class)) {
                com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insert(realm, (CaldatoNumberModel) next, cache);
            } else if (superclass.equals(FilterKeyValue.class)) {
                com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insert(realm, (FilterKeyValue) next, cache);
            } else if (superclass.equals(CurrentSessionModel.class)) {
                com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insert(realm, (CurrentSessionModel) next, cache);
            } else if (superclass.equals(CountableMetadataModel.class)) {
                com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insert(realm, (CountableMetadataModel) next, cache);
            } else if (superclass.equals(ApiKeyModel.class)) {
                com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insert(realm, (ApiKeyModel) next, cache);
            } else if (superclass.equals(JsonQuestion.class)) {
                com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insert(realm, (JsonQuestion) next, cache);
            } else if (superclass.equals(JsonAnswers.class)) {
                com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insert(realm, (JsonAnswers) next, cache);
            } else if (superclass.equals(StoreModel.class)) {
                com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, (StoreModel) next, cache);
            } else if (superclass.equals(ScreenModel.class)) {
                com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insert(realm, (ScreenModel) next, cache);
            } else if (superclass.equals(Result.class)) {
                com_evnetra_neofrogmi_models_ResultRealmProxy.insert(realm, (Result) next, cache);
            } else if (superclass.equals(QuestionValidationModel.class)) {
                com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insert(realm, (QuestionValidationModel) next, cache);
            } else if (superclass.equals(QuestionModel.class)) {
                com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, (QuestionModel) next, cache);
            } else if (superclass.equals(PropertyModel.class)) {
                com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insert(realm, (PropertyModel) next, cache);
            } else if (superclass.equals(NestedData.class)) {
                com_evnetra_neofrogmi_models_NestedDataRealmProxy.insert(realm, (NestedData) next, cache);
            } else if (superclass.equals(ExecutionResult.class)) {
                com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insert(realm, (ExecutionResult) next, cache);
            } else if (superclass.equals(CommunicationModel.class)) {
                com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insert(realm, (CommunicationModel) next, cache);
            } else if (superclass.equals(AlternativeModel.class)) {
                com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insert(realm, (AlternativeModel) next, cache);
            } else if (superclass.equals(ActivityPeriodStoreCount.class)) {
                com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insert(realm, (ActivityPeriodStoreCount) next, cache);
            } else if (superclass.equals(ActivityPeriod.class)) {
                // ActivityPeriod is the last test in the first chain.
                com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, (ActivityPeriod) next, cache);
            } else {
                // This throws before any proxy runs, so an unknown first element leaves realm
                // unchanged and the rest of the collection unread.
                throw RealmProxyMediator.getMissingProxyClassException(superclass);
            }
            // This is true only when the collection has a second element, so for a one-element
            // collection the iterator overload is never called. The second chain repeats the class
            // tests because the first chain keeps no reference to the proxy it chose.
            if (iterator.hasNext()) {
                if (superclass.equals(TicketTriggeredInfo.class)) {
                    // The iterator overload takes the iterator itself, not the collection, so it
                    // sees only the elements after the first. superclass still holds the first
                    // element's class.
                    com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(RoutineStats.class)) {
                    com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ActivityTreeModel.class)) {
                    com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CloudEvent.class)) {
                    com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(WorkflowAlternativeModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TemplateTagRelationModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TemplateModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TagPathModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TagLevelModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(IncidentModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketSyncModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketStoreAssignation.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketStore.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketInstanceModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TicketDefinitionModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(PriorityModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(AccountableAreaModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(TaskModel.class)) {
                    // A TaskModel first element sends every later element to the TaskModel proxy's
                    // iterator overload. This method does not test the classes of those later
                    // elements.
                    com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ProductOpportunity.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(LockedTask.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CategoryOpportunity.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(StoreCoordinatesModel.class)) {
                    com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(StoreCoordinateModel.class)) {
                    com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(SalesStore.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(SalesProductAlert.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(SalesCategory.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(QuestionScheduleModel.class)) {
                    com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(QuestionAnswerTrack.class)) {
                    com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ScreenData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(QuestionData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ExecutionData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(DataIntegrationSettings.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(DataIntegrationDisplayComponent.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(DataIntegrationDataSet.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CPGProduct.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CPGPlace.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CPGCategory.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CPGAvailability.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(UserSettingsModel.class)) {
                    com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(UserModel.class)) {
                    com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(StoreInfoDetailsModel.class)) {
                    com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(RealmString.class)) {
                    // In the second chain, a RealmString first element hands the rest of the
                    // iterator to the RealmString proxy. This happens only after the first chain
                    // has inserted that first element.
                    com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(RealmDate.class)) {
                    com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ModuleModel.class)) {
                    com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CaldatoNumberModel.class)) {
                    com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(FilterKeyValue.class)) {
                    com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CurrentSessionModel.class)) {
                    com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CountableMetadataModel.class)) {
                    com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ApiKeyModel.class)) {
                    com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(JsonQuestion.class)) {
                    com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(JsonAnswers.class)) {
                    com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(StoreModel.class)) {
                    com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ScreenModel.class)) {
                    com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(Result.class)) {
                    com_evnetra_neofrogmi_models_ResultRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(QuestionValidationModel.class)) {
                    com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(QuestionModel.class)) {
                    com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(PropertyModel.class)) {
                    com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(NestedData.class)) {
                    com_evnetra_neofrogmi_models_NestedDataRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ExecutionResult.class)) {
                    com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(CommunicationModel.class)) {
                    com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(AlternativeModel.class)) {
                    com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ActivityPeriodStoreCount.class)) {
                    com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(ActivityPeriod.class)) {
                    // ActivityPeriod is the last test in the second chain.
                    com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
            }
        }
    }


    /**
     * Sends each registered model class to its generated proxy class. Any model class outside this
     * list is rejected with the missing-proxy exception.
     */
    // The model class of the first element selects the proxy that handles the whole collection.
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        // Follows the same two steps as insert for collections, but calls insertOrUpdate on each
        // proxy. The first element is handled alone, then the iterator positioned after it goes to
        // the same proxy's iterator overload.
        Iterator<? extends RealmModel> it = collection.iterator();
        // The map's starting capacity comes from collection.size(), rounded up. For 3 elements,
        // HashMap uses 4 buckets with a resize threshold of 3. Both proxy calls below share it.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(collection.size());
        // An empty collection fails this test, so nothing is written and no exception is thrown.
        if (it.hasNext()) {
            // The first element is taken before the class tests run.
            RealmModel next = it.next();
            // Only the first element's class is examined, and the rest of the collection follows
            // that choice. A managed element is classed by its superclass, an unmanaged one by its
            // own class.
            Class cls = next instanceof RealmObjectProxy ? next.getClass().getSuperclass() : next.getClass();
            if (cls.equals(TicketTriggeredInfo.class)) {
                // For a TicketTriggeredInfo first element, this call handles that element, and the
                // second chain passes the remaining ones to the same proxy.
                com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insertOrUpdate(realm, (TicketTriggeredInfo) next, hashMap);
            } else if (cls.equals(RoutineStats.class)) {
                com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insertOrUpdate(realm, (RoutineStats) next, hashMap);
            } else if (cls.equals(ActivityTreeModel.class)) {
                com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, (ActivityTreeModel) next, hashMap);
            } else if (cls.equals(CloudEvent.class)) {
                com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insertOrUpdate(realm, (CloudEvent) next, hashMap);
            } else if (cls.equals(WorkflowAlternativeModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, (WorkflowAlternativeModel) next, hashMap);
            } else if (cls.equals(TemplateTagRelationModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insertOrUpdate(realm, (TemplateTagRelationModel) next, hashMap);
            } else if (cls.equals(TemplateModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insertOrUpdate(realm, (TemplateModel) next, hashMap);
            } else if (cls.equals(TagPathModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insertOrUpdate(realm, (TagPathModel) next, hashMap);
            } else if (cls.equals(TagLevelModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insertOrUpdate(realm, (TagLevelModel) next, hashMap);
            } else if (cls.equals(IncidentModel.class)) {
                com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insertOrUpdate(realm, (IncidentModel) next, hashMap);
            } else if (cls.equals(TicketSyncModel.class)) {
                // TicketSyncModel begins the ticketmanager branches. The element passed here is
                // the one taken before the chain.
                com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, (TicketSyncModel) next, hashMap);
            } else if (cls.equals(TicketStoreAssignation.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insertOrUpdate(realm, (TicketStoreAssignation) next, hashMap);
            } else if (cls.equals(TicketStore.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insertOrUpdate(realm, (TicketStore) next, hashMap);
            } else if (cls.equals(TicketModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insertOrUpdate(realm, (TicketModel) next, hashMap);
            } else if (cls.equals(TicketInstanceModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, (TicketInstanceModel) next, hashMap);
            } else if (cls.equals(TicketDefinitionModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insertOrUpdate(realm, (TicketDefinitionModel) next, hashMap);
            } else if (cls.equals(PriorityModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insertOrUpdate(realm, (PriorityModel) next, hashMap);
            } else if (cls.equals(AccountableAreaModel.class)) {
                com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insertOrUpdate(realm, (AccountableAreaModel) next, hashMap);
            } else if (cls.equals(TaskModel.class)) {
                // For [x, y] of TaskModel, x goes through this call, it.hasNext() is then true,
                // and the TaskModel proxy's iterator overload receives y. For [x] alone, only this
                // call runs.
                com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, (TaskModel) next, hashMap);
            } else if (cls.equals(ProductOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, (ProductOpportunity) next, hashMap);
            } else if (cls.equals(LockedTask.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insertOrUpdate(realm, (LockedTask) next, hashMap);
            } else if (cls.equals(CategoryOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insertOrUpdate(realm, (CategoryOpportunity) next, hashMap);
            } else if (cls.equals(StoreCoordinatesModel.class)) {
                com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insertOrUpdate(realm, (StoreCoordinatesModel) next, hashMap);
            } else if (cls.equals(StoreCoordinateModel.class)) {
                com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insertOrUpdate(realm, (StoreCoordinateModel) next, hashMap);
            } else if (cls.equals(SalesStore.class)) {
                com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insertOrUpdate(realm, (SalesStore) next, hashMap);
            } else if (cls.equals(SalesProductAlert.class)) {
                com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insertOrUpdate(realm, (SalesProductAlert) next, hashMap);
            } else if (cls.equals(SalesCategory.class)) {
                com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insertOrUpdate(realm, (SalesCategory) next, hashMap);
            } else if (cls.equals(QuestionScheduleModel.class)) {
                com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insertOrUpdate(realm, (QuestionScheduleModel) next, hashMap);
            } else if (cls.equals(QuestionAnswerTrack.class)) {
                com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insertOrUpdate(realm, (QuestionAnswerTrack) next, hashMap);
            } else if (cls.equals(ScreenData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insertOrUpdate(realm, (ScreenData) next, hashMap);
            } else if (cls.equals(QuestionData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insertOrUpdate(realm, (QuestionData) next, hashMap);
            } else if (cls.equals(ExecutionData.class)) {
                com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insertOrUpdate(realm, (ExecutionData) next, hashMap);
            } else if (cls.equals(DataIntegrationSettings.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insertOrUpdate(realm, (DataIntegrationSettings) next, hashMap);
            } else if (cls.equals(DataIntegrationDisplayComponent.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, (DataIntegrationDisplayComponent) next, hashMap);
            } else if (cls.equals(DataIntegrationDataSet.class)) {
                com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insertOrUpdate(realm, (DataIntegrationDataSet) next, hashMap);
            } else if (cls.equals(CPGProduct.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insertOrUpdate(realm, (CPGProduct) next, hashMap);
            } else if (cls.equals(CPGPlace.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, (CPGPlace) next, hashMap);
            } else if (cls.equals(CPGCategory.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insertOrUpdate(realm, (CPGCategory) next, hashMap);
            } else if (cls.equals(CPGAvailability.class)) {
                com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insertOrUpdate(realm, (CPGAvailability) next, hashMap);
            } else if (cls.equals(UserSettingsModel.class)) {
                com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insertOrUpdate(realm, (UserSettingsModel) next, hashMap);
            } else if (cls.equals(UserModel.class)) {
                com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) next, hashMap);
            } else if (cls.equals(StoreInfoDetailsModel.class)) {
                com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, (StoreInfoDetailsModel) next, hashMap);
            } else if (cls.equals(RealmString.class)) {
                // A RealmString first element sends the whole collection to the RealmString
                // proxy's insertOrUpdate.
                com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) next, hashMap);
            } else if (cls.equals(RealmDate.class)) {
                com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insertOrUpdate(realm, (RealmDate) next, hashMap);
            } else if (cls.equals(ModuleModel.class)) {
                com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, (ModuleModel) next, hashMap);
            } else if (cls.equals(CaldatoNumberModel.class)) {
                com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, (CaldatoNumberModel) next, hashMap);
            } else if (cls.equals(FilterKeyValue.class)) {
                com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insertOrUpdate(realm, (FilterKeyValue) next, hashMap);
            } else if (cls.equals(CurrentSessionModel.class)) {
                com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insertOrUpdate(realm, (CurrentSessionModel) next, hashMap);
            } else if (cls.equals(CountableMetadataModel.class)) {
                com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insertOrUpdate(realm, (CountableMetadataModel) next, hashMap);
            } else if (cls.equals(ApiKeyModel.class)) {
                com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insertOrUpdate(realm, (ApiKeyModel) next, hashMap);
            } else if (cls.equals(JsonQuestion.class)) {
                com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insertOrUpdate(realm, (JsonQuestion) next, hashMap);
            } else if (cls.equals(JsonAnswers.class)) {
                com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insertOrUpdate(realm, (JsonAnswers) next, hashMap);
            } else if (cls.equals(StoreModel.class)) {
                com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, (StoreModel) next, hashMap);
            } else if (cls.equals(ScreenModel.class)) {
                com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insertOrUpdate(realm, (ScreenModel) next, hashMap);
            } else if (cls.equals(Result.class)) {
                com_evnetra_neofrogmi_models_ResultRealmProxy.insertOrUpdate(realm, (Result) next, hashMap);
            } else if (cls.equals(QuestionValidationModel.class)) {
                com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, (QuestionValidationModel) next, hashMap);
            } else if (cls.equals(QuestionModel.class)) {
                com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, (QuestionModel) next, hashMap);
            } else if (cls.equals(PropertyModel.class)) {
                com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insertOrUpdate(realm, (PropertyModel) next, hashMap);
            } else if (cls.equals(NestedData.class)) {
                com_evnetra_neofrogmi_models_NestedDataRealmProxy.insertOrUpdate(realm, (NestedData) next, hashMap);
            } else if (cls.equals(ExecutionResult.class)) {
                com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insertOrUpdate(realm, (ExecutionResult) next, hashMap);
            } else if (cls.equals(CommunicationModel.class)) {
                com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insertOrUpdate(realm, (CommunicationModel) next, hashMap);
            } else if (cls.equals(AlternativeModel.class)) {
                com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, (AlternativeModel) next, hashMap);
            } else if (cls.equals(ActivityPeriodStoreCount.class)) {
                com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, (ActivityPeriodStoreCount) next, hashMap);
            } else if (cls.equals(ActivityPeriod.class)) {
                // ActivityPeriod is the last test in the first chain.
                com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, (ActivityPeriod) next, hashMap);
            } else {
                // This throws before any proxy runs, so an unknown first element leaves realm
                // unchanged.
                throw RealmProxyMediator.getMissingProxyClassException(cls);
            }
            // This is true only when at least one element follows the first. The second chain
            // tests cls again because the first chain keeps no reference to the proxy it chose.
            if (it.hasNext()) {
                if (cls.equals(TicketTriggeredInfo.class)) {
                    // The iterator passed on is already past the first element, so this method
                    // never writes the first element twice.
                    com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(RoutineStats.class)) {
                    com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ActivityTreeModel.class)) {
                    com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CloudEvent.class)) {
                    com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(WorkflowAlternativeModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TemplateTagRelationModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TemplateModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TagPathModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TagLevelModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(IncidentModel.class)) {
                    com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketSyncModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketStoreAssignation.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketStore.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketInstanceModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TicketDefinitionModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(PriorityModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(AccountableAreaModel.class)) {
                    com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(TaskModel.class)) {
                    // A TaskModel first element sends every later element to the TaskModel proxy's
                    // iterator overload. This method does not test the classes of those later
                    // elements.
                    com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ProductOpportunity.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(LockedTask.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CategoryOpportunity.class)) {
                    com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(StoreCoordinatesModel.class)) {
                    com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(StoreCoordinateModel.class)) {
                    com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(SalesStore.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(SalesProductAlert.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(SalesCategory.class)) {
                    com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(QuestionScheduleModel.class)) {
                    com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(QuestionAnswerTrack.class)) {
                    com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ScreenData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(QuestionData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ExecutionData.class)) {
                    com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(DataIntegrationSettings.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(DataIntegrationDisplayComponent.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(DataIntegrationDataSet.class)) {
                    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CPGProduct.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CPGPlace.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CPGCategory.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CPGAvailability.class)) {
                    com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(UserSettingsModel.class)) {
                    com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(UserModel.class)) {
                    com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(StoreInfoDetailsModel.class)) {
                    com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(RealmString.class)) {
                    // In the second chain, the RealmString proxy receives the iterator positioned
                    // after the first RealmString element.
                    com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(RealmDate.class)) {
                    com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ModuleModel.class)) {
                    com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CaldatoNumberModel.class)) {
                    com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(FilterKeyValue.class)) {
                    com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CurrentSessionModel.class)) {
                    com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CountableMetadataModel.class)) {
                    com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ApiKeyModel.class)) {
                    com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(JsonQuestion.class)) {
                    com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(JsonAnswers.class)) {
                    com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(StoreModel.class)) {
                    com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ScreenModel.class)) {
                    com_evnetra_neofrogmi_models_ScreenModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(Result.class)) {
                    com_evnetra_neofrogmi_models_ResultRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(QuestionValidationModel.class)) {
                    com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(QuestionModel.class)) {
                    com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(PropertyModel.class)) {
                    com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(NestedData.class)) {
                    com_evnetra_neofrogmi_models_NestedDataRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ExecutionResult.class)) {
                    com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(CommunicationModel.class)) {
                    com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(AlternativeModel.class)) {
                    com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ActivityPeriodStoreCount.class)) {
                    com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else if (cls.equals(ActivityPeriod.class)) {
                    // ActivityPeriod is the last test in the second chain.
                    com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(cls);
                }
            }
        }
    }

    /**
     * Returns the constant true, whatever the model classes or the Realm state.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public boolean transformerApplied() {
        return true;
    }
}
