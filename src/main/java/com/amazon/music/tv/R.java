package com.amazon.music.tv;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int fading_image_fade_in = 2130771997;

        public static int now_playing_button_label_fade_out = 2130772001;

        public static int now_playing_views_fade_out_animation = 2130772002;

        private anim() {
        }
    }

    public static final class attr {

        public static int checked = 2130968736;

        public static int fontPath = 2130968953;

        public static int text = 2130969507;

        private attr() {
        }
    }

    public static final class color {

        public static int accent = 2131099673;

        public static int accent50 = 2131099674;

        public static int accent_glass_1 = 2131099675;

        public static int accent_glass_2 = 2131099676;

        public static int accent_glass_3 = 2131099677;

        public static int accent_glass_4 = 2131099678;

        public static int accent_glass_5 = 2131099679;

        public static int accent_primary_glass_1 = 2131099682;

        public static int accent_primary_glass_2 = 2131099683;

        public static int accent_primary_glass_3 = 2131099684;

        public static int accent_primary_glass_4 = 2131099685;

        public static int accent_primary_glass_5 = 2131099686;

        public static int accent_secondary_glass_1 = 2131099687;

        public static int accent_secondary_glass_2 = 2131099688;

        public static int accent_secondary_glass_3 = 2131099689;

        public static int accent_secondary_glass_4 = 2131099690;

        public static int accent_secondary_glass_5 = 2131099691;

        public static int accent_solid = 2131099692;

        public static int artwork_background = 2131099695;

        public static int atc_background_bottom = 2131099696;

        public static int atc_background_top = 2131099697;

        public static int atc_genre_pill_fill = 2131099698;

        public static int atc_genre_pill_focus_ring = 2131099699;

        public static int atc_genre_pill_selected_fill = 2131099700;

        public static int atc_genre_pill_selected_text = 2131099701;

        public static int atc_genre_pill_text = 2131099702;

        public static int background = 2131099704;

        public static int badge = 2131099709;

        public static int base = 2131099710;

        public static int brand = 2131099711;

        public static int detail_secondary_glass_4 = 2131099739;

        public static int detail_upsell_text = 2131099740;

        public static int edp_countdown_background = 2131099745;

        public static int edp_countdown_highlight = 2131099746;

        public static int edp_live_badge = 2131099747;

        public static int error = 2131099748;

        public static int focus_text_color_selector = 2131099759;

        public static int image_text_badge_background = 2131099764;

        public static int image_text_badge_primary = 2131099765;

        public static int image_text_badge_secondary = 2131099766;

        public static int l1_nav_scrim = 2131099767;

        public static int l2_tab_selected_fill = 2131099768;

        public static int letter_text = 2131099822;

        public static int lyrics_selector = 2131099823;

        public static int mini_player_instant_play_text = 2131099836;

        public static int nps_background = 2131099866;

        public static int nps_video_blank_background = 2131099867;

        public static int placeholder_background = 2131099868;

        public static int playlist_artwork_backdrop = 2131099869;

        public static int primary = 2131099870;

        public static int primary_glass_1 = 2131099873;

        public static int primary_glass_2 = 2131099874;

        public static int primary_glass_3 = 2131099875;

        public static int primary_glass_4 = 2131099876;

        public static int primary_glass_5 = 2131099877;

        public static int secondary = 2131099886;

        public static int secondary_glass_1 = 2131099887;

        public static int secondary_glass_2 = 2131099888;

        public static int secondary_glass_3 = 2131099889;

        public static int secondary_glass_3_5 = 2131099890;

        public static int secondary_glass_4 = 2131099891;

        public static int secondary_glass_5 = 2131099892;

        public static int settings_background_bottom = 2131099897;

        public static int settings_background_top = 2131099898;

        public static int transparent = 2131099907;

        private color() {
        }
    }

    public static final class dimen {

        public static int action_item_button_height = 2131165265;

        public static int action_item_button_padding_left_right = 2131165266;

        public static int action_item_button_padding_top_bottom = 2131165267;

        public static int action_item_corner_radius = 2131165268;

        public static int action_item_focus_stroke_width = 2131165269;

        public static int action_item_play_button_height = 2131165270;

        public static int adp_artist_card_corner_radius = 2131165271;

        public static int adp_artist_card_height = 2131165272;

        public static int adp_artist_card_margin_start = 2131165273;

        public static int adp_artist_card_margin_top = 2131165274;

        public static int adp_artist_card_text_padding = 2131165275;

        public static int adp_artist_card_width = 2131165276;

        public static int adp_artist_name_text_size = 2131165277;

        public static int adp_artist_section_margin_start = 2131165278;

        public static int adp_artist_section_margin_top = 2131165279;

        public static int adp_bio_text_size = 2131165280;

        public static int adp_card_gradient_height = 2131165281;

        public static int adp_content_margin_start = 2131165282;

        public static int adp_expanded_content_gap = 2131165283;

        public static int adp_expanded_corner_radius = 2131165284;

        public static int adp_expanded_padding = 2131165285;

        public static int adp_focus_border_width = 2131165286;

        public static int adp_follow_pill_border_width = 2131165287;

        public static int adp_follow_pill_height = 2131165288;

        public static int adp_follow_pill_padding_horizontal = 2131165289;

        public static int adp_followers_text_size = 2131165290;

        public static int adp_option_icon_inner_size = 2131165291;

        public static int adp_option_icon_padding = 2131165292;

        public static int adp_option_icon_size = 2131165293;

        public static int adp_option_spacing = 2131165294;

        public static int adp_options_row_margin_start = 2131165295;

        public static int adp_options_row_margin_top = 2131165296;

        public static int adp_tab_pill_height = 2131165297;

        public static int adp_tab_pill_padding_horizontal = 2131165298;

        public static int adp_tab_spacing = 2131165299;

        public static int alert_button_border_width = 2131165300;

        public static int alert_button_border_width_unfocused = 2131165301;

        public static int alert_button_corner_radius = 2131165302;

        public static int alert_button_focused_padding = 2131165303;

        public static int alert_button_min_height = 2131165304;

        public static int alert_button_padding_horizontal = 2131165305;

        public static int alert_button_padding_vertical = 2131165306;

        public static int atc_genre_pill_corner_radius = 2131165307;

        public static int atc_genre_pill_edge_fade_fraction = 2131165308;

        public static int atc_genre_pill_focus_ring_gap = 2131165309;

        public static int atc_genre_pill_focus_ring_width = 2131165310;

        public static int atc_genre_pill_padding_horizontal = 2131165311;

        public static int atc_genre_pill_padding_vertical = 2131165312;

        public static int atc_genre_pill_spacing = 2131165313;

        public static int atc_genre_pill_text_size = 2131165314;

        public static int atc_grid_bottom_padding = 2131165315;

        public static int atc_grid_row_spacing = 2131165316;

        public static int atc_library_ingress_button_corner_radius = 2131165317;

        public static int atc_library_ingress_button_focus_gap = 2131165318;

        public static int atc_library_ingress_button_focus_ring_width = 2131165319;

        public static int atc_library_ingress_button_gap = 2131165320;

        public static int atc_library_ingress_button_outline_width = 2131165321;

        public static int atc_library_ingress_button_padding_horizontal = 2131165322;

        public static int atc_library_ingress_button_padding_vertical = 2131165323;

        public static int atc_library_ingress_subtitle_gap = 2131165324;

        public static int atc_library_ingress_thumbnails_gap = 2131165325;

        public static int atc_library_ingress_vertical_padding = 2131165326;

        public static int atc_scrollbar_bottom_padding = 2131165327;

        public static int atc_scrollbar_corner_radius = 2131165328;

        public static int atc_scrollbar_min_thumb_fraction = 2131165329;

        public static int atc_scrollbar_width = 2131165330;

        public static int atc_search_no_results_top_padding = 2131165331;

        public static int augmented_shuffle_button_height = 2131165332;

        public static int augmented_shuffle_button_width = 2131165333;

        public static int badge_corner_radius = 2131165346;

        public static int badge_height = 2131165347;

        public static int badge_text_size = 2131165348;

        public static int barker_card_corner_radius = 2131165349;

        public static int barker_card_focus_ring_gap = 2131165350;

        public static int barker_card_focus_ring_radius = 2131165351;

        public static int barker_card_focus_ring_width = 2131165352;

        public static int barker_card_focused_height = 2131165353;

        public static int barker_card_focused_width = 2131165354;

        public static int barker_card_height = 2131165355;

        public static int barker_card_width = 2131165356;

        public static int barker_item_border_corner_radius = 2131165357;

        public static int barker_item_border_padding = 2131165358;

        public static int barker_item_border_width = 2131165359;

        public static int barker_item_corner_radius = 2131165360;

        public static int barker_item_image_height = 2131165361;

        public static int barker_item_image_width = 2131165362;

        public static int barker_item_spacing = 2131165363;

        public static int button_corner_radius = 2131165364;

        public static int circle_card_focused_size = 2131165368;

        public static int circle_card_text_gap = 2131165369;

        public static int circle_card_title_line_height = 2131165370;

        public static int circle_card_title_size_focused = 2131165371;

        public static int circle_card_title_size_unfocused = 2131165372;

        public static int circle_card_unfocused_size = 2131165373;

        public static int column_x_10_both_gutter = 2131165374;

        public static int column_x_10_no_gutter = 2131165375;

        public static int column_x_10_single_gutter = 2131165376;

        public static int column_x_11_both_gutter = 2131165377;

        public static int column_x_11_no_gutter = 2131165378;

        public static int column_x_11_single_gutter = 2131165379;

        public static int column_x_12_both_gutter = 2131165380;

        public static int column_x_12_no_gutter = 2131165381;

        public static int column_x_12_single_gutter = 2131165382;

        public static int column_x_1_both_gutter = 2131165383;

        public static int column_x_1_no_gutter = 2131165384;

        public static int column_x_1_single_gutter = 2131165385;

        public static int column_x_2_both_gutter = 2131165386;

        public static int column_x_2_no_gutter = 2131165387;

        public static int column_x_2_single_gutter = 2131165388;

        public static int column_x_3_both_gutter = 2131165389;

        public static int column_x_3_no_gutter = 2131165390;

        public static int column_x_3_single_gutter = 2131165391;

        public static int column_x_4_both_gutter = 2131165392;

        public static int column_x_4_no_gutter = 2131165393;

        public static int column_x_4_single_gutter = 2131165394;

        public static int column_x_5_both_gutter = 2131165395;

        public static int column_x_5_no_gutter = 2131165396;

        public static int column_x_5_single_gutter = 2131165397;

        public static int column_x_6_both_gutter = 2131165398;

        public static int column_x_6_no_gutter = 2131165399;

        public static int column_x_6_single_gutter = 2131165400;

        public static int column_x_7_both_gutter = 2131165401;

        public static int column_x_7_no_gutter = 2131165402;

        public static int column_x_7_single_gutter = 2131165403;

        public static int column_x_8_both_gutter = 2131165404;

        public static int column_x_8_no_gutter = 2131165405;

        public static int column_x_8_single_gutter = 2131165406;

        public static int column_x_9_both_gutter = 2131165407;

        public static int column_x_9_no_gutter = 2131165408;

        public static int column_x_9_single_gutter = 2131165409;

        public static int content_padding_top = 2131165417;

        public static int content_start_margin = 2131165418;

        public static int corner_radius = 2131165419;

        public static int detail_list_item_height = 2131165464;

        public static int detail_list_rectangular_image_height = 2131165465;

        public static int detail_list_rectangular_image_width = 2131165466;

        public static int detail_option_label_size = 2131165467;

        public static int detail_options_icon_size = 2131165468;

        public static int detail_rectangular_image_height = 2131165469;

        public static int detail_rectangular_image_width = 2131165470;

        public static int detail_v2_artwork_size = 2131165471;

        public static int detail_v2_expand_detail_carat_width = 2131165472;

        public static int detail_v2_list_margin_start = 2131165473;

        public static int detail_v2_list_rectangular_image_height = 2131165474;

        public static int detail_v2_list_rectangular_image_width = 2131165475;

        public static int detail_v2_list_square_image_size = 2131165476;

        public static int detail_v2_page_augmented_shuffle_button_height = 2131165477;

        public static int detail_v2_page_augmented_shuffle_button_width = 2131165478;

        public static int detail_v2_page_button_size = 2131165479;

        public static int detail_v2_page_horizontal_padding = 2131165480;

        public static int detail_v2_page_margin_top = 2131165481;

        public static int detail_v2_primary_option_button_height = 2131165482;

        public static int detail_v2_primary_option_button_padding_left_right = 2131165483;

        public static int detail_v2_primary_option_button_padding_top_bottom = 2131165484;

        public static int detail_v2_primary_option_corner_radius = 2131165485;

        public static int detail_v2_rectangular_image_height = 2131165486;

        public static int detail_v2_rectangular_image_width = 2131165487;

        public static int detailv3_action_button_size = 2131165488;

        public static int detailv3_action_button_spacing = 2131165489;

        public static int detailv3_action_icon_size = 2131165490;

        public static int detailv3_artist_avatar_size = 2131165491;

        public static int detailv3_artist_chip_corner_radius = 2131165492;

        public static int detailv3_artist_chip_gap = 2131165493;

        public static int detailv3_artist_chip_padding_end = 2131165494;

        public static int detailv3_artist_chip_padding_start = 2131165495;

        public static int detailv3_artist_chip_padding_vertical = 2131165496;

        public static int detailv3_artwork_corner_radius = 2131165497;

        public static int detailv3_artwork_info_gap = 2131165498;

        public static int detailv3_artwork_size = 2131165499;

        public static int detailv3_follow_pill_border_width = 2131165500;

        public static int detailv3_follow_pill_corner_radius = 2131165501;

        public static int detailv3_follow_pill_height = 2131165502;

        public static int detailv3_follow_pill_icon_size = 2131165503;

        public static int detailv3_follow_pill_icon_text_gap = 2131165504;

        public static int detailv3_follow_pill_padding_horizontal = 2131165505;

        public static int detailv3_follow_pill_padding_vertical = 2131165506;

        public static int detailv3_left_panel_width = 2131165507;

        public static int detailv3_metadata_action_gap = 2131165508;

        public static int detailv3_overflow_header_gap = 2131165509;

        public static int detailv3_overflow_item_corner_radius = 2131165510;

        public static int detailv3_overflow_item_height = 2131165511;

        public static int detailv3_overflow_item_icon_size = 2131165512;

        public static int detailv3_overflow_item_icon_text_gap = 2131165513;

        public static int detailv3_overflow_item_padding_horizontal = 2131165514;

        public static int detailv3_overflow_item_text_size = 2131165515;

        public static int detailv3_overflow_menu_gap = 2131165516;

        public static int detailv3_overflow_padding_horizontal = 2131165517;

        public static int detailv3_overflow_padding_vertical = 2131165518;

        public static int detailv3_overflow_subtitle_gap = 2131165519;

        public static int detailv3_overflow_thumbnail_corner_radius = 2131165520;

        public static int detailv3_overflow_thumbnail_size = 2131165521;

        public static int detailv3_overflow_width = 2131165522;

        public static int detailv3_padding_end = 2131165523;

        public static int detailv3_padding_start = 2131165524;

        public static int detailv3_padding_top = 2131165525;

        public static int detailv3_panel_gap = 2131165526;

        public static int detailv3_popularity_bar_corner_radius = 2131165527;

        public static int detailv3_popularity_bar_height = 2131165528;

        public static int detailv3_popularity_bar_spacing = 2131165529;

        public static int detailv3_popularity_bar_width = 2131165530;

        public static int detailv3_scrollbar_corner_radius = 2131165531;

        public static int detailv3_scrollbar_end_padding = 2131165532;

        public static int detailv3_scrollbar_width = 2131165533;

        public static int detailv3_section_gap = 2131165534;

        public static int detailv3_title_artist_gap = 2131165535;

        public static int detailv3_track_action_icon_size = 2131165536;

        public static int detailv3_track_action_size_focused = 2131165537;

        public static int detailv3_track_action_spacing = 2131165538;

        public static int detailv3_track_badge_corner_radius = 2131165539;

        public static int detailv3_track_badge_height = 2131165540;

        public static int detailv3_track_badge_padding_horizontal = 2131165541;

        public static int detailv3_track_badge_spacing = 2131165542;

        public static int detailv3_track_badge_text_size = 2131165543;

        public static int detailv3_track_name_size = 2131165544;

        public static int detailv3_track_name_width = 2131165545;

        public static int detailv3_track_number_gap = 2131165546;

        public static int detailv3_track_number_size = 2131165547;

        public static int detailv3_track_number_text_size = 2131165548;

        public static int detailv3_track_popularity_action_gap = 2131165549;

        public static int detailv3_track_row_corner_radius = 2131165550;

        public static int detailv3_track_row_height = 2131165551;

        public static int detailv3_track_row_padding_horizontal = 2131165552;

        public static int detailv3_track_row_padding_vertical = 2131165553;

        public static int detailv3_track_secondary_size = 2131165554;

        public static int dm_splash_v1_left_layout_width = 2131165563;

        public static int dm_splash_v1_right_layout_width = 2131165564;

        public static int drop_shadow_elevation = 2131165565;

        public static int edp__margin_top = 2131165566;

        public static int edp_additional_channels_header = 2131165567;

        public static int edp_countdown_label = 2131165568;

        public static int edp_countdown_min_width = 2131165569;

        public static int edp_countdown_value = 2131165570;

        public static int edp_date = 2131165571;

        public static int edp_description = 2131165572;

        public static int edp_header_width = 2131165573;

        public static int edp_margin_end = 2131165574;

        public static int edp_margin_start = 2131165575;

        public static int edp_nova_content_inset = 2131165576;

        public static int edp_sponsor_logo_height = 2131165577;

        public static int edp_sponsor_title = 2131165578;

        public static int edp_tertiary_text = 2131165579;

        public static int edp_title = 2131165580;

        public static int featured_horizontal_item_height = 2131165619;

        public static int featured_horizontal_item_image = 2131165620;

        public static int featured_horizontal_item_image_corner_radius = 2131165621;

        public static int featured_horizontal_item_rectangle_image_height = 2131165622;

        public static int featured_horizontal_item_rectangle_image_width = 2131165623;

        public static int featured_horizontal_item_width = 2131165624;

        public static int featured_mix_card_corner_radius = 2131165625;

        public static int featured_mix_card_focus_ring_gap = 2131165626;

        public static int featured_mix_card_focus_ring_radius = 2131165627;

        public static int featured_mix_card_focus_ring_width = 2131165628;

        public static int featured_mix_card_focused_height = 2131165629;

        public static int featured_mix_card_height = 2131165630;

        public static int featured_mix_card_secondary_text_size = 2131165631;

        public static int featured_mix_card_spacing = 2131165632;

        public static int featured_mix_card_tertiary_text_size = 2131165633;

        public static int featured_mix_card_text_gap = 2131165634;

        public static int featured_mix_card_text_padding_bottom = 2131165635;

        public static int featured_mix_card_text_padding_focused = 2131165636;

        public static int featured_mix_card_text_padding_top = 2131165637;

        public static int featured_mix_card_text_padding_unfocused = 2131165638;

        public static int featured_mix_card_title_size_focused = 2131165639;

        public static int featured_mix_card_title_size_unfocused = 2131165640;

        public static int featured_mix_landscape_focused_width = 2131165641;

        public static int featured_mix_landscape_width = 2131165642;

        public static int featured_mix_portrait_focused_width = 2131165643;

        public static int featured_mix_portrait_width = 2131165644;

        public static int featured_mix_rectangle_detail_focused_width = 2131165645;

        public static int featured_mix_rectangle_detail_width = 2131165646;

        public static int featured_mix_square_focused_width = 2131165647;

        public static int featured_mix_square_image_text_gap_focused = 2131165648;

        public static int featured_mix_square_image_text_gap_unfocused = 2131165649;

        public static int featured_mix_square_inner_art_corner_radius = 2131165650;

        public static int featured_mix_square_inner_art_top_padding = 2131165651;

        public static int featured_mix_square_inner_padding_horizontal = 2131165652;

        public static int featured_mix_square_width = 2131165653;

        public static int featured_play_button_height = 2131165654;

        public static int featured_play_button_padding_left_right = 2131165655;

        public static int featured_play_button_padding_top_bottom = 2131165656;

        public static int featured_play_corner_radius = 2131165657;

        public static int featured_play_focus_stroke_width = 2131165658;

        public static int featured_play_item_background_image_width = 2131165659;

        public static int featured_play_item_button_bottom_margin = 2131165660;

        public static int featured_play_item_hero_image_width = 2131165661;

        public static int featured_play_item_text_elements_top_margin = 2131165662;

        public static int featured_play_item_text_elements_width = 2131165663;

        public static int featured_play_play_button_height = 2131165664;

        public static int featured_play_title_bottom_margin = 2131165665;

        public static int featured_play_title_top_margin = 2131165666;

        public static int gallery_header_icon_size = 2131165667;

        public static int gallery_options_icon_size = 2131165668;

        public static int gutter = 2131165669;

        public static int h1 = 2131165670;

        public static int h2 = 2131165671;

        public static int h3 = 2131165672;

        public static int h4 = 2131165673;

        public static int horizontal_item_focus_ring_corner_radius = 2131165681;

        public static int horizontal_item_height = 2131165682;

        public static int horizontal_item_image = 2131165683;

        public static int horizontal_item_image_corner_radius = 2131165684;

        public static int horizontal_item_primary_text_size = 2131165685;

        public static int horizontal_item_secondary_text_size = 2131165686;

        public static int horizontal_item_width = 2131165687;

        public static int image_text_badge_primary_text_size = 2131165688;

        public static int image_text_badge_secondary_text_size = 2131165689;

        public static int keyboard_action_key_corner_radius = 2131165693;

        public static int keyboard_action_key_height = 2131165694;

        public static int keyboard_action_key_text_size = 2131165695;

        public static int keyboard_action_key_width = 2131165696;

        public static int keyboard_action_row_spacing = 2131165697;

        public static int keyboard_action_row_spacing_ja = 2131165698;

        public static int keyboard_container_width = 2131165699;

        public static int keyboard_expanded_bottom_gap = 2131165700;

        public static int keyboard_expanded_container_height = 2131165701;

        public static int keyboard_expanded_container_padding_horizontal = 2131165702;

        public static int keyboard_expanded_container_width = 2131165703;

        public static int keyboard_expanded_top_gap = 2131165704;

        public static int keyboard_history_keyboard_gap = 2131165705;

        public static int keyboard_key_corner_radius = 2131165706;

        public static int keyboard_key_height = 2131165707;

        public static int keyboard_key_padding_bottom = 2131165708;

        public static int keyboard_key_padding_horizontal = 2131165709;

        public static int keyboard_key_spacing = 2131165710;

        public static int keyboard_key_spacing_ja = 2131165711;

        public static int keyboard_key_text_size = 2131165712;

        public static int keyboard_key_width = 2131165713;

        public static int keyboard_row_spacing = 2131165714;

        public static int keyboard_row_spacing_ja = 2131165715;

        public static int l1_logo_margin_bottom = 2131165716;

        public static int l1_nav_slide_offset = 2131165717;

        public static int l1_profile_glyph_size = 2131165718;

        public static int l1_profile_icon_focus_ring_width = 2131165719;

        public static int l1_profile_icon_horizontal_padding = 2131165720;

        public static int l1_profile_icon_size = 2131165721;

        public static int l1_rail_corner_radius = 2131165722;

        public static int l1_rail_expanded_width = 2131165723;

        public static int l1_rail_margin_start = 2131165724;

        public static int l1_rail_padding = 2131165725;

        public static int l1_rail_padding_vertical = 2131165726;

        public static int l1_rail_reserved_width = 2131165727;

        public static int l1_settings_margin_top = 2131165728;

        public static int l1_tab_icon_label_gap = 2131165729;

        public static int l1_tab_icon_padding = 2131165730;

        public static int l1_tab_icon_size = 2131165731;

        public static int l1_tab_label_size = 2131165732;

        public static int l1_tab_vertical_spacing = 2131165733;

        public static int l2_bar_margin_start = 2131165734;

        public static int l2_bar_margin_top = 2131165735;

        public static int l2_bar_padding_horizontal = 2131165736;

        public static int l2_bar_padding_vertical = 2131165737;

        public static int l2_tab_focus_ring_gap = 2131165738;

        public static int l2_tab_focus_ring_width = 2131165739;

        public static int l2_tab_padding_horizontal = 2131165740;

        public static int l2_tab_padding_vertical = 2131165741;

        public static int l2_tab_pill_corner_radius = 2131165742;

        public static int l2_tab_spacing = 2131165743;

        public static int l2_tab_text_size = 2131165744;

        public static int landscape_item_corner_radius = 2131165745;

        public static int landscape_item_focus_ring_gap = 2131165746;

        public static int landscape_item_focus_ring_width = 2131165747;

        public static int landscape_item_focused_corner_radius = 2131165748;

        public static int landscape_item_focused_height = 2131165749;

        public static int landscape_item_focused_image_text_gap = 2131165750;

        public static int landscape_item_focused_primary_text_size = 2131165751;

        public static int landscape_item_focused_secondary_text_size = 2131165752;

        public static int landscape_item_focused_text_gap = 2131165753;

        public static int landscape_item_focused_width = 2131165754;

        public static int landscape_item_height = 2131165755;

        public static int landscape_item_image_text_gap = 2131165756;

        public static int landscape_item_primary_text_size = 2131165757;

        public static int landscape_item_secondary_text_size = 2131165758;

        public static int landscape_item_text_gap = 2131165759;

        public static int landscape_item_width = 2131165760;

        public static int lineup_tab_container_margin_top = 2131165999;

        public static int lineup_tab_text_size = 2131166000;

        public static int link_navigator_widget_item_icon_size = 2131166001;

        public static int lyrics_credit_line_size = 2131166002;

        public static int margin_right_overlap_transport_options = 2131166003;

        public static int mini_player_corner_radius = 2131166006;

        public static int mini_player_margin_end = 2131166007;

        public static int mini_player_margin_top = 2131166008;

        public static int mini_player_v4_artist_text_size = 2131166009;

        public static int mini_player_v4_artwork_size = 2131166010;

        public static int mini_player_v4_corner_radius = 2131166011;

        public static int mini_player_v4_equalizer_size = 2131166012;

        public static int mini_player_v4_focus_border_width = 2131166013;

        public static int mini_player_v4_height = 2131166014;

        public static int mini_player_v4_instant_play_text_size = 2131166015;

        public static int mini_player_v4_text_container_padding_horizontal = 2131166016;

        public static int mini_player_v4_text_container_spacing = 2131166017;

        public static int mini_player_v4_title_text_size = 2131166018;

        public static int mini_player_v4_width = 2131166019;

        public static int nova_content_padding_top = 2131166083;

        public static int nova_content_padding_top_bare = 2131166084;

        public static int nova_find_content_top_gap = 2131166085;

        public static int nova_genre_spotlight_header_text_size = 2131166086;

        public static int nova_horizontal_item_disabled_alpha = 2131166087;

        public static int nova_horizontal_item_height = 2131166088;

        public static int nova_horizontal_item_image = 2131166089;

        public static int nova_horizontal_item_image_corner_radius = 2131166090;

        public static int nova_horizontal_item_image_text_gap = 2131166091;

        public static int nova_horizontal_item_padding = 2131166092;

        public static int nova_horizontal_item_padding_vertical_badged = 2131166093;

        public static int nova_horizontal_item_play_circle_size = 2131166094;

        public static int nova_horizontal_item_play_icon_size = 2131166095;

        public static int nova_horizontal_item_text_gap = 2131166096;

        public static int nova_horizontal_item_video_image_height = 2131166097;

        public static int nova_horizontal_item_width = 2131166098;

        public static int nova_media_completed_icon_gap = 2131166099;

        public static int nova_media_completed_icon_size = 2131166100;

        public static int nova_media_progress_bar_height = 2131166101;

        public static int nova_media_progress_bar_inset_list = 2131166102;

        public static int nova_media_progress_bar_inset_square = 2131166103;

        public static int nova_media_progress_bar_scrim_list = 2131166104;

        public static int nova_media_progress_bar_scrim_square = 2131166105;

        public static int nova_shoveler_header_block_height = 2131166106;

        public static int nova_shoveler_header_bottom_gap = 2131166107;

        public static int nova_shoveler_header_text_size = 2131166108;

        public static int nova_shoveler_item_spacing = 2131166109;

        public static int nova_shoveler_row_vertical_spacing = 2131166110;

        public static int nova_skeleton_action_pill_width = 2131166111;

        public static int nova_skeleton_nps_subtitle_width = 2131166112;

        public static int nova_skeleton_nps_time_label_width = 2131166113;

        public static int nova_skeleton_nps_title_height = 2131166114;

        public static int nova_skeleton_nps_title_width = 2131166115;

        public static int nova_skeleton_primary_text_height = 2131166116;

        public static int nova_skeleton_row_header_width = 2131166117;

        public static int nova_skeleton_search_pill_width_1 = 2131166118;

        public static int nova_skeleton_search_pill_width_2 = 2131166119;

        public static int nova_skeleton_search_pill_width_3 = 2131166120;

        public static int nova_skeleton_search_pill_width_4 = 2131166121;

        public static int nova_skeleton_search_pill_width_5 = 2131166122;

        public static int nova_skeleton_search_pill_width_6 = 2131166123;

        public static int nova_skeleton_secondary_text_height = 2131166124;

        public static int nova_skeleton_text_corner_radius = 2131166125;

        public static int nova_skeleton_text_spacing = 2131166126;

        public static int nova_square_item_focus_ring_gap = 2131166127;

        public static int nova_square_item_focus_ring_width = 2131166128;

        public static int nova_square_item_focused_corner_radius = 2131166129;

        public static int nova_square_item_focused_image_size = 2131166130;

        public static int nova_square_item_focused_image_text_gap = 2131166131;

        public static int nova_square_item_focused_primary_text_size = 2131166132;

        public static int nova_square_item_focused_secondary_text_size = 2131166133;

        public static int nova_square_item_focused_text_gap = 2131166134;

        public static int nova_square_item_image_corner_radius = 2131166135;

        public static int nova_square_item_image_size = 2131166136;

        public static int nova_square_item_image_text_gap = 2131166137;

        public static int nova_square_item_play_button_size = 2131166138;

        public static int nova_square_item_primary_text_size = 2131166139;

        public static int nova_square_item_secondary_text_size = 2131166140;

        public static int nova_square_item_text_gap = 2131166141;

        public static int nova_vertical_item_card_focused_height = 2131166142;

        public static int nova_vertical_item_card_height = 2131166143;

        public static int nova_vertical_item_card_text_leading_allowance = 2131166144;

        public static int now_playing_button_size = 2131166145;

        public static int nps_artwork_corner_radius = 2131166146;

        public static int nps_artwork_size = 2131166147;

        public static int nps_artwork_text_gap = 2131166148;

        public static int nps_audio_stats_line_height = 2131166149;

        public static int nps_audio_stats_padding = 2131166150;

        public static int nps_audio_stats_text_size = 2131166151;

        public static int nps_audio_stats_top_offset = 2131166152;

        public static int nps_bottom_padding = 2131166153;

        public static int nps_compact_artwork_corner_radius = 2131166154;

        public static int nps_compact_artwork_size = 2131166155;

        public static int nps_compact_subtitle_text_size = 2131166156;

        public static int nps_disabled_alpha = 2131166157;

        public static int nps_discovery_artist_card_button_gap = 2131166158;

        public static int nps_discovery_artist_card_buttons_inset_start = 2131166159;

        public static int nps_discovery_artist_card_buttons_inset_top = 2131166160;

        public static int nps_discovery_artist_card_corner = 2131166161;

        public static int nps_discovery_artist_card_description_size = 2131166162;

        public static int nps_discovery_artist_card_focused_height = 2131166163;

        public static int nps_discovery_artist_card_focused_width = 2131166164;

        public static int nps_discovery_artist_card_followers_size = 2131166165;

        public static int nps_discovery_artist_card_height = 2131166166;

        public static int nps_discovery_artist_card_name_size = 2131166167;

        public static int nps_discovery_artist_card_padding = 2131166168;

        public static int nps_discovery_artist_card_radius = 2131166169;

        public static int nps_discovery_artist_card_width = 2131166170;

        public static int nps_discovery_artist_circle_focused_size = 2131166171;

        public static int nps_discovery_artist_circle_name_gap = 2131166172;

        public static int nps_discovery_artist_circle_name_line = 2131166173;

        public static int nps_discovery_artist_circle_name_size = 2131166174;

        public static int nps_discovery_artist_circle_play_button = 2131166175;

        public static int nps_discovery_artist_circle_size = 2131166176;

        public static int nps_discovery_bottom_gap = 2131166177;

        public static int nps_discovery_card_section_spacing = 2131166178;

        public static int nps_discovery_container_header_gap = 2131166179;

        public static int nps_discovery_container_padding_horizontal = 2131166180;

        public static int nps_discovery_container_padding_vertical = 2131166181;

        public static int nps_discovery_container_radius = 2131166182;

        public static int nps_discovery_container_title_gap = 2131166183;

        public static int nps_discovery_expanded_tile_spacing = 2131166184;

        public static int nps_discovery_expanded_top_gap = 2131166185;

        public static int nps_discovery_explore_card_corner = 2131166186;

        public static int nps_discovery_explore_card_focused_height = 2131166187;

        public static int nps_discovery_explore_card_focused_width = 2131166188;

        public static int nps_discovery_explore_card_height = 2131166189;

        public static int nps_discovery_explore_card_padding = 2131166190;

        public static int nps_discovery_explore_card_secondary_size = 2131166191;

        public static int nps_discovery_explore_card_text_gap = 2131166192;

        public static int nps_discovery_explore_card_title_size = 2131166193;

        public static int nps_discovery_explore_card_width = 2131166194;

        public static int nps_discovery_explore_more_radius = 2131166195;

        public static int nps_discovery_focus_ring_width = 2131166196;

        public static int nps_discovery_music_tile_art_corner = 2131166197;

        public static int nps_discovery_music_tile_content_gap = 2131166198;

        public static int nps_discovery_music_tile_corner = 2131166199;

        public static int nps_discovery_music_tile_focused_height = 2131166200;

        public static int nps_discovery_music_tile_focused_width = 2131166201;

        public static int nps_discovery_music_tile_height = 2131166202;

        public static int nps_discovery_music_tile_padding_horizontal = 2131166203;

        public static int nps_discovery_music_tile_padding_vertical = 2131166204;

        public static int nps_discovery_music_tile_secondary_size = 2131166205;

        public static int nps_discovery_music_tile_text_gap = 2131166206;

        public static int nps_discovery_music_tile_title_size = 2131166207;

        public static int nps_discovery_music_tile_width = 2131166208;

        public static int nps_discovery_peek_height = 2131166209;

        public static int nps_discovery_playlist_album_radius = 2131166210;

        public static int nps_discovery_row_focus_ring_inset = 2131166211;

        public static int nps_discovery_row_spacing = 2131166212;

        public static int nps_discovery_section_header_bottom_gap = 2131166213;

        public static int nps_discovery_section_header_text_size = 2131166214;

        public static int nps_discovery_song_audio_focused_size = 2131166215;

        public static int nps_discovery_song_audio_radius = 2131166216;

        public static int nps_discovery_song_audio_size = 2131166217;

        public static int nps_discovery_song_subtitle_size = 2131166218;

        public static int nps_discovery_song_title_size = 2131166219;

        public static int nps_discovery_song_video_focused_height = 2131166220;

        public static int nps_discovery_song_video_focused_width = 2131166221;

        public static int nps_discovery_song_video_height = 2131166222;

        public static int nps_discovery_song_video_play_button = 2131166223;

        public static int nps_discovery_song_video_radius = 2131166224;

        public static int nps_discovery_song_video_width = 2131166225;

        public static int nps_discovery_top_gap = 2131166226;

        public static int nps_horizontal_padding = 2131166227;

        public static int nps_landscape_video_focused_height = 2131166228;

        public static int nps_landscape_video_focused_width = 2131166229;

        public static int nps_landscape_video_height = 2131166230;

        public static int nps_landscape_video_width = 2131166231;

        public static int nps_lyrics_height = 2131166232;

        public static int nps_lyrics_line_spacing = 2131166233;

        public static int nps_metadata_scrubber_gap = 2131166234;

        public static int nps_overflow_badge_border_width = 2131166235;

        public static int nps_overflow_badge_bottom_spacing = 2131166236;

        public static int nps_overflow_badge_corner_radius = 2131166237;

        public static int nps_overflow_badge_height = 2131166238;

        public static int nps_overflow_badge_horizontal_padding = 2131166239;

        public static int nps_overflow_badge_icon_size = 2131166240;

        public static int nps_overflow_badge_inner_spacing = 2131166241;

        public static int nps_overflow_badge_label_gap = 2131166242;

        public static int nps_overflow_badge_label_text_size = 2131166243;

        public static int nps_overflow_badge_text_horizontal_padding = 2131166244;

        public static int nps_overflow_badge_text_vertical_padding = 2131166245;

        public static int nps_overflow_badge_title_text_size = 2131166246;

        public static int nps_overflow_menu_bottom_padding = 2131166247;

        public static int nps_overflow_menu_horizontal_padding = 2131166248;

        public static int nps_overflow_menu_item_corner_radius = 2131166249;

        public static int nps_overflow_menu_item_height = 2131166250;

        public static int nps_overflow_menu_item_horizontal_padding = 2131166251;

        public static int nps_overflow_menu_item_icon_size = 2131166252;

        public static int nps_overflow_menu_item_icon_text_gap = 2131166253;

        public static int nps_overflow_menu_top_padding = 2131166254;

        public static int nps_overflow_menu_width = 2131166255;

        public static int nps_queue_bottom_padding = 2131166256;

        public static int nps_queue_metadata_top_padding = 2131166257;

        public static int nps_queue_title_gap = 2131166258;

        public static int nps_queue_title_text_size = 2131166259;

        public static int nps_scrubber_knob_inner_size = 2131166260;

        public static int nps_scrubber_knob_middle_size = 2131166261;

        public static int nps_scrubber_knob_outer_size = 2131166262;

        public static int nps_scrubber_time_bar_gap = 2131166263;

        public static int nps_scrubber_track_bg_corner_radius = 2131166264;

        public static int nps_scrubber_track_corner_radius = 2131166265;

        public static int nps_scrubber_track_height = 2131166266;

        public static int nps_scrubber_transport_gap = 2131166267;

        public static int nps_speed_menu_horizontal_padding = 2131166268;

        public static int nps_speed_menu_item_corner_radius = 2131166269;

        public static int nps_speed_menu_item_height = 2131166270;

        public static int nps_speed_menu_item_horizontal_padding = 2131166271;

        public static int nps_speed_menu_title_height = 2131166272;

        public static int nps_speed_menu_vertical_padding = 2131166273;

        public static int nps_speed_menu_width = 2131166274;

        public static int nps_text_button_border_width = 2131166275;

        public static int nps_text_button_corner_radius = 2131166276;

        public static int nps_text_button_height = 2131166277;

        public static int nps_text_button_text_size = 2131166278;

        public static int nps_title_subtitle_gap = 2131166279;

        public static int nps_top_padding = 2131166280;

        public static int nps_transport_button_icon_size = 2131166281;

        public static int nps_transport_button_size = 2131166282;

        public static int nps_transport_button_spacing = 2131166283;

        public static int nps_video_ad_timer_corner_radius = 2131166284;

        public static int nps_video_ad_timer_dot_size = 2131166285;

        public static int nps_video_ad_timer_horizontal_padding = 2131166286;

        public static int nps_video_ad_timer_item_gap = 2131166287;

        public static int nps_video_ad_timer_top_padding = 2131166288;

        public static int nps_video_ad_timer_vertical_padding = 2131166289;

        public static int nps_video_playlist_tile_content_gap = 2131166290;

        public static int nps_video_playlist_tile_focused_width = 2131166291;

        public static int nps_video_playlist_tile_width = 2131166292;

        public static int overlay_alert_button_spacing = 2131166293;

        public static int overlay_alert_content_padding_horizontal = 2131166294;

        public static int overlay_alert_content_width = 2131166295;

        public static int overlay_alert_description_spacing = 2131166296;

        public static int overlay_alert_secondary_spacing = 2131166297;

        public static int overlay_alert_title_spacing = 2131166298;

        public static int party_session_album_art_gap = 2131166299;

        public static int party_session_album_art_size = 2131166300;

        public static int party_session_alert_button_border_width = 2131166301;

        public static int party_session_alert_button_corner_radius = 2131166302;

        public static int party_session_alert_button_gap = 2131166303;

        public static int party_session_alert_button_height = 2131166304;

        public static int party_session_alert_button_spacing = 2131166305;

        public static int party_session_alert_corner_radius = 2131166306;

        public static int party_session_alert_padding_horizontal = 2131166307;

        public static int party_session_alert_padding_vertical = 2131166308;

        public static int party_session_alert_title_spacing = 2131166309;

        public static int party_session_alert_width = 2131166310;

        public static int party_session_blur_radius = 2131166311;

        public static int party_session_button_bottom_margin = 2131166312;

        public static int party_session_button_corner_radius = 2131166313;

        public static int party_session_button_height = 2131166314;

        public static int party_session_button_padding_horizontal = 2131166315;

        public static int party_session_button_padding_vertical = 2131166316;

        public static int party_session_button_stroke_width = 2131166317;

        public static int party_session_button_text_size = 2131166318;

        public static int party_session_content_padding_horizontal = 2131166319;

        public static int party_session_content_padding_vertical = 2131166320;

        public static int party_session_corner_radius = 2131166321;

        public static int party_session_corner_radius_small = 2131166322;

        public static int party_session_delete_container_size = 2131166323;

        public static int party_session_delete_icon_size = 2131166324;

        public static int party_session_end_button_height = 2131166325;

        public static int party_session_end_button_padding_horizontal = 2131166326;

        public static int party_session_play_circle_size = 2131166327;

        public static int party_session_play_icon_size = 2131166328;

        public static int party_session_promo_toast_bottom_margin = 2131166329;

        public static int party_session_promo_toast_elevation = 2131166330;

        public static int party_session_promo_toast_padding_horizontal = 2131166331;

        public static int party_session_promo_toast_padding_vertical = 2131166332;

        public static int party_session_promo_toast_text_size = 2131166333;

        public static int party_session_qr_code_corner_radius = 2131166334;

        public static int party_session_qr_code_size = 2131166335;

        public static int party_session_queue_item_height = 2131166336;

        public static int party_session_queue_item_padding_horizontal = 2131166337;

        public static int party_session_queue_item_padding_vertical = 2131166338;

        public static int party_session_queue_prompt_padding_top = 2131166339;

        public static int party_session_right_container_width = 2131166340;

        public static int party_session_scroll_indicator_corner_radius = 2131166341;

        public static int party_session_scroll_indicator_width = 2131166342;

        public static int pill_navigator_widget_item_corner_radius = 2131166347;

        public static int pill_navigator_widget_item_focus_stroke_width = 2131166348;

        public static int pill_navigator_widget_item_padding_left_right = 2131166349;

        public static int pill_navigator_widget_item_padding_top_bottom = 2131166350;

        public static int pill_navigator_widget_item_row_height = 2131166351;

        public static int pill_navigator_widget_see_more_item_icon_size = 2131166352;

        public static int playlist_detail_artwork_corner_radius = 2131166353;

        public static int playlist_detail_artwork_info_gap = 2131166354;

        public static int playlist_detail_artwork_size = 2131166355;

        public static int playlist_detail_artwork_video_height = 2131166356;

        public static int playlist_detail_artwork_video_width = 2131166357;

        public static int playlist_detail_curator_desc_gap = 2131166358;

        public static int playlist_detail_left_panel_height = 2131166359;

        public static int playlist_detail_metadata_action_gap = 2131166360;

        public static int playlist_detail_section_gap = 2131166361;

        public static int playlist_detail_title_curator_gap = 2131166362;

        public static int playlist_detail_track_artist_gap = 2131166363;

        public static int playlist_detail_track_badge_corner_radius = 2131166364;

        public static int playlist_detail_track_badge_gap = 2131166365;

        public static int playlist_detail_track_badge_height = 2131166366;

        public static int playlist_detail_track_badge_padding_horizontal = 2131166367;

        public static int playlist_detail_track_badge_spacing = 2131166368;

        public static int playlist_detail_track_badge_text_size = 2131166369;

        public static int playlist_detail_track_name_size = 2131166370;

        public static int playlist_detail_track_name_width = 2131166371;

        public static int playlist_detail_track_row_corner_radius = 2131166372;

        public static int playlist_detail_track_row_height = 2131166373;

        public static int playlist_detail_track_row_padding_horizontal = 2131166374;

        public static int playlist_detail_track_row_padding_vertical = 2131166375;

        public static int playlist_detail_track_secondary_size = 2131166376;

        public static int playlist_detail_track_thumbnail_corner_radius = 2131166377;

        public static int playlist_detail_track_thumbnail_gap = 2131166378;

        public static int playlist_detail_track_thumbnail_size = 2131166379;

        public static int playlist_detail_track_thumbnail_video_height = 2131166380;

        public static int playlist_detail_track_thumbnail_video_width = 2131166381;

        public static int podcast_detail_episode_progress_corner_radius = 2131166382;

        public static int podcast_detail_episode_progress_height = 2131166383;

        public static int podcast_detail_episode_progress_inset = 2131166384;

        public static int podcast_detail_episode_progress_scrim_height = 2131166385;

        public static int podcast_detail_episodes_header_padding_vertical = 2131166386;

        public static int podcast_detail_episodes_header_size = 2131166387;

        public static int podcast_detail_featured_header_padding_bottom = 2131166388;

        public static int podcast_detail_featured_header_size = 2131166389;

        public static int podcast_detail_filter_option_corner_radius = 2131166390;

        public static int podcast_detail_filter_option_height = 2131166391;

        public static int podcast_detail_filter_option_label_radio_gap = 2131166392;

        public static int podcast_detail_filter_option_label_size = 2131166393;

        public static int podcast_detail_filter_option_padding_horizontal = 2131166394;

        public static int podcast_detail_filter_option_radio_size = 2131166395;

        public static int podcast_detail_filter_panel_padding_horizontal = 2131166396;

        public static int podcast_detail_filter_panel_padding_vertical = 2131166397;

        public static int podcast_detail_filter_panel_title_list_gap = 2131166398;

        public static int podcast_detail_filter_panel_title_size = 2131166399;

        public static int podcast_detail_filter_panel_width = 2131166400;

        public static int podcast_detail_filter_pill_corner_radius = 2131166401;

        public static int podcast_detail_filter_pill_height = 2131166402;

        public static int podcast_detail_filter_pill_icon_size = 2131166403;

        public static int podcast_detail_filter_pill_icon_text_gap = 2131166404;

        public static int podcast_detail_filter_pill_padding_horizontal = 2131166405;

        public static int podcast_detail_filter_pill_row_padding_bottom = 2131166406;

        public static int podcast_detail_filter_pill_row_spacing = 2131166407;

        public static int podcast_detail_filter_pill_text_size = 2131166408;

        public static int podcast_detail_info_panel_body_size = 2131166409;

        public static int podcast_detail_info_panel_fade_height = 2131166410;

        public static int podcast_detail_info_panel_header_body_gap = 2131166411;

        public static int podcast_detail_info_panel_header_size = 2131166412;

        public static int podcast_detail_info_panel_metadata_header_gap = 2131166413;

        public static int podcast_detail_info_panel_metadata_size = 2131166414;

        public static int podcast_detail_info_panel_padding_horizontal = 2131166415;

        public static int podcast_detail_info_panel_padding_vertical = 2131166416;

        public static int podcast_detail_info_panel_title_metadata_gap = 2131166417;

        public static int podcast_detail_info_panel_title_size = 2131166418;

        public static int podcast_detail_info_panel_width = 2131166419;

        public static int podcast_detail_publisher_desc_gap = 2131166420;

        public static int podcast_detail_track_badge_border_width = 2131166421;

        public static int podcast_detail_track_badge_corner_radius = 2131166422;

        public static int podcast_detail_track_badge_gap = 2131166423;

        public static int podcast_detail_track_badge_height = 2131166424;

        public static int podcast_detail_track_badge_padding_horizontal = 2131166425;

        public static int podcast_detail_track_badge_spacing = 2131166426;

        public static int podcast_detail_track_badge_text_size = 2131166427;

        public static int podcast_detail_track_secondary_size = 2131166428;

        public static int portrait_card_corner_radius = 2131166429;

        public static int portrait_card_focus_ring_gap = 2131166430;

        public static int portrait_card_focus_ring_radius = 2131166431;

        public static int portrait_card_focus_ring_width = 2131166432;

        public static int portrait_card_focused_height = 2131166433;

        public static int portrait_card_focused_width = 2131166434;

        public static int portrait_card_secondary_text_size = 2131166435;

        public static int portrait_card_text_gap = 2131166436;

        public static int portrait_card_text_padding_focused = 2131166437;

        public static int portrait_card_text_padding_unfocused = 2131166438;

        public static int portrait_card_title_size_focused = 2131166439;

        public static int portrait_card_title_size_unfocused = 2131166440;

        public static int portrait_card_unfocused_height = 2131166441;

        public static int portrait_card_unfocused_width = 2131166442;

        public static int rectangular_list_item_image_corner_radius = 2131166443;

        public static int refinement_active_circle_icon_offset = 2131166444;

        public static int refinement_active_circle_icon_size = 2131166445;

        public static int refinement_button_height = 2131166446;

        public static int refinement_icon_margin_left_right = 2131166447;

        public static int refinement_icon_size = 2131166448;

        public static int refinement_item_corner_radius = 2131166449;

        public static int refinement_item_padding_left_right = 2131166450;

        public static int refinement_row_height = 2131166451;

        public static int refinement_row_options_width = 2131166452;

        public static int search_bar_v2 = 2131166453;

        public static int search_content_horizontal_margin = 2131166454;

        public static int search_element_corner_radius = 2131166455;

        public static int search_element_focus_border_width = 2131166456;

        public static int search_element_focus_offset = 2131166457;

        public static int search_element_focused_height = 2131166458;

        public static int search_element_focused_width = 2131166459;

        public static int search_element_height = 2131166460;

        public static int search_element_icon_size = 2131166461;

        public static int search_element_icon_text_gap = 2131166462;

        public static int search_element_padding_horizontal = 2131166463;

        public static int search_element_padding_vertical = 2131166464;

        public static int search_element_text_size = 2131166465;

        public static int search_element_top_margin = 2131166466;

        public static int search_element_width = 2131166467;

        public static int search_entity_image_corner_radius = 2131166468;

        public static int search_entity_image_size = 2131166469;

        public static int search_entity_row_gap = 2131166470;

        public static int search_filter_pill_corner_radius = 2131166471;

        public static int search_filter_pill_focus_ring_padding = 2131166472;

        public static int search_filter_pill_padding_horizontal = 2131166473;

        public static int search_filter_pill_padding_vertical = 2131166474;

        public static int search_filter_pill_text_size = 2131166475;

        public static int search_filter_tab_spacing = 2131166476;

        public static int search_filter_tabs_margin_bottom = 2131166477;

        public static int search_filter_tabs_margin_top = 2131166478;

        public static int search_history_icon_size = 2131166479;

        public static int search_history_icon_text_gap = 2131166480;

        public static int search_history_inner_height = 2131166481;

        public static int search_history_inner_padding_start = 2131166482;

        public static int search_history_inner_width = 2131166483;

        public static int search_history_item_corner_radius = 2131166484;

        public static int search_history_item_height = 2131166485;

        public static int search_history_item_spacing = 2131166486;

        public static int search_history_item_width = 2131166487;

        public static int search_history_top_spacing = 2131166488;

        public static int seekbar_height = 2131166489;

        public static int settings_detail_content_width = 2131166490;

        public static int settings_detail_description_spacing = 2131166491;

        public static int settings_detail_panel_padding_horizontal = 2131166492;

        public static int settings_detail_section_spacing = 2131166493;

        public static int settings_done_button_spacing = 2131166494;

        public static int settings_left_panel_padding_bottom = 2131166495;

        public static int settings_left_panel_padding_start = 2131166496;

        public static int settings_left_panel_padding_top = 2131166497;

        public static int settings_left_panel_padding_top_topnav_not_present = 2131166498;

        public static int settings_menu_item_border_width = 2131166499;

        public static int settings_menu_item_padding_horizontal = 2131166500;

        public static int settings_menu_item_padding_vertical = 2131166501;

        public static int settings_menu_item_pill_padding = 2131166502;

        public static int settings_menu_item_spacing = 2131166503;

        public static int settings_menu_item_text_size_default = 2131166504;

        public static int settings_menu_item_text_size_focused = 2131166505;

        public static int settings_option_pill_border_width = 2131166506;

        public static int settings_option_pill_focused_padding = 2131166507;

        public static int settings_option_pill_height = 2131166508;

        public static int settings_option_pill_padding_horizontal = 2131166509;

        public static int settings_option_pill_spacing = 2131166510;

        public static int settings_option_secondary_text_spacing = 2131166511;

        public static int settings_qr_border_width = 2131166512;

        public static int settings_qr_corner_radius = 2131166513;

        public static int settings_qr_description_spacing = 2131166514;

        public static int settings_qr_description_text_size = 2131166515;

        public static int settings_qr_image_size = 2131166516;

        public static int settings_qr_padding_bottom = 2131166517;

        public static int settings_qr_padding_inner = 2131166518;

        public static int settings_qr_spacing_above = 2131166519;

        public static int settings_qr_text_spacing = 2131166520;

        public static int settings_qr_text_width = 2131166521;

        public static int settings_qr_title_text_size = 2131166522;

        public static int settings_subitem_description_spacing = 2131166523;

        public static int settings_subitem_padding_vertical = 2131166524;

        public static int settings_toggle_corner_radius = 2131166525;

        public static int settings_toggle_height = 2131166526;

        public static int settings_toggle_padding = 2131166527;

        public static int settings_toggle_thumb_corner_radius = 2131166528;

        public static int settings_toggle_thumb_size = 2131166529;

        public static int settings_toggle_width = 2131166530;

        public static int shoveler_focus_ring_inset = 2131166531;

        public static int shoveler_item_focus_image_margin_top = 2131166532;

        public static int shoveler_item_height = 2131166533;

        public static int shoveler_item_icon_size = 2131166534;

        public static int shoveler_item_image_focused_size = 2131166535;

        public static int shoveler_item_image_size = 2131166536;

        public static int shoveler_item_margin_top = 2131166537;

        public static int shoveler_item_margin_top_collapsed = 2131166538;

        public static int spacer_base = 2131166539;

        public static int spacer_epic = 2131166540;

        public static int spacer_giant = 2131166541;

        public static int spacer_giant_epic = 2131166542;

        public static int spacer_huge = 2131166543;

        public static int spacer_large = 2131166544;

        public static int spacer_medium = 2131166545;

        public static int spacer_micro = 2131166546;

        public static int spacer_milli = 2131166547;

        public static int spacer_mini = 2131166548;

        public static int spacer_nano = 2131166549;

        public static int spacer_small = 2131166550;

        public static int square_list_item_image_corner_radius = 2131166551;

        public static int t1 = 2131166556;

        public static int t1r_angled_card_image_corner_radius = 2131166557;

        public static int t1r_angled_card_image_offset_y = 2131166558;

        public static int t1r_angled_card_image_size = 2131166559;

        public static int t1r_card_content_padding = 2131166560;

        public static int t1r_card_content_padding_end = 2131166561;

        public static int t1r_card_corner_radius = 2131166562;

        public static int t1r_card_focused_height = 2131166563;

        public static int t1r_card_focused_width = 2131166564;

        public static int t1r_card_gap = 2131166565;

        public static int t1r_card_metadata_gap = 2131166566;

        public static int t1r_card_metadata_text_gap = 2131166567;

        public static int t1r_card_play_button_border = 2131166568;

        public static int t1r_card_play_button_inner_padding = 2131166569;

        public static int t1r_card_play_button_size = 2131166570;

        public static int t1r_card_play_icon_offset_x = 2131166571;

        public static int t1r_card_play_icon_size = 2131166572;

        public static int t1r_card_primary_text_size = 2131166573;

        public static int t1r_card_secondary_text_size = 2131166574;

        public static int t1r_card_top_overflow = 2131166575;

        public static int t1r_card_top_overflow_resting = 2131166576;

        public static int t1r_card_unfocused_content_padding_bottom = 2131166577;

        public static int t1r_card_unfocused_content_padding_start = 2131166578;

        public static int t1r_card_unfocused_height = 2131166579;

        public static int t1r_card_unfocused_width = 2131166580;

        public static int t2 = 2131166581;

        public static int t3 = 2131166582;

        public static int t4 = 2131166583;

        public static int t5 = 2131166584;

        public static int tab_height = 2131166585;

        public static int tab_label_fading_edge_length = 2131166586;

        public static int text_element_item_height = 2131166587;

        public static int text_element_item_width = 2131166588;

        public static int text_element_padding_left = 2131166589;

        public static int text_element_padding_right = 2131166590;

        public static int thumbnail_item_navigator_image_corner_radius = 2131166591;

        public static int thumbnail_item_showcase_image_corner_radius = 2131166592;

        public static int thumbnail_navigator_column_height = 2131166593;

        public static int thumbnail_navigator_column_width = 2131166594;

        public static int thumbnail_navigator_horizontal_margin = 2131166595;

        public static int thumbnail_navigator_item_height = 2131166596;

        public static int thumbnail_navigator_item_width = 2131166597;

        public static int thumbnail_showcase_column_height = 2131166598;

        public static int thumbnail_showcase_item_height = 2131166599;

        public static int thumbnail_showcase_item_text_width = 2131166600;

        public static int thumbnail_showcase_item_width = 2131166601;

        public static int toast_bottom_margin = 2131166602;

        public static int toast_elevation = 2131166603;

        public static int toast_max_width = 2131166604;

        public static int toast_padding_horizontal = 2131166605;

        public static int toast_padding_vertical = 2131166606;

        public static int toast_text_size = 2131166607;

        public static int toggle_button_marginTop = 2131166608;

        public static int toggle_button_width = 2131166609;

        public static int toggle_icon_gap = 2131166610;

        public static int toggle_icon_height = 2131166611;

        public static int toggle_icon_size = 2131166612;

        public static int toggle_icon_width = 2131166613;

        public static int top_nav_item_spacing = 2131166622;

        public static int top_nav_margin_end = 2131166623;

        public static int top_nav_margin_top = 2131166624;

        public static int upsell_button_corner_radius = 2131166625;

        public static int upsell_button_focus_stroke_width = 2131166626;

        public static int upsell_button_height = 2131166627;

        public static int upsell_button_padding_horizontal = 2131166628;

        public static int upsell_button_padding_vertical = 2131166629;

        public static int upsell_button_text_size = 2131166630;

        public static int vertical_item_image = 2131166631;

        public static int vertical_item_image_corner_radius = 2131166632;

        public static int vertical_item_rectangle_image_height = 2131166633;

        public static int vertical_item_rectangle_image_width = 2131166634;

        public static int visual_shoveler_row_height = 2131166635;

        public static int voice_hint_column_gap = 2131166636;

        public static int voice_hint_icon_text_gap = 2131166637;

        public static int voice_hint_keyboard_gap = 2131166638;

        public static int voice_hint_mic_icon_size = 2131166639;

        public static int voice_hint_remote_size = 2131166640;

        public static int voice_hint_remote_text_gap = 2131166641;

        public static int window_horizontal_margin = 2131166642;

        public static int window_vertical_margin = 2131166643;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int accent_selector = 2131230807;

        public static int accent_selector_splash = 2131230808;

        public static int action_item_background = 2131230809;

        public static int active_queues_off = 2131230810;

        public static int active_queues_on = 2131230811;

        public static int adp_back_chevron = 2131230812;

        public static int album_option = 2131230813;

        public static int alexa_voice_hint_background = 2131230814;

        public static int alexa_voice_hint_background_nps = 2131230815;

        public static int all_access_badge_background = 2131230816;

        public static int artist_option = 2131230817;

        public static int audio_now_playing_filter = 2131230818;

        public static int audio_quality = 2131230819;

        public static int audio_toggle_button_selector = 2131230820;

        public static int az_detail_template_list_item_selector = 2131230823;

        public static int az_detail_template_list_selector = 2131230824;

        public static int background_selector = 2131230825;

        public static int badge_background = 2131230826;

        public static int badge_live_background = 2131230827;

        public static int barker_item_border_selector = 2131230828;

        public static int bauhaus_icon_account = 2131230829;

        public static int bauhaus_icon_caret_right = 2131230830;

        public static int bauhaus_icon_exclamation_filled = 2131230831;

        public static int bauhaus_icon_radio_check = 2131230832;

        public static int bauhaus_icon_radio_uncheck = 2131230833;

        public static int border_light_grey = 2131230834;

        public static int button_background_selector = 2131230843;

        public static int button_glass_primary = 2131230844;

        public static int button_glass_secondary = 2131230845;

        public static int checkbox_checked = 2131230846;

        public static int circle_shoveler_item_background = 2131230847;

        public static int closed_captions_background_off = 2131230848;

        public static int closed_captions_background_on = 2131230849;

        public static int closed_captions_image_off = 2131230850;

        public static int closed_captions_image_on = 2131230851;

        public static int closed_captions_off = 2131230852;

        public static int closed_captions_on = 2131230853;

        public static int color_overlay_1 = 2131230854;

        public static int color_overlay_2 = 2131230855;

        public static int countdown_background = 2131230856;

        public static int countdown_cell_background = 2131230857;

        public static int custom_checkbox_selector = 2131230858;

        public static int custom_radio_selector = 2131230859;

        public static int detail_view_expand_details = 2131230866;

        public static int detail_view_list_item_background = 2131230867;

        public static int edp_button_background = 2131230872;

        public static int equalizer = 2131230873;

        public static int equalizer1 = 2131230874;

        public static int equalizer10 = 2131230875;

        public static int equalizer11 = 2131230876;

        public static int equalizer12 = 2131230877;

        public static int equalizer13 = 2131230878;

        public static int equalizer14 = 2131230879;

        public static int equalizer15 = 2131230880;

        public static int equalizer16 = 2131230881;

        public static int equalizer17 = 2131230882;

        public static int equalizer18 = 2131230883;

        public static int equalizer19 = 2131230884;

        public static int equalizer2 = 2131230885;

        public static int equalizer20 = 2131230886;

        public static int equalizer21 = 2131230887;

        public static int equalizer22 = 2131230888;

        public static int equalizer23 = 2131230889;

        public static int equalizer24 = 2131230890;

        public static int equalizer25 = 2131230891;

        public static int equalizer26 = 2131230892;

        public static int equalizer27 = 2131230893;

        public static int equalizer3 = 2131230894;

        public static int equalizer4 = 2131230895;

        public static int equalizer5 = 2131230896;

        public static int equalizer6 = 2131230897;

        public static int equalizer7 = 2131230898;

        public static int equalizer8 = 2131230899;

        public static int equalizer9 = 2131230900;

        public static int equalizer_v2_frame_1 = 2131230901;

        public static int equalizer_v2_frame_2 = 2131230902;

        public static int equalizer_v2_frame_3 = 2131230903;

        public static int equalizer_v2_frame_4 = 2131230904;

        public static int equalizer_v2_frame_5 = 2131230905;

        public static int equalizer_v2_frame_6 = 2131230906;

        public static int equalizer_v2_paused = 2131230907;

        public static int equalizer_v2_playing = 2131230908;

        public static int featured_horizontal_item_placeholder = 2131230988;

        public static int featured_play_item_background_image = 2131230989;

        public static int gallery_focus = 2131230990;

        public static int gallery_v2_widget_item_background = 2131230991;

        public static int gallery_v2_widget_item_selector = 2131230992;

        public static int glass_selector = 2131230993;

        public static int glass_selector_non_onfocus = 2131230994;

        public static int glass_selector_onfocus = 2131230995;

        public static int gradient_veil_afterglow = 2131230996;

        public static int gradient_veil_standard = 2131230997;

        public static int horizontal_item_placeholder = 2131230998;

        public static int ic_action_more_options_focused = 2131230999;

        public static int ic_action_more_options_unfocused = 2131231000;

        public static int ic_add = 2131231001;

        public static int ic_add_to_queue = 2131231002;

        public static int ic_album = 2131231003;

        public static int ic_album_focused = 2131231004;

        public static int ic_album_unfocused = 2131231005;

        public static int ic_alexa_mic = 2131231006;

        public static int ic_arrow_up_right = 2131231007;

        public static int ic_artist = 2131231008;

        public static int ic_artist_focused = 2131231009;

        public static int ic_artist_unfocused = 2131231010;

        public static int ic_banner_background = 2131231011;

        public static int ic_banner_foreground = 2131231012;

        public static int ic_bell = 2131231013;

        public static int ic_box_checked = 2131231014;

        public static int ic_button_overlay_play_focused = 2131231015;

        public static int ic_button_overlay_play_unfocused = 2131231016;

        public static int ic_button_overlay_shuffle_focused = 2131231017;

        public static int ic_button_overlay_shuffle_unfocused = 2131231018;

        public static int ic_button_overlay_station_focused = 2131231019;

        public static int ic_button_overlay_station_unfocused = 2131231020;

        public static int ic_button_playback_play_focused = 2131231021;

        public static int ic_button_playback_play_unfocused = 2131231022;

        public static int ic_button_playback_shuffle_focused = 2131231023;

        public static int ic_button_playback_shuffle_unfocused = 2131231024;

        public static int ic_button_playback_station_focused = 2131231025;

        public static int ic_button_playback_station_unfocused = 2131231026;

        public static int ic_carat_down = 2131231033;

        public static int ic_carat_down_off_focused = 2131231034;

        public static int ic_carat_down_off_unfocused = 2131231035;

        public static int ic_caret_down = 2131231036;

        public static int ic_check = 2131231037;

        public static int ic_close_circle = 2131231038;

        public static int ic_closed_caption = 2131231039;

        public static int ic_closed_caption_on = 2131231040;

        public static int ic_closed_captions_off_focused = 2131231041;

        public static int ic_closed_captions_off_unfocused = 2131231042;

        public static int ic_closed_captions_on_focused = 2131231043;

        public static int ic_closed_captions_on_unfocused = 2131231044;

        public static int ic_delete = 2131231045;

        public static int ic_discoverability_badge = 2131231046;

        public static int ic_dolby_atmos = 2131231047;

        public static int ic_episode_completed = 2131231048;

        public static int ic_episode_save = 2131231049;

        public static int ic_episode_saved = 2131231050;

        public static int ic_favorite_off = 2131231051;

        public static int ic_favorite_on = 2131231052;

        public static int ic_ftv_remote = 2131231053;

        public static int ic_information = 2131231054;

        public static int ic_jump_back = 2131231055;

        public static int ic_jump_forward = 2131231056;

        public static int ic_live_channel = 2131231057;

        public static int ic_mobile_qr = 2131231058;

        public static int ic_more_horizontal = 2131231059;

        public static int ic_nav_find = 2131231063;

        public static int ic_nav_find_filled = 2131231064;

        public static int ic_nav_home = 2131231065;

        public static int ic_nav_home_filled = 2131231066;

        public static int ic_nav_library = 2131231067;

        public static int ic_nav_library_filled = 2131231068;

        public static int ic_nav_profile_glyph = 2131231069;

        public static int ic_navigation_home = 2131231070;

        public static int ic_navigation_home_active = 2131231071;

        public static int ic_navigation_home_focused = 2131231072;

        public static int ic_navigation_mymusic = 2131231073;

        public static int ic_navigation_mymusic_active = 2131231074;

        public static int ic_navigation_mymusic_focused = 2131231075;

        public static int ic_navigation_profile = 2131231076;

        public static int ic_navigation_profile_active = 2131231077;

        public static int ic_navigation_profile_focused = 2131231078;

        public static int ic_navigation_recents = 2131231079;

        public static int ic_navigation_recents_active = 2131231080;

        public static int ic_navigation_recents_focused = 2131231081;

        public static int ic_navigation_search = 2131231082;

        public static int ic_navigation_search_small = 2131231083;

        public static int ic_next = 2131231084;

        public static int ic_next_focused = 2131231085;

        public static int ic_next_unfocused = 2131231086;

        public static int ic_other_speaker_off_focused = 2131231087;

        public static int ic_other_speaker_off_unfocused = 2131231088;

        public static int ic_pause = 2131231089;

        public static int ic_pause_focused = 2131231090;

        public static int ic_pause_unfocused = 2131231091;

        public static int ic_play = 2131231092;

        public static int ic_play_focused = 2131231093;

        public static int ic_play_queue = 2131231094;

        public static int ic_play_soft = 2131231095;

        public static int ic_play_unfocused = 2131231096;

        public static int ic_playlist_focused = 2131231097;

        public static int ic_playlist_unfocused = 2131231098;

        public static int ic_previous = 2131231099;

        public static int ic_previous_focused = 2131231100;

        public static int ic_previous_unfocused = 2131231101;

        public static int ic_radio_selected = 2131231102;

        public static int ic_radio_unselected = 2131231103;

        public static int ic_remote_alexa_button = 2131231104;

        public static int ic_repeat = 2131231105;

        public static int ic_repeat_focused = 2131231106;

        public static int ic_repeat_focused_selected = 2131231107;

        public static int ic_repeat_one = 2131231108;

        public static int ic_repeat_unfocused = 2131231109;

        public static int ic_repeat_unfocused_selected = 2131231110;

        public static int ic_repeatone_focused_selected = 2131231111;

        public static int ic_repeatone_unfocused_selected = 2131231112;

        public static int ic_shuffle = 2131231113;

        public static int ic_shuffle_focused = 2131231114;

        public static int ic_shuffle_focused_selected = 2131231115;

        public static int ic_shuffle_small_selected = 2131231116;

        public static int ic_shuffle_unfocused = 2131231117;

        public static int ic_shuffle_unfocused_selected = 2131231118;

        public static int ic_song = 2131231119;

        public static int ic_sort_arrow_down = 2131231120;

        public static int ic_sort_arrow_up = 2131231121;

        public static int ic_square_icon_background = 2131231122;

        public static int ic_square_icon_foreground = 2131231123;

        public static int ic_station_nova = 2131231124;

        public static int ic_stats_for_nerds = 2131231125;

        public static int ic_streaming_info_focused = 2131231126;

        public static int ic_streaming_info_unfocused = 2131231127;

        public static int ic_tag_360ra = 2131231128;

        public static int ic_tag_atmos = 2131231129;

        public static int ic_tag_explicit = 2131231130;

        public static int ic_tag_hd = 2131231131;

        public static int ic_tag_lyrics = 2131231132;

        public static int ic_tag_uhd = 2131231133;

        public static int ic_tag_video = 2131231134;

        public static int ic_thumbs_down_focused = 2131231135;

        public static int ic_thumbs_down_focused_selected = 2131231136;

        public static int ic_thumbs_down_unfocused = 2131231137;

        public static int ic_thumbs_down_unfocused_selected = 2131231138;

        public static int ic_thumbs_up_focused = 2131231139;

        public static int ic_thumbs_up_focused_selected = 2131231140;

        public static int ic_thumbs_up_unfocused = 2131231141;

        public static int ic_thumbs_up_unfocused_selected = 2131231142;

        public static int ic_toggle_audio_accent = 2131231143;

        public static int ic_toggle_audio_white = 2131231144;

        public static int ic_toggle_off_small = 2131231145;

        public static int ic_toggle_on_small = 2131231146;

        public static int ic_toggle_video_accent = 2131231147;

        public static int ic_toggle_video_white = 2131231148;

        public static int ic_transport_station_small_focused = 2131231149;

        public static int ic_transport_station_small_unfocused = 2131231150;

        public static int ic_tv_app_icon_inapp = 2131231151;

        public static int ic_tv_app_icon_square = 2131231152;

        public static int image_text_badge_background = 2131231153;

        public static int inactive_equalizer = 2131231154;

        public static int keyboard_backspace_icon = 2131231155;

        public static int keyboard_glob_icon = 2131231156;

        public static int keyboard_space_icon = 2131231157;

        public static int l1_nav_logo = 2131231392;

        public static int l1_rail_gradient_overlay = 2131231158;

        public static int l2_tab_pill_selector = 2131231159;

        public static int letter_background = 2131231210;

        public static int lineup_day_tab_background = 2131231211;

        public static int link_navigator_widget_item_background = 2131231212;

        public static int live_pill_background = 2131231213;

        public static int live_video_now_playing_filter = 2131231214;

        public static int livebadge = 2131231215;

        public static int mini_player_background = 2131231216;

        public static int miniplayer_v3_background = 2131231217;

        public static int miniplayer_v3_focus_background = 2131231218;

        public static int more_options = 2131231219;

        public static int music_logo = 2131231222;

        public static int music_logo_v4 = 2131231223;

        public static int nav_overlay_background = 2131231224;

        public static int next = 2131231226;

        public static int now_playing_spinner_filter = 2131231240;

        public static int option_button_background = 2131231241;

        public static int party_session_toast_bg = 2131231242;

        public static int pause = 2131231243;

        public static int paused_equalizer_md = 2131231244;

        public static int pill_navigator_widget_item_background = 2131231245;

        public static int placeholder_circle = 2131231246;

        public static int placeholder_rounded_corner = 2131231247;

        public static int play = 2131231248;

        public static int play_button = 2131231249;

        public static int play_option = 2131231250;

        public static int play_option_no_outline = 2131231251;

        public static int playback_notification_positive_button_background = 2131231252;

        public static int playback_notification_positive_button_un_focus_background = 2131231253;

        public static int playback_play = 2131231254;

        public static int playlist_option = 2131231257;

        public static int preloader_smile_precomp_00176 = 2131231258;

        public static int preloader_smile_precomp_00177 = 2131231259;

        public static int preloader_smile_precomp_00178 = 2131231260;

        public static int preloader_smile_precomp_00179 = 2131231261;

        public static int preloader_smile_precomp_00180 = 2131231262;

        public static int preloader_smile_precomp_00181 = 2131231263;

        public static int preloader_smile_precomp_00182 = 2131231264;

        public static int preloader_smile_precomp_00183 = 2131231265;

        public static int preloader_smile_precomp_00184 = 2131231266;

        public static int preloader_smile_precomp_00185 = 2131231267;

        public static int preloader_smile_precomp_00186 = 2131231268;

        public static int preloader_smile_precomp_00187 = 2131231269;

        public static int preloader_smile_precomp_00188 = 2131231270;

        public static int preloader_smile_precomp_00189 = 2131231271;

        public static int preloader_smile_precomp_00190 = 2131231272;

        public static int preloader_smile_precomp_00191 = 2131231273;

        public static int preloader_smile_precomp_00192 = 2131231274;

        public static int preloader_smile_precomp_00193 = 2131231275;

        public static int preloader_smile_precomp_00194 = 2131231276;

        public static int preloader_smile_precomp_00195 = 2131231277;

        public static int preloader_smile_precomp_00196 = 2131231278;

        public static int preloader_smile_precomp_00197 = 2131231279;

        public static int preloader_smile_precomp_00198 = 2131231280;

        public static int preloader_smile_precomp_00199 = 2131231281;

        public static int preloader_smile_precomp_00200 = 2131231282;

        public static int preloader_smile_precomp_00201 = 2131231283;

        public static int preloader_smile_precomp_00202 = 2131231284;

        public static int preloader_smile_precomp_00203 = 2131231285;

        public static int preloader_smile_precomp_00204 = 2131231286;

        public static int preloader_smile_precomp_00205 = 2131231287;

        public static int preloader_smile_precomp_00206 = 2131231288;

        public static int preloader_smile_precomp_00207 = 2131231289;

        public static int preloader_smile_precomp_00208 = 2131231290;

        public static int preloader_smile_precomp_00209 = 2131231291;

        public static int preloader_smile_precomp_00210 = 2131231292;

        public static int preloader_smile_precomp_00211 = 2131231293;

        public static int preloader_smile_precomp_00212 = 2131231294;

        public static int preloader_smile_precomp_00213 = 2131231295;

        public static int preloader_smile_precomp_00214 = 2131231296;

        public static int preloader_smile_precomp_00215 = 2131231297;

        public static int preloader_smile_precomp_00216 = 2131231298;

        public static int preloader_smile_precomp_00217 = 2131231299;

        public static int preloader_smile_precomp_00218 = 2131231300;

        public static int preloader_smile_precomp_00219 = 2131231301;

        public static int preloader_smile_precomp_00220 = 2131231302;

        public static int preloader_smile_precomp_00221 = 2131231303;

        public static int preloader_smile_precomp_00222 = 2131231304;

        public static int preloader_smile_precomp_00223 = 2131231305;

        public static int preloader_smile_precomp_00224 = 2131231306;

        public static int preloader_smile_precomp_00225 = 2131231307;

        public static int preloader_smile_precomp_00226 = 2131231308;

        public static int preloader_smile_precomp_00227 = 2131231309;

        public static int preloader_smile_precomp_00228 = 2131231310;

        public static int preloader_smile_precomp_00229 = 2131231311;

        public static int preloader_smile_precomp_00230 = 2131231312;

        public static int preloader_smile_precomp_00231 = 2131231313;

        public static int previous = 2131231314;

        public static int prime_video_logo = 2131231315;

        public static int profile_icon_focus_ring = 2131231316;

        public static int qr_app_download_background = 2131231317;

        public static int qr_code = 2131231318;

        public static int qr_code_with_music_logo = 2131231319;

        public static int qr_overlay_got_it_button = 2131231320;

        public static int ratingbar_rating = 2131231321;

        public static int ratingbar_rating_empty = 2131231322;

        public static int ratingbar_rating_full = 2131231323;

        public static int rectangular_list_item_focus = 2131231324;

        public static int refinement_item_active_background = 2131231325;

        public static int refinement_item_background = 2131231326;

        public static int repeat_all = 2131231327;

        public static int repeat_off = 2131231328;

        public static int repeat_one = 2131231329;

        public static int rounded_rect_checkbox_widget_selector = 2131231330;

        public static int rounded_rect_payment_widget_error_selector = 2131231331;

        public static int rounded_rect_payment_widget_selector = 2131231332;

        public static int search_box = 2131231333;

        public static int search_cursor = 2131231334;

        public static int search_history_icon = 2131231335;

        public static int search_icon = 2131231336;

        public static int search_suggestion_icon = 2131231337;

        public static int secondary_glass_3_rounded_corners = 2131231338;

        public static int secondary_glass_4_rounded_corners = 2131231339;

        public static int seekbar_progress = 2131231340;

        public static int seekbar_progress_v2 = 2131231341;

        public static int seekbar_thumb = 2131231342;

        public static int shoveler_item_focus = 2131231343;

        public static int shoveler_item_focus_glass = 2131231344;

        public static int shoveler_item_glass = 2131231345;

        public static int shuffle = 2131231346;

        public static int shuffle_icon = 2131231347;

        public static int shuffle_off = 2131231348;

        public static int shuffle_on = 2131231349;

        public static int shuffle_option_no_outline = 2131231350;

        public static int smile_spinner_loop = 2131231351;

        public static int splash = 2131231352;

        public static int splash_art_image = 2131231353;

        public static int splash_background = 2131231354;

        public static int splash_logo = 2131231355;

        public static int square_shoveler_item_background = 2131231356;

        public static int station = 2131231357;

        public static int station_option = 2131231358;

        public static int station_option_no_outline = 2131231359;

        public static int t1r_bg = 2131231361;

        public static int tab_selector = 2131231362;

        public static int tab_v3_layout_icon_home_active = 2131231363;

        public static int tab_v3_layout_icon_home_focused = 2131231364;

        public static int tab_v3_layout_icon_home_normal = 2131231365;

        public static int tab_v3_layout_icon_mymusic_active = 2131231366;

        public static int tab_v3_layout_icon_mymusic_focused = 2131231367;

        public static int tab_v3_layout_icon_mymusic_normal = 2131231368;

        public static int tab_v3_layout_icon_recent_active = 2131231369;

        public static int tab_v3_layout_icon_recent_focused = 2131231370;

        public static int tab_v3_layout_icon_recent_normal = 2131231371;

        public static int text_tab_indicator = 2131231373;

        public static int thumbnail_navigator_item_placeholder = 2131231374;

        public static int thumbnail_navigator_widget_item_background = 2131231375;

        public static int thumbnail_showcase_item_placeholder = 2131231376;

        public static int thumbs_down_off = 2131231377;

        public static int thumbs_down_on = 2131231378;

        public static int thumbs_up_off = 2131231379;

        public static int thumbs_up_on = 2131231380;

        public static int toast_bg = 2131231381;

        public static int toggle_background = 2131231382;

        public static int toggle_background_selected = 2131231383;

        public static int toggle_button_selector = 2131231384;

        public static int transport_toggle_button_selector = 2131231387;

        public static int updated_splash = 2131231388;

        public static int upsell_button_background = 2131231389;

        public static int video_now_playing_filter = 2131231390;

        public static int video_toggle_button_selector = 2131231391;

        private drawable() {
        }
    }

    public static final class id {

        public static int SubtitleContainer = 2131427373;

        public static int SubtitleView = 2131427374;

        public static int action_item_button = 2131427431;

        public static int action_item_description = 2131427432;

        public static int action_item_description_suffix = 2131427433;

        public static int action_item_label = 2131427434;

        public static int action_item_play_button = 2131427435;

        public static int action_item_play_station_button_container = 2131427436;

        public static int additional_channels_buttons = 2131427447;

        public static int additional_channels_container = 2131427448;

        public static int additional_channels_header = 2131427449;

        public static int alert_template_button_group = 2131427452;

        public static int alert_template_button_negative = 2131427453;

        public static int alert_template_button_positive = 2131427454;

        public static int alert_template_confirmation_checkbox = 2131427455;

        public static int alert_template_description = 2131427456;

        public static int alert_template_footer = 2131427457;

        public static int alert_template_footer_action_button = 2131427458;

        public static int alert_template_footer_styled_message = 2131427459;

        public static int alert_template_image = 2131427460;

        public static int alert_template_layout_right = 2131427461;

        public static int alert_template_left_layout = 2131427462;

        public static int alert_template_linear_layout = 2131427463;

        public static int alert_template_negative_button = 2131427464;

        public static int alert_template_negative_button_comfort_text = 2131427465;

        public static int alert_template_payment_widget = 2131427466;

        public static int alert_template_positive_button = 2131427467;

        public static int alert_template_positive_button_comfort_text = 2131427468;

        public static int alert_template_qr_code_headline = 2131427469;

        public static int alert_template_qr_code_link = 2131427470;

        public static int alert_template_qr_code_link_heading = 2131427471;

        public static int alert_template_qr_code_link_subheading = 2131427472;

        public static int alert_template_secondary_description = 2131427473;

        public static int alert_template_title = 2131427474;

        public static int alert_toggle_template_button = 2131427475;

        public static int alert_toggle_template_container = 2131427476;

        public static int alert_toggle_template_description = 2131427477;

        public static int alert_toggle_template_title = 2131427478;

        public static int alert_toggle_template_toggle = 2131427479;

        public static int alert_toggle_template_toggle_container = 2131427480;

        public static int alert_toggle_template_toggle_text = 2131427481;

        public static int audio_now_playing_filter = 2131427503;

        public static int audio_stats_current_quality = 2131427504;

        public static int audio_stats_device_capability = 2131427505;

        public static int audio_stats_track_quality = 2131427506;

        public static int augmented_shuffle_option = 2131427507;

        public static int az_detail_template_artwork = 2131427516;

        public static int az_detail_template_letter = 2131427517;

        public static int az_detail_template_list = 2131427518;

        public static int az_detail_template_list_item_subtext = 2131427519;

        public static int az_detail_template_list_item_text = 2131427520;

        public static int az_detail_template_progress = 2131427521;

        public static int az_detail_template_title = 2131427522;

        public static int background = 2131427523;

        public static int background_filter = 2131427525;

        public static int background_image = 2131427526;

        public static int barker_item_container = 2131427532;

        public static int barker_item_image = 2131427533;

        public static int buttons_container = 2131427560;

        public static int checkbox = 2131427572;

        public static int chrome_tab_layout = 2131427574;

        public static int chrome_v2_tab_layout = 2131427575;

        public static int chrome_v2_view_flipper = 2131427576;

        public static int chrome_v3_tab_layout = 2131427577;

        public static int chrome_v3_view_flipper = 2131427578;

        public static int chrome_v4_amazon_music_logo = 2131427579;

        public static int chrome_v4_l2_tab_bar = 2131427580;

        public static int chrome_v4_mini_player = 2131427581;

        public static int chrome_v4_rail_gradient = 2131427582;

        public static int chrome_v4_settings_icon = 2131427583;

        public static int chrome_v4_tab_layout = 2131427584;

        public static int chrome_v4_upsell_button = 2131427585;

        public static int chrome_v4_view_flipper = 2131427586;

        public static int chrome_view_flipper = 2131427587;

        public static int circle_shoveler_item_badge = 2131427589;

        public static int circle_shoveler_view_item_bottom_badge = 2131427590;

        public static int circle_shoveler_view_item_focus_image = 2131427591;

        public static int circle_shoveler_view_item_icon = 2131427592;

        public static int circle_shoveler_view_item_image = 2131427593;

        public static int circle_shoveler_view_item_label = 2131427594;

        public static int circle_shoveler_view_item_main_text = 2131427595;

        public static int circle_shoveler_view_item_sub_text = 2131427596;

        public static int closed_captions_icon = 2131427600;

        public static int closed_captions_icon_button = 2131427601;

        public static int closed_captions_image_view = 2131427602;

        public static int closed_captions_text_view = 2131427603;

        public static int closed_captions_view_with_controls = 2131427604;

        public static int closed_captions_view_without_controls = 2131427605;

        public static int code_template_background = 2131427607;

        public static int code_template_code = 2131427608;

        public static int code_template_container = 2131427609;

        public static int code_template_logo = 2131427610;

        public static int code_template_message = 2131427611;

        public static int code_template_title = 2131427612;

        public static int content_container = 2131427625;

        public static int content_view_with_controls = 2131427629;

        public static int content_view_without_controls = 2131427630;

        public static int countdown_container = 2131427639;

        public static int countdown_days_label = 2131427640;

        public static int countdown_days_value = 2131427641;

        public static int countdown_hours_label = 2131427642;

        public static int countdown_hours_value = 2131427643;

        public static int countdown_mins_label = 2131427644;

        public static int countdown_mins_value = 2131427645;

        public static int countdown_secs_label = 2131427646;

        public static int countdown_secs_value = 2131427647;

        public static int days_column = 2131427652;

        public static int description_text = 2131427662;

        public static int detail_augmented_shuffle_container = 2131427668;

        public static int detail_play_container = 2131427669;

        public static int detail_shuffle_container = 2131427670;

        public static int detail_station_container = 2131427671;

        public static int detail_v2_expand_detail = 2131427672;

        public static int detail_v2_expand_detail_container = 2131427673;

        public static int detail_v2_expand_detail_icon = 2131427674;

        public static int detail_v2_view_artwork = 2131427675;

        public static int detail_v2_view_artwork_container = 2131427676;

        public static int detail_v2_view_badges = 2131427677;

        public static int detail_v2_view_container = 2131427678;

        public static int detail_v2_view_header = 2131427679;

        public static int detail_v2_view_header_message = 2131427680;

        public static int detail_v2_view_header_message_action = 2131427681;

        public static int detail_v2_view_header_message_container = 2131427682;

        public static int detail_v2_view_headers = 2131427683;

        public static int detail_v2_view_label = 2131427684;

        public static int detail_v2_view_list = 2131427685;

        public static int detail_v2_view_list_item_badges = 2131427686;

        public static int detail_v2_view_list_item_center_container = 2131427687;

        public static int detail_v2_view_list_item_focused_image = 2131427688;

        public static int detail_v2_view_list_item_icon = 2131427689;

        public static int detail_v2_view_list_item_image = 2131427690;

        public static int detail_v2_view_list_item_image_container = 2131427691;

        public static int detail_v2_view_list_item_label = 2131427692;

        public static int detail_v2_view_list_item_main_text = 2131427693;

        public static int detail_v2_view_list_item_number = 2131427694;

        public static int detail_v2_view_list_item_popularity = 2131427695;

        public static int detail_v2_view_list_item_subtext = 2131427696;

        public static int detail_v2_view_list_item_subtext2 = 2131427697;

        public static int detail_v2_view_list_item_tertiary_text = 2131427698;

        public static int detail_v2_view_options_container = 2131427699;

        public static int detail_v2_view_sub_header = 2131427700;

        public static int detail_v2_view_tertiary_header = 2131427701;

        public static int detail_view_artwork = 2131427702;

        public static int detail_view_badges = 2131427703;

        public static int detail_view_header = 2131427704;

        public static int detail_view_headers = 2131427705;

        public static int detail_view_label = 2131427706;

        public static int detail_view_left_container = 2131427707;

        public static int detail_view_list = 2131427708;

        public static int detail_view_list_item_badge = 2131427709;

        public static int detail_view_list_item_badge_text = 2131427710;

        public static int detail_view_list_item_badges = 2131427711;

        public static int detail_view_list_item_focused_image = 2131427712;

        public static int detail_view_list_item_icon = 2131427713;

        public static int detail_view_list_item_image = 2131427714;

        public static int detail_view_list_item_image_container = 2131427715;

        public static int detail_view_list_item_label = 2131427716;

        public static int detail_view_list_item_maintext = 2131427717;

        public static int detail_view_list_item_maintextRow = 2131427718;

        public static int detail_view_list_item_number = 2131427719;

        public static int detail_view_list_item_popularity = 2131427720;

        public static int detail_view_list_item_subtext = 2131427721;

        public static int detail_view_list_item_tertiarytext = 2131427722;

        public static int detail_view_options_container = 2131427723;

        public static int detail_view_sub_header = 2131427724;

        public static int detail_view_tertiary_header = 2131427725;

        public static int edp_button_icon = 2131427770;

        public static int edp_button_text = 2131427771;

        public static int edp_root = 2131427772;

        public static int edp_scroll_view = 2131427773;

        public static int error_button = 2131427780;

        public static int event_date = 2131427782;

        public static int event_description = 2131427783;

        public static int event_detail_primary_button = 2131427784;

        public static int event_detail_secondary_button = 2131427785;

        public static int event_tertiary_text = 2131427786;

        public static int event_title = 2131427787;

        public static int fading_image_view_copy_image = 2131427843;

        public static int fading_image_view_main_image = 2131427844;

        public static int fading_image_view_source_url = 2131427845;

        public static int featured_horizontal_item_badges = 2131427846;

        public static int featured_horizontal_item_icon = 2131427847;

        public static int featured_horizontal_item_image = 2131427848;

        public static int featured_horizontal_item_image_container = 2131427849;

        public static int featured_horizontal_item_image_text_badge = 2131427850;

        public static int featured_horizontal_item_label_text = 2131427851;

        public static int featured_horizontal_item_primary_text = 2131427852;

        public static int featured_horizontal_item_secondary_text = 2131427853;

        public static int featured_horizontal_item_tertiary_text = 2131427854;

        public static int featured_play_button = 2131427855;

        public static int featured_play_item_image_container = 2131427856;

        public static int featured_play_item_label = 2131427857;

        public static int featured_play_item_primary_text = 2131427858;

        public static int featured_play_item_secondary_text = 2131427859;

        public static int featured_play_item_tertiary_text = 2131427860;

        public static int featured_play_item_text_container = 2131427861;

        public static int featured_play_item_title = 2131427862;

        public static int filter_view_collapsed_container = 2131427867;

        public static int filter_view_expanded_container = 2131427868;

        public static int filter_view_filter_button = 2131427869;

        public static int filter_view_filter_button_active_circle_icon = 2131427870;

        public static int filter_view_filter_button_circle_offset = 2131427871;

        public static int filter_view_filter_button_icon = 2131427872;

        public static int filter_view_filter_button_text = 2131427873;

        public static int filter_view_filter_cancel_button = 2131427874;

        public static int filter_view_filter_cancel_button_active_circle_icon = 2131427875;

        public static int filter_view_filter_cancel_button_circle_offset = 2131427876;

        public static int filter_view_filter_cancel_button_icon = 2131427877;

        public static int filter_view_filter_option_button = 2131427878;

        public static int filter_view_filter_option_button_text = 2131427879;

        public static int filter_view_filter_option_items = 2131427880;

        public static int find_view = 2131427881;

        public static int fragment_content = 2131427890;

        public static int gallery_augmented_shuffle = 2131427894;

        public static int gallery_play_container = 2131427895;

        public static int gallery_shuffle_container = 2131427896;

        public static int gallery_station_container = 2131427897;

        public static int gallery_template_container = 2131427898;

        public static int gallery_template_first_shoveler_title_spacer = 2131427899;

        public static int gallery_template_focus = 2131427900;

        public static int gallery_template_header = 2131427901;

        public static int gallery_template_shovelers = 2131427902;

        public static int gallery_view_action_header_container = 2131427903;

        public static int gallery_view_action_items = 2131427904;

        public static int gallery_view_container = 2131427905;

        public static int gallery_view_focus = 2131427906;

        public static int gallery_view_header = 2131427907;

        public static int gallery_view_header_container = 2131427908;

        public static int gallery_view_header_icon = 2131427909;

        public static int gallery_view_label = 2131427910;

        public static int gallery_view_message = 2131427911;

        public static int gallery_view_message_action_item = 2131427912;

        public static int gallery_view_message_container = 2131427913;

        public static int gallery_view_refinement_header = 2131427914;

        public static int gallery_view_refinement_header_container = 2131427915;

        public static int gallery_view_shovelers = 2131427916;

        public static int gallery_view_sub_message = 2131427917;

        public static int gradient_veil = 2131427921;

        public static int header_section = 2131427954;

        public static int hero_image = 2131427955;

        public static int hint_header_text = 2131427960;

        public static int hint_left_side_text = 2131427961;

        public static int hint_right_side_text = 2131427962;

        public static int hint_utterance_text = 2131427963;

        public static int horizontal_item_badges = 2131427968;

        public static int horizontal_item_icon = 2131427969;

        public static int horizontal_item_image = 2131427970;

        public static int horizontal_item_image_container = 2131427971;

        public static int horizontal_item_index = 2131427972;

        public static int horizontal_item_label_text = 2131427973;

        public static int horizontal_item_primary_text = 2131427974;

        public static int horizontal_item_secondary_text = 2131427975;

        public static int horizontal_item_tertiary_text = 2131427976;

        public static int image_text_badge_primary = 2131427985;

        public static int image_text_badge_secondary = 2131427986;

        public static int interim_template_container = 2131427996;

        public static int left_navigation_section = 2131428044;

        public static int letter_view_text = 2131428046;

        public static int lineup_tab_text = 2131428050;

        public static int link_navigator_widget_item_icon = 2131428051;

        public static int link_navigator_widget_item_text = 2131428052;

        public static int link_navigator_widget_items = 2131428053;

        public static int list_item_position = 2131428056;

        public static int list_view_child_tag = 2131428057;

        public static int list_view_group_tag = 2131428058;

        public static int live_badge = 2131428060;

        public static int live_badge_text_view = 2131428061;

        public static int live_discovery_compose_view = 2131428062;

        public static int live_stream_subtitle_view = 2131428063;

        public static int live_stream_title_view = 2131428064;

        public static int live_video_now_playing_filter = 2131428065;

        public static int live_video_spinner = 2131428066;

        public static int live_video_spinner_filter = 2131428067;

        public static int lyrics_credit_text = 2131428072;

        public static int lyrics_item_equalizer = 2131428073;

        public static int lyrics_item_text = 2131428074;

        public static int lyrics_line_text = 2131428075;

        public static int lyrics_notification_container = 2131428076;

        public static int lyrics_recycler_view = 2131428077;

        public static int lyrics_view_container = 2131428078;

        public static int lyrics_view_scroller = 2131428079;

        public static int main_background = 2131428082;

        public static int main_background2 = 2131428083;

        public static int main_container = 2131428084;

        public static int main_content = 2131428085;

        public static int menu_item_cache_tag = 2131428104;

        public static int menu_template_container = 2131428105;

        public static int menu_template_flipper = 2131428106;

        public static int menu_template_indicator = 2131428107;

        public static int menu_template_tabs = 2131428108;

        public static int message_template_container = 2131428110;

        public static int message_template_icon = 2131428111;

        public static int message_template_image = 2131428112;

        public static int message_template_message = 2131428113;

        public static int message_template_sub_message = 2131428114;

        public static int message_template_title = 2131428115;

        public static int mini_player = 2131428118;

        public static int mini_player_equalizer = 2131428119;

        public static int mini_player_v2 = 2131428120;

        public static int mini_player_v3 = 2131428121;

        public static int miniplayer_artwork = 2131428122;

        public static int miniplayer_equalizer_container = 2131428123;

        public static int miniplayer_equalizer_paused = 2131428124;

        public static int miniplayer_equalizer_playing = 2131428125;

        public static int miniplayer_instant_play_info = 2131428126;

        public static int miniplayer_instant_play_text = 2131428127;

        public static int miniplayer_metadata_container = 2131428128;

        public static int miniplayer_song_artist = 2131428129;

        public static int miniplayer_song_info = 2131428130;

        public static int miniplayer_song_title = 2131428131;

        public static int miniplayer_text_container = 2131428132;

        public static int miniplayer_v3_container = 2131428133;

        public static int multi_selector_button = 2131428138;

        public static int multi_selector_recycler_view = 2131428139;

        public static int multi_selector_sub_title = 2131428140;

        public static int multi_selector_template_item_content = 2131428141;

        public static int multi_selector_template_item_main_text = 2131428142;

        public static int multi_selector_template_item_sub_text = 2131428143;

        public static int multi_selector_title = 2131428144;

        public static int navigation_search_bar = 2131428148;

        public static int navigation_search_bar_container = 2131428149;

        public static int navigation_settings_tabs = 2131428150;

        public static int navigation_tabs = 2131428151;

        public static int navigator_widgets = 2131428153;

        public static int normal_state_container = 2131428160;

        public static int now_playing_album_art = 2131428165;

        public static int now_playing_background = 2131428166;

        public static int now_playing_badges = 2131428167;

        public static int now_playing_container = 2131428168;

        public static int now_playing_duration = 2131428169;

        public static int now_playing_layout_view = 2131428170;

        public static int now_playing_live_layout_view = 2131428171;

        public static int now_playing_live_surface_view = 2131428172;

        public static int now_playing_logo = 2131428173;

        public static int now_playing_lyrics = 2131428174;

        public static int now_playing_notification = 2131428175;

        public static int now_playing_overlay_flipper = 2131428176;

        public static int now_playing_overlay_flipper_container = 2131428177;

        public static int now_playing_position = 2131428178;

        public static int now_playing_seekbar = 2131428179;

        public static int now_playing_seekbar_wrapper = 2131428180;

        public static int now_playing_spinner = 2131428181;

        public static int now_playing_spinner_filter = 2131428182;

        public static int now_playing_stats = 2131428183;

        public static int now_playing_subtitle = 2131428184;

        public static int now_playing_surface_view = 2131428185;

        public static int now_playing_title = 2131428186;

        public static int now_playing_transport = 2131428187;

        public static int now_playing_v2_compose = 2131428188;

        public static int now_playing_v2_splash = 2131428189;

        public static int now_playing_v2_surface_view = 2131428190;

        public static int now_playing_v2_video_layout = 2131428191;

        public static int options_container = 2131428197;

        public static int payment_icon = 2131428211;

        public static int payment_info = 2131428212;

        public static int pill_navigator_widget_item = 2131428215;

        public static int pill_navigator_widget_items = 2131428216;

        public static int pill_navigator_widget_see_more_item_icon = 2131428217;

        public static int pill_navigator_widget_see_more_item_text = 2131428218;

        public static int pill_navigator_widget_title = 2131428219;

        public static int play_container = 2131428222;

        public static int play_option = 2131428223;

        public static int play_option_container = 2131428224;

        public static int play_option_label = 2131428225;

        public static int playback_indicator = 2131428229;

        public static int playback_indicator_equalizer = 2131428230;

        public static int playback_notification_button_negative = 2131428231;

        public static int playback_notification_button_positive = 2131428232;

        public static int playback_notification_description = 2131428233;

        public static int playback_notification_title = 2131428234;

        public static int primary_navigation_tabs = 2131428240;

        public static int pv_logo_pad = 2131428244;

        public static int pv_surface_container = 2131428245;

        public static int qr_card = 2131428246;

        public static int qr_component = 2131428247;

        public static int qr_description = 2131428248;

        public static int qr_template_body_layout = 2131428249;

        public static int qr_template_layout_left = 2131428250;

        public static int qr_template_layout_right = 2131428251;

        public static int qr_template_negative_button = 2131428252;

        public static int qr_template_qr_headline = 2131428253;

        public static int qr_template_qrcode_image = 2131428254;

        public static int qr_template_tiny_url = 2131428255;

        public static int qr_template_tiny_url_heading = 2131428256;

        public static int qr_template_tiny_url_subheading = 2131428257;

        public static int qr_template_title = 2131428258;

        public static int qr_title = 2131428259;

        public static int react_native_fragment_container = 2131428572;

        public static int react_native_fragment_view_container = 2131428573;

        public static int redirect_button = 2131428263;

        public static int right_navigation_section = 2131428272;

        public static int search_template_container = 2131428298;

        public static int search_view_edit_text = 2131428299;

        public static int seeall_shoveler_item_view_image = 2131428302;

        public static int seeall_shoveler_item_view_main_text = 2131428303;

        public static int selected_background = 2131428306;

        public static int setting_item_text = 2131428310;

        public static int settings_template_list = 2131428311;

        public static int shoveler_header = 2131428315;

        public static int shoveler_item_position = 2131428316;

        public static int shoveler_row = 2131428317;

        public static int shoveler_row_items = 2131428318;

        public static int shoveler_title = 2131428319;

        public static int shuffle_container = 2131428323;

        public static int shuffle_option = 2131428324;

        public static int shuffle_option_container = 2131428325;

        public static int shuffle_option_label = 2131428326;

        public static int spacer_shoveler_item_image_container = 2131428338;

        public static int splash_background = 2131428341;

        public static int splash_image_view = 2131428342;

        public static int splash_template_art_image = 2131428343;

        public static int splash_template_background_image = 2131428344;

        public static int splash_template_button_group = 2131428345;

        public static int splash_template_byline = 2131428346;

        public static int splash_template_comfort_text = 2131428347;

        public static int splash_template_confirmation_checkbox = 2131428348;

        public static int splash_template_copy = 2131428349;

        public static int splash_template_footer = 2131428350;

        public static int splash_template_footer_action_text = 2131428351;

        public static int splash_template_footer_styled_message = 2131428352;

        public static int splash_template_headline1 = 2131428353;

        public static int splash_template_headline2 = 2131428354;

        public static int splash_template_layout_left = 2131428355;

        public static int splash_template_layout_right = 2131428356;

        public static int splash_template_logo = 2131428357;

        public static int splash_template_negative_button = 2131428358;

        public static int splash_template_parent_layout = 2131428359;

        public static int splash_template_payment_widget = 2131428360;

        public static int splash_template_positive_button = 2131428361;

        public static int sponsor_images_container = 2131428364;

        public static int sponsor_section = 2131428365;

        public static int sponsor_title = 2131428366;

        public static int square_shoveler_item_badge = 2131428371;

        public static int square_shoveler_item_view_bottom_badge = 2131428372;

        public static int square_shoveler_item_view_label = 2131428373;

        public static int square_shoveler_item_view_main_text = 2131428374;

        public static int square_shoveler_item_view_sub_text = 2131428375;

        public static int square_shoveler_view_item_focus_image = 2131428376;

        public static int square_shoveler_view_item_icon = 2131428377;

        public static int square_shoveler_view_item_image = 2131428378;

        public static int station_container = 2131428388;

        public static int station_option = 2131428389;

        public static int station_option_container = 2131428390;

        public static int station_option_label = 2131428391;

        public static int tab_indicator_selector = 2131428401;

        public static int tab_indicator_text = 2131428402;

        public static int tab_v2_discoverability_badge = 2131428403;

        public static int tab_v2_indicator_icon = 2131428404;

        public static int tab_v2_indicator_label = 2131428405;

        public static int tab_v2_text_indicator_button = 2131428406;

        public static int tab_v3_discoverability_badge = 2131428407;

        public static int tab_v3_indicator_icon = 2131428408;

        public static int tab_v3_text_indicator_button = 2131428409;

        public static int tab_v4_discoverability_badge = 2131428410;

        public static int tab_v4_indicator_icon = 2131428411;

        public static int tab_v4_indicator_label = 2131428412;

        public static int text = 2131428428;

        public static int text_element_item = 2131428433;

        public static int thumbnail_navigator_item_image = 2131428439;

        public static int thumbnail_navigator_item_image_container = 2131428440;

        public static int thumbnail_navigator_item_primary_text = 2131428441;

        public static int thumbnail_navigator_widget_container = 2131428442;

        public static int thumbnail_navigator_widget_items = 2131428443;

        public static int thumbnail_navigator_widget_title = 2131428444;

        public static int thumbnail_showcase_item_image = 2131428445;

        public static int thumbnail_showcase_item_primary_text = 2131428446;

        public static int transport_active_queues = 2131428472;

        public static int transport_active_queues_container = 2131428473;

        public static int transport_active_queues_label = 2131428474;

        public static int transport_active_queues_linear = 2131428475;

        public static int transport_album = 2131428476;

        public static int transport_album_container = 2131428477;

        public static int transport_album_label = 2131428478;

        public static int transport_artist = 2131428479;

        public static int transport_artist_container = 2131428480;

        public static int transport_artist_label = 2131428481;

        public static int transport_audio_quality = 2131428482;

        public static int transport_audio_quality_container = 2131428483;

        public static int transport_audio_quality_label = 2131428484;

        public static int transport_audio_toggle = 2131428485;

        public static int transport_audio_toggle_container = 2131428486;

        public static int transport_audio_video_toggle_container = 2131428487;

        public static int transport_closed_captions = 2131428488;

        public static int transport_closed_captions_container = 2131428489;

        public static int transport_closed_captions_label = 2131428490;

        public static int transport_more_options_container = 2131428491;

        public static int transport_more_options_label = 2131428492;

        public static int transport_next = 2131428493;

        public static int transport_next_container = 2131428494;

        public static int transport_next_label = 2131428495;

        public static int transport_options = 2131428496;

        public static int transport_playlist = 2131428497;

        public static int transport_playlist_container = 2131428498;

        public static int transport_playlist_label = 2131428499;

        public static int transport_playpause = 2131428500;

        public static int transport_playpause_container = 2131428501;

        public static int transport_playpause_label = 2131428502;

        public static int transport_previous = 2131428503;

        public static int transport_previous_container = 2131428504;

        public static int transport_previous_label = 2131428505;

        public static int transport_repeat = 2131428506;

        public static int transport_repeat_container = 2131428507;

        public static int transport_repeat_label = 2131428508;

        public static int transport_shuffle = 2131428510;

        public static int transport_shuffle_container = 2131428511;

        public static int transport_shuffle_label = 2131428512;

        public static int transport_station = 2131428513;

        public static int transport_station_container = 2131428514;

        public static int transport_station_label = 2131428515;

        public static int transport_thumbs_down = 2131428516;

        public static int transport_thumbs_down_container = 2131428517;

        public static int transport_thumbs_down_label = 2131428518;

        public static int transport_thumbs_up = 2131428519;

        public static int transport_thumbs_up_container = 2131428520;

        public static int transport_thumbs_up_label = 2131428521;

        public static int transport_video_toggle = 2131428522;

        public static int transport_video_toggle_container = 2131428523;

        public static int transport_view_live_nps = 2131428524;

        public static int transport_view_v2 = 2131428525;

        public static int transport_view_v2_seekbar = 2131428526;

        public static int updated_splash = 2131428532;

        public static int vertical_item_badge_label = 2131428538;

        public static int vertical_item_bottom_badge = 2131428539;

        public static int vertical_item_bottom_badge_text = 2131428540;

        public static int vertical_item_icon = 2131428541;

        public static int vertical_item_image = 2131428542;

        public static int vertical_item_primary_text = 2131428543;

        public static int vertical_item_secondary_text = 2131428544;

        public static int vertical_item_top_badge = 2131428545;

        public static int vertical_item_view_label_text = 2131428546;

        public static int video_now_playing_filter = 2131428550;

        public static int view_container = 2131428553;

        public static int web_view = 2131428563;

        public static int web_view_template_container = 2131428564;

        public static int web_view_template_progress_bar = 2131428565;

        public static int widget_header_label = 2131428568;

        public static int widget_header_primary = 2131428569;

        public static int widget_header_secondary = 2131428570;

        public static int widgets_container = 2131428571;

        private id() {
        }
    }

    public static final class integer {

        public static int container_height_active_queue = 2131492871;

        public static int detail_v2_view_focus_animation_duration = 2131492874;

        public static int detail_view_focus_animation_duration = 2131492875;

        public static int gallery_view_focus_animation_duration = 2131492878;

        public static int link_navigator_widget_view_num_columns = 2131492914;

        public static int max_value = 2131492916;

        public static int now_playing_button_label_fade_duration = 2131492921;

        public static int now_playing_button_label_initial_delay = 2131492922;

        public static int now_playing_views_fade_in_duration = 2131492923;

        public static int now_playing_views_fade_out_duration = 2131492924;

        public static int nps_scrubber_long_press_threshold = 2131492925;

        public static int nps_scrubber_seek_fine_step_ms = 2131492926;

        public static int nps_scrubber_seek_step_ms = 2131492927;

        public static int static_equalizer_view_port_dimension = 2131492931;

        public static int thumbnail_navigator_widget_view_num_columns = 2131492933;

        private integer() {
        }
    }

    public static final class layout {

        public static int action_item = 2131623964;

        public static int action_item_play = 2131623965;

        public static int activity_main = 2131623966;

        public static int activity_now_playing_v2 = 2131623967;

        public static int alert_template_view = 2131623968;

        public static int alert_toggle_template_view = 2131623969;

        public static int alert_v2_payment_widget_template_view = 2131623970;

        public static int alert_v2_qrcode_centered_template_view = 2131623971;

        public static int alert_v2_qrcode_template_view = 2131623972;

        public static int alert_v2_template_view = 2131623973;

        public static int alexa_voice_hint_overlay = 2131623974;

        public static int alexa_voice_hint_overlay_nps = 2131623975;

        public static int audio_stats_view = 2131623977;

        public static int az_detail_template_list_item = 2131623979;

        public static int az_detail_template_view = 2131623980;

        public static int badges = 2131623981;

        public static int barker_item = 2131623982;

        public static int checkbox_button = 2131623983;

        public static int chrome_v2_view = 2131623984;

        public static int chrome_v3_view = 2131623985;

        public static int chrome_v4_view = 2131623986;

        public static int chrome_view = 2131623987;

        public static int circular_shoveler_item = 2131623988;

        public static int circular_shoveler_item_icon_badge = 2131623989;

        public static int closed_captions_view = 2131623990;

        public static int code_template_view = 2131623991;

        public static int default_view = 2131623993;

        public static int detail_v2_view = 2131624008;

        public static int detail_v2_view_descriptive_list_item = 2131624009;

        public static int detail_v2_view_rectangular_list_item = 2131624010;

        public static int detail_v2_view_square_list_item = 2131624011;

        public static int detail_view = 2131624012;

        public static int detail_view_list_item_badge = 2131624013;

        public static int detail_view_list_item_badge_text = 2131624014;

        public static int detail_view_rectangular_list_item = 2131624015;

        public static int detail_view_square_list_item = 2131624016;

        public static int dm_qr_redirect_template_view = 2131624017;

        public static int dm_splash_v1_payment_widget_template_view = 2131624018;

        public static int dm_splash_v1_template_view = 2131624019;

        public static int edp_button = 2131624020;

        public static int event_countdown_timer = 2131624022;

        public static int event_detail_view = 2131624023;

        public static int fading_image = 2131624035;

        public static int featured_horizontal_item = 2131624036;

        public static int featured_horizontal_item_icon = 2131624037;

        public static int featured_horizontal_item_icon_rectangle = 2131624038;

        public static int featured_horizontal_item_image_text_badge = 2131624039;

        public static int featured_horizontal_item_rectangle = 2131624040;

        public static int featured_play_item_view = 2131624041;

        public static int find_template_view = 2131624042;

        public static int gallery_template_view = 2131624044;

        public static int gallery_view = 2131624045;

        public static int gallery_view_v2 = 2131624046;

        public static int horizontal_item = 2131624049;

        public static int horizontal_item_icon = 2131624050;

        public static int index_text_view = 2131624053;

        public static int label_text_view = 2131624054;

        public static int letter_view = 2131624114;

        public static int lineup_day_tab_item = 2131624115;

        public static int link_navigator_widget_item = 2131624116;

        public static int link_navigator_widget_view = 2131624117;

        public static int lyrics = 2131624118;

        public static int lyrics_credit_line = 2131624119;

        public static int lyrics_item = 2131624120;

        public static int lyrics_line = 2131624121;

        public static int lyrics_view = 2131624122;

        public static int main_activity = 2131624123;

        public static int menu_template_view = 2131624124;

        public static int message_template_view = 2131624125;

        public static int mini_player = 2131624126;

        public static int miniplayer_v3 = 2131624127;

        public static int multi_selector_template_item = 2131624130;

        public static int multi_selector_template_view = 2131624131;

        public static int now_playing_template_live_view = 2131624147;

        public static int now_playing_template_view = 2131624148;

        public static int payment_widget = 2131624149;

        public static int payment_widget_payment_info = 2131624150;

        public static int payment_widget_redirect_button = 2131624151;

        public static int pill_navigator_widget_item = 2131624152;

        public static int pill_navigator_widget_see_more_item = 2131624153;

        public static int pill_navigator_widget_view = 2131624154;

        public static int playback_indicator = 2131624156;

        public static int playback_notification_view = 2131624157;

        public static int qr_app_download_component = 2131624162;

        public static int react_native_view_v1 = 2131624212;

        public static int refinement_header = 2131624163;

        public static int refinement_header_filter_option_item = 2131624164;

        public static int search_view = 2131624165;

        public static int secondary_text_view = 2131624166;

        public static int seeall_shoveler_item = 2131624167;

        public static int setting_item = 2131624171;

        public static int settings_template_view = 2131624172;

        public static int shoveler_row = 2131624173;

        public static int shoveler_row_view = 2131624174;

        public static int spacer_shoveler_item = 2131624176;

        public static int splash = 2131624177;

        public static int square_shoveler_item = 2131624178;

        public static int square_shoveler_item_icon_badge = 2131624179;

        public static int tab_indicator = 2131624182;

        public static int tab_layout = 2131624183;

        public static int tab_v2_indicator = 2131624184;

        public static int tab_v2_layout = 2131624185;

        public static int tab_v2_text_indicator = 2131624186;

        public static int tab_v3_indicator = 2131624187;

        public static int tab_v3_layout = 2131624188;

        public static int tab_v3_text_indicator = 2131624189;

        public static int tab_v4_indicator = 2131624190;

        public static int tab_v4_layout = 2131624191;

        public static int tertiary_text_view = 2131624192;

        public static int text_element_item_view = 2131624193;

        public static int thumbnail_navigator_item = 2131624194;

        public static int thumbnail_navigator_widget_view = 2131624195;

        public static int thumbnail_showcase_item = 2131624196;

        public static int transport_view = 2131624197;

        public static int transport_view_v2 = 2131624198;

        public static int vertical_item = 2131624202;

        public static int vertical_item_bottom_badge = 2131624203;

        public static int vertical_item_icon = 2131624204;

        public static int vertical_item_icon_rectangle = 2131624205;

        public static int vertical_item_rectangle = 2131624206;

        public static int vertical_item_top_badge = 2131624207;

        public static int view_activity = 2131624209;

        public static int web_view_template_view = 2131624210;

        public static int widget_header = 2131624211;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_tv_app_icon_shoveler = 2131689472;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int eq_wave = 2131820544;

        public static int external_media_player_metadata = 2131820545;

        private raw() {
        }
    }

    public static final class string {

        public static int account_deregistered = 2131886155;

        public static int account_deregistered_description = 2131886156;

        public static int account_registered = 2131886157;

        public static int account_registered_description = 2131886158;

        public static int adp_artist_image_description = 2131886159;

        public static int adp_follow = 2131886160;

        public static int adp_following = 2131886161;

        public static int adp_play_all = 2131886162;

        public static int adp_shuffle_all = 2131886163;

        public static int adp_tab_all = 2131886164;

        public static int adp_tab_related = 2131886165;

        public static int adp_tab_video = 2131886166;

        public static int app_name = 2131886170;

        public static int audio_video_switch_loading_announcement = 2131886172;

        public static int button_active_queues = 2131886174;

        public static int button_audio_mode = 2131886175;

        public static int button_audio_quality = 2131886176;

        public static int button_closed_captions = 2131886177;

        public static int button_go_to_album = 2131886178;

        public static int button_go_to_artist = 2131886179;

        public static int button_go_to_playlist = 2131886180;

        public static int button_go_to_station = 2131886181;

        public static int button_lyrics = 2131886182;

        public static int button_more_options = 2131886183;

        public static int button_next = 2131886184;

        public static int button_play_pause = 2131886185;

        public static int button_previous = 2131886186;

        public static int button_repeat = 2131886187;

        public static int button_repeat_all = 2131886188;

        public static int button_repeat_off = 2131886189;

        public static int button_repeat_one = 2131886190;

        public static int button_shuffle = 2131886191;

        public static int button_shuffle_off = 2131886192;

        public static int button_shuffle_on = 2131886193;

        public static int button_stats_for_nerds = 2131886194;

        public static int button_thumbs_down = 2131886195;

        public static int button_thumbs_up = 2131886196;

        public static int button_video_mode = 2131886197;

        public static int dismiss_text = 2131886215;

        public static int media_browser_service_identifier = 2131886389;

        public static int network_error_description = 2131886392;

        public static int network_error_title = 2131886393;

        public static int no_network_description = 2131886394;

        public static int no_network_title = 2131886395;

        public static int nps_ad_countdown_position = 2131886397;

        public static int nps_ad_skip = 2131886398;

        public static int pdp_episode_completed_content_description = 2131886405;

        public static int pdp_episode_info_content_description = 2131886406;

        public static int pdp_episode_save_content_description = 2131886407;

        public static int pdp_episode_saved_content_description = 2131886408;

        public static int qr_code_content_description = 2131886409;

        public static int restriction_parental_control_description = 2131886412;

        public static int restriction_parental_control_key = 2131886413;

        public static int restriction_parental_control_title = 2131886414;

        public static int restriction_password_protected_key = 2131886415;

        public static int seek_at_beginning = 2131886419;

        public static int seek_at_end = 2131886420;

        public static int seek_backward_announcement = 2131886421;

        public static int seek_bar_description = 2131886422;

        public static int seek_bar_description_short = 2131886423;

        public static int seek_bar_position_announcement = 2131886424;

        public static int seek_fine_mode_announcement = 2131886425;

        public static int seek_forward_announcement = 2131886426;

        public static int service_error_description = 2131886428;

        public static int service_error_title = 2131886429;

        public static int t1r_play_button_content_description = 2131886436;

        public static int track_changed_announcement = 2131886441;

        public static int track_changed_announcement_no_artist = 2131886442;

        public static int transition_name_background = 2131886443;

        public static int transition_name_background_filter = 2131886444;

        public static int transition_name_now_playing = 2131886445;

        public static int video_ad_badge = 2131886446;

        public static int video_ad_metadata = 2131886447;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme = 2131951622;

        public static int AppTheme_AZ = 2131951623;

        public static int AppTheme_AZ_Detail = 2131951624;

        public static int AppTheme_AZ_Detail_LetterText = 2131951625;

        public static int AppTheme_AZ_Detail_List = 2131951626;

        public static int AppTheme_AZ_Detail_ListItem = 2131951627;

        public static int AppTheme_Alert = 2131951628;

        public static int AppTheme_Alert_Background = 2131951629;

        public static int AppTheme_Alert_Container = 2131951630;

        public static int AppTheme_Alert_Image = 2131951631;

        public static int AppTheme_AudioQualityStats = 2131951632;

        public static int AppTheme_BadgeImage = 2131951633;

        public static int AppTheme_BadgeImage_List = 2131951634;

        public static int AppTheme_BadgeText = 2131951635;

        public static int AppTheme_Chrome = 2131951636;

        public static int AppTheme_Chrome_TextTabIndicator = 2131951637;

        public static int AppTheme_Chrome_UpsellButton = 2131951638;

        public static int AppTheme_CodeTemplate = 2131951639;

        public static int AppTheme_CodeTemplate_CodeBox = 2131951640;

        public static int AppTheme_CodeTemplate_CodeText = 2131951641;

        public static int AppTheme_CodeTemplate_Container = 2131951642;

        public static int AppTheme_CodeTemplate_SecondaryText = 2131951643;

        public static int AppTheme_CodeTemplate_TitleText = 2131951644;

        public static int AppTheme_Container = 2131951645;

        public static int AppTheme_ContainerNoPadding = 2131951646;

        public static int AppTheme_ContainerRightNoPadding = 2131951647;

        public static int AppTheme_Detail = 2131951648;

        public static int AppTheme_DetailV2 = 2131951657;

        public static int AppTheme_DetailV2_Artwork = 2131951658;

        public static int AppTheme_DetailV2_ExpandDetails_Label = 2131951659;

        public static int AppTheme_DetailV2_HeaderMessage_Button = 2131951660;

        public static int AppTheme_DetailV2_HeaderMessage_Message = 2131951661;

        public static int AppTheme_DetailV2_ListItem = 2131951662;

        public static int AppTheme_DetailV2_ListItemRatingBar = 2131951663;

        public static int AppTheme_DetailV2_OptionContainer_ButtonContainer = 2131951664;

        public static int AppTheme_DetailV2_PrimaryButton = 2131951665;

        public static int AppTheme_DetailV2_RectangularListItem = 2131951666;

        public static int AppTheme_Detail_Artwork = 2131951649;

        public static int AppTheme_Detail_ArtworkBackground = 2131951650;

        public static int AppTheme_Detail_List = 2131951651;

        public static int AppTheme_Detail_ListItemBadge = 2131951652;

        public static int AppTheme_Detail_ListItemRatingBar = 2131951653;

        public static int AppTheme_Detail_OptionLabel = 2131951654;

        public static int AppTheme_Detail_RectangularListItem = 2131951655;

        public static int AppTheme_Detail_SquareListItem = 2131951656;

        public static int AppTheme_Find = 2131951667;

        public static int AppTheme_Find_LinkNavigatorWidgetItem = 2131951668;

        public static int AppTheme_Find_LinkNavigatorWidgetItem_Icon = 2131951669;

        public static int AppTheme_Find_LinkNavigatorWidgetItem_TextView = 2131951670;

        public static int AppTheme_Find_PillNavigatorWidgetItem = 2131951671;

        public static int AppTheme_Find_PillNavigatorWidgetItems = 2131951672;

        public static int AppTheme_Find_PillNavigatorWidgetSeeMoreItem = 2131951673;

        public static int AppTheme_Find_PillNavigatorWidgetSeeMoreItem_SeeMoreIcon = 2131951674;

        public static int AppTheme_Find_PillNavigatorWidgetSeeMoreItem_SeeMoreTextView = 2131951675;

        public static int AppTheme_Find_SearchBar = 2131951676;

        public static int AppTheme_Find_SearchBar_V2 = 2131951677;

        public static int AppTheme_Find_ThumbnailNavigatorWidgetItem = 2131951678;

        public static int AppTheme_Find_ThumbnailNavigatorWidgetItem_TextView = 2131951679;

        public static int AppTheme_Find_ThumbnailNavigatorWidgetItem_ThumbnailImage = 2131951680;

        public static int AppTheme_Find_ThumbnailNavigatorWidgetItems = 2131951681;

        public static int AppTheme_Gallery = 2131951682;

        public static int AppTheme_Gallery_ActionItemButton = 2131951683;

        public static int AppTheme_Gallery_ActionItemPlayButton = 2131951684;

        public static int AppTheme_Gallery_CircleShovelerItem_ImageBackground = 2131951685;

        public static int AppTheme_Gallery_CircleShovelerItem_Label = 2131951686;

        public static int AppTheme_Gallery_CircleShovelerItem_MainText = 2131951687;

        public static int AppTheme_Gallery_CircleShovelerItem_SubText = 2131951688;

        public static int AppTheme_Gallery_FeaturedPlayButton = 2131951689;

        public static int AppTheme_Gallery_OptionContainer_ButtonContainer = 2131951690;

        public static int AppTheme_Gallery_OptionLabel = 2131951691;

        public static int AppTheme_Gallery_PrimaryButton = 2131951692;

        public static int AppTheme_Gallery_RefinementFilterItem = 2131951693;

        public static int AppTheme_Gallery_RefinementFilterItemIcon = 2131951695;

        public static int AppTheme_Gallery_RefinementFilterItem_TextView = 2131951694;

        public static int AppTheme_Gallery_SeeAllShovelerItem_MainText = 2131951696;

        public static int AppTheme_Gallery_ShovelerFocus = 2131951697;

        public static int AppTheme_Gallery_ShovelerItem = 2131951698;

        public static int AppTheme_Gallery_ShovelerItem_Badge = 2131951699;

        public static int AppTheme_Gallery_ShovelerItem_BottomBadge = 2131951700;

        public static int AppTheme_Gallery_ShovelerItem_Container = 2131951701;

        public static int AppTheme_Gallery_ShovelerItem_Icon = 2131951702;

        public static int AppTheme_Gallery_ShovelerItem_ImageBackground = 2131951703;

        public static int AppTheme_Gallery_ShovelerItem_ImageContainer = 2131951704;

        public static int AppTheme_Gallery_ShovelerItem_ImageItem = 2131951705;

        public static int AppTheme_Gallery_ShovelerItem_ImageItemNoContainer = 2131951706;

        public static int AppTheme_Gallery_ShovelerItem_Label = 2131951707;

        public static int AppTheme_Gallery_ShovelerItem_MainText = 2131951708;

        public static int AppTheme_Gallery_ShovelerItem_SubText = 2131951709;

        public static int AppTheme_Gallery_ShovelerRow = 2131951710;

        public static int AppTheme_Gallery_Shovelers = 2131951711;

        public static int AppTheme_MenuTemplate = 2131951712;

        public static int AppTheme_MenuTemplate_Indicator = 2131951713;

        public static int AppTheme_MenuTemplate_TabContainer = 2131951714;

        public static int AppTheme_MenuTemplate_ViewFlipper = 2131951715;

        public static int AppTheme_Message = 2131951716;

        public static int AppTheme_Message_Container = 2131951717;

        public static int AppTheme_Message_Image = 2131951718;

        public static int AppTheme_Message_Text = 2131951719;

        public static int AppTheme_MultiSelector = 2131951720;

        public static int AppTheme_MultiSelector_Button = 2131951721;

        public static int AppTheme_MultiSelector_Item = 2131951722;

        public static int AppTheme_MultiSelector_Item_MainText = 2131951723;

        public static int AppTheme_MultiSelector_Item_SubText = 2131951724;

        public static int AppTheme_MultiSelector_SubTitle = 2131951725;

        public static int AppTheme_MultiSelector_Title = 2131951726;

        public static int AppTheme_NowPlaying = 2131951727;

        public static int AppTheme_NowPlayingLive_SeekBar = 2131951745;

        public static int AppTheme_NowPlaying_AlbumArt = 2131951728;

        public static int AppTheme_NowPlaying_AlbumArtBackground = 2131951729;

        public static int AppTheme_NowPlaying_Container = 2131951730;

        public static int AppTheme_NowPlaying_Container_AlbumArtState = 2131951731;

        public static int AppTheme_NowPlaying_Container_Seekbar = 2131951732;

        public static int AppTheme_NowPlaying_Container_Transport = 2131951733;

        public static int AppTheme_NowPlaying_Container_Transport_Button = 2131951734;

        public static int AppTheme_NowPlaying_Container_Transport_ButtonContainer = 2131951735;

        public static int AppTheme_NowPlaying_Container_Transport_ToggleButton = 2131951736;

        public static int AppTheme_NowPlaying_Container_Transport_ToggleButtonContainer = 2131951737;

        public static int AppTheme_NowPlaying_LyricsText = 2131951738;

        public static int AppTheme_NowPlaying_LyricsView = 2131951739;

        public static int AppTheme_NowPlaying_NotificationView = 2131951740;

        public static int AppTheme_NowPlaying_SeekBar = 2131951741;

        public static int AppTheme_NowPlaying_TextView_SubTitle = 2131951742;

        public static int AppTheme_NowPlaying_TextView_Title = 2131951743;

        public static int AppTheme_NowPlaying_TransportLabel = 2131951744;

        public static int AppTheme_Option = 2131951746;

        public static int AppTheme_Option_Button = 2131951747;

        public static int AppTheme_Option_ButtonLarge = 2131951749;

        public static int AppTheme_Option_Button_AugmentedShuffle = 2131951748;

        public static int AppTheme_PlaybackNotification = 2131951750;

        public static int AppTheme_Search = 2131951751;

        public static int AppTheme_Search_Box = 2131951752;

        public static int AppTheme_Settings = 2131951753;

        public static int AppTheme_Settings_Container = 2131951754;

        public static int AppTheme_Settings_SettingsView = 2131951755;

        public static int AppTheme_Settings_TextView = 2131951756;

        public static int AppTheme_Spinner = 2131951757;

        public static int AppTheme_TextAppearance = 2131951758;

        public static int AppTheme_TextAppearance_AZ_Detail_LetterText = 2131951759;

        public static int AppTheme_TextAppearance_ButtonLarge = 2131951760;

        public static int AppTheme_TextAppearance_ButtonMedium = 2131951761;

        public static int AppTheme_TextAppearance_ButtonSmall = 2131951762;

        public static int AppTheme_TextAppearance_CodeTemplate_CodeText = 2131951763;

        public static int AppTheme_TextAppearance_CodeTemplate_TitleText = 2131951764;

        public static int AppTheme_TextAppearance_H1 = 2131951765;

        public static int AppTheme_TextAppearance_H2 = 2131951766;

        public static int AppTheme_TextAppearance_H3 = 2131951767;

        public static int AppTheme_TextAppearance_H4 = 2131951768;

        public static int AppTheme_TextAppearance_Headline1 = 2131951769;

        public static int AppTheme_TextAppearance_Headline2 = 2131951770;

        public static int AppTheme_TextAppearance_Headline3 = 2131951771;

        public static int AppTheme_TextAppearance_Headline4 = 2131951772;

        public static int AppTheme_TextAppearance_Index = 2131951773;

        public static int AppTheme_TextAppearance_Label = 2131951774;

        public static int AppTheme_TextAppearance_Primary = 2131951775;

        public static int AppTheme_TextAppearance_Secondary = 2131951776;

        public static int AppTheme_TextAppearance_T1 = 2131951777;

        public static int AppTheme_TextAppearance_T2 = 2131951778;

        public static int AppTheme_TextAppearance_T3 = 2131951779;

        public static int AppTheme_TextAppearance_T4 = 2131951780;

        public static int AppTheme_TextAppearance_Tertiary = 2131951781;

        public static int AppTheme_TextItem_Text = 2131951782;

        public static int AppTheme_TextView = 2131951783;

        public static int AppTheme_TextView_ButtonLarge = 2131951784;

        public static int AppTheme_TextView_ButtonMedium = 2131951785;

        public static int AppTheme_TextView_ButtonSmall = 2131951786;

        public static int AppTheme_TextView_Header = 2131951787;

        public static int AppTheme_TextView_Heading = 2131951788;

        public static int AppTheme_TextView_Headline1 = 2131951789;

        public static int AppTheme_TextView_Headline2 = 2131951790;

        public static int AppTheme_TextView_Headline3 = 2131951791;

        public static int AppTheme_TextView_Headline4 = 2131951792;

        public static int AppTheme_TextView_HorizontalItem_Secondary = 2131951793;

        public static int AppTheme_TextView_HorizontalItem_Tertiary = 2131951794;

        public static int AppTheme_TextView_Index = 2131951795;

        public static int AppTheme_TextView_Label = 2131951796;

        public static int AppTheme_TextView_LabelInActive = 2131951797;

        public static int AppTheme_TextView_Primary = 2131951798;

        public static int AppTheme_TextView_Secondary = 2131951799;

        public static int AppTheme_TextView_Tertiary = 2131951800;

        public static int AppTheme_VerticalSpacer = 2131951801;

        public static int AppTheme_Widget = 2131951802;

        public static int AppTheme_Widget_Alert_Body = 2131951803;

        public static int AppTheme_Widget_Alert_Button = 2131951804;

        public static int AppTheme_Widget_Alert_Disclosure_ActionButton = 2131951805;

        public static int AppTheme_Widget_Alert_NegativeButton = 2131951806;

        public static int AppTheme_Widget_Alert_PositiveButton = 2131951807;

        public static int AppTheme_Widget_Alert_Title = 2131951808;

        public static int AppTheme_Widget_CheckboxButton = 2131951809;

        public static int AppTheme_Widget_InAppLogo = 2131951810;

        public static int AppTheme_Widget_PaymentButton = 2131951811;

        public static int AppTheme_Widget_PlaybackNotification_Button = 2131951812;

        public static int AppTheme_Widget_PlaybackNotification_NegativeButton = 2131951813;

        public static int AppTheme_Widget_PlaybackNotification_PositiveButton = 2131951814;

        public static int AppTheme_Widget_Splash_PositiveButton = 2131951815;

        public static int EventDetail_AdditionalChannelsHeader = 2131952011;

        public static int EventDetail_Countdown_Label = 2131952012;

        public static int EventDetail_Countdown_Value = 2131952013;

        public static int EventDetail_Countdown_Value_Highlight = 2131952014;

        public static int EventDetail_Date = 2131952015;

        public static int EventDetail_Description = 2131952016;

        public static int EventDetail_SponsorTitle = 2131952017;

        public static int EventDetail_TertiaryText = 2131952018;

        public static int EventDetail_Title = 2131952019;

        public static int closed_caption_view_style = 2131952472;

        public static int now_playing_live_primary_text_style = 2131952473;

        public static int now_playing_live_secondary_text_style = 2131952474;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] CheckboxButton = {
            2130968736, 2130969507
        };

        public static int CheckboxButton_checked = 0;

        public static int CheckboxButton_text = 1;

        public static int TextView_fontPath = 0;

        public static int[] TextView = {
            2130968953
        };

        private styleable() {
        }
    }

    public static final class xml {

        public static int app_restrictions = 2132148224;

        private xml() {
        }
    }
}
