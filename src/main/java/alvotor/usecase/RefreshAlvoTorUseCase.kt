/*
 * Suspends until the injected flag source's refresh call finishes and returns nothing to the
 * caller.
 */
package alvotor.usecase

import app.category.source.BooleanFlagSource
import javax.inject.Inject

class RefreshAlvoTorUseCase @Inject constructor(
    private val alvoTorRepository: BooleanFlagSource
) {
    suspend fun refreshAlvoTor() {
        alvoTorRepository.refresh()
    }
}
