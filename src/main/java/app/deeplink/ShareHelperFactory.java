package app.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ShareIntentFactory2. It is stateless, so one shared instance serves every create()
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareHelperFactory implements Factory<ShareIntentFactory2> {
  @Override
  public ShareIntentFactory2 get() {
    return newInstance();
  }

  public static ShareHelperFactory create() {
    return InstanceHolder.instance();
  }

  public static ShareIntentFactory2 newInstance() {
    return new ShareIntentFactory2();
  }

  /**
   * The holder defers building INSTANCE until first use, and JVM class initialization makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShareHelperFactory INSTANCE = new ShareHelperFactory();

    public static ShareHelperFactory instance() {
      return INSTANCE;
    }
  }
}
