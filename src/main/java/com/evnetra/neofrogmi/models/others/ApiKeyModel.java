/*
 * Persisted Realm record of one user's login credentials and context. It holds the access, refresh
 * and plain tokens, the last login time, the authority URL and a federated-login flag, along with
 * links to the user's current store, current question and user record. The user uuid is the
 * primary key, so saving again for the same uuid replaces that user's record rather than adding a
 * second one. CurrentSessionModel points at one of these to mark the active session.
 */
package com.evnetra.neofrogmi.models.others;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.StoreModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class ApiKeyModel extends RealmObject{
    /**
     * Realm rejects a null access token when the object is saved, so it must be set before insert
     * or copy.
     */
    @Required
    private String access_token;
    private StoreModel current_store;
    private QuestionModel current_question;
    /**
     * Stored as a raw int; this class gives its values no meaning.
     */
    private int environment;
    private Date last_login;
    private String refresh_token;
    private String token;
    /**
     * Package-private rather than private, unlike the other fields; it is still the primary key
     * that Realm uses to tell records apart.
     */
    @PrimaryKey
    String user_uuid;
    private UserModel users;
    private boolean authenticationIsFederated;
    private String authorityUrl;

    /**
     * Realm needs a public no-argument constructor to build instances when reading records.
     */
    public ApiKeyModel(){}

    public String getAccess_token() {
        return access_token;
    }

    public boolean getAuthenticationIsFederated() {
        return authenticationIsFederated;
    }

    public String getAuthorityUrl() {
        return authorityUrl;
    }

    public QuestionModel getCurrent_question() {
        return current_question;
    }

    public StoreModel getCurrent_store() {
        return current_store;
    }

    public int getEnvironment() {
        return environment;
    }

    public Date getLast_login() {
        return last_login;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public UserModel getUsers() {
        return users;
    }

    /**
     * On an object already managed by Realm, this and the other setters must run inside a write
     * transaction.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthenticationIsFederated(boolean authenticationIsFederated) {
        this.authenticationIsFederated = authenticationIsFederated;
    }

    public void setAuthorityUrl(String authorityUrl) {
        this.authorityUrl = authorityUrl;
    }

    public void setCurrent_question(QuestionModel current_question) {
        this.current_question = current_question;
    }

    public void setCurrent_store(StoreModel current_store) {
        this.current_store = current_store;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void setLast_login(Date last_login) {
        this.last_login = last_login;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUsers(UserModel users) {
        this.users = users;
    }
}
