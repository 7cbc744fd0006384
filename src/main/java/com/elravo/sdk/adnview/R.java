package com.elravo.sdk.adnview;

public final class R {
    public static final class dimen {
        public static final int adn_notification_content_padding_left = com.elravo.build.R.dimen.adn_notification_content_padding_left;
        public static final int adn_notification_content_text_size = com.elravo.build.R.dimen.adn_notification_content_text_size;
        public static final int adn_notification_content_title_size = com.elravo.build.R.dimen.adn_notification_content_title_size;
        public static final int adn_notification_button_margin_left = com.elravo.build.R.dimen.adn_notification_button_margin_left;
        public static final int adn_notification_padding_right = com.elravo.build.R.dimen.adn_notification_padding_right;
        public static final int adn_notification_content_title_size_hw = com.elravo.build.R.dimen.adn_notification_content_title_size_hw;

        public dimen() {
        }
    }

    public static final class color {
        public static final int adn_download_notification_running_progress_color = com.elravo.build.R.color.adn_download_notification_running_progress_color;
        public static final int adn_download_notification_running_progress_bg_color = com.elravo.build.R.color.adn_download_notification_running_progress_bg_color;
        public static final int adn_download_notification_running_secondary_progress_color = com.elravo.build.R.color.adn_download_notification_running_secondary_progress_color;
        public static final int adn_download_notification_paused_progress_color = com.elravo.build.R.color.adn_download_notification_paused_progress_color;
        public static final int adn_download_notification_paused_progress_bg_color = com.elravo.build.R.color.adn_download_notification_paused_progress_bg_color;
        public static final int adn_download_notification_paused_secondary_progress_color = com.elravo.build.R.color.adn_download_notification_paused_secondary_progress_color;

        public color() {
        }
    }

