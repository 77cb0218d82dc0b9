/*
 * Realm record that holds the active session as a link to one ApiKeyModel. It stores no
 * credentials of its own.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;

public class CurrentSessionModel extends RealmObject {
    private ApiKeyModel current_apikey;

    public CurrentSessionModel(){}

    public ApiKeyModel getCurrent_apikey() {
        return current_apikey;
    }

    public void setCurrent_apikey(ApiKeyModel current_apikey) {
        this.current_apikey = current_apikey;
    }
}
