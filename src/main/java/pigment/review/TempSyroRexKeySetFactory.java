/*
 * Supplies the key-set flag for SyroRexPhotoViewModel. It delegates to
 * TempSyroRexModule.ProvidesModule.isEnabled through one shared instance.
 */
package pigment.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TempSyroRexKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from isEnabled; every call gives Boolean.TRUE.
    return isKeyEnabled();
  }

  public static TempSyroRexKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean isKeyEnabled() {
    return TempSyroRexModule.ProvidesModule.isEnabled();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first load of InstanceHolder; with no fields, one object serves every
     * create() call.
     */
    public static final TempSyroRexKeySetFactory INSTANCE = new TempSyroRexKeySetFactory();

    public static TempSyroRexKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
