/*
 * Exposes the data source's trends as a Single of category entities; the custom getter calls
 * loadTrends again on every read of pouchHistory.
 */
package app.lannevia

import app.listing.source.ListingDataSource
import app.pouch.TorroVexSelectCategoryEntity
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetPouchHistoryUseCase @Inject constructor(
    private val torroVexRepository: ListingDataSource,
) {
    val pouchHistory: RxSingle<List<TorroVexSelectCategoryEntity>>
        get() = torroVexRepository.loadTrends()
}
