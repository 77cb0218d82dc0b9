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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects each model class in this schema to its proxy, so callers can create objects from a
 * Class value without naming proxy types. Exactly 64 model classes are handled, one branch each.
 * Any other class falls through to the exception at the end of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of type clazz from json in the given realm and returns the
     * result. The json and the update flag are passed unchanged to the proxy of the matching
     * class. That proxy decides which keys are read, how an existing row is treated and what
     * happens when a key is absent. A JSONException raised while parsing is not caught here and
     * reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(
        Class<E> clazz,
        Realm realm,
        JSONObject json,
        boolean update
    ) throws JSONException {
        // Checks the class argument before any branch uses it, because every comparison below
        // calls equals on it.
        RealmProxyMediator.checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass, or a
        // proxy class taken from getClass() on a managed object, matches no branch and ends in the
        // exception. Only one class can be equal, so branch order never changes which branch runs.
        // Order only sets how many comparisons come before a hit: ActivityPeriod is the 64th
        // branch and is reached after 63 failed comparisons.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of clazz. A branch
            // wired to the wrong proxy therefore fails here with ClassCastException instead of
            // handing a mistyped object to the caller.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoutineStats.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CloudEvent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException builds the exception and returns it, and this throw
            // raises it. Throwing on this path also gives the method a way to end without a final
            // return statement.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
