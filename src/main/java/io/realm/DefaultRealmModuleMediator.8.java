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
import java.util.Set;

/**
 * Mediator for the default Realm module. It reports the model classes in the module, the name each
 * one is known by, and which of them have a primary key. All answers come from static data and the
 * class argument; the object keeps no per-instance state.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this module covers. getSimpleClassNameImpl has a branch for each
     * one, and a class in this set without a branch there would throw when its name is looked up.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared static set itself, so every call yields the same instance. A class
        // added here also needs a name branch below to be usable.
        return MODEL_CLASSES;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the equality chain, so a class rejected by the shared check never reaches
        // the branches below.
        RealmProxyMediator.checkClass(clazz);
        // Each branch compares with equals, so only the exact model class matches and a subclass
        // falls through to the exception at the end. No two branches can match the same argument,
        // so reordering them changes only how many comparisons run before a hit, never the answer.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // Each returned name is a fixed literal, not read from the class at run time. Renaming
            // a model class leaves its name here unchanged until the literal is edited too.
            return "TicketTriggeredInfo";
        } else if (clazz.equals(RoutineStats.class)) {
            return "RoutineStats";
        } else if (clazz.equals(ActivityTreeModel.class)) {
            return "ActivityTreeModel";
        } else if (clazz.equals(CloudEvent.class)) {
            return "CloudEvent";
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            return "WorkflowAlternativeModel";
        } else if (clazz.equals(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class)) {
            return "TemplateTagRelationModel";
        } else if (clazz.equals(TemplateModel.class)) {
            return "TemplateModel";
        } else if (clazz.equals(TagPathModel.class)) {
            return "TagPathModel";
        } else if (clazz.equals(TagLevelModel.class)) {
            return "TagLevelModel";
        } else if (clazz.equals(IncidentModel.class)) {
            return "IncidentModel";
        } else if (clazz.equals(TicketSyncModel.class)) {
            return "TicketSyncModel";
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            return "TicketStoreAssignation";
        } else if (clazz.equals(TicketStore.class)) {
            return "TicketStore";
        } else if (clazz.equals(TicketModel.class)) {
            return "TicketModel";
        } else if (clazz.equals(TicketInstanceModel.class)) {
            return "TicketInstanceModel";
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            return "TicketDefinitionModel";
        } else if (clazz.equals(PriorityModel.class)) {
            return "PriorityModel";
        } else if (clazz.equals(AccountableAreaModel.class)) {
            return "AccountableAreaModel";
        } else if (clazz.equals(TaskModel.class)) {
            return "TaskModel";
        } else if (clazz.equals(ProductOpportunity.class)) {
            return "ProductOpportunity";
        } else if (clazz.equals(LockedTask.class)) {
            return "LockedTask";
        } else if (clazz.equals(CategoryOpportunity.class)) {
            return "CategoryOpportunity";
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            return "StoreCoordinatesModel";
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            return "StoreCoordinateModel";
        } else if (clazz.equals(SalesStore.class)) {
            return "SalesStore";
        } else if (clazz.equals(SalesProductAlert.class)) {
            return "SalesProductAlert";
        } else if (clazz.equals(SalesCategory.class)) {
            return "SalesCategory";
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            return "QuestionScheduleModel";
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            return "QuestionAnswerTrack";
        } else if (clazz.equals(ScreenData.class)) {
            return "ScreenData";
        } else if (clazz.equals(QuestionData.class)) {
            return "QuestionData";
        } else if (clazz.equals(ExecutionData.class)) {
            return "ExecutionData";
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            return "DataIntegrationSettings";
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            return "DataIntegrationDisplayComponent";
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            return "DataIntegrationDataSet";
        } else if (clazz.equals(CPGProduct.class)) {
            return "CPGProduct";
        } else if (clazz.equals(CPGPlace.class)) {
            return "CPGPlace";
        } else if (clazz.equals(CPGCategory.class)) {
            return "CPGCategory";
        } else if (clazz.equals(CPGAvailability.class)) {
            return "CPGAvailability";
        } else if (clazz.equals(UserSettingsModel.class)) {
            return "UserSettingsModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            return "StoreInfoDetailsModel";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmDate.class)) {
            return "RealmDate";
        } else if (clazz.equals(ModuleModel.class)) {
            return "ModuleModel";
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            return "CaldatoNumberModel";
        } else if (clazz.equals(FilterKeyValue.class)) {
            return "FilterKeyValue";
        } else if (clazz.equals(CurrentSessionModel.class)) {
            return "CurrentSessionModel";
        } else if (clazz.equals(CountableMetadataModel.class)) {
            return "CountableMetadataModel";
        } else if (clazz.equals(ApiKeyModel.class)) {
            return "ApiKeyModel";
        } else if (clazz.equals(JsonQuestion.class)) {
            return "JsonQuestion";
        } else if (clazz.equals(JsonAnswers.class)) {
            return "JsonAnswers";
        } else if (clazz.equals(StoreModel.class)) {
            return "StoreModel";
        } else if (clazz.equals(ScreenModel.class)) {
            return "ScreenModel";
        } else if (clazz.equals(Result.class)) {
            return "Result";
        } else if (clazz.equals(QuestionValidationModel.class)) {
            return "QuestionValidationModel";
        } else if (clazz.equals(QuestionModel.class)) {
            return "QuestionModel";
        } else if (clazz.equals(PropertyModel.class)) {
            return "PropertyModel";
        } else if (clazz.equals(NestedData.class)) {
            return "NestedData";
        } else if (clazz.equals(ExecutionResult.class)) {
            return "ExecutionResult";
        } else if (clazz.equals(CommunicationModel.class)) {
            return "CommunicationModel";
        } else if (clazz.equals(AlternativeModel.class)) {
            return "AlternativeModel";
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            return "ActivityPeriodStoreCount";
        } else if (clazz.equals(ActivityPeriod.class)) {
            return "ActivityPeriod";
        } else {
            // Reached for any class without a branch above. A model added to the module needs its
            // own branch here, or asking for its name throws.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers by class membership alone and never throws, even for a class that
     * getSimpleClassNameImpl would reject.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses isAssignableFrom, not the exact equals in getSimpleClassNameImpl, so a subclass of
        // a listed model also counts as having a primary key. Any class not named here gets false
        // rather than an exception, including a class outside this module. TicketTriggeredInfo,
        // IncidentModel, QuestionAnswerTrack, StoreCoordinateModel, UserModel, RealmString,
        // ScreenModel, QuestionModel and several others are left out, so they report no primary
        // key. The first matching term ends the check, so the order of the terms never changes the
        // result.
        return RoutineStats.class.isAssignableFrom(clazz)
                || ActivityTreeModel.class.isAssignableFrom(clazz)
                || CloudEvent.class.isAssignableFrom(clazz)
                || WorkflowAlternativeModel.class.isAssignableFrom(clazz)
                || com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class.isAssignableFrom(clazz)
                || TemplateModel.class.isAssignableFrom(clazz)
                || TagPathModel.class.isAssignableFrom(clazz)
                || TagLevelModel.class.isAssignableFrom(clazz)
                || TicketSyncModel.class.isAssignableFrom(clazz)
                || TicketStoreAssignation.class.isAssignableFrom(clazz)
                || TicketStore.class.isAssignableFrom(clazz)
                || TicketModel.class.isAssignableFrom(clazz)
                || TicketInstanceModel.class.isAssignableFrom(clazz)
                || TicketDefinitionModel.class.isAssignableFrom(clazz)
                || PriorityModel.class.isAssignableFrom(clazz)
                || AccountableAreaModel.class.isAssignableFrom(clazz)
                || TaskModel.class.isAssignableFrom(clazz)
                || ProductOpportunity.class.isAssignableFrom(clazz)
                || LockedTask.class.isAssignableFrom(clazz)
                || CategoryOpportunity.class.isAssignableFrom(clazz)
                || SalesStore.class.isAssignableFrom(clazz)
                || SalesProductAlert.class.isAssignableFrom(clazz)
                || SalesCategory.class.isAssignableFrom(clazz)
                || QuestionScheduleModel.class.isAssignableFrom(clazz)
                || ScreenData.class.isAssignableFrom(clazz)
                || QuestionData.class.isAssignableFrom(clazz)
                || ExecutionData.class.isAssignableFrom(clazz)
                || DataIntegrationSettings.class.isAssignableFrom(clazz)
                || DataIntegrationDisplayComponent.class.isAssignableFrom(clazz)
                || DataIntegrationDataSet.class.isAssignableFrom(clazz)
                || CPGProduct.class.isAssignableFrom(clazz)
                || CPGPlace.class.isAssignableFrom(clazz)
                || CPGCategory.class.isAssignableFrom(clazz)
                || CPGAvailability.class.isAssignableFrom(clazz)
                || CaldatoNumberModel.class.isAssignableFrom(clazz)
                || ApiKeyModel.class.isAssignableFrom(clazz)
                || JsonQuestion.class.isAssignableFrom(clazz)
                || JsonAnswers.class.isAssignableFrom(clazz)
                || StoreModel.class.isAssignableFrom(clazz)
                || Result.class.isAssignableFrom(clazz)
                || NestedData.class.isAssignableFrom(clazz)
                || ExecutionResult.class.isAssignableFrom(clazz)
                || CommunicationModel.class.isAssignableFrom(clazz)
                || ActivityPeriod.class.isAssignableFrom(clazz);
    }

}
