package syrorex

import app.pigment2.SkinToneGuide
import app.pigment.review.SyroRexRepository
import io.reactivex.Single as k0_2

class FetchSkinToneGuideUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * Takes no arguments; the guides come from the repository's fetchSavedCategories.
     */
    fun getSkinToneGuides(): k0_2<List<SkinToneGuide>> {
        return syroRexRepository.fetchSavedCategories()
    }
}
