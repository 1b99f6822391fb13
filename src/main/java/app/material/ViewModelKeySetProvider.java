package app.material;

import kj.h_2;
import kj.w_2;
import kj.x_2;

@kj.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
 /**
  * Returns the shared instance.
  */
 public static ViewModelKeySetProvider create() {
  return ViewModelKeySetHolder.getInstance();
 }

 public static boolean provideEnabled() {
  return LifecycleModule.AlwaysTrueProvider.isEnabled();
 }

 @Override
 public Boolean get() {
  // Boxes the constant true from LifecycleModule on every call.
  return provideEnabled();
 }

 /**
  * One shared instance is enough, because the provider holds no state.
  */
 public static final class ViewModelKeySetHolder {
  public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

  public static ViewModelKeySetProvider getInstance() {
   return INSTANCE;
  }
 }
}
