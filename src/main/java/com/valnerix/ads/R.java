package com.valnerix.ads;

public final class R {

    public static final class anim {

        public static final int mbridge_reward_activity_open = 0x7f010020;
        public static final int mbridge_reward_activity_stay = 0x7f010021;
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {

        public static final int mbridge_click = 0x7f0402ad;
        public static final int mbridge_data = 0x7f0402ae;
        public static final int mbridge_effect = 0x7f0402af;
        public static final int mbridge_effect_strategy = 0x7f0402b0;
        public static final int mbridge_report = 0x7f0402b1;
        public static final int mbridge_strategy = 0x7f0402b2;
    }

    public static final class bool {
    }

    public static final class color {

        public static final int mbridge_black = 0x7f0600d7;
        public static final int mbridge_black_66 = 0x7f0600d8;

        public static final int mbridge_black_alpha_50 = 0x7f0600d9;
        public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600da;
        public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600db;

        public static final int mbridge_color_999999 = 0x7f0600dc;

        public static final int mbridge_color_cc000000 = 0x7f0600dd;
        public static final int mbridge_common_white = 0x7f0600de;
        public static final int mbridge_cpb_blue = 0x7f0600df;
        public static final int mbridge_cpb_blue_dark = 0x7f0600e0;
        public static final int mbridge_cpb_green = 0x7f0600e1;
        public static final int mbridge_cpb_green_dark = 0x7f0600e2;
        public static final int mbridge_cpb_grey = 0x7f0600e3;
        public static final int mbridge_cpb_red = 0x7f0600e4;
        public static final int mbridge_cpb_red_dark = 0x7f0600e5;

        public static final int mbridge_cpb_white = 0x7f0600e6;
        public static final int mbridge_dd_grey = 0x7f0600e7;
        public static final int mbridge_ee_grey = 0x7f0600e8;
        public static final int mbridge_more_offer_list_bg = 0x7f0600e9;

        public static final int mbridge_nativex_cta_txt_nor = 0x7f0600ea;
        public static final int mbridge_nativex_cta_txt_pre = 0x7f0600eb;

        public static final int mbridge_nativex_land_cta_bg_nor = 0x7f0600ec;

        public static final int mbridge_nativex_por_cta_bg_nor = 0x7f0600ed;
        public static final int mbridge_nativex_por_cta_bg_pre = 0x7f0600ee;

        public static final int mbridge_nativex_sound_bg = 0x7f0600ef;
        public static final int mbridge_purple_200 = 0x7f0600f0;
        public static final int mbridge_purple_500 = 0x7f0600f1;
        public static final int mbridge_purple_700 = 0x7f0600f2;
        public static final int mbridge_reward_black = 0x7f0600f3;

        public static final int mbridge_reward_cta_bg = 0x7f0600f4;

        public static final int mbridge_reward_desc_textcolor = 0x7f0600f5;

        public static final int mbridge_reward_endcard_hor_bg = 0x7f0600f6;
        public static final int mbridge_reward_endcard_land_bg = 0x7f0600f7;

        public static final int mbridge_reward_endcard_line_bg = 0x7f0600f8;
        public static final int mbridge_reward_endcard_vast_bg = 0x7f0600f9;

        public static final int mbridge_reward_kiloo_background = 0x7f0600fa;
        public static final int mbridge_reward_layer_text_bg = 0x7f0600fb;
        public static final int mbridge_reward_minicard_bg = 0x7f0600fc;
        public static final int mbridge_reward_six_black_transparent = 0x7f0600fd;

        public static final int mbridge_reward_six_black_transparent1 = 0x7f0600fe;
        public static final int mbridge_reward_six_black_transparent2 = 0x7f0600ff;
        public static final int mbridge_reward_title_textcolor = 0x7f060100;
        public static final int mbridge_reward_white = 0x7f060101;
        public static final int mbridge_splash_count_time_skip_text_color = 0x7f060102;
        public static final int mbridge_teal_200 = 0x7f060103;
        public static final int mbridge_teal_700 = 0x7f060104;
        public static final int mbridge_video_common_alertview_bg = 0x7f060105;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060106;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060107;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060108;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060109;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f06010a;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f06010b;
        public static final int mbridge_video_common_alertview_content_textcolor = 0x7f06010c;
        public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f06010d;
        public static final int mbridge_video_common_alertview_title_textcolor = 0x7f06010e;

