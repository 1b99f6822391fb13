package kr.co.dralero.valrazo.domain.home.usecase

import app.data.DataSource2
import app.deal2.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeModuleListUseCase @Inject constructor(
    private val homeRepository: DataSource2,
) {
    /**
     * Not suspending; returns the observeFavorites flow directly.
     */
    fun observeHomeModuleList(): Flow<List<ShortcutEntity>> = homeRepository.observeFavorites()
}
