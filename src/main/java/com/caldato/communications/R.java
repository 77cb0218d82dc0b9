package com.caldato.communications;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int colorBlackTransparent = 0x7b010000;

    public static final int colorGreen5 = 0x7b010001;

    public static final int colorLightGreen4 = 0x7b010002;

    public static final int colorLightGreen5 = 0x7b010003;

    public static final int colorWhite = 0x7b010004;

    public static final int ticketWorkflowClosed = 0x7b010005;

    public static final int ticketWorkflowEntered = 0x7b010006;

    public static final int ticketWorkflowExpired = 0x7b010007;

    public static final int ticketWorkflowInProgress = 0x7b010008;

    public static final int whiteTransparent = 0x7b010009;
  }

  public static final class dimen {
    private dimen() {}

    public static final int caldato_ticket_manager_item_height = 0x7b020000;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_done_24 = 0x7b030000;

    public static final int baseline_search_24 = 0x7b030001;

    public static final int comm_ic_date_range_black_24dp = 0x7b030002;

    public static final int comm_ic_keyboard_arrow_left_black_24dp = 0x7b030003;

    public static final int comm_ic_skull_2_white = 0x7b030004;

    public static final int comm_ic_ticketworkflow_closed = 0x7b030005;

    public static final int comm_ic_ticketworkflow_entered = 0x7b030006;

    public static final int comm_in_progress = 0x7b030007;

    public static final int comm_label_background_green = 0x7b030008;

    public static final int comm_label_background_red = 0x7b030009;

    public static final int comm_no_state = 0x7b03000a;

    public static final int comm_outline_textsms_24 = 0x7b03000b;

    public static final int comm_state_cancelled = 0x7b03000c;

    public static final int comm_state_pending = 0x7b03000d;

    public static final int comm_state_ready = 0x7b03000e;

    public static final int outline_hourglass_empty_24 = 0x7b03000f;

    public static final int outline_mode_edit_20 = 0x7b030010;

    public static final int outline_mode_edit_24 = 0x7b030011;
  }

  public static final class id {
    private id() {}

    public static final int action_communicationDetailFragment_to_questionnaireFragment = 0x7b040000;

    public static final int action_communicationList_to_communicationDetailFragment = 0x7b040001;

    public static final int action_questionnaireFragment_to_communicationList = 0x7b040002;

    public static final int btn_questionnaire = 0x7b040003;

    public static final int btn_save = 0x7b040004;

    public static final int card = 0x7b040005;

    public static final int card2 = 0x7b040006;

    public static final int centerDivider = 0x7b040007;

    public static final int comm_server_error_image = 0x7b040008;

    public static final int communicationDetailFragment = 0x7b040009;

    public static final int communicationFilterRecyclerView = 0x7b04000a;

    public static final int communicationList = 0x7b04000b;

    public static final int communication_description = 0x7b04000c;

    public static final int communication_drawer_layout = 0x7b04000d;

    public static final int communication_expiration_container = 0x7b04000e;

    public static final int communication_expiration_date = 0x7b04000f;

    public static final int communication_info_container = 0x7b040010;

    public static final int communication_item_status = 0x7b040011;

    public static final int communication_list_filters = 0x7b040012;

    public static final int communication_list_item_guideline = 0x7b040013;

    public static final int communication_list_search_container = 0x7b040014;

    public static final int communication_list_swiper = 0x7b040015;

    public static final int communication_nav_host_fragment = 0x7b040016;

    public static final int communication_navigation = 0x7b040017;

    public static final int communication_recyclerView = 0x7b040018;

    public static final int communication_remaining_time = 0x7b040019;

    public static final int communication_scroll_loader = 0x7b04001a;

    public static final int communication_status_container = 0x7b04001b;

    public static final int communication_status_expired = 0x7b04001c;

    public static final int communication_status_pending = 0x7b04001d;

    public static final int communication_status_readed = 0x7b04001e;

    public static final int communicationsActivity = 0x7b04001f;

    public static final int dateIcon = 0x7b040020;

    public static final int dateText = 0x7b040021;

    public static final int detail_list = 0x7b040022;

    public static final int details_container = 0x7b040023;

    public static final int details_error = 0x7b040024;

    public static final int details_loading = 0x7b040025;

    public static final int empty_content_communication = 0x7b040026;

    public static final int empty_content_communication_container = 0x7b040027;

    public static final int endContainer = 0x7b040028;

    public static final int expire_date = 0x7b040029;

    public static final int expire_icon = 0x7b04002a;

    public static final int filterHeader = 0x7b04002b;

    public static final int frameLayout2 = 0x7b04002c;

    public static final int headerLeftButton = 0x7b04002d;

    public static final int headerRightButton = 0x7b04002e;

    public static final int headerSubtitle = 0x7b04002f;

    public static final int headerTexts = 0x7b040030;

    public static final int headerTitle = 0x7b040031;

    public static final int imageView3 = 0x7b040032;

    public static final int indicator = 0x7b040033;

    public static final int list_drawer_layout = 0x7b040034;

    public static final int list_nav_view = 0x7b040035;

    public static final int no_communication_list = 0x7b040036;

    public static final int progressBar3 = 0x7b040037;

    public static final int progress_container = 0x7b040038;

    public static final int questionnaireFragment = 0x7b040039;

    public static final int questionnaireList = 0x7b04003a;

    public static final int questionnaire_title = 0x7b04003b;

    public static final int remaining_days = 0x7b04003c;

    public static final int startContainer = 0x7b04003d;

    public static final int status = 0x7b04003e;

    public static final int textView = 0x7b04003f;

    public static final int title = 0x7b040040;

    public static final int toolbar = 0x7b040041;

    public static final int viewPage = 0x7b040042;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_communication_layout_container = 0x7b050000;

    public static final int comm_layout_date_range = 0x7b050001;

    public static final int communication_filters_header = 0x7b050002;

    public static final int communication_layout_date_range_picker = 0x7b050003;

    public static final int communication_list_empty_message = 0x7b050004;

    public static final int communication_list_filter_section = 0x7b050005;

    public static final int fragment_communication_detail = 0x7b050006;

    public static final int fragment_communication_list = 0x7b050007;

    public static final int fragment_questionnaire = 0x7b050008;

    public static final int recycler_view_communication_item = 0x7b050009;
  }

  public static final class menu {
    private menu() {}

    public static final int communication_list_filter = 0x7b060000;
  }

  public static final class navigation {
    private navigation() {}

    public static final int communication_navigation = 0x7b070000;
  }

  public static final class raw {
    private raw() {}

    public static final int error_cat = 0x7b080000;

    public static final int loading_animation = 0x7b080001;
  }

  public static final class string {
    private string() {}

    public static final int apply = 0x7b090000;

    public static final int begin = 0x7b090001;

    public static final int by_accountable_area = 0x7b090002;

    public static final int check = 0x7b090003;

    public static final int checkList_communications = 0x7b090004;

    public static final int clear = 0x7b090005;

    public static final int comm_status_done = 0x7b090006;

    public static final int comm_status_expired = 0x7b090007;

    public static final int comm_status_in_progress = 0x7b090008;

    public static final int comm_status_pending = 0x7b090009;

    public static final int comm_status_read = 0x7b09000a;

    public static final int comm_status_read_and_done = 0x7b09000b;

    public static final int communication = 0x7b09000c;

    public static final int communication_filter_title = 0x7b09000d;

    public static final int communication_filters = 0x7b09000e;

    public static final int communication_list_fragment = 0x7b09000f;

    public static final int communication_starts_at = 0x7b090010;

    public static final int communications_error = 0x7b090011;

    public static final int conectivity_problem = 0x7b090012;

    public static final int connection_retry = 0x7b090013;

    public static final int dates = 0x7b090014;

    public static final int download_complete = 0x7b090015;

    public static final int download_in_progress = 0x7b090016;

    public static final int download_incomplete = 0x7b090017;

    public static final int end_date_title = 0x7b090018;

    public static final int error_please_retry = 0x7b090019;

    public static final int exception_no_more_communications = 0x7b09001a;

    public static final int exit_without_saving = 0x7b09001b;

    public static final int expire = 0x7b09001c;

    public static final int expired_colon = 0x7b09001d;

    public static final int few_seconds = 0x7b09001e;

    public static final int file_download = 0x7b09001f;

    public static final int filters2 = 0x7b090020;

    public static final int include_late_ones = 0x7b090021;

    public static final int missing_fields = 0x7b090022;

    public static final int must_select_valid_range = 0x7b090023;

    public static final int my_tasks_only = 0x7b090024;

    public static final int network_connectivity_error = 0x7b090025;

    public static final int no = 0x7b090026;

    public static final int no_communications = 0x7b090037;

    public static final int questionnaire = 0x7b090027;

    public static final int remains_colon = 0x7b090028;

    public static final int saved_correclty = 0x7b090029;

    public static final int send = 0x7b09002a;

    public static final int start_date_title = 0x7b09002b;

    public static final int status = 0x7b09002c;

    public static final int ticket_workflow_status_closed = 0x7b09002d;

    public static final int ticket_workflow_status_entered = 0x7b09002e;

    public static final int ticket_workflow_status_expired = 0x7b09002f;

    public static final int ticket_workflow_status_in_progress = 0x7b090030;

    public static final int time_remaining = 0x7b090031;

    public static final int time_to_end = 0x7b090032;

    public static final int time_to_start = 0x7b090033;

    public static final int warning = 0x7b090034;

    public static final int yes = 0x7b090035;

    public static final int you_must_take_n_pictures = 0x7b090036;
  }
}
