/*
 * Registers MoreProductsViewModel with Hilt twice under one lazy class key. BindsModule, installed
 * in the view-model component, binds the instance into the view-model map. KeyModule, installed in
 * the activity-retained component, adds just the key to the key set, which is available before any
 * view-model component exists.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel;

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
 * Hilt's modules of MoreProductsViewModel: its binding into the view-model map, and its key, which lets the
 * default view-model factory create it.
 */
@OriginatingElement(topLevelClass = MoreProductsViewModel.class)
public final class MoreProductsViewModelModules {
  private MoreProductsViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the implementation from the view model's injected
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreProductsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
