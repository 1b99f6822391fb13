/*
 * Factory<Boolean> for the AwardViewModel key-set entry. isEnabled forwards to
 * AwardHomeModule.AwardHomeEnabledFlag.isEnabled, which returns true, and get wraps that value
 * with Boolean.valueOf.
 */
package award3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AwardHomeKeySet implements Factory<Boolean> {

    public static final class AwardHomeKeySetHolder {

        /**
         * One shared factory lives in this holder, created when the holder class first loads, and
         * every getInstance call returns it.
         */
        public static final AwardHomeKeySet instance = new AwardHomeKeySet();

        public static AwardHomeKeySet getInstance() {
            return instance;
        }
    }

    public static AwardHomeKeySet getInstance() {
        return AwardHomeKeySetHolder.getInstance();
    }

    public static boolean isEnabled() {
        return AwardHomeModule.AwardHomeEnabledFlag.isEnabled();

    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isEnabled());
    }
}
