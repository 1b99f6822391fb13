/*
 * Dagger factory for LaunchActivity.IntentFactory: get builds a new IntentFactory on every call,
 * while create hands out one shared factory from a holder class.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchActivityBundleFactory implements Factory<LaunchActivity.IntentFactory> {
  @Override
  public LaunchActivity.IntentFactory get() {
    return newInstance();
  }

  public static LaunchActivityBundleFactory create() {
    return LaunchActivityBundleFactoryHolder.instance();
  }

  public static LaunchActivity.IntentFactory newInstance() {
    return new LaunchActivity.IntentFactory();
  }

  /**
   * The JVM initialises the holder only on first use, so the shared factory is created lazily and
   * only once.
   */
  public static final class LaunchActivityBundleFactoryHolder {
    public static final LaunchActivityBundleFactory INSTANCE = new LaunchActivityBundleFactory();

    public static LaunchActivityBundleFactory instance() {
      return INSTANCE;
    }
  }
}
