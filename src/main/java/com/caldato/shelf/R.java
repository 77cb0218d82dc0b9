package com.caldato.shelf;

/**
 * Class representing application resources like colors, icons and strings.
 */
public final class R {
    private R() {
    }

    /** Anims resources */
    public static final class anim{
        private anim(){}
        /** Fade in animation */
        public static final int fade_in = 2080440320;
        /** Fade out animation */
        public static final int fade_out = 2080440321;
        /** Item fall down */
        public static final int item_animation_fall_down = 2080440322;
        /** Layout fall down */
        public static final int layout_animation_fall_down = 2080440323;
        /** Move animation in left direction */
        public static final int move_in_left = 2080440324;
        /** Move animation in right */
        public static final int move_in_right = 2080440325;
        /** Move animation out left */
        public static final int move_out_left = 2080440326;
        /** Move animation out right */
        public static final int move_out_right = 2080440327;
        /** Slide in the bottom*/
        public static final int slide_in_bottom = 2080440328;
        /** Slide in the top */
        public static final int slide_in_top = 2080440329;
        /** Slide out the bottom */
        public static final int slide_out_bottom = 2080440330;
        /** Slide out the top */
        public static final int slide_out_top = 2080440331;
    }

    /** Colors resources*/
    public static final class color {
        private color(){}
        /** Common black color */
        public static final int black = 2080505856;
        /** Bottom item selector color */
        public static final int bottom_item_selector = 2080505857;
        /** Accent color for the application*/
        public static final int colorAccent = 2080505858;
        /** Color black used in the app */
        public static final int colorBlack = 2080505859;
        /** Color gray used in the app */
        public static final int colorGray1 = 2080505860;
        /** Color gray used in the app */
        public static final int colorGray2 = 2080505861;
        /** Color gray used in the app */
        public static final int colorGray3 = 2080505862;
        /** Color gray used in the app */
        public static final int colorGray4 = 2080505863;
        /** Color primary used in the app */
        public static final int colorPrimary = 2080505864;
        /** Color primary dark used in the app */
        public static final int colorPrimaryDark = 2080505865;
        /** Color primary dark 2 used in the app */
        public static final int colorPrimaryDark2 = 2080505866;
        /** Color primary light used in the app */
        public static final int colorPrimaryLight = 2080505867;
        /** Color primary light 2 used in the app */
        public static final int colorPrimaryLight2 = 2080505868;
        /** Color grey */
        public static final int grey = 2080505869;
        /** Color for groups */
        public static final int groupColor = 2080505870;
        /** Color for header border */
        public static final int header_border = 2080505871;
        /** Color for item group item */
        public static final int itemGroupColor = 2080505872;
        /** Color for label blue */
        public static final int label_blue = 2080505873;
        /** Color for label green */
        public static final int label_green = 2080505874;
        /** Color for label orange */
        public static final int label_orange = 2080505875;
        /** Color for label purple */
        public static final int label_purple = 2080505876;
        /** Main Total Background */
        public static final int mainTotalBackground = 2080505877;
        /** Main Total Color */
        public static final int mainTotalColor = 2080505878;
        /** Color white constant*/
        public static final int white = 2080505879;
    }

    /** Dimens resources*/
    public static final class dimen{
        private dimen(){}
        /** Spacing dimen for list items */
        public static final int list_item_spacing = 2080571392;
        /** Spacing dimen for list items half */
        public static final int list_item_spacing_half = 2080571393;
    }

