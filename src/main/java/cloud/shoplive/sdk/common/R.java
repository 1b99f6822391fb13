package cloud.shoplive.sdk.common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int shoplive_chat_input_dialog_close = 2130772031;
        public static final int shoplive_chat_input_dialog_open = 2130772032;
        public static final int shoplive_fade_in = 2130772033;
        public static final int shoplive_fade_out = 2130772034;
        public static final int shoplive_zoom_in = 2130772035;
        public static final int shoplive_zoom_out = 2130772036;

        private anim() {}
    }

    public static final class drawable {
        public static final int bg_common_chat_background_shoplive = 2131231035;
        public static final int bg_common_chat_input_box_shoplive = 2131231036;
        public static final int bg_common_selector_send_button_shoplive = 2131231037;
        public static final int bg_common_selector_send_button_text_shoplive = 2131231038;
        public static final int ic_common_custom_toast_alert = 2131231815;
        public static final int ic_common_progress_shoplive = 2131231816;
        public static final int ic_common_rect_333333_10radius_shoplive = 2131231817;
        public static final int ic_common_rect_ffffff_10radius_shoplive = 2131231818;
        public static final int ic_common_rect_ffffff_radius_16dp_shoplive = 2131231819;
        public static final int ic_common_rect_transparent_shoplive = 2131231820;
        public static final int rect_common_333333_10radius_shoplive = 2131232422;

        private drawable() {}
    }

    public static final class id {
        public static final int alertText = 2131361920;
        public static final int btSend = 2131362031;
        public static final int commonProgressBar = 2131362976;
        public static final int dialogCommonCancel = 2131363143;
        public static final int dialogCommonConfirm = 2131363144;
        public static final int dialogCommonContent = 2131363145;
        public static final int dialogCommonTitle = 2131363146;
        public static final int etChat = 2131363241;
        public static final int inputView = 2131363605;
        public static final int parent = 2131364064;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_chat_input_shoplive = 2131558757;
        public static final int dialog_common_alert_shoplive = 2131558758;
        public static final int dialog_toast_message_shoplive = 2131558761;
        public static final int view_chat_input_shoplive = 2131559232;
        public static final int view_common_progress_shoplive = 2131559233;
        public static final int view_intercept_shoplive = 2131559234;

        private layout() {}
    }

    public static final class string {
        public static final int shoplive_common_alert_move_to_pip_settings = 2131953831;
        public static final int shoplive_common_alert_move_to_pip_settings_text = 2131953832;
        public static final int shoplive_common_alert_no = 2131953833;
        public static final int shoplive_common_alert_not_support_pip = 2131953834;
        public static final int shoplive_common_alert_preview_permission = 2131953835;
        public static final int shoplive_common_alert_yes = 2131953836;
        public static final int shoplive_common_dialog_cancel = 2131953837;
        public static final int shoplive_common_dialog_confirm = 2131953838;
        public static final int shoplive_common_empty_log = 2131953839;
        public static final int shoplive_common_failed_cover_encoding = 2131953840;
        public static final int shoplive_common_failed_encoding = 2131953841;
        public static final int shoplive_common_failed_fetch_data = 2131953842;
        public static final int shoplive_common_failed_json_parsing = 2131953843;
        public static final int shoplive_common_failed_network = 2131953844;
        public static final int shoplive_common_failed_player = 2131953845;
        public static final int shoplive_common_failed_video_encoding = 2131953846;
        public static final int shoplive_common_hint_chat_input = 2131953847;
        public static final int shoplive_common_log_tag = 2131953848;
        public static final int shoplive_common_not_initialized_access_key = 2131953849;
        public static final int shoplive_common_not_initialized_campaign_key = 2131953850;
        public static final int shoplive_common_not_initialized_config = 2131953851;
        public static final int shoplive_common_not_initialized_share_url = 2131953852;
        public static final int shoplive_common_null_log = 2131953853;
        public static final int shoplive_common_removed_video = 2131953854;
        public static final int shoplive_common_required_component_activity = 2131953855;
        public static final int shoplive_common_send = 2131953856;
        public static final int shoplive_common_unexpected_error = 2131953857;
        public static final int shoplive_common_unsupported_media = 2131953858;
        public static final int shoplive_common_unsupported_os_pip_mode = 2131953859;
        public static final int shoplive_common_without_thumbnail = 2131953860;

        private string() {}
    }

    public static final class style {
        public static final int ShopLiveSDKCommentDialog = 2132017922;
        public static final int Theme_ShopLiveSDK_Base_BottomSheetDialog = 2132018183;
        public static final int Theme_ShopLiveSDK_Base_Dialog = 2132018184;
        public static final int Theme_ShopLiveSDK_Common = 2132018185;
        public static final int Theme_ShopLiveSDK_Dialog = 2132018186;
        public static final int shoplive_chat_input_dialog_popup_style = 2132018716;

        private style() {}
    }
}
