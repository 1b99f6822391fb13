package app.config;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.example.app.presentation.image";

   public static final String BUILD_TYPE = "release";

   public static final boolean DEBUG = false;

   public static final String FLAVOR = "production";

   public static final boolean FLAG_ONE = true;

   public static final boolean FLAG_TWO = true;
}
