/*
 * Posts a goods code to the affiliate-link endpoint and returns the resulting history id as
 * Result.Success.
 */
package kr.co.dralero.valrazo.data.affiliate.repo

import affiliate.AffiliateLinkRequest
import api.ShoppingService
import javax.inject.Inject
import data.remote2.RemoteDataSource as AffiliateRepository
import result.Result

class AffiliateRepositoryImpl @Inject constructor(
    private val webservice: ShoppingService
) : AffiliateRepository {

    override suspend fun fetch(goodsCode: String): Result {
        return try {
            val request = AffiliateLinkRequest(goodsCode)
            // A null data payload throws here, so the catch returns it as ServerError.
            val response = checkNotNull(webservice.postAffiliateLinkEnter(request).data)
            Result.Success(response.affiliateLinkHistoryId)
        } catch (e: Throwable) {
            Result.ServerError(e)
        }
    }
}
