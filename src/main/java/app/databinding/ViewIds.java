/*
 * Maps 1252 names to distinct positive int ids that other code reads through the class name.
 * Nothing here computes a result, keeps mutable state or holds a reference, so all behavior comes
 * from how Java initializes and inlines static final fields. The 1233 fields with an initializer
 * are constant variables: the Java compiler copies their values into every class that reads them,
 * so those reads never load this class, and a changed value reaches a caller only when the caller
 * is recompiled. The 19 fields without an initializer are filled in by the static block at the
 * end. Names appear in character-code order, and each value is one more than the one above it.
 */
package app.databinding;

/**
 * Declares only static int fields and one static block, and is final, so every use is a static
 * read such as ViewIds.toolbar. Values rise by exactly one per declaration, so a field's value is
 * 2131361792 plus its zero-based position, and no two fields share a value. A switch elsewhere
 * over these ids therefore cannot get duplicate case labels from this class, though only the
 * fields initialized in place may appear as labels at all.
 */
public final class ViewIds {
  /**
   * First field, position 0. Names are ordered by raw character code, where every uppercase letter
   * (65 to 90) comes before every lowercase letter (97 to 122). That is why the ten all-caps names
   * take 2131361792 through 2131361801 ahead of any lowercase name: ALT holds 2131361792, and
   * TOP_START, the tenth, holds 2131361801.
   */
  public static final int ALT=2131361792;

  public static final int BOTTOM_END=2131361793;

  public static final int BOTTOM_START=2131361794;

  public static final int CTRL=2131361795;

  public static final int FUNCTION=2131361796;

  public static final int META=2131361797;

  public static final int SHIFT=2131361798;

  public static final int SYM=2131361799;

  public static final int TOP_END=2131361800;

  public static final int TOP_START=2131361801;

  /**
   * First lowercase name, so its value 2131361802 is one past TOP_START. It precedes the
   * accessibility_custom_action_ run because the names first differ at 'a' against 'c'. Values
   * follow position in this order, not anything in the name, so the value for a name has to be
   * read from its own field.
   */
  public static final int accessibility_action_clickable_span=2131361802;

  /**
   * The custom action suffixes sort as text, not as numbers: the order runs 0, 1, 10 through 19,
   * 2, 20 through 29, 3, 30, 31, then 4 through 9. So _0 is 2131361803, _1 is 2131361804, _10 is
   * 2131361805 and _19 is 2131361814. Code that needs the id for action n cannot get it by adding
   * n to a base value.
   */
  public static final int accessibility_custom_action_0=2131361803;

  public static final int accessibility_custom_action_1=2131361804;

  public static final int accessibility_custom_action_10=2131361805;

  public static final int accessibility_custom_action_11=2131361806;

  public static final int accessibility_custom_action_12=2131361807;

  public static final int accessibility_custom_action_13=2131361808;

  public static final int accessibility_custom_action_14=2131361809;

  public static final int accessibility_custom_action_15=2131361810;

  public static final int accessibility_custom_action_16=2131361811;

  public static final int accessibility_custom_action_17=2131361812;

  public static final int accessibility_custom_action_18=2131361813;

  public static final int accessibility_custom_action_19=2131361814;

  /**
   * Worked case of the text ordering: _2 holds 2131361815, one above _19 at 2131361814 and eleven
   * above _1 at 2131361804, because '2' sorts after every suffix that begins with '1'. Turning a
   * numeric index into one of these ids needs an explicit reference to each field, not arithmetic.
   */
  public static final int accessibility_custom_action_2=2131361815;

  public static final int accessibility_custom_action_20=2131361816;

  public static final int accessibility_custom_action_21=2131361817;

  public static final int accessibility_custom_action_22=2131361818;

  public static final int accessibility_custom_action_23=2131361819;

  public static final int accessibility_custom_action_24=2131361820;

  public static final int accessibility_custom_action_25=2131361821;

  public static final int accessibility_custom_action_26=2131361822;

  public static final int accessibility_custom_action_27=2131361823;

  public static final int accessibility_custom_action_28=2131361824;

  public static final int accessibility_custom_action_29=2131361825;

  public static final int accessibility_custom_action_3=2131361826;

  public static final int accessibility_custom_action_30=2131361827;

  /**
   * _31 at 2131361828 is followed by _4 at 2131361829, since '4' sorts after '3'. The run ends
   * with _9 at 2131361834, so the 32 custom action fields fill 2131361803 through 2131361834 with
   * no gaps.
   */
  public static final int accessibility_custom_action_31=2131361828;

  public static final int accessibility_custom_action_4=2131361829;

  public static final int accessibility_custom_action_5=2131361830;

  public static final int accessibility_custom_action_6=2131361831;

  public static final int accessibility_custom_action_7=2131361832;

  public static final int accessibility_custom_action_8=2131361833;

  public static final int accessibility_custom_action_9=2131361834;

  /**
   * action0 takes 2131361835, ahead of every action_ name, because the digit '0' (48) sorts before
   * the underscore (95). Its position is 43, and 2131361792 + 43 gives the same value.
   */
  public static final int action0=2131361835;

  public static final int action_assign=2131361836;

  public static final int action_bar=2131361837;

  public static final int action_bar_activity_content=2131361838;

  public static final int action_bar_container=2131361839;

  public static final int action_bar_root=2131361840;

  public static final int action_bar_spinner=2131361841;

  public static final int action_bar_subtitle=2131361842;

  public static final int action_bar_title=2131361843;

  public static final int action_complete=2131361844;

  public static final int action_complete_event=2131361845;

  public static final int action_container=2131361846;

  public static final int action_context_bar=2131361847;

  public static final int action_date_range=2131361848;

  public static final int action_delete=2131361849;

  public static final int action_delete_event=2131361850;

  public static final int action_divider=2131361851;

  public static final int action_filter=2131361852;

  public static final int action_filter_apply=2131361853;

  public static final int action_filter_reset=2131361854;

  public static final int action_image=2131361855;

  public static final int action_list=2131361856;

  public static final int action_menu_divider=2131361857;

  public static final int action_menu_presenter=2131361858;

  public static final int action_mode_bar=2131361859;

  public static final int action_mode_bar_stub=2131361860;

  public static final int action_mode_close_button=2131361861;

  public static final int action_not_serviced_task=2131361862;

  public static final int action_pause_task=2131361863;

  public static final int action_reopen_event=2131361864;

  public static final int action_resume_task=2131361865;

  public static final int action_save=2131361866;

  public static final int action_search=2131361867;

  public static final int action_send_by_email=2131361868;

  public static final int action_settings=2131361869;

  public static final int action_start_task=2131361870;

  public static final int action_stop_task=2131361871;

  public static final int action_text=2131361872;

  public static final int action_today=2131361873;

  /**
   * actions (2131361874) comes after action_today (2131361873) because the underscore (95) sorts
   * before 's' (115). Names are compared character by character and the first difference decides,
   * whatever their lengths.
   */
  public static final int actions=2131361874;

  public static final int activity_chooser_view_content=2131361875;

  public static final int add=2131361876;

  public static final int adjust_height=2131361877;

  public static final int adjust_width=2131361878;

  public static final int alertTitle=2131361879;

  public static final int all=2131361880;

  public static final int always=2131361881;

  public static final int amu_text=2131361882;

  public static final int app_bar_asset_details=2131361883;

  public static final int app_bar_customer_details=2131361884;

  public static final int app_bar_employee_details=2131361885;

  public static final int app_bar_equipment_details=2131361886;

  public static final int app_bar_estimate_details=2131361887;

  public static final int app_bar_invoice_details=2131361888;

  public static final int appbar_customer_new_edit=2131361889;

  public static final int async=2131361890;

  public static final int auto=2131361891;

  /**
   * Declared without an initializer, so it is a blank final that the static block sets to
   * 2131361892, filling the slot between auto (2131361891) and auto_complete_text_dropdown_country
   * (2131361893). Uppercase 'C' (67) sorts before '_' (95), which places it first. Because it is
   * not a constant variable, it cannot be a switch case label or an annotation element, and a read
   * from another class first loads and initializes this class.
   */
  public static final int autoCompleteCustomerName;

  public static final int auto_complete_text_dropdown_country=2131361893;

  public static final int auto_complete_text_dropdown_crew=2131361894;

  public static final int auto_complete_text_dropdown_currency=2131361895;

  public static final int auto_complete_text_dropdown_customer=2131361896;

  public static final int auto_complete_text_dropdown_date_format=2131361897;

  public static final int auto_complete_text_dropdown_employee=2131361898;

  public static final int auto_complete_text_dropdown_field=2131361899;

  public static final int auto_complete_text_dropdown_money_format=2131361900;

  public static final int auto_complete_text_dropdown_state=2131361901;

  public static final int auto_complete_text_dropdown_time_format=2131361902;

  public static final int auto_complete_text_item_name=2131361903;

  public static final int automatic=2131361904;

  public static final int banner_re_send_email_response=2131361905;

  public static final int banner_reset_password_response=2131361906;

  public static final int banner_send_options_unavailable=2131361907;

  public static final int barrier=2131361908;

  public static final int beginning=2131361909;

  public static final int blocking=2131361910;

  public static final int bottom=2131361911;

  public static final int bottom_nav_calendar=2131361912;

  public static final int bottom_nav_nothing_selected=2131361913;

  public static final int bottom_nav_routes=2131361914;

  public static final int bottom_nav_time_tracker=2131361915;

  public static final int bottom_navigation=2131361916;

  public static final int box_count=2131361917;

  public static final int browser_actions_header_text=2131361918;

  public static final int browser_actions_menu_item_icon=2131361919;

  public static final int browser_actions_menu_item_text=2131361920;

  public static final int browser_actions_menu_items=2131361921;

  public static final int browser_actions_menu_view=2131361922;

  public static final int btnAsset=2131361923;

