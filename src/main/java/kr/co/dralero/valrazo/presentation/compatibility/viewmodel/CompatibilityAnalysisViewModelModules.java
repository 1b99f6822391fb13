/*
 * Registers the view model with Hilt through two nested modules in different components that share
 * one class key. The view-model component gets the instance binding, and the activity-retained
 * component gets only the key.
 */
package kr.co.dralero.valrazo.presentation.compatibility.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's modules of CompatibilityAnalysisViewModel: its binding into the view-model map, and its key, which lets the
 * default view-model factory create it.
 */
@OriginatingElement(topLevelClass = CompatibilityAnalysisViewModel.class)
public final class CompatibilityAnalysisViewModelModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private CompatibilityAnalysisViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under its supertype so it can share one map with other view
     * models.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompatibilityAnalysisViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompatibilityAnalysisViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompatibilityAnalysisViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning. Only the key's presence in the set marks the class as
      // injectable.
      return true;
    }
  }
}
