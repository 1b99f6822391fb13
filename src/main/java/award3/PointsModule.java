/*
 * Hooks AwardDetailViewModel into Hilt in two parts keyed by the same lazy class key.
 * PointsEnabledFlag, in the activity-retained component, adds a true entry to the HiltViewModelMap
 * key set. PointsBinding, in the view-model component, binds the injected AwardDetailViewModel
 * into the ViewModel map under that key.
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

@OriginatingElement(topLevelClass = AwardDetailViewModel.class)
public final class PointsModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class PointsEnabledFlag {

        @Provides
        @IntoMap
        @LazyClassKey(AwardDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class PointsBinding {

        /**
         * What goes into the map is the injected AwardDetailViewModel itself, seen through its
         * ViewModel supertype.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AwardDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AwardDetailViewModel awardDetailViewModel);

    }

}
