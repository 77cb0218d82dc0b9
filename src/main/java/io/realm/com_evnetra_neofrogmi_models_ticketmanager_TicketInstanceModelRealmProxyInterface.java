/*
 * Declares realmGet$/realmSet$ accessor pairs for the fields of a ticket instance: identifiers,
 * timestamps, status, picture and comment text, store data and links to other models. An instance
 * can reference its definition, a single parent instance and a list of further instances of its
 * own type, so instances can nest to any depth. It also carries a TicketTriggeredInfo object and a
 * CountableMetadataModel.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.CountableMetadataModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel;
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * id is an int and uuid is a String. They are separate fields, so setting one leaves the other
     * unchanged.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public Date realmGet$finished_at();
    public void realmSet$finished_at(Date value);
    public String realmGet$creatorName();
    public void realmSet$creatorName(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public boolean realmGet$resolvable();
    public void realmSet$resolvable(boolean value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * definition_uuid is a String kept next to the linked definition object. The two accessors are
     * independent, so code that changes one has to keep the other consistent itself.
     */
    public String realmGet$definition_uuid();
    public void realmSet$definition_uuid(String value);
    public TicketDefinitionModel realmGet$definition();
    public void realmSet$definition(TicketDefinitionModel value);
    /**
     * ticketsInstances holds a RealmList of the same model type. parentTicketInstance holds a
     * single reference of that type.
     */
    public RealmList<TicketInstanceModel> realmGet$ticketsInstances();
    public void realmSet$ticketsInstances(RealmList<TicketInstanceModel> value);
    public TicketInstanceModel realmGet$parentTicketInstance();
    public void realmSet$parentTicketInstance(TicketInstanceModel value);
    public String realmGet$ticket_uuid();
    public void realmSet$ticket_uuid(String value);
    public int realmGet$ticketInstanceType();
    public void realmSet$ticketInstanceType(int value);
    public TicketTriggeredInfo realmGet$question_data();
    public void realmSet$question_data(TicketTriggeredInfo value);
    public String realmGet$ticketOriginType();
    public void realmSet$ticketOriginType(String value);
    public String realmGet$assignedStoreUuid();
    public void realmSet$assignedStoreUuid(String value);
    public String realmGet$headerStoreName();
    public void realmSet$headerStoreName(String value);
    public CountableMetadataModel realmGet$metadata();
    public void realmSet$metadata(CountableMetadataModel value);
    public String realmGet$userTicketResolver();
    public void realmSet$userTicketResolver(String value);
}
