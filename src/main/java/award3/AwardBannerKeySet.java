/*
 * Factory<Boolean> for the AwardCategoryViewModel key-set entry. isEnabled delegates to
 * AwardBannerModule.AwardBannerEnabledFlag.isEnabled, which returns true, and get boxes that
 * result with Boolean.valueOf.
 */
package award3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AwardBannerKeySet implements Factory<Boolean> {

    public static final class AwardBannerKeySetHolder {

        /**
         * The nested holder keeps one shared instance, created when the holder class is first
         * loaded, and both getInstance methods return it.
         */
        public static final AwardBannerKeySet instance = new AwardBannerKeySet();

        public static AwardBannerKeySet getInstance() {
            return instance;
        }
    }

    public static AwardBannerKeySet getInstance() {
        return AwardBannerKeySetHolder.getInstance();
    }

    public static boolean isEnabled() {
        return AwardBannerModule.AwardBannerEnabledFlag.isEnabled();

    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isEnabled());
    }
}
