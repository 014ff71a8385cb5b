package com.aldavex.cambodia2023;

public final class R {
  private R() {}

  public static final class anim {
    public static final int activity_fade_in = 2130771980;

    public static final int activity_fade_out = 2130771981;

    public static final int activity_hold = 2130771982;

    public static final int activity_slide_down = 2130771983;

    public static final int activity_slide_in_left = 2130771984;

    public static final int activity_slide_in_right = 2130771985;

    public static final int activity_slide_out_left = 2130771986;

    public static final int activity_slide_out_right = 2130771987;

    public static final int activity_slide_up = 2130771988;

    public static final int activity_slide_up_in = 2130771989;

    public static final int activity_slide_up_out = 2130771990;

    public static final int slide_down = 2130772015;

    public static final int slide_up = 2130772016;

    private anim() {}
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;

    private array() {}
  }

  public static final class attr {
    public static final int inputBoxEditable = 2130969183;

    public static final int inputBoxIcon = 2130969184;

    public static final int inputBoxLabel = 2130969185;

    private attr() {}
  }

  public static final class color {
    public static final int app_bg = 2131099677;

    public static final int app_primary = 2131099678;

    public static final int app_primary_dark = 2131099679;

    public static final int blue = 2131099684;

    public static final int dark_blue = 2131099726;

    public static final int draw_color = 2131099773;

    public static final int hint = 2131099781;

    public static final int icon_disable = 2131099782;

    public static final int icon_enable = 2131099783;

    public static final int line = 2131099784;

    public static final int text_color_score = 2131100287;

    public static final int text_dark_blue = 2131100288;

    public static final int white10 = 2131100289;

    private color() {}
  }

  public static final class dimen {
    public static final int bot_bar_height = 2131165267;

    public static final int button_height = 2131165270;

    public static final int image_small_flag_size = 2131165373;

    public static final int list_item = 2131165377;

    public static final int match_schedule_score_text_size = 2131165537;

    public static final int match_schedule_small_text_size = 2131165538;

    public static final int match_schedule_title_text_size = 2131165539;

    public static final int medal_flag_icon_size = 2131165580;

    public static final int medal_flag_icon_size_large = 2131165581;

    public static final int medal_icon_size = 2131165582;

    public static final int more_item_height = 2131165583;

    public static final int shop_item_width = 2131165793;

    public static final int status_bar_height = 2131165801;

    public static final int toolbar_text = 2131165819;

    public static final int upcoming_item_width = 2131165828;

    private dimen() {}
  }

  public static final class drawable {
    public static final int banner = 2131230821;

    public static final int barcode = 2131230822;

    public static final int bg_badge = 2131230823;

    public static final int bg_bottom_sheet = 2131230824;

    public static final int bg_bottom_sheet_anchor = 2131230825;

    public static final int bg_box = 2131230826;

    public static final int bg_box_grey = 2131230827;

    public static final int bg_box_language_line = 2131230828;

    public static final int bg_box_line = 2131230829;

    public static final int bg_box_schedule_date = 2131230830;

    public static final int bg_box_schedule_date_title = 2131230831;

    public static final int bg_box_selected = 2131230832;

    public static final int bg_box_size = 2131230833;

    public static final int bg_button = 2131230834;

    public static final int bg_button_rect = 2131230835;

    public static final int bg_circle = 2131230836;

    public static final int bg_circle_line = 2131230837;

    public static final int bg_color = 2131230838;

    public static final int bg_color_selected = 2131230839;

    public static final int bg_curve = 2131230840;

    public static final int bg_dash = 2131230841;

    public static final int bg_draw = 2131230842;

    public static final int bg_draw_frame = 2131230843;

    public static final int bg_game = 2131230844;

    public static final int bg_go_home = 2131230845;

    public static final int bg_gradiant = 2131230846;

    public static final int bg_match_schedule_date_venu = 2131230847;

    public static final int bg_match_schedule_sticker_header = 2131230848;

    public static final int bg_match_schedule_sticker_header_today = 2131230849;

    public static final int bg_match_state = 2131230850;

    public static final int bg_medal_brown_rounded = 2131230851;

    public static final int bg_medal_gold_rounded = 2131230852;

    public static final int bg_medal_silver_rounded = 2131230853;

    public static final int bg_number_count = 2131230854;

    public static final int bg_result_frame = 2131230855;

    public static final int bg_round_line = 2131230856;

    public static final int bg_schedule_header_haft = 2131230857;

    public static final int bg_toolbar_curve = 2131230858;

    public static final int bg_toolbar_gradiant = 2131230859;

    public static final int bg_win = 2131230860;

    public static final int close = 2131230871;

    public static final int credit_option = 2131230910;

    public static final int flag_km = 2131231031;

    public static final int flag_round_en = 2131231097;

    public static final int flag_round_km = 2131231098;

    public static final int hat = 2131231170;

    public static final int home_banner = 2131231171;

    public static final int ic_aba_pay = 2131231172;

    public static final int ic_about = 2131231173;

    public static final int ic_add = 2131231174;

    public static final int ic_alipay = 2131231175;

    public static final int ic_arrow_back = 2131231176;

    public static final int ic_arrow_down = 2131231177;

    public static final int ic_arrow_right = 2131231178;

    public static final int ic_athlete = 2131231179;

    public static final int ic_baseline_arrow_back_24 = 2131231181;

    public static final int ic_baseline_arrow_forward_24 = 2131231182;

    public static final int ic_baseline_local_play = 2131231183;

    public static final int ic_blink = 2131231184;

    public static final int ic_booth_direction = 2131231185;

    public static final int ic_booth_phone = 2131231186;

    public static final int ic_calendar = 2131231187;

    public static final int ic_cambodia_2023 = 2131231188;

    public static final int ic_cart = 2131231189;

    public static final int ic_close = 2131231192;

    public static final int ic_completed_km = 2131231193;

    public static final int ic_contact_us = 2131231194;

    public static final int ic_country = 2131231195;

    public static final int ic_credit_card = 2131231196;

    public static final int ic_cycling = 2131231197;

    public static final int ic_date = 2131231198;

    public static final int ic_default_banner = 2131231199;

    public static final int ic_default_logo = 2131231200;

    public static final int ic_delete = 2131231201;

    public static final int ic_donation = 2131231202;

    public static final int ic_donation_grey = 2131231203;

    public static final int ic_donation_selector = 2131231204;

    public static final int ic_dot = 2131231205;

    public static final int ic_edit = 2131231206;

    public static final int ic_edit_note = 2131231207;

    public static final int ic_email = 2131231208;

    public static final int ic_event = 2131231209;

    public static final int ic_fb = 2131231210;

    public static final int ic_filter_list = 2131231211;

    public static final int ic_for_you = 2131231212;

    public static final int ic_gallery_selector = 2131231213;

    public static final int ic_gmail = 2131231214;

    public static final int ic_go_home = 2131231215;

    public static final int ic_home = 2131231216;

    public static final int ic_home_grey = 2131231217;

    public static final int ic_home_selector = 2131231218;

    public static final int ic_khqr = 2131231220;