  /**
   * Another blank final. The static block sets it to 2131361924, between btnAsset (2131361923) and
   * the field below (2131361925). Other classes read its current value at run time rather than a
   * copy made when they were compiled, so a change to its assignment in the static block takes
   * effect without rebuilding them.
   */
  public static final int btnEdit;

  public static final int btnFacebookLogin=2131361925;

  /**
   * Blank final set to 2131361926 in the static block. Its neighbors above and below hold
   * 2131361925 and 2131361927 in place, so the sequence stays unbroken only because the static
   * block supplies this value. Removing that assignment fails compilation, since a blank static
   * final must be definitely assigned by the end of static initialization.
   */
  public static final int btnGo;

  public static final int btnGoogleLogin=2131361927;

  /**
   * The static block gives it 2131361928. Together with btnOk just below at 2131361929, this is
   * the only pair of adjacent blank finals among the btn names, and both are resolved when read at
   * run time, not copied into callers.
   */
  public static final int btnInvoiceDate;

  /**
   * Set to 2131361929 in the static block. Code elsewhere that compares an id against btnOk must
   * use an if test or a lookup rather than a case label, because a case constant has to be a
   * constant expression and a blank final never is one.
   */
  public static final int btnOk;

  public static final int btnSaveAsDraft=2131361930;

  /**
   * button (2131361931) sorts after btnSaveAsDraft (2131361930) because the two names split at
   * their second letter, and 't' (116) comes before 'u' (117).
   */
  public static final int button=2131361931;

  /**
   * button2 (2131361932) precedes buttonPanel (2131361933), which precedes
   * button_asset_details_choose_date (2131361934). Digits sort before uppercase letters, and
   * uppercase letters sort before the underscore.
   */
  public static final int button2=2131361932;

  public static final int buttonPanel=2131361933;

  public static final int button_asset_details_choose_date=2131361934;

  public static final int button_banner_re_send_email_dismiss=2131361935;

  public static final int button_banner_re_send_email_email=2131361936;

  public static final int button_banner_reset_password_info_dismiss=2131361937;

  public static final int button_banner_reset_password_info_email=2131361938;

  public static final int button_banner_send_options_contact_support=2131361939;

  public static final int button_banner_send_options_dismiss=2131361940;

  public static final int button_confirmation_login=2131361941;

  public static final int button_confirmation_re_send_email=2131361942;

  public static final int button_confirmation_re_sign_up=2131361943;

  public static final int button_control_list_item_info=2131361944;

  public static final int button_date=2131361945;

  public static final int button_date_range_from=2131361946;

  /**
   * Blank final assigned 2131361947 by the static block, between button_date_range_from
   * (2131361946) and button_filter_apply (2131361948). Static initialization runs in textual
   * order, so a field initializer placed above the static block that read
   * ViewIds.button_event_move by its qualified name would see 0. An unqualified read there is
   * rejected as an illegal forward reference.
   */
  public static final int button_event_move;

  public static final int button_filter_apply=2131361948;

  public static final int button_first_setup_next=2131361949;

  public static final int button_first_setup_previous=2131361950;

  public static final int button_greeting_login=2131361951;

  public static final int button_greeting_sign_up=2131361952;

  public static final int button_invoice_create_items_clear=2131361953;

  public static final int button_invoice_create_items_edit=2131361954;

  public static final int button_login=2131361955;

  public static final int button_login_forgot_password=2131361956;

  public static final int button_login_sign_up=2131361957;

  public static final int button_money_send_by_negative=2131361958;

  public static final int button_money_send_by_positive=2131361959;

  public static final int button_month_label=2131361960;

  public static final int button_plan_outgrown_support=2131361961;

  public static final int button_sign_up=2131361962;

  public static final int button_sign_up_login=2131361963;

  public static final int button_support_privacy_policy=2131361964;

  public static final int button_support_terms_of_service=2131361965;

  public static final int button_task_not_serviced_negative=2131361966;

  public static final int button_task_not_serviced_positive=2131361967;

  public static final int button_timer_details_assign=2131361968;

  public static final int button_timer_details_pause=2131361969;

  public static final int button_timer_details_resume=2131361970;

  public static final int button_timer_details_start=2131361971;

  public static final int button_timer_details_stop=2131361972;

  public static final int button_week_start_monday=2131361973;

  public static final int button_week_start_sunday=2131361974;

  public static final int cancel_action=2131361975;

  public static final int cancel_button=2131361976;

  /**
   * The cardView suffixes also compare as text: cardView is 2131361977, cardView11 is 2131361978,
   * cardView2 is 2131361979 and cardView9 is 2131361985, and there are no fields for 1, 8 or 10.
   * The next name, card_content_event_details_completion_details, takes 2131361986 because 'V'
   * sorts before '_'.
   */
  public static final int cardView=2131361977;

  public static final int cardView11=2131361978;

  public static final int cardView2=2131361979;

  public static final int cardView3=2131361980;

  public static final int cardView4=2131361981;

  public static final int cardView5=2131361982;

  public static final int cardView6=2131361983;

  public static final int cardView7=2131361984;

  public static final int cardView9=2131361985;

  public static final int card_content_event_details_completion_details=2131361986;

  public static final int card_content_maintenance_details_staff=2131361987;

  public static final int card_content_task_details_details=2131361988;

  public static final int card_content_task_details_items=2131361989;

  public static final int card_content_task_details_reason=2131361990;

  public static final int card_content_task_details_staff=2131361991;

  public static final int card_dialog_warning=2131361992;

  public static final int card_employee_filter=2131361993;

  public static final int card_estimate_viewed=2131361994;

  public static final int card_invoice_viewed=2131361995;

  public static final int card_task_complete_invoice=2131361996;

  public static final int center=2131361997;

  public static final int center_container=2131361998;

  public static final int center_horizontal=2131361999;

  public static final int center_vertical=2131362000;

  public static final int chains=2131362001;

  /**
   * The 46 names starting with check_box_ form one unbroken block, 2131362002 through 2131362047.
   * Within it, names sort by the first differing character, so the order of the words that follow
   * check_box_ decides each value.
   */
  public static final int check_box_busy_list_employee=2131362002;

  public static final int check_box_control_list_item_access=2131362003;

  public static final int check_box_customer_filter_type_competitor=2131362004;

  public static final int check_box_customer_filter_type_customer=2131362005;

  public static final int check_box_customer_filter_type_partner=2131362006;

  public static final int check_box_customer_filter_type_potential_customer=2131362007;

  public static final int check_box_customer_filter_type_supplier=2131362008;

  public static final int check_box_equipment_filter_status_being_repaired=2131362009;

  public static final int check_box_equipment_filter_status_in_service=2131362010;

  public static final int check_box_equipment_filter_status_needs_repair=2131362011;

  public static final int check_box_equipment_filter_status_out_of_service=2131362012;

  public static final int check_box_equipment_filter_status_sold=2131362013;

  public static final int check_box_estimate_filter_status_accepted=2131362014;

  public static final int check_box_estimate_filter_status_declined=2131362015;

  public static final int check_box_estimate_filter_status_draft=2131362016;

  public static final int check_box_estimate_filter_status_invoiced=2131362017;

  public static final int check_box_estimate_filter_status_pending=2131362018;

  public static final int check_box_event_filter_status_completed=2131362019;

  public static final int check_box_event_filter_status_in_process=2131362020;

  public static final int check_box_event_filter_status_not_serviced=2131362021;

  public static final int check_box_event_filter_status_open=2131362022;

  public static final int check_box_event_filter_type_maintenance=2131362023;

  public static final int check_box_event_filter_type_meeting=2131362024;

  public static final int check_box_event_filter_type_phone_call=2131362025;

  public static final int check_box_event_filter_type_task=2131362026;

  public static final int check_box_invoice_filter_status_charge_off=2131362027;

  public static final int check_box_invoice_filter_status_draft=2131362028;

  public static final int check_box_invoice_filter_status_paid=2131362029;

  public static final int check_box_invoice_filter_status_partial=2131362030;

  public static final int check_box_invoice_filter_status_past_due=2131362031;

  public static final int check_box_invoice_filter_status_pending=2131362032;

  public static final int check_box_service_filter_type_item=2131362033;

  public static final int check_box_service_filter_type_labor=2131362034;

  public static final int check_box_service_filter_type_other=2131362035;

  public static final int check_box_service_filter_type_service=2131362036;

  public static final int check_box_transaction_filter_pay_method_bank_transfer=2131362037;

  public static final int check_box_transaction_filter_pay_method_cash=2131362038;

  public static final int check_box_transaction_filter_pay_method_check=2131362039;

  public static final int check_box_transaction_filter_pay_method_credit_balance=2131362040;

  public static final int check_box_transaction_filter_pay_method_credit_card=2131362041;

  public static final int check_box_transaction_filter_pay_method_other=2131362042;

  public static final int check_box_transaction_filter_pay_method_pay_pal=2131362043;

  public static final int check_box_transaction_filter_type_credit=2131362044;

  public static final int check_box_transaction_filter_type_expense=2131362045;

  public static final int check_box_transaction_filter_type_invoice=2131362046;

  public static final int check_box_transaction_filter_type_transaction=2131362047;

  /**
   * Position check in the middle of the table: this is field 256 counting from zero, and
   * 2131361792 + 256 = 2131362048, the value it holds. It follows
   * check_box_transaction_filter_type_transaction (2131362047) because '_' (95) sorts before 'b'
   * (98).
   */
  public static final int checkbox=2131362048;

  public static final int checked=2131362049;

  public static final int chip=2131362050;

  public static final int chip_group=2131362051;

  public static final int chronometer=2131362052;

  public static final int clear_text=2131362053;

  public static final int clip_horizontal=2131362054;

  public static final int clip_vertical=2131362055;

  public static final int collapseActionView=2131362056;

  public static final int collapsing_toolbar_asset_details=2131362057;

  public static final int collapsing_toolbar_customer_details=2131362058;

  public static final int collapsing_toolbar_employee_details=2131362059;

  public static final int collapsing_toolbar_equipment_details=2131362060;

