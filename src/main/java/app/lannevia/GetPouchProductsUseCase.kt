/*
 * Exposes the data source's categories as a Single of group category entities; the custom getter
 * calls loadCategories again on every read of pouchProducts.
 */
package app.lannevia

import app.listing.source.ListingDataSource
import app.pouch.TorroVexGroupCategoryEntity
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetPouchProductsUseCase @Inject constructor(
    private val torroVexRepository: ListingDataSource,
) {
    val pouchProducts: RxSingle<List<TorroVexGroupCategoryEntity>>
        get() = torroVexRepository.loadCategories()
}
