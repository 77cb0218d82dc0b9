/*
 * Declares the getter and setter for the current_apikey link that the proxy class implements.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.ApiKeyModel;

public interface com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxyInterface {
    public ApiKeyModel realmGet$current_apikey();
    public void realmSet$current_apikey(ApiKeyModel value);
}