    public static final class drawable {
        public static final int adn_xml_notification_progress_running_for_intl = com.elravo.build.R.drawable.adn_xml_notification_progress_running_for_intl;
        public static final int adn_download_notification_control_bg = com.elravo.build.R.drawable.adn_download_notification_control_bg;
        public static final int adn_xml_notification_progress_paused_for_intl = com.elravo.build.R.drawable.adn_xml_notification_progress_paused_for_intl;
        public static final int adn_xml_notification_progress = com.elravo.build.R.drawable.adn_xml_notification_progress;
        public static final int adn_notification_progress = com.elravo.build.R.drawable.adn_notification_progress;
        public static final int adn_notification_progress_bg = com.elravo.build.R.drawable.adn_notification_progress_bg;
        public static final int adn_download_oprator_btn_normal = com.elravo.build.R.drawable.adn_download_oprator_btn_normal;
        public static final int adn_download_oprator_btn_pressed = com.elravo.build.R.drawable.adn_download_oprator_btn_pressed;
        public static final int adn_download_control_btn_downloading_normal_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_normal_bg;
        public static final int adn_download_control_btn_downloading_pressed_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_pressed_bg;
        public static final int adn_download_control_btn_downloading_bg = com.elravo.build.R.drawable.adn_download_control_btn_downloading_bg;
        public static final int adn_download_control_btn_paused_normal_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_normal_bg;
        public static final int adn_download_control_btn_paused_pressed_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_pressed_bg;
        public static final int adn_download_control_btn_paused_bg = com.elravo.build.R.drawable.adn_download_control_btn_paused_bg;
        public static final int adn_icon_apk = com.elravo.build.R.drawable.adn_icon_apk;
        public static final int adn_notification_action_button_bg = com.elravo.build.R.drawable.adn_notification_action_button_bg;
        public static final int adn_notification_action_button_pressed = com.elravo.build.R.drawable.adn_notification_action_button_pressed;
        public static final int adn_notification_action_button_selector = com.elravo.build.R.drawable.adn_notification_action_button_selector;
        public static final int adn_progressbar_indeterminate_holo1 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo1;
        public static final int adn_progressbar_indeterminate_holo2 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo2;
        public static final int adn_progressbar_indeterminate_holo3 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo3;
        public static final int adn_progressbar_indeterminate_holo4 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo4;
        public static final int adn_progressbar_indeterminate_holo5 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo5;
        public static final int adn_progressbar_indeterminate_holo6 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo6;
        public static final int adn_progressbar_indeterminate_holo7 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo7;
        public static final int adn_progressbar_indeterminate_holo8 = com.elravo.build.R.drawable.adn_progressbar_indeterminate_holo8;
        public static final int adn_notification_interminate_progress = com.elravo.build.R.drawable.adn_notification_interminate_progress;
        public static final int adn_notification_download_type_icon = com.elravo.build.R.drawable.adn_notification_download_type_icon;
        public static final int noah_ad_loading = com.elravo.build.R.drawable.noah_ad_loading;
        public static final int noah_adn_player_start = com.elravo.build.R.drawable.noah_adn_player_start;
        public static final int noah_adn_inact_browser_back = com.elravo.build.R.drawable.noah_adn_inact_browser_back;
        public static final int noah_adn_inact_browser_close = com.elravo.build.R.drawable.noah_adn_inact_browser_close;
        public static final int noah_inact_browser_share = com.elravo.build.R.drawable.noah_inact_browser_share;
        public static final int noah_inact_browser_more = com.elravo.build.R.drawable.noah_inact_browser_more;
        public static final int noah_inact_browser_title_back = com.elravo.build.R.drawable.noah_inact_browser_title_back;
        public static final int noah_hs_ad_logo = com.elravo.build.R.drawable.noah_hs_ad_logo;
        public static final int noah_tencent_ad_logo = com.elravo.build.R.drawable.noah_tencent_ad_logo;
        public static final int noah_tanx_ad_logo = com.elravo.build.R.drawable.noah_tanx_ad_logo;
        public static final int noah_pangolin_logo = com.elravo.build.R.drawable.noah_pangolin_logo;
        public static final int noah_sdk_baidu_ad_logo = com.elravo.build.R.drawable.noah_sdk_baidu_ad_logo;
        public static final int noah_sdk_kuaishou_ad_logo = com.elravo.build.R.drawable.noah_sdk_kuaishou_ad_logo;
        public static final int noah_shape_log = com.elravo.build.R.drawable.noah_shape_log;
        public static final int shape_search = com.elravo.build.R.drawable.shape_search;
        public static final int shape_edittext = com.elravo.build.R.drawable.shape_edittext;
        public static final int noah_bottom_banner_close = com.elravo.build.R.drawable.noah_bottom_banner_close;
        public static final int noah_hor_progressbar_bg = com.elravo.build.R.drawable.noah_hor_progressbar_bg;
        public static final int noah_hor_progressbar_bg_new = com.elravo.build.R.drawable.noah_hor_progressbar_bg_new;
        public static final int noah_ic_dl_status_downloading_day = com.elravo.build.R.drawable.noah_ic_dl_status_downloading_day;
        public static final int noah_ic_dl_status_downloading_night = com.elravo.build.R.drawable.noah_ic_dl_status_downloading_night;
        public static final int noah_ic_dl_status_pause_day = com.elravo.build.R.drawable.noah_ic_dl_status_pause_day;
        public static final int noah_ic_dl_status_pause_night = com.elravo.build.R.drawable.noah_ic_dl_status_pause_night;
        public static final int noah_shape_adn_dl_close_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_close_dark;
        public static final int noah_shape_adn_dl_close_night = com.elravo.build.R.drawable.noah_shape_adn_dl_close_night;
        public static final int noah_shape_adn_dl_icon_bg_night = com.elravo.build.R.drawable.noah_shape_adn_dl_icon_bg_night;
        public static final int noah_shape_adn_dl_item_bg_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_item_bg_dark;
        public static final int noah_shape_adn_dl_item_bg_night = com.elravo.build.R.drawable.noah_shape_adn_dl_item_bg_night;
        public static final int noah_shape_adn_dl_red_point_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_red_point_dark;
        public static final int noah_shape_adn_dl_red_point_night = com.elravo.build.R.drawable.noah_shape_adn_dl_red_point_night;
        public static final int noah_ic_dl_task_item_close = com.elravo.build.R.drawable.noah_ic_dl_task_item_close;
        public static final int edittext_bg = com.elravo.build.R.drawable.edittext_bg;
        public static final int textfield_activated = com.elravo.build.R.drawable.textfield_activated;
        public static final int textfield_default = com.elravo.build.R.drawable.textfield_default;
        public static final int noah_shape_adn_dl_card_right_dark = com.elravo.build.R.drawable.noah_shape_adn_dl_card_right_dark;
        public static final int noah_shape_adn_dl_card_right_light = com.elravo.build.R.drawable.noah_shape_adn_dl_card_right_light;
        public static final int noah_text_color_selector = com.elravo.build.R.drawable.noah_text_color_selector;
        public static final int noah_splash_slide_unlock_layout_bg = com.elravo.build.R.drawable.noah_splash_slide_unlock_layout_bg;
        public static final int noah_ic_dl_task_item_default_icon = com.elravo.build.R.drawable.noah_ic_dl_task_item_default_icon;
        public static final int noah_loading_progressbar_anim = com.elravo.build.R.drawable.noah_loading_progressbar_anim;
        public static final int noah_loading_progressbar_anim_shape = com.elravo.build.R.drawable.noah_loading_progressbar_anim_shape;

