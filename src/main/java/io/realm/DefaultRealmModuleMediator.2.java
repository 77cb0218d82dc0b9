package io.realm;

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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * The model classes tested in copyOrUpdate are the ones this mediator can copy. A realm whose
 * schema holds a class with no branch here can still be opened with it, but copying that class
 * through this mediator fails at the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies object into realm, or updates the stored copy when update is set, by handing it to
     * the proxy of its model class. object must not be null, since getClass() is called on it
     * before any test. update, cache and flags reach the chosen proxy unchanged. Because the same
     * cache map is passed through, every proxy called within one operation sees the same entries.
     * The value returned is whatever the proxy returns, which may be a different instance from the
     * argument.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject

        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Branches are chosen by the model class, never the proxy class. A managed object is an
        // instance of its proxy, which directly extends the model, so getSuperclass() above
        // recovers the model. Any other object is taken at its own class. Each test uses equals,
        // not isAssignableFrom. An object whose class is a subclass of a listed model, but not a
        // RealmObjectProxy, matches no branch and reaches the exception at the end. Each class can
        // equal at most one listed class, so the order of the branches never changes which branch
        // runs. It only changes how many tests run before the match.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // Every branch follows this shape. It fetches the column info the realm's schema keeps
            // for this model, casts it to this proxy's own ColumnInfo type, and passes it to this
            // proxy's copyOrUpdate together with the object cast to the model type. The object
            // cast cannot fail, because the object's class either equals the model or is a proxy
            // whose superclass is the model. The ColumnInfo cast holds only while the schema entry
            // for the model and the proxy called here belong together. A branch that asks the
            // schema for one model but calls another model's proxy fails at run time with
            // ClassCastException. clazz.cast checks the returned copy against the model class. The
            // outer (E) cast is unchecked and relies on clazz being the class E names or the class
            // E's proxy extends.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class), (TicketTriggeredInfo) object, update, cache, flags));
        } else if (clazz.equals(RoutineStats.class)) {
            // Models from the v2 packages are dispatched the same way as the older ones. Each
            // proxy name spells out the model's full package with underscores, so proxies of
            // models in different packages do not collide. Every model here is imported by its
            // simple name. A second model sharing a simple name with one already imported would
            // have to be written fully qualified in its branch.
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.RoutineStatsColumnInfo) realm.getSchema().getColumnInfo(RoutineStats.class), (RoutineStats) object, update, cache, flags));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), (ActivityTreeModel) object, update, cache, flags));
        } else if (clazz.equals(CloudEvent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.CloudEventColumnInfo) realm.getSchema().getColumnInfo(CloudEvent.class), (CloudEvent) object, update, cache, flags));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.IncidentModelColumnInfo) realm.getSchema().getColumnInfo(IncidentModel.class), (IncidentModel) object, update, cache, flags));
        } else if (clazz.equals(TicketSyncModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class), (TicketSyncModel) object, update, cache, flags));
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.TicketStoreAssignationColumnInfo) realm.getSchema().getColumnInfo(TicketStoreAssignation.class), (TicketStoreAssignation) object, update, cache, flags));
        } else if (clazz.equals(TicketStore.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.TicketStoreColumnInfo) realm.getSchema().getColumnInfo(TicketStore.class), (TicketStore) object, update, cache, flags));
        } else if (clazz.equals(TicketModel.class)) {
            // TicketModel, TicketInstanceModel and TicketDefinitionModel are three distinct
            // models, each with its own proxy. One of them passed here is never routed to
            // another's proxy, even though their names overlap.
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
            // StoreCoordinatesModel and StoreCoordinateModel differ by one letter but are separate
            // models. Each has its own proxy and its own ColumnInfo type. Keep each pair of names
            // matched inside its own branch when editing either line.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(StoreCoordinatesModel.class), (StoreCoordinatesModel) object, update, cache, flags));
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            // The single-coordinate model; see the branch above for the plural one.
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.CPGProductColumnInfo) realm.getSchema().getColumnInfo(CPGProduct.class), (CPGProduct) object, update, cache, flags));
        } else if (clazz.equals(CPGPlace.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(CPGPlace.class), (CPGPlace) object, update, cache, flags));
        } else if (clazz.equals(CPGCategory.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.CPGCategoryColumnInfo) realm.getSchema().getColumnInfo(CPGCategory.class), (CPGCategory) object, update, cache, flags));
        } else if (clazz.equals(CPGAvailability.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class), (CPGAvailability) object, update, cache, flags));
        } else if (clazz.equals(UserSettingsModel.class)) {
            // UserSettingsModel and UserModel are separate models with separate schema entries. An
            // object of one is never copied through the other's proxy.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class), (UserSettingsModel) object, update, cache, flags));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) object, update, cache, flags));
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.StoreInfoDetailsModelColumnInfo) realm.getSchema().getColumnInfo(StoreInfoDetailsModel.class), (StoreInfoDetailsModel) object, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and RealmDate are ordinary model classes here. They get their own
            // proxies and schema entries and are copied like any other model.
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.ApiKeyModelColumnInfo) realm.getSchema().getColumnInfo(ApiKeyModel.class), (ApiKeyModel) object, update, cache, flags));
        } else if (clazz.equals(JsonQuestion.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.JsonQuestionColumnInfo) realm.getSchema().getColumnInfo(JsonQuestion.class), (JsonQuestion) object, update, cache, flags));
        } else if (clazz.equals(JsonAnswers.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class), (JsonAnswers) object, update, cache, flags));
        } else if (clazz.equals(StoreModel.class)) {
            // StoreModel is matched only by its exact class. StoreInfoDetailsModel, SalesStore and
            // TicketStore have branches of their own and are not routed here.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class), (StoreModel) object, update, cache, flags));
        } else if (clazz.equals(ScreenModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ScreenModelRealmProxy.ScreenModelColumnInfo) realm.getSchema().getColumnInfo(ScreenModel.class), (ScreenModel) object, update, cache, flags));
        } else if (clazz.equals(Result.class)) {
            // Result is the model imported from the models package. Each branch's types are fixed
            // by the imports at the top, so a model class of the same simple name from elsewhere
            // would not match this test.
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class), (AlternativeModel) object, update, cache, flags));
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            // ActivityPeriodStoreCount and ActivityPeriod are tested by exact class equality.
            // Either branch can therefore come first without one catching the other's objects.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.ActivityPeriodStoreCountColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriodStoreCount.class), (ActivityPeriodStoreCount) object, update, cache, flags));
        } else if (clazz.equals(ActivityPeriod.class)) {
            // Last listed model. Anything that reaches the else below is not part of this module.
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class), (ActivityPeriod) object, update, cache, flags));
        } else {
            // Reached for any class that has no branch above, including classes outside this
            // module. Adding a model class requires a new branch that names its own proxy and
            // ColumnInfo type, following the pattern of the others. Without one, every copy of
            // that class throws here. Removing a model class requires removing its branch and its
            // import as well.
            throw getMissingProxyClassException(clazz);
        }
    }
}
