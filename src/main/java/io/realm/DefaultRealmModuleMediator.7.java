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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

// Maps Realm model names and classes to their proxies: resolves a model name to its class
// and builds the map of expected object schema information for every model.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model's simple class name, as stored in the schema, to its Java class. The match
     * is exact and case-sensitive and never considers the package. Two models with the same simple
     * name in different packages therefore cannot both be listed here. Every name in this chain
     * must also appear as a key in getExpectedObjectSchemaInfoMap, or the two views of the schema
     * disagree.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base-class check runs before any comparison because each branch calls
        // className.equals on the argument. An unchecked null would fail at the first branch
        // instead.
        checkClassName(className);
        // Branch order does not affect the result because every name is distinct and the first
        // exact match returns. The order mirrors the put order in getExpectedObjectSchemaInfoMap,
        // which makes the two lists easy to compare when a model is added or removed.
        if (className.equals("TicketTriggeredInfo")) {
            return TicketTriggeredInfo.class;
        } else if (className.equals("RoutineStats")) {
            return RoutineStats.class;
        } else if (className.equals("ActivityTreeModel")) {
            return ActivityTreeModel.class;
        } else if (className.equals("CloudEvent")) {
            return CloudEvent.class;
        } else if (className.equals("WorkflowAlternativeModel")) {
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
            return AlternativeModel.class;
        } else if (className.equals("ActivityPeriodStoreCount")) {
            return ActivityPeriodStoreCount.class;
        } else if (className.equals("ActivityPeriod")) {
            return ActivityPeriod.class;
        }
        // Any name not listed above ends here, so the method never returns null. The exception
        // comes from the base class and is thrown rather than returned, so callers see a failure
        // for an unknown model.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema its proxy expects.
     * The keys are Class objects, so a class put twice would keep only the last schema. Each class
     * below appears once.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity is 64, the same as the number of puts below. It is only a sizing
        // hint, so a model added without changing it is still stored.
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
        map.put(ActivityTreeModel.class, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CloudEvent.class, com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkflowAlternativeModel.class, com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TemplateTagRelationModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TemplateModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagPathModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TagLevelModel.class, com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IncidentModel.class, com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.getExpectedObjectSchemaInfo());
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
        map.put(StoreCoordinatesModel.class, com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreCoordinateModel.class, com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.getExpectedObjectSchemaInfo());
        // The key and the proxy must name the same model. Pairing SalesStore.class with another
        // model's proxy would still compile, because every value has the same OsObjectSchemaInfo
        // type, but the schema would be recorded against the wrong class.
        map.put(SalesStore.class, com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesProductAlert.class, com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesCategory.class, com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionScheduleModel.class, com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionAnswerTrack.class, com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.getExpectedObjectSchemaInfo());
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
        // RealmString and RealmDate are registered as ordinary models alongside the others. Each
        // needs its own entry here and its own branch in getClazzImpl.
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
        map.put(ActivityPeriod.class, com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.getExpectedObjectSchemaInfo());
        // The map has exactly one entry per name handled in getClazzImpl, 64 in all. A model added
        // to one method and not the other breaks that one-to-one match.
        return map;
    }
}
