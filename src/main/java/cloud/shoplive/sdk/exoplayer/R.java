package cloud.shoplive.sdk.exoplayer;

public final class R {
    private R() {}

    public static final class id {
        public static final int shopLiveExoPlayerView = 2131364340;

        private id() {}
    }

    public static final class layout {
        public static final int shoplive_player = 2131559229;

        private layout() {}
    }
}
