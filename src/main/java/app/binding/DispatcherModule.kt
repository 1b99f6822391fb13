/*
 * Binds Dispatchers.IO and Dispatchers.Main for the singleton component. Both are
 * CoroutineDispatcher, so DispatcherQualifier with a DispatcherType tells the two bindings apart.
 */
package app.binding

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @Provides
    @DispatcherQualifier(DispatcherType.IO)
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DispatcherQualifier(DispatcherType.Main)
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
