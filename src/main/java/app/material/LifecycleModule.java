/*
 * Registers FunctionalMaterialViewModel with Hilt's view-model support in two halves. An abstract
 * Binds module in the ViewModelComponent maps the class key to the view-model instance. A Provides
 * module in the ActivityRetainedComponent adds a true entry under the same class key to the
 * HiltViewModelMap key set.
 */
package app.material;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FunctionalMaterialViewModel.class
)
public final class LifecycleModule {
 @Module
 @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
 public static abstract class ViewModelBinding {
  /**
   * Binds the view model into the Hilt view-model map.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.LazyClassKey(value = FunctionalMaterialViewModel.class
  )
  @HiltViewModelMap
  public abstract ViewModel bindViewModel(FunctionalMaterialViewModel vm);
 }

 @Module
 @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
 public static final class AlwaysTrueProvider {
  /**
   * The lazy class key has to name the same class as in ViewModelBinding, so the key set and the
   * view-model map agree on which view model they list.
   */
  @Provides
  @HiltViewModelMap.KeySet
  @dagger.multibindings.IntoMap
  @dagger.multibindings.LazyClassKey(value = FunctionalMaterialViewModel.class
  )
  public static boolean isEnabled() {
   return true;
  }
 }
}