    public static final int ic_language = 2131231221;

    public static final int ic_launcher_background = 2131231222;

    public static final int ic_location = 2131231223;

    public static final int ic_lock = 2131231224;

    public static final int ic_log_credit_card = 2131231225;

    public static final int ic_log_out = 2131231226;

    public static final int ic_match = 2131231230;

    public static final int ic_match_gallery = 2131231231;

    public static final int ic_match_gallery_grey = 2131231232;

    public static final int ic_match_gray = 2131231233;

    public static final int ic_match_selector = 2131231234;

    public static final int ic_medal = 2131231235;

    public static final int ic_medal_brown = 2131231236;

    public static final int ic_medal_gold = 2131231237;

    public static final int ic_medal_silver = 2131231238;

    public static final int ic_menu = 2131231239;

    public static final int ic_menu_grey = 2131231240;

    public static final int ic_minus = 2131231241;

    public static final int ic_more_selector = 2131231242;

    public static final int ic_my_ticket = 2131231247;

    public static final int ic_my_ticket_grey = 2131231248;

    public static final int ic_my_ticket_selector = 2131231249;

    public static final int ic_new_password = 2131231250;

    public static final int ic_noti_shop = 2131231251;

    public static final int ic_noti_ticket = 2131231252;

    public static final int ic_notification = 2131231253;

    public static final int ic_outline_notification = 2131231254;

    public static final int ic_pdf = 2131231255;

    public static final int ic_privacy = 2131231256;

    public static final int ic_profile = 2131231257;

    public static final int ic_profile_grey = 2131231258;

    public static final int ic_profile_mock = 2131231259;

    public static final int ic_purchasing_completed = 2131231260;

    public static final int ic_qr_code = 2131231261;

    public static final int ic_rabit = 2131231262;

    public static final int ic_result = 2131231263;

    public static final int ic_round_check = 2131231264;

    public static final int ic_round_emergency_24 = 2131231265;

    public static final int ic_schedule = 2131231266;

    public static final int ic_search = 2131231267;

    public static final int ic_select_location_custom = 2131231268;

    public static final int ic_shop = 2131231269;

    public static final int ic_shop_grey = 2131231270;

    public static final int ic_shop_selector = 2131231271;

    public static final int ic_shop_success = 2131231272;

    public static final int ic_show_pass = 2131231273;

    public static final int ic_show_pass_off = 2131231274;

    public static final int ic_sponsor = 2131231275;

    public static final int ic_sport = 2131231276;

    public static final int ic_sport_football = 2131231277;

    public static final int ic_sport_grey = 2131231278;

    public static final int ic_sport_location = 2131231279;

    public static final int ic_sport_selector = 2131231280;

    public static final int ic_stadium = 2131231281;

    public static final int ic_star_top_bar = 2131231282;

    public static final int ic_success = 2131231283;

    public static final int ic_tb_profile = 2131231284;

    public static final int ic_telegram = 2131231285;

    public static final int ic_term = 2131231286;

    public static final int ic_ticket = 2131231287;

    public static final int ic_ticket_booth = 2131231288;

    public static final int ic_ticket_grey = 2131231289;

    public static final int ic_ticket_selector = 2131231290;

    public static final int ic_transparent_marker = 2131231291;

    public static final int ic_venue = 2131231292;

    public static final int ic_venue_grey = 2131231293;

    public static final int ic_venue_selector = 2131231294;

    public static final int ic_verification = 2131231295;

    public static final int ic_version = 2131231296;

    public static final int ic_warning = 2131231297;

    public static final int ic_website = 2131231298;

    public static final int ic_wechat = 2131231299;

    public static final int ic_winner = 2131231300;

    public static final int line_draw = 2131231301;

    public static final int line_gradiant = 2131231302;

    public static final int line_vertical_round = 2131231303;

    public static final int logo = 2131231304;

    public static final int open = 2131231346;

    public static final int rectangle_4437 = 2131231347;

    public static final int rectangle_4443 = 2131231348;

    public static final int round = 2131231349;

    public static final int round_bronze = 2131231350;

    public static final int round_gold = 2131231351;

    public static final int round_silver = 2131231352;

    public static final int shirt = 2131231353;

    public static final int splash_bottom = 2131231354;

    public static final int splash_logo = 2131231355;

    public static final int splash_top = 2131231356;

    public static final int swimming = 2131231357;

    public static final int swimming_bg = 2131231358;

    public static final int toolbar_gradiant = 2131231361;

    public static final int welcome_logo_new = 2131231364;

    private drawable() {}
  }

  public static final class font {
    public static final int battambang_bold = 2131296256;

    public static final int battambang_regular = 2131296257;

    public static final int helvetica = 2131296258;

    public static final int helvetica_bold = 2131296259;

    public static final int helvetica_neue_lt_pro_75_bold_outline = 2131296260;

    public static final int kumar_one_outline = 2131296261;

    private font() {}
  }

  public static final class id {
    public static final int appBarLayout = 2131361943;

    public static final int btn_my_ticket = 2131361970;

    public static final int btn_view_details = 2131361971;

    public static final int button_knockout = 2131361974;

    public static final int button_preliminary = 2131361975;

    public static final int button_result = 2131361976;

    public static final int button_start_list = 2131361977;

    public static final int card_back_ground = 2131361983;

    public static final int card_banner = 2131361984;

    public static final int card_versus_view = 2131361985;

    public static final int cb_cart = 2131361987;

    public static final int cb_summary = 2131361988;

    public static final int ccp = 2131361989;

    public static final int color_selector = 2131362013;

    public static final int container = 2131362028;

    public static final int customTextView = 2131362040;

    public static final int customTextView2 = 2131362041;

    public static final int customTextView3 = 2131362042;

    public static final int cv_aba = 2131362044;

    public static final int cv_dl = 2131362045;

    public static final int cv_profile = 2131362046;

    public static final int deliver_map = 2131362053;

    public static final int dialog_button_cancel = 2131362063;

    public static final int dialog_button_line = 2131362064;

    public static final int dialog_button_ok = 2131362065;

    public static final int ed_address = 2131362089;

    public static final int ed_city = 2131362090;

    public static final int ed_confirm_password = 2131362091;

    public static final int ed_current_password = 2131362092;

    public static final int ed_email = 2131362093;

    public static final int ed_first_name = 2131362094;

    public static final int ed_forgot_confirm_email = 2131362095;

    public static final int ed_forgot_confirm_sms = 2131362096;

    public static final int ed_last_name = 2131362097;

    public static final int ed_new_password = 2131362098;

    public static final int ed_no_acc_email = 2131362099;

    public static final int ed_no_acc_phone = 2131362100;

    public static final int ed_password = 2131362101;

    public static final int ed_phone = 2131362102;

    public static final int ed_send_to = 2131362103;

    public static final int ed_ticket_1 = 2131362104;

    public static final int ed_ticket_2 = 2131362105;

    public static final int ed_value = 2131362106;

    public static final int ed_verify_code = 2131362107;

    public static final int fl_fb = 2131362133;

