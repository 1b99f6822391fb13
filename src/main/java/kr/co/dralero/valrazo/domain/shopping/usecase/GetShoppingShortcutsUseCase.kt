/*
 * Observes the home modules of type SHOPPING as a Flow of shortcuts, and falls back to the default
 * shopping shortcuts when that flow fails.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.deal2.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeModulesByTypeUseCase
import javax.inject.Inject

class GetShoppingShortcutsUseCase @Inject constructor(
    private val getShortcutsUseCase: ObserveHomeModulesByTypeUseCase,
    private val getDefaultShoppingShortcutsUseCase: GetHomeGoodsListUseCase
) {
    fun getShoppingShortcuts(): Flow<List<ShortcutEntity>> {
        // catch handles upstream errors only; it emits the first list from the default flow and
        // then the result completes. If the default flow also fails or ends empty, that exception
        // reaches the collector.
        return getShortcutsUseCase.observeHomeModulesByType(ShortcutEntity.ShortcutType.SHOPPING)
            .catch {
                // return default
                emit(getDefaultShoppingShortcutsUseCase.execute().first())
            }
    }
}
