/*
 * Looks up a BrandEntity by id through FavoriteBrandRepository.getBrandDetail, suspending until it
 * returns; the id is passed without checks.
 */
package app.domain.item

import app.brands.FavoriteBrandRepository
import app.model4.BrandEntity
import javax.inject.Inject

class GetItemDetailUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository
) {
    suspend operator fun invoke(id: Int): BrandEntity {
        return repository.getBrandDetail(id)
    }
}