    /** Drawable resources*/
    public static final class drawable{
        private drawable(){}
        /** Add button for version 3*/
        public static final int baseline_add_24_v3 = 2080636928;
        /** Cancel button white 18*/
        public static final int baseline_cancel_white_18 = 2080636929;
        /** Cancel button white 24*/
        public static final int baseline_cancel_white_24 = 2080636930;
        /** Cancel button white 36*/
        public static final int baseline_cancel_white_36 = 2080636931;
        /** Cancel button white 48*/
        public static final int baseline_cancel_white_48 = 2080636932;
        /** Check circle button black 18*/
        public static final int baseline_check_circle_black_18 = 2080636933;
        /** Check circle button black 24*/
        public static final int baseline_check_circle_black_24 = 2080636934;
        /** Check circle button black 36*/
        public static final int baseline_check_circle_black_36 = 2080636935;
        /** Check circle button black 48*/
        public static final int baseline_check_circle_black_48 = 2080636936;
        /** Info button black 18*/
        public static final int baseline_info_black_18 = 2080636937;
        /** Info button black 24*/
        public static final int baseline_info_black_24 = 2080636938;
        /** Info button black 36*/
        public static final int baseline_info_black_36 = 2080636939;
        /** Info button black 48*/
        public static final int baseline_info_black_48 = 2080636940;
        /** Arrow down button black 18*/
        public static final int baseline_keyboard_arrow_down_black_18 = 2080636941;
        /** Arrow down button black 24*/
        public static final int baseline_keyboard_arrow_down_black_24 = 2080636942;
        /** Arrow down button black 36*/
        public static final int baseline_keyboard_arrow_down_black_36 = 2080636943;
        /** Arrow down button black 48*/
        public static final int baseline_keyboard_arrow_down_black_48 = 2080636944;
        /** Arrow up button black 18*/
        public static final int baseline_keyboard_arrow_up_black_18 = 2080636945;
        /** Arrow up button black 24*/
        public static final int baseline_keyboard_arrow_up_black_24 = 2080636946;
        /** Arrow up button black 36*/
        public static final int baseline_keyboard_arrow_up_black_36 = 2080636947;
        /** Arrow up button black 48*/
        public static final int baseline_keyboard_arrow_up_black_48 = 2080636948;
        /** Search button black 18*/
        public static final int baseline_search_black_18 = 2080636949;
        /** Search button black 24*/
        public static final int baseline_search_black_24 = 2080636950;
        /** Search button black 36*/
        public static final int baseline_search_black_36 = 2080636951;
        /** Search button black 48*/
        public static final int baseline_search_black_48 = 2080636952;
        /** Store mall directory button black 18*/
        public static final int baseline_store_mall_directory_black_18 = 2080636953;
        /** Store mall directory button black 24*/
        public static final int baseline_store_mall_directory_black_24 = 2080636954;
        /** Store mall directory button black 36*/
        public static final int baseline_store_mall_directory_black_36 = 2080636955;
        /** Store mall directory button black 48*/
        public static final int baseline_store_mall_directory_black_48 = 2080636956;
        /** Block button red 18*/
        public static final int block_red_18 = 2080636957;
        /** Block button red 24*/
        public static final int block_red_24 = 2080636958;
        /** Block button red 36*/
        public static final int block_red_36 = 2080636959;
        /** Block button red 48*/
        public static final int block_red_48 = 2080636960;
        /** Button general task for version 3 */
        public static final int button_general_task_v3 = 2080636961;
        /** Circle resource */
        public static final int circle = 2080636962;
        /** Counter highlight background for version 3*/ 
        public static final int counter_highlight_white_v3 = 2080636963;
        /** Group background grey for version 3 */
        public static final int group_background_grey_v3 = 2080636964;
        /** Barcode icon for version 3 */
        public static final int ic_barcode_read_regular_v3 = 2080636965;
        /** Hourglass 18 */
        public static final int ic_hourglass_18 = 2080636966;
        /** Hourglass 24 */
        public static final int ic_hourglass_24 = 2080636967;
        /** Hourglass 36 */
        public static final int ic_hourglass_36 = 2080636968;
        /** Hourglass 48 */
        public static final int ic_hourglass_48 = 2080636969;
        /** North west 24 */
        public static final int ic_outline_north_west_24 = 2080636970;
        /** Search 24 */
        public static final int ic_outline_search_24 = 2080636971;
        /** Watch later 24 */
        public static final int ic_outline_watch_later_24 = 2080636972;
        /** Label background blue for version 3 */
        public static final int label_background_blue_v3 = 2080636973;
        /** Label background green for version 3 */
        public static final int label_background_green_v3 = 2080636974;
        /** Label background grey for version 3 */
        public static final int label_background_grey_v3 = 2080636975;
        /** Label background orange for version 3 */
        public static final int label_background_orange_v3 = 2080636976;
        /** Label background purple for version 3 */
        public static final int label_background_purple_v3 = 2080636977;
        /** Main header totals background for version 3 */
        public static final int main_header_totals_background_v3 = 2080636978;
        /** Add circle 24 */
        public static final int outline_add_circle_outline_24 = 2080636979;
        /** Add circle black 18 */
        public static final int outline_add_circle_outline_black_18 = 2080636980;
        /** Add circle black 20 */
        public static final int outline_add_circle_outline_black_20 = 2080636981;
        /** Add circle black 24 */
        public static final int outline_add_circle_outline_black_24 = 2080636982;
        /** Add circle black 36 */
        public static final int outline_add_circle_outline_black_36 = 2080636983;
        /** Add circle black 48 */
        public static final int outline_add_circle_outline_black_48 = 2080636984;
        /** Check circle 24 */
        public static final int outline_check_circle_24 = 2080636985;
        /** Check circle black 18 */
        public static final int outline_check_circle_black_18 = 2080636986;
        /** Check circle black 20 */
        public static final int outline_check_circle_black_20 = 2080636987;
        /** Check circle black 24 */
        public static final int outline_check_circle_black_24 = 2080636988;
        /** Check circle black 36 */
        public static final int outline_check_circle_black_36 = 2080636989;
        /** Check circle black 48 */
        public static final int outline_check_circle_black_48 = 2080636990;
        /** Hourglass bottom 20 */
        public static final int outline_hourglass_bottom_20 = 2080636991;
        /** Hourglass bottom 24 */
        public static final int outline_hourglass_bottom_24 = 2080636992;
        /** Hourglass bottom black 18 */
        public static final int outline_hourglass_bottom_black_18 = 2080636993;
        /** Hourglass bottom black 20 */
        public static final int outline_hourglass_bottom_black_20 = 2080636994;
        /** Hourglass bottom black 24 */
        public static final int outline_hourglass_bottom_black_24 = 2080636995;
        /** Hourglass bottom black 36 */
        public static final int outline_hourglass_bottom_black_36 = 2080636996;
        /** Hourglass bottom black 48 */
        public static final int outline_hourglass_bottom_black_48 = 2080636997;
        /** How to register black 18 */
        public static final int outline_how_to_reg_black_18 = 2080636998;
        /** How to register black 20 */
        public static final int outline_how_to_reg_black_20 = 2080636999;
        /** How to register black 24 */
        public static final int outline_how_to_reg_black_24 = 2080637000;
        /** How to register black 36 */
        public static final int outline_how_to_reg_black_36 = 2080637001;
        /** How to register black 48 */
        public static final int outline_how_to_reg_black_48 = 2080637002;
        /** Lock black 18 */
        public static final int outline_lock_black_18 = 2080637003;
        /** Lock black 20 */
        public static final int outline_lock_black_20 = 2080637004;
        /** Lock black 24 */
        public static final int outline_lock_black_24 = 2080637005;
        /** Lock black 36 */
        public static final int outline_lock_black_36 = 2080637006;
        /** Lock black 48 */
        public static final int outline_lock_black_48 = 2080637007;
        /** Lock open black 18 */
        public static final int outline_lock_open_black_18 = 2080637008;
        /** Lock open black 20 */
        public static final int outline_lock_open_black_20 = 2080637009;
        /** Lock open black 24 */
        public static final int outline_lock_open_black_24 = 2080637010;
        /** Lock open black 36 */
        public static final int outline_lock_open_black_36 = 2080637011;
        /** Lock open black 48 */
        public static final int outline_lock_open_black_48 = 2080637012;
        /** Pan tool black 18 */
        public static final int outline_pan_tool_black_18 = 2080637013;
        /** Pan tool black 20 */
        public static final int outline_pan_tool_black_20 = 2080637014;
        /** Pan tool black 24 */
        public static final int outline_pan_tool_black_24 = 2080637015;
        /** Pan tool black 36 */
        public static final int outline_pan_tool_black_36 = 2080637016;
        /** Pan tool black 48 */
        public static final int outline_pan_tool_black_48 = 2080637017;
        /** Unfold more black 18 */
        public static final int outline_unfold_more_black_18 = 2080637018;
        /** Unfold more black 20 */
        public static final int outline_unfold_more_black_20 = 2080637019;
        /** Unfold more black 24 */
        public static final int outline_unfold_more_black_24 = 2080637020;
        /** Unfold more black 36 */
        public static final int outline_unfold_more_black_36 = 2080637021;
        /** Unfold more black 48 */
        public static final int outline_unfold_more_black_48 = 2080637022;
        /** Rounded dialog */
        public static final int rounded_dialog = 2080637023;
        /** Search background for version 3 */
        public static final int search_background_v3 = 2080637024;
        /** Search view background */
        public static final int search_view_background = 2080637025;
        /** Shape background with border */
        public static final int shape_background_bordered_v3 = 2080637026;
        /** Shape rounded cyan green background */
        public static final int shape_rounded_cyan_green_v3 = 2080637027;
    }

