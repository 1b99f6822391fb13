/*
 * Supplies a NoticePopupState by calling BindingModule.Providers.provideSettings(). Each get()
 * makes a fresh call and keeps no result, and create() returns one shared factory because the
 * class holds no state.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of BindingModule.Providers.provideSettings, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BindingModule_Providers_ProvideSettingsFactory implements Factory<app.notice.NoticePopupState> {
  @Override
  public app.notice.NoticePopupState get() {
    return provideSettings();
  }

  /**
   * No dependencies are held, so one stateless instance serves every caller.
   */
  public static BindingModule_Providers_ProvideSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static app.notice.NoticePopupState provideSettings() {
    // If the module method returns null, NullPointerException is thrown here rather than at some
    // later use of the value.
    return Preconditions.checkNotNullFromProvides(BindingModule.Providers.provideSettings());
  }

  /**
   * Class initialisation of this holder happens on first access and only once, giving lazy,
   * thread-safe creation of INSTANCE.
   */
  private static final class InstanceHolder {
    static final BindingModule_Providers_ProvideSettingsFactory INSTANCE = new BindingModule_Providers_ProvideSettingsFactory();
  }
}
