/*
 * Upgrades the app's Realm database from the schema version it was written with to the current
 * one, through the RealmMigration callback. migrate is a chain of if blocks. Each block matches
 * one exact oldVersion, edits the dynamic schema and sometimes rewrites rows, then raises
 * oldVersion so the next block matches; a database stored at version 20 therefore runs the steps
 * from 20 onward in a single call. After the numbered steps comes a tail of existence-checked
 * changes that runs on every call. Private helpers do the repeated work: converting a string
 * column to Date, toggling required flags only when they differ, computing progress from finished
 * screens, fixing picture ranges through nested repetition screens, and splitting directory upload
 * events into one event per file.
 */
package com.evnetra.neofrogmi.models.others;

import com.evnetra.neofrogmi.helpers.cpg.CPGShareQuestionHelper;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.v2.data.models.CloudEvent;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.utilities.migrations.MigrationHelper;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.Table;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;
import static io.realm.RealmFieldType.FLOAT;

/**
 * Realm calls migrate when the stored schema version is older than the configured one, passing a
 * DynamicRealm whose schema can be edited by class and field name. Nothing here touches the typed
 * model classes' storage directly; every read and write goes through string names, so a rename in
 * a model class must be matched by a step here.
 */
public class Migrations implements RealmMigration {
    /**
     * Util to migrate old string fields to the new Date format
     * This methods will change the data type of field named fieldName in the schema and move the current
     * value to the target Date field, considering the format defined at format
     * @param target DynamicRealm to perform the migration
     * @param schema Schema to apply the change
     * @param fieldName old string field to modify
     * @param format old date format to target field
     */
    private void changeColumnFromStringToDate(DynamicRealm target, RealmObjectSchema schema, String fieldName, String format) {
        // Returns without changes when the field is absent or is no longer a STRING column, so
        // calling this on a column that an earlier run already turned into Date does nothing
        // instead of adding a second temporary field.
        if(!schema.hasField(fieldName) || !schema.getFieldType(fieldName).equals(RealmFieldType.STRING))
            return; // only run migration when trying to modify old string fields

        // One formatter is built per call and reused for every row the transform visits; the
        // format string is supplied by the caller, for example "yyyy-MM-dd hh:mm" for the
        // ActivityTreeModel dates.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // The temporary column name is the old name with "2" appended, so "started_at" becomes
        // "started_at2"; the version 13 step removes a leftover "started_at2" if one is still
        // present.
        final String tempFieldName = String.format("%s2", fieldName);
        // The new column is a boxed Date, so it starts nullable and empty for every existing row
        // until the transform below fills it.
        schema.addField(tempFieldName, Date.class);
        // transform visits each stored object of this class once, so the parsed value is written
        // row by row into the temporary column while the old string column is still readable.
        schema.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                Date newValue;
                try {
                    // The stored string is read through get and toString and handed to the
                    // formatter; DateFormat.parse fails with ParseException when the start of the
                    // text does not match the pattern.
                    newValue = dateFormat.parse(obj.get(fieldName).toString());
                } catch (ParseException e) {
                    // On a parse failure the row still receives a date instead of staying null, so
                    // every row ends up with a value after the transform.
                    Calendar cal = Calendar.getInstance(); // creates calendar
                    // Day zero of January 1999 is resolved by the default lenient Calendar to the
                    // last day of December 1998 at 00:00:00; this set call does not touch the
                    // millisecond field.
                    cal.set(1999, 0, 0, 0, 0, 0); // sets calendar time/date to 00:00:00
                    newValue = cal.getTime(); // set dummy date

                    // The log line carries both the field name and the raw text that failed, which
                    // is the only record of the original value once the string column is dropped.
                    NeoCaldatoApplication.Companion.logInfo(String.format("Migration issue: Could not change field %s " +
                            "to Date, value '%s' is invalid, setting to (0,0,0,0,0,0)", fieldName, obj.get(fieldName).toString()));
                }

                // Written inside the transform, so it lands in the same write as the rest of the
                // migration; a later exception in migrate rolls it back with everything else.
                obj.set(tempFieldName, newValue);
            }
        });
        // The old column must go before the rename, because the temporary column cannot take a
        // name that is still in use; after both calls the field keeps its original name but holds
        // Date values.
        schema.removeField(fieldName);
        // Completes the swap: callers and later migration steps keep using the original field
        // name, now typed Date.
        schema.renameField(tempFieldName, fieldName);
    }

    /**
     * Each block compares oldVersion with one exact number and ends by raising it, so the blocks
     * chain in source order; a block that does not raise oldVersion leaves every later block that
     * tests a higher number unmatched.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        /************************************************
         * Migrate from version 0 to version 1
         * ***********************************************
         * Changes: add fields to StoreModel
         ***********************************************/
        if (oldVersion == 0) {

            // Version 0 StoreModel gets its full set of descriptive columns in one chained call;
            // every one except brand is added as required.
            RealmObjectSchema storeSchema = schema.get("StoreModel");

            // addField returns the schema, which lets the additions chain; brand, the last one, is
            // added without REQUIRED and so stays nullable.
            storeSchema.addField("store_code", String.class, FieldAttribute.REQUIRED)
                    .addField("latitude", String.class, FieldAttribute.REQUIRED)
                    .addField("longitude", String.class, FieldAttribute.REQUIRED)
                    .addField("total_store_area", String.class, FieldAttribute.REQUIRED)
                    .addField("total_sales_area", String.class, FieldAttribute.REQUIRED)
                    .addField("pos_number", String.class, FieldAttribute.REQUIRED)
                    .addField("picture", String.class, FieldAttribute.REQUIRED)
                    .addField("picture_thumb", String.class, FieldAttribute.REQUIRED)
                    .addField("company_uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("zone_uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("address_full", String.class, FieldAttribute.REQUIRED)
                    .addField("address_zipcode", String.class, FieldAttribute.REQUIRED)
                    .addField("address_city", String.class, FieldAttribute.REQUIRED)
                    .addField("address_country", String.class, FieldAttribute.REQUIRED)
                    .addField("address_ext", String.class, FieldAttribute.REQUIRED)
                    .addField("address_street", String.class, FieldAttribute.REQUIRED)
                    .addField("address_state", String.class, FieldAttribute.REQUIRED)
                    .addField("brand_uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("zone_full_path", String.class, FieldAttribute.REQUIRED)
                    .addField("associated_zone_uuids", String.class, FieldAttribute.REQUIRED)
                    .addField("brand", String.class);

            // Raising oldVersion here is what lets the version 1 block below run in the same call.
            oldVersion++;
        }

        /************************************************
         * Migrate from version 1 to version 2
         * ***********************************************
         * Changes: modifies the schema of ActivityTreeModel to include new fields
         ***********************************************/
        if (oldVersion == 1) {
            // ActivityTreeModel is reshaped to track execution timing.
            RealmObjectSchema activityTreeSchema = schema.get("ActivityTreeModel");

            // Renaming keeps the values stored under timestamp, now read as exec_started_at; the
            // two fields added next start empty for existing rows.
            activityTreeSchema.renameField("timestamp", "exec_started_at");
            // A boxed Date field, so it is nullable; version 13 explicitly keeps it optional.
            activityTreeSchema.addField("exec_finished_at", Date.class);
            activityTreeSchema.addField("exec_uploaded_at", Date.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 2 to version 3
         * ***********************************************
         * Changes: adds company_name field to UserModel
         ***********************************************/
        if (oldVersion == 2) {
            // UserModel gains company_name as a nullable string; the version 13 step later marks
            // it required.
            RealmObjectSchema accountSchema = schema.get("UserModel");

            // Added without REQUIRED, so existing users get null here until the version 13 step
            // changes the flag.
            accountSchema.addField("company_name", String.class);
            oldVersion += 1;
        }

        /************************************************
         * Migrate from version 3 to version 4
         * ***********************************************
         * Changes:
         *  - Deletes all tables in 'Enc_default' Realm (for encrypted data storage)
         ***********************************************/
        if (oldVersion == 3) {
            // clear all tables in 'Enc_default' Realm
            if(realm.getConfiguration().getRealmFileName().equals("enc_default.realm")) {
                // Only the file named enc_default.realm has its objects removed; any other Realm
                // file passing through this step keeps its rows, though the version still moves
                // forward for both.
                realm.delete("ActivityTreeModel");
                realm.delete("AlternativeModel");
                realm.delete("ApiKeyModel");
                realm.delete("PropertyModel");
                realm.delete("QuestionModel");
                realm.delete("QuestionValidationModel");
                realm.delete("ScreenModel");
                realm.delete("StoreModel");
                realm.delete("UserModel");
                realm.delete("UserSettingsModel");
            }

            // Incremented outside the file-name check, so a non-encrypted file still advances to
            // version 4.
            oldVersion++;
        }

        /************************************************
         * Migrate from version 4 to version 5
         * ***********************************************
         * Changes:
         *  - Migrates all date columns from ActivityTreeModel from string to Date type
         *  - Adds executions RealmList field to ActivityTreeModel
         *  - Adds progress field to ActivityTreeModel
         ***********************************************/
        if (oldVersion == 4) {
            // Both schemas are looked up once and shared by the conversion, the new fields and the
            // progress calculation in this block.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            RealmObjectSchema screenSchema = schema.get("ScreenModel");

            // migrate columns from string to date; a temporary field is created, than values
            // from the old field are copied to the new field and the old field is removed
            changeColumnFromStringToDate(realm, activityTree, "started_at", "yyyy-MM-dd hh:mm");
            // Both date columns are converted before progress and executions are added, and the
            // progress column must exist before updateProgressField writes to it, since the
            // transform sets progress on each row.
            changeColumnFromStringToDate(realm, activityTree, "ended_at", "yyyy-MM-dd hh:mm");

            // add new field
            activityTree.addField("progress", int.class);

            // add RealmList
            activityTree.addRealmListField("executions", activityTree);

            /** Changes: populate field progress **/
            updateProgressField(activityTree, screenSchema);

            // After this step started_at and ended_at are Date columns, which the version 13 step
            // then marks required.
            oldVersion++;
        }

        /************************************************
         * Migrate from version 5 to version 6
         * ***********************************************
         * Changes:
         * - Add store_index and picture_name to UserModel
         ***********************************************/
        if (oldVersion == 5) {
            // All six new UserModel fields are optional; store_index is a primitive float and
            // reads 0 on existing rows.
            RealmObjectSchema userSchema = schema.get("UserModel");
            userSchema.addField("store_index", float.class);
            userSchema.addField("picture_name", String.class);
            userSchema.addField("last_store_index_date", Date.class);
            userSchema.addField("last_picture_name_date", Date.class);
            userSchema.addField("last_login_date", Date.class);
            userSchema.addField("last_activity_download_date", Date.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 6 to version 7
         * ***********************************************
         * Changes:
         * - Add was_showed to ScreenModel
         ***********************************************/
        if (oldVersion == 6) {
            // was_showed is a primitive boolean, so existing screens read false.
            RealmObjectSchema screenSchema = schema.get("ScreenModel");
            screenSchema.addField("was_showed", boolean.class);

            RealmObjectSchema questionSchema = schema.get("QuestionModel");
            // Removing fork_option drops its stored values; nothing copies them elsewhere first.
            questionSchema.removeField("fork_option");

            oldVersion++;
        }

        /************************************************
         * Migrate from version 7 to version 8
         * ***********************************************
         * Changes:
         * - Add hide field to ActivityTreeModel
         ***********************************************/
        if (oldVersion == 7) {
            // A primitive boolean defaulting to false on existing activities; the version 46 step
            // removes it again.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            activityTree.addField("hide", boolean.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 8 to version 9
         * ***********************************************
         * Changes:
         * - Add screen_uuid and repetition_id to QuestionModel
         ***********************************************/
        if (oldVersion == 8) {
            // Both new QuestionModel fields are nullable strings; the version 10 step re-checks
            // screen_uuid before adding it.
            RealmObjectSchema questionSchema = schema.get("QuestionModel");
            questionSchema.addField("screen_uuid", String.class);
            questionSchema.addField("repetition_id", String.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 9 to version 10
         * ***********************************************
         * Changes:
         * - Remove 'store_uuid' (string field) and replace it with 'store_uuids' (realmList)
         ***********************************************/
        if (oldVersion == 9) {
            // A new RealmString class is created to hold single string values inside lists.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            // RealmString has no fields yet at this point; the list field can still target it
            // because linking needs only the class, and val is added a few lines later.
            RealmObjectSchema realmStringSchema = schema.create("RealmString");

            // remove field if exists
            if (activityTree.hasField("store_uuid"))
                activityTree.removeField("store_uuid");

            // The list of RealmString replaces the old store_uuid string; values from the removed
            // field are not copied into it.
            activityTree.addRealmListField("store_uuids", realmStringSchema);
            realmStringSchema.addField("val", String.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 10 to version 11
         * ***********************************************
         * Changes:
         * - In ActivityTreeModel rename field 'reference_uri' to 'reference_file'
         * - In QuestionModel check for 'screen_uuid' to prevent duplicates
         ***********************************************/
        if (oldVersion == 10) {
            // Both schemas are fetched up front for the rename and the guarded add.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            RealmObjectSchema questionSchema = schema.get("QuestionModel");

            // renameField keeps the stored values; only the column name changes.
            activityTree.renameField("reference_uri", "reference_file");

            // Guarded because the version 8 step already adds screen_uuid, and adding an existing
            // field again is rejected by Realm.
            if (!questionSchema.hasField("screen_uuid"))
                questionSchema.addField("screen_uuid", String.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 11 to version 12
         * ***********************************************
         * Changes:
         * - In UserSettingsModel add field 'workflow_starting_point'
         * - Change 'store_uuids' field to a string and add 'store_uuids_list' RealmList
         ***********************************************/
        if (oldVersion == 11) {
            // workflow_starting_point starts nullable; the version 13 step marks it required.
            RealmObjectSchema userSettings = schema.get("UserSettingsModel");
            userSettings.addField("workflow_starting_point", String.class);

            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            // Removing the store_uuids list and re-adding a string under the same name discards
            // the stored list contents; the new column starts empty.
            activityTree.removeField("store_uuids");
            activityTree.addField("store_uuids", String.class);

            // create RealmList field of RealmString
            activityTree.addRealmListField("store_uuids_list", schema.get("RealmString"));

            // store_uuids_list links to the RealmString class created in the version 9 step, so
            // that step must have run on this database.
            oldVersion++;
        }

        /************************************************
         * Migrate from version 12 to version 13
         * ***********************************************
         * Changes:
         * - In StoresModel add (optional) field 'brand'
         ***********************************************/
        if (oldVersion == 12) {
            // brand is added as a nullable string.
            RealmObjectSchema storeSchema = schema.get("StoreModel");
            storeSchema.addField("brand", String.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 13 to version 14
         * ***********************************************
         * Changes:
         * - ActivityTree.periodicity: add as RealmList<RealmDate>
         * - Mark as required some fields that should always have a value
         ***********************************************/
        if (oldVersion == 13) {
            // Both schemas are assigned below before any use; declaring them null here only gives
            // them block scope.
            RealmObjectSchema activityTreeSchema = null;
            RealmObjectSchema realmDateSchema = null;

            // create the RealmDate table if not exists
            if (!schema.contains("RealmDate")) {
                // RealmDate is created only when missing, so a database that already has it reuses
                // the existing class and its period field.
                realmDateSchema = schema.create("RealmDate");
                realmDateSchema.addField("period", Date.class);
            } else {
                // When RealmDate already exists, this reference is what the required flag and the
                // periodicity list below use.
                realmDateSchema = schema.get("RealmDate");
            }

            // set field as required
            setRequiredFieldOnSchema(realmDateSchema, "period", true);

            /*****  ActivityTreeModel *****/

            activityTreeSchema = schema.get("ActivityTreeModel");


            /************** required fields **************/
            // these fields should always have a value
            setRequiredFieldOnSchema(activityTreeSchema, "geotag", true);
            // Each setRequiredFieldOnSchema call is a no-op when the field does not exist or
            // already has the wanted flag, which lets this list name fields that some older
            // databases may lack.
            setRequiredFieldOnSchema(activityTreeSchema, "user_uuid", true);
            setRequiredFieldOnSchema(activityTreeSchema, "id", true);
            setRequiredFieldOnSchema(activityTreeSchema, "uuid", true);
            setRequiredFieldOnSchema(activityTreeSchema, "execution_uuid", true);
            setRequiredFieldOnSchema(activityTreeSchema, "name", true);
            setRequiredFieldOnSchema(activityTreeSchema, "instructions", true);
            setRequiredFieldOnSchema(activityTreeSchema, "company_uuid", true);
            setRequiredFieldOnSchema(activityTreeSchema, "creator_uuid", true);
            setRequiredFieldOnSchema(activityTreeSchema, "reference_file", true);
            setRequiredFieldOnSchema(activityTreeSchema, "activity_type", true);
            setRequiredFieldOnSchema(activityTreeSchema, "store_uuids", true);
            setRequiredFieldOnSchema(activityTreeSchema, "exec_started_at", true);
            setRequiredFieldOnSchema(activityTreeSchema, "started_at", true);
            setRequiredFieldOnSchema(activityTreeSchema, "ended_at", true);

            // some fields that don't neet to be required
            setRequiredFieldOnSchema(activityTreeSchema, "exec_finished_at", false);
            // Passing false makes these two execution timestamps optional again if an earlier
            // state left them required.
            setRequiredFieldOnSchema(activityTreeSchema, "exec_uploaded_at", false);

            /************** / required fields **************/

            // delete no longer needed field
            if (activityTreeSchema.hasField("started_at2"))
                activityTreeSchema.removeField("started_at2");

            // add periodicity RealmList
            if (!activityTreeSchema.hasField("periodicity"))
                activityTreeSchema.addRealmListField("periodicity", realmDateSchema);

            // delete executions RealmList
            if (activityTreeSchema.hasField("executions"))
                activityTreeSchema.removeField("executions");

            /*****  AlternativeModel *****/

            RealmObjectSchema alternativeSchema = schema.get("AlternativeModel");

                // required fields
                /************** required fields **************/
                // these fields should always have a value
                setRequiredFieldOnSchema(alternativeSchema, "execution_uuid", true);
                // AlternativeModel identity, label, value and navigation fields are all switched
                // to required.
                setRequiredFieldOnSchema(alternativeSchema, "uuid", true);
                setRequiredFieldOnSchema(alternativeSchema, "label", true);
                setRequiredFieldOnSchema(alternativeSchema, "creator_uuid", true);
                setRequiredFieldOnSchema(alternativeSchema, "value", true);
                setRequiredFieldOnSchema(alternativeSchema, "go_to_uuid", true);
                setRequiredFieldOnSchema(alternativeSchema, "go_to_type", true);
                /************** / required fields **************/

            /*****  PropertyModel *****/

            RealmObjectSchema propertySchema = schema.get("PropertyModel");

            // required fields
            /************** required fields **************/
            // these fields should always have a value
            setRequiredFieldOnSchema(propertySchema, "draw_filename", true);
            // PropertyModel's drawing file name and expression become required.
            setRequiredFieldOnSchema(propertySchema, "expression", true);
            /************** / required fields **************/

            /*****  QuestionModel *****/

            RealmObjectSchema questionSchema = schema.get("QuestionModel");

            // required fields
            /************** required fields **************/
            // these fields should always have a value
            setRequiredFieldOnSchema(questionSchema, "execution_uuid", true);
            // QuestionModel's answer, description, picture and created_at are string columns here;
            // the version 53 step writes empty strings into them rather than nulls.
            setRequiredFieldOnSchema(questionSchema, "answer", true);
            setRequiredFieldOnSchema(questionSchema, "created_at", true);
            setRequiredFieldOnSchema(questionSchema, "description", true);
            setRequiredFieldOnSchema(questionSchema, "picture", true);
            setRequiredFieldOnSchema(questionSchema, "fork_question_from", true);
            setRequiredFieldOnSchema(questionSchema, "uuid", true);
            setRequiredFieldOnSchema(questionSchema, "label", true);
            setRequiredFieldOnSchema(questionSchema, "creator_uuid", true);
            setRequiredFieldOnSchema(questionSchema, "reference", true);
            setRequiredFieldOnSchema(questionSchema, "max_boundary", true);
            setRequiredFieldOnSchema(questionSchema, "min_boundary", true);
            setRequiredFieldOnSchema(questionSchema, "type", true);
            setRequiredFieldOnSchema(questionSchema, "logic_type", true);
            setRequiredFieldOnSchema(questionSchema, "screen_uuid", true);
            setRequiredFieldOnSchema(questionSchema, "repetition_id", true);
            /************** / required fields **************/

            /*****  QuestionValidationModel *****/

            RealmObjectSchema questionValidationSchema = schema.get("QuestionValidationModel");

            // required fields
            /************** required fields **************/
            // these fields should always have a value
            setRequiredFieldOnSchema(questionValidationSchema, "execution_uuid", true);
            // QuestionValidationModel fields that carry the validation rule become required.
            setRequiredFieldOnSchema(questionValidationSchema, "name", true);
            setRequiredFieldOnSchema(questionValidationSchema, "message", true);
            setRequiredFieldOnSchema(questionValidationSchema, "specifications", true);
            setRequiredFieldOnSchema(questionValidationSchema, "regular_expression_uuid", true);
            setRequiredFieldOnSchema(questionValidationSchema, "type", true);
            /************** / required fields **************/

            /***** ScheduleEventModel *****/

            RealmObjectSchema activityPeriodModelSchema = null;
            // ScheduleEventModel is created only on databases that do not have it yet; in both
            // branches activityPeriodModelSchema ends up pointing at the class, which the
            // ApiKeyModel link below needs.
            if (!schema.contains("ScheduleEventModel")) {
                // The version 36 step later renames this class to ActivityPeriod and renames
                // started_at and ended_at to start and end.
                activityPeriodModelSchema = schema.create("ScheduleEventModel");
                // id is the primary key, so each schedule event must have a unique id string.
                activityPeriodModelSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                activityPeriodModelSchema.addField("user_uuid", String.class);
                activityPeriodModelSchema.addField("respond_after_deadline", boolean.class);
                activityPeriodModelSchema.addField("started_at", Date.class);
                activityPeriodModelSchema.addField("ended_at", Date.class);
                // ScheduleEventModel links back to ActivityTreeModel. The activityTreeSchema looked up
                // earlier in this block must already be set here.
                activityPeriodModelSchema.addRealmObjectField("activity_tree", activityTreeSchema);
                // executions is a list of ActivityTreeModel objects held alongside the single
                // activity_tree link.
                activityPeriodModelSchema.addRealmListField("executions", activityTreeSchema);
            } else {
                // Reusing an existing class leaves its fields untouched; only the required flags
                // set next are applied.
                activityPeriodModelSchema = schema.get("ScheduleEventModel");
            }

            // user_uuid and both date bounds become required on the schedule events whether the
            // class was just created or already present.
            setRequiredFieldOnSchema(activityPeriodModelSchema, "user_uuid", true);
            setRequiredFieldOnSchema(activityPeriodModelSchema, "started_at", true);
            setRequiredFieldOnSchema(activityPeriodModelSchema, "ended_at", true);

            /*****  ScreenModel *****/

            RealmObjectSchema screenSchema = schema.get("ScreenModel");
            // ScreenModel fields become required; fork_question_from is removed by the version 16
            // step and the repetition fields by the version 45 step.
            setRequiredFieldOnSchema(screenSchema, "initial_question", true);
            setRequiredFieldOnSchema(screenSchema, "final_question", true);
            setRequiredFieldOnSchema(screenSchema, "parent_repetition_uuid", true);
            setRequiredFieldOnSchema(screenSchema, "parent_repetition_id", true);
            setRequiredFieldOnSchema(screenSchema, "repetition_id", true);
            setRequiredFieldOnSchema(screenSchema, "type", true);
            setRequiredFieldOnSchema(screenSchema, "execution_uuid", true);
            setRequiredFieldOnSchema(screenSchema, "uuid", true);
            setRequiredFieldOnSchema(screenSchema, "title", true);
            setRequiredFieldOnSchema(screenSchema, "creator_uuid", true);
            setRequiredFieldOnSchema(screenSchema, "fork_question_from", true);
            setRequiredFieldOnSchema(screenSchema, "fork_page_from", true);
            setRequiredFieldOnSchema(screenSchema, "timestamp", true);

            /***** StoreModel *****/

            RealmObjectSchema storeSchema = schema.get("StoreModel");
            // Every StoreModel field added in the version 0 step is made required here except
            // brand; the version 26 step relaxes several of them again.
            setRequiredFieldOnSchema(storeSchema, "store_code", true);
            setRequiredFieldOnSchema(storeSchema, "latitude", true);
            setRequiredFieldOnSchema(storeSchema, "longitude", true);
            setRequiredFieldOnSchema(storeSchema, "total_store_area", true);
            setRequiredFieldOnSchema(storeSchema, "total_sales_area", true);
            setRequiredFieldOnSchema(storeSchema, "pos_number", true);
            setRequiredFieldOnSchema(storeSchema, "picture", true);
            setRequiredFieldOnSchema(storeSchema, "picture_thumb", true);
            setRequiredFieldOnSchema(storeSchema, "company_uuid", true);
            setRequiredFieldOnSchema(storeSchema, "zone_uuid", true);
            setRequiredFieldOnSchema(storeSchema, "address_full", true);
            setRequiredFieldOnSchema(storeSchema, "address_zipcode", true);
            setRequiredFieldOnSchema(storeSchema, "address_city", true);
            setRequiredFieldOnSchema(storeSchema, "address_country", true);
            setRequiredFieldOnSchema(storeSchema, "address_ext", true);
            setRequiredFieldOnSchema(storeSchema, "address_street", true);
            setRequiredFieldOnSchema(storeSchema, "address_state", true);
            setRequiredFieldOnSchema(storeSchema, "brand_uuid", true);
            setRequiredFieldOnSchema(storeSchema, "zone_full_path", true);
            setRequiredFieldOnSchema(storeSchema, "associated_zone_uuids", true);
            // brand is forced optional, matching how it was added.
            setRequiredFieldOnSchema(storeSchema, "brand", false);

            /***** ApiKeyModel *****/

            RealmObjectSchema apiKeySchema = schema.get("ApiKeyModel");
            // This link targets the ScheduleEventModel schema, so it must come after that schema is
            // created or looked up above.
            apiKeySchema.addRealmObjectField("current_schedule_event", activityPeriodModelSchema);

            // ApiKeyModel's access_token becomes required.
            setRequiredFieldOnSchema(apiKeySchema, "access_token", true);

            /***** RealmString *****/

            RealmObjectSchema realmString = schema.get("RealmString");
            // RealmString.val becomes required, so list entries created from here on cannot hold
            // null.
            setRequiredFieldOnSchema(realmString, "val", true);

            /***** S3Event *****/

            RealmObjectSchema s3Event = schema.get("S3Event");
            // S3Event fields become required; bucket is renamed bucketPath by the version 47 step.
            setRequiredFieldOnSchema(s3Event, "bucket", true);
            setRequiredFieldOnSchema(s3Event, "bucketFile", true);
            setRequiredFieldOnSchema(s3Event, "localFile", true);
            setRequiredFieldOnSchema(s3Event, "activityUuid", true);
            setRequiredFieldOnSchema(s3Event, "executionUuid", true);
            setRequiredFieldOnSchema(s3Event, "username", true);
            setRequiredFieldOnSchema(s3Event, "user_uuid", true);

            /***** UserModel *****/

            RealmObjectSchema userSchema = schema.get("UserModel");
            // UserModel identity and company fields become required, including company_name added
            // as nullable in the version 2 step.
            setRequiredFieldOnSchema(userSchema, "uuid", true);
            setRequiredFieldOnSchema(userSchema, "name", true);
            setRequiredFieldOnSchema(userSchema, "email", true);
            setRequiredFieldOnSchema(userSchema, "language", true);
            setRequiredFieldOnSchema(userSchema, "company_uuid", true);
            setRequiredFieldOnSchema(userSchema, "company_slug", true);
            setRequiredFieldOnSchema(userSchema, "company_name", true);
            setRequiredFieldOnSchema(userSchema, "reg_id", true);

            // user optional fields
            setRequiredFieldOnSchema(userSchema, "last_store_index_date", false);
            // The tracking dates and profile fields stay optional.
            setRequiredFieldOnSchema(userSchema, "last_picture_name_date", false);
            setRequiredFieldOnSchema(userSchema, "last_login_date", false);
            setRequiredFieldOnSchema(userSchema, "last_activity_download_date", false);
            setRequiredFieldOnSchema(userSchema, "username", false);
            setRequiredFieldOnSchema(userSchema, "last_name", false);
            setRequiredFieldOnSchema(userSchema, "picture_name", false);

            /***** UserSettingsModel *****/

            RealmObjectSchema userSettingsSchema = schema.get("UserSettingsModel");
            // workflow_starting_point becomes required.
            setRequiredFieldOnSchema(userSettingsSchema, "workflow_starting_point", true);

            // Raising the version here lets the version 14 step run next in the same call.
            oldVersion++;
        }

        /************************************************
         * Migrate from version 14 to version 15
         * ***********************************************
         * Changes:
         * - add file_must_be_deleted field to s3events table
         ***********************************************/
        if (oldVersion == 14) {
            // file_must_be_deleted is a primitive boolean, so existing events read false;
            // copyEventData later copies it into split events.
            RealmObjectSchema s3Event = schema.get("S3Event");
            s3Event.addField("file_must_be_deleted", boolean.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 15 to version 16
         * ***********************************************
         * Changes:
         * - add caldato_server_last_version, caldato_server_require_update and caldato_server_priority fields to UserModel
         ***********************************************/
        if (oldVersion == 15) {
            // caldato_server_last_version is required; the two flags are primitive booleans
            // defaulting to false.
            RealmObjectSchema userSchema = schema.get("UserModel");
            userSchema.addField("caldato_server_last_version", String.class, FieldAttribute.REQUIRED);
            userSchema.addField("caldato_server_require_update", boolean.class);
            userSchema.addField("caldato_server_priority", boolean.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 16 to version 17
         * ***********************************************
         * Changes:
         * - deleted fork_question_from from Screen
         ***********************************************/
        if (oldVersion == 16) {
            // Removing fork_question_from from ScreenModel drops its values; the version 13 step
            // had made it required.
            RealmObjectSchema screenSchema = schema.get("ScreenModel");
            screenSchema.removeField("fork_question_from");

            oldVersion++;
        }

        /************************************************
         * Migrate from version 17 to version 18
         * ***********************************************
         * Changes:
         * - creates table DataIntegrationSettings to store data-integration settings
         * - creates table DataIntegrationDisplayComponent to store components to load in data-integration screen
         * - creates table DataIntegrationDataSet that stores a list of DataIntegrationDisplayComponent and data
         * - removes view_pages_as_grid and adds receive_confirmation_mail in UserSettingsModel
         ***********************************************/
        if (oldVersion == 17) {
            // create DataIntegrationSettings table
            RealmObjectSchema dataIntegrationSettingsSchema = schema.create("DataIntegrationSettings");
            // DataIntegrationSettings is created first because the display component below links
            // to it.
            dataIntegrationSettingsSchema
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("chart_type", String.class)
                .addField("line_color", String.class)
                .addField("x_data_field_name", String.class)
                .addField("y_data_field_name", String.class)
                .addField("x_axis_label", String.class)
                .addField("y_axis_label", String.class)
                .addField("table_fields", String.class);

            // create DataIntegrationDisplayComponent table
            RealmObjectSchema dataIntegrationDisplayComponentScheme = schema.create("DataIntegrationDisplayComponent");
            // The display component holds a single link to its settings object.
            dataIntegrationDisplayComponentScheme
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("type", String.class)
                .addField("title", String.class)
                .addField("description", String.class)
                .addRealmObjectField("settings", dataIntegrationSettingsSchema);

            // create DataIntegrationDataSet table
            RealmObjectSchema dataIntegrationDataSetSchema = schema.create("DataIntegrationDataSet");
            // The data set holds an ordered list of display components plus a free-form data
            // string.
            dataIntegrationDataSetSchema
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addRealmListField("display_components", dataIntegrationDisplayComponentScheme)
                .addField("data", String.class);

            // add new fields to UserSettingsModel and remove no-longer used fields
            RealmObjectSchema userSettingsSchema = schema.get("UserSettingsModel");
            // The removal and the new preference are chained on the same schema object.
            userSettingsSchema
                .removeField("view_pages_as_grid")
                .addField("receive_confirmation_mail", boolean.class);

            oldVersion++;
        }

        /************************************************
         * Migrate from version 18 to version 19
         * ***********************************************
         * Changes:
         * - add exec_timing field to ActivityTreeModel
         ***********************************************/
        if (oldVersion == 18) {
            // exec_timing is a primitive long defaulting to 0.
            RealmObjectSchema activityTreeSchema = schema.get("ActivityTreeModel");
            activityTreeSchema.addField("exec_timing", long.class);

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 19 to version 20
         * **************************************************************************
         * Changes:
         * - adds must_confirm_execution_upload to UserSettingsModel
         * ***************************************************************************/
        if (oldVersion == 19) {
            // must_confirm_execution_upload is a primitive boolean defaulting to false.
            RealmObjectSchema userSettingsSchema = schema.get("UserSettingsModel");
            userSettingsSchema.addField("must_confirm_execution_upload", boolean.class);

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 20 to version 21
         * **************************************************************************
         * Changes:
         * - populate field state from ActivityTreeModel
         * ***************************************************************************/
        if (oldVersion == 20) {
            // Walks every ActivityTreeModel object and looks at the state and uploading_state
            // integer columns, which still exist at this version.
            RealmResults<DynamicRealmObject> executions = realm.where("ActivityTreeModel").findAll();
            for(int x = 0; x < executions.size(); x++) {
                DynamicRealmObject execution = executions.get(x);

                // Both conditions compare against constants from ActivityTreeModel, so their
                // values come from that class and not from this file.
                boolean isFinished = execution.getInt("state") == ActivityTreeModel.STATUS_FINISHED;
                boolean isUploaded   = execution.getInt("uploading_state") == ActivityTreeModel.UPLOAD_DONE;

                // Only executions that are both finished and uploaded are touched; all others stay
                // as they are.
                if(isFinished && isUploaded) {
                    NeoCaldatoApplication.Companion.logInfo(String.format("Execution %s changed to STATE_FINISHED_AND_PROCESSED", execution.getString("execution_uuid")));
                    execution.setInt("state", ActivityTreeModel.STATUS_FINISHED);
                    // confirmation_status is checked on the object first, so the write happens
                    // only when the column is present.
                    if (execution.hasField("confirmation_status")) {
                        execution.setInt("confirmation_status", ActivityTreeModel.CONFIRMATION_DONE);
                    }
                }
            }

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 21 to version 22
         * **************************************************************************
         * Changes:
         * - create current session table
         * ***************************************************************************/
        if (oldVersion == 21) {
            // CurrentSessionModel is created with a single link to ApiKeyModel.
            RealmObjectSchema apiKeySchema = schema.get("ApiKeyModel");
            RealmObjectSchema currentSessionModelChema = schema.create("CurrentSessionModel");

            // The version 22 step renames this link to current_apikey.
            currentSessionModelChema.addRealmObjectField("current_session", apiKeySchema);

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 22 to version 23
         * **************************************************************************
         * Changes:
         * - changes primary key for ApiKey to user_uuid
         * ***************************************************************************/
        if (oldVersion == 22) {
            // delete all old api keys
            realm.where("ApiKeyModel").findAll().clear();

            // All ApiKeyModel rows were deleted just above, so the new user_uuid primary key
            // starts on an empty table and cannot meet duplicate or null keys from old rows.
            RealmObjectSchema apiKeySchema = schema.get("ApiKeyModel");
            apiKeySchema.addField("last_login", Date.class);
            apiKeySchema.addField("environment", int.class);
            // user_uuid becomes the primary key of ApiKeyModel.
            apiKeySchema.addField("user_uuid", String.class, FieldAttribute.PRIMARY_KEY);

            RealmObjectSchema currentApiKey = schema.get("CurrentSessionModel");
            // Rename keeps the link values; only the field name changes.
            currentApiKey.renameField("current_session", "current_apikey");

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 23 to version 24
         * **************************************************************************
         * Changes:
         * - ALL api keys are deleted
         * ***************************************************************************/
        if (oldVersion == 23) {
            // delete all api keys
            realm.where("ApiKeyModel").findAll().clear();

            oldVersion++;
        }

        /*****************************************************************************
         * Migrate from version 24 to version 25
         * **************************************************************************
         * Changes:
         * - add is_directory to s3 files
         * ***************************************************************************/
        if (oldVersion == 24) {
            // S3Event gains isDirectory and UserModel gains a required password.
            RealmObjectSchema s3EventSchema = schema.get("S3Event");
            RealmObjectSchema userSchema = schema.get("UserModel");

            s3EventSchema.addField("isDirectory", boolean.class);
            // password is required from the start; the version 26 step checks the flag again
            // before setting it.
            userSchema.addField("password", String.class, FieldAttribute.REQUIRED);

            // search for old files and set the isDirectory property
            RealmResults<DynamicRealmObject> events = realm.where("S3Event").findAll();
            // isDirectory is filled from the file system at migration time; a localFile path that
            // no longer exists gives false because File.isDirectory returns false for missing
            // paths.
            for (int x=0;x<events.size();x++) {
                DynamicRealmObject event = events.get(x);
                String localFile = event.getString("localFile");
                File file = new File(localFile);

                event.setBoolean("isDirectory", file.isDirectory());
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 25 to version 26
         * **************************************************************************
         * Changes:
         * - Add execution_result to the db to store the result of the execution
         * ***************************************************************************/
        if (oldVersion == 25) {
            /******* EXECUTION RESULTS *******/

            RealmObjectSchema executionResultSchema = schema.create("ExecutionResult");
            // ExecutionResult links each result to its ActivityTreeModel execution and uses uuid
            // as primary key.
            RealmObjectSchema activitySchema = schema.get("ActivityTreeModel");

            executionResultSchema.addRealmObjectField("execution", activitySchema);
            executionResultSchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
            // name, activity_name, store_index and map_url are required strings; exec_finished_at
            // is an optional Date.
            executionResultSchema.addField("name", String.class, FieldAttribute.REQUIRED);
            executionResultSchema.addField("activity_name", String.class, FieldAttribute.REQUIRED);
            executionResultSchema.addField("exec_finished_at", Date.class);
            executionResultSchema.addField("store_index", String.class, FieldAttribute.REQUIRED);
            executionResultSchema.addField("map_url", String.class, FieldAttribute.REQUIRED);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 25 to version 26
         * **************************************************************************
         * Changes:
         * - Bug found (fork_skipped screens were not set as finished)
         * ***************************************************************************/
        if (oldVersion == 25) {
            RealmResults<DynamicRealmObject> results = realm.where("ScreenModel").findAll();
            DynamicRealmObject current;

            for(int x=0; x < results.size();x++) {
                current = results.get(x);

                if(current.getBoolean("fork_skipped")) {
                    current.setBoolean("finished", true);
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 26 to version 27
         * **************************************************************************
         * Changes:
         * - UserModel.password is made mandatory
         * - some store fields were made not mandatory
         * ***************************************************************************/
        if (oldVersion == 26) {
            // Several StoreModel fields that the version 13 step made required are made optional
            // again.
            RealmObjectSchema storeSchema = schema.get("StoreModel");
            RealmObjectSchema userSchema = schema.get("UserModel");

            // setRequired(false) turns these columns nullable.
            storeSchema.setRequired("picture", false);

            storeSchema.setRequired("total_store_area", false);

            storeSchema.setRequired("total_sales_area", false);

            storeSchema.setRequired("pos_number", false);

            storeSchema.setRequired("picture_thumb", false);

            storeSchema.setRequired("zone_uuid", false);

            storeSchema.setRequired("address_zipcode", false);

            storeSchema.setRequired("brand_uuid", false);

            storeSchema.setRequired("zone_full_path", false);

            storeSchema.setRequired("associated_zone_uuids", false);

            // Checks the current flag first so setRequired is called only when password is not yet
            // required.
            if(!userSchema.isRequired("password")) {
                userSchema.setRequired("password", true);
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 27 to version 28
         * **************************************************************************
         * Changes:
         * - Add execution_result to the db to store the result of the execution
         * - this is a duplicate of version 25, with safe check
         * ***************************************************************************/
        if (oldVersion == 27) {
            /******* EXECUTION RESULTS *******/
            if(!schema.contains("ExecutionResult")) {
                // Guarded by schema.contains, so a database that already has ExecutionResult from
                // the version 25 step keeps it and its rows unchanged.
                RealmObjectSchema executionResultSchema = schema.create("ExecutionResult");
                RealmObjectSchema activitySchema = schema.get("ActivityTreeModel");

                // The field list matches the one used in the version 25 step, so both paths end
                // with the same ExecutionResult shape.
                executionResultSchema.addRealmObjectField("execution", activitySchema);
                executionResultSchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
                executionResultSchema.addField("name", String.class, FieldAttribute.REQUIRED);
                executionResultSchema.addField("activity_name", String.class, FieldAttribute.REQUIRED);
                executionResultSchema.addField("exec_finished_at", Date.class);
                executionResultSchema.addField("store_index", String.class, FieldAttribute.REQUIRED);
                executionResultSchema.addField("map_url", String.class, FieldAttribute.REQUIRED);
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 28 to version 29
         * **************************************************************************
         * Changes:
         * - Set fork_skipped screens as finished
         * ***************************************************************************/
        if (oldVersion == 28) {
            // Walks every ScreenModel row and marks fork-skipped screens as finished; screens that
            // are not fork-skipped keep their finished value.
            RealmResults<DynamicRealmObject> results = realm.where("ScreenModel").findAll();
            DynamicRealmObject current;

            for(int x=0; x < results.size();x++) {
                current = results.get(x);

                // Only a true fork_skipped flips finished to true; this step never sets finished
                // to false.
                if(current.getBoolean("fork_skipped")) {
                    current.setBoolean("finished", true);
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 29 to version 30
         * **************************************************************************
         * Changes:
         * - Add range fields for pictures (both additional and standard pictures) to PropertyModel
         *   and populate them
         * - Add question to trigger additional pictures
         * **********************************************************************************/
        if (oldVersion == 29) {
            // New range columns are added before the loop below writes to them.
            RealmObjectSchema propertySchema = schema.get("PropertyModel");
            RealmObjectSchema questionSchema = schema.get("QuestionModel");

            // add new fields
            questionSchema.addField("additional_pictures_triggered_by", String.class);
            // The four range columns are primitive ints defaulting to 0 until the loop sets them.
            propertySchema.addField("additional_pictures_range_min", int.class);
            propertySchema.addField("additional_pictures_range_max", int.class);
            propertySchema.addField("pictures_range_min", int.class);
            propertySchema.addField("pictures_range_max", int.class);

            // Every QuestionModel row is visited through an iterator over the full result.
            RealmResults<DynamicRealmObject> questions = realm.where("QuestionModel").findAll();
            Iterator<DynamicRealmObject> questionIterator = questions.iterator();

            while(questionIterator.hasNext()) {
                DynamicRealmObject question = questionIterator.next();
                DynamicRealmObject properties;
                boolean pictureRequired;

                // update range data
                if(question.getString("type").equals(QuestionModel.TYPE_PICTURE)) {
                    properties = question.getObject("properties");
                    pictureRequired = question.getBoolean("required");
                    // A required picture question gets range 1 to 1; an optional one gets 0 to 1.
                    int minValue = pictureRequired? 1 : 0;
                    int maxValue = 1;
                    properties.set("pictures_range_min", minValue);
                    properties.set("pictures_range_max", maxValue);
                } else { // other question types
                    properties = question.getObject("properties");
                    // Non-picture questions get additional pictures from 0 to 1.
                    int minValue = 0;
                    int maxValue = 1;
                    properties.set("additional_pictures_range_min", minValue);
                    properties.set("additional_pictures_range_max", maxValue);
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 30 to version 31
         * **************************************************************************
         * Changes:
         * - delete broken executions in db (executions with "" as execution_uuid)
         * ***************************************************************************/

        if (oldVersion == 30) {
            // Selects executions whose execution_uuid is the empty string.
            RealmResults<DynamicRealmObject> results = realm.where("ActivityTreeModel").equalTo("execution_uuid", "").findAll();
            DynamicRealmObject current;

            // Walks from the end so that deleting an object, which drops it from these results,
            // does not shift the indexes still to be visited.
            for(int x = results.size() - 1; x >= 0; x--) {
                current = results.get(x);

                // Logs the activity uuid before deletion because the object cannot be read after
                // deleteFromRealm.
                NeoCaldatoApplication.Companion.logInfo("[Migrations] Deleting activity %s", current.getString("uuid"));
                current.deleteFromRealm();
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 31 to version 32
         * **************************************************************************
         * Changes:
         * - delete broken executions with no execution_uuid
         * - fix picture ranges of questions in repetition screens
         * ***************************************************************************/

        if (oldVersion == 31) {
            // (1) delete broken executions with no execution_uuid
            RealmResults<DynamicRealmObject> results = realm.where("ActivityTreeModel").equalTo("execution_uuid", "").findAll();
            // Same cleanup as the version 30 step, repeated for databases that gained such rows
            // since.
            DynamicRealmObject current;

            // Iterates backwards for the same reason as in the version 30 step: deleted objects
            // leave the result set.
            for(int x = results.size() - 1; x >= 0; x--) {
                current = results.get(x);

                NeoCaldatoApplication.Companion.logInfo("[Migrations] Deleting activity %s", current.getString("uuid"));
                current.deleteFromRealm();
            }

            // (2) fix repetitions made with a deprecated repetition screen graph
            RealmResults<DynamicRealmObject> screens = realm.where("ScreenModel").findAll();
            // fixRepetitionScreens hands each screen to fixRepetitionScreen, which recurses
            // through repetition children and fixes question ranges.
            fixRepetitionScreens(screens);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 32 to version 33
         * **************************************************************************
         * Changes:
         * - add modules to userModel
         * ***************************************************************************/

        if (oldVersion == 32) {
            // ModuleModel holds a required name and an enabled flag; users get a list of them.
            RealmObjectSchema userSchema = schema.get("UserModel");
            RealmObjectSchema moduleModelSchema = schema.create("ModuleModel");

            // enabled is a primitive boolean defaulting to false.
            moduleModelSchema
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("enabled", boolean.class);
            // The list starts empty for every existing user.
            userSchema.addRealmListField("modules",moduleModelSchema);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 33 to version 34
         * **************************************************************************
         * Changes:
         * - add field to store a list of store extra information
         * ***************************************************************************/
        if (oldVersion == 33) {
            // Three optional contact strings are added to StoreModel.
            RealmObjectSchema storeSchema = schema.get("StoreModel");

            storeSchema.addField("email", String.class);
            storeSchema.addField("manager", String.class);
            storeSchema.addField("phone", String.class);

            // create new model
            RealmObjectSchema storeInfoModel = schema.create("StoreInfoDetailsModel");
            // StoreInfoDetailsModel rows are type and value pairs; the version 66 step later adds
            // a required id.
            storeInfoModel
                .addField("type", String.class)
                .addField("value", String.class);

            // add new model to store
            storeSchema.addRealmListField("store_info_details", storeInfoModel);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 34 to version 35
         * **************************************************************************
         * Changes:
         * - Delete all apikeys from the db
         * ***************************************************************************/
        if (oldVersion == 34) {
            // delete all apikeys from the db
            realm.where("ApiKeyModel").findAll().deleteAllFromRealm();

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 35 to version 36
         * **************************************************************************
         * Changes:
         * - Add fields:
         *      - allow_store_creation for UserModel
         *      - execute_on_custom_stores for activityTreeModel
         *      - state, reject_reason and was_created_by_phone for StoreModel to support the store lifecycle
         *      - state for ExecutionResult
         * ***************************************************************************/
        if (oldVersion == 35) {
            // Every change in this step checks hasField first, so running it on a database that
            // already has some of these fields does not fail.
            RealmObjectSchema userSchema = schema.get("UserModel");
            RealmObjectSchema activityTreeSchema = schema.get("ActivityTreeModel");
            RealmObjectSchema storeSchema = schema.get("StoreModel");
            RealmObjectSchema executionResultSchema = schema.get("ExecutionResult");

            if(!userSchema.hasField("allow_store_creation")) {
                userSchema.addField("allow_store_creation", boolean.class);
            }

            if (!activityTreeSchema.hasField("execute_on_custom_stores")) {
                activityTreeSchema.addField("execute_on_custom_stores", boolean.class);
            }

            // state and reject_reason are nullable strings; was_created_by_phone defaults to
            // false.
            if (!storeSchema.hasField("state")) {
                storeSchema.addField("state", String.class);
            }

            if (!storeSchema.hasField("reject_reason")) {
                storeSchema.addField("reject_reason", String.class);
            }

            if (!storeSchema.hasField("was_created_by_phone")) {
                storeSchema.addField("was_created_by_phone", boolean.class);
            }

            // address_full is dropped from StoreModel with its data; the version 42 step adds an
            // address field.
            if (storeSchema.hasField("address_full")) {
                storeSchema.removeField("address_full");
            }

            // ExecutionResult must exist here, created by either the version 25 or version 27
            // step.
            if (!executionResultSchema.hasField("state")) {
                executionResultSchema.addField("state", String.class);
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 36 to version 37
         * **************************************************************************
         * Changes:
         * - Add entities ActivityPeriodStoreCount and modify ScheduleEventModel adding:
         *      - storeCount to ScheduleEventModel
         *      - alarm_was_shown and alarm_show_at fields
         *      - schedule, always_available and endless_period fields to ActivityTreeModel
         *      - renames ScheduleEventModel to ActivityPeriod
         * ***************************************************************************/
        if (oldVersion == 36) {
            // ActivityPeriodStoreCount pairs a store uuid with a count and is linked below as a
            // list from ActivityPeriod.
            RealmObjectSchema activityPeriodStoreCountSchema = schema.create("ActivityPeriodStoreCount");

            activityPeriodStoreCountSchema
                    .addField("store_uuid", String.class)
                    .addField("count", int.class);

            // Renaming the class keeps its rows; later code refers to it only as ActivityPeriod.
            schema.rename("ScheduleEventModel", "ActivityPeriod");
            // The renamed class is fetched again under its new name before the field changes.
            RealmObjectSchema activityPeriodSchema = schema.get("ActivityPeriod");

            // started_at and ended_at keep their values under start and end;
            // respond_after_deadline is dropped.
            activityPeriodSchema
                    .renameField("started_at", "start")
                    .renameField("ended_at", "end")
                    .removeField("respond_after_deadline")
                    .addField("alarm_was_shown", boolean.class)
                    .addField("alarm_show_at", Date.class)
                    .addRealmListField("storeCount", activityPeriodStoreCountSchema);

            // ActivityTreeModel gains scheduling flags and a single link to its period.
            RealmObjectSchema activityTreeSchema = schema.get("ActivityTreeModel");
            activityTreeSchema
                    .addField("schedule", String.class)
                    .addField("always_available", boolean.class)
                    .addField("endless_period", boolean.class)
                     .addRealmObjectField("period" , activityPeriodSchema);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 37 to version 38
         * **************************************************************************
         * Changes:
         * - Set the end of periods of endless activities to the maximum date
         * ***************************************************************************/
        if (oldVersion == 37) {

            // Every ActivityPeriod row is checked against its linked activity tree.
            RealmResults<DynamicRealmObject> schedules = realm.where("ActivityPeriod").findAll();

            for(DynamicRealmObject schedule : schedules) {
                // activity_tree is the link added in the version 13 step and can be null, which is
                // checked before reading endless_period.
                DynamicRealmObject activityTree = schedule.getObject("activity_tree");

                if(activityTree != null && activityTree.getBoolean("endless_period")) {
                    // new Date(Long.MAX_VALUE) is the latest instant a Date can hold, used as the
                    // end of periods without a limit.
                    schedule.set("end", new Date(Long.MAX_VALUE));
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 38 to version 39
         * **************************************************************************
         * Changes:
         * - Add activity_class field to ActivityTreeModel
         * ***************************************************************************/
        if(oldVersion == 38) {
            // activity_class is a required string; the version 39 step removes it again.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");

            activityTree.addField("activity_class", String.class, FieldAttribute.REQUIRED);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 39 to version 40
         * **************************************************************************
         * Changes:
         *  - Add fields to ActivityTreeModel
         *  - Add fields to ExecutionResult
         *  - Add CaldatoNumbers to UserModel
         * ***************************************************************************/
        if (oldVersion == 39) {
            // Both locals are reused across the ActivityTreeModel and ExecutionResult parts of
            // this step.
            RealmObjectSchema activityTree;
            RealmQuery<DynamicRealmObject> tempQuery;

            /************* ACTIVITY TREE MODEL ***************/

            activityTree = schema.get("ActivityTreeModel");

            // new fields
            activityTree.addField("execution_remote_uuid", String.class);
            // tree_type starts empty and is filled for every existing tree by the loop below.
            activityTree.addField("tree_type", String.class);

            // remove no longer used fields
            activityTree.removeField("activity_class");
            // Removing started_at and ended_at drops the Date values converted in the version 4
            // step.
            activityTree.removeField("started_at");
            activityTree.removeField("ended_at");

            // default value assignment
            tempQuery = realm.where("ActivityTreeModel");
            // Every existing ActivityTreeModel gets ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY as
            // its tree type.
            RealmResults<DynamicRealmObject> activityTreeResults = tempQuery.findAll();
            for(DynamicRealmObject obj : activityTreeResults) {
                // The value comes from a constant in ActivityTreeModel.
                obj.set("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY);
            }

            /************* EXECUTION RESULT ***************/

            // new columns
            RealmObjectSchema executionResult = schema.get("ExecutionResult");
            // Location, accomplishment and tree type are added to ExecutionResult; accomplishment
            // is an int defaulting to 0.
            executionResult.addField("latitude", String.class);
            executionResult.addField("longitude", String.class);
            executionResult.addField("accomplishment", int.class);
            executionResult.addField("tree_type", String.class);

            // default value assignment
            tempQuery = realm.where("ExecutionResult");
            // Existing ExecutionResult rows get the same default tree type as the activity trees
            // above.
            RealmResults<DynamicRealmObject> executionResultResults = tempQuery.findAll();
            for(DynamicRealmObject obj : executionResultResults) {
                obj.set("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY);
            }

            /************* CALDATO NUMBER MODEL ***************/

            RealmObjectSchema caldatoNumber = schema.create("CaldatoNumberModel");
            // keyword is the primary key, so each number entry is unique by keyword.
            caldatoNumber.addField("keyword", String.class, FieldAttribute.PRIMARY_KEY);
            caldatoNumber.addField("value", String.class);
            caldatoNumber.addField("display", String.class);

            /************* USER MODEL ***************/

            RealmObjectSchema userModel = schema.get("UserModel");

            // numbers_scope is nullable and the list of CaldatoNumberModel starts empty for each
            // user.
            userModel
                .addField("numbers_scope", String.class)
                .addRealmListField("caldato_numbers", caldatoNumber);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 40 to version 41
         * **************************************************************************
         * Changes:
         *  - Add old_data_migrated to userModel
         * ***************************************************************************/
        if (oldVersion == 40) {
            RealmObjectSchema userModel;

            // old_data_migrated is a primitive boolean defaulting to false.
            userModel = schema.get("UserModel");
            userModel.addField("old_data_migrated", boolean.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 41 to version 42
         * **************************************************************************
         * Changes:
         *  - Add startTimeZoneID and endTimeZoneID for activityPeriod
         * ***************************************************************************/

        if (oldVersion == 41) {
            RealmObjectSchema activityPeriod;

            // Both time-zone id columns are nullable strings, left empty on existing periods.
            activityPeriod = schema.get("ActivityPeriod");
            activityPeriod.addField("startTimeZoneID", String.class);
            activityPeriod.addField("endTimeZoneID", String.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 42 to version 43
         * **************************************************************************
         * Changes:
         *  - Add address to Store
         * ***************************************************************************/

        if (oldVersion == 42) {
            RealmObjectSchema store;

            // address is a nullable string on StoreModel.
            store = schema.get("StoreModel");
            store.addField("address", String.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 43 to version 44
         * **************************************************************************
         * Changes:
         *  - Add userPickedStore to user
         * ***************************************************************************/

        if (oldVersion == 43) {
            RealmObjectSchema user;

            // userPickedStore defaults to false for existing users.
            user = schema.get("UserModel");
            user.addField("userPickedStore", boolean.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 44 to version 45
         * **************************************************************************
         * Changes:
         *  - Remove store_uuids_list from ActivityTreeModel
         * ***************************************************************************/
        if (oldVersion == 44) {
            // store_uuids_list, added in the version 11 step, is dropped with its list contents.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            activityTree.removeField("store_uuids_list");

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 45 to version 46
         * **************************************************************************
         * Changes:
         *  - Remove current session fields from ApiKeyModel
         *  - Add CPG models
         *  - Rework ScreenModel repetition fields into nodes
         * ***************************************************************************/
        if (oldVersion == 45) {
            // The schemas are declared up front and assigned in the sections below.
            RealmObjectSchema apiKeys;

            RealmObjectSchema user;
            RealmObjectSchema activity;
            RealmObjectSchema pages;
            RealmObjectSchema storeModel;

            /******** ApiKeys ********/

            apiKeys = schema.get("ApiKeyModel");

            // Three links are removed from ApiKeyModel; current_schedule_event is the one the
            // version 13 step added.
            apiKeys.removeField("current_schedule_event");
            apiKeys.removeField("current_activity");
            apiKeys.removeField("current_execution");


            /*** FOR GENERAL ***/

            user = schema.get("UserModel");
            // selectedStoreUuid is a nullable string on UserModel.
            user.addField("selectedStoreUuid", String.class);

            /*** FOR CPG ***/

            /******* CPGAvailability *******/

            RealmObjectSchema cpgAvailability = schema.create("CPGAvailability");
            // CPGAvailability rows use uuid as primary key and keep dates and place data as plain
            // fields.
            cpgAvailability
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("entity_type", String.class)
                    .addField("entity_uuid", String.class)
                    .addField("item_goal", String.class)
                    .addField("start_date", Date.class)
                    .addField("end_date", Date.class)
                    .addField("activity_uuid", String.class)
                    .addField("place_uuid", String.class)
                    .addField("place_name", String.class)
                    .addField("cluster_uuids", String.class);

            /******* PRODUCTS *******/

            RealmObjectSchema products = schema.create("CPGProduct");
            // CPGProduct is created before CPGCategory because the category's productAlerts list
            // links to it.
            products
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("category_uuid", String.class)
                    .addField("sku", String.class)
                    .addField("barcode", String.class)
                    .addField("created_by_user", boolean.class);

            /******* CATEGORIES *******/

            RealmObjectSchema categories = schema.create("CPGCategory");
            // productAlerts is a list of CPGProduct objects.
            categories
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("product_count", int.class)
                    .addField("date_updated", Date.class)
                    .addField("cluster_data_code", String.class)
                    .addRealmListField("productAlerts", products);

            /******* PLACES *******/

            RealmObjectSchema places = schema.create("CPGPlace");
            // CPGPlace keys on uuid and the version 65 and 66 steps link to it.
            places
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("cluster_data_code", String.class);


            /******** ActivityTree ********/

            // get tables
            activity = schema.get("ActivityTreeModel");
            // ScreenModel loses its parent repetition fields and has two fields renamed toward the
            // node model.
            pages = schema.get("ScreenModel");

            // remove no longer used properties
            pages.removeField("fork_page_from");
            pages.removeField("parent_repetition_uuid");
            pages.removeField("parent_repetition_id");

            // rename fields
            pages.renameField("repetition_id","node_id");
            pages.renameField("repetitionsResults","nodes");
            // additional_info is a nullable string.
            pages.addField("additional_info", String.class);

            // link activity to executions
            activity.addRealmListField("source_screens", pages);

            // cluster_uuids is a nullable string on StoreModel.
            storeModel = schema.get("StoreModel");

            // add cluster_uuids to the storeModel
            storeModel.addField("cluster_uuids", String.class);


            /******** ALTERNATIVE *******/

            RealmObjectSchema alternative = schema.get("AlternativeModel");
            // group is nullable and is_total defaults to false.
            alternative.addField("group", String.class);
            alternative.addField("is_total", boolean.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 46 to version 47
         * **************************************************************************
         * Changes:
         *  - Remove hide field from ActivityTreeModel
         * ***************************************************************************/
        if (oldVersion == 46) {
            // hide, added in the version 7 step, is dropped with its values.
            RealmObjectSchema activity = schema.get("ActivityTreeModel");
            activity.removeField("hide");

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 47 to version 48
         * **************************************************************************
         * Changes:
         *  - Add fields to support attachments landing
         * ***************************************************************************/
        if (oldVersion == 47) {
            /***** add fields to ActivityTree *****/
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            // Attachment counters are primitive ints defaulting to 0; uploadFailedAttempts counts
            // per activity.
            activityTree.addField("attachments_and_statuses", String.class);
            activityTree.addField("completed_attachments_parts", int.class);
            activityTree.addField("total_attachments_parts", int.class);
            activityTree.addField("uploadFailedAttempts", int.class);

            /***** s3Event *****/
            RealmObjectSchema s3Event = schema.get("S3Event");
            // priority defaults to 0; localPath is required and is filled for each file by the
            // split that follows.
            s3Event.addField("priority", int.class);
            s3Event.addField("localPath", String.class, FieldAttribute.REQUIRED);
            // Renamed before migrateFilenames runs, because the split reads and writes bucketPath
            // on each event.
            s3Event.renameField("bucket", "bucketPath");

            // The split runs only after every S3Event schema change of this step, since it writes
            // localPath, bucketPath and priority.
            oldVersion += 1;
            // Each existing event is replaced by new events with separate directory and file name;
            // the originals are deleted.
            migrateFilenames(realm); // split directory events into one event per file
        }

        /*****************************************************************************
         * Migrate from version 48 to version 49
         * **************************************************************************
         * Changes:
         *  - Add ticket tables
         * ***************************************************************************/
        if (oldVersion == 48) {
            // All ten new ticket classes are created first so the links below can point at any of
            // them regardless of order.
            RealmObjectSchema store = schema.get("StoreModel");
            RealmObjectSchema user = schema.get("UserModel");
            RealmObjectSchema accountableArea = schema.create("AccountableAreaModel");
            RealmObjectSchema nestedData = schema.create("NestedData");
            RealmObjectSchema priority = schema.create("PriorityModel");
            RealmObjectSchema ticket = schema.create("TicketDefinitionModel");
            RealmObjectSchema ticketInstanceMetadata = schema.create("TicketInstanceMetadataModel");
            RealmObjectSchema ticketInstance = schema.create("TicketInstanceModel");
            RealmObjectSchema ticketStore = schema.create("TicketStore");
            RealmObjectSchema ticketStoreAssignation = schema.create("TicketStoreAssignation");
            RealmObjectSchema ticketTriggeredInfo = schema.create("TicketTriggeredInfo");

            /***** user modifications *****/
            user.addField("userCanCreateTickets", boolean.class);

            /***** accountable area *****/
            accountableArea
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("type", int.class);

            /***** nested data *****/
            nestedData
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", String.class, FieldAttribute.REQUIRED)
                    .addField("title", String.class)
                    .addField("level", int.class);
            // NestedData links to itself through tags, so the list is added once the class exists.
            nestedData.addRealmListField("tags", nestedData);

            /***** priority model *****/
            priority
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("priority", String.class)
                    .addField("period", String.class)
                    .addField("value", int.class)
                    .addField("times", int.class);

            /***** ticket definition *****/
            ticket
                    .addField("definition_uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("id", String.class)
                    .addRealmObjectField("accountable_area", accountableArea)
                    .addField("description", String.class)
                    .addRealmObjectField("store", store)
                    .addField("ticket_state", int.class)
                    .addRealmObjectField("priority", priority)
                    .addField("active", boolean.class)
                    .addField("pictures", String.class)
                    .addField("dueDate", Date.class)
                    .addField("ticket_type", int.class)
                    .addField("creatorUuid", String.class);

            /***** ticket instance metadata *****/
            ticketInstanceMetadata
                    .addField("storesAssigned", int.class)
                    .addField("ticketsAssigned", int.class)
                    .addField("opened", int.class)
                    .addField("inProgress", int.class)
                    .addField("closed", int.class)
                    .addField("dismissed", int.class);

            /**** ticket triggered info *****/
            ticketTriggeredInfo
                    .addField("closed_by", String.class)
                    .addField("question_text", String.class)
                    .addField("comments", String.class)
                    .addField("question_images", String.class)
                    .addField("answer_text", String.class)
                    .addField("accomplishment", int.class)
                    .addField("activityName", String.class);

            /***** ticket instance *****/
            ticketInstance
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("ticket_uuid", String.class)
                    .addField("id", int.class)
                    .addField("definition_uuid", String.class)
                    .addField("ticketInstanceType", int.class)
                    .addField("ticketOriginType", String.class)
                    .addRealmObjectField("definition", ticket)
                    .addRealmObjectField("metadata", ticketInstanceMetadata)
                    .addRealmObjectField("parentTicketInstance", ticketInstance) //  <<<--- RECURSIVE DEPENDENCY
                    .addRealmListField("ticketsInstances", ticketInstance) //  <<<--- RECURSIVE DEPENDENCY
                    .addField("headerStoreName", String.class)
                    .addField("creatorName", String.class)
                    .addField("solvedBy", String.class)
                    .addField("assignedStoreUuid", String.class)
                    .addField("description", String.class)
                    .addField("pictures", String.class)
                    .addField("status", int.class)
                    .addField("created_at", Date.class)
                    .addField("due_date", Date.class)
                    .addField("resolvable", boolean.class)
                    .addRealmObjectField("question_data", ticketTriggeredInfo);

            /***** ticket store *****/
            ticketStore
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("address_full", String.class)
                    .addRealmObjectField("zone", nestedData)
                    .addRealmObjectField("brand", nestedData);

            /***** ticket store assigation *****/
            ticketStoreAssignation
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("store_uuid", String.class)
                    .addField("store_code", String.class);

            // Raises the version to 49; the next step matches both 49 and 50.
            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 49 or 50 to version 51
         * **************************************************************************
         * Changes:
         *  - Change wrong status for uploaded executions from UPLOAD_DONE to UPLOADING
         * ***************************************************************************/
        if (oldVersion == 49 || oldVersion == 50) {
            // Selects every execution whose uploading_state equals ActivityTreeModel.UPLOAD_DONE
            // and sets it to UPLOAD_UPLOADING.
            RealmResults<DynamicRealmObject> uploadedExecutions = realm.where("ActivityTreeModel")
                    .equalTo("uploading_state", ActivityTreeModel.UPLOAD_DONE)
                    .findAll();

            for(DynamicRealmObject execution : uploadedExecutions) {
                execution.set("uploading_state", ActivityTreeModel.UPLOAD_UPLOADING);
            }

            // Assigns 51 directly so that a database at either 49 or 50 ends at the same version.
            oldVersion = 51;
        }

        /*****************************************************************************
         * Migrate from version 51 to version 52
         * **************************************************************************
         * Changes:
         *  - add QuestionScheduleModel and QuestionAnswerTrack
         *  - rename TicketInstanceMetadataModel to CountableMetadataModel
         * ***************************************************************************/
        if (oldVersion == 51) {
            // QuestionModel gains a link to a schedule object plus two plain fields.
            RealmObjectSchema questionModel = schema.get("QuestionModel");

            RealmObjectSchema schedule = schema.create("QuestionScheduleModel");
            // The primary-key attribute is held in a local only to shorten the chain below.
            FieldAttribute pk = FieldAttribute.PRIMARY_KEY;
            schedule
                .addField("uuid", String.class, pk)
                .addField("start", String.class)
                .addField("end", String.class)
                .addField("mode", String.class)
                .addField("leeway", String.class)
                .addField("alert", boolean.class)
                .addField("skippable", boolean.class);

            // routine_question_status is an int defaulting to 0, and schedule is a nullable link.
            questionModel
                    .addField("instructions", String.class)
                    .addField("routine_question_status", int.class)
                    .addRealmObjectField("schedule", schedule);

            // QuestionAnswerTrack has no primary key; sent defaults to false.
            RealmObjectSchema journalEntry = schema.create("QuestionAnswerTrack");
            journalEntry
                    .addField("remote_execution_uuid", String.class)
                    .addField("tree_uuid", String.class)
                    .addField("execution_uuid", String.class)
                    .addField("question_uuid", String.class)
                    .addField("date_modified", Date.class)
                    .addField("uploaded_at", Date.class)
                    .addField("change_type", String.class)
                    .addField("pictures", String.class)
                    .addField("description", String.class)
                    .addField("sent", boolean.class);

            // schema.rename returns the renamed class schema, which is used directly to add
            // skipped.
            RealmObjectSchema countableMetadataModel = schema.rename("TicketInstanceMetadataModel", "CountableMetadataModel");
            countableMetadataModel.addField("skipped", int.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 52 to version 53
         * ***************************************************************************
         * Changes:
         *  - add remote_execution_uuid for acitivity period store count
         ***************************************************************************/
        if (oldVersion == 52) {
            // remote_execution_uuid is a nullable string on ActivityPeriodStoreCount.
            RealmObjectSchema activityPeriodStoreCount = schema.get("ActivityPeriodStoreCount");
            activityPeriodStoreCount.addField("remote_execution_uuid", String.class);
            oldVersion += 1;
        }
        /*****************************************************************************
         * Migrate from version 53 to version 54
         * ***************************************************************************
         * Changes:
         *  - Clears answers of executions with an empty execution_uuid
         ***************************************************************************/
        if (oldVersion == 53) {
            // Selects executions whose execution_uuid is empty and clears their answers instead of
            // deleting them.
            RealmResults<DynamicRealmObject> executions = realm.where("ActivityTreeModel")
                    .isEmpty("execution_uuid")
                    .findAll();
            DynamicRealmObject execution;
            DynamicRealmObject screen;
            DynamicRealmObject question;

            for(int x=0;x<executions.size();x++) {
                execution = executions.get(x);
                // can_show_summary is turned off for each such execution.
                execution.set("can_show_summary", false);

                // getList returns a raw RealmList here, so each element is cast to
                // DynamicRealmObject.
                RealmList screens = execution.getList("screens");

                // Goes through every screen and every question of the execution; nested screen
                // lists are not visited.
                for(int y=0;y<screens.size();y++) {
                    screen = (DynamicRealmObject) screens.get(y);
                    RealmList questions = screen.getList("questions");
                    for(int z=0;z<questions.size();z++) {
                        question = (DynamicRealmObject) questions.get(z);
                        // answer, description, picture and created_at are set to empty strings and
                        // both flags to false.
                        question.set("answer", "");
                        question.set("finished", false);
                        question.set("fork_skipped", false);
                        question.set("description", "");
                        question.set("picture", "");
                        question.set("created_at", "");

                        // One log line per cleared question, keyed by its label.
                        NeoCaldatoApplication.Companion.logInfo("Migration: %s = ''", question.getString("label"));
                    }
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 54 to version 55
         * ***************************************************************************
         * Changes:
         *  - Adds uploading_confirmation_state to activities
         *  - Adds removeEventWhenCompleted to S3Event
         *  - Resets api and cloud environments to production
         ***************************************************************************/
        if (oldVersion == 54) {
            // uploading_confirmation_state is an int defaulting to 0; the version 67 and 71 steps
            // read it.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            RealmObjectSchema s3Event = schema.get("S3Event");

            activityTree.addField("uploading_confirmation_state", int.class);
            s3Event.addField("removeEventWhenCompleted", boolean.class);

            // These two calls change the app's API and cloud environment settings, which lie
            // outside the Realm transaction, so a later failure in migrate does not undo them.
            NeoCaldatoApplication.Companion.setUserApiEnvironment(NeoCaldatoApplication.Companion.getENVIRONMENT_API_PRODUCTION());
            NeoCaldatoApplication.Companion.setUserCloudEnvironment(NeoCaldatoApplication.Companion.getENVIRONMENT_CLOUD_STORAGE_PRODUCTION());

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 55 to version 56
         * ***************************************************************************
         * Changes:
         *  - Adds fields to PropertyModel and QuestionModel
         ***************************************************************************/
        if (oldVersion == 55) {
            // One boolean on QuestionModel and three nullable regex strings on PropertyModel.
            RealmObjectSchema questionModel = schema.get("QuestionModel");
            RealmObjectSchema propertyModel = schema.get("PropertyModel");

            questionModel.addField("last_regular_expression_match", boolean.class);
            propertyModel.addField("input_regex", String.class);
            propertyModel.addField("input_regex_hint", String.class);
            propertyModel.addField("input_regex_example", String.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 56 to version 57
         * ***************************************************************************
         * Changes:
         *  - add storeCountSize to ActivityPeriod, populated from the size of storeCount
         ***************************************************************************/
        if (oldVersion == 56) {
            // The five schemas used in this step are fetched or created together first.
            RealmObjectSchema activityPeriod = schema.get("ActivityPeriod");
            RealmObjectSchema ticketDefinitionModel = schema.get("TicketDefinitionModel");
            RealmObjectSchema ticketStore = schema.get("TicketStore");
            RealmObjectSchema nestedData = schema.get("NestedData");
            // FilterKeyValue is a new class of namespace, key and value strings.
            RealmObjectSchema filterValue = schema.create("FilterKeyValue");

            // add storeCountSize to the activity period
            activityPeriod.addField("storeCountSize", int.class);

            // storeCountSize must exist before this loop writes it for each period.
            RealmResults<DynamicRealmObject> schedulePeriods = realm.where("ActivityPeriod").findAll();
            for(DynamicRealmObject schedulePeriod : schedulePeriods) {
                // The count is the current size of each period's storeCount list; a period with
                // three entries gets 3.
                schedulePeriod.setInt("storeCountSize", schedulePeriod.getList("storeCount").size());
            }

            // add image_required to ticket definitions
            ticketDefinitionModel.addField("image_required", boolean.class);

            // add store filters support
            filterValue
                .addField("namespace", String.class)
                .addField("key", String.class)
                .addField("value", String.class);

            // add source field to nested data
            nestedData.addField("source", int.class);

            // add source field to ticket store
            ticketStore.addField("source", int.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 57 to version 58
         * ***************************************************************************
         * Changes:
         *  - Rebuild answers of share questions in the nodes of cpg executions
         ***************************************************************************/
        if (oldVersion == 57) {
            // get executions containing shared questions inside screens
            RealmResults<DynamicRealmObject> executions = realm.where("ActivityTreeModel") //
                    .isNotEmpty("execution_uuid")
                    .equalTo("tree_type", "cpg") //
                    .findAll();

            // Only non-empty-uuid executions whose tree_type is "cpg" are rebuilt.
            for(DynamicRealmObject execution : executions) {
                // looks for screens (only the first screen is used)
                RealmList<DynamicRealmObject> screens = execution.getList("screens");
                // Executions without screens are skipped.
                if(screens == null || screens.size() <= 0) {
                    continue;
                }

                // Only the first screen's nodes are looked at; further screens are ignored.
                RealmList<DynamicRealmObject> screenNodes = screens.get(0).getList("nodes");
                if(screenNodes == null || screenNodes.size() <= 0) {
                    continue;
                }

                // for each node search for shared questions
                for(DynamicRealmObject node : screenNodes) {
                    // Filters each node's questions down to the QuestionModel.TYPE_SHARE type.
                    RealmResults<DynamicRealmObject> questions = node
                            .getList("questions")
                            .where()
                            .equalTo("type", QuestionModel.TYPE_SHARE)
                            .findAll();

                    // skip nodes without shared questions
                    if(questions == null || questions.size() <= 0) {
                        continue;
                    }

                    // migrate question if not empty
                    for(DynamicRealmObject question : questions) {
                        // Questions with a null or empty answer are skipped.
                        String answer = question.getString("answer");
                        if(!StringFormatUtils.isNullOrEmpty(answer)) {
                            RealmList<DynamicRealmObject> alternatives = question.getList("alternatives");

                            // create a helper and copy answer
                            QuestionModel helperModel = new QuestionModel();
                            helperModel.setAnswer(answer);
                            // Both helpers wrap the same QuestionModel; the loop reads each
                            // alternative's value through the second and writes it through the
                            // first.
                            CPGShareQuestionHelper helper = new CPGShareQuestionHelper(helperModel);

                            // a new helper model for alternatives
                            CPGShareQuestionHelper alternativesHelper = new CPGShareQuestionHelper(helperModel);

                            // clear answers to save the values again
                            helper.removeAllAlternatives();

                            // read uuid values from alternatives and save them in the new question
                            // replaces previous values
                            for(DynamicRealmObject alternative : alternatives) {
                                String alternativeUuid = alternative.getString("uuid");
                                // Each alternative's uuid is the key under which its value is
                                // stored again.
                                helper.setValue(alternativeUuid, alternativesHelper.getAlternativeValue(alternativeUuid));
                            }

                            // copy fixed answer to realm
                            String newAnswer = helper.getUiAnswerRepresentation();
                            // The rebuilt representation replaces the stored answer.
                            question.setString("answer", helper.getUiAnswerRepresentation());

                            // sets the question as finished if the execution has 100% of progress
                            if(execution.getInt("progress") == 100) {
                                question.setBoolean("finished", true);
                            }

                            NeoCaldatoApplication.Companion.logInfo("[Migration] New answer: %s", newAnswer);
                        }
                    }
                }
            }

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 58 to version 59
         * ***************************************************************************
         * Changes:
         *  - adds SalesStore, SalesProductAlert and SalesCategory tables and
         *    product alert, stores and category fields
         ***************************************************************************/
        if (oldVersion == 58) {
            // get schemas
            RealmObjectSchema salesStoreModel = schema.create("SalesStore");
            // The three sales classes are created or fetched together first.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            RealmObjectSchema user = schema.get("UserModel");
            RealmObjectSchema salesProductAlertModel = schema.create("SalesProductAlert");
            RealmObjectSchema salesCategoryModel = schema.create("SalesCategory");

            // Locals only shorten the attribute lists below.
            FieldAttribute pk = FieldAttribute.PRIMARY_KEY;
            FieldAttribute req = FieldAttribute.REQUIRED;

            // SalesStore model
            salesStoreModel
                .addField("internal_hash", String.class, pk, req)
                .addField("name", String.class, req)
                .addField("store_code", String.class, req)
                .addField("sales_opportunity" , float.class).setNullable("sales_opportunity", true)
                .addField("no_alert", int.class).setNullable("no_alert", true)
                .addField("alerts_attended", int.class).setNullable("alerts_attended", true)
                .addField("alerts_unattended", int.class).setNullable("alerts_unattended", true);

            // add to activity
            activityTree.addRealmObjectField("salesStore", salesStoreModel);

            // SalesProductAlert model
            salesProductAlertModel
                    .addField("hash", String.class, pk, req)
                    .addField("internal_hash", String.class, req)
                    .addField("name", String.class, req)
                    .addField("alert_type" , int.class).setNullable("alert_type", true)
                    .addField("product_code", String.class, req)
                    .addField("product_name", String.class, req)
                    .addField("store_hash", String.class, req)
                    .addField("transaction_at", String.class, req)
                    .addField("category_hash", String.class)
                    .addField("category_name", String.class, req)
                    .addField("active", boolean.class)
                    .addField("last_transaction", String.class)
                    .addField("breakage_opportunity", float.class).setNullable("breakage_opportunity", true)
                    .addField("sales_opportunity", float.class).setNullable("sales_opportunity", true)
                    .addField("net_amount_actual", float.class).setNullable("net_amount_actual", true)
                    .addField("net_amount_week_actual", float.class).setNullable("net_amount_week_actual", true)
                    .addField("net_amount_week_previous", float.class).setNullable("net_amount_week_previous", true)
                    .addField("weekly_delta", float.class).setNullable("weekly_delta", true)
                    .addField("stock", float.class).setNullable("stock", true)
                    .addField("inventory_days", int.class).setNullable("inventory_days", true)
                    .addField("sales_inventory_days", int.class).setNullable("sales_inventory_days", true)
                    .addField("events" , int.class).setNullable("events", true)
                    .addField("downloadedData", boolean.class)
                    .addField("breakage_hash", String.class, req)
                    .addField("priority_alert" , int.class).setNullable("priority_alert", true)
                    .addField("ean", String.class);

            // SalesCategory model
            salesCategoryModel
                    .addField("hash", String.class, pk, req)
                    .addField("internal_hash", String.class, req)
                    .addField("store_hash", String.class, req)
                    .addField("name", String.class, req)
                    .addField("products_count", int.class, req)
                    .addField("alerts_count", int.class, req)
                    .addField("sales_opportunity" , float.class).setNullable("sales_opportunity", true)
                    .addField("serverUpdatedAt", Date.class)
                    .addField("serverCurrentProductsPage", int.class, req)
                    .addField("serverTotalProductsPages", int.class, req);

            // User stuff

            user.addField("selectedSalesStoreUuid", String.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 59 to version 60
         * ***************************************************************************
         * Changes:
         *  - adds activity_properties field
         ***************************************************************************/
        if (oldVersion == 59) {
            // activity_properties is a nullable string.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");

            activityTree.addField("activity_properties", String.class);

            oldVersion += 1;
        }

        /*****************************************************************************
         * Migrate from version 60 to version 61
         * ***************************************************************************
         * Changes:
         *  - changes inventory_days anad sales_inventory_days from integer to double
         ***************************************************************************/
        if (oldVersion == 60) {
            // inventory_days and sales_inventory_days change from int to Double through temporary
            // "2" columns, the same swap pattern as changeColumnFromStringToDate.
            RealmObjectSchema salesProductAlert = schema.get("SalesProductAlert");

            // Boxed Double columns, nullable until the transform fills them.
            salesProductAlert.addField("inventory_days2", Double.class);
            salesProductAlert.addField("sales_inventory_days2", Double.class);

            // The old int values are not copied; each row gets 0.0 in both columns and
            // downloadedData is set to false.
            salesProductAlert.transform((DynamicRealmObject obj) -> {
                obj.set("inventory_days2", 0.0);
                obj.set("sales_inventory_days2", 0.0);
                obj.set("downloadedData", false);
            });

            // Old columns go first so the temporary ones can take their names.
            salesProductAlert.removeField("inventory_days");
            salesProductAlert.removeField("sales_inventory_days");

            salesProductAlert.renameField("inventory_days2", "inventory_days");
            salesProductAlert.renameField("sales_inventory_days2", "sales_inventory_days");

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 61 to version 62
         * ***************************************************************************
         * Changes:
         *  - set type to 1 for all accountable areas
         ***************************************************************************/
        if (oldVersion == 61) {
            // Every AccountableAreaModel row gets type 1, whatever it held before.
            RealmObjectSchema accontableAreaModel = schema.get("AccountableAreaModel");

            accontableAreaModel.transform((DynamicRealmObject obj) -> {
               obj.set("type", 1);
            });

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 62 to version 63
         * ***************************************************************************
         * Changes:
         *  - add visible field to AccountableAreaModel
         ***************************************************************************/
        if (oldVersion == 62) {
            // visible is a primitive boolean defaulting to false.
            RealmObjectSchema accountableAreaModel = schema.get("AccountableAreaModel");

            accountableAreaModel.addField("visible", boolean.class);

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 63 to version 64
         * ***************************************************************************
         * Changes:
         *  - add locale field to userModel
         ***************************************************************************/
        if (oldVersion == 63) {
            // locale is a nullable string; the version 65 step removes it and the version 66 step
            // adds it again.
            RealmObjectSchema userModel = schema.get("UserModel");

            userModel.addField("locale", String.class);

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 64 to version 65
         * ***************************************************************************
         * Changes:
         *  - add additionalInfo field to StoreModel
         ***************************************************************************/
        if (oldVersion == 64) {
            // additionalInfo is a nullable string on StoreModel.
            RealmObjectSchema storeModel = schema.get("StoreModel");

            storeModel.addField("additionalInfo", String.class);

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 65 to version 66 (first part, the version is increased in the second part)
         * ***************************************************************************
         * Changes:
         * - Added:
         *   - TaskModel (with executions)
         *   - StoreCoordinateModel
         *   - PlaceProduct
         * - Modified:
         *   - StoreModel adding coordinates
         ***************************************************************************/
        if (oldVersion == 65) {
            // This first part does not raise oldVersion, so the second version 65 block right
            // below also runs in the same call.
            RealmObjectSchema store = schema.get("StoreModel");
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");

            // StoreCoordinateModel holds latitude and longitude strings; the version 66 step
            // replaces it with StoreCoordinatesModel.
            RealmObjectSchema storeCoordinatesModel = schema.create("StoreCoordinateModel")
                    .addField("latitude", String.class)
                    .addField("longitude", String.class);

            // crate task model
            RealmObjectSchema taskModel = schema.create("TaskModel");
            // TaskModel keys on uuid and links to one activity plus a list of executions; several
            // fields are boxed types and so nullable.
            taskModel
                    .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("store_uuid", String.class)
                    .addField("title", String.class)
                    .addField("type", Integer.class)
                    .addField("opportunity", Integer.class)
                    .addField("state", Integer.class)
                    .addField("read_only", Integer.class)
                    .addField("start_at", Date.class)
                    .addField("end_at", Date.class)
                    .addField("execution_date", Date.class)
                    .addRealmObjectField("activity", activityTree)
                    .addRealmListField("executions", activityTree);

            // store modifications
            store.addRealmObjectField("coordinates", storeCoordinatesModel);

            // create place entities
            RealmObjectSchema productModel = schema.get("CPGProduct");
            RealmObjectSchema placeModel = schema.get("CPGPlace");
            // PlaceProduct pairs one CPGProduct with one CPGPlace and has no primary key.
            RealmObjectSchema placeProductModel = schema.create("PlaceProduct")
                    .addRealmObjectField("product", productModel)
                    .addRealmObjectField("place", placeModel);
        }

        /**
         * ***************************************************************************
         * Migrate from version 65 to version 66 (second part)
         * ***************************************************************************
         * Changes:
         * - Modified TaskModel to include new required fields
         * - Removed locale from UserModel
         ***************************************************************************/
        if (oldVersion == 65) {
            // get base models
            RealmObjectSchema userModel = schema.get("UserModel");
            // TaskModel, created just above in the first part, is reshaped here.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel");
            RealmObjectSchema taskModel = schema.get("TaskModel");

            // recreate taskModel with the new structure
            taskModel.removeField("opportunity");
            taskModel.removeField("read_only");
            taskModel.removeField("executions");
            // opportunity becomes a required Float and read_only a required Boolean; execution
            // replaces executions as the list name.
            taskModel
                .addField("opportunity", Float.class, FieldAttribute.REQUIRED)
                .addField("read_only", Boolean.class, FieldAttribute.REQUIRED)
                .addRealmListField("execution", activityTree)
                .setRequired("uuid", true)
                .setRequired("store_uuid", true)
                .setRequired("title", true)
                .setRequired("type", true)
                .setRequired("state", true)
                .setRequired("start_at", true)
                .setRequired("end_at", true);


            // remove no longer needed property in user
            userModel.removeField("locale");

            // The single increment for both version 65 parts.
            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 66 to version 67
         * ***************************************************************************
         * Changes:
         * - Added StoreCoordinatesModel as the coordinates of StoreModel
         * - Added product and category opportunity models
         * - Added QuestionData, ScreenData and ExecutionData models
         * - Made some ActivityTreeModel fields nullable
         * - Modified TaskModel execution, opportunity, type and state
         * - Added id to StoreInfoDetailsModel and locale to UserModel
         ***************************************************************************/
        if (oldVersion == 66) {
            // StoreCoordinatesModel replaces StoreCoordinateModel as the target of
            // StoreModel.coordinates.
            RealmObjectSchema storeCoordinatesModel = schema.create("StoreCoordinatesModel")
                    .addField("latitude", String.class)
                    .addField("longitude", String.class);
            // Removing the link before re-adding it drops the stored coordinate links; the old
            // StoreCoordinateModel class itself is not removed.
            schema.get("StoreModel").removeField("coordinates");
            schema.get("StoreModel").addRealmObjectField("coordinates", storeCoordinatesModel);

            // TaskModel is reshaped further down in this step.
            RealmObjectSchema taskModel = schema.get("TaskModel");

            // ProductOpportunity keys on id and links to a product, a place and a list of tasks.
            RealmObjectSchema productOpportunity = schema.create("ProductOpportunity")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("additionalInfo", String.class, FieldAttribute.REQUIRED)
                    .addField("opportunity", Float.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("product", schema.get("CPGProduct"))
                    .addRealmObjectField("place", schema.get("CPGPlace"))
                    .addRealmListField("tasks", schema.get("TaskModel"));

            // CategoryOpportunity holds a list of ProductOpportunity, which is why that class is
            // created first.
            schema.create("CategoryOpportunity")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("store_uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("additionalInfo", String.class, FieldAttribute.REQUIRED)
                    .addField("opportunity", Float.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("category", schema.get("CPGCategory"))
                    .addRealmObjectField("place", schema.get("CPGPlace"))
                    .addRealmListField("productOpportunities", productOpportunity);

            // QuestionData is created before ScreenData because screens list their questions.
            RealmObjectSchema questionData = schema.create("QuestionData")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("answer", String.class, FieldAttribute.REQUIRED)
                    .addField("description", String.class, FieldAttribute.REQUIRED)
                    .addField("picture", String.class, FieldAttribute.REQUIRED);

            RealmObjectSchema screenData = schema.create("ScreenData")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("type", String.class, FieldAttribute.REQUIRED)
                    .addRealmListField("questions", questionData);
            // ScreenData links to itself through nodes, so the list is added after the class
            // exists.
            screenData.addRealmListField("nodes", screenData);

            // ExecutionData lists its screens; every scalar field is required.
            schema.create("ExecutionData")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("executionUuid", String.class, FieldAttribute.REQUIRED)
                    .addField("execStartedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("execUploadedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("execFinishedAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("latitude", String.class, FieldAttribute.REQUIRED)
                    .addField("longitude", String.class, FieldAttribute.REQUIRED)
                    .addRealmListField("screens", screenData);

            // These ActivityTreeModel fields become nullable; setNullable returns the schema,
            // which is then used as the link target for TaskModel.
            RealmObjectSchema activityTree = schema.get("ActivityTreeModel")
                    .setNullable("exec_started_at", true)
                    .setNullable("geotag", true)
                    .setNullable("user_uuid", true)
                    .setNullable("execution_uuid", true)
                    .setNullable("instructions", true)
                    .setNullable("company_uuid", true)
                    .setNullable("creator_uuid", true)
                    .setNullable("reference_file", true)
                    .setNullable("store_uuids", true);

            // execution changes from a list to a single link, and opportunity, type and state are
            // removed and re-added, so their stored values are lost.
            taskModel.removeField("opportunity");
            taskModel.removeField("execution");
            taskModel.addRealmObjectField("execution", activityTree);
            taskModel.addField("opportunity", Float.class, FieldAttribute.REQUIRED);
            taskModel.removeField("type");
            // type and state change from Integer to required String.
            taskModel.addField("type", String.class, FieldAttribute.REQUIRED);
            taskModel.removeField("state");
            taskModel.addField("state", String.class, FieldAttribute.REQUIRED);

            RealmObjectSchema storeInfoDetails = schema.get("StoreInfoDetailsModel");
            // id is a required string on StoreInfoDetailsModel.
            storeInfoDetails.addField("id", String.class, FieldAttribute.REQUIRED);

            // locale returns to UserModel as a nullable string after the version 65 step removed
            // it.
            schema.get("UserModel").addField("locale", String.class);

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 67 to version 68
         * ***************************************************************************
         * Changes:
         * - Reset executions with state 2, uploading state 2 and uploading confirmation state 1
         *   to state 1 and both uploading states to 0
         ***************************************************************************/
        if (oldVersion == 67) {
            // Selects executions matching all three conditions: state 2, uploading_state 2 and
            // uploading_confirmation_state 1.
            RealmResults<DynamicRealmObject> executions = realm.where("ActivityTreeModel")
                    .equalTo("state", Integer.valueOf(2))
                    .equalTo("uploading_state", Integer.valueOf(2))
                    .equalTo("uploading_confirmation_state", Integer.valueOf(1))
                    .findAll();

            // Each match is reset to state 1 with both upload states at 0.
            for(DynamicRealmObject execution : executions) {
                execution.set("state", 1);
                execution.set("uploading_state", 0);
                execution.set("uploading_confirmation_state", 0);
            }

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 68 to version 69
         * ***************************************************************************
         * Changes:
         * - Added name, instructions, external_data and currency_code to TaskModel
         ***************************************************************************/
        if (oldVersion == 68) {
            // Four required strings are added to TaskModel.
            RealmObjectSchema taskModel = schema.get("TaskModel");

            taskModel
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("instructions", String.class, FieldAttribute.REQUIRED)
                    .addField("external_data", String.class, FieldAttribute.REQUIRED)
                    .addField("currency_code", String.class, FieldAttribute.REQUIRED);

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 69 to version 70
         * ***************************************************************************
         * Changes:
         * - AccountableAreaModel uuid is required
         * - QuestionData uses comment instead of description
         * - TaskModel execution_date is required
         * - Added selected to AlternativeModel and timezone to UserModel
         * - Added TicketModel
         * ***************************************************************************/
        if (oldVersion == 69) {
            // The five schemas touched by this step are fetched together.
            RealmObjectSchema accountableAreaModel = schema.get("AccountableAreaModel");
            RealmObjectSchema questionDataModel = schema.get("QuestionData");
            RealmObjectSchema taskModel = schema.get("TaskModel");
            RealmObjectSchema alternativeModel = schema.get("AlternativeModel");
            RealmObjectSchema userModel = schema.get("UserModel");

            // make uuid required for accountableModel
            accountableAreaModel.setRequired("uuid", true);

            // comment is added only when missing, and description is removed only when present, so
            // the step can run on either shape.
            if(!questionDataModel.hasField("comment")) {
                questionDataModel.addField("comment", String.class, FieldAttribute.REQUIRED);
            }

            // we start using comment instead of description
            if(questionDataModel.hasField("description")) {
                questionDataModel.removeField("description");
            }


            /******** TASK MODEL ********/
            if(!taskModel.isRequired("execution_date")) {
                taskModel.setRequired("execution_date", true);
            }


            /******* ALTERNATIVE **************/
            alternativeModel
            .addField("selected", Boolean.class, FieldAttribute.REQUIRED);

            /******* USER MODEL **************/
            userModel.addField("timezone", String.class);


            /***** TICKET MODEL ********/

            RealmObjectSchema ticketModel = schema.create("TicketModel");
            // TicketModel keys on uuid and links to a store, an activity, alternatives and
            // accountable areas; question_accomplishment starts as an int and the tail converts it
            // to float.
            ticketModel
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("reopen_data", String.class, FieldAttribute.REQUIRED) // json dinamyc field
                .addField("description", String.class)
                .addField("referenceImages", String.class)
                .addField("current_uuid", String.class)
                .addField("due_date", Date.class)
                .addField("resolvable", Boolean.class, FieldAttribute.REQUIRED)
                .addField("action", String.class, FieldAttribute.REQUIRED)
                .addField("createdBy", String.class)
                .addField("requireImageAtFinish", Boolean.class, FieldAttribute.REQUIRED)
                .addField("links", String.class)
                .addField("flow_type", String.class)
                .addField("question_activity_name", String.class)
                .addField("question_label", String.class)
                .addField("question_answer", String.class)
                .addField("question_accomplishment", int.class)
                .addField("question_comment", String.class)
                .addField("question_images", String.class)
                .addRealmListField("question_alternatives", alternativeModel)
                .addField("managing_resolved_by", String.class)
                .addField("managing_comment", String.class)
                .addField("managing_pictures", String.class)
                .addField("managing_finished_at", Date.class, FieldAttribute.REQUIRED)
                .addField("all_pictures_paths", String.class)
                .addField("ticket_assets_path", String.class)
                .addField("expiration_date", Date.class)
                .addField("name", String.class)
                .addField("ticket_id", String.class)
                .addField("type", String.class)
                .addField("status", String.class, FieldAttribute.REQUIRED)
                .addRealmObjectField("store", schema.get("StoreModel"))
                .addRealmObjectField("activity", schema.get("ActivityTreeModel"))
                .addRealmListField("accountableAreas", accountableAreaModel);
            /***** / TICKET MODEL ********/


            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 70 to version 71
         * ***************************************************************************
         * Changes:
         * - Added time_zone_offset to UserModel
         * ***************************************************************************/
        if (oldVersion == 70) {
            // Computes the device's current UTC offset once and writes the same value to every
            // user.
            RealmObjectSchema userModel = schema.get("UserModel");

            Calendar now = Calendar.getInstance();
            // The Z pattern letter gives an offset of five characters, such as -0300.
            SimpleDateFormat sdf = new SimpleDateFormat("ZZZZZ");
            String timeOffset = sdf.format(now.getTime()); // e.g. -0300

            // Inserts a colon after the sign and hours: "-0300" becomes "-03" and "00", joined as
            // "-03:00".
            String formatTimeoffset = String.format("%s:%s", timeOffset.substring(0, 3), timeOffset.substring(3, 5));

            // The column must exist before the loop writes it.
            userModel.addField("time_zone_offset", String.class);
            RealmResults<DynamicRealmObject> users = realm.where("UserModel").findAll();

            for(DynamicRealmObject user : users) {
                user.set("time_zone_offset", formatTimeoffset);
            }

            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 71 to version 72
         * ***************************************************************************
         * Changes:
         * - Refactored overall activity status
         * - Replaced S3Event with CloudEvent
         * ***************************************************************************/
        if (oldVersion == 71) {
            // The old three-column status of activities is replaced by new columns derived from
            // it.
            RealmObjectSchema activity = schema.get("ActivityTreeModel");

            // total_attachments_parts, added in the version 47 step, is dropped.
            activity.removeField("total_attachments_parts");

            // Queried before the old state columns are removed, because the loop reads them.
            RealmResults<DynamicRealmObject> activities = realm.where("ActivityTreeModel").findAll();

            // create new columns
            activity.addField("upload_status", int.class);
            activity.addField("confirmation_status", int.class);
            activity.addField("server_response_status", String.class);
            activity.addField("status", int.class);
            activity.addField("retrieved_info", boolean.class);

            // MigrationHelper maps the old state, uploading_state and uploading_confirmation_state
            // into the new fields.
            MigrationHelper migrationHelper = new MigrationHelper();

            for(DynamicRealmObject obj : activities) {
                NeoCaldatoApplication.Companion.logInfo("[statuses] %s (%s)", obj.getString("name"), obj.getString("execution_uuid"));
                // The three old integers are read before removeField below drops them; the mapping
                // is defined in MigrationHelper.
                MigrationHelper.NewStatus newStatus = migrationHelper.getStatuses(obj.getInt("state"), obj.getInt("uploading_state"), obj.getInt("uploading_confirmation_state"));

                obj.setString("server_response_status", newStatus.getServer_response_status());
                obj.setInt("confirmation_status", newStatus.getConfirmation_status());
                obj.setInt("upload_status", newStatus.getUpload_status());
                obj.setInt("status", newStatus.getStatus());
            }

            // Removed only after every activity has been converted.
            activity
                    .removeField("state")
                    .removeField("uploading_state")
                    .removeField("uploading_confirmation_state");

            // CloudEvent gets uuid as primary key at the end of the chain; createObject below
            // depends on it, since it passes a key value.
            RealmObjectSchema cloudEvent = schema.create("CloudEvent")
                    .addField("uuid", String.class, REQUIRED)
                    .addField("type", int.class)
                    .addField("localFullPath", String.class, REQUIRED)
                    .addField("cloudBase", String.class, REQUIRED)
                    .addField("cloudPath", String.class, REQUIRED)
                    .addField("userUuid", String.class, REQUIRED)
                    .addField("resourceId", String.class, REQUIRED)
                    .addField("priority", int.class)
                    .addField("tag", String.class, REQUIRED)
                    .addField("attempt", int.class)
                    .addField("status", int.class)
                    .addField("createdAt", Date.class, REQUIRED)
                    .addField("updatedAt", Date.class, REQUIRED)
                    .addPrimaryKey("uuid");

            // Every S3Event becomes one new CloudEvent with a random UUID as key.
            RealmResults<DynamicRealmObject> s3Events = realm.where("S3Event").findAll();
            for(DynamicRealmObject s3Event : s3Events) {
                // createObject takes the primary key value because CloudEvent has a primary key.
                DynamicRealmObject cloudEventObj = realm.createObject("CloudEvent", UUID.randomUUID().toString());

                // read cloud base from s3Object
                String cloudBase;
                StringBuilder cloudPath = new StringBuilder();
                // Arrays.asList is wrapped in an ArrayList because the fixed-size list it returns
                // does not support remove(0).
                List<String> pieces = new ArrayList<>(Arrays.asList(s3Event.getString("bucketPath").split("/")));

                // get cloudBase and build cloud path
                cloudBase = pieces.remove(0);

                // Remaining segments are joined with a trailing slash, then localFile is appended:
                // "exec/123/" plus "p.jpg" gives "exec/123/p.jpg".
                for (int x = 0; x < pieces.size(); x++) {
                    cloudPath.append(pieces.get(x)).append("/");
                }

                cloudPath.append(s3Event.getString("localFile"));

                // migrate data
                cloudEventObj.setInt("type", s3Event.getInt("eventType") == 0 ? CloudEvent.Companion.getDOWNLOAD() : CloudEvent.Companion.getUPLOAD());
                // localFullPath joins localPath and localFile with a slash.
                cloudEventObj.setString("localFullPath", String.format("%s/%s", s3Event.getString("localPath"), s3Event.getString("localFile")));
                cloudEventObj.setString("cloudBase", cloudBase);
                cloudEventObj.setString("cloudPath", cloudPath.toString());
                cloudEventObj.setString("userUuid", s3Event.getString("user_uuid"));
                // resourceId takes the old executionUuid.
                cloudEventObj.setString("resourceId", s3Event.getString("executionUuid"));
                // Old priorities are multiplied by five, so 2 becomes 10.
                cloudEventObj.setInt("priority", s3Event.getInt("priority") * 5);
                // Every converted event is tagged "migrated" and starts with zero attempts.
                cloudEventObj.setString("tag", "migrated");
                cloudEventObj.setInt("attempt", 0);

                int status = CloudEvent.Companion.getSTATUS_ENQUEUED();
                // Only status 1 maps to completed; every other old status becomes enqueued.
                if (s3Event.getInt("status") == 1)
                    status = CloudEvent.Companion.getSTATUS_COMPLETED();
                cloudEventObj.setInt("status", status);
            }

            // S3Event and its rows are removed after all of them have been copied into CloudEvent.
            schema.remove("S3Event");
            oldVersion += 1;
        }

        /**
         * ***************************************************************************
         * Migrate from version 72 to version 73
         * ***************************************************************************
         * Changes:
         * - nothing
         * ***************************************************************************/
        if (oldVersion == 72) {
            // Only raises the version; no schema or data changes.
            oldVersion += 1;
        }

        /*************************************************************************
         * Migrate from version 73 to version 74
         * ***********************************************************************
         * Changes:
         * - Recreate RoutineStats model
         *************************************************************************/
        if (oldVersion == 73) {
            // first delete old entities
            if(schema.contains("RoutineStats"))
                schema.remove("RoutineStats");

            // then create model
            RealmObjectSchema activityTreeModel = schema.get("ActivityTreeModel");
            // An existing RoutineStats class is removed with its rows before this fresh one is
            // created.
            RealmObjectSchema routineStatsModel = schema.create("RoutineStats");

            // id is the primary key; routine links to one ActivityTreeModel and the counters
            // default to 0.
            routineStatsModel
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addRealmObjectField("routine", activityTreeModel)
                    .addField("store_uuid", String.class, FieldAttribute.REQUIRED)
                    .addField("total", int.class)
                    .addField("resolved", int.class)
                    .addField("unresolved", int.class)
                    .addField("postponed", int.class)
                    .addField("in_progress", int.class)
                    .addField("available", int.class)
                    .addField("expired", int.class);

            oldVersion += 1;
        }

        /*************************************************************************
         * Migrate from version 74
         * ***********************************************************************
         * Changes:
         * - Add new Result model and link it to ExecutionResult
         *************************************************************************/
        if (oldVersion == 74) {
            // create Result model
            RealmObjectSchema resultSchema = schema.create("Result");
            // Result keys on id and every field is required.
            resultSchema
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("resultType", String.class, FieldAttribute.REQUIRED)
                    .addField("state", String.class, FieldAttribute.REQUIRED)
                    .addField("resourceId", String.class, FieldAttribute.REQUIRED)
                    .addField("uploadedAttachments", int.class, FieldAttribute.REQUIRED)
                    .addField("totalAttachments", int.class, FieldAttribute.REQUIRED)
                    .addField("additionalInfo", String.class, FieldAttribute.REQUIRED);

            // ExecutionResult gets an optional extraResult link; this last numbered step leaves
            // oldVersion unchanged, and nothing after it reads the value.
            RealmObjectSchema executionModel = schema.get("ExecutionResult");
            executionModel.addRealmObjectField("extraResult", resultSchema);

        }

        /*************************************************************************
         * Changes applied on every migration
         * ***********************************************************************
         * Most of these changes are guarded by existence checks.
         *************************************************************************/
        RealmObjectSchema ticketModel = schema.get("TicketModel");
        // This tail runs on every call regardless of oldVersion; the hasField and contains checks
        // are what stop a later run from adding the same field or class twice, which Realm
        // rejects.
        if(!ticketModel.hasField("created_at")) {
            ticketModel.addField("created_at", Date.class);
        }

        // TaskModel and ProductOpportunity both exist from the version 65 and 66 steps on.
        RealmObjectSchema taskModel = schema.get("TaskModel");
        RealmObjectSchema productOpporturniyModel = schema.get("ProductOpportunity");
        // server_state is a required string on TaskModel.
        if(!taskModel.hasField("server_state")) {
            // add new colum
            taskModel.addField("server_state", String.class, FieldAttribute.REQUIRED);
        }

        if(!productOpporturniyModel.hasField("isProcessing")) {
            // isProcessing is a required Boolean on ProductOpportunity.
            productOpporturniyModel.addField("isProcessing", Boolean.class, FieldAttribute.REQUIRED);
        }

        // CloudEvent exists from the version 71 step on.
        RealmObjectSchema cloudEvent = schema.get("CloudEvent");
        if(!cloudEvent.hasField("deleteAtFinish")) {
            cloudEvent.addField("deleteAtFinish", Boolean.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema ticketModel2  = schema.get("TicketModel");
        // One check on approved_at guards all three additions, so they are added together or not
        // at all.
        if(!ticketModel2.hasField("approved_at")) {
            ticketModel2.addField("approved_at", Date.class);
            ticketModel2.addField("approval_comments", String.class);
            ticketModel2.addField("user_ticket_approval", String.class);
        }

        RealmObjectSchema question = schema.get("QuestionModel");
        question.addField("allow_create_tickets", Boolean.class, FieldAttribute.REQUIRED);

        /******* TICKET SYNC CHANGES *******/

        RealmObjectSchema questionModel = schema.get("QuestionModel");
        RealmObjectSchema properyModel = schema.get("PropertyModel");

        // TicketSyncModel links back to a QuestionModel and must exist before QuestionModel's
        // tickets list is added below.
        if(!schema.contains("TicketSyncModel")) {
            RealmObjectSchema ticketSyncModel = schema.create("TicketSyncModel");
            ticketSyncModel
                    .addField("id", String.class, PRIMARY_KEY, REQUIRED)
                    .addField("name", String.class, REQUIRED)
                    .addField("answerUuid", String.class, REQUIRED)
                    .addField("activityUuid", String.class, REQUIRED)
                    .addField("executionUuid", String.class, REQUIRED)
                    .addField("description", String.class, REQUIRED)
                    .addField("pictures", String.class, REQUIRED)
                    .addField("requiresPictureEvicence", Boolean.class, REQUIRED)
                    .addField("storesBulkUuid", String.class)
                    .addField("storeCount", int.class, REQUIRED)
                    .addField("accountableAreaUuid", String.class)
                    .addField("accountableAreaName", String.class)
                    .addField("links", String.class, REQUIRED)
                    .addField("deadlineToSolve", Date.class, REQUIRED)
                    .addField("notificationBeforeDeadline", String.class, REQUIRED)
                    .addField("approvalArea", String.class)
                    .addField("approvalAreaName", String.class)
                    .addField("requiresApproval", Boolean.class, REQUIRED)
                    .addField("deadlineToApprove", String.class, REQUIRED)
                    .addField("approveNotificationsOnceExecuted", String.class, REQUIRED)
                    .addField("approveNotificationBeforeDeadline", String.class, REQUIRED)
                    .addRealmObjectField("question", questionModel);

        }

        // question schema modifications
        if(!properyModel.hasField("allow_create_ticket")) {
            // allow_create_ticket is a primitive boolean defaulting to false on PropertyModel.
            properyModel.addField("allow_create_ticket", boolean.class);
        }

        if(questionModel.hasField("allow_create_tickets")) {
            questionModel.removeField("allow_create_tickets");
        }

        // The tickets list targets TicketSyncModel, which the block above guarantees exists.
        if(!questionModel.hasField("tickets")) {
            questionModel
                    .addRealmListField("tickets", schema.get("TicketSyncModel"));
        }

        // answerUuid is a nullable string on QuestionModel.
        if(!questionModel.hasField("answerUuid")) {
            questionModel
                    .addField("answerUuid", String.class);
        }

        // activity tree model
        RealmObjectSchema activityTreeModel = schema.get("ActivityTreeModel");
        // executionAllowCreateTickets defaults to false on existing activities.
        if(!activityTreeModel.hasField("executionAllowCreateTickets")) {
            activityTreeModel
                    .addField("executionAllowCreateTickets", boolean.class);
        }

        // TagModel keys on id and keeps parentUuids as a single required string.
        if(!schema.contains("TagModel")) {
            RealmObjectSchema tagModel = schema.create("TagModel");
            tagModel.addField("id", String.class, PRIMARY_KEY, REQUIRED);
            tagModel.addField("name", String.class, REQUIRED);
            tagModel.addField("level", int.class);
            tagModel.addField("parentUuids", String.class, REQUIRED);
        }

        // TemplateTagRelationModel keys on id and stores tags as a string.
        if(!schema.contains("TemplateTagRelationModel")) {
            RealmObjectSchema tagModel = schema.create("TemplateTagRelationModel");
            tagModel.addField("id", String.class, PRIMARY_KEY, REQUIRED);
            tagModel.addField("tags", String.class, REQUIRED);
            tagModel.addField("templateId", String.class, REQUIRED);
        }

        // TemplateModel is created only inside this block, because its alternatives list targets
        // WorkflowAlternativeModel.
        if(!schema.contains("WorkflowAlternativeModel")) {
            RealmObjectSchema workflowModel = schema.create("WorkflowAlternativeModel");
            workflowModel.addField("id", String.class, PRIMARY_KEY, REQUIRED);
            workflowModel.addField("templateId", String.class, REQUIRED);
            workflowModel.addField("uuid", String.class, REQUIRED);
            workflowModel.addField("name", String.class, REQUIRED);

            // create template model
            if(!schema.contains("TemplateModel")) {
                // Created when missing, and the code further down fetches TemplateModel and
                // changes it, so it relies on this class existing by then.
                RealmObjectSchema templateModel = schema.create("TemplateModel");
                templateModel
                        .addField("id", String.class, PRIMARY_KEY, REQUIRED)
                        .addField("name", String.class, REQUIRED)
                        .addField("description", String.class, REQUIRED)
                        .addField("due_date_time", int.class)
                        .addField("due_date_period", String.class, REQUIRED)
                        .addField("code", String.class, REQUIRED)
                        .addField("area_name", String.class, REQUIRED)
                        .addField("creator_name", String.class, REQUIRED)
                        .addField("links", String.class, REQUIRED)
                        .addField("image_required", boolean.class)
                        .addRealmListField("alternatives", workflowModel);
            }
        }


        // ticketmodel
        RealmObjectSchema ticketModel3 = schema.get("TicketModel");
        // Required strings code and first_node_info are added to TicketModel when missing.
        if(!ticketModel3.hasField("code")) {
            ticketModel3.addField("code", String.class, REQUIRED);
        }

        if(!ticketModel3.hasField("first_node_info")) {
            ticketModel3.addField("first_node_info", String.class, REQUIRED);
        }

        if(!ticketModel3.hasField("selected_alternative")) {
            ticketModel3.addField("selected_alternative", String.class, REQUIRED);
        }

        // model tag level and path
        if(!schema.contains("TagLevelModel")) {
            // TagLevelModel and TagPathModel key on id.
            RealmObjectSchema model = schema.create("TagLevelModel");
            model.addField("id", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("name", String.class, REQUIRED);
            model.addField("level", int.class);
        }

        if(!schema.contains("TagPathModel")) {
            RealmObjectSchema model = schema.create("TagPathModel");
            model.addField("id", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("tagId", String.class, REQUIRED);
            model.addField("path", String.class, REQUIRED);
            model.addField("name", String.class, REQUIRED);
            model.addField("level", int.class);
            model.addField("childrenCount", int.class);
        }

        if(questionModel.hasField("allow_create_tickets")) {
            questionModel.removeField("allow_create_tickets");
        }

        // IncidentModel has no primary key, and uuid is a plain required string.
        if(!schema.contains("IncidentModel")) {
            RealmObjectSchema model;

            model = schema.create("IncidentModel");
            model.addField("uuid", String.class, REQUIRED);
            model.addField("incidentId", int.class);
            model.addField("name", String.class, REQUIRED);
            model.addField("comments", String.class, REQUIRED);
            model.addField("status", String.class, REQUIRED);
            model.addField("hasTasksLate", Boolean.class, REQUIRED);
            model.addField("store", String.class, REQUIRED);
            model.addField("createdBy", String.class, REQUIRED);
            model.addField("createdAt", Date.class);
            model.addField("finishedAt", Date.class);
            model.addField("expiration", Date.class);
            model.addField("pendingTasks", int.class);
            model.addField("selectedAlternative", String.class, REQUIRED);
            model.addField("navigationLevels", String.class, REQUIRED);
            model.addField("accountableAreas", String.class, REQUIRED);
        }

        // TemplateModel is expected here from the block above, either on this run or an earlier
        // one.
        RealmObjectSchema templateModel = schema.get("TemplateModel");

        // images_min and images_max are ints defaulting to 0.
        if(!templateModel.hasField("images_min")) {
            templateModel.addField("images_min", int.class);
        }

        if(!templateModel.hasField("images_max")) {
            templateModel.addField("images_max", int.class);
        }

        if(!templateModel.hasField("has_alternatives")) {
            templateModel.addField("has_alternatives", boolean.class);
        }

        // Alternatives and picture limits are added to TicketModel too.
        if(!ticketModel3.hasField("has_alternatives")) {
            ticketModel3.addField("has_alternatives", boolean.class);
        }

        if(!ticketModel3.hasField("min_pictures")) {
            ticketModel3.addField("min_pictures", int.class);
        }

        if(!ticketModel3.hasField("max_pictures")) {
            ticketModel3.addField("max_pictures", int.class);
        }

        if(!ticketModel3.hasField("alternatives_title")) {
            ticketModel3.addField("alternatives_title", String.class);
        }

        // The selected alternative is stored as a separate required uuid and name.
        if(!ticketModel3.hasField("selected_alternative_uuid")) {
            ticketModel3.addField("selected_alternative_uuid", String.class, REQUIRED);
        }

        if(!ticketModel3.hasField("selected_alternative_name")) {
            ticketModel3.addField("selected_alternative_name", String.class, REQUIRED);
        }

        if(!ticketModel3.hasField("incidentId")) {
            ticketModel3.addField("incidentId", int.class);
        }

        if(ticketModel3.hasField("selected_alternative")) {
            ticketModel3.removeField("selected_alternative");
        }

        // alterativesTitle is a required string on TemplateModel.
        if(!templateModel.hasField("alterativesTitle")) {
            templateModel.addField("alterativesTitle", String.class, REQUIRED);
        }

        /******** API KEY MODEL ***********/
        RealmObjectSchema apikeyModel = schema.get("ApiKeyModel");
        // ApiKeyModel gains a required federated flag and three nullable strings for the authority
        // and tokens.
        if(!apikeyModel.hasField("authenticationIsFederated")) {
            apikeyModel.addField("authenticationIsFederated", Boolean.class, REQUIRED);
        }

        if(!apikeyModel.hasField("authorityUrl")) {
            apikeyModel.addField("authorityUrl", String.class);
        }


        if(!apikeyModel.hasField("token")) {
            apikeyModel.addField("token", String.class);
        }

        if(!apikeyModel.hasField("refresh_token")) {
            apikeyModel.addField("refresh_token", String.class);
        }

        // ModuleModel exists from the version 32 step and gets three nullable display names.
        RealmObjectSchema moduleModelNEW = schema.get("ModuleModel");

        if(!moduleModelNEW.hasField("ui_nameEn")) {
            moduleModelNEW.addField("ui_nameEn", String.class);
        }

        if(!moduleModelNEW.hasField("ui_nameEs")) {
            moduleModelNEW.addField("ui_nameEs", String.class);
        }

        if(!moduleModelNEW.hasField("ui_namePt")) {
            moduleModelNEW.addField("ui_namePt", String.class);
        }

        RealmObjectSchema ticketModel4 = schema.get("TicketModel");
        // Both json identifiers are required strings on TicketModel.
        if(!ticketModel4.hasField("jsonQuestionUUID")) {
            ticketModel4.addField("jsonQuestionUUID", String.class, REQUIRED);
        }
        if(!ticketModel4.hasField("jsonAnswerUUID")) {
            ticketModel4.addField("jsonAnswerUUID", String.class, REQUIRED);
        }

        RealmObjectSchema templateModel2 = schema.get("TemplateModel");
        // TemplateModel gets a required jsonQuestionUUID too.
        if(!templateModel2.hasField("jsonQuestionUUID")) {
            templateModel2.addField("jsonQuestionUUID", String.class, REQUIRED);
        }

        // JsonAnswers keys on jsonAnswerUUID; JsonQuestion keys on jsonQuestionUUID.
        if(!schema.contains("JsonAnswers")) {
            RealmObjectSchema model;

            model = schema.create("JsonAnswers");
            model.addField("jsonAnswerUUID", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("jsonQuestionsUUID", String.class, REQUIRED);
            model.addField("response", String.class, REQUIRED);
            model.addField("createdAt", Date.class);
        }

        if(!schema.contains("JsonQuestion")) {
            RealmObjectSchema model;

            model = schema.create("JsonQuestion");
            model.addField("jsonQuestionUUID", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("formulary", String.class, REQUIRED);
            model.addField("hashForm", String.class, REQUIRED);
            model.addField("createdAt", Date.class);
        }

        // change question_accomplishment from int to float
        if(ticketModel4.getFieldType("question_accomplishment") != FLOAT) {
            // Same swap pattern as changeColumnFromStringToDate: temporary column, transform,
            // remove, rename.
            ticketModel4.addField("question_accomplishment_temp", Float.class, REQUIRED);
            ticketModel4.transform( obj -> {
                // The int goes through its decimal text into a float, so 3 becomes 3.0.
                float answerValue = Float.parseFloat(Integer.toString(obj.getInt("question_accomplishment")));
                obj.setFloat("question_accomplishment_temp", answerValue);
            });
            ticketModel4.removeField("question_accomplishment");
            ticketModel4.renameField("question_accomplishment_temp", "question_accomplishment");
        }

        // shelfManagerVersion is required, and every existing task is set to "v1" by the
        // transform.
        RealmObjectSchema taskModel3 = schema.get("TaskModel");
        if(!taskModel3.hasField("shelfManagerVersion")) {
            taskModel3.addField("shelfManagerVersion", String.class, REQUIRED);
            taskModel3.transform(obj -> {
                obj.setString("shelfManagerVersion", "v1");
            });
        }

        RealmObjectSchema incidentModel = schema.get("IncidentModel");
        // firstNodeName and firstNodeUUID are required strings on IncidentModel.
        if(!incidentModel.hasField("firstNodeName")) {
            incidentModel.addField("firstNodeName", String.class, REQUIRED);
        }

        if(!incidentModel.hasField("firstNodeUUID")) {
            incidentModel.addField("firstNodeUUID", String.class, REQUIRED);
        }

        RealmObjectSchema taskModel4 = schema.get("TaskModel");
        // product_uuid is a required string on TaskModel.
        if(!taskModel4.hasField("product_uuid")) {
            taskModel4.addField("product_uuid", String.class, REQUIRED);
        }
        if(!taskModel4.hasField("manual_task")) {
            // manual_task is added as a required Boolean and set to false on every existing task.
            taskModel4.addField("manual_task", Boolean.class, REQUIRED);
            taskModel4.transform(obj -> {
                obj.setBoolean("manual_task", false);
            });
        }

        // LockedTask keys on taskUUID.
        if(!schema.contains("LockedTask")) {
            RealmObjectSchema model;

            model = schema.create("LockedTask");
            model.addField("taskUUID", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("storeUUID", String.class, REQUIRED);
            model.addField("activity", String.class, REQUIRED);
            model.addField("name", String.class, REQUIRED);
            model.addField("isFormless", Boolean.class, REQUIRED);
        }

        // CommunicationModel keys on communicationsUuid; details, checklist and dates are
        // nullable.
        if(!schema.contains("CommunicationModel")) {
            RealmObjectSchema model;

            model = schema.create("CommunicationModel");
            model.addField("communicationsUuid", String.class, PRIMARY_KEY, REQUIRED);
            model.addField("tagUuid", String.class, REQUIRED);
            model.addField("details", String.class);
            model.addField("checklist", String.class);
            model.addField("checklistAnswers", String.class);
            model.addField("createdAt", Date.class);
            model.addField("finishedAt", Date.class);
        }

        RealmObjectSchema activityTree2 = schema.get("ActivityTreeModel");
        // userReprocessExecutionTime is a nullable string on ActivityTreeModel.
        if(!activityTree2.hasField("userReprocessExecutionTime")) {
            activityTree2.addField("userReprocessExecutionTime", String.class);
        }

        RealmObjectSchema executionResultModel = schema.get("ExecutionResult");
        // can_reprocessEvent is a nullable Boolean on ExecutionResult.
        if(!executionResultModel.hasField("can_reprocessEvent")) {
            executionResultModel.addField("can_reprocessEvent", Boolean.class);
        }

        // File range columns are added before the loop below writes them.
        RealmObjectSchema propertyModel = schema.get("PropertyModel");

        if(!propertyModel.hasField("files_range_min")) {
            propertyModel.addField("files_range_min", int.class);
        }

        if(!propertyModel.hasField("files_range_max")) {
            propertyModel.addField("files_range_max", int.class);
        }

        // Runs on every call, so the file ranges of every file question are rewritten each
        // migration.
        RealmResults<DynamicRealmObject> questions_2 = realm.where("QuestionModel").findAll();
        for(DynamicRealmObject question_2 : questions_2) {
            if(question_2.getString("type").equals(QuestionModel.TYPE_FILE)) {
                DynamicRealmObject properties = question_2.getObject("properties");
                // A required file question gets range 1 to 1 and an optional one 0 to 1.
                int minValue = question_2.getBoolean("required")? 1 : 0;
                int maxValue = 1;
                properties.set("files_range_min", minValue);
                properties.set("files_range_max", maxValue);
            }
        }

        RealmObjectSchema taskMode_2 = schema.get("TaskModel");
        // task_type is a required string on TaskModel.
        if(!taskMode_2.hasField("task_type")) {
            taskMode_2.addField("task_type", String.class, REQUIRED);
        }

        RealmObjectSchema ticketModel5 = schema.get("TicketModel");
        // mandatory_comment defaults to false on TicketModel and TemplateModel.
        if(!ticketModel5.hasField("mandatory_comment")) {
            ticketModel5.addField("mandatory_comment", boolean.class);
        }

        RealmObjectSchema templateModel3 = schema.get("TemplateModel");
        if(!templateModel3.hasField("mandatory_comment")) {
            templateModel3.addField("mandatory_comment", boolean.class);
        }
    }
    /**
     * Fixes the picture ranges of the questions in the screens of each given object.
     *
     * @param screens {RealmResults<DynamicRealmObject>} Results of previous saved screens in realm
     */
    private void fixRepetitionScreens(RealmResults<DynamicRealmObject> screens) {
        // Visits every screen from the query; each one's child screens are handled by
        // fixRepetitionScreen.
        for(int x = 0; x < screens.size();x++) {
            DynamicRealmObject screen = screens.get(x);
            fixRepetitionScreen(screen);
        }
    }

    /**
     * For each screen in the "screens" list of the given object:
     *
     * 1. If the screen is a repetition or repetition node, call this method on it recursively.
     *
     * 2. Otherwise, correct some fields for each question:
     *    - Get the `pictures_range_min` and `pictures_range_max` for each picture question
     *    - if its a required picture (its `required`) is true, set pictures_range_min to 1 when it is not positive
     *    - if its not a required picture (its `required` is false) pictures_range_min keeps its value
     *    - For both cases, if the value of pictures_range_max is not positive we will set it to 1
     *
     * 3. For other questions we will set additional_pictures_range_min to
     *    0 and additional_pictures_range_max to 1 when it is not positive
     *
     * @param screen {DynamicRealmObject} object saved in realmdb holding a "screens" list
     */
    private void fixRepetitionScreen(DynamicRealmObject screen) {
        // Locals are reused across loop iterations; every value is assigned before it is read.
        RealmList<DynamicRealmObject> childScreens;
        DynamicRealmObject childScreen;
        RealmList<DynamicRealmObject> questions;
        DynamicRealmObject properties;
        String questionType;
        boolean pictureRequired;
        int minValue;
        int maxValue;

        // Only the screens list of the given object is walked; the object's own questions are not
        // touched.
        childScreens = screen.getList("screens");
        for(int x = 0; x < childScreens.size(); x++) {
            childScreen = childScreens.get(x);

            // check for repetition, if true keep digging
            if(
                    childScreen.getString("type").equals(ScreenModel.Companion.getTYPE_REPETITION()) ||
                            childScreen.getString("type").equals(ScreenModel.Companion.getTYPE_REPETITION_NODE()
                            )) {
                fixRepetitionScreen(childScreen);
            } else { // we'll fix picture question property range
                // Questions of a non-repetition child screen are fixed in place.
                questions = childScreen.getList("questions");
                for(DynamicRealmObject q : questions) {

                    questionType = q.getString("type");

                    // update range data
                    if(questionType.equals(QuestionModel.TYPE_PICTURE)) {
                        properties = q.getObject("properties");
                        pictureRequired = q.getBoolean("required");

                        if(pictureRequired) {
                            // For a required picture, non-positive bounds become 1: min 0, max 0
                            // becomes 1 and 1, while min 2, max 3 stays as it is.
                            minValue = properties.getInt("pictures_range_min") > 0?properties.getInt("pictures_range_min") : 1;
                            maxValue = properties.getInt("pictures_range_max") > 0?properties.getInt("pictures_range_max") : 1;
                            properties.set("pictures_range_min", minValue);
                            properties.set("pictures_range_max", maxValue);
                        } else {
                            minValue = properties.getInt("pictures_range_min");
                            // For an optional picture only max is corrected: min 0, max 0 becomes
                            // 0 and 1.
                            maxValue = properties.getInt("pictures_range_max") > 0?properties.getInt("pictures_range_max") : 1;
                            properties.set("pictures_range_min", minValue);
                            properties.set("pictures_range_max", maxValue);
                        }
                    } else { // other question types
                        properties = q.getObject("properties");

                        minValue = 0;
                        // Additional pictures always get min 0, and a non-positive max becomes 1:
                        // a max of 0 becomes 1 and a max of 4 stays 4.
                        maxValue = properties.getInt("additional_pictures_range_max") > 0? properties.getInt("additional_pictures_range_max") : 1;
                        properties.set("additional_pictures_range_min", minValue);
                        properties.set("additional_pictures_range_max", maxValue);
                    }
                }
            }
        }
    }

    /**
     * Utils to simplify modify isRequired state of a schema
     * @param schema
     * @param fieldName
     * @param required
     */
    private void setRequiredFieldOnSchema(RealmObjectSchema schema, String fieldName, boolean required) {
        // The flag is changed only when the field exists and its current state differs, so callers
        // can list fields a given schema may not have.
        if(schema.hasField(fieldName)) {
            if (schema.isRequired(fieldName) != required) { // object needs migration
                schema.setRequired(fieldName, required);
            }
        }
    }

    private void updateProgressField(RealmObjectSchema activityTree, RealmObjectSchema screenSchema) {
        // Runs once per ActivityTreeModel object through transform, right after the progress
        // column is added.
        activityTree.transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
                String executionUuid = obj.getString("execution_uuid");

                // Rows with an empty execution_uuid are skipped and keep the default progress of
                // 0.
                if (!executionUuid.isEmpty()) {
                    long screensCount = 0;
                    long finishedCount = 0;
                    float progress = 0;

                    RealmList<DynamicRealmObject> screens = obj.getList("screens");

                    // Counts the screens whose finished flag is true.
                    for(int y = 0; y < screens.size(); y++) {
                        if(screens.get(y).getBoolean("finished")) {
                            ++finishedCount;
                        }
                    }

                    screensCount = screens.size();
                    progress = (float) finishedCount;
                    // Progress is the finished share times 100, truncated: 3 of 4 gives 75, and 1
                    // of 3 gives 33.33 stored as 33. With no screens, 0/0 gives NaN, and casting
                    // NaN to long gives 0.
                    progress = (progress / screensCount) * 100;

                    obj.setLong("progress", (long) progress);
                }
            }
        });
    }

    /**
     * Recursive function to iterate on migrated files
     * @param realm
     * @param event
     * @param files
     */
    private void migrateFilenames(DynamicRealm realm, DynamicRealmObject event, File[] files) {
        // listFiles returns null for a path that is not a directory or cannot be read; such input,
        // and an empty directory, creates no events.
        if(files == null || files.length <= 0) {
            return;
        }

        for(File child : files) {
            // Subdirectories are entered recursively, so files at any depth become events.
            if(child.isDirectory()) {
                migrateFilenames(realm, event, child.listFiles());
            } else {
                // Each file keeps its own parent directory as localPath, while bucketPath is
                // copied from the original directory event.
                String localPath = child.getParent();
                String name = child.getName();

                // A new S3Event is created per file and filled from the original event;
                // isDirectory stays at its default false.
                DynamicRealmObject s3File = realm.createObject("S3Event");
                copyEventData(event, s3File);
                s3File.setString("bucketPath", event.getString("bucketPath"));
                s3File.setString("bucketFile", name);
                s3File.setString("localPath", localPath);
                s3File.setString("localFile",name);
                s3File.setInt("eventType", event.getInt("eventType"));
                s3File.setInt("status", event.getInt("status"));
            }
        }
    }

    private void migrateFilename(DynamicRealm realm, DynamicRealmObject event, File file) {
        // A null file creates nothing and leaves the original event in place.
        if(file == null) {
            return;
        }

        String parentPath = file.getParent();
        String name = file.getName();
        // Creates the replacement event, splitting the original path into parent directory and
        // file name.
        DynamicRealmObject s3File = realm.createObject("S3Event");
        copyEventData(event, s3File);

        s3File.setString("bucketPath", event.getString("bucketPath"));
        s3File.setString("bucketFile", name);
        s3File.setString("localPath", parentPath);
        s3File.setString("localFile",name);
        s3File.setInt("eventType", event.getInt("eventType"));
        s3File.setInt("status", event.getInt("status"));

        // remove from db
        event.deleteFromRealm();
    }

    /**
     *  Migrate S3Events of directories to one event per file, with separate local path and file name
     * @param realm
     */
    private void migrateFilenames(DynamicRealm realm) {
        // Every S3Event is replaced: directory events fan out into one event per contained file,
        // and file events become a single event with the split path.
        RealmResults<DynamicRealmObject> s3Event = realm.where("S3Event").findAll();

        for(DynamicRealmObject obj : s3Event) {

            // localFile of existing events is treated as a file-system path at this point.
            File item = new File(obj.getString("localFile"));

            // isDirectory is checked on disk now, so a missing path is handled as a file.
            if(item.isDirectory()) {
                File[] files = item.listFiles();
                // Child events are created before the directory event is deleted, because the
                // recursion reads the event's fields.
                migrateFilenames(realm, obj, files);

                // delete from realm
                obj.deleteFromRealm();
            } else {
                migrateFilename(realm, obj, item);
            }
        }
    }

    /**
     * Copies the user, execution and priority data of an S3Event onto a new S3Event.
     */
    private void copyEventData(DynamicRealmObject from, DynamicRealmObject to) {
        // Copies the identity, priority and deletion fields; the path, bucket, type and status
        // fields are set by each caller.
        to.setString("activityUuid", from.getString("activityUuid"));
        to.setString("executionUuid", from.getString("executionUuid"));
        to.setString("username", from.getString("username"));
        to.setString("user_uuid", from.getString("user_uuid"));
        to.setInt("priority", from.getInt("priority"));
        to.setBoolean("file_must_be_deleted", from.getBoolean("file_must_be_deleted"));
    }

    private long getIndexForProperty(Table table, String name) {
        // Scans the columns in order and returns the first index whose name matches.
        long colCount = table.getColumnCount();
        for (long i = 0; i < colCount; i++) {
            if (table.getColumnName(i).equals(name))
                return i;
        }
        // -1 means no column matched; for columns "id" and "name", looking up "name" returns 1 and
        // "uuid" returns -1.
        return -1;
    }

}
