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

/**
 * Realm module holding every model class listed in the insertOrUpdate dispatch below. A model
 * class that has no branch there cannot be written through this mediator and ends in the exception
 * at the bottom.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object by handing it to the proxy of its exact model class. The value that proxy
     * returns is passed back unchanged. The cache map is handed through as-is, so every proxy
     * called during one write shares the same map. The object must be non-null: a null object is
     * not an instance of RealmObjectProxy, so object.getClass() is called on it and throws
     * NullPointerException before any branch runs.
     */
    @Override
    @SuppressWarnings("cast")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // Matching uses equals on the resolved class, not instanceof. A subclass of a listed model
        // that is not itself listed matches no branch and throws. Because each test is exact, the
        // order of the branches does not change which proxy is chosen.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // The cast in each branch always succeeds, since clazz is exactly the class being cast
            // to, or its proxy's superclass.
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
            // StoreCoordinatesModel and StoreCoordinateModel differ by one letter and are separate
            // classes with separate proxies. Exact class equality keeps one from being routed to
            // the other's proxy.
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
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, (ActivityPeriod) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