  public static final int com_facebook_body_frame=2131362061;

  public static final int com_facebook_button_xout=2131362062;

  public static final int com_facebook_device_auth_instructions=2131362063;

  public static final int com_facebook_fragment_container=2131362064;

  public static final int com_facebook_login_fragment_progress_bar=2131362065;

  public static final int com_facebook_smart_instructions_0=2131362066;

  public static final int com_facebook_smart_instructions_or=2131362067;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131362068;

  public static final int com_facebook_tooltip_bubble_view_text_body=2131362069;

  public static final int com_facebook_tooltip_bubble_view_top_pointer=2131362070;

  public static final int confirm_button=2131362071;

  public static final int confirmation_code=2131362072;

  public static final int constraint_layout_greeting=2131362073;

  public static final int constraint_layout_invoice_create_edit_details=2131362074;

  public static final int constraint_layout_line_item=2131362075;

  public static final int constraint_layout_task_line_item=2131362076;

  public static final int container=2131362077;

  public static final int content=2131362078;

  public static final int contentPanel=2131362079;

  public static final int coordinator=2131362080;

  public static final int coordinator_layout_asset_details=2131362081;

  public static final int coordinator_layout_customer_details=2131362082;

  public static final int coordinator_layout_employee_details=2131362083;

  public static final int coordinator_layout_estimate_details=2131362084;

  public static final int coordinator_layout_event_details=2131362085;

  public static final int coordinator_layout_invoice_details=2131362086;

  public static final int coordinator_layout_timer_details_root=2131362087;

  public static final int coordinator_main=2131362088;

  public static final int custom=2131362089;

  public static final int customPanel=2131362090;

  public static final int customer_new_edit_form=2131362091;

  public static final int cut=2131362092;

  public static final int dark=2131362093;

  public static final int dataBinding=2131362094;

  public static final int date_picker_actions=2131362095;

  public static final int decor_content_parent=2131362096;

  public static final int default_activity_button=2131362097;

  public static final int design_bottom_sheet=2131362098;

  public static final int design_menu_item_action_area=2131362099;

  public static final int design_menu_item_action_area_stub=2131362100;

  public static final int design_menu_item_text=2131362101;

  public static final int design_navigation_view=2131362102;

  public static final int dialog_button=2131362103;

  public static final int dimensions=2131362104;

  public static final int direct=2131362105;

  public static final int disableHome=2131362106;

  public static final int display_always=2131362107;

  /**
   * The divider suffixes jump for the same reason: divider is 2131362108, divider15 is 2131362109,
   * divider2 is 2131362112, divider5 is 2131362119 and divider7 is 2131362120. After them,
   * divider_asset_details_reason takes 2131362121. A suffix says nothing about how far a value
   * lies from the bare divider.
   */
  public static final int divider=2131362108;

  public static final int divider15=2131362109;

  public static final int divider18=2131362110;

  public static final int divider19=2131362111;

  public static final int divider2=2131362112;

  public static final int divider20=2131362113;

  public static final int divider21=2131362114;

  public static final int divider23=2131362115;

  public static final int divider36=2131362116;

  public static final int divider37=2131362117;

  public static final int divider41=2131362118;

  public static final int divider5=2131362119;

  public static final int divider7=2131362120;

  public static final int divider_asset_details_reason=2131362121;

  public static final int divider_customer_details_reason=2131362122;

  public static final int divider_expense_details_assigned_to_name=2131362123;

  public static final int divider_money_details_paid=2131362124;

  public static final int divider_state=2131362125;

  public static final int divider_task_complete_create_invoice=2131362126;

  public static final int divider_task_details_start_time=2131362127;

  public static final int divider_transaction_details_expense_description=2131362128;

  public static final int divider_transaction_details_invoice_number=2131362129;

  public static final int drawer_layout=2131362130;

  public static final int dropdown_menu=2131362131;

  /**
   * First of five consecutive blank finals, editTextCost through editTextTax2, which the static
   * block sets to 2131362132 through 2131362136 in the same order. They sit between dropdown_menu
   * (2131362131) and edit_query (2131362137), since 'T' sorts before '_'. Each read of them from
   * another class is a field access at run time, not a value copied in when that class was
   * compiled.
   */
  public static final int editTextCost;

  /**
   * Set to 2131362133. Like its neighbors, it is read at run time, and using it in a case label or
   * an annotation element elsewhere is rejected at compile time.
   */
  public static final int editTextDiscount;

  /**
   * Set to 2131362134. Once class initialization has finished, every thread reads that value: the
   * JVM completes initialization under its own lock before other threads may use the class. Only
   * code running inside that initialization could observe the default 0.
   */
  public static final int editTextQuantity;

  /**
   * Set to 2131362135. editTextTax1 precedes editTextTax2 because, after the shared prefix, '1'
   * sorts before '2'.
   */
  public static final int editTextTax1;

  /**
   * Set to 2131362136, the last of this run. edit_query at 2131362137 resumes the fields whose
   * values are given in place.
   */
  public static final int editTextTax2;

  public static final int edit_query=2131362137;

  public static final int edit_text_customer_new_edit_address=2131362138;

  public static final int edit_text_customer_new_edit_city=2131362139;

  public static final int edit_text_customer_new_edit_email=2131362140;

  public static final int edit_text_customer_new_edit_estimate_notes=2131362141;

  public static final int edit_text_customer_new_edit_estimate_terms=2131362142;

  public static final int edit_text_customer_new_edit_invoice_notes=2131362143;

  public static final int edit_text_customer_new_edit_invoice_terms=2131362144;

  public static final int edit_text_customer_new_edit_phone=2131362145;

  public static final int edit_text_customer_new_edit_reason=2131362146;

  public static final int edit_text_customer_new_edit_since=2131362147;

  public static final int edit_text_customer_new_edit_state=2131362148;

  public static final int edit_text_customer_new_edit_website=2131362149;

  public static final int edit_text_customer_new_edit_zip=2131362150;

  public static final int edit_text_event_complete_comment=2131362151;

  public static final int edit_text_modal_item_description=2131362152;

  public static final int edit_text_money_send_by_message=2131362153;

  public static final int end=2131362154;

  public static final int end_padder=2131362155;

  public static final int enterAlways=2131362156;

  public static final int enterAlwaysCollapsed=2131362157;

  public static final int event_complete_form=2131362158;

  public static final int exitUntilCollapsed=2131362159;

  public static final int expand_activities_button=2131362160;

  /**
   * Blank final set to 2131362161. It lands between expand_activities_button (2131362160) and
   * expanded_menu (2131362162). At the seventh character, '_' (95) sorts before 'a' (97), and that
   * same 'a' sorts before the 'e' of expanded_menu.
   */
  public static final int expandableCalendar;

  public static final int expanded_menu=2131362162;

  public static final int fab_asset_add=2131362163;

  public static final int fab_asset_details_edit=2131362164;

  public static final int fab_basic_list_add=2131362165;

  public static final int fab_customer_add=2131362166;

  public static final int fab_customer_details_edit=2131362167;

  public static final int fab_event_edit=2131362168;

  public static final int fab_invoices_new=2131362169;

  public static final int fab_timeline_history_details_edit=2131362170;

  public static final int fab_user_location=2131362171;

  public static final int fade=2131362172;

  public static final int fastadapter_item=2131362173;

  public static final int fastadapter_item_adapter=2131362174;

  public static final int fill=2131362175;

  public static final int fill_horizontal=2131362176;

  public static final int fill_vertical=2131362177;

  public static final int filled=2131362178;

  public static final int filter_chip=2131362179;

  public static final int fitToContents=2131362180;

  public static final int fixed=2131362181;

  public static final int forever=2131362182;

  public static final int frame_asset_details_container=2131362183;

  public static final int frame_container=2131362184;

  public static final int frame_customer_details_container=2131362185;

  public static final int frame_employee_details_container=2131362186;

  public static final int frame_equipment_details_container=2131362187;

  public static final int frame_estimate_details_container=2131362188;

  public static final int frame_event_details_container=2131362189;

  public static final int frame_expenses_list_container=2131362190;

  public static final int frame_first_setup_container=2131362191;

  public static final int frame_invoice_details_container=2131362192;

  public static final int frame_plan_outgrown_container=2131362193;

  public static final int frame_subject_container=2131362194;

  public static final int frame_timeline_history_new_subject_picker=2131362195;

  public static final int frame_timer_details_subject_container=2131362196;

  public static final int ghost_view=2131362197;

  public static final int gone=2131362198;

  public static final int grid_page_view=2131362199;

  public static final int group_divider=2131362200;

  public static final int groups=2131362201;

  /**
   * guideline is 2131362202, guideline10 is 2131362203, guideline2 is 2131362210 and guideline9 is
   * 2131362216, and guideline_view_pager follows at 2131362217. The 15 guideline names that are
   * bare or end in digits form one unbroken block, in text order.
   */
  public static final int guideline=2131362202;

  public static final int guideline10=2131362203;

  public static final int guideline11=2131362204;

  public static final int guideline13=2131362205;

  public static final int guideline14=2131362206;

  public static final int guideline15=2131362207;

  public static final int guideline18=2131362208;

  public static final int guideline19=2131362209;

  public static final int guideline2=2131362210;

  public static final int guideline20=2131362211;

  public static final int guideline21=2131362212;

  public static final int guideline5=2131362213;

  public static final int guideline6=2131362214;

  public static final int guideline8=2131362215;

  public static final int guideline9=2131362216;

  public static final int guideline_view_pager=2131362217;

  public static final int hideable=2131362218;

  public static final int home=2131362219;

  public static final int homeAsUp=2131362220;

  public static final int hybrid=2131362221;

  public static final int icon=2131362222;

  public static final int icon_group=2131362223;

  public static final int icon_only=2131362224;

  public static final int ifRoom=2131362225;

  public static final int image=2131362226;

  public static final int imageButton=2131362227;