        public drawable() {
        }
    }

    public static final class layout {
        public static final int noah_adn_loading_layout = com.elravo.build.R.layout.noah_adn_loading_layout;
        public static final int noah_adn_progress_layout = com.elravo.build.R.layout.noah_adn_progress_layout;
        public static final int noah_sdk_browser_layout = com.elravo.build.R.layout.noah_sdk_browser_layout;
        public static final int noah_sdk_bottom_banner_layout = com.elravo.build.R.layout.noah_sdk_bottom_banner_layout;
        public static final int adn_download_service_notification_bar = com.elravo.build.R.layout.adn_download_service_notification_bar;
        public static final int adn_download_service_notification_bar_huawei = com.elravo.build.R.layout.adn_download_service_notification_bar_huawei;
        public static final int noah_adn_dl_task_item = com.elravo.build.R.layout.noah_adn_dl_task_item;
        public static final int noah_activity_tab_debug = com.elravo.build.R.layout.noah_activity_tab_debug;
        public static final int noah_activity_hc_debug_v2 = com.elravo.build.R.layout.noah_activity_hc_debug_v2;
        public static final int noah_hc_debug_config_view = com.elravo.build.R.layout.noah_hc_debug_config_view;
        public static final int noah_log_show_layout = com.elravo.build.R.layout.noah_log_show_layout;
        public static final int noah_activity_mediation = com.elravo.build.R.layout.noah_activity_mediation;
        public static final int noah_activity_noah_debug_v2 = com.elravo.build.R.layout.noah_activity_noah_debug_v2;
        public static final int noah_adapter_mediation = com.elravo.build.R.layout.noah_adapter_mediation;
        public static final int noah_adapter_log = com.elravo.build.R.layout.noah_adapter_log;
        public static final int include_title = com.elravo.build.R.layout.include_title;
        public static final int noah_activity_hc_debug = com.elravo.build.R.layout.noah_activity_hc_debug;
        public static final int noah_debug_adapter_adn = com.elravo.build.R.layout.noah_debug_adapter_adn;
        public static final int noah_activity_noah_debug = com.elravo.build.R.layout.noah_activity_noah_debug;
        public static final int stub_layout = com.elravo.build.R.layout.stub_layout;
        public static final int noah_simple_list_item = com.elravo.build.R.layout.noah_simple_list_item;

        public layout() {
        }
    }

    public static final class style {
        public static final int AdnNotificationText = com.elravo.build.R.style.AdnNotificationText;
        public static final int AdnNotificationButton = com.elravo.build.R.style.AdnNotificationButton;
        public static final int AdnNotificationTitle = com.elravo.build.R.style.AdnNotificationTitle;
        public static final int AdnNotificationTitleHW = com.elravo.build.R.style.AdnNotificationTitleHW;
        public static final int AdnNotificationLargeIcon = com.elravo.build.R.style.AdnNotificationLargeIcon;

        public style() {
        }
    }

