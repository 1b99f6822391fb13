package syrorex

import app.pigment2.SkinToneGuideEntity
import app.rx.subscribeOnIo
import app.user.usecase.SingleUseCase
import io.reactivex.Single

class FetchSkinToneGuideUseCaseAdapter @javax.inject.Inject constructor(
    private val fetchSkinToneGuideUseCase: FetchSkinToneGuideUseCase,
) : SingleUseCase<Single<List<SkinToneGuideEntity>>> {
    override fun invoke(): Single<List<SkinToneGuideEntity>> {
        // Chains subscribeOnIo, and the lambda passed to map converts each SkinToneGuide through
        // toEntity.
        return fetchSkinToneGuideUseCase.getSkinToneGuides()
            .subscribeOnIo()
            .map { skinTones -> skinTones.map { it.toEntity() } }
    }

}
