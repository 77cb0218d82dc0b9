/*
 * Declares one getter and setter pair for each field of a ticket definition, using Realm's
 * realmGet$/realmSet$ naming so that reads and writes of those fields go through Realm. Each
 * setter takes exactly the type its getter returns, so changing a field's type means changing
 * both.
 */
package io.realm;

import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel;
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$definition_uuid();
    public void realmSet$definition_uuid(String value);
    public String realmGet$creatorUuid();
    public void realmSet$creatorUuid(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    /**
     * ticket_state and ticket_type are primitive ints, and active and image_required are primitive
     * booleans, so none of them can hold null, unlike the String and Date fields.
     */
    public int realmGet$ticket_state();
    public void realmSet$ticket_state(int value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$ticket_type();
    public void realmSet$ticket_type(int value);
    /**
     * accountable_area, store and priority return other model objects, so each of these values is
     * a link to another record rather than a plain field.
     */
    public AccountableAreaModel realmGet$accountable_area();
    public void realmSet$accountable_area(AccountableAreaModel value);
    public Date realmGet$dueDate();
    public void realmSet$dueDate(Date value);
    public StoreModel realmGet$store();
    public void realmSet$store(StoreModel value);
    public boolean realmGet$image_required();
    public void realmSet$image_required(boolean value);
    public PriorityModel realmGet$priority();
    public void realmSet$priority(PriorityModel value);
}