  /**
   * imageView (2131362228), imageView5 and imageView6 come before image_asset_avatar (2131362231)
   * because 'V' sorts before '_'. There is no imageView1 through imageView4, so the suffix does
   * not count fields.
   */
  public static final int imageView=2131362228;

  public static final int imageView5=2131362229;

  public static final int imageView6=2131362230;

  public static final int image_asset_avatar=2131362231;

  public static final int image_asset_details_item_common=2131362232;

  public static final int image_asset_details_item_draft=2131362233;

  public static final int image_customer_avatar=2131362234;

  public static final int image_dashboard_paid=2131362235;

  public static final int image_dashboard_partial=2131362236;

  public static final int image_dashboard_past_due=2131362237;

  public static final int image_dashboard_pending=2131362238;

  public static final int image_employee_avatar=2131362239;

  public static final int image_entity_details_item_default=2131362240;

  public static final int image_entity_details_item_negative=2131362241;

  public static final int image_entity_details_item_positive=2131362242;

  public static final int image_entity_details_item_warning=2131362243;

  public static final int image_equipment_avatar=2131362244;

  public static final int image_estimate_status=2131362245;

  public static final int image_estimate_viewed=2131362246;

  public static final int image_event_calendar_color=2131362247;

  public static final int image_event_details_calendar_color=2131362248;

  public static final int image_event_details_type=2131362249;

  public static final int image_event_drag=2131362250;

  public static final int image_event_type=2131362251;

  public static final int image_greeting_logo=2131362252;

  public static final int image_greeting_page=2131362253;

  public static final int image_invoice_status=2131362254;

  public static final int image_invoice_viewed=2131362255;

  public static final int image_money_details_status=2131362256;

  public static final int image_nav_header_company_logo=2131362257;

  public static final int image_plan_outgrown=2131362258;

  public static final int image_splash_screen_logo=2131362259;

  public static final int image_support=2131362260;

  public static final int image_transaction_type=2131362261;

  public static final int info=2131362262;

  public static final int inline=2131362263;

  public static final int invisible=2131362264;

  public static final int italic=2131362265;

  public static final int item_touch_helper_previous_elevation=2131362266;

  public static final int labeled=2131362267;

  public static final int large=2131362268;

  public static final int largeLabel=2131362269;

  public static final int layout_content_asset_details=2131362270;

  public static final int layout_content_customer_details=2131362271;

  public static final int layout_item_asset_header=2131362272;

  public static final int layout_step_view=2131362273;

  public static final int layout_subject_info=2131362274;

  public static final int layout_task_complete_invoice_options=2131362275;

  public static final int left=2131362276;

  public static final int light=2131362277;

  public static final int line1=2131362278;

  public static final int line3=2131362279;

  public static final int linearLayout=2131362280;

  public static final int linear_layout_container=2131362281;

  public static final int linear_layout_timeline_history_new_working_details=2131362282;

  public static final int linear_layout_timeline_history_reason=2131362283;

  public static final int linear_layout_timeline_history_working_details=2131362284;

  public static final int linear_layout_timer_details_time_details=2131362285;

  public static final int listMode=2131362286;

  public static final int list_item=2131362287;

  public static final int maintenance_complete_form=2131362288;

  public static final int map=2131362289;

  /**
   * Position check: this is field 498 counting from zero, so 2131361792 + 498 = 2131362290,
   * matching its value. The same sum locates any field and gives a quick way to confirm that an
   * edited value still fits the sequence.
   */
  public static final int mark_container=2131362290;

  public static final int masked=2131362291;

  public static final int media_actions=2131362292;

  public static final int message=2131362293;

  public static final int messenger_send_button=2131362294;

  public static final int middle=2131362295;

  public static final int mini=2131362296;

  public static final int month_grid=2131362297;

  public static final int month_navigation_bar=2131362298;

  public static final int month_navigation_fragment_toggle=2131362299;

  public static final int month_navigation_next=2131362300;

  public static final int month_navigation_previous=2131362301;

  public static final int month_title=2131362302;

  public static final int month_view_pager=2131362303;

  public static final int mtrl_calendar_day_selector_frame=2131362304;

  public static final int mtrl_calendar_days_of_week=2131362305;

  public static final int mtrl_calendar_frame=2131362306;

  public static final int mtrl_calendar_main_pane=2131362307;

  public static final int mtrl_calendar_months=2131362308;

  public static final int mtrl_calendar_selection_frame=2131362309;

  public static final int mtrl_calendar_text_input_frame=2131362310;

  public static final int mtrl_calendar_year_selector_frame=2131362311;

  public static final int mtrl_card_checked_layer_id=2131362312;

  public static final int mtrl_child_content_container=2131362313;

  public static final int mtrl_internal_children_alpha_tag=2131362314;

  public static final int mtrl_picker_fullscreen=2131362315;

  public static final int mtrl_picker_header=2131362316;

  public static final int mtrl_picker_header_selection_text=2131362317;

  public static final int mtrl_picker_header_title_and_selection=2131362318;

  public static final int mtrl_picker_header_toggle=2131362319;

  public static final int mtrl_picker_text_input_date=2131362320;

  public static final int mtrl_picker_text_input_range_end=2131362321;

  public static final int mtrl_picker_text_input_range_start=2131362322;

  public static final int mtrl_picker_title_text=2131362323;

  public static final int multiply=2131362324;

  public static final int nav_assets=2131362325;

  public static final int nav_crews=2131362326;

  public static final int nav_customers=2131362327;

  public static final int nav_dashboard=2131362328;

  public static final int nav_employees=2131362329;

  public static final int nav_equipment=2131362330;

  public static final int nav_estimates=2131362331;

  public static final int nav_expenses=2131362332;

  public static final int nav_group_customers=2131362333;

  public static final int nav_group_money=2131362334;

  public static final int nav_group_other=2131362335;

  public static final int nav_group_resources=2131362336;

  public static final int nav_group_staff=2131362337;

  public static final int nav_invoices=2131362338;

  public static final int nav_logout=2131362339;

  public static final int nav_services=2131362340;

  public static final int nav_timeline=2131362341;

  public static final int nav_transactions=2131362342;

  public static final int nav_view=2131362343;

  public static final int navigation_header_container=2131362344;

  /**
   * never (2131362345) is a prefix of never_display (2131362346), and a prefix always sorts ahead
   * of its longer forms. Its position, 553, gives the same value by the base-plus-position rule.
   */
  public static final int never=2131362345;

  public static final int never_display=2131362346;

  /**
   * noScroll (2131362347) sorts before none (2131362348) because, after the shared "no", uppercase
   * 'S' (83) is lower than lowercase 'n' (110). Case matters more than the letter itself in this
   * ordering.
   */
  public static final int noScroll=2131362347;

  public static final int none=2131362348;

  public static final int normal=2131362349;

  public static final int notification_background=2131362350;

  public static final int notification_main_column=2131362351;

  public static final int notification_main_column_container=2131362352;

  public static final int number_picker_month=2131362353;

  public static final int number_picker_time_hours=2131362354;

  public static final int number_picker_time_minutes=2131362355;

  public static final int number_picker_year=2131362356;

  public static final int off=2131362357;

  public static final int on=2131362358;

  public static final int onAttachStateChangeListener=2131362359;

  public static final int onDateChanged=2131362360;

  public static final int open_graph=2131362361;

  public static final int outline=2131362362;

  public static final int packed=2131362363;

  public static final int page=2131362364;

  public static final int parallax=2131362365;

  public static final int parent=2131362366;

  public static final int parentPanel=2131362367;

  public static final int parent_matrix=2131362368;

  public static final int password_toggle=2131362369;

  public static final int peekHeight=2131362370;

  public static final int percent=2131362371;

  public static final int pin=2131362372;

  /**
   * Blank final set to 2131362373 by the static block. progress_bar just below holds 2131362374 in
   * place, so the two names differ only in spelling and case yet are separate ids, and only
   * progress_bar can serve as a case label.
   */
  public static final int progressBar;

  /**
   * This value is given in place, so the Java compiler copies 2131362374 into the classes that
   * read it. If this initializer changes, those classes keep the old number until they are
   * recompiled, whereas readers of progressBar above pick up a changed value at run time.
   */
  public static final int progress_bar=2131362374;

  public static final int progress_bar_assets_list=2131362375;

  public static final int progress_bar_basic_list=2131362376;

  public static final int progress_bar_crews_list=2131362377;

  public static final int progress_bar_customers_list=2131362378;

  public static final int progress_bar_employees_list=2131362379;

  public static final int progress_bar_equipment_list=2131362380;

  public static final int progress_bar_estimates_list=2131362381;

  public static final int progress_bar_invoices_list=2131362382;

  public static final int progress_bar_service_list=2131362383;

  public static final int progress_circular=2131362384;

  public static final int progress_horizontal=2131362385;

  public static final int radio=2131362386;

  /**
   * radioBtnCurrency (2131362387) sorts before radioButton4 (2131362388) at the seventh character,
   * where 't' (116) comes before 'u' (117). Further down, radioGroup2 (2131362393) is followed by
   * radio_button_customer_filter_credit_any (2131362394), again because digits and uppercase
   * letters sort before '_'.
   */
  public static final int radioBtnCurrency=2131362387;

  public static final int radioButton4=2131362388;

  public static final int radioButton5=2131362389;

  public static final int radioButton6=2131362390;

  public static final int radioButton7=2131362391;

  public static final int radioGroup=2131362392;

  public static final int radioGroup2=2131362393;

  /**
   * The 40 names starting with radio_button_ occupy 2131362394 through 2131362433 without gaps,
   * and the radio_group_ names follow at 2131362434 because 'b' sorts before 'g'.
   */
  public static final int radio_button_customer_filter_credit_any=2131362394;

  public static final int radio_button_customer_filter_credit_with=2131362395;

  public static final int radio_button_customer_filter_credit_without=2131362396;

  public static final int radio_button_customer_filter_type_any=2131362397;

  public static final int radio_button_date_range_type_last_30_days=2131362398;

