package app.injection;

/**
 * InjectableActivity and ActivityComponentHolder both implement this to expose a generated
 * component.
 */
public interface Provider<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    /**
     * Returns an instance of T.
     *
     * @return an instance of T.
     */
    T generatedComponent();
}
