/*
 * Registers DeliveryAddressViewModel with Hilt through two modules keyed by the same class:
 * BindsModule, in the per-view-model component, yields the instance, while KeyModule, in the
 * activity-retained component, adds the key to a set.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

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
 * Hilt's modules of DeliveryAddressViewModel: its binding into the view-model map, and its key, which lets the
 * default view-model factory create it.
 */
@OriginatingElement(topLevelClass = DeliveryAddressViewModel.class)
public final class DeliveryAddressViewModelModules {
  private DeliveryAddressViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger returns its binding of the view model, and LazyClassKey keys by class
     * name so the class loads only on lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeliveryAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeliveryAddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries nothing; Hilt's factory only checks that the key is present before
     * building the class itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
