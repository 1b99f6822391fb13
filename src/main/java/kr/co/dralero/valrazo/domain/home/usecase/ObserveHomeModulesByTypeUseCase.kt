package kr.co.dralero.valrazo.domain.home.usecase

import app.data.DataSource2
import app.deal2.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeModulesByTypeUseCase @Inject constructor(
    private val homeRepository: DataSource2
) {
    /**
     * Filtering by type happens in observeFiltered; this method only forwards the type.
     */
    fun observeHomeModulesByType(type: ShortcutEntity.ShortcutType): Flow<List<ShortcutEntity>> {
        return homeRepository.observeFiltered(type)
    }
}
