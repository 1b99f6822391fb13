/*
 * Reports whether a brand id is a favorite by returning FavoriteBrandRepository.isBrandFavorite
 * for that id unchanged.
 */
package app.domain.item

import app.brands.FavoriteBrandRepository
import javax.inject.Inject

class IsItemSavedUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository
) {
    suspend operator fun invoke(id: Int): Boolean {
        return repository.isBrandFavorite(id)
    }
}
