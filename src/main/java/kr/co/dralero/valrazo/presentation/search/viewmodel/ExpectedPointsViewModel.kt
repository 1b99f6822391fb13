/*
 * Reuses the goods search result logic unchanged. It passes the same repository and both expected
 * points use cases straight through to the parent, and adds one mutable slot for a layout
 * position.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase

@HiltViewModel
class ExpectedPointsViewModel @Inject constructor(
    commerceRepository: CommerceRepositoryImpl,
    getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : TextSearchResultGoodsViewModel(
    commerceRepository = commerceRepository,
    getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
    getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase,
) {
    /**
     * Starts null until a caller stores layout coordinates here; this class itself never reads or
     * writes it.
     */
    var layoutState: LayoutCoordinates? = null
}
