/*
 * Supplies the key-set flag for EventSyroRexWriteViewModel. It delegates to
 * SyroRexValidateModule.ProvidesModule.isEnabled through a single shared instance.
 */
package pigment.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SyroRexValidateKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from isEnabled, so every call returns Boolean.TRUE.
    return isKeyEnabled();
  }

  public static SyroRexValidateKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean isKeyEnabled() {
    return SyroRexValidateModule.ProvidesModule.isEnabled();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads; the class has no state, so all create() callers get
     * this same object.
     */
    public static final SyroRexValidateKeySetFactory INSTANCE = new SyroRexValidateKeySetFactory();

    public static SyroRexValidateKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
