/*
 * Returns FavoriteBrandRepository.observeBrand(id) as a Flow of BrandDetail; the call itself does
 * not suspend, and values arrive through collection.
 */
package app.domain.item

import app.brands.FavoriteBrandRepository
import app.goods.entity.BrandDetail
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveItemUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository,
) {
    operator fun invoke(id: Int): Flow<BrandDetail> =
        repository.observeBrand(id)
}
