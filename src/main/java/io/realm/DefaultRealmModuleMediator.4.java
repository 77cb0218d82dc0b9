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
 * Maps each model class to its proxy class. The classes it can copy are exactly those with a
 * branch in createDetachedCopy; any other class ends in an exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy matching the model's class and builds an unmanaged copy through it.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The argument is expected to be a managed proxy instance, whose class directly extends
        // the model class, so the superclass is the model class the branches test. A null argument
        // fails here with a NullPointerException. If the argument's own class is a model class,
        // its parent is tested instead, and that ends at the exception below unless the parent is
        // itself listed.
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching uses equals, not isAssignableFrom, so only a class whose direct parent is one
        // of the listed models is handled, and a deeper subclass falls through to the exception.
        // No two branches can match the same class, so their order does not matter. A model added
        // to the schema needs its own branch here that calls its own proxy, or copying it will
        // throw.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // The 0 is the starting depth given to the proxy, and maxDepth sets how deep into the
            // object graph the copy goes. The cache is passed on unchanged, and this method
            // neither reads nor writes it. Because clazz is a raw Class, cast returns Object, so
            // the result is cast to E without a check; that is why the method suppresses the
            // unchecked warning.
            return (E) clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createDetachedCopy((TicketTriggeredInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoutineStats.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createDetachedCopy((RoutineStats)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy((ActivityTreeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CloudEvent.class)) {
            return (E) clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createDetachedCopy((CloudEvent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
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
            return (E) clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createDetachedCopy((ActivityPeriod)realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not listed above. The helper builds the exception and it is
            // thrown here, so this method never returns null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
