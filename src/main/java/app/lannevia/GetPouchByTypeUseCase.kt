/*
 * Fetches the listing page for a type as an RxJava Single of product entities by passing the type
 * straight to ListingDataSource.loadListingsPage.
 */
package app.lannevia

import app.listing.source.ListingDataSource
import app.pouch.TorroVexSelectProductEntity
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetPouchByTypeUseCase @Inject constructor(
    private val torroVexRepository: ListingDataSource,
) {
    fun getPouchByType(type: Int): RxSingle<List<TorroVexSelectProductEntity>> =
        torroVexRepository.loadListingsPage(type)
}
