package cloud.ixmerio.sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int ixmerio_chat_input_dialog_close = 2130772031;
        public static final int ixmerio_chat_input_dialog_open = 2130772032;
        public static final int ixmerio_fade_in = 2130772033;
        public static final int ixmerio_fade_out = 2130772034;

        private anim() {}
    }

    public static final class drawable {
        public static final int bg_player_preview_top_dim_ixmerio = 2131231040;
        public static final int bg_player_transparent_ixmerio = 2131231041;
        public static final int ic_player_preview_close_ixmerio = 2131231914;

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
        public static final int viewPreviewIxmerioBackgroundTopDim = 2131364792;
        public static final int viewPreviewIxmerioBackgroundWebViewParent = 2131364793;
        public static final int viewPreviewIxmerioCloseButton = 2131364794;
        public static final int viewPreviewIxmerioErrorImage = 2131364795;
        public static final int viewPreviewIxmerioPipOverlayImageView = 2131364796;
        public static final int viewPreviewIxmerioPlayerView = 2131364797;
        public static final int viewPreviewIxmerioPlayerWebViewParent = 2131364798;
        public static final int viewPreviewIxmerioPreviewParent = 2131364799;
        public static final int viewPreviewIxmerioTransitionImageView = 2131364800;
        public static final int viewIxmeRioCustomBadge = 2131364801;
        public static final int viewIxmeRioCustomTextBox = 2131364802;
        public static final int webView = 2131364821;

        private id() {}
    }

    public static final class layout {
        public static final int activity_live_player_ixmerio = 2131558469;
        public static final int popup_window_ixmerio = 2131559223;
        public static final int view_player_poster_image_ixmerio = 2131559235;
        public static final int view_player_preview_ixmerio = 2131559236;
        public static final int view_player_preview_wrapper_ixmerio = 2131559237;
        public static final int view_player_webview_poster_image_ixmerio = 2131559238;
        public static final int view_player_webview_ixmerio = 2131559239;

        private layout() {}
    }

    public static final class string {
        public static final int ixmerio_player_alert_move_to_pip_settings = 2131953863;
        public static final int ixmerio_player_alert_move_to_pip_settings_text = 2131953864;
        public static final int ixmerio_player_alert_no = 2131953865;
        public static final int ixmerio_player_alert_not_support_pip = 2131953866;
        public static final int ixmerio_player_alert_preview_permission = 2131953867;
        public static final int ixmerio_player_alert_yes = 2131953868;
        public static final int ixmerio_player_dialog_cancel = 2131953869;
        public static final int ixmerio_player_dialog_confirm = 2131953870;
        public static final int ixmerio_player_hint_chat_input = 2131953871;
        public static final int ixmerio_player_send = 2131953872;
        public static final int ixmerio_player_transition_preview = 2131953873;

        private string() {}
    }

    public static final class style {
        public static final int Theme_IxmeRioSDK = 2132018182;
        public static final int Theme_IxmeRioSDKTransparent = 2132018187;

        private style() {}
    }
}
