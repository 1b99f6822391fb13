package syrorex

import app.pigment2.SkinToneGuideEntity
import app.di2.subscribeOnIo
import app.user.usecase.SingleUseCase
import io.reactivex.Single as k0_2

class FetchSkinToneGuideUseCaseAdapter @javax.inject.Inject constructor(
    private val fetchSkinToneGuideUseCase: FetchSkinToneGuideUseCase,
) : SingleUseCase<k0_2<List<SkinToneGuideEntity>>> {
    override fun invoke(): k0_2<List<SkinToneGuideEntity>> {
        // Chains subscribeOnIo, and the lambda passed to s0 converts each SkinToneGuide through
        // toEntity.
        return fetchSkinToneGuideUseCase.getSkinToneGuides()
            .subscribeOnIo()
            .s0 { skinTones -> skinTones.map { it.toEntity() } }
    }

}
