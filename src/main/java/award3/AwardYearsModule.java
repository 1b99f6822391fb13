/*
 * Makes AwardListViewModel available through Hilt using two nested modules. AwardYearsEnabledFlag,
 * installed in the activity-retained component, places a true value in the HiltViewModelMap key
 * set under AwardListViewModel's lazy class key. AwardYearsBinding, installed in the view-model
 * component, binds the injected instance into the ViewModel map with that identical key.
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

@OriginatingElement(topLevelClass = AwardListViewModel.class)
public final class AwardYearsModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AwardYearsEnabledFlag {

        @Provides
        @IntoMap
        @LazyClassKey(AwardListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class AwardYearsBinding {

        /**
         * The injected AwardListViewModel becomes the map entry directly, typed as ViewModel, with
         * no extra object in between.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AwardListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AwardListViewModel awardListViewModel);

    }
}
