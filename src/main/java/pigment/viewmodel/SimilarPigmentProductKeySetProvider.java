package pigment.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class SimilarPigmentProductKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    // This delegates to the module so the value is defined in one place only.
    return isKeySetEnabled();
  }

  public static SimilarPigmentProductKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return SimilarPigmentProductViewModelModule.KeySetModule.provide();
  }

  /**
   * INSTANCE is created once, when InstanceHolder is first loaded, and the JVM makes that
   * thread-safe. Every create() call returns this same object.
   */
  public static final class InstanceHolder {
    public static final SimilarPigmentProductKeySetProvider INSTANCE = new SimilarPigmentProductKeySetProvider();

    public static SimilarPigmentProductKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