    /** IDs resources */
    public static final class id {
        private id(){}
        /** ID for categories and tags fragment navigation */
        public static final int action_categoriesAndTagsFragment_to_itemsFragment = 2080702464;
        /** ID for categories and tags fragment navigation */
        public static final int action_categoriesAndTagsFragment_to_newItemFragment = 2080702465;
        /** ID for categories and tags fragment navigation */
        public static final int action_categoriesAndTagsFragment_to_newTaskFragment = 2080702466;
        /** ID for categories and tags fragment navigation */
        public static final int action_categoriesAndTagsFragment_to_storesFragment = 2080702467;
        /** ID for categories and tags fragment navigation */
        public static final int action_categoriesAndTagsFragment_to_taskFragment = 2080702468;
        /** ID for dynamic data fragment navigation */
        public static final int action_dynamicDataFragment_to_webViewFragment = 2080702469;
        /** ID for items fragment navigation */
        public static final int action_itemsFragment_to_newItemFragment = 2080702470;
        /** ID for items fragment navigation */
        public static final int action_itemsFragment_to_newTaskFragment = 2080702471;
        /** ID for items fragment navigation */
        public static final int action_itemsFragment_to_storesFragment = 2080702472;
        /** ID for items fragment navigation */
        public static final int action_itemsFragment_to_taskFragment = 2080702473;
        /** ID for places fragment navigation */
        public static final int action_placesFragment_to_categoriesAndTagsFragment = 2080702474;
        /** ID for places fragment navigation */
        public static final int action_placesFragment_to_categoriesAndTagsFragmentPoppingBack = 2080702475;
        /** ID for places fragment navigation */
        public static final int action_placesFragment_to_newItemFragment = 2080702476;
        /** ID for places fragment navigation */
        public static final int action_placesFragment_to_storesFragment = 2080702477;
        /** ID for places fragment navigation */
        public static final int action_placesFragment_to_taskFragment = 2080702478;
        /** ID for search product fragment navigation */
        public static final int action_searchProductFragment_to_storesFragment = 2080702479;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_itemsFragment = 2080702480;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_manualTaskContainerFragment = 2080702481;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_newItemFragment = 2080702482;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_placesFragment = 2080702483;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_searchProductFragment = 2080702484;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_storesFragment = 2080702485;
        /** ID for store home fragment navigation */
        public static final int action_storeHomeFragment_to_taskFragment = 2080702486;
        /** ID for stores fragment navigation */
        public static final int action_storesFragment_to_storeHomeFragment = 2080702487;
        /** ID for task fragment navigation */
        public static final int action_taskFragment_to_dynamicDataFragment = 2080702488;
        /** ID for task fragment navigation */
        public static final int action_taskFragment_to_newTaskFragment = 2080702489;
        /** ID for task fragment navigation */
        public static final int action_taskFragment_to_storesFragment = 2080702490;
        /** Activity selection label id */
        public static final int activity_selection_lbl = 2080702491;
        /** ID for adding a task */
        public static final int add_task = 2080702492;
        /** Arrow id */
        public static final int arrow = 2080702493;
        /** Indicator arrow id */
        public static final int arrow_indicator = 2080702494;
        /** Barcode container id*/
        public static final int barcode_container = 2080702495;
        /** Barcode dismiss id*/
        public static final int barcode_dismiss = 2080702496;
        /** Barcode name id*/
        public static final int barcode_name = 2080702497;
        /** Barcode value id*/
        public static final int barcode_value = 2080702498;
        /** Blocking loading id*/
        public static final int blockingLoading = 2080702499;
        /** Bottom navigation id*/
        public static final int bottom_navigation = 2080702500;
        /** Categories and tags fragment id*/
        public static final int categoriesAndTagsFragment = 2080702501;
        /** Categories list id*/
        public static final int categories_list = 2080702502;
        /** Categories list container id*/
        public static final int categories_list_container = 2080702503;
        /** Clear locked task id*/
        public static final int clear_locked_task = 2080702504;
        /** Clear search id*/
        public static final int clear_search = 2080702505;
        /** Counter Label id*/
        public static final int counterLabel = 2080702506;
        /** Counter product id*/
        public static final int counterProduct = 2080702507;
        /** Data container id*/
        public static final int data_container = 2080702508;
        /** Data container refresher id*/
        public static final int data_container_refresher = 2080702509;
        /** Drawer id*/
        public static final int drawer = 2080702510;
        /** Dynamic data fragment id*/
        public static final int dynamicDataFragment = 2080702511;
        /** Dynamic data source id*/
        public static final int dynamic_data_source = 2080702512;
        /** Error view id*/
        public static final int errorView = 2080702513;
        /** Executed tasks id*/
        public static final int executed_tasks = 2080702514;
        /** Fake search box id*/
        public static final int fakeSearchBox = 2080702515;
        /** Flow 1 id*/
        public static final int flow1 = 2080702516;
        /** FrameLayout 2 id*/
        public static final int frameLayout2 = 2080702517;
        /** FrameLayout 3 id*/
        public static final int frameLayout3 = 2080702518;
        /** Frame container id*/
        public static final int frame_container = 2080702519;
        /** GContent id*/
        public static final int gContent = 2080702520;
        /** Group id*/
        public static final int group = 2080702521;
        /** Home add store id*/
        public static final int home_add_store = 2080702522;
        /** Home back stores id*/
        public static final int home_back_stores = 2080702523;
        /** Icon id*/
        public static final int icon = 2080702524;
        /** ImageView 2 id*/
        public static final int imageView2 = 2080702525;
        /** ImageView 3 id*/
        public static final int imageView3 = 2080702526;
        /** ImageView 4 id*/
        public static final int imageView4 = 2080702527;
        /** Info task fragment id*/
        public static final int infoTaskFragment = 2080702528;
        /** Item name id*/
        public static final int itemName = 2080702529;
        /** Item info icon id*/
        public static final int item_info_icon = 2080702530;
        /** Item info list id*/
        public static final int item_info_list = 2080702531;
        /** Item label id*/
        public static final int item_label = 2080702532;
        /** Item list id*/
        public static final int item_list = 2080702533;
        /** Item name id*/
        public static final int item_name = 2080702534;
        /** Items fragment id*/
        public static final int itemsFragment = 2080702535;
        /** Items list id*/
        public static final int items_list = 2080702536;
        /** Items list container id*/
        public static final int items_list_container = 2080702537;
        /** Linear Layout id*/
        public static final int linearLayout = 2080702538;
        /** Link button id*/
        public static final int link_btn = 2080702539;
        /** List header id*/
        public static final int list_header = 2080702540;
        /** Lock task id*/
        public static final int lock_task = 2080702541;
        /** Locked task indicator id*/
        public static final int locked_task_indicator = 2080702542;
        /** Locked task name id*/
        public static final int locked_task_name = 2080702543;
        /** Main Totals id*/
        public static final int mainTotals = 2080702544;
        /** Main navigation id*/
        public static final int main_navigation = 2080702545;
        /** Manual task container fragment id*/
        public static final int manualTaskContainerFragment = 2080702546;
        /** Manual task id*/
        public static final int manual_task = 2080702547;
        /** More details id*/
        public static final int more_details = 2080702548;
        /** Name id*/
        public static final int name = 2080702549;
        /** Nav category id*/
        public static final int navCategory = 2080702550;
        /** Nav item id*/
        public static final int navItem = 2080702551;
        /** Nav place id*/
        public static final int navPlace = 2080702552;
        /** Nav task id*/
        public static final int navTask = 2080702553;
        /** Navigation header id*/
        public static final int navigation_header = 2080702554;
        /** New item fragment id*/
        public static final int newItemFragment = 2080702555;
        /** New task fragment id*/
        public static final int newTaskFragment = 2080702556;
        /** No results id*/
        public static final int noResults = 2080702557;
        /** No results id*/
        public static final int no_results = 2080702558;
        /** No results container id*/
        public static final int no_results_container = 2080702559;
        /** No results text id*/
        public static final int no_results_text = 2080702560;
        /** Place list id*/
        public static final int placeList = 2080702561;
        /** Place counter id*/
        public static final int place_counter = 2080702562;
        /** Place list container id*/
        public static final int place_list_container = 2080702563;
        /** Place name id*/
        public static final int place_name = 2080702564;
        /** Places fragment id*/
        public static final int placesFragment = 2080702565;
        /** Product name id*/
        public static final int product_name = 2080702566;
        /** Progress bar 2 id*/
        public static final int progressBar2 = 2080702567;
        /** Progress bar 3 id*/
        public static final int progressBar3 = 2080702568;
        /** Scanner button id*/
        public static final int scanner_btn = 2080702569;
        /** SearchBox id*/
        public static final int searchBox = 2080702570;
        /** Search product fragment id*/
        public static final int searchProductFragment = 2080702571;
        /** Search container id*/
        public static final int search_container = 2080702572;
        /** Search with code id*/
        public static final int search_with_code = 2080702573;
        /** Separator id*/
        public static final int separator = 2080702574;
        /** Shelf nav host fragment id*/
        public static final int shelfNavHostFragment = 2080702575;
        /** Show all button id*/
        public static final int show_all_btn = 2080702576;
        /** Show item info id*/
        public static final int show_item_info = 2080702577;
        /** Sku label id*/
        public static final int sku_label = 2080702578;
        /** Sku task id*/
        public static final int sku_task = 2080702579;
        /** Status Done id*/
        public static final int statusDone = 2080702580;
        /** Status expired id*/
        public static final int statusExpired = 2080702581;
        /** Status icon id*/
        public static final int statusIcon = 2080702582;
        /** Status pending id*/
        public static final int statusPending = 2080702583;
        /** Store home fragment id*/
        public static final int storeHomeFragment = 2080702584;
        /** Store icon id*/
        public static final int storeIcon = 2080702585;
        /** Store address id*/
        public static final int store_address = 2080702586;
        /** Store home swipe id*/
        public static final int store_home_swipe = 2080702587;
        /** Store list id*/
        public static final int store_list = 2080702588;
        /** Store list container id*/
        public static final int store_list_container = 2080702589;
        /** Stores fragment id*/
        public static final int storesFragment = 2080702590;
        /** Suggestion list id*/
        public static final int suggestion_list = 2080702591;
        /** Tabs id*/
        public static final int tabs = 2080702592;
        /** Task fragment id*/
        public static final int taskFragment = 2080702593;
        /** Task container id*/
        public static final int task_container = 2080702594;
        /** Task counter label id*/
        public static final int task_counter_label = 2080702595;
        /** Task counter number id*/
        public static final int task_counter_number = 2080702596;
        /** Task execution date id*/
        public static final int task_execution_date = 2080702597;
        /** Task label id*/
        public static final int task_lbl = 2080702598;
        /** Task list id*/
        public static final int task_list = 2080702599;
        /** Task list container id*/
        public static final int task_list_container = 2080702600;
        /** Task name id*/
        public static final int task_name = 2080702601;
        /** TextView id*/
        public static final int textView = 2080702602;
        /** TextView 6 id*/
        public static final int textView6 = 2080702603;
        /** TextView 7 id*/
        public static final int textView7 = 2080702604;
        /** Title text id*/
        public static final int title_text = 2080702605;
        /** Toolbar id*/
        public static final int toolbar = 2080702606;
        /** MFA title text view id*/
        public static final int tvMFATitle = 2080702607;
        /** Value id*/
        public static final int value = 2080702608;
        /** Value text id*/
        public static final int value_text = 2080702609;
        /** View id*/
        public static final int view = 2080702610;
        /** View pager id*/
        public static final int view_pager = 2080702611;
        /** Watch id*/
        public static final int watch = 2080702612;
        /** Webview fragment id*/
        public static final int webViewFragment = 2080702613;
        /** Web container id*/
        public static final int web_container = 2080702614;
        /** Web container progress bar id*/
        public static final int web_view_container_progressbar = 2080702615;

    }

