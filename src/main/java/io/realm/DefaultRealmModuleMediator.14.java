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

/**
 * Sends each registered model class to its generated proxy class. Any model class outside this
 * list is rejected with the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // The model class of the first element selects the proxy that handles the whole collection.
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        Iterator<? extends RealmModel> it = collection.iterator();
        // One map is passed to every proxy call in this method, for the first element and for the
        // rest alike, so all of those calls share a single cache keyed by model object. Its
        // capacity is sized to the number of elements in the collection.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(collection.size());
        // An empty collection writes nothing and returns normally. No class lookup is made, so an
        // empty collection never raises the missing-proxy exception.
        if (it.hasNext()) {
            // Taking the first element here moves the iterator forward, so it now points at the
            // second element. The loop-free call further down depends on that position.
            RealmModel next = it.next();
            // Managed objects are instances of generated classes that implement RealmObjectProxy
            // and extend the model class, so the superclass is taken to recover the model class
            // itself. Without this step a managed first element would match none of the branches
            // below and would fall through to the missing-proxy exception. A null first element
            // fails here with a NullPointerException, because the instanceof test is false for
            // null and getClass() is then called on it. That happens before anything is written.
            Class cls = next instanceof RealmObjectProxy ? next.getClass().getSuperclass() : next.getClass();
            // Classes are compared with equals, not instanceof, so only an exact model class or a
            // recovered proxy superclass can match. A plain subclass of a model class matches no
            // branch and ends in the missing-proxy exception. Every branch tests a different
            // class, so the order of the branches changes only how many comparisons are made,
            // never which proxy is chosen. A new model class needs a branch here and a matching
            // branch in the second chain below.
            if (cls.equals(TicketTriggeredInfo.class)) {
                // The cast cannot fail: cls either equals this class exactly or is the superclass
                // of a proxy instance of it.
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
                com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, (ActivityPeriod) next, hashMap);
            } else {
                // An unlisted class throws before anything from the collection has been written.
                throw RealmProxyMediator.getMissingProxyClassException(cls);
            }
            // All elements after the first go to the same proxy in one call, which takes the
            // iterator itself. The iterator is already past the first element, so the first
            // element is not written a second time. Nothing in this method checks that the later
            // elements share the first element's class. A mixed collection is therefore handed
            // whole to the first element's proxy.
            if (it.hasNext()) {
                // This chain repeats the first one branch for branch, and its branches must keep
                // the same class-to-proxy pairing. It is skipped entirely when the collection
                // holds a single element.
                if (cls.equals(TicketTriggeredInfo.class)) {
                    // The proxy receives the iterator rather than a single object and consumes the
                    // remaining elements from it.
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
                    com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.insertOrUpdate(realm, it, hashMap);
                } else {
                    // This branch can be reached only when the two chains disagree. If a class
                    // were listed in the first chain but not in this one, its first element would
                    // already have been written before this exception is thrown. Both chains must
                    // therefore name exactly the same classes.
                    throw RealmProxyMediator.getMissingProxyClassException(cls);
                }
            }
        }
    }

    /**
     * Always returns true. The result does not depend on any model class or on the Realm passed to
     * other methods.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public boolean transformerApplied() {
        return true;
    }
}
