/*
 * Hands Dagger a Boolean for the key-set entry of PigmentViewModel. Both get() and
 * isKeySetEnabled() return PigmentDetailViewModelModule.KeySetModule.provide(), which is true, and
 * create() returns one shared stateless instance.
 */
package pigment.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PigmentDetailKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static PigmentDetailKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return PigmentDetailViewModelModule.KeySetModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is built once and every create()
   * call returns it.
   */
  public static final class InstanceHolder {
    public static final PigmentDetailKeySetProvider INSTANCE = new PigmentDetailKeySetProvider();

    public static PigmentDetailKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
