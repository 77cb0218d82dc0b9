/*
 * Holds only public string constants, grouped by their GA_ name prefixes into categories, events
 * and labels; the values are readable text naming buttons, dialogs, requests and finish actions.
 */
package com.evnetra.neofrogmi.utils.tools;

public class Utils {
    public final static String GA_CATEGORY_BUTTON = "Button";
    public final static String GA_CATEGORY_DIALOG = "Dialog";
    public final static String GA_CATEGORY_UPDATE = "Update";
    public final static String GA_CATEGORY_REQUEST = "Request";
    public final static String GA_CATEGORY_FINISH = "Finish";

    public final static String GA_EVENT_BUTTON_CLEAR = "Click on Clear Menu Item";
    public final static String GA_EVENT_CLICK_UPDATE_BUTTON = "Click on update caldato button";
    public final static String GA_EVENT_CLICK_REMIND_ME_BUTTON = "Click on remind me button";
    public static final String GA_EVENT_CHANGE_CURRENT_STORE_BUTTON = "Click on Change Store Button";
    public static final String GA_EVENT_CONFIRM_USE_PREVIOUS_STORE_W2 = "Click Confirm Store";

    /**
     * The REQUEST_UPDATE names cover login and activity-list requests; the matching labels record
     * a success or error outcome and whether the request ran automatically or from a menu item.
     */
    public final static String GA_EVENT_REQUEST_UPDATE_LOGIN = "Login";
    public final static String GA_EVENT_REQUEST_UPDATE_ACTIVITY_LIST = "Update Activity List";

    public static final String GA_EVENT_FINISH_FROM_INDEX = "Finish from Index";
    public static final String GA_EVENT_FINISH_FROM_EXECUTIONVIEW = "Finish from ExecutionView";
    public static final String GA_EVENT_FINISH_FROM_SUMMARY = "Finish from SummaryView";

    public final static String GA_LABEL_CLEAR_CURRENT_SCREEN = "Clear current Screen";
    public final static String GA_LABEL_REQUEST_UPDATE_LOGIN_SUCCESS = "Success";
    public final static String GA_LABEL_REQUEST_UPDATE_LOGIN_ERROR = "Error";
    public final static String GA_LABEL_REQUEST_UPDATE_AUTOMATICALLY = "Automatically";
    public final static String GA_LABEL_REQUEST_UPDATE_MENU_ITEM = "Menu Item";

    public final static String GA_LABEL_FINISH_TRY_UPLOAD_EXECUTION = "Try to upload Execution";

    /**
     * One label marks the store change itself and two mark choosing another store or keeping the
     * same one.
     */
    public static final String GA_LABEL_CHANGE_STORE = "Change Store";
    public final static String GA_LABEL_CONFIRM_USE_PREVIOUS_STORE_USE_OTHER = "Use other";
    public final static String GA_LABEL_CONFIRM_USE_PREVIOUS_STORE_USE_SAME = "Use same";


}
