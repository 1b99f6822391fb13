/*
 * Produces TextShareIntentBuilder objects for Dagger without any inputs. get and newInstance each
 * construct a new builder, while create returns the factory held by InstanceHolder.
 */
package app.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for TextShareIntentBuilder. It is stateless, so one shared instance serves every create()
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareHelperFactory implements Factory<TextShareIntentBuilder> {
  /**
   * A fresh builder is made per call; only the factory object itself is shared.
   */
  @Override
  public TextShareIntentBuilder get() {
    return newInstance();
  }

  public static ShareHelperFactory create() {
    return InstanceHolder.instance();
  }

  public static TextShareIntentBuilder newInstance() {
    return new TextShareIntentBuilder();
  }

  /**
   * The JVM initializes INSTANCE lazily, once, on first access through create.
   */
  public static final class InstanceHolder {
    public static final ShareHelperFactory INSTANCE = new ShareHelperFactory();

    public static ShareHelperFactory instance() {
      return INSTANCE;
    }
  }
}
