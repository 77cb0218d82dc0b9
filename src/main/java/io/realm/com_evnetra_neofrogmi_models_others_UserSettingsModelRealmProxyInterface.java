/*
 * Declares one get/set pair for each of the three stored settings, matching the accessors that the
 * proxy class overrides; workflow_starting_point is the only String among them.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxyInterface {
    public boolean realmGet$must_confirm_execution_upload();
    public void realmSet$must_confirm_execution_upload(boolean value);
    public boolean realmGet$receive_confirmation_mail();
    public void realmSet$receive_confirmation_mail(boolean value);
    public String realmGet$workflow_starting_point();
    public void realmSet$workflow_starting_point(String value);
}
