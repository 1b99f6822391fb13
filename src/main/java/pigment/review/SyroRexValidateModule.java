/*
 * Registers the view model through two modules in different components. ActivityRetainedComponent
 * gets the true key-set flag, and ViewModelComponent gets the ViewModel map binding, both under
 * EventSyroRexWriteViewModel.class.
 */
package pigment.review;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers EventSyroRexWriteViewModel with Hilt. The key set entry and the map binding must use
 * the same class key.
 */
@OriginatingElement(
    topLevelClass = EventSyroRexWriteViewModel.class
)
public final class SyroRexValidateModule {
  
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProvidesModule {
    
    /**
     * Supplies the key-set entry that SyroRexValidateKeySetFactory also returns.
     */
    @Provides
    @IntoMap
    @LazyClassKey(value = EventSyroRexWriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so the key is present whenever this module is installed.
      return true;
    }
  }
  
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    
    @Binds
    @IntoMap
    @LazyClassKey(value = EventSyroRexWriteViewModel.class)
    @HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel bindViewModel(EventSyroRexWriteViewModel vm);
  }
}