        public static final int mbridge_white = 0x7f06010f;
    }

    public static final class dimen {

        public static final int mbridge_video_common_alertview_bg_padding = 0x7f0700ec;
        public static final int mbridge_video_common_alertview_button_height = 0x7f0700ed;
        public static final int mbridge_video_common_alertview_button_margintop = 0x7f0700ee;
        public static final int mbridge_video_common_alertview_button_radius = 0x7f0700ef;
        public static final int mbridge_video_common_alertview_button_textsize = 0x7f0700f0;
        public static final int mbridge_video_common_alertview_button_width = 0x7f0700f1;
        public static final int mbridge_video_common_alertview_content_margintop = 0x7f0700f2;
        public static final int mbridge_video_common_alertview_content_size = 0x7f0700f3;
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0700f4;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0700f5;

        public static final int mbridge_video_common_alertview_title_size = 0x7f0700f6;
    }

    public static final class drawable {

        public static final int mbridge_banner_close = 0x7f080270;
        public static final int mbridge_bottom_media_control = 0x7f080271;
        public static final int mbridge_cm_alertview_bg = 0x7f080272;
        public static final int mbridge_cm_alertview_cancel_bg = 0x7f080273;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080274;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080275;
        public static final int mbridge_cm_alertview_confirm_bg = 0x7f080276;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080277;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080278;
        public static final int mbridge_cm_backward = 0x7f080279;
        public static final int mbridge_cm_backward_disabled = 0x7f08027a;
        public static final int mbridge_cm_backward_nor = 0x7f08027b;
        public static final int mbridge_cm_backward_selected = 0x7f08027c;
        public static final int mbridge_cm_btn_shake = 0x7f08027d;
        public static final int mbridge_cm_circle_50black = 0x7f08027e;
        public static final int mbridge_cm_end_animation = 0x7f08027f;
        public static final int mbridge_cm_exits = 0x7f080280;
        public static final int mbridge_cm_exits_nor = 0x7f080281;
        public static final int mbridge_cm_exits_selected = 0x7f080282;
        public static final int mbridge_cm_feedback_btn_bg = 0x7f080283;
        public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080284;
        public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f080285;
        public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080286;
        public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f080287;
        public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080288;
        public static final int mbridge_cm_forward = 0x7f080289;
        public static final int mbridge_cm_forward_disabled = 0x7f08028a;
        public static final int mbridge_cm_forward_nor = 0x7f08028b;
        public static final int mbridge_cm_forward_selected = 0x7f08028c;
        public static final int mbridge_cm_head = 0x7f08028d;
        public static final int mbridge_cm_highlight = 0x7f08028e;

        public static final int mbridge_cm_progress = 0x7f08028f;
        public static final int mbridge_cm_progress_drawable = 0x7f080290;
        public static final int mbridge_cm_progress_icon = 0x7f080291;
        public static final int mbridge_cm_refresh = 0x7f080292;
        public static final int mbridge_cm_refresh_nor = 0x7f080293;
        public static final int mbridge_cm_refresh_selected = 0x7f080294;
        public static final int mbridge_cm_tail = 0x7f080295;
        public static final int mbridge_demo_star_nor = 0x7f080296;
        public static final int mbridge_demo_star_sel = 0x7f080297;
        public static final int mbridge_download_message_dialog_star_sel = 0x7f080298;
        public static final int mbridge_download_message_dilaog_star_nor = 0x7f080299;
        public static final int mbridge_finger_media_control = 0x7f08029a;
        public static final int mbridge_icon_click_circle = 0x7f08029b;
        public static final int mbridge_icon_click_hand = 0x7f08029c;
        public static final int mbridge_icon_play_bg = 0x7f08029d;
        public static final int mbridge_native_advanced_close_icon = 0x7f08029e;

