package pigment.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ReviewCountKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    // This delegates so the constant lives only in KeySetModule.
    return isKeySetEnabled();
  }

  public static ReviewCountKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return ReviewCountViewModelModule.KeySetModule.provide();
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded. The JVM does that once and
   * thread-safely, so every create() returns the same object.
   */
  public static final class InstanceHolder {
    public static final ReviewCountKeySetProvider INSTANCE = new ReviewCountKeySetProvider();

    public static ReviewCountKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
