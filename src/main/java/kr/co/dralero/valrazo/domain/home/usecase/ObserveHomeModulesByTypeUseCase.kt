/*
 * Returns the repository's filtered shortcut stream for one shortcut type as the home modules
 * flow; the type is passed through, with no filtering done here.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeModulesByTypeUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {
    fun observeHomeModulesByType(type: ShortcutEntity.ShortcutType): Flow<List<ShortcutEntity>> {
        return homeRepository.observeFiltered(type)
    }
}