        public static final int mbridge_native_bg_loading_camera = 0x7f08029f;
        public static final int mbridge_nativex_close = 0x7f0802a0;
        public static final int mbridge_nativex_cta_land_nor = 0x7f0802a1;
        public static final int mbridge_nativex_cta_land_pre = 0x7f0802a2;
        public static final int mbridge_nativex_cta_por_nor = 0x7f0802a3;
        public static final int mbridge_nativex_cta_por_pre = 0x7f0802a4;
        public static final int mbridge_nativex_full_land_close = 0x7f0802a5;
        public static final int mbridge_nativex_full_protial_close = 0x7f0802a6;

        public static final int mbridge_nativex_fullview_background = 0x7f0802a7;
        public static final int mbridge_nativex_pause = 0x7f0802a8;
        public static final int mbridge_nativex_play = 0x7f0802a9;
        public static final int mbridge_nativex_play_bg = 0x7f0802aa;
        public static final int mbridge_nativex_play_progress = 0x7f0802ab;
        public static final int mbridge_nativex_sound1 = 0x7f0802ac;
        public static final int mbridge_nativex_sound2 = 0x7f0802ad;
        public static final int mbridge_nativex_sound3 = 0x7f0802ae;
        public static final int mbridge_nativex_sound4 = 0x7f0802af;
        public static final int mbridge_nativex_sound5 = 0x7f0802b0;
        public static final int mbridge_nativex_sound6 = 0x7f0802b1;
        public static final int mbridge_nativex_sound7 = 0x7f0802b2;
        public static final int mbridge_nativex_sound8 = 0x7f0802b3;
        public static final int mbridge_nativex_sound_animation = 0x7f0802b4;
        public static final int mbridge_nativex_sound_bg = 0x7f0802b5;
        public static final int mbridge_nativex_sound_close = 0x7f0802b6;
        public static final int mbridge_nativex_sound_open = 0x7f0802b7;
        public static final int mbridge_order_layout_list_bg = 0x7f0802b8;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0802b9;
        public static final int mbridge_reward_close = 0x7f0802ba;
        public static final int mbridge_reward_close_ec = 0x7f0802bb;
        public static final int mbridge_reward_end_close_shape_oval = 0x7f0802bc;
        public static final int mbridge_reward_end_land_shape = 0x7f0802bd;

        public static final int mbridge_reward_end_pager_logo = 0x7f0802be;
        public static final int mbridge_reward_end_shape_oval = 0x7f0802bf;
        public static final int mbridge_reward_flag_cn = 0x7f0802c0;
        public static final int mbridge_reward_flag_en = 0x7f0802c1;
        public static final int mbridge_reward_more_offer_default_bg = 0x7f0802c2;
        public static final int mbridge_reward_notice = 0x7f0802c3;
        public static final int mbridge_reward_popview_close = 0x7f0802c4;
        public static final int mbridge_reward_shape_choice = 0x7f0802c5;
        public static final int mbridge_reward_shape_choice_rl = 0x7f0802c6;
        public static final int mbridge_reward_shape_end_pager = 0x7f0802c7;
        public static final int mbridge_reward_shape_mf_selector = 0x7f0802c8;
        public static final int mbridge_reward_shape_mof_like_normal = 0x7f0802c9;
        public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0802ca;
        public static final int mbridge_reward_shape_order = 0x7f0802cb;
        public static final int mbridge_reward_shape_order_history = 0x7f0802cc;
        public static final int mbridge_reward_shape_progress = 0x7f0802cd;
        public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0802ce;
        public static final int mbridge_reward_sound_close = 0x7f0802cf;
        public static final int mbridge_reward_sound_open = 0x7f0802d0;
        public static final int mbridge_reward_two_title_arabia_land = 0x7f0802d1;
        public static final int mbridge_reward_two_title_arabia_por = 0x7f0802d2;
        public static final int mbridge_reward_two_title_en_land = 0x7f0802d3;
        public static final int mbridge_reward_two_title_en_por = 0x7f0802d4;
        public static final int mbridge_reward_two_title_france_land = 0x7f0802d5;
        public static final int mbridge_reward_two_title_france_por = 0x7f0802d6;
        public static final int mbridge_reward_two_title_germany_land = 0x7f0802d7;
        public static final int mbridge_reward_two_title_germany_por = 0x7f0802d8;
        public static final int mbridge_reward_two_title_japan_land = 0x7f0802d9;
        public static final int mbridge_reward_two_title_japan_por = 0x7f0802da;
        public static final int mbridge_reward_two_title_korea_land = 0x7f0802db;
        public static final int mbridge_reward_two_title_korea_por = 0x7f0802dc;
        public static final int mbridge_reward_two_title_russian_land = 0x7f0802dd;
        public static final int mbridge_reward_two_title_russian_por = 0x7f0802de;
        public static final int mbridge_reward_two_title_zh = 0x7f0802df;
        public static final int mbridge_reward_two_title_zh_trad = 0x7f0802e0;
        public static final int mbridge_reward_user = 0x7f0802e1;
        public static final int mbridge_reward_vast_end_close = 0x7f0802e2;
        public static final int mbridge_reward_vast_end_ok = 0x7f0802e3;
        public static final int mbridge_reward_video_icon = 0x7f0802e4;
        public static final int mbridge_reward_video_progress_bg = 0x7f0802e5;
        public static final int mbridge_reward_video_progressbar_bg = 0x7f0802e6;
        public static final int mbridge_reward_video_time_count_num_bg = 0x7f0802e7;
        public static final int mbridge_shape_btn = 0x7f0802e8;

