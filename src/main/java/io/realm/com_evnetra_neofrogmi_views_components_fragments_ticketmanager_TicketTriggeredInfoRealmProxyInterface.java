/*
 * Declares the Realm accessor pairs for the stored details behind a triggered ticket, which are
 * mostly text fields plus an int accomplishment value.
 */
package io.realm;

public interface com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxyInterface {
    public String realmGet$activityName();
    public void realmSet$activityName(String value);
    public String realmGet$question_text();
    public void realmSet$question_text(String value);
    public String realmGet$answer_text();
    public void realmSet$answer_text(String value);
    /**
     * Images are held in a single String field whose format this interface does not fix.
     */
    public String realmGet$question_images();
    public void realmSet$question_images(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * accomplishment is a plain int with no range enforced here.
     */
    public int realmGet$accomplishment();
    public void realmSet$accomplishment(int value);
    public String realmGet$closed_by();
    public void realmSet$closed_by(String value);
}
