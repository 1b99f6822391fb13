/*
 * Registers SimilarPigmentViewModel with Hilt. ViewModelBindingModule binds it into the ViewModel
 * map of each ViewModelComponent, and KeySetModule records its class in the key set held in
 * ActivityRetainedComponent. The two LazyClassKey values must name the same class, since Hilt's
 * factory uses the key set to decide whether it builds that class from the map.
 */
package pigment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SimilarPigmentViewModel.class
)
public final class SimilarPigmentProductViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SimilarPigmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SimilarPigmentViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SimilarPigmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
