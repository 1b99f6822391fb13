/*
 * Wraps an injected remote data source and passes the given URL straight to its fetch.
 */
package app.affiliate

import data.remote2.RemoteDataSource
import javax.inject.Inject

class AffiliateUseCase @Inject constructor(
  val affiliateRepository: RemoteDataSource,
) {

  suspend fun fetchAffiliate(url: String) = affiliateRepository.fetch(url)
}
