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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

// Tells whether a model class is embedded, and creates the matching proxy for a requested model class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports, for each model class this mediator knows, whether it is stored as an embedded
     * object. Every listed class answers false, so none of them is embedded. A class that is not
     * listed throws instead of defaulting to false. Adding a model class needs a branch here as
     * well as in newInstance, with the same class in both.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals is an identity check, so only the exact model class matches; subclasses and
        // proxy classes do not. A null class fails right here with NullPointerException, before
        // any branch is tried.
        if (clazz.equals(TicketTriggeredInfo.class)) {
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
            return false;
        } else {
            // An unknown class is treated as a configuration error, not as a non-embedded class.
            // Returning false here would hide a model that has no generated proxy.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxy object for a model class over an existing row. The realm, row, column info,
     * default-value flag and excluded field names are not passed to the proxy constructor. They go
     * through the shared object context, so the context must be filled before the proxy is created
     * and emptied afterwards. The class list here has to match the one in isEmbedded. A class
     * present in one method but not the other works for one call and throws for the other.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused in both the try and the finally block. The
        // same instance that was filled is the one that gets cleared, even if an exception
        // escapes.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This has to come before any proxy constructor runs, because the new proxy takes its
            // realm, row and column info from this context. If it were moved after the branches,
            // the proxy would see whatever the context last held. The cast to BaseRealm throws
            // ClassCastException for any other object, but the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is validated after the context is set. If this check throws, the finally
            // block still clears the values just stored, so a failed call leaves nothing behind
            // for the next one.
            RealmProxyMediator.checkClass(clazz);
            // Matching uses Class.equals, so only the exact model class is accepted. A subclass or
            // a proxy class passed in here falls through to the exception at the end. Because each
            // class appears in exactly one branch, the order of the branches does not change the
            // result.
            if (clazz.equals(TicketTriggeredInfo.class)) {
                // clazz.cast checks at run time that the proxy really is a subtype of the
                // requested class. A proxy paired with the wrong branch would fail here with
                // ClassCastException instead of returning an object of the wrong type.
                return clazz.cast(new com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy());
            } else if (clazz.equals(RoutineStats.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy());
            } else if (clazz.equals(ActivityTreeModel.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy());
            } else if (clazz.equals(CloudEvent.class)) {
                return clazz.cast(new com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy());
            } else if (clazz.equals(WorkflowAlternativeModel.class)) {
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
                return clazz.cast(new com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy());
            } else {
                // A class with no branch here is rejected with the mediator's missing-proxy
                // exception rather than returning null. Callers therefore never receive a null
                // object from this method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on success and on every exception path, including the missing-class exception
            // above. Without it, a later object creation on the same context could pick up a stale
            // realm or row from this call.
            objectContext.clear();
        }
    }
}
