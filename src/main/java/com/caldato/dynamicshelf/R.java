package com.caldato.dynamicshelf;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7e010000;
        public static final int colorAccent = 0x7e010001;
        public static final int colorPrimary = 0x7e010002;
        public static final int colorPrimaryDark = 0x7e010003;
        public static final int colorPrimaryDark2 = 0x7e010004;
        public static final int colorPrimaryLight = 0x7e010005;
        public static final int colorPrimaryLight2 = 0x7e010006;
        public static final int grey = 0x7e010007;
        public static final int groupColor = 0x7e010008;
        public static final int header_border = 0x7e010009;
        public static final int itemGroupColor = 0x7e01000a;
        public static final int label_blue = 0x7e01000b;
        public static final int label_green = 0x7e01000c;
        public static final int label_orange = 0x7e01000d;
        public static final int label_purple = 0x7e01000e;
        public static final int mainTotalBackground = 0x7e01000f;
        public static final int mainTotalColor = 0x7e010010;
        public static final int white = 0x7e010011;
    }

    public static final class drawable {
        private drawable() {}

        public static final int baseline_add_24 = 0x7e020000;
        public static final int baseline_cancel_white_18 = 0x7e020001;
        public static final int baseline_cancel_white_24 = 0x7e020002;
        public static final int baseline_cancel_white_36 = 0x7e020003;
        public static final int baseline_cancel_white_48 = 0x7e020004;
        public static final int baseline_check_circle_black_18 = 0x7e020005;
        public static final int baseline_check_circle_black_24 = 0x7e020006;
        public static final int baseline_check_circle_black_36 = 0x7e020007;
        public static final int baseline_check_circle_black_48 = 0x7e020008;
        public static final int baseline_info_black_18 = 0x7e020009;
        public static final int baseline_info_black_24 = 0x7e02000a;
        public static final int baseline_info_black_36 = 0x7e02000b;
        public static final int baseline_info_black_48 = 0x7e02000c;
        public static final int baseline_keyboard_arrow_down_black_18 = 0x7e02000d;
        public static final int baseline_keyboard_arrow_down_black_24 = 0x7e02000e;
        public static final int baseline_keyboard_arrow_down_black_36 = 0x7e02000f;
        public static final int baseline_keyboard_arrow_down_black_48 = 0x7e020010;
        public static final int baseline_keyboard_arrow_up_black_18 = 0x7e020011;
        public static final int baseline_keyboard_arrow_up_black_24 = 0x7e020012;
        public static final int baseline_keyboard_arrow_up_black_36 = 0x7e020013;
        public static final int baseline_keyboard_arrow_up_black_48 = 0x7e020014;
        public static final int baseline_search_black_18 = 0x7e020015;
        public static final int baseline_search_black_24 = 0x7e020016;
        public static final int baseline_search_black_36 = 0x7e020017;
        public static final int baseline_search_black_48 = 0x7e020018;
        public static final int baseline_search_off_black_18 = 0x7e020019;
        public static final int baseline_search_off_black_24 = 0x7e02001a;
        public static final int baseline_search_off_black_36 = 0x7e02001b;
        public static final int baseline_search_off_black_48 = 0x7e02001c;
        public static final int baseline_store_mall_directory_black_18 = 0x7e02001d;
        public static final int baseline_store_mall_directory_black_24 = 0x7e02001e;
        public static final int baseline_store_mall_directory_black_36 = 0x7e02001f;
        public static final int baseline_store_mall_directory_black_48 = 0x7e020020;
        public static final int block_red_18 = 0x7e020021;
        public static final int block_red_24 = 0x7e020022;
        public static final int block_red_36 = 0x7e020023;
        public static final int block_red_48 = 0x7e020024;
        public static final int button_general_task = 0x7e020025;
        public static final int counter_highlight_white = 0x7e020026;
        public static final int group_background_grey = 0x7e020027;
        public static final int ic_barcode_read_regular = 0x7e020028;
        public static final int ic_hourglass_18 = 0x7e020029;
        public static final int ic_hourglass_24 = 0x7e02002a;
        public static final int ic_hourglass_36 = 0x7e02002b;
        public static final int ic_hourglass_48 = 0x7e02002c;
        public static final int label_background_blue = 0x7e02002d;
        public static final int label_background_green = 0x7e02002e;
        public static final int label_background_grey = 0x7e02002f;
        public static final int label_background_orange = 0x7e020030;
        public static final int label_background_purple = 0x7e020031;
        public static final int main_header_totals_background = 0x7e020032;
        public static final int search_background = 0x7e020033;
    }

    public static final class id {
        private id() {}

        public static final int action_categoriesAndTagsFragment_to_itemsFragment = 0x7e030000;
        public static final int action_categoriesAndTagsFragment_to_newTaskFragment = 0x7e030001;
        public static final int action_categoriesAndTagsFragment_to_storesFragment = 0x7e030002;
        public static final int action_itemsFragment_to_newTaskFragment = 0x7e030003;
        public static final int action_itemsFragment_to_storesFragment = 0x7e030004;
        public static final int action_itemsFragment_to_taskFragment = 0x7e030005;
        public static final int action_placesFragment_to_categoriesAndTagsFragment = 0x7e030006;
        public static final int action_placesFragment_to_storesFragment = 0x7e030007;
        public static final int action_placesFragment_to_taskFragment = 0x7e030008;
        public static final int action_storesFragment_to_tasksFragment = 0x7e030009;
        public static final int action_taskFragment_to_newTaskFragment = 0x7e03000a;
        public static final int action_taskFragment_to_storesFragment = 0x7e03000b;
        public static final int add_task = 0x7e03000c;
        public static final int arrow_indicator = 0x7e03000d;
        public static final int barcode_container = 0x7e03000e;
        public static final int barcode_dismiss = 0x7e03000f;
        public static final int barcode_name = 0x7e030010;
        public static final int barcode_value = 0x7e030011;
        public static final int blockingLoading = 0x7e030012;
        public static final int button_general_task = 0x7e030013;
        public static final int categoriesAndTagsFragment = 0x7e030014;
        public static final int categories_list = 0x7e030015;
        public static final int categories_list_container = 0x7e030016;
        public static final int drawer = 0x7e030017;
        public static final int flow1 = 0x7e030018;
        public static final int frame_container = 0x7e030019;
        public static final int generalTaskCounter = 0x7e03001a;
        public static final int group = 0x7e03001b;
        public static final int home_add_store = 0x7e03001c;
        public static final int home_back_stores = 0x7e03001d;
        public static final int icon = 0x7e03001e;
        public static final int imageView2 = 0x7e03001f;
        public static final int infoTaskFragment = 0x7e030020;
        public static final int infoView = 0x7e030021;
        public static final int item_info_list = 0x7e030022;
        public static final int item_label = 0x7e030023;
        public static final int item_name = 0x7e030024;
        public static final int itemsFragment = 0x7e030025;
        public static final int items_list = 0x7e030026;
        public static final int items_list_container = 0x7e030027;
        public static final int linearLayout = 0x7e030028;
        public static final int mainTotals = 0x7e030029;
        public static final int main_navigation = 0x7e03002a;
        public static final int name = 0x7e03002b;
        public static final int navCategory = 0x7e03002c;
        public static final int navItem = 0x7e03002d;
        public static final int navPlace = 0x7e03002e;
        public static final int navTask = 0x7e03002f;
        public static final int navigation_header = 0x7e030030;
        public static final int newTaskFragment = 0x7e030031;
        public static final int no_results = 0x7e030032;
        public static final int no_results_container = 0x7e030033;
        public static final int no_results_text = 0x7e030034;
        public static final int place_counter = 0x7e030035;
        public static final int place_list = 0x7e030036;
        public static final int place_list_container = 0x7e030037;
        public static final int place_name = 0x7e030038;
        public static final int placesFragment = 0x7e030039;
        public static final int progressBar2 = 0x7e03003a;
        public static final int searchBox = 0x7e03003b;
        public static final int searchBoxContainer = 0x7e03003c;
        public static final int search_container = 0x7e03003d;
        public static final int search_with_code = 0x7e03003e;
        public static final int shelfNavHostFragment = 0x7e03003f;
        public static final int show_all_btn = 0x7e030040;
        public static final int statusDone = 0x7e030041;
        public static final int statusExpired = 0x7e030042;
        public static final int statusIcon = 0x7e030043;
        public static final int statusPending = 0x7e030044;
        public static final int storeIcon = 0x7e030045;
        public static final int store_address = 0x7e030046;
        public static final int store_list = 0x7e030047;
        public static final int store_list_container = 0x7e030048;
        public static final int storesFragment = 0x7e030049;
        public static final int tabs = 0x7e03004a;
        public static final int taskContainer = 0x7e03004b;
        public static final int taskFragment = 0x7e03004c;
        public static final int task_list = 0x7e03004d;
        public static final int task_list_container = 0x7e03004e;
        public static final int task_name = 0x7e03004f;
        public static final int textView = 0x7e030050;
        public static final int textView5 = 0x7e030051;
        public static final int textView6 = 0x7e030052;
        public static final int toolbar = 0x7e030053;
        public static final int tvMFATitle = 0x7e030054;
        public static final int value = 0x7e030055;
        public static final int view_pager = 0x7e030056;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_test = 0x7e040000;
        public static final int empty_state_bvn = 0x7e040001;
        public static final int fragment_categories = 0x7e040002;
        public static final int fragment_categories_and_tags = 0x7e040003;
        public static final int fragment_info_task = 0x7e040004;
        public static final int fragment_items = 0x7e040005;
        public static final int fragment_new_task = 0x7e040006;
        public static final int fragment_places = 0x7e040007;
        public static final int fragment_stores = 0x7e040008;
        public static final int fragment_tags = 0x7e040009;
        public static final int fragment_task = 0x7e04000a;
        public static final int item_categories = 0x7e04000b;
        public static final int item_infogroup = 0x7e04000c;
        public static final int item_infovalue = 0x7e04000d;
        public static final int item_iteminfo = 0x7e04000e;
        public static final int item_items = 0x7e04000f;
        public static final int item_places = 0x7e040010;
        public static final int item_store_shelf = 0x7e040011;
        public static final int item_tag = 0x7e040012;
        public static final int item_task = 0x7e040013;
        public static final int no_results = 0x7e040014;
    }

    public static final class menu {
        private menu() {}

        public static final int home_shelf = 0x7e050000;
    }

    public static final class navigation {
        private navigation() {}

        public static final int shelf_navigation = 0x7e060000;
    }

    public static final class raw {
        private raw() {}

        public static final int lf20_buhby0ug = 0x7e070000;
    }

    public static final class string {
        private string() {}

        public static final int assigned_tasks = 0x7e080000;
        public static final int barcode = 0x7e080001;
        public static final int barcode_wp = 0x7e080002;
        public static final int cannot_execute_expired_task = 0x7e080003;
        public static final int categories = 0x7e080004;
        public static final int conectivity_problem = 0x7e080005;
        public static final int error_realm_closed = 0x7e080006;
        public static final int event_uuid_copied_message = 0x7e080007;
        public static final int executed_correctly = 0x7e080008;
        public static final int general_task = 0x7e080009;
        public static final int hello_blank_fragment = 0x7e08000a;
        public static final int item_code = 0x7e08000b;
        public static final int item_group = 0x7e08000c;
        public static final int item_info = 0x7e08000d;
        public static final int item_tag = 0x7e08000e;
        public static final int item_type = 0x7e08000f;
        public static final int name = 0x7e080010;
        public static final int no_results = 0x7e080011;
        public static final int of_many = 0x7e080012;
        public static final int search = 0x7e080013;
        public static final int server_problem = 0x7e080014;
        public static final int show_all = 0x7e080015;
        public static final int store = 0x7e080016;
        public static final int stores = 0x7e080017;
        public static final int task_begins_at = 0x7e080018;
        public static final int total_tasks = 0x7e080019;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7e090000;
    }
}
