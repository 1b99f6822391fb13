/*
 * Forwards a category label, an optional category id, sort and group ids, price ids and seven
 * nullable flags to the goods source, and returns its Flow of paged goods unchanged.
 */
package alvotor.usecase

import androidx.paging.PagingData
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.draridex.DrariDexGoods

class GetShoppingGoodsPagingDataUseCase @Inject constructor(
    private val shoppingRepository: GoodsUseCase
) {
    suspend fun getShoppingGoodsPagingData(
        categoryLabelText: String,
        categoryId: Int?,
        sortTypeId: Int,
        productGroupId: Int,
        priceIdList: List<String>,
        isRataEventAppliableList: Boolean?,
        isAppliedList: Boolean?,
        isEventList: Boolean?,
        isDicountList: Boolean?,
        isShippingIncluded: Boolean?,
        isGroupPurchase: Boolean?,
        isAppOnly: Boolean?
    ): Flow<PagingData<DrariDexGoods>> {
        // Named arguments bind each value to the repository parameter of the same name, so
        // adjacent Boolean? flags cannot be swapped by position. A null flag is handed on as null,
        // leaving its meaning to the repository.
        return shoppingRepository.getProductListByFlow(
            categoryLabelText = categoryLabelText,
            categoryId = categoryId,
            sortTypeId = sortTypeId,
            productGroupId = productGroupId,
            priceIdList = priceIdList,
            isRataEventAppliableList = isRataEventAppliableList,
            isAppliedList = isAppliedList,
            isEventList = isEventList,
            isDicountList = isDicountList,
            isShippingIncluded = isShippingIncluded,
            isGroupPurchase = isGroupPurchase,
            isAppOnly = isAppOnly
        )
    }
}
