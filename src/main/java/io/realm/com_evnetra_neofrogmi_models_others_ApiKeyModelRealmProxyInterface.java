/*
 * Realm accessors for a session record holding credential Strings, links to a UserModel, the
 * current StoreModel and the current QuestionModel, plus login and environment values. Each field
 * has a getter and a matching setter.
 */
package io.realm;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.UserModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    /**
     * users, current_store and current_question are single-object links and may be null; the user
     * is also kept separately as the user_uuid String.
     */
    public UserModel realmGet$users();
    public void realmSet$users(UserModel value);
    public StoreModel realmGet$current_store();
    public void realmSet$current_store(StoreModel value);
    public QuestionModel realmGet$current_question();
    public void realmSet$current_question(QuestionModel value);
    public String realmGet$user_uuid();
    public void realmSet$user_uuid(String value);
    public String realmGet$authorityUrl();
    public void realmSet$authorityUrl(String value);
    /**
     * authenticationIsFederated is a primitive boolean, so it cannot be null.
     */
    public boolean realmGet$authenticationIsFederated();
    public void realmSet$authenticationIsFederated(boolean value);
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);
    public Date realmGet$last_login();
    public void realmSet$last_login(Date value);
    public int realmGet$environment();
    public void realmSet$environment(int value);
}
