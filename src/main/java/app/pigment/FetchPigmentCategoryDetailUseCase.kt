/*
 * Combines a product's categories and its image counts into one Pair, built from two use cases
 * that each take the same productId.
 */
package app.pigment

import pigment.review2.ImageCount
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentCategoryDetailUseCase @Inject constructor(
    private val categoryUseCase: FetchPigmentCategoryUseCase,
    private val imageSummaryUseCase: FetchPigmentImageSummaryUseCase
) {
    fun fetchCategoriesWithSummaries(productId: Int): Single<Pair<List<PigmentCategoryEntity>, List<ImageCount>>> {
        // Single.zip emits only after both sources succeed; if either one errors, the combined
        // Single errors and no Pair is emitted.
        return Single.zip(categoryUseCase.fetchCategories(productId), imageSummaryUseCase.fetch(productId)) {
                categories, imageCounts -> Pair(categories, imageCounts)
        }
    }
}