  public static final int radio_button_date_range_type_last_7_days=2131362399;

  public static final int radio_button_date_range_type_last_month=2131362400;

  public static final int radio_button_date_range_type_this_month=2131362401;

  public static final int radio_button_date_range_type_today=2131362402;

  public static final int radio_button_employee_filter_login_any=2131362403;

  public static final int radio_button_employee_filter_login_disabled=2131362404;

  public static final int radio_button_employee_filter_login_enabled=2131362405;

  public static final int radio_button_equipment_filter_status_any=2131362406;

  public static final int radio_button_estimate_filter_status_any=2131362407;

  public static final int radio_button_event_filter_status_any=2131362408;

  public static final int radio_button_event_filter_type_any=2131362409;

  public static final int radio_button_filter_status_active=2131362410;

  public static final int radio_button_filter_status_any=2131362411;

  public static final int radio_button_filter_status_day_off=2131362412;

  public static final int radio_button_filter_status_inactive=2131362413;

  public static final int radio_button_filter_status_working=2131362414;

  public static final int radio_button_filter_working_status_any=2131362415;

  public static final int radio_button_invoice_filter_status_any=2131362416;

  public static final int radio_button_money_filter_type_active=2131362417;

  public static final int radio_button_money_filter_type_any=2131362418;

  public static final int radio_button_money_filter_type_archive=2131362419;

  public static final int radio_button_money_filter_view_status_any=2131362420;

  public static final int radio_button_money_filter_view_status_not_viewed=2131362421;

  public static final int radio_button_money_filter_view_status_viewed=2131362422;

  public static final int radio_button_service_filter_type_any=2131362423;

  public static final int radio_button_spent=2131362424;

  public static final int radio_button_start_end=2131362425;

  public static final int radio_button_start_spent=2131362426;

  public static final int radio_button_task_complete_send_invoice_by_email=2131362427;

  public static final int radio_button_task_complete_send_invoice_by_sms=2131362428;

  public static final int radio_button_task_complete_send_invoice_by_snail_mail=2131362429;

  public static final int radio_button_timeline_history_status_day_off=2131362430;

  public static final int radio_button_timeline_history_status_working=2131362431;

  public static final int radio_button_transaction_filter_pay_method_any=2131362432;

  public static final int radio_button_transaction_filter_type_any=2131362433;

  public static final int radio_group_customer_filter_credit=2131362434;

  public static final int radio_group_date_range_type=2131362435;

  public static final int radio_group_employee_filter_login=2131362436;

  public static final int radio_group_filter_status=2131362437;

  public static final int radio_group_filter_working_status=2131362438;

  public static final int radio_group_money_filter_type=2131362439;

  public static final int radio_group_money_filter_view_status=2131362440;

  public static final int radio_group_task_complete_send_invoice_by=2131362441;

  public static final int radio_group_time_formatting=2131362442;

  public static final int radio_group_timeline_history_new_working_status=2131362443;

  /**
   * Blank final set to 2131362444, following radio_group_timeline_history_new_working_status
   * (2131362443). It is a prefix of the names below it, and a prefix always sorts first, which is
   * why recycler precedes recyclerServices.
   */
  public static final int recycler;

  /**
   * Blank final set to 2131362445. recycler_view_assets_list follows at 2131362446 because 'S'
   * (83) sorts before '_' (95). The 24 recycler_view_ names then run from 2131362446 to
   * 2131362469.
   */
  public static final int recyclerServices;

  public static final int recycler_view_assets_list=2131362446;

  public static final int recycler_view_basic_list=2131362447;

  public static final int recycler_view_busy_list=2131362448;

  public static final int recycler_view_control_list_items=2131362449;

  public static final int recycler_view_crews_content=2131362450;

  public static final int recycler_view_crews_list=2131362451;

  public static final int recycler_view_customers_list=2131362452;

  public static final int recycler_view_details_additional_info=2131362453;

  public static final int recycler_view_employee_details_control_list=2131362454;

  public static final int recycler_view_employee_details_crews=2131362455;

  public static final int recycler_view_employees_list=2131362456;

  public static final int recycler_view_equipment_list=2131362457;

  public static final int recycler_view_equipment_parts=2131362458;

  public static final int recycler_view_estimates_list=2131362459;

  public static final int recycler_view_event_details_additional_info=2131362460;

  public static final int recycler_view_events_list=2131362461;

  public static final int recycler_view_invoices_list=2131362462;

  public static final int recycler_view_maintenance_details_employees=2131362463;

  public static final int recycler_view_money_asset_line=2131362464;

  public static final int recycler_view_money_details_history=2131362465;

  public static final int recycler_view_money_details_lines=2131362466;

  public static final int recycler_view_service_list=2131362467;

  public static final int recycler_view_task_details_employees=2131362468;

  public static final int recycler_view_task_details_items=2131362469;

  /**
   * Blank final set to 2131362470, between recycler_view_task_details_items (2131362469) and right
   * (2131362471). At the third character, 'c' sorts before 'f', which places every recycler name
   * ahead of it.
   */
  public static final int refreshLayout;

  public static final int right=2131362471;

  public static final int right_icon=2131362472;

  public static final int right_side=2131362473;

  public static final int rounded=2131362474;

  public static final int satellite=2131362475;

  public static final int save_image_matrix=2131362476;

  public static final int save_non_transition_alpha=2131362477;

  public static final int save_scale_type=2131362478;

  public static final int scale=2131362479;

  public static final int screen=2131362480;

  public static final int scroll=2131362481;

  public static final int scrollIndicatorDown=2131362482;

  public static final int scrollIndicatorUp=2131362483;

  /**
   * scrollView (2131362484) comes before scrollable (2131362485) because every uppercase code is
   * lower than every lowercase one, even where the letters match. The bare scroll, a prefix of
   * both, sits earlier at 2131362481.
   */
  public static final int scrollView=2131362484;

  public static final int scrollable=2131362485;

  public static final int search_badge=2131362486;

  public static final int search_bar=2131362487;

  public static final int search_button=2131362488;

  public static final int search_close_btn=2131362489;

  public static final int search_edit_frame=2131362490;

  public static final int search_go_btn=2131362491;

  public static final int search_mag_icon=2131362492;

  public static final int search_plate=2131362493;

  public static final int search_src_text=2131362494;

  public static final int search_voice_btn=2131362495;

  public static final int section_label=2131362496;

  public static final int select_dialog_listview=2131362497;

  public static final int selected=2131362498;

  public static final int shortcut=2131362499;

  public static final int showCustom=2131362500;

  public static final int showHome=2131362501;

  public static final int showTitle=2131362502;

  public static final int skipCollapsed=2131362503;

  public static final int slide=2131362504;

  public static final int small=2131362505;

  public static final int smallLabel=2131362506;

  public static final int snackbar_action=2131362507;

  public static final int snackbar_text=2131362508;

  public static final int snap=2131362509;

  public static final int snapMargins=2131362510;

  public static final int spacer=2131362511;

  public static final int spinner_assign_customer=2131362512;

  public static final int spinner_assign_task=2131362513;

  public static final int spinner_control_list_access_type=2131362514;

  public static final int spinner_customer_new_edit_category=2131362515;

  public static final int spinner_customer_new_edit_country=2131362516;

  public static final int spinner_customer_new_edit_phone_code=2131362517;

  public static final int spinner_customer_new_edit_state=2131362518;

  public static final int spinner_customer_new_edit_type=2131362519;

  public static final int spinner_modal_item_asset=2131362520;

  public static final int spinner_timeline_history_new_employee=2131362521;

  public static final int split_action_bar=2131362522;

  public static final int spread=2131362523;

  public static final int spread_inside=2131362524;

  public static final int src_atop=2131362525;

  public static final int src_in=2131362526;

  public static final int src_over=2131362527;

  public static final int standard=2131362528;

  public static final int start=2131362529;

  public static final int status_bar_latest_event_content=2131362530;

  public static final int stretch=2131362531;

  public static final int submenuarrow=2131362532;

  public static final int submit_area=2131362533;

  public static final int swipe_refresh_asset_list=2131362534;

  public static final int swipe_refresh_basic_list=2131362535;

  public static final int swipe_refresh_crews_list=2131362536;

  public static final int swipe_refresh_customer_list=2131362537;

  public static final int swipe_refresh_dashboard=2131362538;

  public static final int swipe_refresh_employees_list=2131362539;

  public static final int swipe_refresh_equipment_list=2131362540;

  public static final int swipe_refresh_estimates_list=2131362541;

  public static final int swipe_refresh_invoices_list=2131362542;

  public static final int swipe_refresh_service_list=2131362543;

  public static final int switch_customer_new_edit_active=2131362544;

  public static final int switch_routes_filter_optimized=2131362545;

  public static final int switch_task_complete_create_invoice=2131362546;

  public static final int switch_task_complete_send_invoice=2131362547;

  public static final int tabMode=2131362548;

  /**
   * The 16 names starting with tab_ take 2131362549 through 2131362564. tab_layout_greeting
   * follows at 2131362565 because "tab_l" sorts after every "tab_" name that continues with 'a'
   * through 'i'.
   */
  public static final int tab_asset_details_details=2131362549;

  public static final int tab_asset_details_estimates=2131362550;

  public static final int tab_asset_details_invoices=2131362551;

  public static final int tab_asset_details_tasks=2131362552;

  public static final int tab_customer_details_contacts=2131362553;

  public static final int tab_customer_details_dashboard=2131362554;

  public static final int tab_customer_details_details=2131362555;

  public static final int tab_customer_details_payments=2131362556;

  public static final int tab_employee_details_contacts=2131362557;

  public static final int tab_employee_details_details=2131362558;

  public static final int tab_equipment_details_details=2131362559;

  public static final int tab_equipment_details_parts=2131362560;

  public static final int tab_estimate_details=2131362561;

  public static final int tab_estimate_history=2131362562;

  public static final int tab_invoice_details=2131362563;

