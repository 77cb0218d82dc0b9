/*
 * Declares realmGet$/realmSet$ accessor pairs for a ticket store. Its uuid, name and full address
 * are Strings and its source is an int, while zone and brand are both NestedData references rather
 * than text.
 */
package io.realm;

import com.evnetra.neofrogmi.models.NestedData;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketStoreRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public NestedData realmGet$zone();
    public void realmSet$zone(NestedData value);
    public String realmGet$address_full();
    public void realmSet$address_full(String value);
    public NestedData realmGet$brand();
    public void realmSet$brand(NestedData value);
    public int realmGet$source();
    public void realmSet$source(int value);
}
