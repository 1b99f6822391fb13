/*
 * Supplies the Main CoroutineDispatcher bound in DispatcherModule. The instance get and the static
 * provideMainDispatcher both read it from the module object, and create hands out one shared
 * factory.
 */
package app.binding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory of DispatcherModule.provideMainDispatcher, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata("app.binding.DispatcherQualifier")
@DaggerGenerated
public final class DispatcherModule_ProvideMainDispatcherFactory implements Factory<kotlinx.coroutines.CoroutineDispatcher> {
  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    // Delegates to the static method, so both paths yield the same value.
    return provideMainDispatcher();
  }

  public static DispatcherModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideMainDispatcher() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  /**
   * This class loads on the first create call, and the JVM then builds INSTANCE once,
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_ProvideMainDispatcherFactory INSTANCE = new DispatcherModule_ProvideMainDispatcherFactory();
  }
}
