/*
 * Checks that a tab id or a product group id is given, then forwards both, with page size and sort
 * id, to the repository's paging call.
 */
package alvotor.usecase

import androidx.paging.PagingData
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.draridex.DrariDexGoods

class GetOrderableGoodsPagingDataUseCase @Inject constructor(
    private val commerceRepository: CategoryUseCase
) {
    suspend fun getOrderableGoodsPagingData(
        tabId: Int? = null,
        productGroupId: Int? = null,
        sortTypeId: Int,
        pageSize: Int
    ): Flow<PagingData<DrariDexGoods>> {
        // If both are null, this throws IllegalArgumentException before the repository is called;
        // tab 3 with a null group passes, and both may be set.
        require(tabId != null || productGroupId != null) {
            "productId or goodsId must be provided"
        }

        // The repository takes the last two values in reverse order
        return commerceRepository.getPagingFlow(
            tabId,
            productGroupId,
            pageSize,
            sortTypeId
        )
    }
}