    public static final int fl_google = 2131362134;

    public static final int fl_main = 2131362135;

    public static final int fl_password = 2131362136;

    public static final int fl_profile = 2131362137;

    public static final int fragmentContainer = 2131362141;

    public static final int ibv_email = 2131362162;

    public static final int ibv_first_name = 2131362163;

    public static final int ibv_gender = 2131362164;

    public static final int ibv_last_name = 2131362165;

    public static final int ibv_number = 2131362166;

    public static final int ibv_password = 2131362167;

    public static final int image_country = 2131362176;

    public static final int image_country_1 = 2131362177;

    public static final int image_date = 2131362178;

    public static final int image_match_state = 2131362180;

    public static final int image_medal = 2131362181;

    public static final int image_medal_brown = 2131362182;

    public static final int image_medal_gold = 2131362183;

    public static final int image_medal_silver = 2131362184;

    public static final int image_part = 2131362185;

    public static final int image_part_1 = 2131362186;

    public static final int image_part_1_win = 2131362187;

    public static final int image_part_2 = 2131362188;

    public static final int image_part_2_win = 2131362189;

    public static final int image_part_win = 2131362190;

    public static final int image_sport = 2131362191;

    public static final int image_sport_bg = 2131362192;

    public static final int image_stadium = 2131362193;

    public static final int imv_back = 2131362197;

    public static final int imv_forward = 2131362198;

    public static final int imv_sport = 2131362199;

    public static final int iv_add = 2131362207;

    public static final int iv_add_intl = 2131362208;

    public static final int iv_add_local = 2131362209;

    public static final int iv_ads = 2131362210;

    public static final int iv_arrow_gender = 2131362211;

    public static final int iv_arrow_main_zone = 2131362212;

    public static final int iv_arrow_password = 2131362213;

    public static final int iv_back = 2131362214;

    public static final int iv_bottom = 2131362215;

    public static final int iv_cambodia2023 = 2131362216;

    public static final int iv_card = 2131362217;

    public static final int iv_cart = 2131362218;

    public static final int iv_cart_color = 2131362219;

    public static final int iv_cart_delete = 2131362220;

    public static final int iv_check_category = 2131362221;

    public static final int iv_check_chooser = 2131362222;

    public static final int iv_check_en = 2131362223;

    public static final int iv_check_km = 2131362224;

    public static final int iv_chooser = 2131362225;

    public static final int iv_close = 2131362226;

    public static final int iv_color = 2131362227;

    public static final int iv_contact_us = 2131362228;

    public static final int iv_detail_back = 2131362229;

    public static final int iv_detail_venue = 2131362230;

    public static final int iv_donation = 2131362231;

    public static final int iv_edit_delivery = 2131362232;

    public static final int iv_edit_profile = 2131362233;

    public static final int iv_event = 2131362234;

    public static final int iv_filter = 2131362235;

    public static final int iv_forgot_password_back = 2131362236;

    public static final int iv_game_back = 2131362237;

    public static final int iv_gradiant = 2131362238;

    public static final int iv_home = 2131362239;

    public static final int iv_input_box = 2131362240;

    public static final int iv_language = 2131362241;

    public static final int iv_location_back = 2131362242;

    public static final int iv_log_in_back = 2131362243;

    public static final int iv_main_zone = 2131362244;

    public static final int iv_match_back = 2131362245;

    public static final int iv_match_sport = 2131362246;

    public static final int iv_match_sport_fg = 2131362247;

    public static final int iv_medal = 2131362248;

    public static final int iv_minus = 2131362249;

    public static final int iv_minus_intl = 2131362250;

    public static final int iv_minus_local = 2131362251;

    public static final int iv_more = 2131362252;

    public static final int iv_my_ticket = 2131362253;

    public static final int iv_news_1 = 2131362254;

    public static final int iv_news_2 = 2131362255;

    public static final int iv_noti = 2131362256;

    public static final int iv_notification = 2131362257;

    public static final int iv_order_detail_back = 2131362258;

    public static final int iv_payment_method = 2131362259;

    public static final int iv_pdf = 2131362260;

    public static final int iv_pin = 2131362261;

    public static final int iv_profile = 2131362262;

    public static final int iv_purchase_completed = 2131362263;

    public static final int iv_purchase_completed_km = 2131362264;

    public static final int iv_search = 2131362265;

    public static final int iv_selected_location = 2131362266;

    public static final int iv_shop = 2131362267;

    public static final int iv_shop_item = 2131362268;

    public static final int iv_sponsor_banner = 2131362269;

    public static final int iv_sponsor_logo = 2131362270;

    public static final int iv_sport = 2131362271;

    public static final int iv_sub_zone_back = 2131362272;

    public static final int iv_summary = 2131362273;

    public static final int iv_summary_back = 2131362274;

    public static final int iv_tab = 2131362275;

    public static final int iv_term_back = 2131362276;

    public static final int iv_ticket = 2131362277;

    public static final int iv_ticket_qr = 2131362278;

    public static final int iv_ticket_sport = 2131362279;

    public static final int iv_toggle_confirm = 2131362280;

    public static final int iv_toggle_current = 2131362281;

    public static final int iv_toggle_new = 2131362282;

    public static final int iv_toggle_new_confirm = 2131362283;

    public static final int iv_toggle_password = 2131362284;

    public static final int iv_up_coming = 2131362285;

    public static final int iv_upcoming_back = 2131362286;

    public static final int iv_upcoming_filter = 2131362287;

    public static final int iv_venue = 2131362288;

    public static final int iv_verification_back = 2131362289;

    public static final int iv_welcome = 2131362290;

    public static final int iv_zone = 2131362291;

    public static final int label_draw = 2131362294;

    public static final int label_part_1_win = 2131362295;

    public static final int label_part_2_win = 2131362296;

    public static final int label_part_draw = 2131362297;

    public static final int label_participant = 2131362298;

    public static final int label_rank = 2131362299;

    public static final int label_result = 2131362300;

    public static final int label_vs = 2131362301;

    public static final int label_win = 2131362302;

    public static final int layoutLoading = 2131362306;

    public static final int layout_badge = 2131362307;

    public static final int layout_filter = 2131362308;

    public static final int layout_loading = 2131362309;

    public static final int layout_medal = 2131362310;

    public static final int layout_participant = 2131362311;

    public static final int layout_sort_by = 2131362312;

    public static final int layout_sport_name = 2131362313;

    public static final int lb_bronze = 2131362314;

    public static final int lb_gold = 2131362315;

    public static final int lb_silver = 2131362316;

    public static final int line = 2131362321;

    public static final int line_color = 2131362324;

    public static final int line_donation = 2131362325;

    public static final int line_draw = 2131362326;

    public static final int line_email = 2131362327;

    public static final int line_home = 2131362328;

    public static final int line_more = 2131362329;

    public static final int line_shop = 2131362330;

    public static final int line_size = 2131362331;

    public static final int line_sms = 2131362332;

    public static final int line_ticket = 2131362333;

    public static final int linearProgress = 2131362335;

    public static final int ll_about_nocc = 2131362340;

