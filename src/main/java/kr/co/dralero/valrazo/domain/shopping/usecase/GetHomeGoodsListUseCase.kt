package kr.co.dralero.valrazo.domain.shopping.usecase

import kotlinx.coroutines.flow.Flow as i_2
import app.data.HomeBlockRepository as DataSource
import javax.inject.Inject
import app.deal2.ShortcutEntity

class GetHomeGoodsListUseCase @Inject constructor(
    private val homeRepository: DataSource
) {
    /**
     * Returns the repository's observeRecent stream unchanged, without mapping or filtering.
     */
    fun execute(): i_2<List<ShortcutEntity>> {
        return homeRepository.observeRecent()
    }
}