        public static final int mbridge_shape_corners_bg = 0x7f0802e9;
        public static final int mbridge_shape_line = 0x7f0802ea;
        public static final int mbridge_shape_splash_circle_14 = 0x7f0802eb;
        public static final int mbridge_shape_splash_corners_14 = 0x7f0802ec;

        public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0802ed;
        public static final int mbridge_slide_hand = 0x7f0802ee;
        public static final int mbridge_slide_rightarrow = 0x7f0802ef;
        public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0802f0;

        public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0802f1;
        public static final int mbridge_splash_adchoice = 0x7f0802f2;
        public static final int mbridge_splash_btn_arrow_right = 0x7f0802f3;
        public static final int mbridge_splash_btn_circle = 0x7f0802f4;
        public static final int mbridge_splash_btn_finger = 0x7f0802f5;
        public static final int mbridge_splash_btn_go = 0x7f0802f6;
        public static final int mbridge_splash_btn_light = 0x7f0802f7;
        public static final int mbridge_splash_button_bg_gray = 0x7f0802f8;
        public static final int mbridge_splash_button_bg_gray_55 = 0x7f0802f9;
        public static final int mbridge_splash_button_bg_green = 0x7f0802fa;
        public static final int mbridge_splash_close_bg = 0x7f0802fb;
        public static final int mbridge_splash_m_circle = 0x7f0802fc;
        public static final int mbridge_splash_notice = 0x7f0802fd;
        public static final int mbridge_splash_pop_ad = 0x7f0802fe;
        public static final int mbridge_splash_pop_ad_en = 0x7f0802ff;
        public static final int mbridge_splash_popview_close = 0x7f080300;
        public static final int mbridge_splash_popview_default = 0x7f080301;

        public static final int mbridge_video_common_full_star = 0x7f080302;
        public static final int mbridge_video_common_full_while_star = 0x7f080303;
        public static final int mbridge_video_common_half_star = 0x7f080304;
    }

    public static final class id {

        public static final int mbridge_animation_click_view = 0x7f0902a9;

