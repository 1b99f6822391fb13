/*
 * Exposes the user repository and the IO-tagged coroutine dispatcher from Hilt's singleton graph
 * to code that can't use constructor injection.
 */
package app.binding

import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint as EntryPointMarker
import dagger.hilt.InstallIn as InstallInComponent
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.binding.DispatcherQualifier as Dispatcher
import app.binding.DispatcherType as ValraZoDispatchers

@EntryPointMarker
@InstallInComponent(SingletonComponent::class)
interface ScopeProvider {

    fun context(): UserRepository

    /**
     * The qualifier selects the IO dispatcher binding rather than an unqualified one.
     */
    @Dispatcher(valraZoDispatchers = ValraZoDispatchers.IO)
    fun scope(): CoroutineDispatcher

}
