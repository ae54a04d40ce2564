package com.raldato.bbrun;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int alphabet_size = 0x7f070000;
        public static final int umeng_socialize_pad_window_height = 0x7f070001;
        public static final int umeng_socialize_pad_window_width = 0x7f070002;
    }

    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int app_more_icon = 0x7f020001;
        public static final int business_bk = 0x7f020002;
        public static final int business_btn_commit = 0x7f020003;
        public static final int business_dialog_bg = 0x7f020004;
        public static final int business_icon_coin = 0x7f020005;
        public static final int business_icon_diamond = 0x7f020006;
        public static final int business_icon_drug = 0x7f020007;
        public static final int business_icon_heart = 0x7f020008;
        public static final int business_lock = 0x7f020009;
        public static final int business_unlock = 0x7f02000a;
        public static final int button_style = 0x7f02000b;
        public static final int close_button = 0x7f02000c;
        public static final int close_normal = 0x7f02000d;
        public static final int close_pressed = 0x7f02000e;
        public static final int corner_bottom_left = 0x7f02000f;
        public static final int corner_bottom_right = 0x7f020010;
        public static final int corner_top_left = 0x7f020011;
        public static final int egame_sdk_btn_close_selector = 0x7f020012;
        public static final int egame_sdk_btn_green_selector = 0x7f020013;
        public static final int egame_sdk_btn_grey_selector = 0x7f020014;
        public static final int egame_sdk_egame_logo = 0x7f020015;
        public static final int egame_sdk_icon_arrow_right = 0x7f020016;
        public static final int egame_sdk_icon_pay_alipay = 0x7f020017;
        public static final int egame_sdk_icon_pay_more = 0x7f020018;
        public static final int egame_sdk_icon_pay_phone = 0x7f020019;
        public static final int egame_sdk_list_item_selector = 0x7f02001a;
        public static final int egame_sdk_popup_btn_close_normal = 0x7f02001b;
        public static final int egame_sdk_popup_btn_close_pressed = 0x7f02001c;
        public static final int egame_sdk_popup_btn_green_normal = 0x7f02001d;
        public static final int egame_sdk_popup_btn_green_pressed = 0x7f02001e;
        public static final int egame_sdk_popup_btn_grey_normal = 0x7f02001f;
        public static final int egame_sdk_popup_btn_grey_pressed = 0x7f020020;
        public static final int egame_sdk_popup_dotted_line = 0x7f020021;
        public static final int egame_sdk_popup_import_box = 0x7f020022;
        public static final int egame_sdk_popup_loading = 0x7f020023;
        public static final int egame_sdk_popup_orange_bg = 0x7f020024;
        public static final int egame_sdk_popup_parting = 0x7f020025;
        public static final int egame_sdk_popup_title = 0x7f020026;
        public static final int egame_sdk_popup_white_bg = 0x7f020027;
        public static final int egame_sdk_pressed = 0x7f020028;
        public static final int egame_sdk_progress_loading_style = 0x7f020029;
        public static final int free = 0x7f02002a;
        public static final int holder = 0x7f02002b;
        public static final int icon = 0x7f02002c;
        public static final int icon_share = 0x7f02002d;
        public static final int line = 0x7f02002e;
        public static final int line_selected = 0x7f02002f;
        public static final int myprogress = 0x7f020030;
        public static final int no_connection = 0x7f020031;
        public static final int no_game = 0x7f020032;
        public static final int notice_btn_down = 0x7f020033;
        public static final int notice_btn_up = 0x7f020034;
        public static final int notice_button = 0x7f020035;
        public static final int notice_dialog_bg = 0x7f020036;
        public static final int notification_bg = 0x7f020037;
        public static final int progress_bg = 0x7f020038;
        public static final int progress_circle = 0x7f020039;
        public static final int r_icon = 0x7f02003a;
        public static final int signup_button = 0x7f02003b;
        public static final int splash = 0x7f02003c;
        public static final int tab_pressed = 0x7f02003d;
        public static final int thanks = 0x7f02003e;
        public static final int title = 0x7f02003f;
        public static final int title_background = 0x7f020040;
        public static final int umeng_common_gradient_green = 0x7f020041;
        public static final int umeng_common_gradient_orange = 0x7f020042;
        public static final int umeng_common_gradient_red = 0x7f020043;
        public static final int umeng_fb_arrow_right = 0x7f020044;
        public static final int umeng_fb_back_normal = 0x7f020045;
        public static final int umeng_fb_back_selected = 0x7f020046;
        public static final int umeng_fb_back_selector = 0x7f020047;
        public static final int umeng_fb_bar_bg = 0x7f020048;
        public static final int umeng_fb_btn_bg_selector = 0x7f020049;
        public static final int umeng_fb_conversation_bg = 0x7f02004a;
        public static final int umeng_fb_gradient_green = 0x7f02004b;
        public static final int umeng_fb_gradient_orange = 0x7f02004c;
        public static final int umeng_fb_gray_frame = 0x7f02004d;
        public static final int umeng_fb_list_item = 0x7f02004e;
        public static final int umeng_fb_list_item_pressed = 0x7f02004f;
        public static final int umeng_fb_list_item_selector = 0x7f020050;
        public static final int umeng_fb_logo = 0x7f020051;
        public static final int umeng_fb_point_new = 0x7f020052;
        public static final int umeng_fb_point_normal = 0x7f020053;
        public static final int umeng_fb_reply_left_bg = 0x7f020054;
        public static final int umeng_fb_reply_right_bg = 0x7f020055;
        public static final int umeng_fb_see_list_normal = 0x7f020056;
        public static final int umeng_fb_see_list_pressed = 0x7f020057;
        public static final int umeng_fb_see_list_selector = 0x7f020058;
        public static final int umeng_fb_statusbar_icon = 0x7f020059;
        public static final int umeng_fb_submit_selector = 0x7f02005a;
        public static final int umeng_fb_tick_normal = 0x7f02005b;
        public static final int umeng_fb_tick_selected = 0x7f02005c;
        public static final int umeng_fb_tick_selector = 0x7f02005d;
        public static final int umeng_fb_top_banner = 0x7f02005e;
        public static final int umeng_fb_user_bubble = 0x7f02005f;
        public static final int umeng_fb_write_normal = 0x7f020060;
        public static final int umeng_fb_write_pressed = 0x7f020061;
        public static final int umeng_fb_write_selector = 0x7f020062;
        public static final int umeng_socialize_light_bar_bg = 0x7f020063;
        public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020064;
        public static final int umeng_socialize_oauth_check = 0x7f020065;
        public static final int umeng_socialize_oauth_check_off = 0x7f020066;
        public static final int umeng_socialize_oauth_check_on = 0x7f020067;
        public static final int umeng_socialize_qq_off = 0x7f020068;
        public static final int umeng_socialize_qq_on = 0x7f020069;
        public static final int umeng_socialize_title_back_bt = 0x7f02006a;
        public static final int umeng_socialize_title_back_bt_normal = 0x7f02006b;
        public static final int umeng_socialize_title_back_bt_selected = 0x7f02006c;
        public static final int umeng_socialize_title_right_bt = 0x7f02006d;
        public static final int umeng_socialize_title_right_bt_normal = 0x7f02006e;
        public static final int umeng_socialize_title_right_bt_selected = 0x7f02006f;
        public static final int umeng_socialize_title_tab_button_left = 0x7f020070;
        public static final int umeng_socialize_title_tab_button_right = 0x7f020071;
        public static final int umeng_socialize_title_tab_left_normal = 0x7f020072;
        public static final int umeng_socialize_title_tab_left_pressed = 0x7f020073;
        public static final int umeng_socialize_title_tab_right_normal = 0x7f020074;
        public static final int umeng_socialize_title_tab_right_pressed = 0x7f020075;
        public static final int umeng_socialize_wechat = 0x7f020076;
        public static final int umeng_socialize_wechat_gray = 0x7f020077;
        public static final int umeng_socialize_window_shadow_pad = 0x7f020078;
        public static final int umeng_socialize_wxcircle = 0x7f020079;
        public static final int umeng_socialize_wxcircle_gray = 0x7f02007a;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02007b;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f02007c;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02007d;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02007e;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f02007f;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020080;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f020081;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f020082;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f020083;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f020084;
        public static final int umeng_update_button_check_selector = 0x7f020085;
        public static final int umeng_update_button_close_bg_selector = 0x7f020086;
        public static final int umeng_update_button_ok_bg_focused = 0x7f020087;
        public static final int umeng_update_button_ok_bg_normal = 0x7f020088;
        public static final int umeng_update_button_ok_bg_selector = 0x7f020089;
        public static final int umeng_update_button_ok_bg_tap = 0x7f02008a;
        public static final int umeng_update_close_bg_normal = 0x7f02008b;
        public static final int umeng_update_close_bg_tap = 0x7f02008c;
        public static final int umeng_update_dialog_bg = 0x7f02008d;
        public static final int umeng_update_title_bg = 0x7f02008e;
        public static final int umeng_update_wifi_disable = 0x7f02008f;
    }

    public static final class color {
        public static final int app_categray_color = 0x7f060000;
        public static final int app_name_color = 0x7f060001;
        public static final int app_price_color = 0x7f060002;
        public static final int app_vendor_color = 0x7f060003;
        public static final int background = 0x7f060004;
        public static final int border_color = 0x7f060005;
        public static final int tab_name_color = 0x7f060006;
        public static final int umeng_fb_color_btn_normal = 0x7f060007;
        public static final int umeng_fb_color_btn_pressed = 0x7f060008;
        public static final int umeng_socialize_color_group = 0x7f060009;
        public static final int umeng_socialize_comments_bg = 0x7f06000a;
        public static final int umeng_socialize_divider = 0x7f06000b;
        public static final int umeng_socialize_edit_bg = 0x7f06000c;
        public static final int umeng_socialize_grid_divider_line = 0x7f06000d;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f06000e;
        public static final int umeng_socialize_list_item_textcolor = 0x7f06000f;
        public static final int umeng_socialize_text_friends_list = 0x7f060010;
        public static final int umeng_socialize_text_share_content = 0x7f060011;
        public static final int umeng_socialize_text_time = 0x7f060012;
        public static final int umeng_socialize_text_title = 0x7f060013;
        public static final int umeng_socialize_text_ucenter = 0x7f060014;
        public static final int umeng_socialize_ucenter_bg = 0x7f060015;
    }

    public static final class anim {
        public static final int umeng_fb_slide_in_from_left = 0x7f040000;
        public static final int umeng_fb_slide_in_from_right = 0x7f040001;
        public static final int umeng_fb_slide_out_from_left = 0x7f040002;
        public static final int umeng_fb_slide_out_from_right = 0x7f040003;
        public static final int umeng_socialize_fade_in = 0x7f040004;
        public static final int umeng_socialize_fade_out = 0x7f040005;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040006;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040007;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040008;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040009;
    }
    public static final class id {
        public static final int ad_pause = 0x7f080000;
        public static final int ad_research = 0x7f080001;
        public static final int alipay = 0x7f080042;
        public static final int alipay_layout = 0x7f080056;
        public static final int btn_ok = 0x7f08002d;
        public static final int checkPurchaseSupportted = 0x7f080002;
        public static final int close = 0x7f080036;
        public static final int confirm = 0x7f08003d;
        public static final int connectionLostImageView = 0x7f080003;
        public static final int connectionLostTextView = 0x7f080004;
        public static final int custom_service = 0x7f08005f;
        public static final int defaultCloseButton = 0x7f080005;
        public static final int description = 0x7f080006;
        public static final int fee_info_layout = 0x7f080037;
        public static final int fee_tip = 0x7f08003c;
        public static final int fee_two_layout = 0x7f080044;
        public static final int game_name_text = 0x7f080038;
        public static final int game_view = 0x7f080007;
        public static final int icon = 0x7f080008;
        public static final int icon_alipay = 0x7f080057;
        public static final int icon_more = 0x7f08005b;
        public static final int icon_phone = 0x7f080053;
        public static final int id_notification_bg = 0x7f080060;
        public static final int id_progressbar = 0x7f080009;
        public static final int id_progressbar_bg = 0x7f08000a;
        public static final int id_progressbar_smallbg = 0x7f08000b;
        public static final int id_progressbar_wait = 0x7f08000c;
        public static final int input = 0x7f080047;
        public static final int interstitialDefault = 0x7f08000d;
        public static final int interstitialDefaultImageView = 0x7f08000e;
        public static final int interstitialFullScreen = 0x7f08000f;
        public static final int interstitialFullScreenImageView = 0x7f080010;
        public static final int layout_content = 0x7f08002c;
        public static final int line = 0x7f08005e;
        public static final int list_layout = 0x7f080051;
        public static final int logo = 0x7f080035;
        public static final int moreConnectionLost = 0x7f080011;
        public static final int moreContent = 0x7f080012;
        public static final int moreExchangeListitemAppIcon = 0x7f080013;
        public static final int moreExchangeListitemAppName = 0x7f080014;
        public static final int moreExchangeListitemAppPrice = 0x7f080015;
        public static final int moreExchangeListitemAppPriceRegion = 0x7f080016;
        public static final int moreExchangeListitemAppVendor = 0x7f080017;
        public static final int moreList = 0x7f080018;
        public static final int moreNoAds = 0x7f080019;
        public static final int moreProcessProgressBar = 0x7f08001a;
        public static final int moreThanks = 0x7f08001b;
        public static final int more_layout = 0x7f08005a;
        public static final int morepay = 0x7f080043;
        public static final int navigation_region = 0x7f08001c;
        public static final int navigation_tab = 0x7f08001d;
        public static final int noAdsImageView = 0x7f08001e;
        public static final int noAdsTextView = 0x7f08001f;
        public static final int number_cancel = 0x7f08004a;
        public static final int number_layout = 0x7f080046;
        public static final int number_pay = 0x7f080049;
        public static final int number_tip = 0x7f080048;
        public static final int one_cancel = 0x7f080040;
        public static final int one_confirm = 0x7f08003f;
        public static final int one_confirm_btn_layout = 0x7f08003e;
        public static final int other_pay_layout = 0x7f080041;
        public static final int pager = 0x7f080020;
        public static final int progress = 0x7f08004c;
        public static final int progress_bar_parent = 0x7f08007c;
        public static final int progress_layout = 0x7f08004b;
        public static final int progress_tip = 0x7f08004d;
        public static final int result_tip = 0x7f08004f;
        public static final int return_game = 0x7f080050;
        public static final int signup_1 = 0x7f08002e;
        public static final int signup_2 = 0x7f08002f;
        public static final int signup_3 = 0x7f080030;
        public static final int signup_4 = 0x7f080031;
        public static final int signup_5 = 0x7f080032;
        public static final int signup_6 = 0x7f080033;
        public static final int signup_7 = 0x7f080034;
        public static final int sms_layout = 0x7f080052;
        public static final int tabButton1 = 0x7f080021;
        public static final int tabButton2 = 0x7f080022;
        public static final int tabButton3 = 0x7f080023;
        public static final int tabButton4 = 0x7f080024;
        public static final int tabLine1 = 0x7f080025;
        public static final int tabLine2 = 0x7f080026;
        public static final int tabLine3 = 0x7f080027;
        public static final int tabLine4 = 0x7f080028;
        public static final int text1_alipay = 0x7f080059;
        public static final int text1_more = 0x7f08005d;
        public static final int text1_phone = 0x7f080055;
        public static final int text_alipay = 0x7f080058;
        public static final int text_more = 0x7f08005c;
        public static final int text_phone = 0x7f080054;
        public static final int thanksImageView = 0x7f080029;
        public static final int thanksTextView = 0x7f08002a;
        public static final int tip_layout = 0x7f08004e;
        public static final int title = 0x7f08002b;
        public static final int tools_desc_text = 0x7f08003b;
        public static final int tools_name_text = 0x7f080039;
        public static final int tools_price_text = 0x7f08003a;
        public static final int two_tip = 0x7f080045;
        public static final int umeng_common_icon_view = 0x7f080061;
        public static final int umeng_common_notification = 0x7f080065;
        public static final int umeng_common_notification_controller = 0x7f080062;
        public static final int umeng_common_progress_bar = 0x7f080068;
        public static final int umeng_common_progress_text = 0x7f080067;
        public static final int umeng_common_rich_notification_cancel = 0x7f080064;
        public static final int umeng_common_rich_notification_continue = 0x7f080063;
        public static final int umeng_common_title = 0x7f080066;
        public static final int umeng_fb_back = 0x7f08006a;
        public static final int umeng_fb_contact_header = 0x7f080069;
        public static final int umeng_fb_contact_info = 0x7f08006c;
        public static final int umeng_fb_contact_update_at = 0x7f08006d;
        public static final int umeng_fb_conversation_contact_entry = 0x7f08006f;
        public static final int umeng_fb_conversation_header = 0x7f08006e;
        public static final int umeng_fb_conversation_list_wrapper = 0x7f080070;
        public static final int umeng_fb_conversation_umeng_logo = 0x7f080075;
        public static final int umeng_fb_list_reply_header = 0x7f080076;
        public static final int umeng_fb_reply_content = 0x7f080074;
        public static final int umeng_fb_reply_content_wrapper = 0x7f080072;
        public static final int umeng_fb_reply_date = 0x7f080077;
        public static final int umeng_fb_reply_list = 0x7f080071;
        public static final int umeng_fb_save = 0x7f08006b;
        public static final int umeng_fb_send = 0x7f080073;
        public static final int umeng_socialize_follow = 0x7f080079;
        public static final int umeng_socialize_follow_check = 0x7f08007a;
        public static final int umeng_socialize_title_bar_leftBt = 0x7f08007d;
        public static final int umeng_socialize_title_bar_middleTv = 0x7f08007e;
        public static final int umeng_socialize_title_bar_middle_tab = 0x7f08007f;
        public static final int umeng_socialize_title_bar_rightBt = 0x7f080082;
        public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f080083;
        public static final int umeng_socialize_title_middle_left = 0x7f080080;
        public static final int umeng_socialize_title_middle_right = 0x7f080081;
        public static final int umeng_socialize_titlebar = 0x7f080078;
        public static final int umeng_update_content = 0x7f080086;
        public static final int umeng_update_id_cancel = 0x7f080089;
        public static final int umeng_update_id_check = 0x7f080087;
        public static final int umeng_update_id_close = 0x7f080085;
        public static final int umeng_update_id_ignore = 0x7f08008a;
        public static final int umeng_update_id_ok = 0x7f080088;
        public static final int umeng_update_wifi_indicator = 0x7f080084;
        public static final int webView = 0x7f08007b;
    }

    public static final class layout {
        public static final int c_ui_push = 0x7f030000;
        public static final int c_ui_signup = 0x7f030001;
        public static final int egame_sdk_fee_layout = 0x7f030002;
        public static final int game_list_region = 0x7f030003;
        public static final int interstitial = 0x7f030004;
        public static final int more_activity = 0x7f030005;
        public static final int more_listitem = 0x7f030006;
        public static final int notification_remoteview = 0x7f030007;
        public static final int r_statusbar = 0x7f030008;
        public static final int splash = 0x7f030009;
        public static final int umeng_common_download_notification = 0x7f03000a;
        public static final int umeng_fb_activity_contact = 0x7f03000b;
        public static final int umeng_fb_activity_conversation = 0x7f03000c;
        public static final int umeng_fb_list_header = 0x7f03000d;
        public static final int umeng_fb_list_item = 0x7f03000e;
        public static final int umeng_fb_new_reply_alert_dialog = 0x7f03000f;
        public static final int umeng_socialize_oauth_dialog = 0x7f030010;
        public static final int umeng_socialize_titile_bar = 0x7f030011;
        public static final int umeng_update_dialog = 0x7f030012;
    }

    public static final class raw {
        public static final int behit_exchange = 0x7f050000;
        public static final int behit_freeze = 0x7f050001;
        public static final int btn_click = 0x7f050002;
        public static final int button_upgrade = 0x7f050003;
        public static final int cover = 0x7f050004;
        public static final int death = 0x7f050005;
        public static final int eat_bullets = 0x7f050006;
        public static final int game_bg1 = 0x7f050007;
        public static final int jump = 0x7f050008;
        public static final int landing = 0x7f050009;
        public static final int loading1 = 0x7f05000a;
        public static final int loading2 = 0x7f05000b;
        public static final int loading3 = 0x7f05000c;
        public static final int loading4 = 0x7f05000d;
        public static final int mega_jump = 0x7f05000e;
        public static final int photo = 0x7f05000f;
        public static final int run1 = 0x7f050010;
        public static final int rush = 0x7f050011;
        public static final int rush_ready = 0x7f050012;
        public static final int shoot = 0x7f050013;
        public static final int shoot1 = 0x7f050014;
        public static final int shoot3 = 0x7f050015;
        public static final int shoot_swap = 0x7f050016;
        public static final int shoot_trap = 0x7f050017;
        public static final int skill = 0x7f050018;
        public static final int slowdown = 0x7f050019;
        public static final int speed_up = 0x7f05001a;
        public static final int start = 0x7f05001b;
        public static final int start_crowd = 0x7f05001c;
        public static final int start_voice2 = 0x7f05001d;
        public static final int time_add = 0x7f05001e;
        public static final int turbo = 0x7f05001f;
        public static final int voice_finish_bad_crowd = 0x7f050020;
        public static final int voice_finish_best2 = 0x7f050021;
        public static final int voice_finish_good2 = 0x7f050022;
        public static final int voice_finish_good_crowd = 0x7f050023;
        public static final int voice_finish_norm2 = 0x7f050024;
        public static final int yee = 0x7f050025;
        
    }

    public static final class string {
        public static final int UMAppUpdate = 0x7f090000;
        public static final int UMBreak_Network = 0x7f090001;
        public static final int UMDialog_InstallAPK = 0x7f090002;
        public static final int UMGprsCondition = 0x7f090003;

        public static final int UMIgnore = 0x7f090004;

        public static final int UMNewVersion = 0x7f090005;

        public static final int UMNotNow = 0x7f090006;

        public static final int UMTargetSize = 0x7f090007;

        public static final int UMToast_IsUpdating = 0x7f090008;

        public static final int UMUpdateCheck = 0x7f090009;

        public static final int UMUpdateContent = 0x7f09000a;

        public static final int UMUpdateNow = 0x7f09000b;

        public static final int UMUpdateSize = 0x7f09000c;

        public static final int UMUpdateTitle = 0x7f09000d;

        public static final int about_producer = 0x7f09000e;
        public static final int app_name = 0x7f09000f;
        public static final int billing_not_supported_message = 0x7f090010;
        public static final int billing_not_supported_title = 0x7f090011;
        public static final int cannot_connect_message = 0x7f090012;
        public static final int cannot_connect_title = 0x7f090013;
        public static final int com_facebook_loading = 0x7f090014;
        public static final int cr_bh_des = 0x7f090015;
        public static final int cr_bh_name = 0x7f090016;
        public static final int cr_bhx_des = 0x7f090017;
        public static final int cr_bhx_name = 0x7f090018;
        public static final int cr_c_des = 0x7f090019;
        public static final int cr_c_name = 0x7f09001a;
        public static final int cr_cs_des = 0x7f09001b;
        public static final int cr_cs_name = 0x7f09001c;
        public static final int cr_gc_des = 0x7f09001d;
        public static final int cr_gc_name = 0x7f09001e;
        public static final int cr_nfe_des = 0x7f09001f;
        public static final int cr_nfe_name = 0x7f090020;
        public static final int cr_s_des = 0x7f090021;
        public static final int cr_s_name = 0x7f090022;
        public static final int cr_sc_des = 0x7f090023;
        public static final int cr_sc_name = 0x7f090024;
        public static final int cr_tk_des = 0x7f090025;
        public static final int cr_tk_name = 0x7f090026;
        public static final int cr_tkx_des = 0x7f090027;
        public static final int cr_tkx_name = 0x7f090028;
        public static final int cr_ts_des = 0x7f090029;
        public static final int cr_ts_name = 0x7f09002a;
        public static final int cr_wk_des = 0x7f09002b;
        public static final int cr_wk_name = 0x7f09002c;
        public static final int dowork_tip = 0x7f09002d;
        public static final int dowork_title = 0x7f09002e;
        public static final int edit_tip = 0x7f09002f;
        public static final int eq_cloth_des = 0x7f090030;
        public static final int eq_cloth_p1 = 0x7f090031;
        public static final int eq_cloth_p2 = 0x7f090032;
        public static final int eq_glove_des = 0x7f090033;
        public static final int eq_glove_p1 = 0x7f090034;
        public static final int eq_glove_p2 = 0x7f090035;
        public static final int eq_glove_p3 = 0x7f090036;
        public static final int eq_hat_des = 0x7f090037;
        public static final int eq_hat_p1 = 0x7f090038;
        public static final int eq_hat_p2 = 0x7f090039;
        public static final int eq_nl = 0x7f09003a;
        public static final int eq_shoe_des = 0x7f09003b;
        public static final int eq_shoe_p1 = 0x7f09003c;
        public static final int feedback_btn = 0x7f09003d;
        public static final int feedback_desc = 0x7f09003e;
        public static final int help_url = 0x7f09003f;
        public static final int invite_btn = 0x7f090040;
        public static final int invite_tip = 0x7f090041;
        public static final int invite_title = 0x7f090042;
        public static final int learn_more = 0x7f090043;
        public static final int no_ads = 0x7f090044;
        public static final int no_android_market = 0x7f090045;
        public static final int no_connection = 0x7f090046;
        public static final int pull_to_refresh_pull_label = 0x7f090047;
        public static final int pull_to_refresh_refreshing_label = 0x7f090048;
        public static final int pull_to_refresh_release_label = 0x7f090049;
        public static final int pull_to_refresh_tap_label = 0x7f09004a;
        public static final int rate_tip = 0x7f09004b;
        public static final int rate_title = 0x7f09004c;
        public static final int share_content = 0x7f09004d;
        public static final int share_content_level = 0x7f09004e;
        public static final int share_content_level_mode = 0x7f09004f;
        public static final int share_content_score = 0x7f090050;
        public static final int share_content_score_mode = 0x7f090051;
        public static final int share_mcity = 0x7f090052;
        public static final int share_title = 0x7f090053;
        public static final int skl_boost_cnt = 0x7f090054;
        public static final int skl_boost_dur = 0x7f090055;
        public static final int skl_boost_spd = 0x7f090056;
        public static final int skl_current = 0x7f090057;
        public static final int skl_dj_des1 = 0x7f090058;
        public static final int skl_dj_des2 = 0x7f090059;
        public static final int skl_hvnt_learn = 0x7f09005a;
        public static final int skl_next = 0x7f09005b;
        public static final int skl_rocket_cnt = 0x7f09005c;
        public static final int skl_rocket_height = 0x7f09005d;
        public static final int skl_rocket_spd = 0x7f09005e;
        public static final int skl_rush_cd = 0x7f09005f;
        public static final int skl_rush_cost1 = 0x7f090060;
        public static final int skl_rush_cost2 = 0x7f090061;
        public static final int skl_rush_spd = 0x7f090062;
        public static final int skl_second = 0x7f090063;
        public static final int skl_turbo_cost1 = 0x7f090064;
        public static final int skl_turbo_cost2 = 0x7f090065;
        public static final int skl_turbo_dur = 0x7f090066;
        public static final int skl_turbo_spd = 0x7f090067;
        public static final int thanks = 0x7f090068;

        public static final int umeng_common_action_cancel = 0x7f090069;

        public static final int umeng_common_action_continue = 0x7f09006a;

        public static final int umeng_common_action_info_exist = 0x7f09006b;

        public static final int umeng_common_action_pause = 0x7f09006c;

        public static final int umeng_common_download_failed = 0x7f09006d;

        public static final int umeng_common_download_finish = 0x7f09006e;

        public static final int umeng_common_download_notification_prefix = 0x7f09006f;

        public static final int umeng_common_icon = 0x7f090070;

        public static final int umeng_common_info_interrupt = 0x7f090071;

        public static final int umeng_common_network_break_alert = 0x7f090072;

        public static final int umeng_common_patch_finish = 0x7f090073;

        public static final int umeng_common_pause_notification_prefix = 0x7f090074;

        public static final int umeng_common_silent_download_finish = 0x7f090075;

        public static final int umeng_common_start_download_notification = 0x7f090076;

        public static final int umeng_common_start_patch_notification = 0x7f090077;

        public static final int umeng_example_home_btn_plus = 0x7f090078;

        public static final int umeng_fb_back = 0x7f090079;

        public static final int umeng_fb_contact_info = 0x7f09007a;
        public static final int umeng_fb_contact_info_hint = 0x7f09007b;
        public static final int umeng_fb_contact_title = 0x7f09007c;
        public static final int umeng_fb_contact_update_at = 0x7f09007d;

        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f09007e;

        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f09007f;

        public static final int umeng_fb_notification_ticker_text = 0x7f090080;

        public static final int umeng_fb_powered_by = 0x7f090081;

        public static final int umeng_fb_reply_content_default = 0x7f090082;
        public static final int umeng_fb_reply_content_hint = 0x7f090083;
        public static final int umeng_fb_reply_date_default = 0x7f090084;
        public static final int umeng_fb_send = 0x7f090085;
        public static final int umeng_fb_title = 0x7f090086;

        public static final int umeng_socialize_back = 0x7f090087;

        public static final int umeng_socialize_cancel_btn_str = 0x7f090088;

        public static final int umeng_socialize_comment = 0x7f090089;

        public static final int umeng_socialize_comment_detail = 0x7f09008a;

        public static final int umeng_socialize_content_hint = 0x7f09008b;

        public static final int umeng_socialize_friends = 0x7f09008c;

        public static final int umeng_socialize_img_des = 0x7f09008d;

        public static final int umeng_socialize_login = 0x7f09008e;
        public static final int umeng_socialize_login_qq = 0x7f09008f;

        public static final int umeng_socialize_msg_hor = 0x7f090090;
        public static final int umeng_socialize_msg_min = 0x7f090091;
        public static final int umeng_socialize_msg_sec = 0x7f090092;

        public static final int umeng_socialize_near_At = 0x7f090093;

        public static final int umeng_socialize_network_break_alert = 0x7f090094;

        public static final int umeng_socialize_send = 0x7f090095;
        public static final int umeng_socialize_send_btn_str = 0x7f090096;

        public static final int umeng_socialize_share = 0x7f090097;

        public static final int umeng_socialize_share_content = 0x7f090098;

        public static final int umeng_socialize_text_add_custom_platform = 0x7f090099;
        public static final int umeng_socialize_text_authorize = 0x7f09009a;

        public static final int umeng_socialize_text_choose_account = 0x7f09009b;

        public static final int umeng_socialize_text_comment_hint = 0x7f09009c;
        public static final int umeng_socialize_text_douban_key = 0x7f09009d;
        public static final int umeng_socialize_text_friend_list = 0x7f09009e;

        public static final int umeng_socialize_text_loading_message = 0x7f09009f;
        public static final int umeng_socialize_text_login_fail = 0x7f0900a0;
        public static final int umeng_socialize_text_qq_key = 0x7f0900a1;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0900a2;
        public static final int umeng_socialize_text_renren_key = 0x7f0900a3;
        public static final int umeng_socialize_text_sina_key = 0x7f0900a4;
        public static final int umeng_socialize_text_tencent_key = 0x7f0900a5;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0900a6;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f0900a7;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0900a8;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0900a9;

        public static final int umeng_socialize_text_ucenter = 0x7f0900aa;

        public static final int umeng_socialize_text_unauthorize = 0x7f0900ab;

        public static final int umeng_socialize_text_visitor = 0x7f0900ac;
        public static final int umeng_socialize_text_waitting = 0x7f0900ad;
        public static final int umeng_socialize_text_waitting_message = 0x7f0900ae;
        public static final int umeng_socialize_text_waitting_qq = 0x7f0900af;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0900b0;

        public static final int umeng_socialize_text_waitting_share = 0x7f0900b1;

        public static final int umeng_socialize_text_waitting_weixin = 0x7f0900b2;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0900b3;

        public static final int umeng_socialize_text_waitting_yixin = 0x7f0900b4;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0900b5;

        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0900b6;
        public static final int umeng_socialize_text_weixin_key = 0x7f0900b7;

        public static final int umeng_socialize_tip_blacklist = 0x7f0900b8;
        public static final int umeng_socialize_tip_loginfailed = 0x7f0900b9;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0900ba;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0900bb;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int ConternText = 0x7f0a0002;
        public static final int NotificationText = 0x7f0a0003;
        public static final int NotificationTitle = 0x7f0a0004;
        public static final int TabTitleText = 0x7f0a0005;
        public static final int Theme_UMDefault = 0x7f0a0006;
        public static final int Theme_UMDialog = 0x7f0a0007;
        public static final int TitleText = 0x7f0a0008;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0a0009;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0a000a;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0a000b;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f0a000c;
        public static final int umeng_socialize_dialog_animations = 0x7f0a000d;
        public static final int umeng_socialize_divider = 0x7f0a000e;
        public static final int umeng_socialize_edit_padding = 0x7f0a000f;
        public static final int umeng_socialize_list_item = 0x7f0a0010;
        public static final int umeng_socialize_popup_dialog = 0x7f0a0011;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f0a0012;
        public static final int umeng_socialize_shareboard_animation = 0x7f0a0013;
    }
}