    public static final int ll_back_forward = 2131362341;

    public static final int ll_btn_buy = 2131362342;

    public static final int ll_cart_check_out = 2131362343;

    public static final int ll_cart_info = 2131362344;

    public static final int ll_choose_language = 2131362345;

    public static final int ll_color = 2131362346;

    public static final int ll_contact_us = 2131362347;

    public static final int ll_content = 2131362348;

    public static final int ll_delivery = 2131362349;

    public static final int ll_donation = 2131362350;

    public static final int ll_filter = 2131362351;

    public static final int ll_home = 2131362352;

    public static final int ll_intl = 2131362353;

    public static final int ll_language = 2131362354;

    public static final int ll_language_en = 2131362355;

    public static final int ll_language_km = 2131362356;

    public static final int ll_log_out = 2131362357;

    public static final int ll_login = 2131362358;

    public static final int ll_match = 2131362359;

    public static final int ll_medal = 2131362360;

    public static final int ll_medal_parent = 2131362361;

    public static final int ll_men_medal = 2131362362;

    public static final int ll_more = 2131362363;

    public static final int ll_news = 2131362364;

    public static final int ll_news_1 = 2131362365;

    public static final int ll_news_2 = 2131362366;

    public static final int ll_news_label = 2131362367;

    public static final int ll_no_data = 2131362368;

    public static final int ll_parent_medal = 2131362369;

    public static final int ll_phone = 2131362370;

    public static final int ll_privacy = 2131362371;

    public static final int ll_profile = 2131362372;

    public static final int ll_push_notification = 2131362373;

    public static final int ll_qty = 2131362374;

    public static final int ll_row_seat = 2131362375;

    public static final int ll_schedule = 2131362376;

    public static final int ll_schedule_label = 2131362377;

    public static final int ll_select_delivery = 2131362378;

    public static final int ll_select_ticket = 2131362379;

    public static final int ll_select_type_zone = 2131362380;

    public static final int ll_shop = 2131362381;

    public static final int ll_size = 2131362382;

    public static final int ll_sponsor = 2131362383;

    public static final int ll_sub_zone = 2131362384;

    public static final int ll_term = 2131362385;

    public static final int ll_ticket = 2131362386;

    public static final int ll_ticket_booth = 2131362387;

    public static final int ll_view_details = 2131362388;

    public static final int ll_welcome = 2131362389;

    public static final int ll_women_medal = 2131362390;

    public static final int ll_zone = 2131362391;

    public static final int mapview = 2131362394;

    public static final int nav_event = 2131362454;

    public static final int pg_donation = 2131362494;

    public static final int pov_shop = 2131362498;

    public static final int pov_ticket = 2131362499;

    public static final int product_qty_view = 2131362501;

    public static final int rb_email = 2131362507;

    public static final int rb_local = 2131362508;

    public static final int rb_other = 2131362509;

    public static final int rb_payment_method = 2131362510;

    public static final int rb_phone = 2131362511;

    public static final int rb_sms = 2131362512;

    public static final int rg_payment_method = 2131362516;

    public static final int rg_ticket = 2131362517;

    public static final int rg_username = 2131362518;

    public static final int rvEvents = 2131362529;

    public static final int rvResultRanking = 2131362530;

    public static final int rvResultVs = 2131362531;

    public static final int rvSport = 2131362532;

    public static final int rvStartList = 2131362533;

    public static final int rvVenues = 2131362534;

    public static final int rv_active = 2131362535;

    public static final int rv_advertise = 2131362536;

    public static final int rv_by_day = 2131362537;

    public static final int rv_by_sport = 2131362538;

    public static final int rv_category = 2131362539;

    public static final int rv_chooser = 2131362540;

    public static final int rv_contact_us = 2131362541;

    public static final int rv_dialog_category = 2131362542;

    public static final int rv_expired = 2131362543;

    public static final int rv_gallery = 2131362544;

    public static final int rv_main_zone = 2131362545;

    public static final int rv_map = 2131362546;

    public static final int rv_match_result = 2131362547;

    public static final int rv_notification = 2131362548;

    public static final int rv_recommend_shop = 2131362549;

    public static final int rv_round_athletes = 2131362550;

    public static final int rv_round_result = 2131362551;

    public static final int rv_schedule = 2131362552;

    public static final int rv_shop = 2131362553;

    public static final int rv_shop_cart = 2131362554;

    public static final int rv_shop_summary = 2131362555;

    public static final int rv_shop_today = 2131362556;

    public static final int rv_sport = 2131362557;

    public static final int rv_sport_event = 2131362558;

    public static final int rv_sports = 2131362559;

    public static final int rv_sports_event = 2131362560;

    public static final int rv_ticket_booth = 2131362561;

    public static final int rv_tier_1 = 2131362562;

    public static final int rv_tier_2 = 2131362563;

    public static final int rv_up_coming_event = 2131362564;

    public static final int rv_upcoming = 2131362565;

    public static final int rv_venue = 2131362566;

    public static final int rv_zone = 2131362567;

    public static final int select_ticket_type = 2131362590;

    public static final int size_selector = 2131362600;

    public static final int sponsor_view = 2131362616;

    public static final int sponsor_view_home = 2131362617;

    public static final int sportEventListingFragment = 2131362618;

    public static final int sv_home = 2131362639;

    public static final int sv_sign_up = 2131362640;

    public static final int sw_push = 2131362641;

    public static final int swipe_advertise = 2131362642;

    public static final int swipe_gallery = 2131362643;

    public static final int swipe_refresh_layout = 2131362644;

    public static final int swipe_refresh_my_ticket = 2131362645;

    public static final int swipe_refresh_ticket_booth = 2131362646;

    public static final int swipe_upcoming = 2131362647;

    public static final int tab_main = 2131362649;

    public static final int tab_match = 2131362650;

    public static final int tab_shop = 2131362651;

    public static final int tab_sport = 2131362652;

    public static final int tab_ticket = 2131362653;

    public static final int tag_view = 2131362666;

    public static final int text_ath = 2131362685;

    public static final int text_athlete = 2131362686;

    public static final int text_country = 2131362687;

    public static final int text_country_1 = 2131362688;

    public static final int text_date = 2131362689;

    public static final int text_dob = 2131362690;

    public static final int text_event = 2131362691;

    public static final int text_event_name = 2131362692;

    public static final int text_header_title = 2131362693;

    public static final int text_match_state = 2131362697;

    public static final int text_medal = 2131362698;

    public static final int text_medal_brown = 2131362699;

    public static final int text_medal_gold = 2131362700;

    public static final int text_medal_silver = 2131362701;

    public static final int text_no = 2131362702;

    public static final int text_no_data = 2131362703;

    public static final int text_part = 2131362704;

    public static final int text_part_1_name = 2131362705;

    public static final int text_part_2_name = 2131362706;

    public static final int text_participate = 2131362707;

    public static final int text_ranking = 2131362708;

    public static final int text_result = 2131362709;

    public static final int text_result_title = 2131362710;

    public static final int text_round_title = 2131362711;

    public static final int text_score = 2131362712;

