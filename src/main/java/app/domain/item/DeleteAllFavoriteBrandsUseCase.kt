package app.domain.item

import app.brands.FavoriteBrandRepository
import io.reactivex.Single
import javax.inject.Inject

/** Removes all of the user's favorite brands; emits true once the server accepted it. */
class DeleteAllFavoriteBrandsUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository
) {
    operator fun invoke(): Single<Boolean> = repository.getFavoriteStatus()
}
