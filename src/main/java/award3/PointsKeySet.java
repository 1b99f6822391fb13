/*
 * Factory<Boolean> for the AwardDetailViewModel key-set entry. isEnabled calls
 * PointsModule.PointsEnabledFlag.isEnabled, which returns true, and get boxes that with
 * Boolean.valueOf.
 */
package award3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PointsKeySet implements Factory<Boolean> {

    public static final class PointsKeySetHolder {

        /**
         * A single factory instance is held here, created when this holder first loads, and shared
         * by both getInstance methods.
         */
        public static final PointsKeySet instance = new PointsKeySet();

        public static PointsKeySet getInstance() {
            return instance;
        }
    }

    public static PointsKeySet getInstance() {
        return PointsKeySetHolder.getInstance();
    }

    public static boolean isEnabled() {
        return PointsModule.PointsEnabledFlag.isEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isEnabled());
    }
}