        public static final int mbridge_bottom_finger_bg = 0x7f0902aa;
        public static final int mbridge_bottom_icon_iv = 0x7f0902ab;
        public static final int mbridge_bottom_item_rl = 0x7f0902ac;
        public static final int mbridge_bottom_iv = 0x7f0902ad;
        public static final int mbridge_bottom_play_bg = 0x7f0902ae;
        public static final int mbridge_bottom_ration = 0x7f0902af;
        public static final int mbridge_bottom_title_tv = 0x7f0902b0;
        public static final int mbridge_bt_container = 0x7f0902b1;
        public static final int mbridge_bt_container_root = 0x7f0902b2;
        public static final int mbridge_center_view = 0x7f0902b3;
        public static final int mbridge_choice_frl = 0x7f0902b4;
        public static final int mbridge_choice_one_countdown_tv = 0x7f0902b5;
        public static final int mbridge_cta_layout = 0x7f0902b6;
        public static final int mbridge_ec_layout_center = 0x7f0902b7;
        public static final int mbridge_ec_layout_top = 0x7f0902b8;
        public static final int mbridge_full_animation_content = 0x7f0902b9;
        public static final int mbridge_full_animation_player = 0x7f0902ba;
        public static final int mbridge_full_iv_close = 0x7f0902bb;
        public static final int mbridge_full_pb_loading = 0x7f0902bc;
        public static final int mbridge_full_player_parent = 0x7f0902bd;
        public static final int mbridge_full_rl_close = 0x7f0902be;
        public static final int mbridge_full_rl_playcontainer = 0x7f0902bf;
        public static final int mbridge_full_tv_display_content = 0x7f0902c0;
        public static final int mbridge_full_tv_display_description = 0x7f0902c1;
        public static final int mbridge_full_tv_display_icon = 0x7f0902c2;
        public static final int mbridge_full_tv_display_title = 0x7f0902c3;
        public static final int mbridge_full_tv_feeds_star = 0x7f0902c4;

        public static final int mbridge_full_tv_install = 0x7f0902c5;
        public static final int mbridge_interstitial_pb = 0x7f0902c6;
        public static final int mbridge_iv_adbanner = 0x7f0902c7;

        public static final int mbridge_iv_adbanner_bg = 0x7f0902c8;
        public static final int mbridge_iv_appicon = 0x7f0902c9;
        public static final int mbridge_iv_close = 0x7f0902ca;
        public static final int mbridge_iv_flag = 0x7f0902cb;
        public static final int mbridge_iv_icon = 0x7f0902cc;
        public static final int mbridge_iv_iconbg = 0x7f0902cd;
        public static final int mbridge_iv_link = 0x7f0902ce;
        public static final int mbridge_iv_logo = 0x7f0902cf;
        public static final int mbridge_iv_pause = 0x7f0902d0;
        public static final int mbridge_iv_play = 0x7f0902d1;
        public static final int mbridge_iv_playend_pic = 0x7f0902d2;
        public static final int mbridge_iv_sound = 0x7f0902d3;
        public static final int mbridge_iv_sound_animation = 0x7f0902d4;
        public static final int mbridge_iv_vastclose = 0x7f0902d5;
        public static final int mbridge_iv_vastok = 0x7f0902d6;
        public static final int mbridge_layout_bottomLayout = 0x7f0902d7;
        public static final int mbridge_ll_loading = 0x7f0902d8;
        public static final int mbridge_ll_playerview_container = 0x7f0902d9;
        public static final int mbridge_lv_desc_tv = 0x7f0902da;
        public static final int mbridge_lv_icon_iv = 0x7f0902db;
        public static final int mbridge_lv_item_rl = 0x7f0902dc;
        public static final int mbridge_lv_iv = 0x7f0902dd;
        public static final int mbridge_lv_iv_bg = 0x7f0902de;
        public static final int mbridge_lv_iv_burl = 0x7f0902df;
        public static final int mbridge_lv_iv_cover = 0x7f0902e0;
        public static final int mbridge_lv_sv_starlevel = 0x7f0902e1;
        public static final int mbridge_lv_title_tv = 0x7f0902e2;

        public static final int mbridge_lv_tv_install = 0x7f0902e3;
        public static final int mbridge_more_offer_ll_item = 0x7f0902e4;
        public static final int mbridge_moreoffer_hls = 0x7f0902e5;
        public static final int mbridge_my_big_img = 0x7f0902e6;

        public static final int mbridge_native_ec_controller = 0x7f0902e7;
        public static final int mbridge_native_ec_layer_layout = 0x7f0902e8;
        public static final int mbridge_native_ec_layout = 0x7f0902e9;
        public static final int mbridge_native_endcard_feed_btn = 0x7f0902ea;

