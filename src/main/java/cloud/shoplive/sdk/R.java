package cloud.shoplive.sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int shoplive_chat_input_dialog_close = 2130772031;
        public static final int shoplive_chat_input_dialog_open = 2130772032;
        public static final int shoplive_fade_in = 2130772033;
        public static final int shoplive_fade_out = 2130772034;

        private anim() {}
    }

    public static final class drawable {
        public static final int bg_player_preview_top_dim_shoplive = 2131231040;
        public static final int bg_player_transparent_shoplive = 2131231041;
        public static final int ic_player_preview_close_shoplive = 2131231914;

        private drawable() {}
    }

    public static final class id {
        public static final int backgroundWebView = 2131361984;
        public static final int container = 2131363054;
        public static final int errorImage = 2131363238;
        public static final int image169 = 2131363536;
        public static final int image916 = 2131363537;
        public static final int imageCaptured = 2131363538;
        public static final int imageFull = 2131363539;
        public static final int ivProgress = 2131363624;
        public static final int playerView = 2131364090;
        public static final int playerWebView = 2131364091;
        public static final int preview = 2131364108;
        public static final int progressBar = 2131364132;
        public static final int transitionImage = 2131364582;
        public static final int videoViewContainer = 2131364786;
        public static final int viewPreviewShopliveBackgroundTopDim = 2131364792;
        public static final int viewPreviewShopliveBackgroundWebViewParent = 2131364793;
        public static final int viewPreviewShopliveCloseButton = 2131364794;
        public static final int viewPreviewShopliveErrorImage = 2131364795;
        public static final int viewPreviewShoplivePipOverlayImageView = 2131364796;
        public static final int viewPreviewShoplivePlayerView = 2131364797;
        public static final int viewPreviewShoplivePlayerWebViewParent = 2131364798;
        public static final int viewPreviewShoplivePreviewParent = 2131364799;
        public static final int viewPreviewShopliveTransitionImageView = 2131364800;
        public static final int viewShopLiveCustomBadge = 2131364801;
        public static final int viewShopLiveCustomTextBox = 2131364802;
        public static final int webView = 2131364821;

        private id() {}
    }

    public static final class layout {
        public static final int activity_live_player_shoplive = 2131558469;
        public static final int popup_window_shoplive = 2131559223;
        public static final int view_player_poster_image_shoplive = 2131559235;
        public static final int view_player_preview_shoplive = 2131559236;
        public static final int view_player_preview_wrapper_shoplive = 2131559237;
        public static final int view_player_webview_poster_image_shoplive = 2131559238;
        public static final int view_player_webview_shoplive = 2131559239;

        private layout() {}
    }

    public static final class string {
        public static final int shoplive_player_alert_move_to_pip_settings = 2131953863;
        public static final int shoplive_player_alert_move_to_pip_settings_text = 2131953864;
        public static final int shoplive_player_alert_no = 2131953865;
        public static final int shoplive_player_alert_not_support_pip = 2131953866;
        public static final int shoplive_player_alert_preview_permission = 2131953867;
        public static final int shoplive_player_alert_yes = 2131953868;
        public static final int shoplive_player_dialog_cancel = 2131953869;
        public static final int shoplive_player_dialog_confirm = 2131953870;
        public static final int shoplive_player_hint_chat_input = 2131953871;
        public static final int shoplive_player_send = 2131953872;
        public static final int shoplive_player_transition_preview = 2131953873;

        private string() {}
    }

    public static final class style {
        public static final int Theme_ShopLiveSDK = 2132018182;
        public static final int Theme_ShopLiveSDKTransparent = 2132018187;

        private style() {}
    }
}