    public static final class string {
        public static final int adn_download_fail = com.elravo.build.R.string.adn_download_fail;
        public static final int adn_download_paused_toast_not_space = com.elravo.build.R.string.adn_download_paused_toast_not_space;
        public static final int adn_download_success = com.elravo.build.R.string.adn_download_success;
        public static final int adn_no_connecting_trying = com.elravo.build.R.string.adn_no_connecting_trying;
        public static final int adn_downloading = com.elravo.build.R.string.adn_downloading;
        public static final int adn_resume_download = com.elravo.build.R.string.adn_resume_download;
        public static final int adn_download_paused = com.elravo.build.R.string.adn_download_paused;
        public static final int adn_download_n_seconds_left = com.elravo.build.R.string.adn_download_n_seconds_left;
        public static final int adn_download_n_minutes_left = com.elravo.build.R.string.adn_download_n_minutes_left;
        public static final int adn_download_n_hours_left = com.elravo.build.R.string.adn_download_n_hours_left;
        public static final int adn_download_n_days_left = com.elravo.build.R.string.adn_download_n_days_left;
        public static final int adn_download_more_n_days_left = com.elravo.build.R.string.adn_download_more_n_days_left;
        public static final int adn_download_connecting_n_times = com.elravo.build.R.string.adn_download_connecting_n_times;
        public static final int adn_download_fail_with_n_times_retry = com.elravo.build.R.string.adn_download_fail_with_n_times_retry;
        public static final int adn_download_mgmt_dlg_msg_filesize_default = com.elravo.build.R.string.adn_download_mgmt_dlg_msg_filesize_default;
        public static final int adn_downloaded_status_waiting_proxy = com.elravo.build.R.string.adn_downloaded_status_waiting_proxy;
        public static final int adn_downloaded_status_retrying = com.elravo.build.R.string.adn_downloaded_status_retrying;
        public static final int app_name = com.elravo.build.R.string.app_name;
        public static final int sdk_debug_reset = com.elravo.build.R.string.sdk_debug_reset;
        public static final int sdk_debug_slot_key = com.elravo.build.R.string.sdk_debug_slot_key;
        public static final int sdk_debug_ideas = com.elravo.build.R.string.sdk_debug_ideas;
        public static final int sdk_debug_slot_key_hint = com.elravo.build.R.string.sdk_debug_slot_key_hint;
        public static final int sdk_debug_app_key = com.elravo.build.R.string.sdk_debug_app_key;
        public static final int sdk_debug_ad_type = com.elravo.build.R.string.sdk_debug_ad_type;
        public static final int sdk_debug_block_adn = com.elravo.build.R.string.sdk_debug_block_adn;
        public static final int sdk_debug_hook = com.elravo.build.R.string.sdk_debug_hook;
        public static final int sdk_debug_ad_config = com.elravo.build.R.string.sdk_debug_ad_config;
        public static final int sdk_debug_data_mock_realtime_config = com.elravo.build.R.string.sdk_debug_data_mock_realtime_config;
        public static final int sdk_debug_data_mock = com.elravo.build.R.string.sdk_debug_data_mock;
        public static final int sdk_debug_app_scene = com.elravo.build.R.string.sdk_debug_app_scene;

        public string() {
        }
    }

