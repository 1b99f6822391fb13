/*
 * Passes the home repository's observeRecent flow straight to callers, so each emitted list of
 * shortcut entities reaches the collector unchanged.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kotlinx.coroutines.flow.Flow
import app.data.HomeBlockRepository as DataSource
import javax.inject.Inject
import app.deal2.ShortcutEntity

class GetHomeGoodsListUseCase @Inject constructor(
    private val homeRepository: DataSource
) {
    fun execute(): Flow<List<ShortcutEntity>> {
        return homeRepository.observeRecent()
    }
}