    public static final int text_score_1 = 2131362713;

    public static final int text_sport_name = 2131362714;

    public static final int text_time = 2131362715;

    public static final int text_title = 2131362716;

    public static final int text_venue = 2131362717;

    public static final int text_venue_name = 2131362718;

    public static final int text_view_size = 2131362719;

    public static final int text_win = 2131362720;

    public static final int ticket_1 = 2131362727;

    public static final int ticket_2 = 2131362728;

    public static final int toolbar = 2131362734;

    public static final int tv_add_to_cart = 2131362746;

    public static final int tv_address = 2131362747;

    public static final int tv_ads = 2131362748;

    public static final int tv_agree = 2131362749;

    public static final int tv_athlete = 2131362750;

    public static final int tv_bronze = 2131362751;

    public static final int tv_cart_id = 2131362752;

    public static final int tv_cart_info = 2131362753;

    public static final int tv_cart_info_sep = 2131362754;

    public static final int tv_cart_price = 2131362755;

    public static final int tv_cart_qty = 2131362756;

    public static final int tv_cart_title = 2131362757;

    public static final int tv_cart_total_price = 2131362758;

    public static final int tv_category = 2131362759;

    public static final int tv_category_item_date = 2131362760;

    public static final int tv_category_item_location = 2131362761;

    public static final int tv_category_item_name = 2131362762;

    public static final int tv_category_toolbar = 2131362763;

    public static final int tv_check_out = 2131362764;

    public static final int tv_chooser = 2131362765;

    public static final int tv_chooser_title = 2131362766;

    public static final int tv_city = 2131362767;

    public static final int tv_complete_date = 2131362768;

    public static final int tv_complete_facility = 2131362769;

    public static final int tv_complete_location = 2131362770;

    public static final int tv_complete_row = 2131362771;

    public static final int tv_complete_seat = 2131362772;

    public static final int tv_complete_zone = 2131362773;

    public static final int tv_contact_us = 2131362774;

    public static final int tv_count_down = 2131362775;

    public static final int tv_country = 2131362776;

    public static final int tv_country_name = 2131362777;

    public static final int tv_create_new_account = 2131362778;

    public static final int tv_date = 2131362779;

    public static final int tv_date_news_1 = 2131362780;

    public static final int tv_date_news_2 = 2131362781;

    public static final int tv_day = 2131362782;

    public static final int tv_delete_account = 2131362783;

    public static final int tv_description = 2131362784;

    public static final int tv_detail_title = 2131362785;

    public static final int tv_donation = 2131362786;

    public static final int tv_download_qr = 2131362787;

    public static final int tv_edit = 2131362788;

    public static final int tv_event = 2131362789;

    public static final int tv_event_date = 2131362790;

    public static final int tv_event_description = 2131362791;

    public static final int tv_event_location = 2131362792;

    public static final int tv_expired = 2131362793;

    public static final int tv_female = 2131362794;

    public static final int tv_filter = 2131362795;

    public static final int tv_filter_country = 2131362796;

    public static final int tv_filter_day = 2131362797;

    public static final int tv_filter_event = 2131362798;

    public static final int tv_filter_round = 2131362799;

    public static final int tv_filter_sports = 2131362800;

    public static final int tv_forgot = 2131362801;

    public static final int tv_game_title = 2131362802;

    public static final int tv_go_home = 2131362803;

    public static final int tv_go_my_order = 2131362804;

    public static final int tv_gold = 2131362805;

    public static final int tv_have_account = 2131362806;

    public static final int tv_home = 2131362807;

    public static final int tv_intl_price = 2131362808;

    public static final int tv_intl_total_price = 2131362809;

    public static final int tv_item_delivery_status = 2131362810;

    public static final int tv_item_description = 2131362811;

    public static final int tv_item_price = 2131362812;

    public static final int tv_item_title = 2131362813;

    public static final int tv_label = 2131362814;

    public static final int tv_local_label = 2131362815;

    public static final int tv_local_price = 2131362816;

    public static final int tv_local_total_price = 2131362817;

    public static final int tv_log_in = 2131362818;

    public static final int tv_log_in_as_guest = 2131362819;

    public static final int tv_login = 2131362820;

    public static final int tv_male = 2131362821;

    public static final int tv_match_sport = 2131362822;

    public static final int tv_medal_no_data = 2131362823;

    public static final int tv_month = 2131362824;

    public static final int tv_more = 2131362825;

    public static final int tv_my_order_price = 2131362826;

    public static final int tv_my_ticket_error = 2131362827;

    public static final int tv_news_1 = 2131362828;

    public static final int tv_news_2 = 2131362829;

    public static final int tv_news_title = 2131362830;

    public static final int tv_next = 2131362831;

    public static final int tv_no_acc_confirm = 2131362832;

    public static final int tv_no_cart = 2131362833;

    public static final int tv_no_data = 2131362834;

    public static final int tv_no_event = 2131362835;

    public static final int tv_note = 2131362836;

    public static final int tv_noti_description = 2131362837;

    public static final int tv_noti_time = 2131362838;

    public static final int tv_noti_title = 2131362839;

    public static final int tv_payment_method = 2131362840;

    public static final int tv_payment_method_description = 2131362841;

    public static final int tv_phone = 2131362842;

    public static final int tv_pop_up_message = 2131362843;

    public static final int tv_price = 2131362844;

    public static final int tv_product_total_price = 2131362845;

    public static final int tv_qty = 2131362846;

    public static final int tv_qty_intl = 2131362847;

    public static final int tv_qty_local = 2131362848;

    public static final int tv_rank = 2131362849;

    public static final int tv_resend = 2131362850;

    public static final int tv_resident_price = 2131362851;

    public static final int tv_save = 2131362852;

    public static final int tv_select_gender = 2131362853;

    public static final int tv_select_photo = 2131362854;

    public static final int tv_select_seat = 2131362855;

    public static final int tv_select_seat_cancel = 2131362856;

    public static final int tv_select_seat_next = 2131362857;

    public static final int tv_select_ticket = 2131362858;

    public static final int tv_select_type_zone_title = 2131362859;

    public static final int tv_selected_location = 2131362860;

    public static final int tv_send = 2131362861;

    public static final int tv_shop = 2131362862;

    public static final int tv_shop_no_data = 2131362863;

    public static final int tv_shop_price = 2131362864;

    public static final int tv_shop_title = 2131362865;

    public static final int tv_sign_up = 2131362866;

    public static final int tv_silver = 2131362867;

    public static final int tv_sold_out = 2131362868;

    public static final int tv_sponsor_banner = 2131362869;

    public static final int tv_sport = 2131362870;

    public static final int tv_sport_event = 2131362871;

    public static final int tv_sport_name = 2131362872;

    public static final int tv_status = 2131362873;

    public static final int tv_summary_date = 2131362874;

    public static final int tv_summary_location = 2131362875;

    public static final int tv_summary_next = 2131362876;

    public static final int tv_summary_price = 2131362877;

    public static final int tv_summary_ticket_total_price = 2131362878;

    public static final int tv_summary_title = 2131362879;