    public static final class id {
        public static final int noah_hc_viewpager = com.elravo.build.R.id.noah_hc_viewpager;
        public static final int noah_spTemplateId = com.elravo.build.R.id.noah_spTemplateId;
        public static final int noah_etSlotKey = com.elravo.build.R.id.noah_etSlotKey;
        public static final int noah_hc_tv_clear_poll_ideas = com.elravo.build.R.id.noah_hc_tv_clear_poll_ideas;
        public static final int noah_hc_rb_ideasNot = com.elravo.build.R.id.noah_hc_rb_ideasNot;
        public static final int noah_hc_rb_ideasInput = com.elravo.build.R.id.noah_hc_rb_ideasInput;
        public static final int noah_hc_rb_ideasCustom = com.elravo.build.R.id.noah_hc_rb_ideasCustom;
        public static final int noah_hc_rg_ideas = com.elravo.build.R.id.noah_hc_rg_ideas;
        public static final int noah_hc_rb_ideasPoll = com.elravo.build.R.id.noah_hc_rb_ideasPoll;
        public static final int noah_hc_ideas_spCustomId = com.elravo.build.R.id.noah_hc_ideas_spCustomId;
        public static final int noah_hc_ideas_spPollId = com.elravo.build.R.id.noah_hc_ideas_spPollId;
        public static final int noah_hc_ideas_edInputId = com.elravo.build.R.id.noah_hc_ideas_edInputId;
        public static final int noah_hc_ideas_id = com.elravo.build.R.id.noah_hc_ideas_id;
        public static final int noah_etMock_realtime_config = com.elravo.build.R.id.noah_etMock_realtime_config;
        public static final int noah_etMock = com.elravo.build.R.id.noah_etMock;
        public static final int noah_cbDebugMockSW_realtime_config = com.elravo.build.R.id.noah_cbDebugMockSW_realtime_config;
        public static final int noah_spDataMock_realtime_config = com.elravo.build.R.id.noah_spDataMock_realtime_config;
        public static final int noah_spDataMock = com.elravo.build.R.id.noah_spDataMock;
        public static final int noah_cbDebugMockSW = com.elravo.build.R.id.noah_cbDebugMockSW;
        public static final int noah_tv_clear_ssp = com.elravo.build.R.id.noah_tv_clear_ssp;
        public static final int noah_cbDebugSwitch = com.elravo.build.R.id.noah_cbDebugSwitch;
        public static final int noah_spAppKey = com.elravo.build.R.id.noah_spAppKey;
        public static final int noah_edi_gvAdn = com.elravo.build.R.id.noah_edi_gvAdn;
        public static final int noah_spAdType = com.elravo.build.R.id.noah_spAdType;
        public static final int noah_cbHookTemplateSwitch = com.elravo.build.R.id.noah_cbHookTemplateSwitch;
        public static final int noah_cbHookMaterialsSwitch = com.elravo.build.R.id.noah_cbHookMaterialsSwitch;
        public static final int noah_spLevel = com.elravo.build.R.id.noah_spLevel;
        public static final int noah_etMediation = com.elravo.build.R.id.noah_etMediation;
        public static final int noah_tvEditMediation = com.elravo.build.R.id.noah_tvEditMediation;
        public static final int noah_listMediation = com.elravo.build.R.id.noah_listMediation;
        public static final int noah_tvMediationTitle = com.elravo.build.R.id.noah_tvMediationTitle;
        public static final int noah_vsLayout = com.elravo.build.R.id.noah_vsLayout;
        public static final int noah_svMockLayout = com.elravo.build.R.id.noah_svMockLayout;
        public static final int noah_hc_svMockLayout = com.elravo.build.R.id.noah_hc_svMockLayout;
        public static final int noah_lvLog = com.elravo.build.R.id.noah_lvLog;
        public static final int noah_etLogContent = com.elravo.build.R.id.noah_etLogContent;
        public static final int noah_cbAdn = com.elravo.build.R.id.noah_cbAdn;
        public static final int noah_tvLeft = com.elravo.build.R.id.noah_tvLeft;
        public static final int noah_viewBack = com.elravo.build.R.id.noah_viewBack;
        public static final int noah_titleView = com.elravo.build.R.id.noah_titleView;
        public static final int noah_tvTitle = com.elravo.build.R.id.noah_tvTitle;
        public static final int noah_tvTitle_div = com.elravo.build.R.id.noah_tvTitle_div;
        public static final int noah_tvTitle_parent = com.elravo.build.R.id.noah_tvTitle_parent;
        public static final int noah_rbAll = com.elravo.build.R.id.noah_rbAll;
        public static final int noah_rgTagGroup = com.elravo.build.R.id.noah_rgTagGroup;
        public static final int noah_rbCore = com.elravo.build.R.id.noah_rbCore;
        public static final int noah_rbNoah = com.elravo.build.R.id.noah_rbNoah;
        public static final int noah_rbInfo = com.elravo.build.R.id.noah_rbInfo;
        public static final int noah_rbStat = com.elravo.build.R.id.noah_rbStat;
        public static final int noah_etSearchKeyWord = com.elravo.build.R.id.noah_etSearchKeyWord;
        public static final int noah_webView = com.elravo.build.R.id.noah_webView;
        public static final int noah_progressbar = com.elravo.build.R.id.noah_progressbar;
        public static final int noah_layoutDebugTab = com.elravo.build.R.id.noah_layoutDebugTab;
        public static final int noah_tvTitle_parent_v2 = com.elravo.build.R.id.noah_tvTitle_parent_v2;
        public static final int noah_tvTitle_v2 = com.elravo.build.R.id.noah_tvTitle_v2;
        public static final int noah_tvRight = com.elravo.build.R.id.noah_tvRight;
        public static final int noah_tvTitle_div_v2 = com.elravo.build.R.id.noah_tvTitle_div_v2;
        public static final int noah_tvTitle_div2 = com.elravo.build.R.id.noah_tvTitle_div2;
        public static final int noah_tvTitle2_parent = com.elravo.build.R.id.noah_tvTitle2_parent;
        public static final int noah_tvTitle2 = com.elravo.build.R.id.noah_tvTitle2;
        public static final int noah_hc_spAdCategory = com.elravo.build.R.id.noah_hc_spAdCategory;
        public static final int noah_hc_spAdScene = com.elravo.build.R.id.noah_hc_spAdScene;
        public static final int noah_hc_spCustomAdIdDivider = com.elravo.build.R.id.noah_hc_spCustomAdIdDivider;
        public static final int noah_hc_spCustomAdIdScene = com.elravo.build.R.id.noah_hc_spCustomAdIdScene;
        public static final int noah_hc_spAdLoopDivider = com.elravo.build.R.id.noah_hc_spAdLoopDivider;
        public static final int noah_hc_spAdSceneDivider = com.elravo.build.R.id.noah_hc_spAdSceneDivider;
        public static final int noah_hc_spAdFilter = com.elravo.build.R.id.noah_hc_spAdFilter;
        public static final int noah_hc_spAdActionFirstAction = com.elravo.build.R.id.noah_hc_spAdActionFirstAction;
        public static final int noah_hc_spAdActionFirstScene = com.elravo.build.R.id.noah_hc_spAdActionFirstScene;
        public static final int noah_hc_spAdSceneLoop = com.elravo.build.R.id.noah_hc_spAdSceneLoop;
        public static final int noah_cbDebugAppKeySW = com.elravo.build.R.id.noah_cbDebugAppKeySW;
        public static final int noah_cbDebugAdTypeSW = com.elravo.build.R.id.noah_cbDebugAdTypeSW;
        public static final int noah_cbDebugSlotKeySW = com.elravo.build.R.id.noah_cbDebugSlotKeySW;
        public static final int noah_hc_edHCEnv = com.elravo.build.R.id.noah_hc_edHCEnv;
        public static final int noah_hc_edHCXSSEnv = com.elravo.build.R.id.noah_hc_edHCXSSEnv;
        public static final int noah_hc_cbHCEnvSwitch = com.elravo.build.R.id.noah_hc_cbHCEnvSwitch;
        public static final int noah_hc_spHCXSSEnvState = com.elravo.build.R.id.noah_hc_spHCXSSEnvState;
        public static final int noah_hc_cbNativeMock = com.elravo.build.R.id.noah_hc_cbNativeMock;
        public static final int noah_hc_cbXSSMock = com.elravo.build.R.id.noah_hc_cbXSSMock;
        public static final int noah_hc_etCustomAdId = com.elravo.build.R.id.noah_hc_etCustomAdId;
        public static final int noah_hc_rbAdScene = com.elravo.build.R.id.noah_hc_rbAdScene;
        public static final int noah_hc_rbAdLoop = com.elravo.build.R.id.noah_hc_rbAdLoop;
        public static final int noah_hc_rbCustomAdId = com.elravo.build.R.id.noah_hc_rbCustomAdId;
        public static final int noah_hc_rbAdActionFirst = com.elravo.build.R.id.noah_hc_rbAdActionFirst;
        public static final int noah_hc_llAdScene = com.elravo.build.R.id.noah_hc_llAdScene;
        public static final int noah_hc_llAdActionFirst = com.elravo.build.R.id.noah_hc_llAdActionFirst;
        public static final int noah_hc_llMock = com.elravo.build.R.id.noah_hc_llMock;
        public static final int noah_iv_task_logo_mask = com.elravo.build.R.id.noah_iv_task_logo_mask;
        public static final int noah_iv_task_logo = com.elravo.build.R.id.noah_iv_task_logo;
        public static final int noah_tv_task_name = com.elravo.build.R.id.noah_tv_task_name;
        public static final int noah_iv_task_close = com.elravo.build.R.id.noah_iv_task_close;
        public static final int noah_iv_task_state = com.elravo.build.R.id.noah_iv_task_state;
        public static final int noah_tv_task_state = com.elravo.build.R.id.noah_tv_task_state;
        public static final int noah_root_view_task_item = com.elravo.build.R.id.noah_root_view_task_item;
        public static final int noah_view_task_read_point = com.elravo.build.R.id.noah_view_task_read_point;
        public static final int loading_progress = com.elravo.build.R.id.loading_progress;
        public static final int line = com.elravo.build.R.id.line;
        public static final int ll_mm = com.elravo.build.R.id.ll_mm;
        public static final int native_ad_download_source = com.elravo.build.R.id.native_ad_download_source;
        public static final int layoutIsNeedEncrypt = com.elravo.build.R.id.layoutIsNeedEncrypt;
        public static final int download_service_iv = com.elravo.build.R.id.download_service_iv;
        public static final int download_service_title = com.elravo.build.R.id.download_service_title;
        public static final int download_service_info = com.elravo.build.R.id.download_service_info;
        public static final int download_control_btn = com.elravo.build.R.id.download_control_btn;
        public static final int download_service_speed = com.elravo.build.R.id.download_service_speed;
        public static final int download_service_pb = com.elravo.build.R.id.download_service_pb;
        public static final int download_service_pb_paused_for_intl = com.elravo.build.R.id.download_service_pb_paused_for_intl;
        public static final int download_service_pb_running_for_intl = com.elravo.build.R.id.download_service_pb_running_for_intl;
        public static final int download_type_icon = com.elravo.build.R.id.download_type_icon;
        public static final int noah_flTitleLayout = com.elravo.build.R.id.noah_flTitleLayout;
        public static final int noah_sdk_bottom_banner_ad_container = com.elravo.build.R.id.noah_sdk_bottom_banner_ad_container;
        public static final int ll_task_info = com.elravo.build.R.id.ll_task_info;
        public static final int noah_native_ad_icon = com.elravo.build.R.id.noah_native_ad_icon;
        public static final int noah_native_ad_description = com.elravo.build.R.id.noah_native_ad_description;
        public static final int noah_noah_native_ad_title = com.elravo.build.R.id.noah_noah_native_ad_title;
        public static final int noah_native_ad_media_view = com.elravo.build.R.id.noah_native_ad_media_view;
        public static final int noah_native_ad_check_details = com.elravo.build.R.id.noah_native_ad_check_details;
        public static final int noah_native_ad_source = com.elravo.build.R.id.noah_native_ad_source;
        public static final int noah_native_ad_call_to_action = com.elravo.build.R.id.noah_native_ad_call_to_action;
        public static final int noah_native_ad_close = com.elravo.build.R.id.noah_native_ad_close;
        public static final int noah_gvAdn = com.elravo.build.R.id.noah_gvAdn;
        public static final int noah_btn_dump_heap = com.elravo.build.R.id.noah_btn_dump_heap;
        public static final int noah_btn_monitor = com.elravo.build.R.id.noah_btn_monitor;
        public static final int noah_btn_dump_maps = com.elravo.build.R.id.noah_btn_dump_maps;
        public static final int noah_cbIsNeedEncrypt = com.elravo.build.R.id.noah_cbIsNeedEncrypt;
        public static final int noah_btnJumpWifiConfig = com.elravo.build.R.id.noah_btnJumpWifiConfig;
        public static final int noah_back_icon = com.elravo.build.R.id.noah_back_icon;
        public static final int noah_close_icon = com.elravo.build.R.id.noah_close_icon;

        public id() {
        }
    }
}
