/*
 * Realm accessors for a screen record that can form a graph of screens. questions holds
 * QuestionModel objects, nodes and screens hold further ScreenModel objects, and parent_node has
 * only a getter. Apart from parent_node, each field has a getter and a matching setter.
 */
package io.realm;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ScreenModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ScreenModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$creator_uuid();
    public void realmSet$creator_uuid(String value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$node_id();
    public void realmSet$node_id(String value);
    /**
     * maximum and minimum are primitive ints, with no check here that minimum stays at or below
     * maximum.
     */
    public int realmGet$maximum();
    public void realmSet$maximum(int value);
    public int realmGet$minimum();
    public void realmSet$minimum(int value);
    public String realmGet$additional_info();
    public void realmSet$additional_info(String value);
    public boolean realmGet$fork_skipped();
    public void realmSet$fork_skipped(boolean value);
    public boolean realmGet$was_showed();
    public void realmSet$was_showed(boolean value);
    public boolean realmGet$finished();
    public void realmSet$finished(boolean value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
    public RealmList<QuestionModel> realmGet$questions();
    public void realmSet$questions(RealmList<QuestionModel> value);
    public String realmGet$final_question();
    public void realmSet$final_question(String value);
    public String realmGet$initial_question();
    public void realmSet$initial_question(String value);
    public RealmList<ScreenModel> realmGet$nodes();
    public void realmSet$nodes(RealmList<ScreenModel> value);
    public RealmList<ScreenModel> realmGet$screens();
    public void realmSet$screens(RealmList<ScreenModel> value);
    /**
     * parent_node is a RealmResults with no setter. In Realm such a field is a backlink computed
     * from the ScreenModel objects that link to this one, so it cannot be assigned.
     */
    public RealmResults<ScreenModel> realmGet$parent_node();
}
