/*
 * Hilt modules that register ComparePresenter as a view model. The binding module puts the
 * presenter into the view model map of ViewModelComponent under a lazy class key. The flag module
 * adds the same key to the key set in ActivityRetainedComponent, so both entries name
 * ComparePresenter and must stay in step.
 */
package app.food.compare;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ComparePresenter.class
)
public final class ViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(ComparePresenter.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ComparePresenter vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    // Registers ComparePresenter in the Hilt view model key set.
    @dagger.Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(ComparePresenter.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
