package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Registers the model classes handled by the Realm module. The static set of
// model classes is filled once in a static initializer.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This field is assigned exactly once, in the static block below. Readers get the read-only
     * view, never the mutable set behind it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 64 classes below fill this set. With HashSet's default load factor of 0.75, a
        // capacity of 64 holds 48 entries before it rehashes, so these adds grow the table once,
        // to 128 buckets.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(64);
        // The order of these adds has no effect, since a HashSet keeps no insertion order. Adding
        // a class twice is silently ignored. The generic type only accepts classes that implement
        // RealmModel, so a wrong entry fails at compile time.
        modelClasses.add(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class);
        modelClasses.add(com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats.class);
        modelClasses.add(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class);
        modelClasses.add(com.evnetra.neofrogmi.v2.data.models.CloudEvent.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketStore.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.PriorityModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.TaskModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.LockedTask.class);
        modelClasses.add(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        modelClasses.add(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.stores.StoreCoordinateModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesStore.class);
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesProductAlert.class);
        modelClasses.add(com.evnetra.neofrogmi.models.sales.SalesCategory.class);
        modelClasses.add(com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.ScreenData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.QuestionData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.rawdata.ExecutionData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGProduct.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.cpg.CPGAvailability.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.UserSettingsModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.UserModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.RealmString.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.RealmDate.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.ModuleModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.CaldatoNumberModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.FilterKeyValue.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.CurrentSessionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.others.ApiKeyModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.checklist.JsonQuestion.class);
        modelClasses.add(com.evnetra.neofrogmi.models.checklist.JsonAnswers.class);
        modelClasses.add(com.evnetra.neofrogmi.models.StoreModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ScreenModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.Result.class);
        modelClasses.add(com.evnetra.neofrogmi.models.QuestionValidationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.QuestionModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.PropertyModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.NestedData.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ExecutionResult.class);
        modelClasses.add(com.evnetra.neofrogmi.models.CommunicationModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.AlternativeModel.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ActivityPeriodStoreCount.class);
        modelClasses.add(com.evnetra.neofrogmi.models.ActivityPeriod.class);
        // The set is wrapped only after every add is done. The JVM runs this block once, during
        // class initialization, so no thread can see the field before it is complete. The
        // unmodifiable view throws UnsupportedOperationException on any add or remove. The backing
        // set is reachable only through this local variable, so the contents cannot change after
        // this point.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
