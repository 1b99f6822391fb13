package syrorex

import app.pigment2.SkinToneGuideEntity
import app.rx.subscribeOnIo
import app.user.usecase.SingleUseCase
import io.reactivex.Single as k0_2

class FetchSkinToneGuideUseCaseAdapter @javax.inject.Inject constructor(
    private val fetchSkinToneGuideUseCase: FetchSkinToneGuideUseCase,
) : SingleUseCase<k0_2<List<SkinToneGuideEntity>>> {
    override fun invoke(): k0_2<List<SkinToneGuideEntity>> {
        // Chains subscribeOnIo, and the lambda passed to map converts each SkinToneGuide through
        // toEntity.
        return fetchSkinToneGuideUseCase.getSkinToneGuides()
            .subscribeOnIo()
            .map { skinTones -> skinTones.map { it.toEntity() } }
    }

}
