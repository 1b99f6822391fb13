package app.food.compare;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  /**
   * Always returns the one shared INSTANCE. The provider has no fields, so a single object can
   * serve every caller.
   */
  public static ViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySet() {
    return ViewModelModule.ViewModelFlagModule.provide();
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