    /** Integer resources */
    public static final class integer{
        private integer(){}
        /** Anim duration long */
        public final static int anim_duration_long = 2080768000;
        /** Anim duration medium */
        public final static int anim_duration_medium = 2080768001;
        /** Anim duration short */
        public final static int anim_duration_short = 2080768002;
    }

    /** Layouts resources */
    public static final class layout {
        private layout(){}
        /** Dynamic data fragment layout */
        public final static int dynamic_data_fragment = 2080833536;
        /** Fragment categories and tags layout for version 3 */
        public final static int fragment_categories_and_tags_v3 = 2080833537;
        /** Fragment categories layout for version 3 */
        public final static int fragment_categories_v3 = 2080833538;
        /** Fragment info task layout for version 3 */
        public final static int fragment_info_task_v3 = 2080833539;
        /** Fragment item list dialog layout */
        public final static int fragment_item_list_dialog = 2080833540;
        /** Fragment items layout for version 3 */
        public final static int fragment_items_v3 = 2080833541;
        /** Fragment manual task layout */
        public final static int fragment_manual_task = 2080833542;
        /** Fragment new item layout */
        public final static int fragment_new_item = 2080833543;
        /** Fragment new task layout for version 3 */
        public final static int fragment_new_task_v3 = 2080833544;
        /** Fragment places layout for version 3 */
        public final static int fragment_places_v3 = 2080833545;
        /** Fragment scheduled task layout */
        public final static int fragment_scheduled_task = 2080833546;
        /** Fragment search product layout */
        public final static int fragment_search_product = 2080833547;
        /** Fragment store home layout for version 3 */
        public final static int fragment_store_home_v3 = 2080833548;
        /** Fragment stores layout for version 3 */
        public final static int fragment_stores_v3 = 2080833549;
        /** Fragment tags layout for version 3 */
        public final static int fragment_tags_v3 = 2080833550;
        /** Fragment task layout for version 3 */
        public final static int fragment_task_v3 = 2080833551;
        /** Fragment web view layout */
        public final static int fragment_web_view = 2080833552;
        /** Home shelf layout */
        public final static int home_shelf = 2080833553;
        /** Item categories layout for version 3 */
        public final static int item_categories_v3 = 2080833554;
        /** Item dynamic data layout */
        public final static int item_dynamic_data = 2080833555;
        /** Item info group layout for version 3 */
        public final static int item_infogroup_v3 = 2080833556;
        /** Item info value layout for version 3 */
        public final static int item_infovalue_v3 = 2080833557;
        /** Item info layout for version 3 */
        public final static int item_iteminfo_v3 = 2080833558;
        /** Item items layout for version 3 */
        public final static int item_items_v3 = 2080833559;
        /** Item manual task layout */
        public final static int item_manual_task = 2080833560;
        /** Item place layout for version 3 */
        public final static int item_places_v3 = 2080833561;
        /** Item products search layout */
        public final static int item_products_search = 2080833562;
        /** Item store shelf layout for version 3 */
        public final static int item_store_shelf_v3 = 2080833563;
        /** Item suggestion layout */
        public final static int item_suggestion = 2080833564;
        /** Item tag layout for version 3 */
        public final static int item_tag_v3 = 2080833565;
        /** Item task layout for version 3 */
        public final static int item_task_v3 = 2080833566;
        /** Layout search view layout */
        public final static int layout_search_view = 2080833567;
        /** No results layout for version 3 */
        public final static int no_results_v3 = 2080833568;
    }

