/*
 * Hands Dagger the key-set Boolean for SimilarPigmentViewModel. Both get() and isKeySetEnabled()
 * return SimilarPigmentProductViewModelModule.KeySetModule.provide(), which is true, and create()
 * returns one shared stateless instance.
 */
package pigment.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SimilarPigmentProductKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static SimilarPigmentProductKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return SimilarPigmentProductViewModelModule.KeySetModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is built once and every create()
   * call returns it.
   */
  public static final class InstanceHolder {
    public static final SimilarPigmentProductKeySetProvider INSTANCE = new SimilarPigmentProductKeySetProvider();

    public static SimilarPigmentProductKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
