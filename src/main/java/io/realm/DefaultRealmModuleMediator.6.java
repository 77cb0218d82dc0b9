package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Module mediator for these model classes. Each model needs its own branch that hands it to its
 * generated proxy; a model added to the module without a branch fails at runtime rather than at
 * compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds one managed object of the requested model from the JSON that reader is positioned on,
     * delegating all parsing to that model's proxy. An IOException from the reader propagates
     * unchanged, and no branch catches or retries it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws java.io.IOException {
        // Runs before the chain. Every branch calls clazz.equals, so a null clazz could not reach
        // any proxy without failing on the first comparison.
        checkClass(clazz);

        // Matching uses exact class equality, not assignability. A subclass of a listed model, or
        // a proxy class passed in directly, matches no branch and ends in the exception at the
        // bottom. Each proxy name is the model's full name with dots turned into underscores plus
        // "RealmProxy"; a model a.b.Foo maps to a_b_FooRealmProxy.
        if (clazz.equals(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class)) {
            // clazz.cast turns the proxy's result into E and checks it at runtime. A proxy result
            // that is not an instance of clazz would throw ClassCastException here instead of
            // leaking a wrongly typed object to the caller.
            return clazz.cast(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.v2.data.models.CloudEvent.class)) {
            return clazz.cast(com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagPathModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_TagLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketStore.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.PriorityModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.TaskModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.LockedTask.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.stores.StoreCoordinateModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_stores_StoreCoordinateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesStore.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesProductAlert.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.sales.SalesCategory.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ScreenData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.QuestionData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.rawdata.ExecutionData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGProduct.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.cpg.CPGAvailability.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.UserSettingsModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.UserModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmString.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.RealmDate.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_RealmDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.ModuleModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CaldatoNumberModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.FilterKeyValue.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_FilterKeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CurrentSessionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.others.ApiKeyModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonQuestion.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.checklist.JsonAnswers.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.StoreModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ScreenModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ScreenModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.Result.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.QuestionValidationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.QuestionModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.PropertyModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.NestedData.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_NestedDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ExecutionResult.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ExecutionResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.CommunicationModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_CommunicationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.AlternativeModel.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriodStoreCount.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ActivityPeriod.class)) {
            return clazz.cast(com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The exception is built by the base mediator and thrown here. Callers therefore see
            // the same failure type for every unlisted class, never a null result.
            throw getMissingProxyClassException(clazz);
        }
    }

}