        public static final int mbridge_native_order_camp_controller = 0x7f0902eb;
        public static final int mbridge_native_order_camp_feed_btn = 0x7f0902ec;

        public static final int mbridge_native_pb = 0x7f0902ed;
        public static final int mbridge_native_rl_root = 0x7f0902ee;

        public static final int mbridge_nativex_webview_layout = 0x7f0902ef;
        public static final int mbridge_nativex_webview_layout_webview = 0x7f0902f0;

        public static final int mbridge_order_view_h_lv = 0x7f0902f1;

        public static final int mbridge_order_view_iv_close = 0x7f0902f2;

        public static final int mbridge_order_view_lv = 0x7f0902f3;
        public static final int mbridge_order_viewed_tv = 0x7f0902f4;
        public static final int mbridge_playercommon_ll_loading = 0x7f0902f5;
        public static final int mbridge_playercommon_ll_sur_container = 0x7f0902f6;

        public static final int mbridge_playercommon_rl_root = 0x7f0902f7;

        public static final int mbridge_progress = 0x7f0902f8;
        public static final int mbridge_progressBar = 0x7f0902f9;
        public static final int mbridge_progressBar1 = 0x7f0902fa;
        public static final int mbridge_reward_bottom_widget = 0x7f0902fb;

        public static final int mbridge_reward_choice_one_like_iv = 0x7f0902fc;

        public static final int mbridge_reward_click_tv = 0x7f0902fd;
        public static final int mbridge_reward_cta_layout = 0x7f0902fe;
        public static final int mbridge_reward_desc_tv = 0x7f0902ff;
        public static final int mbridge_reward_end_card_item_iv = 0x7f090300;
        public static final int mbridge_reward_end_card_item_title_tv = 0x7f090301;
        public static final int mbridge_reward_end_card_like_tv = 0x7f090302;
        public static final int mbridge_reward_end_card_more_offer_rl = 0x7f090303;
        public static final int mbridge_reward_end_card_offer_title_rl = 0x7f090304;
        public static final int mbridge_reward_icon_riv = 0x7f090305;
        public static final int mbridge_reward_logo_iv = 0x7f090306;
        public static final int mbridge_reward_popview = 0x7f090307;
        public static final int mbridge_reward_root_container = 0x7f090308;
        public static final int mbridge_reward_segment_progressbar = 0x7f090309;
        public static final int mbridge_reward_stars_mllv = 0x7f09030a;
        public static final int mbridge_reward_title_tv = 0x7f09030b;
        public static final int mbridge_rl_content = 0x7f09030c;
        public static final int mbridge_rl_mediaview_root = 0x7f09030d;
        public static final int mbridge_rl_playing_close = 0x7f09030e;
        public static final int mbridge_sound_switch = 0x7f09030f;
        public static final int mbridge_splash_feedback = 0x7f090310;
        public static final int mbridge_splash_iv_foregroundimage = 0x7f090311;
        public static final int mbridge_splash_iv_icon = 0x7f090312;
        public static final int mbridge_splash_iv_image = 0x7f090313;
        public static final int mbridge_splash_iv_image_bg = 0x7f090314;
        public static final int mbridge_splash_iv_link = 0x7f090315;
        public static final int mbridge_splash_landscape_foreground = 0x7f090316;
        public static final int mbridge_splash_layout_appinfo = 0x7f090317;
        public static final int mbridge_splash_layout_foreground = 0x7f090318;
        public static final int mbridge_splash_topcontroller = 0x7f090319;
        public static final int mbridge_splash_tv_adcircle = 0x7f09031a;
        public static final int mbridge_splash_tv_adrect = 0x7f09031b;
        public static final int mbridge_splash_tv_appinfo = 0x7f09031c;
        public static final int mbridge_splash_tv_click = 0x7f09031d;
        public static final int mbridge_splash_tv_permission = 0x7f09031e;
        public static final int mbridge_splash_tv_privacy = 0x7f09031f;
        public static final int mbridge_splash_tv_skip = 0x7f090320;
        public static final int mbridge_splash_tv_title = 0x7f090321;
        public static final int mbridge_sv_starlevel = 0x7f090322;