  public static final int tab_invoice_history=2131362564;

  public static final int tab_layout_greeting=2131362565;

  public static final int tabs_asset_details=2131362566;

  public static final int tabs_customer_details=2131362567;

  public static final int tabs_employee_details=2131362568;

  public static final int tabs_equipment_details=2131362569;

  public static final int tabs_estimate_details=2131362570;

  public static final int tabs_expenses_list=2131362571;

  public static final int tabs_invoice_details=2131362572;

  public static final int tag_accessibility_actions=2131362573;

  public static final int tag_accessibility_clickable_spans=2131362574;

  public static final int tag_accessibility_heading=2131362575;

  public static final int tag_accessibility_pane_title=2131362576;

  public static final int tag_screen_reader_focusable=2131362577;

  public static final int tag_transition_group=2131362578;

  public static final int tag_unhandled_key_event_manager=2131362579;

  public static final int tag_unhandled_key_listeners=2131362580;

  public static final int terrain=2131362581;

  public static final int test_checkbox_android_button_tint=2131362582;

  public static final int test_checkbox_app_button_tint=2131362583;

  public static final int text=2131362584;

  public static final int text2=2131362585;

  /**
   * Blank final set to 2131362586, after text2 (2131362585) and before textEnd (2131362587). The
   * digit '2' sorts ahead of 'D', which sorts ahead of 'E'.
   */
  public static final int textDate;

  public static final int textEnd=2131362587;

  /**
   * This run holds the bare textInputLayout (2131362588) and then suffixes 2, 3, 4, 5, 7 and 8.
   * textInputLayout2 is one above the bare name and textInputLayout5 is four above it, but
   * textInputLayout7 is only five above, because there is no 6.
   */
  public static final int textInputLayout=2131362588;

  public static final int textInputLayout2=2131362589;

  public static final int textInputLayout3=2131362590;

  public static final int textInputLayout4=2131362591;

  public static final int textInputLayout5=2131362592;

  public static final int textInputLayout7=2131362593;

  public static final int textInputLayout8=2131362594;

  /**
   * Blank final set to 2131362595. It follows textInputLayout8 (2131362594) because 'I' sorts
   * before 'N', and it precedes textSpacerNoButtons (2131362596).
   */
  public static final int textNoRecords;

  public static final int textSpacerNoButtons=2131362596;

  public static final int textSpacerNoTitle=2131362597;

  public static final int textStart=2131362598;

  public static final int textTotal=2131362599;

  /**
   * textView is 2131362600, textView10 is 2131362601, textView19 is 2131362610, textView2 is
   * 2131362611, textView50 is 2131362645 and textView9 is 2131362649. There is no textView1, so
   * these 50 names fill 2131362600 through 2131362649 in text order, and neither a suffix nor a
   * count gives a value.
   */
  public static final int textView=2131362600;

  public static final int textView10=2131362601;

  public static final int textView11=2131362602;

  public static final int textView12=2131362603;

  public static final int textView13=2131362604;

  public static final int textView14=2131362605;

  public static final int textView15=2131362606;

  public static final int textView16=2131362607;

  public static final int textView17=2131362608;

  public static final int textView18=2131362609;

  public static final int textView19=2131362610;

  public static final int textView2=2131362611;

  public static final int textView20=2131362612;

  public static final int textView21=2131362613;

  public static final int textView22=2131362614;

  public static final int textView23=2131362615;

  public static final int textView24=2131362616;

  public static final int textView25=2131362617;

  public static final int textView26=2131362618;

  public static final int textView27=2131362619;

  public static final int textView28=2131362620;

  public static final int textView29=2131362621;

  public static final int textView3=2131362622;

  public static final int textView30=2131362623;

  public static final int textView31=2131362624;

  public static final int textView32=2131362625;

  public static final int textView33=2131362626;

  public static final int textView34=2131362627;

  public static final int textView35=2131362628;

  public static final int textView36=2131362629;

  public static final int textView37=2131362630;

  public static final int textView38=2131362631;

  public static final int textView39=2131362632;

  public static final int textView4=2131362633;

  public static final int textView40=2131362634;

  public static final int textView41=2131362635;

  public static final int textView42=2131362636;

  public static final int textView43=2131362637;

  public static final int textView44=2131362638;

  public static final int textView45=2131362639;

  public static final int textView46=2131362640;

  public static final int textView47=2131362641;

  public static final int textView48=2131362642;

  public static final int textView49=2131362643;

  public static final int textView5=2131362644;

  public static final int textView50=2131362645;

  public static final int textView6=2131362646;

  public static final int textView7=2131362647;

  public static final int textView8=2131362648;

  public static final int textView9=2131362649;

  /**
   * textWatcher (2131362650) sorts after textView9 because 'V' comes before 'W', and before
   * text_asset_customer_name (2131362651) because 'W' comes before '_'. So every textX name with
   * an uppercase X falls ahead of every text_ name.
   */
  public static final int textWatcher=2131362650;

  /**
   * Start of the 309 names beginning with text_, which run without a break from 2131362651 to
   * text_transaction_title at 2131362959. Within them, the words after text_ decide the order,
   * character by character.
   */
  public static final int text_asset_customer_name=2131362651;

  public static final int text_asset_details_details_city=2131362652;

  public static final int text_asset_details_details_country=2131362653;

  public static final int text_asset_details_details_customer_name=2131362654;

  public static final int text_asset_details_details_reason=2131362655;

  public static final int text_asset_details_details_state=2131362656;

  public static final int text_asset_details_details_status=2131362657;

  public static final int text_asset_details_details_street=2131362658;

  public static final int text_asset_details_details_zip=2131362659;

  public static final int text_asset_details_item_common_number=2131362660;

  public static final int text_asset_details_item_draft_number=2131362661;

  public static final int text_asset_name=2131362662;

  public static final int text_asset_status=2131362663;

  public static final int text_banner_re_send_email_response=2131362664;

  public static final int text_banner_reset_password_response=2131362665;

  public static final int text_banner_send_options_unavailable=2131362666;

  public static final int text_busy_list_task=2131362667;

  public static final int text_confirmation_instruction=2131362668;

  public static final int text_confirmation_re_send_email=2131362669;

  public static final int text_confirmation_re_sign_up=2131362670;

  public static final int text_control_list_group=2131362671;

  public static final int text_control_list_item_name=2131362672;

  public static final int text_crew_name=2131362673;

  public static final int text_custom_field_content=2131362674;

  public static final int text_custom_field_title=2131362675;

  public static final int text_customer_details_contacts_address=2131362676;

  public static final int text_customer_details_contacts_city=2131362677;

  public static final int text_customer_details_contacts_country=2131362678;

  public static final int text_customer_details_contacts_email=2131362679;

  public static final int text_customer_details_contacts_phone=2131362680;

  public static final int text_customer_details_contacts_state=2131362681;

  public static final int text_customer_details_contacts_website=2131362682;

  public static final int text_customer_details_contacts_zip=2131362683;

  public static final int text_customer_details_details_category=2131362684;

  public static final int text_customer_details_details_credit=2131362685;

  public static final int text_customer_details_details_discount=2131362686;

  public static final int text_customer_details_details_id=2131362687;

  public static final int text_customer_details_details_reason=2131362688;

  public static final int text_customer_details_details_since=2131362689;

  public static final int text_customer_details_details_status=2131362690;

  public static final int text_customer_details_details_type=2131362691;

  public static final int text_customer_details_payments_all=2131362692;

  public static final int text_customer_details_payments_month=2131362693;

  public static final int text_customer_details_payments_year=2131362694;

  public static final int text_customer_info=2131362695;

  public static final int text_customer_name=2131362696;

  public static final int text_customer_new_edit_empty_category=2131362697;

  public static final int text_customer_status=2131362698;

  public static final int text_dashboard_income_amount_currency=2131362699;

  public static final int text_dashboard_income_title=2131362700;

  public static final int text_dashboard_loss_amount_currency=2131362701;

  public static final int text_dashboard_loss_title=2131362702;

  public static final int text_dashboard_paid_amount_currency=2131362703;

  public static final int text_dashboard_paid_title=2131362704;

  public static final int text_dashboard_partial_amount_currency=2131362705;

  public static final int text_dashboard_partial_title=2131362706;

  public static final int text_dashboard_past_due_amount_currency=2131362707;

  public static final int text_dashboard_past_due_title=2131362708;

  public static final int text_dashboard_pending_amount_currency=2131362709;

  public static final int text_dashboard_pending_title=2131362710;

  public static final int text_day_name=2131362711;

  public static final int text_day_number=2131362712;

  public static final int text_details_notes=2131362713;

  public static final int text_employee_details_contacts_address=2131362714;

  public static final int text_employee_details_contacts_city=2131362715;

  public static final int text_employee_details_contacts_country=2131362716;

  public static final int text_employee_details_contacts_email=2131362717;

  public static final int text_employee_details_contacts_phone=2131362718;

  public static final int text_employee_details_contacts_state=2131362719;

  public static final int text_employee_details_contacts_zip=2131362720;

  public static final int text_employee_details_details_birthday=2131362721;

  public static final int text_employee_details_details_empty_crew=2131362722;

  public static final int text_employee_details_details_rate=2131362723;

  public static final int text_employee_details_details_since=2131362724;

  public static final int text_employee_email=2131362725;

  public static final int text_employee_login_status=2131362726;

  public static final int text_employee_name=2131362727;

  public static final int text_empty_list=2131362728;

  public static final int text_entity_details_item_default_number=2131362729;

  public static final int text_entity_details_item_negative_number=2131362730;

  public static final int text_entity_details_item_positive_number=2131362731;

  public static final int text_entity_details_item_warning_number=2131362732;

  public static final int text_equipment_details_details_assigned_to=2131362733;

  public static final int text_equipment_details_details_maintenance_cost=2131362734;

  public static final int text_equipment_details_details_maintenance_due=2131362735;

  public static final int text_equipment_details_details_model=2131362736;

