package app.binding

import app.component.ApplicationComponent
import app.di.EntryPointMarker
import app.di.InstallInComponent
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kotlinx.coroutines.m0_2

@EntryPointMarker
@InstallInComponent(ApplicationComponent::class)
interface ScopeProvider {

    fun context(): UserRepository

    /**
     * Qualified with the IO dispatcher; dropping the annotation would request an unqualified
     * binding of this type.
     */
    @Dispatcher(valraZoDispatchers = ValraZoDispatchers.IO)
    fun scope(): m0_2

}
