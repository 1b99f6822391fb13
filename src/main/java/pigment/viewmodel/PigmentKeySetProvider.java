/*
 * Hands Dagger the key-set Boolean for PigmentGalleryViewModel. Both get() and isKeySetEnabled()
 * return PigmentViewModelModule.KeySetModule.provide(), which is true, and create() returns a
 * single stateless instance.
 */
package pigment.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PigmentKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static PigmentKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return PigmentViewModelModule.KeySetModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is created once and every
   * create() call returns it.
   */
  public static final class InstanceHolder {
    public static final PigmentKeySetProvider INSTANCE = new PigmentKeySetProvider();

    public static PigmentKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