    public static final int tv_summary_total_price = 2131362880;

    public static final int tv_tab = 2131362881;

    public static final int tv_tab_badge_count = 2131362882;

    public static final int tv_take_photo = 2131362883;

    public static final int tv_term_title = 2131362884;

    public static final int tv_ticket = 2131362885;

    public static final int tv_ticket_allotted = 2131362886;

    public static final int tv_ticket_date = 2131362887;

    public static final int tv_ticket_facility = 2131362888;

    public static final int tv_ticket_location = 2131362889;

    public static final int tv_ticket_name = 2131362890;

    public static final int tv_ticket_price = 2131362891;

    public static final int tv_ticket_row = 2131362892;

    public static final int tv_ticket_seat = 2131362893;

    public static final int tv_ticket_zone = 2131362894;

    public static final int tv_time = 2131362895;

    public static final int tv_title = 2131362896;

    public static final int tv_total = 2131362897;

    public static final int tv_total_bronze = 2131362898;

    public static final int tv_total_gold = 2131362899;

    public static final int tv_total_qty = 2131362900;

    public static final int tv_total_silver = 2131362901;

    public static final int tv_total_ticket = 2131362902;

    public static final int tv_up_coming = 2131362903;

    public static final int tv_value = 2131362904;

    public static final int tv_venue_name = 2131362905;

    public static final int tv_version = 2131362906;

    public static final int tv_view_all = 2131362907;

    public static final int tv_view_all_news = 2131362908;

    public static final int tv_view_all_schedule = 2131362909;

    public static final int tv_view_map = 2131362910;

    public static final int tv_view_more_medal = 2131362911;

    public static final int tv_zone_name = 2131362912;

    public static final int tv_zone_title = 2131362913;

    public static final int venue_view = 2131362920;

    public static final int versus_view = 2131362921;

    public static final int view_bronze = 2131362923;

    public static final int view_cover = 2131362924;

    public static final int view_gold = 2131362925;

    public static final int view_silver = 2131362927;

    public static final int viewpager_pager_indicator = 2131362933;

    public static final int vp_main = 2131362936;

    public static final int vp_match = 2131362937;

    public static final int vp_shop = 2131362938;

    public static final int vp_shop_detail = 2131362939;

    public static final int vp_sport = 2131362940;

    public static final int vp_ticket = 2131362941;

    public static final int wb_result = 2131362942;

    public static final int web_view_donation = 2131362943;

    public static final int web_view_payment = 2131362944;

    public static final int web_view_term = 2131362945;

    private id() {}
  }

  public static final class integer {
    public static final int activity_anim_duration = 2131427330;

    public static final int dialog_anim_duration = 2131427338;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_advertise = 2131558428;

    public static final int activity_contact_us = 2131558429;

    public static final int activity_expired_ticket = 2131558430;

    public static final int activity_forgot_new_password = 2131558431;

    public static final int activity_forgot_password = 2131558432;

    public static final int activity_game_detail = 2131558433;

    public static final int activity_games_result_details = 2131558434;

    public static final int activity_i_game_result_v1 = 2131558435;

    public static final int activity_login = 2131558436;

    public static final int activity_main = 2131558437;

    public static final int activity_match = 2131558438;

    public static final int activity_match_detail = 2131558439;

    public static final int activity_my_order_detail = 2131558440;

    public static final int activity_new_password = 2131558441;

    public static final int activity_notification = 2131558442;

    public static final int activity_payment_web_view = 2131558443;

    public static final int activity_profile = 2131558444;

    public static final int activity_purchase_shop_completed = 2131558445;

    public static final int activity_purchasing_completed = 2131558446;

    public static final int activity_schedule = 2131558447;

    public static final int activity_select_location = 2131558448;

    public static final int activity_shop_item_detail = 2131558449;

    public static final int activity_shop_summary = 2131558450;

    public static final int activity_sign_up = 2131558451;

    public static final int activity_splash_screen = 2131558452;

    public static final int activity_sponsor = 2131558453;

    public static final int activity_sport_detail = 2131558454;

    public static final int activity_sport_event = 2131558455;

    public static final int activity_sport_event_details = 2131558456;

    public static final int activity_sport_event_listing = 2131558457;

    public static final int activity_sport_venue = 2131558458;

    public static final int activity_sports = 2131558459;

    public static final int activity_summary = 2131558460;

    public static final int activity_summary_v2 = 2131558461;

    public static final int activity_term_policy = 2131558462;

    public static final int activity_ticket_booth = 2131558463;

    public static final int activity_up_coming = 2131558464;

    public static final int activity_verification_code = 2131558465;

    public static final int bottom_sheet_input_phone_number = 2131558466;

    public static final int bottom_sheet_log_in = 2131558467;

    public static final int bottom_sheet_log_in_as_guest = 2131558468;

    public static final int bottom_sheet_select_gender = 2131558469;

    public static final int bottom_sheet_select_upload = 2131558470;

    public static final int dialog_chooser = 2131558494;

    public static final int dialog_download_qr = 2131558495;

    public static final int dialog_input_address = 2131558496;

    public static final int dialog_language = 2131558497;

    public static final int dialog_loading = 2131558498;

    public static final int dialog_my_ticket = 2131558499;

    public static final int dialog_notification_bottom = 2131558500;

    public static final int dialog_pop_up = 2131558501;

    public static final int dialog_round_result = 2131558502;

    public static final int dialog_schedule_category = 2131558503;

    public static final int fragment_donation = 2131558505;

    public static final int fragment_event_listing = 2131558506;

    public static final int fragment_home = 2131558507;

    public static final int fragment_match_gallery = 2131558508;

    public static final int fragment_match_medal = 2131558509;

    public static final int fragment_match_medal_v1 = 2131558510;

    public static final int fragment_match_result = 2131558511;

    public static final int fragment_match_schedule = 2131558512;

    public static final int fragment_match_tab = 2131558513;

    public static final int fragment_match_venues = 2131558514;

    public static final int fragment_match_web_view_tab = 2131558515;

    public static final int fragment_more = 2131558516;

    public static final int fragment_my_order = 2131558517;

    public static final int fragment_my_ticket = 2131558518;

    public static final int fragment_shop = 2131558519;

    public static final int fragment_shop_cart = 2131558520;

    public static final int fragment_shop_for_you = 2131558521;

    public static final int fragment_shop_image = 2131558522;

    public static final int fragment_sport = 2131558523;

    public static final int fragment_sport_list = 2131558524;

    public static final int fragment_sport_match_details = 2131558525;

    public static final int fragment_sport_venues = 2131558526;

    public static final int fragment_ticket = 2131558527;

    public static final int fragment_ticket_sport = 2131558528;

    public static final int fragment_ticket_venue = 2131558529;

    public static final int header_schedule = 2131558530;

    public static final int holder_advertise_item = 2131558531;

    public static final int holder_chooser_item = 2131558532;

    public static final int holder_coming_game_item = 2131558533;

    public static final int holder_contact_us_item = 2131558534;

    public static final int holder_event_listing = 2131558535;

