/*
 * Wires AwardViewModel into Hilt through two nested modules sharing one lazy class key.
 * AwardHomeEnabledFlag, in the activity-retained component, contributes a true value to the
 * HiltViewModelMap key set. AwardHomeBinding, in the view-model component, maps the injected
 * AwardViewModel into the ViewModel map under the same key.
 */
package award3;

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

@OriginatingElement(topLevelClass = AwardViewModel.class)
public final class AwardHomeModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AwardHomeEnabledFlag {

        @Provides
        @IntoMap
        @LazyClassKey(AwardViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class AwardHomeBinding {

        /**
         * The AwardViewModel passed in is returned as the ViewModel entry itself, so its
         * construction comes from whatever provides AwardViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AwardViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AwardViewModel awardViewModel);
    }
}
