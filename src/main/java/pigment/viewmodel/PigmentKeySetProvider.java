package pigment.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class PigmentKeySetProvider implements h_2<Boolean> {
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
   * INSTANCE is created when InstanceHolder is first loaded. The JVM does that once and
   * thread-safely, so create() always returns the same object.
   */
  public static final class InstanceHolder {
    public static final PigmentKeySetProvider INSTANCE = new PigmentKeySetProvider();

    public static PigmentKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
