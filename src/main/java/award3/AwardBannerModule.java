/*
 * Registers AwardCategoryViewModel with Hilt in two parts. AwardBannerEnabledFlag, installed in
 * the activity-retained component, adds a true entry keyed by the view model's class to the
 * HiltViewModelMap key set. AwardBannerBinding, installed in the view-model component, puts the
 * injected view model into the ViewModel map under that same lazy class key.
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

@OriginatingElement(topLevelClass = AwardCategoryViewModel.class)
public final class AwardBannerModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AwardBannerEnabledFlag {

        @Provides
        @IntoMap
        @LazyClassKey(AwardCategoryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class AwardBannerBinding {

        /**
         * The binding hands over the injected AwardCategoryViewModel itself, exposed under its
         * ViewModel supertype with no wrapper.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AwardCategoryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AwardCategoryViewModel awardCategoryViewModel);

    }

}
