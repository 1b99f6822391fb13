/*
 * Supplies an EventTracker by calling BindingModule.Providers.provideLogger(). The factory holds
 * no state, so create() hands every caller the same shared object, and each get() calls the module
 * method again.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of BindingModule.Providers.provideLogger, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BindingModule_Providers_ProvideLoggerFactory implements Factory<kr.co.dralero.valrazo.presentation.log.EventTracker> {
  @Override
  public kr.co.dralero.valrazo.presentation.log.EventTracker get() {
    return provideLogger();
  }

  /**
   * This factory has no fields, so one shared object is enough for every caller.
   */
  public static BindingModule_Providers_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kr.co.dralero.valrazo.presentation.log.EventTracker provideLogger() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() cannot yield null.
    return Preconditions.checkNotNullFromProvides(BindingModule.Providers.provideLogger());
  }

  /**
   * The JVM initialises this holder class on first use, which builds INSTANCE lazily and exactly
   * once, even when create() is called from several threads.
   */
  private static final class InstanceHolder {
    static final BindingModule_Providers_ProvideLoggerFactory INSTANCE = new BindingModule_Providers_ProvideLoggerFactory();
  }
}
