/*
 * Builds LandingActivity.DeepLinkIntentFactory objects, which need no dependencies. One shared
 * factory object is handed out through a lazily initialized holder class.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingActivityBuilder_Factory implements Factory<LandingActivity.DeepLinkIntentFactory> {
  @Override
  public LandingActivity.DeepLinkIntentFactory get() {
    // Creates a fresh DeepLinkIntentFactory on every call, so callers never share one.
    return newInstance();
  }

  public static LandingActivityBuilder_Factory create() {
    // Always returns the same factory. InstanceHolder is initialized the first time it is
    // accessed.
    return InstanceHolder.getInstance();
  }

  public static LandingActivity.DeepLinkIntentFactory newInstance() {
    return new LandingActivity.DeepLinkIntentFactory();
  }

  public static final class InstanceHolder {
    public static final LandingActivityBuilder_Factory INSTANCE = new LandingActivityBuilder_Factory();

    public static LandingActivityBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
