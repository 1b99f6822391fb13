/*
 * Makes ProductHistoryViewModel available to Hilt's view-model factory through a pair of map
 * contributions sharing one class key. BindsModule supplies the instance in the view-model
 * component. KeyModule, in the activity-retained component, marks the class as Hilt-managed;
 * dropping either one breaks creation.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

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
 * Hilt's modules of ProductHistoryViewModel: its binding into the view-model map, and its key, which lets the
 * default view-model factory create it.
 */
@OriginatingElement(topLevelClass = ProductHistoryViewModel.class)
public final class ProductHistoryViewModelModules {
  /**
   * Never instantiated; only groups the modules.
   */
  private ProductHistoryViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Compiles only while ProductHistoryViewModel is a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is checked; the value is ignored.
      return true;
    }
  }
}
