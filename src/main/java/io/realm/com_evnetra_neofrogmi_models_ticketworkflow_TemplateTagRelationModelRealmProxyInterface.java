/*
 * Declares the Realm accessor pairs for a stored relation between a template id and its tags, with
 * all three fields held as Strings.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$templateId();
    public void realmSet$templateId(String value);
    public String realmGet$tags();
    public void realmSet$tags(String value);
}
