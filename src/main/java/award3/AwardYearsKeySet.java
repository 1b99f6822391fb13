/*
 * Factory<Boolean> backing the AwardListViewModel key-set entry. isEnabled reads
 * AwardYearsModule.AwardYearsEnabledFlag.isEnabled, which always yields true, and get returns it
 * boxed via Boolean.valueOf.
 */
package award3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AwardYearsKeySet implements Factory<Boolean> {

    public static final class AwardYearsKeySetHolder {

        /**
         * This holder owns the one shared factory, built on the holder's first load and returned
         * by both getInstance methods.
         */
        public static final AwardYearsKeySet instance = new AwardYearsKeySet();

        public static AwardYearsKeySet getInstance() {
            return instance;
        }
    }

    public static AwardYearsKeySet getInstance() {
        return AwardYearsKeySetHolder.getInstance();
    }

    public static boolean isEnabled() {
        return AwardYearsModule.AwardYearsEnabledFlag.isEnabled();

    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isEnabled());
    }
}