    public static final int holder_event_match_ranking_item = 2131558536;

    public static final int holder_event_match_versus_item = 2131558537;

    public static final int holder_header_games_start_list = 2131558538;

    public static final int holder_home_sport_item = 2131558539;

    public static final int holder_igame_result = 2131558540;

    public static final int holder_main_zone_item = 2131558541;

    public static final int holder_match_gallery_item = 2131558542;

    public static final int holder_match_schedule_day_item = 2131558543;

    public static final int holder_match_schedule_day_scoring_sport_item = 2131558544;

    public static final int holder_match_schedule_sport_item = 2131558545;

    public static final int holder_match_venues = 2131558546;

    public static final int holder_medal_item = 2131558547;

    public static final int holder_my_order_item = 2131558548;

    public static final int holder_my_ticket_item = 2131558549;

    public static final int holder_notification_item = 2131558550;

    public static final int holder_payment_method_item = 2131558551;

    public static final int holder_result_start_list = 2131558552;

    public static final int holder_schedule_category_item = 2131558553;

    public static final int holder_schedule_date_item = 2131558554;

    public static final int holder_shop_cart_item = 2131558555;

    public static final int holder_shop_today_item = 2131558556;

    public static final int holder_sponsor_banner_item = 2131558557;

    public static final int holder_sponsor_logo_item = 2131558558;

    public static final int holder_sport_event_item = 2131558559;

    public static final int holder_sport_item = 2131558560;

    public static final int holder_ticket_booth_item = 2131558561;

    public static final int holder_ticket_sport_item = 2131558562;

    public static final int holder_ticket_venue_item = 2131558563;

    public static final int holder_top_ranking_result = 2131558564;

    public static final int holder_upcoming_list_item = 2131558565;

    public static final int holder_zone_item = 2131558566;

    public static final int item_header_sport_round_score = 2131558567;

    public static final int item_sport_round_score = 2131558568;

    public static final int layout_i_header_games_result_details = 2131558571;

    public static final int layout_match_time_venue_view = 2131558572;

    public static final int layout_versus_view = 2131558575;

    public static final int line = 2131558576;

    public static final int view_bottom_tab = 2131558660;

    public static final int view_color_item = 2131558661;

    public static final int view_color_select = 2131558662;

    public static final int view_detail_medal_ranking_item = 2131558663;

    public static final int view_input_box = 2131558664;

    public static final int view_medal = 2131558665;

    public static final int view_medal_ranking_item = 2131558666;

    public static final int view_payment_option = 2131558667;

    public static final int view_qty = 2131558668;

    public static final int view_row_seat = 2131558669;

    public static final int view_select_ticket_type = 2131558670;

    public static final int view_size_box_select = 2131558671;

    public static final int view_size_item = 2131558672;

    public static final int view_sponsor = 2131558673;

    public static final int view_sport_round_score = 2131558674;

    public static final int view_tab_item = 2131558675;

    public static final int view_venue_date_time = 2131558676;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_event = 2131689472;

    private navigation() {}
  }

  public static final class plurals {
    public static final int label_participate_country = 2131755008;

    private plurals() {}
  }

  public static final class string {
    public static final int aba_pay = 2131886080;

    public static final int about_nocc = 2131886108;

    public static final int account = 2131886109;

    public static final int add_to_calendar = 2131886110;

    public static final int add_to_cart = 2131886111;

    public static final int added_to_calendar = 2131886112;

    public static final int advertise = 2131886113;

    public static final int all_countries = 2131886114;

    public static final int all_days = 2131886115;

    public static final int all_sports = 2131886116;

    public static final int already_have_an_account = 2131886117;

    public static final int app_name = 2131886119;

    public static final int app_version = 2131886120;

    public static final int are_you_sure_log_out = 2131886122;

    public static final int are_you_sure_you_want_to_close = 2131886123;

    public static final int athlete = 2131886124;

    public static final int booking_ended = 2131886125;

    public static final int brown_1 = 2131886128;

    public static final int browse_sports = 2131886129;

    public static final int buy = 2131886130;

    public static final int buy_now = 2131886131;

    public static final int by_country = 2131886132;

    public static final int by_day = 2131886133;

    public static final int by_purchasing_a_ticket_you_agree_to_our_terms_of_use_and_privacy_policy = 2131886134;

    public static final int by_sport = 2131886135;

    public static final int cambodia = 2131886136;

    public static final int cambodian_national_id_card = 2131886137;

    public static final int cambodian_national_id_card_optional = 2131886138;

    public static final int cancel = 2131886139;

    public static final int cancel_payment_message = 2131886140;

    public static final int cant_upload_profile_photo = 2131886141;

    public static final int check_connection_try_again = 2131886145;

    public static final int check_out = 2131886146;

    public static final int choose_language = 2131886148;

    public static final int closed = 2131886151;

    public static final int closes = 2131886152;

    public static final int color = 2131886153;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886154;

    public static final int coming_soon = 2131886178;

    public static final int confirm_id = 2131886197;

    public static final int confirm_new_password = 2131886198;

    public static final int confirm_password = 2131886199;

    public static final int contact_us = 2131886200;

    public static final int continue_with_facebook = 2131886201;

    public static final int continue_with_google = 2131886202;

    public static final int countries = 2131886204;

    public static final int create_new_account = 2131886205;

    public static final int credit_debit_card = 2131886206;

    public static final int current_password = 2131886207;

    public static final int date = 2131886208;

    public static final int default_web_client_id = 2131886209;

    public static final int delete = 2131886210;

    public static final int delete_account = 2131886211;

    public static final int delete_account_message = 2131886212;

    public static final int delivery = 2131886213;

    public static final int delivery_address = 2131886214;

    public static final int description = 2131886215;

    public static final int detail = 2131886216;

    public static final int didn_t_receive_the_code = 2131886217;

    public static final int donation = 2131886219;

    public static final int download_qr = 2131886220;

    public static final int e_tickets_need_to_be_redeemed = 2131886221;

    public static final int edit = 2131886222;

    public static final int email = 2131886223;

    public static final int email_or_phone_number = 2131886224;

    public static final int enter_code = 2131886225;

    public static final int enter_your_email_to_receive_confirmation_code = 2131886226;

    public static final int enter_your_phone_to_receive_confirmation_code = 2131886227;

    public static final int error_429 = 2131886228;

    public static final int events = 2131886230;

    public static final int expired_tickets = 2131886231;

    public static final int facebook_app_id = 2131886235;

    public static final int facebook_client_token = 2131886236;

    public static final int facility = 2131886237;

    public static final int fb_login_protocol_scheme = 2131886241;

    public static final int female = 2131886243;

    public static final int filter = 2131886244;

    public static final int first_name = 2131886245;

    public static final int for_you = 2131886246;

    public static final int forgot_password = 2131886247;

    public static final int free = 2131886248;

    public static final int from = 2131886249;

    public static final int full = 2131886250;

    public static final int gallery = 2131886251;

    public static final int gcm_defaultSenderId = 2131886252;

    public static final int gender = 2131886253;

    public static final int go_to_home = 2131886254;