    /** Menu resources */
    public static final class menu {
        private menu(){}
        /** Home shelf menu resource for version 3*/
        public final static int home_shelf_v3 = 2080899072;
        /** Task bottom menu resource*/
        public final static int task_bottom_menu = 2080899073;
    }

    /** Navigation resources */
    public static final class navigation{
        private navigation(){}
        /** Navigation shelf for version 3*/
        public final static int shelf_navigation_v3 = 2080964608;
    }

    /** Raw resources */
    public static final class raw{
        private raw(){}
        /** Raw resource */
        public final static int lf20_buhby0ug = 2081030144;
    }

    /** Strings resources */
    public static final class string {
        private string(){}
        public final static int activity_selection = 2081095680;
        public final static int assigned_tasks = 2081095681;
        public final static int barcode = 2081095682;
        public final static int barcode_wp = 2081095683;
        public final static int cancel = 2081095684;
        public final static int cannot_execute_expired_task = 2081095685;
        public final static int cant_open_this_task = 2081095686;
        public final static int categories = 2081095687;
        public final static int conectivity_problem = 2081095688;
        public final static int connectivity_problem = 2081095689;
        public final static int counterPlace = 2081095690;
        public final static int counter_products = 2081095691;
        public final static int create = 2081095692;
        public final static int empty_quote = 2081095693;
        public final static int error_realm_closed = 2081095694;
        public final static int event_uuid_copied_message = 2081095695;
        public final static int execute = 2081095696;
        public final static int executed_correctly = 2081095697;
        public final static int executed_tasks = 2081095698;
        public final static int execution_problem = 2081095699;
        public final static int caldato_web_visor = 2081095700;
        public final static int general_task = 2081095701;
        public final static int hello_blank_fragment = 2081095702;
        public final static int invalid_barcode = 2081095703;
        public final static int item_code = 2081095704;
        public final static int item_group = 2081095705;
        public final static int item_info = 2081095706;
        public final static int item_scan = 2081095707;
        public final static int item_tag = 2081095708;
        public final static int item_type = 2081095709;
        public final static int manual_tasks = 2081095710;
        public final static int more_details = 2081095711;
        public final static int my_task = 2081095712;
        public final static int name = 2081095713;
        public final static int no_available_task = 2081095714;
        public final static int no_product_info_associated = 2081095715;
        public final static int no_products = 2081095716;
        public final static int no_results = 2081095717;
        public final static int no_task_available = 2081095718;
        public final static int of_many = 2081095719;
        public final static int open = 2081095720;
        public final static int product_data = 2081095721;
        public final static int product_not_found = 2081095722;
        public final static int search = 2081095723;
        public final static int searchLength = 2081095724;
        public final static int server_problem = 2081095725;
        public final static int show_all = 2081095726;
        public final static int store = 2081095727;
        public final static int stores = 2081095728;
        public final static int task_begins_at = 2081095729;
        public final static int text_title_error_500 = 2081095730;
        public final static int total_tasks = 2081095731;
        public final static int updating_completed_task_advice = 2081095732;
    }

    /** Styles resources */
    public static final class style {
        private style(){}
        public final static int AppBottomSheetDialogTheme = 2081161216;
        public final static int AppModalStyle = 2081161217;
        public final static int AppTheme = 2081161218;
        public final static int CustomSearchViewStyle = 2081161219;
    }

}
