/*
 * Declares Realm getter and setter pairs for a screen record, with three String fields, a list of
 * question objects and a list of child screens.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.rawdata.QuestionData;
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData;

public interface com_evnetra_neofrogmi_models_others_rawdata_ScreenDataRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<QuestionData> realmGet$questions();
    public void realmSet$questions(RealmList<QuestionData> value);
    /**
     * Nodes hold ScreenData itself, so screens can nest inside screens to any depth.
     */
    public RealmList<ScreenData> realmGet$nodes();
    public void realmSet$nodes(RealmList<ScreenData> value);
}
