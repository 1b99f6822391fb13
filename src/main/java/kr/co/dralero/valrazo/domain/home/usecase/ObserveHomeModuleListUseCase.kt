/*
 * Exposes the repository's favorites stream as the home module list flow, returned without
 * suspending or mapping its shortcut entities.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeModuleListUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository,
) {
    fun observeHomeModuleList(): Flow<List<ShortcutEntity>> = homeRepository.observeFavorites()
}
