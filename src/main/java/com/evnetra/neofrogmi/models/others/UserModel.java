/*
 * Persists one user's profile as a Realm row: identity, company, locale and time zone fields,
 * lists of ModuleModel and CaldatoNumberModel children, a linked UserSettingsModel, and several
 * dates, flags and selected store identifiers. Plain getters and setters read and write the stored
 * fields. Boolean flags are exposed in both get and is forms that return the same value. The query
 * methods at the end derive answers from the stored children: module enablement from the modules
 * list, a single assigned store from the caldato numbers, and the workflow start from the
 * settings.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

import javax.annotation.Nullable;

@RealmClass
public class UserModel extends RealmObject {

    @Required
    private String reg_id;
    @Required
    private String email;
    @Required
    private String username;
    @Required
    private String password;
    @Required
    private String name;
    private String last_name;
    private String numbers_scope;
    @Required
    private String uuid;
    @Required
    private String company_uuid;
    @Required
    private String company_slug;
    @Required
    private String company_name;
    private String locale;
    private String timezone;
    private String time_zone_offset;
    @Required
    private String language;
    /**
     * Child list owned by this row; the module queries below iterate it in stored order and stop
     * at the first entry with a matching name.
     */
    private RealmList<ModuleModel> modules;
    private boolean allow_store_creation;
    /**
     * Read by userHasOnlyOneAssignedStore, which returns at the first entry that meets its keyword
     * and value test.
     */
    private RealmList<CaldatoNumberModel> caldato_numbers;
    @Required
    private String caldato_server_last_version;
    private boolean caldato_server_priority;
    private boolean caldato_server_require_update;
    private String picture_name;
    private Date last_picture_name_date;
    /**
     * Linked settings row; read it through getSettings, which hides a link that is null or no
     * longer valid.
     */
    private UserSettingsModel settings;
    private String selectedStoreUuid;
    private String selectedSalesStoreUuid;
    private boolean userCanCreateTickets;
    private Date last_login_date;
    private Date last_activity_download_date;
    private Date last_store_index_date;
    private float store_index;
    /**
     * Written by setUserPickedStore and read only through userHasAlreadyPickedAStore, which has no
     * get or is name.
     */
    private boolean userPickedStore;
    private boolean old_data_migrated;
    private boolean has_activities_assigned;

    /**
     * Values for comparison with UserSettingsModel's workflow starting point; in this class only
     * the store value is checked, by startingPointIsFromStore.
     */
    @Ignore
    public final static String WORKFLOW_STARTING_POINT_ACTIVITY = "WORKFLOW_STARTING_POINT_ACTIVITY";
    @Ignore
    public final static String WORKFLOW_STARTING_POINT_STORE = "WORKFLOW_STARTING_POINT_STORE";

    /**
     * Realm creates instances through this public no-argument constructor, so it must stay.
     */
    public UserModel() {
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_slug() {
        return company_slug;
    }

    public String getCompany_uuid() {
        return company_uuid;
    }

    public String getEmail() {
        return email;
    }

    public RealmList<CaldatoNumberModel> getCaldato_numbers() {
        return caldato_numbers;
    }

    public String getCaldato_server_last_version() {
        return caldato_server_last_version;
    }

    public String getLanguage() {
        return language;
    }

    public Date getLast_activity_download_date() {
        return last_activity_download_date;
    }

    public Date getLast_login_date() {
        return last_login_date;
    }

    public String getLast_name() {
        return last_name;
    }

    public Date getLast_picture_name_date() {
        return last_picture_name_date;
    }

    public Date getLast_store_index_date() {
        return last_store_index_date;
    }

    public String getLocale() {
        return locale;
    }

    public RealmList<ModuleModel> getModules() {
        return modules;
    }

    public String getName() {
        return name;
    }

    public String getNumbers_scope() {
        return numbers_scope;
    }

    public String getPassword() {
        return password;
    }

    public String getPicture_name() {
        return picture_name;
    }

    public String getReg_id() {
        return reg_id;
    }

    public String getSelectedSalesStoreUuid() {
        return selectedSalesStoreUuid;
    }

    public String getSelectedStoreUuid() {
        return selectedStoreUuid;
    }

    /**
     * Returns the linked settings only when the link is present and isValid is true. Realm reports
     * a deleted object, or one from a closed realm, as invalid, so callers get null instead of an
     * object whose reads would throw.
     */
    @Nullable
    public UserSettingsModel getSettings() {
        if (settings != null && settings.isValid()) {
            return settings;
        } else {
            return null;
        }
    }

    public float getStore_index() {
        return store_index;
    }

    public String getTime_zone_offset() {
        return time_zone_offset;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Same value as isAllow_store_creation; every get and is pair in this class reads one field,
     * so both forms always agree.
     */
    public boolean getAllow_store_creation() {
        return isAllow_store_creation();
    }

    public boolean isAllow_store_creation() {
        return allow_store_creation;
    }

    public boolean getCaldato_server_priority() {
        return isCaldato_server_priority();
    }

    public boolean isCaldato_server_priority() {
        return caldato_server_priority;
    }

    public boolean isCaldato_server_require_update() {
        return caldato_server_require_update;
    }

    public boolean isHas_activities_assigned() {
        return has_activities_assigned;
    }

    public boolean isOld_data_migrated() {
        return old_data_migrated;
    }

    public boolean getUserCanCreateTickets() {
        return isUserCanCreateTickets();
    }

    public boolean isUserCanCreateTickets() {
        return userCanCreateTickets;
    }

    public void setAllow_store_creation(boolean allow_store_creation) {
        this.allow_store_creation = allow_store_creation;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_slug(String company_slug) {
        this.company_slug = company_slug;
    }

    public void setCompany_uuid(String company_uuid) {
        this.company_uuid = company_uuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCaldato_numbers(RealmList<CaldatoNumberModel> caldato_numbers) {
        this.caldato_numbers = caldato_numbers;
    }

    public void setCaldato_server_last_version(String caldato_server_last_version) {
        this.caldato_server_last_version = caldato_server_last_version;
    }

    public void setCaldato_server_priority(boolean caldato_server_priority) {
        this.caldato_server_priority = caldato_server_priority;
    }

    public void setCaldato_server_require_update(boolean caldato_server_require_update) {
        this.caldato_server_require_update = caldato_server_require_update;
    }

    public void setHas_activities_assigned(boolean has_activities_assigned) {
        this.has_activities_assigned = has_activities_assigned;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLast_activity_download_date(Date last_activity_download_date) {
        this.last_activity_download_date = last_activity_download_date;
    }

    public void setLast_login_date(Date last_login_date) {
        this.last_login_date = last_login_date;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLast_picture_name_date(Date last_picture_name_date) {
        this.last_picture_name_date = last_picture_name_date;
    }

    public void setLast_store_index_date(Date last_store_index_date) {
        this.last_store_index_date = last_store_index_date;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModules(RealmList<ModuleModel> modules) {
        this.modules = modules;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumbers_scope(String numbers_scope) {
        this.numbers_scope = numbers_scope;
    }

    public void setOld_data_migrated(boolean old_data_migrated) {
        this.old_data_migrated = old_data_migrated;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPicture_name(String picture_name) {
        this.picture_name = picture_name;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setSelectedSalesStoreUuid(String selectedSalesStoreUuid) {
        this.selectedSalesStoreUuid = selectedSalesStoreUuid;
    }

    public void setSelectedStoreUuid(String selectedStoreUuid) {
        this.selectedStoreUuid = selectedStoreUuid;
    }

    public void setSettings(UserSettingsModel settings) {
        this.settings = settings;
    }

    public void setStore_index(float store_index) {
        this.store_index = store_index;
    }

    public void setTime_zone_offset(String time_zone_offset) {
        this.time_zone_offset = time_zone_offset;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUserCanCreateTickets(boolean userCanCreateTickets) {
        this.userCanCreateTickets = userCanCreateTickets;
    }

    public void setUserPickedStore(boolean userPickedStore) {
        this.userPickedStore = userPickedStore;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Compares the settings' starting point with WORKFLOW_STARTING_POINT_STORE using
     * case-sensitive equals, so any other value, including WORKFLOW_STARTING_POINT_ACTIVITY, gives
     * false. The settings come through getSettings, which returns null when the link is missing or
     * invalid.
     */
    public boolean startingPointIsFromStore() {
        if (this.getSettings().getWorkflow_starting_point().equals(WORKFLOW_STARTING_POINT_STORE)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean userHasAlreadyPickedAStore() {
        return userPickedStore;
    }

    /**
     * Scans the caldato numbers for an entry whose keyword equals METRICS_KEYWORD_ASSIGNATION,
     * ignoring case, and whose value converts with Integer.valueOf to 1. Given entries with
     * keywords other, assignation with value 3, and assignation with value 1, it returns true on
     * the third. An empty list or no matching entry gives false.
     */
    public boolean userHasOnlyOneAssignedStore() {
        for (CaldatoNumberModel number : getCaldato_numbers()) {
            // The Integer from valueOf is unboxed for the comparison with the int 1, so this
            // compares numbers rather than references.
            if (number.getKeyword().equalsIgnoreCase(CaldatoNumberModel.METRICS_KEYWORD_ASSIGNATION) && Integer.valueOf(number.getValue()) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first module whose name equals ROUTINE_MANAGER exactly decides the answer through its
     * enabled flag. Later modules with the same name are never read, and no match gives false. The
     * three methods below apply the same rule to their own module names.
     */
    public boolean userHasRoutineManagerEnabled() {
        for (ModuleModel module : modules) {
            if (module.getName().equals(ModuleModel.ROUTINE_MANAGER)) {
                return module.getEnabled();
            }
        }
        return false;
    }

    /**
     * Same first-match rule as userHasRoutineManagerEnabled, keyed on SALES_ACTION.
     */
    public boolean userHasSalesActionEnabled() {
        for (ModuleModel module : modules) {
            if (module.getName().equals(ModuleModel.SALES_ACTION)) {
                return module.getEnabled();
            }
        }
        return false;
    }

    /**
     * Same first-match rule, keyed on TASK_MANAGEMENT.
     */
    public boolean userHasTaskManagemenrEnabled() {
        for (ModuleModel module : modules) {
            if (module.getName().equals(ModuleModel.TASK_MANAGEMENT)) {
                return module.getEnabled();
            }
        }
        return false;
    }

    /**
     * Same first-match rule, keyed on TICKET_MANAGER; an empty modules list gives false.
     */
    public boolean userHasTicketManagerEnabled() {
        for (ModuleModel module : modules) {
            if (module.getName().equals(ModuleModel.TICKET_MANAGER)) {
                return module.getEnabled();
            }
        }
        return false;
    }
}
