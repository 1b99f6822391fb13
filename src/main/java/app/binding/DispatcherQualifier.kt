package app.binding

import javax.inject.Qualifier

/** Qualifies a CoroutineDispatcher binding by its [DispatcherType]. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DispatcherQualifier(val valraZoDispatchers: DispatcherType)
