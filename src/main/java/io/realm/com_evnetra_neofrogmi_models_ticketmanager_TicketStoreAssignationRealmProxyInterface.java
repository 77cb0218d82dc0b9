/*
 * Declares realmGet$/realmSet$ accessor pairs for a ticket's store assignment, which holds the
 * store's uuid, name and code as plain Strings rather than a link to a store object.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketStoreAssignationRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$store_uuid();
    public void realmSet$store_uuid(String value);
    public String realmGet$store_name();
    public void realmSet$store_name(String value);
    public String realmGet$store_code();
    public void realmSet$store_code(String value);
}
