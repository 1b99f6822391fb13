/*
 * Loads one random banner ad for a placement into bannerAd, exposes click and close callbacks for
 * a view to set, and reads a Firebase flag through MyFirebase.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bannerads.BannerAdsRandomAdEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import bannerads.AdPlacement
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import bannerads.GetBannerAdsRandomAdUseCase

/**
 * 랜덤 배너 광고를 노출하기 위한 ViewModel
 */
@HiltViewModel
class RandomBannerAdViewModel @Inject constructor(
    private val getBannerAdsRandomAdUseCase: GetBannerAdsRandomAdUseCase
) : MviBaseViewModel() {

    /**
     * Starts as null, so observers see no ad until a load succeeds.
     */
    private val mutableBannerAd = MutableLiveData<BannerAdsRandomAdEntity?>(null)
    val bannerAd: LiveData<BannerAdsRandomAdEntity?>
        get() = mutableBannerAd

    var onBannerAdClick: (() -> Unit)? = null
    var onBannerAdClose: (() -> Unit)? = null

    fun loadBannerAd(type: AdPlacement) {
        // Any error resets bannerAd to null; each call adds its own subscription to disposables.
        observeOnMain(getBannerAdsRandomAdUseCase(type))
            .subscribe(
                { mutableBannerAd.value = it },
                { mutableBannerAd.value = null }
            )
            .addTo(disposables)
    }

    fun isFirebaseFlagEnabled(): Boolean {
        // Read from the MyFirebase instance on each call, not kept in this ViewModel.
        return MyFirebase.instance.isAdBandMypageDaEnabled
    }
}
