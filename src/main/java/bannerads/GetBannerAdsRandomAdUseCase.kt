package bannerads

import api.ApiService2
import app.rx.subscribeOnIo
import io.reactivex.Single
import javax.inject.Inject

/** One random banner ad for a placement; fails when the server has none. */
class GetBannerAdsRandomAdUseCase @Inject constructor(private val webservice: ApiService2) {
    operator fun invoke(placement: AdPlacement): Single<BannerAdsRandomAdEntity> =
        webservice.getRandomBannerAd(placement)
            .map { checkNotNull(it.data).toBannerAd() }
            .subscribeOnIo()
}
