/*
 * Turns activity JSON from the server into the local format and builds the upload JSON for an
 * executed activity tree. The static fix methods change activity, screen, store, execution-result
 * and nested-tree JSON in place: they turn timestamps into epoch millis, clean uuid array strings
 * and add default values. fixActivityTreeJsonFields drives the incoming path, running the
 * timestamp parse, fixActivityProperties, fixActivityPeriodicityField, the store_uuids clean-up,
 * fixExternalData and then fixScreenJsonFields on each screen, in that order. The outgoing path
 * starts at getJSONRepresentation(ActivityTreeModel) and goes down through the screen overloads to
 * the question overload. The question overload throws on an incomplete question and otherwise
 * increments mAnswerCount, the only state an instance holds.
 */
package com.evnetra.neofrogmi.helpers;

import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.Realm;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONManager {
    /**
     * Layout selector passed to the screen and question serializers; STANDARD_LAYOUT emits nested
     * repetition and page screens with their questions.
     */
    private static final int STANDARD_LAYOUT = 0;
    /**
     * CPG_LAYOUT emits flat category or product entries, skips screens that were not shown or not
     * finished, and converts non-empty numerical answers with toLongCPGPrice.
     */
    private static final int CPG_LAYOUT = 1;
    /**
     * Counts the questions serialized by this instance. It is incremented once per question that
     * passes the completeness check and is never reset here, so reusing one instance across
     * several trees adds up their counts.
     */
    private int mAnswerCount;

     /*
    Loops through all the values of the periodicity field of the activity and changes the string timestamps to longs.
    Values that can't be parsed become 0.
     */
    public static void fixActivityPeriodicityField(JSONObject activity) throws JSONException {
        // Without a periodicity key the activity is left unchanged. Otherwise the field changes
        // shape from an array of timestamp strings to an array of objects of the form {"period":
        // millis}. The parser uses the device's default time zone, because no zone is set on the
        // SimpleDateFormat.
        if (activity.has("periodicity")) {
            //Date format of the periodicity field
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            //Get the periodicity field
            JSONArray periodicity = activity.getJSONArray("periodicity");
            // The converted entries go into a new array that replaces the original only after the
            // loop, so the input array is read unchanged while it is being iterated.
            JSONArray newPeriodicityFormat = new JSONArray();

            //Loop around the timestamps and try to parse them to long
            for (int i = 0; i < periodicity.length(); i++) {
                String dateStr = periodicity.getString(i);
                try {
                    JSONObject currentPeriodicity = new JSONObject();
                    // DateFormat.parse(String) needs only a leading match, so text after the
                    // seconds is ignored rather than rejected.
                    currentPeriodicity.put("period", parser.parse(dateStr).getTime());
                    newPeriodicityFormat.put(currentPeriodicity);
                } catch (ParseException e) {
                    JSONObject currentPeriodicity = new JSONObject();
                    currentPeriodicity.put("period", 0);
                    newPeriodicityFormat.put(currentPeriodicity);
                    // A failed entry still adds an object, with period 0, so the output keeps one
                    // entry per input entry and the positions stay aligned.
                    e.printStackTrace();
                }
            }
            activity.put("periodicity", newPeriodicityFormat);
        }
    }

    /*
    Converts the activity_properties object to the additional info format, keeping only the mandatory_answers property
    when it is present
     */
    public static void fixActivityProperties(JSONObject activity) throws JSONException
    {
        /*
        If there is something in activity_properties search for values that needs to be converted to valid data for
        backend
         */
        if (activity.has("activity_properties")) {
            // activity_properties must be a JSON object here; a string or JSON null value makes
            // getJSONObject throw, and the exception leaves fixActivityTreeJsonFields, because
            // this call is outside its try block.
            JSONObject rawProperties = activity.getJSONObject("activity_properties");
            // Every key other than mandatory_answers is dropped: only that key is copied into the
            // helper, and the helper's additional-info result replaces the whole
            // activity_properties value.
            AdditionalInfoHelper helper = new AdditionalInfoHelper();
            if(rawProperties.has("mandatory_answers")) {
                helper.putKeyValue("mandatory_answers", rawProperties.getString("mandatory_answers"));
            }
            activity.put("activity_properties",helper.getAdditionalInfo());
        }
    }

    /*
    Converts the started_at and ended_at timestamps to longs and fixes the rest of the activity fields.
     */
    public static JSONObject fixActivityTreeJsonFields(JSONObject activity) throws JSONException {
        // The try covers only the two timestamps. If started_at parses but ended_at fails,
        // started_at is already millis while ended_at keeps its original string. If started_at
        // fails, neither field is touched. In both cases the failure is only logged and the
        // remaining fixes still run.
        try {
            //Date format of the started_at and ended_at fields
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            //Fix started_at and ended_at fields format
            if (activity.has("started_at") && !StringFormatUtils.isNullOrEmpty(activity.getString("started_at")))
                activity.put("started_at", parser.parse(activity.getString("started_at")).getTime());
            else
                activity.put("started_at", 0);
            // A missing or empty ended_at becomes 0, the same default that started_at gets.
            if (activity.has("ended_at") && !StringFormatUtils.isNullOrEmpty(activity.getString("ended_at")))
                activity.put("ended_at", parser.parse(activity.getString("ended_at")).getTime());
            else
                activity.put("ended_at", 0);

        } catch (Exception e) {
            // The error is logged and not rethrown, so callers cannot tell that a timestamp stayed
            // a string.
            NeoCaldatoApplication.Companion.logInfo("Could not parse started_at or ended_at fields: " + e.getMessage());
        }

        //Fix activity properties mandatory_answers from activity_tree
        fixActivityProperties(activity);

        //Fix periodicity field
        fixActivityPeriodicityField(activity);

        //Format store_uuids field
        activity.put("store_uuids", StringFormatUtils.cleanUuidArrayString(activity.getString("store_uuids")));

        // This runs after fixActivityProperties. When task_action.external_data is a non-null
        // array, it overwrites activity_properties with that array's string form, replacing the
        // mandatory_answers result built just above.
        fixExternalData(activity);

        //Fix screens if the activity has them
        if (activity.has("screens")) {
            // Each screen is changed in place; repetition screens are handled by recursion inside
            // fixScreenJsonFields.
            JSONArray screens = activity.getJSONArray("screens");
            for (int i = 0; i < screens.length(); i++)
                fixScreenJsonFields(screens.getJSONObject(i));
        }
        // Returns the same object it was given, now changed, not a copy.
        return activity;
    }

    /*
    Cleans the uuids of the "group" property of every alternative of the question that has it
     */
    public static void fixCPGAlternativesUuidsField(JSONObject question) throws JSONException {
        // Only alternatives that carry a group key are rewritten; the others and questions without
        // alternatives are left as they are.
        if (question.has("alternatives")) {
            //Get the alternatives of the question
            JSONArray question_alternatives = question.getJSONArray("alternatives");

            //Loop through the alternatives of the questions and format their uuids
            for (int j = 0; j < question_alternatives.length(); j++) {
                // Each alternative must be a JSON object, or getJSONObject throws and the
                // exception reaches the caller.
                JSONObject alternative = question_alternatives.getJSONObject(j);
                if (alternative.has("group"))
                    alternative.put("group", StringFormatUtils.cleanUuidArrayString(alternative.getString("group")));
            }
        }
    }

    /**
     * Adds upload-ready fields to one execution result. Any JSONException is printed and
     * swallowed, so a failure midway leaves the object partly changed.
     */
    public static void fixExecutionResult(JSONObject executionResult) {
        try {
            // get throws when store_name is absent, so a result without that key ends up in the
            // catch block with nothing added.
            String storeName = executionResult.get("store_name") != null ? executionResult.getString("store_name") : "null";
            // task_name is copied to activity_name; the original task_name key stays.
            if (executionResult.has("task_name")) //change "task_name" to "activity_name"
                executionResult.put("activity_name", executionResult.getString("task_name"));
            executionResult.put("store_name", storeName);

            // location must be an object with lat and lon. Their values are read as strings and
            // stored as top-level latitude and longitude, and location itself is kept.
            if (executionResult.has("location")) {
                executionResult.put("latitude", executionResult.getJSONObject("location").getString("lat"));
                executionResult.put("longitude", executionResult.getJSONObject("location").getString("lon"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every element gets tree_type after its own fix. fixExecutionResult swallows its own errors,
     * but a non-object element makes getJSONObject throw here, which stops the loop and leaves the
     * later elements unchanged.
     */
    public static void fixExecutionResults(JSONArray executionResults, String treeType) {
        try {
            for (int i = 0; i < executionResults.length(); i++) {
                fixExecutionResult(executionResults.getJSONObject(i));
                executionResults.getJSONObject(i).put("tree_type", treeType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when task_action is an object whose external_data is present, non-null and an
     * array. An external_data object makes optJSONArray return null, so nothing changes. The
     * stored value is a string, not a JSON array.
     */
    private static void fixExternalData(JSONObject activity) throws JSONException {
        if (activity.optJSONObject("task_action") != null && activity.getJSONObject("task_action").has("external_data") && !activity.getJSONObject("task_action").isNull("external_data")) {
            JSONArray externalData = activity.getJSONObject("task_action").optJSONArray("external_data");
            if (externalData != null)
                activity.put("activity_properties", externalData.toString());
        }

    }

    /*
       Fixes the nested trees starting at level 1
    */
    public static void fixNestedTrees(JSONArray nestedTrees, String treeType, int source) throws JSONException {
        // Top-level trees start at level 1, so a tag of a tag ends up at level 3.
        fixNestedTrees(nestedTrees, treeType, 1, source);
    }

    /**
     * Stamps each tree with level, type and source, and copies key to uuid and title to name,
     * keeping the original keys. A missing key or title makes getString throw, leaving the trees
     * before it already changed.
     */
    public static void fixNestedTrees(JSONArray nestedTrees, String treeType, int initialLevel, int source) throws JSONException {
        for (int i = 0; i < nestedTrees.length(); i++) {
            JSONObject nestedTree = nestedTrees.getJSONObject(i);
            //Add the level of current nested tree
            nestedTree.put("level", initialLevel);

            //Add the type of current nested tree
            nestedTree.put("type", treeType);

            //Add the source of the current nested tree
            nestedTree.put("source", source);

            //Change key to tree uuid and title to tree name
            nestedTree.put("uuid", nestedTree.getString("key"));
            nestedTree.put("name", nestedTree.getString("title"));

            //If the current nested tree has reachable trees from it, apply same method to them
            if (nestedTree.has("tags") && nestedTree.getJSONArray("tags").length() > 0) {
                JSONArray tags = nestedTree.getJSONArray("tags");
                fixNestedTrees(tags, treeType, (initialLevel + 1), source);
            }
        }
    }

    /*
        Fixes the order and question properties of page and category screens, and recurses into repetition screens.
         */
    private static void fixScreenJsonFields(JSONObject screen) throws JSONException {
        // The screen must have a type key, or getString throws. Types other than Page, Category
        // and Repetition are left untouched.
        if (screen.getString("type").equals("Page") || screen.getString("type").equals("Category")) {
            //Fix a page or a category
            if (screen.get("order") == JSONObject.NULL) {
                screen.remove("order");
                screen.put("order", 0);
            }

            //Get the questions of the screen
            JSONArray questions = screen.getJSONArray("questions");

            //Loop through the questions and fix their fields
            for (int j = 0; j < questions.length(); j++) {
                // The cast throws ClassCastException if a question entry is not a JSON object.
                JSONObject question = (JSONObject) questions.get(j);

                fixCPGAlternativesUuidsField(question);

                // The schedule object receives a copy of the question's uuid.
                if (question.has("schedule"))
                    question.getJSONObject("schedule").put("uuid", question.getString("uuid"));

                if (question.has("properties")) {
                    // A null or empty-string properties value becomes an empty object, so the
                    // range defaults below can be added to it. A non-empty string that is not an
                    // object still makes the getJSONObject below throw.
                    if (question.get("properties") == JSONObject.NULL || question.getString("properties").isEmpty()) {
                        question.remove("properties");
                        question.put("properties", new JSONObject());
                    }
                    JSONObject questionProperties = question.getJSONObject("properties");

                    // Picture questions get defaults only when both range keys are missing: the
                    // minimum is 1 if the question is required and 0 otherwise, and the maximum is
                    // 1. required is read only in that case.
                    if (question.getString("type").equals(QuestionModel.TYPE_PICTURE)) {
                        if (!questionProperties.has("pictures_range_min") && !questionProperties.has("pictures_range_max")) {
                            questionProperties.put("pictures_range_min", question.getBoolean("required") ? 1 : 0);
                            questionProperties.put("pictures_range_max", 1);
                        }
                    } else {
                        //Default media options when they are missing
                        if (!questionProperties.has("additional_pictures_range_min") && !questionProperties.has("additional_pictures_range_max")) {
                            // Non-picture questions with neither additional range key get the
                            // range 0 to 1.
                            questionProperties.put("additional_pictures_range_min", 0);
                            questionProperties.put("additional_pictures_range_max", 1);

                        } else {
                            //formatting values
                            int min = questionProperties.getString("additional_pictures_range_min").equals("null") ? 0 : questionProperties.getInt("additional_pictures_range_min");
                            int max = questionProperties.getString("additional_pictures_range_max").equals("null") ? 0 : questionProperties.getInt("additional_pictures_range_max");

                            questionProperties.put("additional_pictures_range_min", min);
                            questionProperties.put("additional_pictures_range_max", max);
                        }
                    }
                }
            }
        } else if (screen.getString("type").equals("Repetition")) {
            //Fix the fields of a repetition screen
            JSONArray repetitionNodes = screen.getJSONArray("screens");
            // A repetition keeps its child screens under screens; each child is fixed by the same
            // method, so repetitions nested inside repetitions are handled as well.
            for (int i = 0; i < repetitionNodes.length(); i++)
                fixScreenJsonFields(repetitionNodes.getJSONObject(i));
        }
    }

    /*
        Cleans the cluster_uuids field of a store
        */
    public static void fixStoreClusterUuids(JSONObject storeJSONObject) {
        // Only an existing cluster_uuids value is rewritten; a JSONException is printed and the
        // store is left as it was.
        try {
            if (storeJSONObject.has("cluster_uuids")) {
                String clusterUuids = storeJSONObject.getString("cluster_uuids");
                storeJSONObject.put("cluster_uuids", StringFormatUtils.cleanUuidArrayString(clusterUuids));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for null or empty input and otherwise drops exactly one trailing character, for
     * example "x.jpg;" becomes "x.jpg".
     */
    public static String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        return s.substring(0, s.length() - 1);
    }

    public int getAnswerCount() {
        return mAnswerCount;
    }

    /**
     * Splits a "lat,lon" geotag and writes it back as "lon,lat", with the two parts put into a
     * coordinates object. For example, "10.5,-3.2" gives geotag "-3.2,10.5". Parts are not
     * trimmed, and split drops trailing empties, so "10.5," has one part and gives geotag "" with
     * empty coordinates.
     */
    public void getCoordinates(String geotag, JSONObject item) throws JSONException {
        String longitude = "";
        String latitude = "";
        JSONObject coordinates = new JSONObject();
        if (geotag != null && !geotag.isEmpty()) {
            String[] divided = geotag.split(",");
            if (divided.length == 2) {
                latitude = divided[0];
                longitude = divided[1];
                geotag = String.format("%s,%s", longitude, latitude);
            } else {
                geotag = "";
            }
        } else {
            geotag = "";
        }

        item.put("geotag", geotag);
        coordinates.put("latitude", latitude);
        coordinates.put("longitude", longitude);
        item.put("coordinates", coordinates);
    }

    /**
     * Reduces a semicolon-separated list of paths to bare file names. Empty segments are skipped,
     * and the trailing separator is removed by removeLastChar. For example, "/a/x.jpg;;/b/y.png"
     * becomes "x.jpg;y.png", and an empty string stays "".
     */
    public String getFileName(String fileName) {
        String files = "";
        String[] filesToRecurrence = fileName.split(";");
        for (int i = 0; i < filesToRecurrence.length; i++) {
            String fileS = filesToRecurrence[i];
            if (!fileS.isEmpty()) {
                fileS = new File(filesToRecurrence[i]).getName();
                files += fileS + ";";
            }
        }
        return removeLastChar(files);
    }

    /**
     * Builds the upload body for one executed tree, nested under activity_tree. An incomplete
     * question anywhere in the tree throws from the question overload, and nothing here catches
     * it, so the whole build is aborted.
     */
    public JSONObject getJSONRepresentation(ActivityTreeModel treeModel) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject activityTree = new JSONObject();
        activityTree.put("uuid", treeModel.getUuid());
        activityTree.put("name", treeModel.getName());
        // Sales activities always send the local execution uuid; other activities prefer the
        // remote one when the model has it.
        if (treeModel.isSalesActivity()) {
            activityTree.put("execution_uuid", treeModel.getExecution_uuid());
        } else {
            activityTree.put("execution_uuid", treeModel.hasRemoteUuid() ? treeModel.getExecution_remote_uuid() : treeModel.getExecution_uuid());
        }
        NeoCaldatoApplication.Companion.logInfo(StringFormatUtils.getStandarISO6081Date(treeModel.getExec_started_at()));
        activityTree.put("exec_started_at", StringFormatUtils.getStandarISO6081Date(treeModel.getExec_started_at()));
        // A missing finish time is replaced by the current time. exec_uploaded_at is always the
        // current time, so it is set when this JSON is built, not when it is sent.
        if (treeModel.getExec_finished_at() != null) {
            activityTree.put("exec_finished_at", StringFormatUtils.getStandarISO6081Date(treeModel.getExec_finished_at()));
        } else {
            activityTree.put("exec_finished_at", StringFormatUtils.getStandarISO6081Date(Calendar.getInstance().getTime()));
        }
        activityTree.put("exec_uploaded_at", StringFormatUtils.getStandarISO6081Date(Calendar.getInstance().getTime()));

        activityTree.put("exec_timing", treeModel.getExec_timing());
        activityTree.put("company_uuid", treeModel.getCompany_uuid());
        activityTree.put("creator_uuid", treeModel.getCreator_uuid());
        activityTree.put("linear_execution", treeModel.isLinear_execution());
        // getCoordinates adds geotag and coordinates directly to activityTree.
        getCoordinates(treeModel.getGeotag(), activityTree);
        JSONArray screens;
        // Activities that are neither CPG nor task_sku nor task_sku_info emit a nested screens
        // array, leaving out fork-skipped screens. The other branch emits screens_category and
        // screens_product instead; a task_sku_info activity matches neither inner case and gets
        // both arrays empty.
        if (!treeModel.isCPGActivity() && !treeModel.getActivity_type().equals("task_sku") && !treeModel.getActivity_type().equals("task_sku_info")) {
            screens = new JSONArray();
            for (ScreenModel screen : treeModel.getScreens()) {
                if (!screen.getFork_skipped()) {
                    JSONObject screenJSONObject = getJSONRepresentation(screen, treeModel.getUuid());
                    screens.put(screenJSONObject);
                }
            }
            activityTree.put("screens", screens);
        } else {
            JSONArray categorySetupScreen = new JSONArray();
            JSONArray productSetupScreen = new JSONArray();
            if (treeModel.isCPGActivity()) {
                CPGActivityHelper cpgActivityHelper = new CPGActivityHelper(treeModel);
                for (ScreenModel categoryNode : cpgActivityHelper.getCategoryNodes()) {
                    // The CPG layout returns null for a category that was not shown or not
                    // finished, and such nulls are skipped here.
                    JSONObject categoryScreenJSON = getJSONRepresentation(categoryNode, treeModel.getUuid(), CPG_LAYOUT);
                    if (categoryScreenJSON != null)
                        categorySetupScreen.put(categoryScreenJSON);
                }

                for (ScreenModel productNode : cpgActivityHelper.getCompletedProductNodes())
                    productSetupScreen.put(getJSONRepresentation(productNode, treeModel.getUuid(), CPG_LAYOUT));
            } else if (treeModel.getActivity_type().equals("task_sku") ) {
                for (ScreenModel productNode : treeModel.getScreens()) {
                    // For task-management activities the product uuid comes from the TaskModel
                    // whose uuid equals the execution uuid. The lookup uses the same argument on
                    // every pass, so all product entries get the same uuid.
                    if(treeModel.isTaskManagement()){
                        String uuid = getTaskManagementProductUUID(treeModel.getExecution_uuid());
                        productSetupScreen.put(getJSONRepresentationForShelfManager(productNode, treeModel.getUuid(), CPG_LAYOUT, uuid));
                    }else {
                        productSetupScreen.put(getJSONRepresentation(productNode, treeModel.getUuid(), CPG_LAYOUT));
                    }

                }

            }
            // Both arrays are always written, even when empty.
            activityTree.put("screens_category", categorySetupScreen);
            activityTree.put("screens_product", productSetupScreen);

        }
        json.put("activity_tree", activityTree);
        return json;
    }

    /**
     * Works like the CPG branch of getJSONRepresentation(ScreenModel, String, int), except that a
     * product entry uses mainProductUuid when it is non-empty and the screen's uuid when it is "".
     * It has no separate handling for newly added products. The standard-layout branch hands
     * nested screens to the regular getJSONRepresentation.
     */
    public JSONObject getJSONRepresentationForShelfManager(ScreenModel screen, String uuidParent, int layout, String mainProductUuid) throws JSONException {

        JSONObject screenJSON = new JSONObject();
        if (layout == STANDARD_LAYOUT) {
            if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION())) {
                JSONArray repetitionNodesJSONArray = new JSONArray();
                for (ScreenModel innerRepetition : screen.getNodes()) {
                    JSONObject jsonObject = getJSONRepresentation(innerRepetition, uuidParent);
                    repetitionNodesJSONArray.put(jsonObject);
                }
                screenJSON.put("uuid", screen.getUuid());
                screenJSON.put("order", screen.getOrder());
                screenJSON.put("type", screen.getType());
                screenJSON.put("repetition_nodes", repetitionNodesJSONArray);
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION_NODE())) {
                JSONArray screensJSONArray = new JSONArray();
                for (ScreenModel node : screen.getScreens()) {
                    if (!node.getFork_skipped() && node.getFinished()) {
                        JSONObject jsonObject = getJSONRepresentation(node, uuidParent);
                        screensJSONArray.put(jsonObject);
                    }
                }
                screenJSON.put("repetition_id", screen.getNode_id());
                screenJSON.put("screens", screensJSONArray);
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_PAGE())) {
                JSONArray questionsJSONArray = new JSONArray();
                for (QuestionModel question : screen.getQuestions()) {
                    if (!question.isFork_skipped()) {
                        JSONObject questionJSON = getJSONRepresentation(question, STANDARD_LAYOUT);
                        questionsJSONArray.put(questionJSON);
                    }
                }
                screenJSON.put("uuid", screen.getUuid());
                screenJSON.put("order", screen.getOrder());
                screenJSON.put("type", screen.getType());
                screenJSON.put("questions", questionsJSONArray);
            }
        } else if (layout == CPG_LAYOUT) {
            // A screen that was not shown or not finished yields null, not an empty object.
            if (!screen.getWas_showed() || !screen.getFinished())
                return null;

            AdditionalInfoHelper additionalInfoHelper = new AdditionalInfoHelper(screen);
            if (screen.getType().equals(ScreenModel.Companion.getTYPE_CPG_CATEGORY_SCREEN())) {
                screenJSON.put("category_uuid", screen.getUuid());
                screenJSON.put("place_uuid", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()));
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN())) {
                if(mainProductUuid.equals("")){
                    screenJSON.put("product_uuid", screen.getUuid());
                }else{
                    screenJSON.put("product_uuid", mainProductUuid);
                }
                // category_uuid comes from the first parent node when there is one, and otherwise
                // from the additional info stored on the screen.
                screenJSON.put("category_uuid", !screen.getParent_node().isEmpty() ? screen.getParent_node().first().getUuid() : additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_CATEGORY_ID()));
                screenJSON.put("place_uuid", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()));
            }
            String availability = additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY());
            String availability_uuid = additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY_UUID());
            JSONArray questionsJSONArray = new JSONArray();
            for (QuestionModel question : screen.getQuestions()) {
                if (!question.isFork_skipped()) {
                    JSONObject questionJSON = getJSONRepresentation(question, CPG_LAYOUT);
                    questionsJSONArray.put(questionJSON);
                }
            }
            screenJSON.put("availability", availability);
            // An empty availability_uuid is sent as JSON null rather than "".
            screenJSON.put("availability_uuid", availability_uuid.isEmpty() ? JSONObject.NULL : availability_uuid);
            screenJSON.put("order", screen.getOrder());
            screenJSON.put("name", screen.getTitle());
            screenJSON.put("questions", questionsJSONArray);
        }
        return screenJSON;
    }

    /**
     * Opens a Realm instance and closes it in the finally block, so it is closed on every return
     * path. Returns "" when no task has that uuid, and that "" makes the shelf serializer fall
     * back to the screen's own uuid.
     */
    public String getTaskManagementProductUUID(String execution_uuid) {
        Realm realm = Realm.getInstance(RealmConfigs.Companion.getSuperRealmUserConfig());
        try {
            TaskModel taskModel = realm.where(TaskModel.class).equalTo("uuid", execution_uuid).findFirst();
            if (taskModel != null) {
                return taskModel.getProduct_uuid();
            } else {
                return "";
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Shortcut for the standard nested layout.
     */
    public JSONObject getJSONRepresentation(ScreenModel screen, String uuidParent) throws JSONException {
        return getJSONRepresentation(screen, uuidParent, STANDARD_LAYOUT);
    }

    /**
     * Serializes one screen in the requested layout. In STANDARD_LAYOUT, only repetition,
     * repetition-node and page types add fields; any other type, such as a CPG category screen,
     * yields an empty object. An unknown layout value also yields an empty object.
     */
    public JSONObject getJSONRepresentation(ScreenModel screen, String uuidParent, int layout) throws JSONException {
        JSONObject screenJSON = new JSONObject();
        if (layout == STANDARD_LAYOUT) {
            if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION())) {
                JSONArray repetitionNodesJSONArray = new JSONArray();
                for (ScreenModel innerRepetition : screen.getNodes()) {
                    JSONObject jsonObject = getJSONRepresentation(innerRepetition, uuidParent);
                    repetitionNodesJSONArray.put(jsonObject);
                }
                screenJSON.put("uuid", screen.getUuid());
                screenJSON.put("order", screen.getOrder());
                screenJSON.put("type", screen.getType());
                screenJSON.put("repetition_nodes", repetitionNodesJSONArray);
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_REPETITION_NODE())) {
                JSONArray screensJSONArray = new JSONArray();
                for (ScreenModel node : screen.getScreens()) {
                    if (!node.getFork_skipped() && node.getFinished()) {
                        JSONObject jsonObject = getJSONRepresentation(node, uuidParent);
                        screensJSONArray.put(jsonObject);
                    }
                }
                screenJSON.put("repetition_id", screen.getNode_id());
                screenJSON.put("screens", screensJSONArray);
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_PAGE())) {
                JSONArray questionsJSONArray = new JSONArray();
                for (QuestionModel question : screen.getQuestions()) {
                    if (!question.isFork_skipped()) {
                        JSONObject questionJSON = getJSONRepresentation(question, STANDARD_LAYOUT);
                        questionsJSONArray.put(questionJSON);
                    }
                }
                screenJSON.put("uuid", screen.getUuid());
                screenJSON.put("order", screen.getOrder());
                screenJSON.put("type", screen.getType());
                screenJSON.put("questions", questionsJSONArray);
            }
        } else if (layout == CPG_LAYOUT) {
            // The CPG layout drops screens that were not shown or not finished by returning null,
            // which callers must check for.
            if (!screen.getWas_showed() || !screen.getFinished())
                return null;

            AdditionalInfoHelper additionalInfoHelper = new AdditionalInfoHelper(screen);
            if (screen.getType().equals(ScreenModel.Companion.getTYPE_CPG_CATEGORY_SCREEN())) {
                screenJSON.put("category_uuid", screen.getUuid());
                screenJSON.put("place_uuid", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()));
            } else if (screen.getType().equals(ScreenModel.Companion.getTYPE_CPG_PRODUCT_SCREEN())) {
                String availabilityStatus = additionalInfoHelper.getValueFromKey("availability");
                // A product whose availability is "newly" is sent with a null product_uuid and is
                // identified by the barcode and sku from its additional info; any other value
                // sends the screen's uuid.
                if (availabilityStatus.equals("newly")) {
                    screenJSON.put("product_uuid", JSONObject.NULL);
                    screenJSON.put("barcode", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_BARCODE()));
                    screenJSON.put("sku", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_PRODUCT_SKU()));
                } else {
                    screenJSON.put("product_uuid", screen.getUuid());
                }
                screenJSON.put("category_uuid", !screen.getParent_node().isEmpty() ? screen.getParent_node().first().getUuid() : additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_CATEGORY_ID()));
                screenJSON.put("place_uuid", additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_GROUP_ID()));
            }
            // availability and availability_uuid are read for both category and product screens,
            // and also for any other screen type that reaches this branch.
            String availability = additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY());
            String availability_uuid = additionalInfoHelper.getValueFromKey(ScreenModel.Companion.getADDITIONAL_INFO_CPG_AVAILABILITY_UUID());
            JSONArray questionsJSONArray = new JSONArray();
            for (QuestionModel question : screen.getQuestions()) {
                if (!question.isFork_skipped()) {
                    JSONObject questionJSON = getJSONRepresentation(question, CPG_LAYOUT);
                    questionsJSONArray.put(questionJSON);
                }
            }
            screenJSON.put("availability", availability);
            screenJSON.put("availability_uuid", availability_uuid.isEmpty() ? JSONObject.NULL : availability_uuid);
            screenJSON.put("order", screen.getOrder());
            screenJSON.put("name", screen.getTitle());
            screenJSON.put("questions", questionsJSONArray);
        }
        return screenJSON;
    }

    /**
     * Serializes one answered question. The completeness check runs first, so an incomplete
     * question throws before anything is built and is not counted. A JSONException later on is
     * only printed, and the partly built object is still returned and counted.
     */
    public JSONObject getJSONRepresentation(QuestionModel question, int layout) throws IncompleteActivityTreeAnswers {
        if (!ActivityTreeManager.Companion.questionIsCompleted(question))
            throw new IncompleteActivityTreeAnswers(String.format("Question %s does not has all required answers", question.getUuid()));

        JSONObject jsonQuestion = new JSONObject();
        String picture;
        try {
            jsonQuestion.put("uuid", question.getUuid());
            jsonQuestion.put("creator_uuid", question.getCreator_uuid());
            jsonQuestion.put("required", question.isRequired());
            jsonQuestion.put("allow_picture", question.isAllow_picture());
            jsonQuestion.put("allow_comments", question.isAllow_comments());
            jsonQuestion.put("max_boundary", question.getMax_boundary());
            jsonQuestion.put("min_boundary", question.getMin_boundary());
            jsonQuestion.put("one_answer", question.getOne_answer());
            jsonQuestion.put("type", question.getType());
            if (question.getAnswerUuid() != null) {
                jsonQuestion.put("answer_uuid", question.getAnswerUuid());
            }

            if (question.getType().equals(QuestionModel.TYPE_NUMERICAL)) {
                // In the CPG layout a non-empty numerical answer is converted with toLongCPGPrice,
                // while an empty one stays "". The standard layout sends the raw answer string.
                if (layout == CPG_LAYOUT) {
                    if (question.getAnswer().isEmpty())
                        jsonQuestion.put("answer", "");
                    else
                        jsonQuestion.put("answer", StringConverter.Companion.toLongCPGPrice(question.getAnswer()));
                } else
                    jsonQuestion.put("answer", question.getAnswer());
            } else if (question.getType().equals(QuestionModel.TYPE_PICTURE) ||
                    question.getType().equals(QuestionModel.TYPE_SIGNATURE) ||
                    question.getType().equals(QuestionModel.TYPE_DRAW) ||
                    question.getType().equals(QuestionModel.TYPE_FILE)) {
                // File-like answers hold semicolon-separated paths; only the bare file names are
                // sent.
                jsonQuestion.put("answer", getFileName(question.getAnswer()));
            } else {
                jsonQuestion.put("answer", question.getAnswer());
            }

            jsonQuestion.put("comment", question.getComment());

            // A picture value is computed for every question; the block below decides whether it
            // is actually sent.
            picture = getFileName(question.getPicture());
            //Multiple choice and discrete range questions only send the picture when the triggering answer was chosen
            if (question.getType().equals(QuestionModel.TYPE_MULTIPLECHOICE) || question.getType().equals(QuestionModel.TYPE_DISCRETERANGE)) {
                // When a triggering answer is set, the picture is sent only if the current answer
                // equals it exactly. For example, with a triggering answer of "No" and an answer
                // of "Yes", picture is "". With no triggering answer the picture is always sent.
                if (question.getAdditional_pictures_triggered_by() != null && !question.getAdditional_pictures_triggered_by().isEmpty()) {
                    String triggeringAnswer = question.getAdditional_pictures_triggered_by();
                    String currentAnswer = question.getAnswer();

                    if (currentAnswer.equals(triggeringAnswer))
                        jsonQuestion.put("picture", picture);
                    else
                        jsonQuestion.put("picture", "");
                } else
                    jsonQuestion.put("picture", picture);
            } else {
                jsonQuestion.put("picture", picture);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only by questions that passed the completeness check, including those whose JSON
        // building failed partway.
        mAnswerCount++;
        return jsonQuestion;
    }
}
