package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Registers this mediator as a Realm module. Its schema is exactly the set of model classes
 * handled by the branches below. A model class without a branch here cannot be opened through this
 * module, even if it is a RealmModel.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class by passing schemaInfo, unchanged, to that
     * class's proxy. Matching uses Class.equals, which is identity for classes. Only the exact
     * model class matches: a subclass of a listed model, or any other class object, finds no
     * branch and ends at the final throw. Each listed class matches exactly one branch, so the
     * order of the checks does not change the result, only how many comparisons run before the
     * match.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so an argument that checkClass rejects never reaches the
        // branches or the missing-proxy exception below.
        checkClass(clazz);

        // Each proxy's name is the model's fully qualified name with every dot replaced by an
        // underscore, followed by RealmProxy. For example, models.routines.QuestionScheduleModel
        // maps to models_routinemanager... no: models.routinemanager.QuestionScheduleModel maps to
        // ..._models_routinemanager_QuestionScheduleModelRealmProxy. A model renamed or moved to
        // another package needs both its branch and its proxy reference changed together.
        if (clazz.equals(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class)) {
            return com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class)) {
            return com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Models under the v2 packages sit in the same chain as the older packages. A v2 class and
        // an older class with the same simple name would still be distinct keys, because the
        // comparison is on the whole class.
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
            return com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class)) {
            return com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createColumnInfo(schemaInfo);
        }
        // TicketStore and TicketStoreAssignation are separate models with separate branches. A
        // shared name prefix gives no match, because only the exact class is compared.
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
            return com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createColumnInfo(schemaInfo);
        }
        // StoreCoordinatesModel and StoreCoordinateModel differ by one letter but are separate
        // models, each with its own proxy. Swapping the two proxy references would return column
        // info for the wrong table without any error at this point.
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
        // RealmString and RealmDate are ordinary entries in this map. They need their own branches
        // like any other model for their column info to be found.
        if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmString.class)) {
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
            return com_evnetra_neofrogmi_models_StoreModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.evnetra.neofrogmi.models.ScreenModel.class)) {
            return com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Result and ExecutionResult are distinct classes. Each resolves only through its own
        // equality check, regardless of which one is tested first.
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
            return com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched. getMissingProxyClassException returns the exception
        // and this line throws it, so the method never returns null. Adding a model class to the
        // module without adding a branch here makes every column-info lookup for it end at this
        // line.
        throw getMissingProxyClassException(clazz);
    }
}
