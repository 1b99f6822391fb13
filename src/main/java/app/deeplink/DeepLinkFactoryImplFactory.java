/*
 * Dagger factory for DeepLinkFactoryImpl, which takes no dependencies. create returns one shared
 * factory from InstanceHolder, and get builds a new DeepLinkFactoryImpl through newInstance on
 * every call.
 */
package app.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkFactoryImplFactory implements Factory<DeepLinkFactoryImpl> {
  @Override
  public DeepLinkFactoryImpl get() {
    return newInstance();
  }

  public static DeepLinkFactoryImplFactory create() {
    return InstanceHolder.instance();
  }

  public static DeepLinkFactoryImpl newInstance() {
    return new DeepLinkFactoryImpl();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder.
   */
  public static final class InstanceHolder {
    public static final DeepLinkFactoryImplFactory INSTANCE = new DeepLinkFactoryImplFactory();

    public static DeepLinkFactoryImplFactory instance() {
      return INSTANCE;
    }
  }
}
