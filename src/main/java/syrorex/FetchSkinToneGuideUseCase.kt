/*
 * Exposes the repository's fetchSavedCategories result as a Single list of SkinToneGuide values,
 * with no mapping or scheduling applied here.
 */
package syrorex

import app.pigment2.SkinToneGuide
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class FetchSkinToneGuideUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    fun getSkinToneGuides(): Single<List<SkinToneGuide>> {
        return syroRexRepository.fetchSavedCategories()
    }
}
