/*
 * Supplies a String by calling getMainActivityName() on the MainActivityNames INSTANCE object. The
 * factory is stateless, so create() returns one shared instance and get() reads the value afresh
 * each time.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of MainActivityNames.getMainActivityName, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.co.dralero.valrazo.presentation.di.RootActivityName")
@DaggerGenerated
public final class MainActivityNames_GetMainActivityNameFactory implements Factory<java.lang.String> {
  @Override
  public java.lang.String get() {
    return getMainActivityName();
  }

  /**
   * Stateless, so the one lazily built instance is handed to every caller.
   */
  public static MainActivityNames_GetMainActivityNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static java.lang.String getMainActivityName() {
    // A null name from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MainActivityNames.INSTANCE.getMainActivityName());
  }

  /**
   * JVM class initialisation runs once on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final MainActivityNames_GetMainActivityNameFactory INSTANCE = new MainActivityNames_GetMainActivityNameFactory();
  }
}