  public static final int text_equipment_details_details_purchase_date=2131362737;

  public static final int text_equipment_details_details_purchase_price=2131362738;

  public static final int text_equipment_details_details_serial_number=2131362739;

  public static final int text_equipment_details_details_status=2131362740;

  public static final int text_equipment_details_details_supplier=2131362741;

  public static final int text_equipment_employee_name=2131362742;

  public static final int text_equipment_name=2131362743;

  public static final int text_equipment_part_description=2131362744;

  public static final int text_equipment_part_number=2131362745;

  public static final int text_equipment_status=2131362746;

  public static final int text_estimate_amount=2131362747;

  public static final int text_estimate_date=2131362748;

  public static final int text_estimate_number=2131362749;

  public static final int text_estimate_recipient_name=2131362750;

  public static final int text_event_additional=2131362751;

  public static final int text_event_complete_invoice_creation_result=2131362752;

  public static final int text_event_complete_invoice_sent=2131362753;

  public static final int text_event_complete_result=2131362754;

  public static final int text_event_complete_start_time=2131362755;

  public static final int text_event_details_completion_notes=2131362756;

  public static final int text_event_details_date=2131362757;

  public static final int text_event_details_spent_time=2131362758;

  public static final int text_event_details_start_time=2131362759;

  public static final int text_event_details_status=2131362760;

  public static final int text_event_details_time=2131362761;

  public static final int text_event_details_title=2131362762;

  public static final int text_event_time=2131362763;

  public static final int text_event_title=2131362764;

  public static final int text_expense_category=2131362765;

  public static final int text_expense_cost=2131362766;

  public static final int text_expense_date=2131362767;

  public static final int text_expense_details_assigned_to=2131362768;

  public static final int text_expense_details_assigned_to_name=2131362769;

  public static final int text_expense_details_assigned_to_title=2131362770;

  public static final int text_expense_details_category=2131362771;

  public static final int text_expense_details_date=2131362772;

  public static final int text_expense_details_description=2131362773;

  public static final int text_expense_details_paid_amount=2131362774;

  public static final int text_expense_details_pay_method=2131362775;

  public static final int text_expense_details_status=2131362776;

  public static final int text_expense_details_subtotal_amount=2131362777;

  public static final int text_expense_details_tax_1_amount=2131362778;

  public static final int text_expense_details_tax_1_percent=2131362779;

  public static final int text_expense_details_tax_2_amount=2131362780;

  public static final int text_expense_details_tax_2_percent=2131362781;

  public static final int text_expense_name=2131362782;

  public static final int text_first_step=2131362783;

  public static final int text_greeting_page_description=2131362784;

  public static final int text_inactive_reason_title=2131362785;

  public static final int text_input_edit_customer_new_edit_discount=2131362786;

  public static final int text_input_edit_customer_new_edit_name=2131362787;

  public static final int text_input_edit_end=2131362788;

  public static final int text_input_edit_start=2131362789;

  public static final int text_input_edit_text_task_not_serviced_comment=2131362790;

  public static final int text_input_edit_timeline_history_new_reason=2131362791;

  public static final int text_input_end_icon=2131362792;

  public static final int text_input_layout_customer_new_edit_discount=2131362793;

  public static final int text_input_layout_customer_new_edit_name=2131362794;

  public static final int text_input_layout_end=2131362795;

  public static final int text_input_layout_first_setup_address=2131362796;

  public static final int text_input_layout_first_setup_city=2131362797;

  public static final int text_input_layout_first_setup_company_name=2131362798;

  public static final int text_input_layout_first_setup_first_name=2131362799;

  public static final int text_input_layout_first_setup_last_name=2131362800;

  public static final int text_input_layout_first_setup_phone=2131362801;

  public static final int text_input_layout_first_setup_phone_code=2131362802;

  public static final int text_input_layout_first_setup_state=2131362803;

  public static final int text_input_layout_first_setup_state_autocomplete=2131362804;

  public static final int text_input_layout_first_setup_zip=2131362805;

  public static final int text_input_layout_login_email=2131362806;

  public static final int text_input_layout_login_password=2131362807;

  public static final int text_input_layout_maintenance_complete_subtotal_amount=2131362808;

  public static final int text_input_layout_maintenance_complete_tax_1=2131362809;

  public static final int text_input_layout_maintenance_complete_tax_2=2131362810;

  public static final int text_input_layout_modal_item_name=2131362811;

  public static final int text_input_layout_modal_item_qty=2131362812;

  public static final int text_input_layout_modal_item_rate=2131362813;

  public static final int text_input_layout_modal_item_tax_1=2131362814;

  public static final int text_input_layout_modal_item_tax_2=2131362815;

  public static final int text_input_layout_money_send_by_cc=2131362816;

  public static final int text_input_layout_money_send_by_email=2131362817;

  public static final int text_input_layout_reset_password_email=2131362818;

  public static final int text_input_layout_sign_up_email=2131362819;

  public static final int text_input_layout_sign_up_password=2131362820;

  public static final int text_input_layout_sign_up_password_repeat=2131362821;

  public static final int text_input_layout_start=2131362822;

  public static final int text_input_layout_task_complete_email=2131362823;

  public static final int text_input_layout_task_not_serviced=2131362824;

  public static final int text_input_layout_timeline_history_new_reason=2131362825;

  public static final int text_input_start_icon=2131362826;

  public static final int text_invoice_amount_currency=2131362827;

  public static final int text_invoice_date=2131362828;

  public static final int text_invoice_number=2131362829;

  public static final int text_invoice_recipient_name=2131362830;

  public static final int text_item_description=2131362831;

  public static final int text_item_line_description=2131362832;

  public static final int text_item_line_qtr=2131362833;

  public static final int text_item_line_rate=2131362834;

  public static final int text_item_line_taxes_1=2131362835;

  public static final int text_item_line_taxes_2=2131362836;

  public static final int text_item_line_title=2131362837;

  public static final int text_item_line_total_amount_currency=2131362838;

  public static final int text_item_line_total_title=2131362839;

  public static final int text_item_name=2131362840;

  public static final int text_item_qtr=2131362841;

  public static final int text_item_rate=2131362842;

  public static final int text_item_tax_1=2131362843;

  public static final int text_item_tax_2=2131362844;

  public static final int text_item_total_amount_currency=2131362845;

  public static final int text_maintenance_complete_subtotal_currency=2131362846;

  public static final int text_maintenance_complete_tax_1_amount_currency=2131362847;

  public static final int text_maintenance_complete_tax_2_amount_currency=2131362848;

  public static final int text_maintenance_complete_total_amount_currency=2131362849;

  public static final int text_maintenance_details_cost_subtotal=2131362850;

  public static final int text_maintenance_details_description=2131362851;

  public static final int text_maintenance_details_equipment=2131362852;

  public static final int text_maintenance_details_notes=2131362853;

  public static final int text_maintenance_details_tax_1_currency=2131362854;

  public static final int text_maintenance_details_tax_1_percent=2131362855;

  public static final int text_maintenance_details_tax_2_currency=2131362856;

  public static final int text_maintenance_details_tax_2_percent=2131362857;

  public static final int text_maintenance_details_total=2131362858;

  public static final int text_meeting_details_customer=2131362859;

  public static final int text_meeting_details_description=2131362860;

  public static final int text_meeting_details_location=2131362861;

  public static final int text_modal_item_asset_not_set=2131362862;

  public static final int text_modal_item_date=2131362863;

  public static final int text_modal_item_total=2131362864;

  public static final int text_money_asset_line_item=2131362865;

  public static final int text_money_asset_line_name=2131362866;

  public static final int text_money_details_customer_address=2131362867;

  public static final int text_money_details_customer_credit=2131362868;

  public static final int text_money_details_customer_name=2131362869;

  public static final int text_money_details_customer_number=2131362870;

  public static final int text_money_details_customer_pending=2131362871;

  public static final int text_money_details_date=2131362872;

  public static final int text_money_details_discount=2131362873;

  public static final int text_money_details_number=2131362874;

  public static final int text_money_details_paid=2131362875;

  public static final int text_money_details_status=2131362876;

  public static final int text_money_details_subtotal=2131362877;

  public static final int text_money_details_taxes=2131362878;

  public static final int text_money_details_terms=2131362879;

  public static final int text_money_details_total_due=2131362880;

  public static final int text_money_history_date=2131362881;

  public static final int text_money_history_description=2131362882;

  public static final int text_money_line_description=2131362883;

  public static final int text_money_line_item=2131362884;

  public static final int text_money_line_qtr=2131362885;

  public static final int text_money_line_rate=2131362886;

  public static final int text_money_line_total=2131362887;

  public static final int text_money_send_by_message=2131362888;

  public static final int text_money_type_title=2131362889;

  public static final int text_money_view_status_title=2131362890;

  public static final int text_nav_header_company_name=2131362891;

  public static final int text_nav_header_user_name=2131362892;

  public static final int text_plan_outgrown=2131362893;

  public static final int text_second_step=2131362894;

  public static final int text_service_cost=2131362895;

  public static final int text_service_details_category=2131362896;

  public static final int text_service_details_cost=2131362897;

  public static final int text_service_details_name=2131362898;

  public static final int text_service_details_qty=2131362899;

  public static final int text_service_details_tax_1=2131362900;

  public static final int text_service_details_tax_2=2131362901;

  public static final int text_service_details_type=2131362902;

  public static final int text_service_details_unit=2131362903;

  public static final int text_service_name=2131362904;

  public static final int text_service_type=2131362905;

  public static final int text_sign_up_info_privacy_policy=2131362906;

  public static final int text_simple_subtitle=2131362907;

  public static final int text_simple_title=2131362908;

  public static final int text_status_title=2131362909;

  public static final int text_support_divider=2131362910;

  public static final int text_support_email=2131362911;

  public static final int text_support_phone_number=2131362912;

  public static final int text_support_schedule=2131362913;

  public static final int text_task_complete_customer_address=2131362914;

