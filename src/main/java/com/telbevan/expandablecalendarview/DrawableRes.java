/*
 * Holds integer identifiers for drawables as public static final int fields, so other code can
 * name a drawable by field instead of by raw number. The class has no methods and no instance
 * state, and callers only read its fields. Most fields are set by a literal in their declaration
 * and so are compile-time constants. The two arrow fields are instead filled in by the static
 * initializer when the class loads, so their values are read at run time rather than copied into
 * the code that uses them.
 */
package com.telbevan.expandablecalendarview;

/**
 * Drawable resource IDs.
 */
public final class DrawableRes {
    /**
     * Because the initializer is a plain int literal, any class that reads this field gets the
     * number copied into its own bytecode at compile time. A change to the value here reaches that
     * code only after it is recompiled as well. Down the whole list the numbers rise strictly from
     * each field to the next, so no two names share a value. Keeping new entries in that order
     * makes a duplicate easy to spot.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230945;
    public static final int abc_action_bar_item_background_material = 2131230946;
    public static final int abc_btn_borderless_material = 2131230947;
    public static final int abc_btn_check_material = 2131230948;
    public static final int abc_btn_check_material_anim = 2131230949;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230950;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230951;
    public static final int abc_btn_colored_material = 2131230952;
    public static final int abc_btn_default_mtrl_shape = 2131230953;
    public static final int abc_btn_radio_material = 2131230954;
    public static final int abc_btn_radio_material_anim = 2131230955;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230956;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230957;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230958;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230959;
    public static final int abc_cab_background_internal_bg = 2131230960;
    public static final int abc_cab_background_top_material = 2131230961;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230962;
    public static final int abc_control_background_material = 2131230963;
    public static final int abc_dialog_material_background = 2131230964;
    public static final int abc_edit_text_material = 2131230965;
    public static final int abc_ic_ab_back_material = 2131230966;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230967;
    public static final int abc_ic_clear_material = 2131230968;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230969;
    public static final int abc_ic_go_search_api_material = 2131230970;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230971;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230972;
    public static final int abc_ic_menu_overflow_material = 2131230973;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230974;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230975;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230976;
    public static final int abc_ic_search_api_material = 2131230977;
    public static final int abc_ic_star_black_16dp = 2131230978;
    public static final int abc_ic_star_black_36dp = 2131230979;
    public static final int abc_ic_star_black_48dp = 2131230980;
    public static final int abc_ic_star_half_black_16dp = 2131230981;
    public static final int abc_ic_star_half_black_36dp = 2131230982;
    public static final int abc_ic_star_half_black_48dp = 2131230983;
    public static final int abc_ic_voice_search_api_material = 2131230984;
    public static final int abc_item_background_holo_dark = 2131230985;
    public static final int abc_item_background_holo_light = 2131230986;
    public static final int abc_list_divider_material = 2131230987;
    public static final int abc_list_divider_mtrl_alpha = 2131230988;
    public static final int abc_list_focused_holo = 2131230989;
    public static final int abc_list_longpressed_holo = 2131230990;
    public static final int abc_list_pressed_holo_dark = 2131230991;
    public static final int abc_list_pressed_holo_light = 2131230992;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230993;
    public static final int abc_list_selector_background_transition_holo_light = 2131230994;
    public static final int abc_list_selector_disabled_holo_dark = 2131230995;
    public static final int abc_list_selector_disabled_holo_light = 2131230996;
    public static final int abc_list_selector_holo_dark = 2131230997;
    public static final int abc_list_selector_holo_light = 2131230998;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230999;
    public static final int abc_popup_background_mtrl_mult = 2131231000;
    public static final int abc_ratingbar_indicator_material = 2131231001;
    public static final int abc_ratingbar_material = 2131231002;
    public static final int abc_ratingbar_small_material = 2131231003;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231004;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231005;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231006;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231007;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231008;
    public static final int abc_seekbar_thumb_material = 2131231009;
    public static final int abc_seekbar_tick_mark_material = 2131231010;
    public static final int abc_seekbar_track_material = 2131231011;
    public static final int abc_spinner_mtrl_am_alpha = 2131231012;
    public static final int abc_spinner_textfield_background_material = 2131231013;
    public static final int abc_switch_thumb_material = 2131231014;
    public static final int abc_switch_track_mtrl_alpha = 2131231015;
    public static final int abc_tab_indicator_material = 2131231016;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231017;
    public static final int abc_text_cursor_material = 2131231018;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231019;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231020;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231021;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231022;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231023;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231024;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231025;
    public static final int abc_textfield_default_mtrl_alpha = 2131231026;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231027;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231028;
    public static final int abc_textfield_search_material = 2131231029;
    public static final int abc_vector_test = 2131231030;
    /**
     * The numbering has gaps: this entry jumps from 2131231030 to 2131231034, and larger jumps
     * follow, such as 2131231044 to 2131231098. A field's value therefore cannot be worked out
     * from its place in the list; it has to be read from its own declaration.
     */
    public static final int avd_hide_password = 2131231034;
    public static final int avd_show_password = 2131231035;
    public static final int btn_checkbox_checked_mtrl = 2131231037;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231038;
    public static final int btn_checkbox_unchecked_mtrl = 2131231039;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231040;
    public static final int btn_radio_off_mtrl = 2131231041;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231042;
    public static final int btn_radio_on_mtrl = 2131231043;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231044;
    public static final int design_bottom_navigation_item_background = 2131231098;
    public static final int design_fab_background = 2131231099;
    public static final int design_ic_visibility = 2131231100;
    public static final int design_ic_visibility_off = 2131231101;
    public static final int design_password_eye = 2131231102;
    public static final int design_snackbar_background = 2131231103;
    /**
     * This field has no initializer, which makes it a blank final that must be assigned exactly
     * once in the static block below. Leaving out that assignment, or repeating it, fails to
     * compile. Since it is not a constant expression, it cannot serve as a switch case label or an
     * annotation element value. Other classes fetch it from this class at run time, and that read
     * first triggers this class's initialization.
     */
    public static final int ic_arrow_drop_down_black_24dp;
    /**
     * The same blank-final rules as the field above apply here. Its value, assigned below, is one
     * greater than the down-arrow field's. Both values fall between the last design_ value and the
     * first ic_mtrl_ value, so the ascending order of the list still holds.
     */
    public static final int ic_arrow_drop_up_black_24dp;
    public static final int ic_mtrl_chip_checked_black = 2131231228;
    public static final int ic_mtrl_chip_checked_circle = 2131231229;
    public static final int ic_mtrl_chip_close_circle = 2131231230;
    /**
     * These two fields are compile-time constants with adjacent values, 2131231264 and 2131231265.
     * Code that switches on a drawable id can use them as case labels, unlike the two arrow fields
     * above.
     */
    public static final int mark_has_task = 2131231264;
    public static final int mark_selected = 2131231265;
    public static final int mtrl_tabs_default_indicator = 2131231289;
    public static final int navigation_empty_icon = 2131231290;
    public static final int notification_action_background = 2131231291;
    public static final int notification_bg = 2131231292;
    public static final int notification_bg_low = 2131231293;
    public static final int notification_bg_low_normal = 2131231294;
    public static final int notification_bg_low_pressed = 2131231295;
    public static final int notification_bg_normal = 2131231296;
    public static final int notification_bg_normal_pressed = 2131231297;
    public static final int notification_icon_background = 2131231298;
    public static final int notification_template_icon_bg = 2131231299;
    public static final int notification_template_icon_low_bg = 2131231300;
    public static final int notification_tile_bg = 2131231301;
    public static final int notify_panel_notification_icon_bg = 2131231302;
    /**
     * The last two fields carry the highest values in the class. Adding an entry after them with a
     * lower number would break the strictly rising order that the whole list keeps.
     */
    public static final int tooltip_frame_dark = 2131231321;
    public static final int tooltip_frame_light = 2131231322;

    // Assigned at class initialization so these are not compile-time constants
    static {
        // These two assignments are the only writes to the blank finals. Once the initializer has
        // run, the fields hold 2131231137 and 2131231138 and cannot change. The block does nothing
        // but assign int literals, so it cannot throw and leave the class half initialized.
        ic_arrow_drop_down_black_24dp = 2131231137;
        // This must stay inside the static block; moving it elsewhere would not compile, since a
        // static final can only be assigned in its declaration or a static initializer.
        ic_arrow_drop_up_black_24dp = 2131231138;
    }
}
