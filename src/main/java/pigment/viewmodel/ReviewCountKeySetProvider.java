/*
 * Hands Dagger the key-set Boolean for PigmentImageViewModel. Both get() and isKeySetEnabled()
 * return ReviewCountViewModelModule.KeySetModule.provide(), which is true, and create() returns
 * one shared stateless instance.
 */
package pigment.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewCountKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ReviewCountKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return ReviewCountViewModelModule.KeySetModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is built once and every create()
   * call returns that same object.
   */
  public static final class InstanceHolder {
    public static final ReviewCountKeySetProvider INSTANCE = new ReviewCountKeySetProvider();

    public static ReviewCountKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
