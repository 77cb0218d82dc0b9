package com.caldato.storework;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorBlack = 0x7d010000;
        public static final int colorBlackTransparent = 0x7d010001;
        public static final int colorBlue = 0x7d010002;
        public static final int colorBlueDark = 0x7d010003;
        public static final int colorGray = 0x7d010004;
        public static final int colorGray1 = 0x7d010005;
        public static final int colorGray2 = 0x7d010006;
        public static final int colorGray3 = 0x7d010007;
        public static final int colorGray4 = 0x7d010008;
        public static final int colorGreen = 0x7d010009;
        public static final int colorGreen2 = 0x7d01000a;
        public static final int colorGreen3 = 0x7d01000b;
        public static final int colorLightGreen = 0x7d01000c;
        public static final int colorLightGreen2 = 0x7d01000d;
        public static final int colorLightGreen3 = 0x7d01000e;
        public static final int colorOrange = 0x7d01000f;
        public static final int colorPrimary = 0x7d010010;
        public static final int colorPrimaryDark = 0x7d010011;
        public static final int colorPrimaryDark2 = 0x7d010012;
        public static final int colorPrimaryLight = 0x7d010013;
        public static final int colorPrimaryLight2 = 0x7d010014;
        public static final int colorPriorityHigh = 0x7d010015;
        public static final int colorPriorityLow = 0x7d010016;
        public static final int colorPriorityMedium = 0x7d010017;
        public static final int colorPriorityUrgent = 0x7d010018;
        public static final int colorPurple = 0x7d010019;
        public static final int colorPurple2 = 0x7d01001a;
        public static final int colorRed = 0x7d01001b;
        public static final int colorRed2 = 0x7d01001c;
        public static final int colorRedAlpha = 0x7d01001d;
        public static final int colorSecondary = 0x7d01001e;
        public static final int colorSecondaryDark1 = 0x7d01001f;
        public static final int colorSecondaryText = 0x7d010020;
        public static final int colorSecondaryText2 = 0x7d010021;
        public static final int colorTextSecondary = 0x7d010022;
        public static final int colorWhite = 0x7d010023;
        public static final int colorWhiteLight = 0x7d010024;
        public static final int colorXxx = 0x7d010025;
        public static final int colorYellow = 0x7d010026;
        public static final int colorYellow2 = 0x7d010027;
        public static final int ticketWorkflowClosed = 0x7d010028;
        public static final int ticketWorkflowEntered = 0x7d010029;
        public static final int ticketWorkflowExpired = 0x7d01002a;
        public static final int ticketWorkflowInProgress = 0x7d01002b;
        public static final int whiteTransparent = 0x7d01002c;

        private color() {}
    }

    public static final class dimen {
        public static final int card_min_height = 0x7d020000;
        public static final int card_optionalfields_height_toggle = 0x7d020001;
        public static final int card_optionalfields_textsize = 0x7d020002;
        public static final int card_questionlabel_textsize = 0x7d020003;
        public static final int card_textsize = 0x7d020004;
        public static final int caldato_arrows_layout_height = 0x7d020005;
        public static final int caldato_card_padding = 0x7d020006;
        public static final int caldato_create_store_address = 0x7d020007;
        public static final int caldato_executor_image_button_height = 0x7d020008;
        public static final int caldato_executor_image_height = 0x7d020009;
        public static final int caldato_executor_image_large_height = 0x7d02000a;
        public static final int caldato_executor_text_button_margin = 0x7d02000b;
        public static final int caldato_executor_value_calculator_left_padding = 0x7d02000c;
        public static final int caldato_finished_executions_item_height = 0x7d02000d;
        public static final int caldato_finished_executions_labels_right_map = 0x7d02000e;
        public static final int caldato_finished_executions_map_height = 0x7d02000f;
        public static final int caldato_finished_executions_map_title_height = 0x7d020010;
        public static final int caldato_finished_executions_map_title_text_padding = 0x7d020011;
        public static final int caldato_finished_executions_map_title_text_size = 0x7d020012;
        public static final int caldato_go_to_item_height = 0x7d020013;
        public static final int caldato_home_activities_desc_textsize = 0x7d020014;
        public static final int caldato_home_activities_name_textsize = 0x7d020015;
        public static final int caldato_home_drawer_navigation_textsize = 0x7d020016;
        public static final int caldato_home_drawer_options_textsize = 0x7d020017;
        public static final int caldato_home_drawer_profile_textsize = 0x7d020018;
        public static final int caldato_instructions_padding = 0x7d020019;
        public static final int caldato_item_big_height = 0x7d02001a;
        public static final int caldato_left_content_padding = 0x7d02001b;
        public static final int caldato_left_padding = 0x7d02001c;
        public static final int caldato_left_padding_2 = 0x7d02001d;
        public static final int caldato_line_height = 0x7d02001e;
        public static final int caldato_login_circle_image_item = 0x7d02001f;
        public static final int caldato_login_top_logo_margin = 0x7d020020;
        public static final int caldato_myfrogmi_execution_height = 0x7d020021;
        public static final int caldato_myfrogmi_header_fake_height = 0x7d020022;
        public static final int caldato_myfrogmi_header_fake_height2 = 0x7d020023;
        public static final int caldato_myfrogmi_header_margin_top = 0x7d020024;
        public static final int caldato_myfrogmi_header_size = 0x7d020025;
        public static final int caldato_numbers_height = 0x7d020026;
        public static final int caldato_optionals_lens_right_margin = 0x7d020027;
        public static final int caldato_optionals_line_margin_top = 0x7d020028;
        public static final int caldato_optionals_question_comment_size = 0x7d020029;
        public static final int caldato_optionals_subview_margin_top = 0x7d02002a;
        public static final int caldato_right_padding = 0x7d02002b;
        public static final int caldato_sales_progress_total = 0x7d02002c;
        public static final int caldato_stores_emptyview_margin = 0x7d02002d;
        public static final int caldato_stores_emptyview_title_topmargin = 0x7d02002e;
        public static final int caldato_ticket_manager_item_height = 0x7d02002f;
        public static final int caldato_title_item_height = 0x7d020030;
        public static final int caldato_top_list_padding = 0x7d020031;
        public static final int gallery_standard_height = 0x7d020032;
        public static final int image_height = 0x7d020033;
        public static final int image_width = 0x7d020034;
        public static final int login_margin_bottom = 0x7d020035;
        public static final int login_margin_sides = 0x7d020036;
        public static final int login_margin_top = 0x7d020037;
        public static final int material_design_list_item_leftmargin = 0x7d020038;
        public static final int material_design_list_item_subtitle_textsize = 0x7d020039;
        public static final int material_design_list_item_subtitle_textsize_small = 0x7d02003a;
        public static final int material_design_list_item_title_leaning = 0x7d02003b;
        public static final int material_design_list_item_title_textsize = 0x7d02003c;
        public static final int multiplechoice_height = 0x7d02003d;
        public static final int multiplechoice_separation_height = 0x7d02003e;
        public static final int repetition_bottom_margin = 0x7d02003f;
        public static final int repetition_fragment_icon_status_margin = 0x7d020040;
        public static final int repetition_fragment_question_button_margin = 0x7d020041;
        public static final int repetition_fragment_status_question_margin = 0x7d020042;
        public static final int repetition_text_add_size = 0x7d020043;
        public static final int scrim_visible_height_trigger = 0x7d020044;
        public static final int splash_margins_bottom = 0x7d020045;
        public static final int splash_margins_sides = 0x7d020046;
        public static final int splash_margins_top = 0x7d020047;
        public static final int splash_textsize = 0x7d020048;
        public static final int store_view_activity_title_size = 0x7d020049;
        public static final int store_view_store_name_size = 0x7d02004a;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_actividades = 0x7d030000;
        public static final int ic_arrow_back_white_24dp = 0x7d030001;
        public static final int ic_check_black_24_px = 0x7d030002;
        public static final int ic_check_box_black_24dp = 0x7d030003;
        public static final int ic_check_box_outline_blank_black_24dp = 0x7d030004;
        public static final int ic_clear_black_24_px = 0x7d030005;
        public static final int ic_filter_list_white_24dp = 0x7d030006;
        public static final int ic_image_black_24dp = 0x7d030007;
        public static final int ic_info_white_24dp = 0x7d030008;
        public static final int ic_keyboard_arrow_left_black_24dp = 0x7d030009;
        public static final int ic_keyboard_arrow_right_white_24dp = 0x7d03000a;
        public static final int ic_label_outline_black_24_px = 0x7d03000b;
        public static final int ic_radio_button_off_black_24dp = 0x7d03000c;
        public static final int ic_radio_button_on_black_24dp = 0x7d03000d;
        public static final int ic_store_black_48dp = 0x7d03000e;
        public static final int sw_btn_selector_3 = 0x7d03000f;
        public static final int sw_btn_selector_strict_green = 0x7d030010;
        public static final int sw_button_selector_strict_ol_gray = 0x7d030011;
        public static final int sw_ic_assignment_turned_in_black = 0x7d030012;
        public static final int sw_ic_calendar_alt_2 = 0x7d030013;
        public static final int sw_ic_calendar_check_2 = 0x7d030014;
        public static final int sw_ic_check_circle_24dp = 0x7d030015;
        public static final int sw_ic_circle_24dp = 0x7d030016;
        public static final int sw_ic_date_range_black_24dp = 0x7d030017;
        public static final int sw_ic_do_not_24dp = 0x7d030018;
        public static final int sw_ic_exclamation_triangle_3 = 0x7d030019;
        public static final int sw_ic_expired_01 = 0x7d03001a;
        public static final int sw_ic_history_24dp = 0x7d03001b;
        public static final int sw_ic_remove_circle_24dp = 0x7d03001c;
        public static final int sw_ic_skull_2 = 0x7d03001d;
        public static final int sw_ic_skull_2_white = 0x7d03001e;
        public static final int sw_ic_store_2 = 0x7d03001f;
        public static final int sw_ic_ticket_workflow_closed = 0x7d030020;
        public static final int sw_ic_ticket_workflow_icon = 0x7d030021;
        public static final int sw_ic_ticket_workflow_pending = 0x7d030022;
        public static final int sw_ic_ticket_workflow_pending_late = 0x7d030023;
        public static final int sw_ic_ticketworkflow_closed = 0x7d030024;
        public static final int sw_ic_ticketworkflow_closed_late = 0x7d030025;
        public static final int sw_ic_ticketworkflow_entered = 0x7d030026;
        public static final int sw_ic_ticketworkflow_in_progress = 0x7d030027;
        public static final int sw_ic_user_tie_2 = 0x7d030028;
        public static final int sw_rounded_white = 0x7d030029;
        public static final int sw_sales_graph = 0x7d03002a;
        public static final int ticket_manager_icon_big = 0x7d03002b;
        public static final int ticket_state_cancelled = 0x7d03002c;
        public static final int ticket_state_closed = 0x7d03002d;
        public static final int ticket_state_open = 0x7d03002e;
        public static final int ticket_state_progress = 0x7d03002f;
        public static final int wifi_black_108x108 = 0x7d030030;

        private drawable() {}
    }

    public static final class id {
        public static final int accountableArea = 0x7d040000;
        public static final int addIncident = 0x7d040001;
        public static final int arrow = 0x7d040002;
        public static final int breadcrumbs = 0x7d040003;
        public static final int button = 0x7d040004;
        public static final int buttonLeft = 0x7d040005;
        public static final int buttonRight = 0x7d040006;
        public static final int centerDivider = 0x7d040007;
        public static final int checkbox = 0x7d040008;
        public static final int container = 0x7d040009;
        public static final int createdAt = 0x7d04000a;
        public static final int createdBy = 0x7d04000b;
        public static final int customLabelsBelow = 0x7d04000c;
        public static final int dateIcon = 0x7d04000d;
        public static final int dateText = 0x7d04000e;
        public static final int drawer = 0x7d04000f;
        public static final int emptyStateView = 0x7d040010;
        public static final int endContainer = 0x7d040011;
        public static final int expiration = 0x7d040012;
        public static final int filterHeader = 0x7d040013;
        public static final int filterRecyclerView = 0x7d040014;
        public static final int headerLeftButton = 0x7d040015;
        public static final int headerRightButton = 0x7d040016;
        public static final int headerSubtitle = 0x7d040017;
        public static final int headerTexts = 0x7d040018;
        public static final int headerTitle = 0x7d040019;
        public static final int icon = 0x7d04001a;
        public static final int icon_check = 0x7d04001b;
        public static final int icon_layout = 0x7d04001c;
        public static final int incidentId = 0x7d04001d;
        public static final int incidentName = 0x7d04001e;
        public static final int incidentSelectedAlternative = 0x7d04001f;
        public static final int incidentState = 0x7d040020;
        public static final int incidentsContainer = 0x7d040021;
        public static final int indicator = 0x7d040022;
        public static final int item_ticket_priority = 0x7d040023;
        public static final int loading_layout = 0x7d040024;
        public static final int mainTaskText = 0x7d040025;
        public static final int main_container = 0x7d040026;
        public static final int main_text = 0x7d040027;
        public static final int navigationDrawerFrame = 0x7d040028;
        public static final int priority_container = 0x7d040029;
        public static final int progressBar = 0x7d04002a;
        public static final int recyclerView = 0x7d04002b;
        public static final int rightIcon = 0x7d04002c;
        public static final int rightText = 0x7d04002d;
        public static final int searchView = 0x7d04002e;
        public static final int searchViewContainer = 0x7d04002f;
        public static final int sort_by_date_asc = 0x7d040030;
        public static final int sort_by_date_dsc = 0x7d040031;
        public static final int sort_by_id_asc = 0x7d040032;
        public static final int sort_by_id_desc = 0x7d040033;
        public static final int sort_by_state_asc = 0x7d040034;
        public static final int sort_by_state_dsc = 0x7d040035;
        public static final int sort_radio_group = 0x7d040036;
        public static final int startContainer = 0x7d040037;
        public static final int store = 0x7d040038;
        public static final int sub_edittext = 0x7d040039;
        public static final int sub_text = 0x7d04003a;
        public static final int subtitle = 0x7d04003b;
        public static final int swipeRefreshLayout = 0x7d04003c;
        public static final int tabs = 0x7d04003d;
        public static final int text = 0x7d04003e;
        public static final int ticket_manager_filters = 0x7d04003f;
        public static final int ticket_priority = 0x7d040040;
        public static final int title = 0x7d040041;
        public static final int view4 = 0x7d040042;
        public static final int view5 = 0x7d040043;
        public static final int view6 = 0x7d040044;
        public static final int viewPage = 0x7d040045;
        public static final int view_pager = 0x7d040046;

        private id() {}
    }

    public static final class layout {
        public static final int activity_tickethome = 0x7d050000;
        public static final int emptystate = 0x7d050001;
        public static final int filters_header = 0x7d050002;
        public static final int frag_incident_list = 0x7d050003;
        public static final int frag_ticket_manager_zone_brand_main = 0x7d050004;
        public static final int item_bottom_label = 0x7d050005;
        public static final int item_breadcrumb_label = 0x7d050006;
        public static final int item_cell_button2 = 0x7d050007;
        public static final int item_checkable = 0x7d050008;
        public static final int item_checkable_grid = 0x7d050009;
        public static final int item_checkable_grid_item1 = 0x7d05000a;
        public static final int item_clickable = 0x7d05000b;
        public static final int item_clickable_priority = 0x7d05000c;
        public static final int item_incident2 = 0x7d05000d;
        public static final int item_task2 = 0x7d05000e;
        public static final int item_writable = 0x7d05000f;
        public static final int layout_date_range = 0x7d050010;
        public static final int layout_sort_by_radio_group = 0x7d050011;
        public static final int sw_layout_date_range_picker = 0x7d050012;
        public static final int ticket_priority = 0x7d050013;

        private layout() {}
    }

    public static final class menu {
        public static final int sw_home = 0x7d060000;

        private menu() {}
    }

    public static final class plurals {
        public static final int days = 0x7d070000;
        public static final int hours = 0x7d070001;
        public static final int mins = 0x7d070002;
        public static final int pictures_taken = 0x7d070003;
        public static final int selections = 0x7d070004;

        private plurals() {}
    }

    public static final class string {
        public static final int accomplishment = 0x7d080000;
        public static final int accountable_areas = 0x7d080001;
        public static final int activities = 0x7d080002;
        public static final int ago = 0x7d080003;
        public static final int apply = 0x7d080004;
        public static final int approve_and_close = 0x7d080005;
        public static final int brands = 0x7d080006;
        public static final int by_accountable_area = 0x7d080007;
        public static final int check_it_and_try_again = 0x7d080008;
        public static final int clear = 0x7d080009;
        public static final int closed_at = 0x7d08000a;
        public static final int created_at = 0x7d08000b;
        public static final int created_by = 0x7d08000c;
        public static final int creation_date = 0x7d08000d;
        public static final int date = 0x7d08000e;
        public static final int date_asc = 0x7d08000f;
        public static final int date_desc = 0x7d080010;
        public static final int dates = 0x7d080011;
        public static final int done = 0x7d080012;
        public static final int email = 0x7d080013;
        public static final int end_date_title = 0x7d080014;
        public static final int events = 0x7d080015;
        public static final int expired_on = 0x7d080016;
        public static final int expires_on = 0x7d080017;
        public static final int filters = 0x7d080018;
        public static final int filters2 = 0x7d080019;
        public static final int first_expiration = 0x7d08001a;
        public static final int format_date = 0x7d08001b;
        public static final int id = 0x7d08001c;
        public static final int id_asc = 0x7d08001d;
        public static final int id_dsc = 0x7d08001e;
        public static final int in_date = 0x7d08001f;
        public static final int include_late_ones = 0x7d080020;
        public static final int manual = 0x7d080021;
        public static final int must_select_valid_range = 0x7d080022;
        public static final int my_tasks_only = 0x7d080023;
        public static final int no_available = 0x7d080024;
        public static final int no_categories_available = 0x7d080025;
        public static final int no_comments = 0x7d080026;
        public static final int no_data_for_this_level = 0x7d080027;
        public static final int no_products_available = 0x7d080028;
        public static final int no_store_selected = 0x7d080029;
        public static final int no_templates_found = 0x7d08002a;
        public static final int no_tickets_for_current_checklist = 0x7d08002b;
        public static final int nothing_selected = 0x7d08002c;
        public static final int push = 0x7d08002d;
        public static final int reject = 0x7d08002e;
        public static final int reject_explanation_consequences = 0x7d08002f;
        public static final int reject_information = 0x7d080030;
        public static final int rejected_by = 0x7d080031;
        public static final int reopen = 0x7d080032;
        public static final int reopen_explanation_consequences = 0x7d080033;
        public static final int reopen_information = 0x7d080034;
        public static final int reopened_by = 0x7d080035;
        public static final int retry = 0x7d080036;
        public static final int right_now = 0x7d080037;
        public static final int sales_information_is_out_of_date = 0x7d080038;
        public static final int seems_server_has_problems = 0x7d080039;
        public static final int seems_you_have_no_internet_connection = 0x7d08003a;
        public static final int select_store = 0x7d08003b;
        public static final int select_your_current_store_before_continue = 0x7d08003c;
        public static final int sort_by_store_work = 0x7d08003d;
        public static final int start_date_title = 0x7d08003e;
        public static final int state = 0x7d08003f;
        public static final int state_dsc = 0x7d080040;
        public static final int status = 0x7d080041;
        public static final int store = 0x7d080042;
        public static final int stores = 0x7d080043;
        public static final int there_was_a_problem_at_request = 0x7d080044;
        public static final int ticket_information = 0x7d080045;
        public static final int ticket_manager_state_expired = 0x7d080046;
        public static final int ticket_manager_state_open = 0x7d080047;
        public static final int ticket_manager_state_open_and_late = 0x7d080048;
        public static final int ticket_manager_state_resolved = 0x7d080049;
        public static final int ticket_manager_state_resolved_and_late = 0x7d08004a;
        public static final int ticket_manager_state_to_be_approved = 0x7d08004b;
        public static final int ticket_manager_state_to_be_approved_and_late = 0x7d08004c;
        public static final int ticket_manager_state_unresolved = 0x7d08004d;
        public static final int ticket_manager_state_unresolved_and_late = 0x7d08004e;
        public static final int ticket_manager_state_wip = 0x7d08004f;
        public static final int ticket_manager_state_wip_and_late = 0x7d080050;
        public static final int ticket_workflow = 0x7d080051;
        public static final int ticket_workflow_status_closed = 0x7d080052;
        public static final int ticket_workflow_status_entered = 0x7d080053;
        public static final int ticket_workflow_status_expired = 0x7d080054;
        public static final int ticket_workflow_status_in_progress = 0x7d080055;
        public static final int to_be_approved = 0x7d080056;
        public static final int trigger = 0x7d080057;
        public static final int try_again = 0x7d080058;
        public static final int try_using_other_filters = 0x7d080059;
        public static final int type_something_to_search = 0x7d08005a;
        public static final int unauthorized = 0x7d08005b;
        public static final int undefined = 0x7d08005c;
        public static final int update_sales = 0x7d08005d;
        public static final int write_instructions_for_this_ticket = 0x7d08005e;
        public static final int you_have_no_asssigned_tickets = 0x7d08005f;
        public static final int you_have_no_general_tasks = 0x7d080060;
        public static final int zones = 0x7d080061;

        private string() {}
    }
}
