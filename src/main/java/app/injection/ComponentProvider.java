/*
 * Joins Provider with access to the Hilt-generated component manager.
 */
package app.injection;

public interface ComponentProvider extends Provider<Object> {
    dagger.hilt.internal.GeneratedComponentManager<?> getComponentManager();
}
