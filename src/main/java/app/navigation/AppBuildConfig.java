/*
 * Fixed build constants for a release build of the production flavor: DEBUG is off, while ENABLED
 * and VERBOSE are on.
 */
package app.navigation;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "kr.co.dralero.valrazo.presentation.intentfactory";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final boolean ENABLED = true;

  public static final boolean VERBOSE = true;
}
