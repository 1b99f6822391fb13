/*
 * Dagger factory for the Boolean key-set entry. create returns one shared instance kept by the
 * nested holder, and get delegates to provideEnabled, which returns
 * LifecycleModule.AlwaysTrueProvider.isEnabled(), a literal true.
 */
package app.material;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@dagger.internal.ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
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
  return provideEnabled();
 }

 public static final class ViewModelKeySetHolder {
  /**
   * Built once when the holder class initializes, so every create call returns this same object.
   */
  public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

  public static ViewModelKeySetProvider getInstance() {
   return INSTANCE;
  }
 }
}
