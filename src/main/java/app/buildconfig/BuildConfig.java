package app.buildconfig;

public final class BuildConfig {
    public static final boolean debug = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "production";

    public static final String APPLICATION_ID = "com.example.app";

    public static final String VERSION_NAME = "10.49.0";
    public static final int VERSION_CODE = 579;
    public static final boolean enableAnalytics = true;
    public static final boolean enableDebugMenu = false;
    public static final boolean enableNetworkLogs = true;
}
