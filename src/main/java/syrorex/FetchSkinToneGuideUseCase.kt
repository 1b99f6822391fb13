package syrorex

import app.pigment2.SkinToneGuide
import app.pigment.review.SyroRexRepository
import vm.k0_2

class FetchSkinToneGuideUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {

    /**
     * Takes no arguments; the guides come from the repository's fetchSavedCategories.
     */
    fun getSkinToneGuides(): k0_2<List<SkinToneGuide>> {
        return syroRexRepository.fetchSavedCategories()
    }
}
