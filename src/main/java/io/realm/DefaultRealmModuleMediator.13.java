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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Mediator for the default Realm module. It maps each model class listed in the imports to its
 * generated proxy class and forwards work to that proxy. Every model in the module needs a branch
 * in each dispatch chain below. A model left out of a chain still compiles, and instead reaches
 * the exception branch at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        // One iterator serves both steps. The first element is taken from it below, so the bulk
        // call later resumes at the second element. A fresh iterator there would write the first
        // element twice.
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // One map is handed to every proxy call in this method, so whatever the single-object call
        // records is still present when the bulk call runs. Its initial capacity is the collection
        // size, e.g. 50 elements give new HashMap(50). That only sets a starting table size and
        // does not limit how many entries may be added.
        Map<RealmModel, Long> cache = new HashMap(collection.size());
        // With no elements the method returns without touching the Realm.
        if (iterator.hasNext()) {
            RealmModel next = (RealmModel) iterator.next();
            // A managed object is an instance of a generated proxy that subclasses the model, so
            // its superclass is the model class. An unmanaged object is the model class itself. A
            // null first element is never an instance of RealmObjectProxy, so getClass() then
            // throws NullPointerException. A subclass of a model that is not a proxy keeps its own
            // class and falls through to the exception below.
            Class superclass = next instanceof RealmObjectProxy ? next.getClass().getSuperclass() : next.getClass();
            // The chain compares with equals, so it matches the exact class only, never a subtype.
            // Each model appears once, so the order of the branches does not change which one is
            // taken.
            if (superclass.equals(TicketTriggeredInfo.class)) {
                // The first element is written on its own through the single-object insert, with
                // the cache created above.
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
                com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, (TaskModel) next, cache);
            } else if (superclass.equals(ProductOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, (ProductOpportunity) next, cache);
            } else if (superclass.equals(LockedTask.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.insert(realm, (LockedTask) next, cache);
            } else if (superclass.equals(CategoryOpportunity.class)) {
                com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.insert(realm, (CategoryOpportunity) next, cache);
            } else if (superclass.equals(StoreCoordinatesModel.class)) {
                // StoreCoordinatesModel and StoreCoordinateModel are separate classes with
                // separate proxies. With exact matching, neither can take the other's branch.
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
                com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, (ActivityPeriod) next, cache);
            } else {
                // Reached when the class has no branch above. Nothing has been written at this
                // point, because no proxy has been called yet.
                throw RealmProxyMediator.getMissingProxyClassException(superclass);
            }
            // The bulk step runs only when a second element exists. A one-element collection ends
            // after the single insert.
            if (iterator.hasNext()) {
                // Dispatch reuses the class found for the first element and is not recomputed per
                // element. This chain must list the same models as the one above, in any order, so
                // adding or removing a model means editing both chains.
                if (superclass.equals(TicketTriggeredInfo.class)) {
                    // The bulk insert takes the shared iterator and cache and continues from where
                    // the first step stopped.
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
                    com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insert(realm, iterator, cache);
                } else {
                    // A class missing from the first chain has already thrown there. So this is
                    // reachable only when a class matched the first chain but has no branch in
                    // this one. In that case the first element has already been written before the
                    // exception. Keeping the two chains in step prevents this.
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
            }
        }
    }

}
