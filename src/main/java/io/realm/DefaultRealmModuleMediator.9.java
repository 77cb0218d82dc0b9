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
 * Maps every model class in this module to the static insert of its proxy class. Each proxy name
 * is the model's full class name with dots turned into underscores, plus "RealmProxy". For
 * example, com.evnetra.neofrogmi.models.stores.StoreCoordinateModel pairs with
 * com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy. Moving a model to another
 * package therefore renames its proxy, and both the import and the branch below must follow it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the long that the matching proxy's insert returns for the object. The cache is
     * handed unchanged to every proxy call, so objects already recorded in it during the same
     * insert keep their stored value. A null object never reaches a branch: instanceof is false
     * for null, so getClass() throws NullPointerException first.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; dispatch on the model class they extend
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Every test uses equals on the exact class, not isAssignableFrom. Only one level of proxy
        // is removed above. A plain subclass of a model therefore matches no branch and ends in
        // the exception at the bottom. Because the tests are exact, the order of branches never
        // changes which proxy is chosen. Order only sets how many comparisons a class at the end
        // of the chain costs; ActivityPeriod is checked last.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // Each cast matches its branch's model class. The branch is taken only when the
            // object's class is that model, or when it is a proxy whose superclass is that model,
            // so the cast cannot fail. When adding a model, the test class, the cast and the proxy
            // must all name the same type.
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
            // TicketInstanceModel, TicketDefinitionModel and TicketModel are separate classes with
            // separate proxies. Only the exact class decides which proxy is used.
            return com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, (TicketInstanceModel) object, cache);
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, (TicketDefinitionModel) object, cache);
        } else if (clazz.equals(PriorityModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, (PriorityModel) object, cache);
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, (AccountableAreaModel) object, cache);
        } else if (clazz.equals(TaskModel.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, (TaskModel) object, cache);
        } else if (clazz.equals(ProductOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, (ProductOpportunity) object, cache);
        } else if (clazz.equals(LockedTask.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insert(realm, (LockedTask) object, cache);
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insert(realm, (CategoryOpportunity) object, cache);
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            // StoreCoordinatesModel and StoreCoordinateModel differ by one letter but are distinct
            // models. Swapping their proxies would make both casts fail at run time, because each
            // proxy's insert takes its own model type.
            return com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, (StoreCoordinatesModel) object, cache);
        } else if (clazz.equals(StoreCoordinateModel.class)) {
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
            // RealmString and RealmDate are dispatched like every other model, through their own
            // proxies.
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
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, (ActivityPeriod) object, cache);
        } else {
            // Reached for any class not listed above, including a subclass of a listed model. The
            // exception is thrown rather than returned, so a caller never gets a row value back
            // for an unknown class. A new model class needs its own branch before it can be
            // inserted through this mediator.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
