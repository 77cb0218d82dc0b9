/*
 * Declares the accessor pairs through which Realm reads and writes a stored activity tree record,
 * one realmGet$/realmSet$ pair per field. The model class implements this interface so that, on a
 * managed instance, reads and writes go to the database. Fields are either scalar values (strings,
 * ints, longs, booleans, dates) or links to other Realm model types. These links are single links,
 * such as store, period and last screen, or RealmList collections of screens and dates.
 */
package io.realm;

import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.RealmDate;
import com.evnetra.neofrogmi.models.sales.SalesStore;

import java.util.Date;

public interface com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Several store uuids share one String field, and this interface does not fix how they are
     * separated or encoded.
     */
    public String realmGet$store_uuids();
    public void realmSet$store_uuids(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    /**
     * A RealmList taken from a managed object is live, so it can only be changed inside a write
     * transaction.
     */
    public RealmList<RealmDate> realmGet$periodicity();
    public void realmSet$periodicity(RealmList<RealmDate> value);
    public ActivityPeriod realmGet$period();
    public void realmSet$period(ActivityPeriod value);
    /**
     * The start, finish and upload times of an execution are kept as separate Date fields, so each
     * step can be recorded on its own.
     */
    public Date realmGet$exec_started_at();
    public void realmSet$exec_started_at(Date value);
    public Date realmGet$exec_finished_at();
    public void realmSet$exec_finished_at(Date value);
    public Date realmGet$exec_uploaded_at();
    public void realmSet$exec_uploaded_at(Date value);
    /**
     * Stored as a long, with no unit fixed by this interface.
     */
    public long realmGet$exec_timing();
    public void realmSet$exec_timing(long value);
    public String realmGet$geotag();
    public void realmSet$geotag(String value);
    public boolean realmGet$retrieved_info();
    public void realmSet$retrieved_info(boolean value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    public String realmGet$reference_file();
    public void realmSet$reference_file(String value);
    public boolean realmGet$priority();
    public void realmSet$priority(boolean value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public String realmGet$user_uuid();
    public void realmSet$user_uuid(String value);
    public String realmGet$company_uuid();
    public void realmSet$company_uuid(String value);
    public String realmGet$creator_uuid();
    public void realmSet$creator_uuid(String value);
    /**
     * Confirmation, upload and general status are plain int codes whose meanings this interface
     * does not define.
     */
    public int realmGet$confirmation_status();
    public void realmSet$confirmation_status(int value);
    public int realmGet$upload_status();
    public void realmSet$upload_status(int value);
    /**
     * Counts failed upload tries as an int, and nothing here bounds or resets it.
     */
    public int realmGet$uploadFailedAttempts();
    public void realmSet$uploadFailedAttempts(int value);
    public String realmGet$userReprocessExecutionTime();
    public void realmSet$userReprocessExecutionTime(String value);
    public String realmGet$server_response_status();
    public void realmSet$server_response_status(String value);
    public String realmGet$activity_type();
    public void realmSet$activity_type(String value);
    public boolean realmGet$core_activity();
    public void realmSet$core_activity(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * screens and source_screens are separate lists of the same type, so changing one list does
     * not change the other, although both may refer to the same ScreenModel objects.
     */
    public RealmList<ScreenModel> realmGet$screens();
    public void realmSet$screens(RealmList<ScreenModel> value);
    public String realmGet$activity_properties();
    public void realmSet$activity_properties(String value);
    /**
     * last_screen is a single link to a ScreenModel, whether or not that object is also in
     * screens.
     */
    public ScreenModel realmGet$last_screen();
    public void realmSet$last_screen(ScreenModel value);
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public boolean realmGet$store_required();
    public void realmSet$store_required(boolean value);
    public String realmGet$execution_remote_uuid();
    public void realmSet$execution_remote_uuid(String value);
    public boolean realmGet$executionAllowCreateTickets();
    public void realmSet$executionAllowCreateTickets(boolean value);
    public String realmGet$tree_type();
    public void realmSet$tree_type(String value);
    public boolean realmGet$endless_period();
    public void realmSet$endless_period(boolean value);
    public boolean realmGet$always_available();
    public void realmSet$always_available(boolean value);
    public boolean realmGet$can_show_summary();
    public void realmSet$can_show_summary(boolean value);
    public boolean realmGet$linear_execution();
    public void realmSet$linear_execution(boolean value);
    public boolean realmGet$opened();
    public void realmSet$opened(boolean value);
    public boolean realmGet$respond_after_deadline();
    public void realmSet$respond_after_deadline(boolean value);
    /**
     * store and salesStore link two different model types and can be set independently of each
     * other.
     */
    public StoreModel realmGet$store();
    public void realmSet$store(StoreModel value);
    /**
     * Attachment details and their statuses are packed into one String, while completed parts are
     * counted separately as an int.
     */
    public String realmGet$attachments_and_statuses();
    public void realmSet$attachments_and_statuses(String value);
    public int realmGet$completed_attachments_parts();
    public void realmSet$completed_attachments_parts(int value);
    public boolean realmGet$execute_on_custom_stores();
    public void realmSet$execute_on_custom_stores(boolean value);
    public SalesStore realmGet$salesStore();
    public void realmSet$salesStore(SalesStore value);
    public RealmList<ScreenModel> realmGet$source_screens();
    public void realmSet$source_screens(RealmList<ScreenModel> value);
}