    public static final int go_to_my_orders = 2131886255;

    public static final int gold = 2131886256;

    public static final int google_api_key = 2131886257;

    public static final int google_app_id = 2131886258;

    public static final int google_crash_reporting_api_key = 2131886259;

    public static final int google_map_api_key = 2131886260;

    public static final int google_storage_bucket = 2131886261;

    public static final int home = 2131886263;

    public static final int id = 2131886265;

    public static final int info = 2131886266;

    public static final int international = 2131886267;

    public static final int khmer = 2131886269;

    public static final int label_draw = 2131886271;

    public static final int label_win = 2131886272;

    public static final int language = 2131886273;

    public static final int last_name = 2131886274;

    public static final int later = 2131886275;

    public static final int location = 2131886276;

    public static final int log_in = 2131886277;

    public static final int log_in_to_view_your_ticket = 2131886278;

    public static final int log_out = 2131886279;

    public static final int looking_to_other_similarity = 2131886280;

    public static final int male = 2131886296;

    public static final int match = 2131886297;

    public static final int medal = 2131886318;

    public static final int medal_standings = 2131886319;

    public static final int message_invalid_email = 2131886320;

    public static final int message_invalid_password = 2131886321;

    public static final int message_invalid_phone_number = 2131886322;

    public static final int message_invalid_username = 2131886323;

    public static final int more = 2131886324;

    public static final int my_cart = 2131886361;

    public static final int my_orders = 2131886362;

    public static final int my_tickets = 2131886363;

    public static final int new_password = 2131886366;

    public static final int new_password_and_confirm = 2131886367;

    public static final int news = 2131886368;

    public static final int next = 2131886369;

    public static final int no_data_available = 2131886370;

    public static final int no_internet_connection = 2131886371;

    public static final int not_available = 2131886373;

    public static final int notes = 2131886374;

    public static final int notifications = 2131886375;

    public static final int official_result = 2131886376;

    public static final int ok = 2131886377;

    public static final int open = 2131886378;

    public static final int opens = 2131886379;

    public static final int order_detail = 2131886380;

    public static final int passport_number = 2131886381;

    public static final int passport_number_optional = 2131886382;

    public static final int password = 2131886383;

    public static final int password_confirm_not_matches = 2131886384;

    public static final int password_reset_successfully = 2131886385;

    public static final int password_update_successfully = 2131886387;

    public static final int payment_options = 2131886392;

    public static final int payment_session_expired = 2131886393;

    public static final int phone_number = 2131886394;

    public static final int please_input_confirm_password = 2131886395;

    public static final int please_input_current_password = 2131886396;

    public static final int please_input_first_name = 2131886397;

    public static final int please_input_last_name = 2131886398;

    public static final int please_input_new_password = 2131886399;

    public static final int please_input_nid_passport = 2131886400;

    public static final int please_input_password = 2131886401;

    public static final int please_input_username = 2131886402;

    public static final int please_input_your_email = 2131886403;

    public static final int please_input_your_first_name = 2131886404;

    public static final int please_input_your_last_name = 2131886405;

    public static final int please_input_your_phone_number = 2131886406;

    public static final int please_select_payment = 2131886407;

    public static final int please_select_ticket = 2131886408;

    public static final int please_select_your_gender = 2131886409;

    public static final int please_show_this_qr_code_at_ticket_counter_to_redeem_your_tickets = 2131886410;

    public static final int pop_up_new_version = 2131886411;

    public static final int popular = 2131886412;

    public static final int premium_sponsors = 2131886413;

    public static final int price = 2131886414;

    public static final int privacy_policy = 2131886415;

    public static final int product_detail = 2131886416;

    public static final int project_id = 2131886417;

    public static final int purchased_tickets_are_not_refundable = 2131886418;

    public static final int push_notifications = 2131886419;

    public static final int qr_code_cant_download = 2131886420;

    public static final int qr_code_has_been_download = 2131886421;

    public static final int qty = 2131886422;

    public static final int quantity = 2131886423;

    public static final int rank = 2131886424;

    public static final int re_order = 2131886425;

    public static final int resend = 2131886426;

    public static final int result = 2131886427;

    public static final int row = 2131886428;

    public static final int sale_ended = 2131886429;

    public static final int save = 2131886430;

    public static final int scan_to_pay_alipay = 2131886431;

    public static final int scan_to_pay_with_aba_mobile = 2131886432;

    public static final int scan_to_pay_with_member_bank_app = 2131886433;

    public static final int scan_to_pay_with_wechat = 2131886434;

    public static final int schedule = 2131886435;

    public static final int schedule_results = 2131886436;

    public static final int seat = 2131886439;

    public static final int select = 2131886440;

    public static final int select_location = 2131886442;

    public static final int select_zone_full = 2131886443;

    public static final int send = 2131886444;

    public static final int shop = 2131886445;

    public static final int shop_today = 2131886446;

    public static final int sign_up = 2131886447;

    public static final int silver = 2131886448;

    public static final int size = 2131886449;

    public static final int sms = 2131886450;

    public static final int sold_out = 2131886451;

    public static final int sponsor = 2131886452;

    public static final int sport_detail = 2131886453;

    public static final int sports = 2131886454;

    public static final int success_sign_up = 2131886456;

    public static final int summary = 2131886457;

    public static final int team = 2131886458;

    public static final int terms_of_service = 2131886459;

    public static final int thank_you_for_your_purchase = 2131886460;

    public static final int ticket = 2131886461;

    public static final int ticket_booth = 2131886462;

    public static final int ticket_qty = 2131886463;

    public static final int time_out = 2131886464;

    public static final int to_secure = 2131886465;

    public static final int today = 2131886466;

    public static final int total = 2131886467;

    public static final int unofficial_result = 2131886468;

    public static final int upcoming_games = 2131886469;

    public static final int update = 2131886470;

    public static final int update_successfully = 2131886471;

    public static final int upload_your_photo = 2131886472;

    public static final int user_already_exists = 2131886473;

    public static final int username = 2131886474;

    public static final int venues = 2131886475;

    public static final int verification_code = 2131886476;

    public static final int verification_email_description = 2131886477;

    public static final int verification_phone_description = 2131886478;

    public static final int view_all = 2131886479;

    public static final int view_details = 2131886480;

    public static final int view_map = 2131886481;

    public static final int view_more = 2131886482;

    public static final int view_schedule = 2131886483;

    public static final int welcome_to = 2131886484;

    public static final int zone = 2131886485;

    private string() {}
  }

  public static final class style {
    public static final int BaseBottomSheetDialog = 2131951885;

    public static final int BottomSheet = 2131951886;

    public static final int Theme_SGFanApp = 2131952228;

    private style() {}
  }

  public static final class styleable {
    public static final int InputBoxView_inputBoxEditable = 0;

    public static final int InputBoxView_inputBoxIcon = 1;

    public static final int InputBoxView_inputBoxLabel = 2;

    public static final int[] InputBoxView = {
      0x7f04025f, 0x7f040260, 0x7f040261
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int provider_paths = 2132082691;

    private xml() {}
  }
}