  public static final int text_task_complete_customer_phone=2131362915;

  public static final int text_task_details_asset=2131362916;

  public static final int text_task_details_contract=2131362917;

  public static final int text_task_details_crew=2131362918;

  public static final int text_task_details_customer=2131362919;

  public static final int text_task_details_description=2131362920;

  public static final int text_task_details_empty_list=2131362921;

  public static final int text_task_details_location=2131362922;

  public static final int text_task_details_not_serviced_reason=2131362923;

  public static final int text_task_details_start_time=2131362924;

  public static final int text_third_step=2131362925;

  public static final int text_timeline_history_date=2131362926;

  public static final int text_timeline_history_details=2131362927;

  public static final int text_timeline_history_details_customer=2131362928;

  public static final int text_timeline_history_details_date=2131362929;

  public static final int text_timeline_history_details_employee_name=2131362930;

  public static final int text_timeline_history_details_reason=2131362931;

  public static final int text_timeline_history_details_spent_time=2131362932;

  public static final int text_timeline_history_details_start_time=2131362933;

  public static final int text_timeline_history_details_task=2131362934;

  public static final int text_timeline_history_details_working_status=2131362935;

  public static final int text_timeline_history_employee_name=2131362936;

  public static final int text_timeline_history_new_date=2131362937;

  public static final int text_timeline_history_new_start_time=2131362938;

  public static final int text_timer_details_customer=2131362939;

  public static final int text_timer_details_employee_name=2131362940;

  public static final int text_timer_details_purpose=2131362941;

  public static final int text_timer_details_spent_time=2131362942;

  public static final int text_timer_details_start_time=2131362943;

  public static final int text_timer_details_status=2131362944;

  public static final int text_timer_details_task=2131362945;

  public static final int text_timer_employee_name=2131362946;

  public static final int text_timer_status=2131362947;

  public static final int text_timer_time=2131362948;

  public static final int text_transaction_amount_currency=2131362949;

  public static final int text_transaction_date=2131362950;

  public static final int text_transaction_details_amount=2131362951;

  public static final int text_transaction_details_customer=2131362952;

  public static final int text_transaction_details_date=2131362953;

  public static final int text_transaction_details_expense_description=2131362954;

  public static final int text_transaction_details_invoice_number=2131362955;

  public static final int text_transaction_details_pay_method=2131362956;

  public static final int text_transaction_details_type=2131362957;

  public static final int text_transaction_subtitle=2131362958;

  public static final int text_transaction_title=2131362959;

  /**
   * Position check: this is field 1168 counting from zero, and 2131361792 + 1168 = 2131362960. It
   * follows text_transaction_title (2131362959) because '_' (95) sorts before 'i' (105), which
   * puts all textinput_ names after all text_ names.
   */
  public static final int textinput_counter=2131362960;

  public static final int textinput_error=2131362961;

  public static final int textinput_helper_text=2131362962;

  /**
   * tilCustomerName (2131362963) follows textinput_helper_text (2131362962) because the names
   * split at the second letter, where 'e' (101) is lower than 'i' (105).
   */
  public static final int tilCustomerName=2131362963;

  public static final int tilDiscount=2131362964;

  public static final int tilInvoiceNumber=2131362965;

  public static final int tilNotes=2131362966;

  public static final int tilPaymentOrder=2131362967;

  public static final int tilTerms=2131362968;

  public static final int time=2131362969;

  /**
   * title (2131362970), titleDividerNoCustom (2131362971) and title_asset_details_details_reason
   * (2131362972) show the usual order: the bare prefix first, then a continuation starting with an
   * uppercase letter, then one starting with an underscore.
   */
  public static final int title=2131362970;

  public static final int titleDividerNoCustom=2131362971;

  public static final int title_asset_details_details_reason=2131362972;

  public static final int title_asset_details_item_common=2131362973;

  public static final int title_asset_details_item_draft=2131362974;

  public static final int title_content_event_details_completion_details=2131362975;

  public static final int title_content_task_details_details=2131362976;

  public static final int title_content_task_details_reason=2131362977;

  public static final int title_customer_details_details_reason=2131362978;

  public static final int title_entity_details_item_default=2131362979;

  public static final int title_entity_details_item_negative=2131362980;

  public static final int title_entity_details_item_positive=2131362981;

  public static final int title_entity_details_item_warning=2131362982;

  public static final int title_event_complete_comment=2131362983;

  public static final int title_event_complete_invoice_options=2131362984;

  public static final int title_maintenance_complete_subtotal=2131362985;

  public static final int title_maintenance_complete_tax_1=2131362986;

  public static final int title_maintenance_complete_tax_2=2131362987;

  public static final int title_maintenance_complete_total_amount=2131362988;

  public static final int title_maintenance_details_staff=2131362989;

  public static final int title_money_details_paid=2131362990;

  public static final int title_plan_outgrown=2131362991;

  public static final int title_support_contacts=2131362992;

  public static final int title_task_complete_create_invoice=2131362993;

  public static final int title_task_complete_send_invoice=2131362994;

  public static final int title_task_details_items=2131362995;

  public static final int title_task_details_staff=2131362996;

  public static final int title_task_details_start_time=2131362997;

  public static final int title_template=2131362998;

  public static final int title_transaction_details_expense_description=2131362999;

  public static final int title_transaction_details_invoice_number=2131363000;

  public static final int toggle_button_group_week_start=2131363001;

  /**
   * Last blank final in declaration order. The static block sets it to 2131363002, and its
   * position 1210 confirms that (2131361792 + 1210). toolbar_add follows at 2131363003 because a
   * prefix sorts first.
   */
  public static final int toolbar;

  public static final int toolbar_add=2131363003;

  public static final int toolbar_asset_details=2131363004;

  public static final int toolbar_customer_details=2131363005;

  public static final int toolbar_customer_new_edit=2131363006;

  public static final int toolbar_employee_details=2131363007;

  public static final int toolbar_equipment_details=2131363008;

  public static final int toolbar_estimate_details=2131363009;

  public static final int toolbar_invoice_details=2131363010;

  public static final int toolbar_main=2131363011;

  public static final int toolbar_routes_settings=2131363012;

  public static final int toolbar_search=2131363013;

  public static final int toolbar_send=2131363014;

  public static final int top=2131363015;

  public static final int topPanel=2131363016;

  public static final int touch_outside=2131363017;

  public static final int transition_container=2131363018;

  public static final int transition_current_scene=2131363019;

  public static final int transition_layout_save=2131363020;

  public static final int transition_position=2131363021;

  public static final int transition_scene_layoutid_cache=2131363022;

  public static final int transition_transform=2131363023;

  public static final int unchecked=2131363024;

  public static final int uniform=2131363025;

  public static final int unknown=2131363026;

  public static final int unlabeled=2131363027;

  public static final int up=2131363028;

  public static final int useLogo=2131363029;

  public static final int view_event_status=2131363030;

  public static final int view_mark_has_task=2131363031;

  public static final int view_mark_selected_day=2131363032;

  public static final int view_offset_helper=2131363033;

  public static final int view_pager_greeting=2131363034;

  public static final int visible=2131363035;

  public static final int web_view_main=2131363036;

  /**
   * webview (2131363037) follows web_view_main (2131363036) because '_' (95) is lower than 'v'
   * (118). Where the separators fall decides the order, not the words they separate.
   */
  public static final int webview=2131363037;

  public static final int week_view_pager=2131363038;

  public static final int wide=2131363039;

  public static final int window=2131363040;

  public static final int withText=2131363041;

  public static final int wrap=2131363042;

  /**
   * Last field, at position 1251 with value 2131363043. The largest value is 16120604 below
   * Integer.MAX_VALUE (2147483647) and the smallest is positive, so every id is a positive int.
   * None is 0, so a 0 used elsewhere to mean no id cannot match any field here.
   */
  public static final int wrap_content=2131363043;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Each of the 19 blank finals declared above receives its single assignment here. Java
    // requires each blank static final to be definitely assigned exactly once by the end of static
    // initialization, so dropping a line or assigning a field twice fails compilation. None of
    // these assignments reads another field, so their relative order does not change any value.
    autoCompleteCustomerName=2131361892;
    // The value each line assigns is the one its declaration position calls for: btnEdit is field
    // 566 counting from zero… no — btnEdit is field 132 counting from zero, and 2131361792 + 132 =
    // 2131361924.
    btnEdit=2131361924;
    btnGo=2131361926;
    btnInvoiceDate=2131361928;
    btnOk=2131361929;
    // button_event_move is field 155 counting from zero, and 2131361792 + 155 = 2131361947, the
    // value assigned here. An assignment that broke this rule would make two fields share a value
    // or leave one unused.
    button_event_move=2131361947;
    // The five editText assignments run from 2131362132 to 2131362136 in declaration order.
    // editTextCost is field 340 counting from zero, and 2131361792 + 340 = 2131362132.
    editTextCost=2131362132;
    editTextDiscount=2131362133;
    editTextQuantity=2131362134;
    editTextTax1=2131362135;
    editTextTax2=2131362136;
    expandableCalendar=2131362161;
    // progressBar is field 581 counting from zero, and 2131361792 + 581 = 2131362373. Keeping it
    // one below progress_bar's 2131362374 is what lets code tell those two fields apart by value.
    progressBar=2131362373;
    // recycler and recyclerServices are fields 652 and 653 counting from zero, which gives
    // 2131362444 and 2131362445 on these two lines.
    recycler=2131362444;
    recyclerServices=2131362445;
    refreshLayout=2131362470;
    // textDate is field 794 counting from zero, and 2131361792 + 794 = 2131362586.
    textDate=2131362586;
    // textNoRecords is field 803 counting from zero, and 2131361792 + 803 = 2131362595.
    textNoRecords=2131362595;
    // Final assignment of the block. When it completes, class initialization ends with all 19
    // blank finals set, and from then on a read of any of them on any thread returns the value
    // assigned here.
    toolbar=2131363002;
  }
}