        public static final int mbridge_tag_icon = 0x7f090323;
        public static final int mbridge_tag_title = 0x7f090324;
        public static final int mbridge_temp_container = 0x7f090325;
        public static final int mbridge_textView = 0x7f090326;
        public static final int mbridge_text_layout = 0x7f090327;
        public static final int mbridge_textureview = 0x7f090328;
        public static final int mbridge_title_layout = 0x7f090329;
        public static final int mbridge_top_control = 0x7f09032a;
        public static final int mbridge_top_finger_bg = 0x7f09032b;
        public static final int mbridge_top_icon_iv = 0x7f09032c;
        public static final int mbridge_top_item_rl = 0x7f09032d;
        public static final int mbridge_top_iv = 0x7f09032e;
        public static final int mbridge_top_play_bg = 0x7f09032f;
        public static final int mbridge_top_ration = 0x7f090330;
        public static final int mbridge_top_title_tv = 0x7f090331;
        public static final int mbridge_tv_appdesc = 0x7f090332;
        public static final int mbridge_tv_apptitle = 0x7f090333;
        public static final int mbridge_tv_count = 0x7f090334;
        public static final int mbridge_tv_cta = 0x7f090335;
        public static final int mbridge_tv_desc = 0x7f090336;

        public static final int mbridge_tv_install = 0x7f090337;
        public static final int mbridge_tv_number = 0x7f090338;

        public static final int mbridge_tv_number_layout = 0x7f090339;
        public static final int mbridge_tv_reward_status = 0x7f09033a;
        public static final int mbridge_tv_title = 0x7f09033b;

        public static final int mbridge_tv_vasttag = 0x7f09033c;
        public static final int mbridge_tv_vasttitle = 0x7f09033d;

        public static final int mbridge_vec_btn = 0x7f09033e;
        public static final int mbridge_vec_iv_close = 0x7f09033f;
        public static final int mbridge_vec_iv_icon = 0x7f090340;
        public static final int mbridge_vec_tv_desc = 0x7f090341;
        public static final int mbridge_vec_tv_title = 0x7f090342;
        public static final int mbridge_vfpv = 0x7f090343;
        public static final int mbridge_vfpv_fl = 0x7f090344;

        public static final int mbridge_video_common_alertview_cancel_button = 0x7f090345;
        public static final int mbridge_video_common_alertview_confirm_button = 0x7f090346;
        public static final int mbridge_video_common_alertview_contentview = 0x7f090347;

        public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f090348;
        public static final int mbridge_video_common_alertview_private_action_button = 0x7f090349;
        public static final int mbridge_video_common_alertview_titleview = 0x7f09034a;

        public static final int mbridge_video_progress_bar = 0x7f09034b;
        public static final int mbridge_video_templete_container = 0x7f09034c;
        public static final int mbridge_video_templete_progressbar = 0x7f09034d;
        public static final int mbridge_video_templete_videoview = 0x7f09034e;
        public static final int mbridge_video_templete_webview_parent = 0x7f09034f;
        public static final int mbridge_videoview_bg = 0x7f090350;
        public static final int mbridge_view_cover = 0x7f090351;
        public static final int mbridge_viewgroup_ctaroot = 0x7f090352;

