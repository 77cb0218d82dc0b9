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
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Used when the contents of an unmanaged object are written into an embedded object held by a
     * managed parent. Every path through this method throws, so a caller never sees it return
     * normally. Each model class has its own branch. A class added to the model set needs a branch
     * here, or it reaches the final else and gets the missing-proxy error instead.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the known model classes is embedded, so every known class is rejected.
        Class clazz = managedObject.getClass().getSuperclass();

        // The class tested is the superclass of the managed object's runtime class, because a
        // managed instance is a generated proxy that extends the model class. Comparing
        // managedObject.getClass() itself would match none of these branches. equals is an exact
        // match, so a subclass of a listed model class does not match its parent's branch and
        // falls through to the final else. Because each class appears only once, the order of the
        // branches does not change the outcome.
        if (clazz.equals(TicketTriggeredInfo.class)) {
            // The string is the fully qualified name of the class tested in the same branch. The
            // two must be changed together when a model class is moved or renamed, or the error
            // will name a class other than the one that was passed.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo");
        } else if (clazz.equals(RoutineStats.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats");
        } else if (clazz.equals(ActivityTreeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel");
        } else if (clazz.equals(CloudEvent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.v2.data.models.CloudEvent");
        } else if (clazz.equals(WorkflowAlternativeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel");
        } else if (clazz.equals(TemplateTagRelationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel");
        } else if (clazz.equals(TemplateModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel");
        } else if (clazz.equals(TagPathModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel");
        } else if (clazz.equals(TagLevelModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel");
        } else if (clazz.equals(IncidentModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel");
        } else if (clazz.equals(TicketSyncModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel");
        } else if (clazz.equals(TicketStoreAssignation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation");
        } else if (clazz.equals(TicketStore.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketStore");
        } else if (clazz.equals(TicketModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketModel");
        } else if (clazz.equals(TicketInstanceModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel");
        } else if (clazz.equals(TicketDefinitionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel");
        } else if (clazz.equals(PriorityModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.PriorityModel");
        } else if (clazz.equals(AccountableAreaModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel");
        } else if (clazz.equals(TaskModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.TaskModel");
        } else if (clazz.equals(ProductOpportunity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity");
        } else if (clazz.equals(LockedTask.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.LockedTask");
        } else if (clazz.equals(CategoryOpportunity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity");
        } else if (clazz.equals(StoreCoordinatesModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel");
        } else if (clazz.equals(StoreCoordinateModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.stores.StoreCoordinateModel");
        } else if (clazz.equals(SalesStore.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesStore");
        } else if (clazz.equals(SalesProductAlert.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesProductAlert");
        } else if (clazz.equals(SalesCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.sales.SalesCategory");
        } else if (clazz.equals(QuestionScheduleModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel");
        } else if (clazz.equals(QuestionAnswerTrack.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack");
        } else if (clazz.equals(ScreenData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.ScreenData");
        } else if (clazz.equals(QuestionData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.QuestionData");
        } else if (clazz.equals(ExecutionData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.rawdata.ExecutionData");
        } else if (clazz.equals(DataIntegrationSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings");
        } else if (clazz.equals(DataIntegrationDisplayComponent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent");
        } else if (clazz.equals(DataIntegrationDataSet.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet");
        } else if (clazz.equals(CPGProduct.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGProduct");
        } else if (clazz.equals(CPGPlace.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGPlace");
        } else if (clazz.equals(CPGCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGCategory");
        } else if (clazz.equals(CPGAvailability.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.cpg.CPGAvailability");
        } else if (clazz.equals(UserSettingsModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.UserSettingsModel");
        } else if (clazz.equals(UserModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.UserModel");
        } else if (clazz.equals(StoreInfoDetailsModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel");
        } else if (clazz.equals(RealmString.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.RealmString");
        } else if (clazz.equals(RealmDate.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.RealmDate");
        } else if (clazz.equals(ModuleModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.ModuleModel");
        } else if (clazz.equals(CaldatoNumberModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CaldatoNumberModel");
        } else if (clazz.equals(FilterKeyValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.FilterKeyValue");
        } else if (clazz.equals(CurrentSessionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CurrentSessionModel");
        } else if (clazz.equals(CountableMetadataModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.CountableMetadataModel");
        } else if (clazz.equals(ApiKeyModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.others.ApiKeyModel");
        } else if (clazz.equals(JsonQuestion.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.checklist.JsonQuestion");
        } else if (clazz.equals(JsonAnswers.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.checklist.JsonAnswers");
        } else if (clazz.equals(StoreModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.StoreModel");
        } else if (clazz.equals(ScreenModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ScreenModel");
        } else if (clazz.equals(Result.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.Result");
        } else if (clazz.equals(QuestionValidationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.QuestionValidationModel");
        } else if (clazz.equals(QuestionModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.QuestionModel");
        } else if (clazz.equals(PropertyModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.PropertyModel");
        } else if (clazz.equals(NestedData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.NestedData");
        } else if (clazz.equals(ExecutionResult.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ExecutionResult");
        } else if (clazz.equals(CommunicationModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.CommunicationModel");
        } else if (clazz.equals(AlternativeModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.AlternativeModel");
        } else if (clazz.equals(ActivityPeriodStoreCount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ActivityPeriodStoreCount");
        } else if (clazz.equals(ActivityPeriod.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.evnetra.neofrogmi.models.ActivityPeriod");
        } else {
            // This branch is reached only for a class that none of the branches above lists. It
            // raises a different error from the known-but-not-embedded branches, so a caller can
            // tell a class outside this schema from a known class that is simply not embedded.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
