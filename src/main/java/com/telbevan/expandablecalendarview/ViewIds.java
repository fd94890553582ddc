/*
 * Holds a flat table of named int constants as public static final fields of one final class, with
 * no logic of its own; other code reads them by name. Most fields get their value in the
 * declaration, which makes them compile-time constants that javac copies into every class that
 * reads them, so a changed value reaches those callers only after they are recompiled. Eleven
 * fields are instead declared without a value and assigned in the static initializer at the end.
 * Callers therefore read those fields at run time, after the class has been initialized, and
 * cannot use them as switch case labels.
 */
package com.telbevan.expandablecalendarview;

/**
 * The class holds only static state and every field is final, so the table cannot change once
 * class initialization has finished and can be read from several threads without extra locking.
 */
public final class ViewIds {

    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The numbered accessibility_custom_action fields take consecutive values in the lexicographic
     * order of their names, not in numeric order of the suffix: _0 is 2131361803, _1 is
     * 2131361804, _10 is 2131361805 and _2 only comes at 2131361815. So the entry for index n
     * cannot be found by adding n to the _0 value; it has to be looked up by name.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    public static final int accessibility_custom_action_3 = 2131361826;
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * Values are not contiguous across the table: after 2131361834 this one jumps to 2131361837,
     * and similar gaps recur further down, so no id here can be derived from a neighbour by
     * arithmetic.
     */
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361846;
    public static final int action_context_bar = 2131361847;
    public static final int action_divider = 2131361851;
    public static final int action_image = 2131361855;
    public static final int action_menu_divider = 2131361857;
    public static final int action_menu_presenter = 2131361858;
    public static final int action_mode_bar = 2131361859;
    public static final int action_mode_bar_stub = 2131361860;
    public static final int action_mode_close_button = 2131361861;
    public static final int action_text = 2131361872;
    public static final int actions = 2131361874;
    public static final int activity_chooser_view_content = 2131361875;
    public static final int add = 2131361876;
    public static final int alertTitle = 2131361879;
    public static final int async = 2131361890;
    public static final int auto = 2131361891;
    public static final int blocking = 2131361910;
    public static final int bottom = 2131361911;
    public static final int buttonPanel = 2131361933;
    /**
     * A blank final, so the static block below must assign it exactly once or the class does not
     * compile. Its value there, 2131361960, still falls between buttonPanel at 2131361933 and
     * center at 2131361997, so deferring the assignment does not break the ascending order of
     * values.
     */
    public static final int button_month_label;
    public static final int center = 2131361997;
    public static final int center_container;
    public static final int checkbox = 2131362048;
    public static final int checked = 2131362049;
    public static final int chronometer = 2131362052;
    public static final int container = 2131362077;
    public static final int content = 2131362078;
    public static final int contentPanel = 2131362079;
    public static final int coordinator = 2131362080;
    public static final int custom = 2131362089;
    public static final int customPanel = 2131362090;
    public static final int decor_content_parent = 2131362096;
    public static final int default_activity_button = 2131362097;
    public static final int design_bottom_sheet = 2131362098;
    public static final int design_menu_item_action_area = 2131362099;
    public static final int design_menu_item_action_area_stub = 2131362100;
    public static final int design_menu_item_text = 2131362101;
    public static final int design_navigation_view = 2131362102;
    public static final int dialog_button = 2131362103;
    public static final int edit_query = 2131362137;
    public static final int end = 2131362154;
    public static final int expand_activities_button = 2131362160;
    public static final int expanded_menu = 2131362162;
    public static final int fill = 2131362175;
    public static final int filled = 2131362178;
    public static final int fixed = 2131362181;
    public static final int forever = 2131362182;
    public static final int ghost_view = 2131362197;
    public static final int gone = 2131362198;
    public static final int grid_page_view;
    public static final int group_divider = 2131362200;
    public static final int home = 2131362219;
    public static final int icon = 2131362222;
    public static final int icon_group = 2131362223;
    public static final int image = 2131362226;
    public static final int info = 2131362262;
    public static final int invisible = 2131362264;
    public static final int italic = 2131362265;
    public static final int item_touch_helper_previous_elevation = 2131362266;
    public static final int labeled = 2131362267;
    public static final int largeLabel = 2131362269;
    public static final int left = 2131362276;
    public static final int line1 = 2131362278;
    public static final int line3 = 2131362279;
    public static final int linear_layout_container = 2131362281;
    public static final int listMode = 2131362286;
    public static final int list_item = 2131362287;
    public static final int mark_container;
    public static final int masked = 2131362291;
    public static final int message = 2131362293;
    public static final int mini = 2131362296;
    /**
     * month_view_pager and week_view_pager are among the deferred fields, so code that picks
     * between them has to compare with if statements rather than switch on them as case labels.
     */
    public static final int month_view_pager;
    public static final int mtrl_child_content_container = 2131362313;
    public static final int mtrl_internal_children_alpha_tag = 2131362314;
    public static final int multiply = 2131362324;
    public static final int navigation_header_container = 2131362344;
    public static final int none = 2131362348;
    public static final int normal = 2131362349;
    public static final int notification_background = 2131362350;
    public static final int notification_main_column = 2131362351;
    public static final int notification_main_column_container = 2131362352;
    public static final int off = 2131362357;
    public static final int on = 2131362358;
    public static final int outline = 2131362362;
    public static final int packed = 2131362363;
    public static final int parallax = 2131362365;
    public static final int parent = 2131362366;
    public static final int parentPanel = 2131362367;
    public static final int parent_matrix = 2131362368;
    public static final int percent = 2131362371;
    public static final int pin = 2131362372;
    public static final int progress_circular = 2131362384;
    public static final int progress_horizontal = 2131362385;
    public static final int radio = 2131362386;
    public static final int right = 2131362471;
    public static final int right_icon = 2131362472;
    public static final int right_side = 2131362473;
    public static final int save_image_matrix = 2131362476;
    public static final int save_non_transition_alpha = 2131362477;
    public static final int save_scale_type = 2131362478;
    public static final int screen = 2131362480;
    public static final int scrollIndicatorDown = 2131362482;
    public static final int scrollIndicatorUp = 2131362483;
    public static final int scrollView = 2131362484;
    public static final int scrollable = 2131362485;
    public static final int search_badge = 2131362486;
    public static final int search_bar = 2131362487;
    public static final int search_button = 2131362488;
    public static final int search_close_btn = 2131362489;
    public static final int search_edit_frame = 2131362490;
    public static final int search_go_btn = 2131362491;
    public static final int search_mag_icon = 2131362492;
    public static final int search_plate = 2131362493;
    public static final int search_src_text = 2131362494;
    public static final int search_voice_btn = 2131362495;
    public static final int select_dialog_listview = 2131362497;
    public static final int selected = 2131362498;
    public static final int shortcut = 2131362499;
    public static final int smallLabel = 2131362506;
    public static final int snackbar_action = 2131362507;
    public static final int snackbar_text = 2131362508;
    public static final int spacer = 2131362511;
    public static final int split_action_bar = 2131362522;
    public static final int spread = 2131362523;
    public static final int spread_inside = 2131362524;
    public static final int src_atop = 2131362525;
    public static final int src_in = 2131362526;
    public static final int src_over = 2131362527;
    public static final int start = 2131362529;
    public static final int stretch = 2131362531;
    public static final int submenuarrow = 2131362532;
    public static final int submit_area = 2131362533;
    public static final int tabMode = 2131362548;
    public static final int tag_accessibility_actions = 2131362573;
    public static final int tag_accessibility_clickable_spans = 2131362574;
    public static final int tag_accessibility_heading = 2131362575;
    public static final int tag_accessibility_pane_title = 2131362576;
    public static final int tag_screen_reader_focusable = 2131362577;
    public static final int tag_transition_group = 2131362578;
    public static final int tag_unhandled_key_event_manager = 2131362579;
    public static final int tag_unhandled_key_listeners = 2131362580;
    public static final int text = 2131362584;
    public static final int text2 = 2131362585;
    public static final int textSpacerNoButtons = 2131362596;
    public static final int textSpacerNoTitle = 2131362597;
    /**
     * text_day_name and text_day_number are also blank finals, and the static block gives them the
     * adjacent values 2131362711 and 2131362712.
     */
    public static final int text_day_name;
    public static final int text_day_number;
    public static final int textinput_counter = 2131362960;
    public static final int textinput_error = 2131362961;
    public static final int textinput_helper_text = 2131362962;
    public static final int time = 2131362969;
    public static final int title = 2131362970;
    public static final int titleDividerNoCustom = 2131362971;
    public static final int title_template = 2131362998;
    public static final int top = 2131363015;
    public static final int topPanel = 2131363016;
    public static final int touch_outside = 2131363017;
    public static final int transition_container;
    public static final int transition_current_scene = 2131363019;
    public static final int transition_layout_save = 2131363020;
    public static final int transition_position = 2131363021;
    public static final int transition_scene_layoutid_cache = 2131363022;
    public static final int transition_transform = 2131363023;
    public static final int unchecked = 2131363024;
    public static final int uniform = 2131363025;
    public static final int unlabeled = 2131363027;
    public static final int up = 2131363028;
    public static final int view_mark_has_task;
    public static final int view_mark_selected_day;
    public static final int view_offset_helper = 2131363033;
    public static final int visible = 2131363035;
    public static final int week_view_pager;
    /**
     * wrap and wrap_content end the table at 2131363042 and 2131363043, the highest values in it.
     */
    public static final int wrap = 2131363042;
    public static final int wrap_content = 2131363043;

    static {
        // Assigns each of the eleven blank finals declared above, once apiece. It runs during
        // class initialization, which finishes before another class can read any of these fields,
        // so readers never see the default zero. A new blank final field needs its own assignment
        // here. Moving an existing field into this block changes its callers from a value inlined
        // at compile time to a field read at run time.
        button_month_label = 2131361960;
        center_container = 2131361998;
        grid_page_view = 2131362199;
        mark_container = 2131362290;
        month_view_pager = 2131362303;
        text_day_name = 2131362711;
        text_day_number = 2131362712;
        // transition_container gets 2131363018, which sits between touch_outside at 2131363017 and
        // transition_current_scene at 2131363019, so here too the deferred value keeps the
        // ascending order of values.
        transition_container = 2131363018;
        view_mark_has_task = 2131363031;
        view_mark_selected_day = 2131363032;
        week_view_pager = 2131363038;
    }
}