        public static final int mbridge_windwv_close = 0x7f090353;
        public static final int mbridge_windwv_content_rl = 0x7f090354;
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {

        public static final int mbridge_bt_container = 0x7f0c00ba;
        public static final int mbridge_cm_alertview = 0x7f0c00bb;

        public static final int mbridge_cm_feedback_notice_layout = 0x7f0c00bc;
        public static final int mbridge_cm_feedbackview = 0x7f0c00bd;
        public static final int mbridge_cm_loading_layout = 0x7f0c00be;

        public static final int mbridge_more_offer_activity = 0x7f0c00bf;

        public static final int mbridge_nativex_fullbasescreen = 0x7f0c00c0;

        public static final int mbridge_nativex_fullscreen_top = 0x7f0c00c1;
        public static final int mbridge_nativex_mbmediaview = 0x7f0c00c2;
        public static final int mbridge_nativex_playerview = 0x7f0c00c3;
        public static final int mbridge_order_layout_item = 0x7f0c00c4;

        public static final int mbridge_order_layout_list_landscape = 0x7f0c00c5;

        public static final int mbridge_order_layout_list_portrait = 0x7f0c00c6;

        public static final int mbridge_playercommon_player_view = 0x7f0c00c7;

        public static final int mbridge_reward_activity_video_templete = 0x7f0c00c8;

        public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c00c9;
        public static final int mbridge_reward_clickable_cta = 0x7f0c00ca;

        public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c00cb;

        public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c00cc;

        public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c00cd;
        public static final int mbridge_reward_endcard_h5 = 0x7f0c00ce;
        public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c00cf;

        public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c00d0;
        public static final int mbridge_reward_endcard_native_hor = 0x7f0c00d1;

        public static final int mbridge_reward_endcard_native_land = 0x7f0c00d2;
        public static final int mbridge_reward_endcard_vast = 0x7f0c00d3;

        public static final int mbridge_reward_layer_floor = 0x7f0c00d4;

        public static final int mbridge_reward_layer_floor_302 = 0x7f0c00d5;

        public static final int mbridge_reward_layer_floor_802 = 0x7f0c00d6;

        public static final int mbridge_reward_layer_floor_904 = 0x7f0c00d7;

        public static final int mbridge_reward_layer_floor_bottom = 0x7f0c00d8;

        public static final int mbridge_reward_more_offer_view = 0x7f0c00d9;
        public static final int mbridge_reward_videoend_cover = 0x7f0c00da;
        public static final int mbridge_reward_videoview_item = 0x7f0c00db;
        public static final int mbridge_reward_view_tag_item = 0x7f0c00dc;

        public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c00dd;

        public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c00de;
        public static final int mbridge_splash_landscape = 0x7f0c00df;
        public static final int mbridge_splash_portrait = 0x7f0c00e0;
    }

    public static final class string {

        public static final int mbridge_cm_feedback_btn_text = 0x7f11011a;
        public static final int mbridge_cm_feedback_dialog_close_close = 0x7f11011b;
        public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f11011c;
        public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f11011d;

        public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f11011e;

        public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f11011f;
        public static final int mbridge_cm_feedback_dialog_content_other = 0x7f110120;
        public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f110121;

        public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f110122;
        public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f110123;
        public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f110124;
        public static final int mbridge_cm_feedback_dialog_title = 0x7f110125;
        public static final int mbridge_reward_appdesc = 0x7f110126;
        public static final int mbridge_reward_apptitle = 0x7f110127;
        public static final int mbridge_reward_clickable_cta_btntext = 0x7f110128;
        public static final int mbridge_reward_endcard_ad = 0x7f110129;
        public static final int mbridge_reward_endcard_vast_notice = 0x7f11012a;
        public static final int mbridge_reward_heat_count_unit = 0x7f11012b;
        public static final int mbridge_reward_install = 0x7f11012c;
        public static final int mbridge_reward_video_view_reward_time_complete = 0x7f11012d;
        public static final int mbridge_reward_video_view_reward_time_left = 0x7f11012e;
        public static final int mbridge_reward_viewed_text_str = 0x7f11012f;
        public static final int mbridge_splash_count_time_can_skip = 0x7f110130;
        public static final int mbridge_splash_count_time_can_skip_not = 0x7f110131;
        public static final int mbridge_splash_count_time_can_skip_s = 0x7f110132;
    }

    public static final class style {

        public static final int mbridge_common_activity_style = 0x7f1202fa;

        public static final int mbridge_reward_theme = 0x7f1202fb;

        public static final int mbridge_transparent_common_activity_style = 0x7f1202fc;

        public static final int mbridge_transparent_theme = 0x7f1202fd;
    }

    public static final class styleable {
    }

    public static final class xml {
    }
}
