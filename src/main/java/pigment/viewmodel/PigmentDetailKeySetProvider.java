package pigment.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class PigmentDetailKeySetProvider implements h_2<Boolean> {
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
   * INSTANCE is created once, when InstanceHolder is first loaded, and the JVM makes that
   * thread-safe. Every create() call returns this same object.
   */
  public static final class InstanceHolder {
    public static final PigmentDetailKeySetProvider INSTANCE = new PigmentDetailKeySetProvider();

    public static PigmentDetailKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
