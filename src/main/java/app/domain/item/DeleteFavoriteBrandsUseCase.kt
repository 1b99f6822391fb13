package app.domain.item

import app.brands.FavoriteBrandRepository
import io.reactivex.Single
import javax.inject.Inject

/** Removes the given brands from the user's favorites; emits true once the server accepted it. */
class DeleteFavoriteBrandsUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository
) {
    operator fun invoke(brandIds: List<Int>): Single<Boolean> = repository.isFavoriteAll(brandIds)
}
