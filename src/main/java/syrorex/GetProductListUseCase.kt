/*
 * Fetches a page of PigmentProductEntity values for a product name through
 * SyroRexRepository.fetchReviews, returning the list wrapped in a BaseResponse.
 */
package syrorex

import app.api.response.BaseResponse
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class GetProductListUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * offset and limit are forwarded as given; nothing here checks their range.
     */
    fun getProductList(
        productName: String,
        offset: Int,
        limit: Int,
    ): Single<BaseResponse<List<PigmentProductEntity>>> {
        return syroRexRepository.fetchReviews(
            productName,
            offset,
            limit,
        )
    }

}
