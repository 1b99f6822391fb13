/*
 * Loads popular deal event banners for the product-detail recommendation entrance, measures the
 * image size of the first banner, and publishes the banners together with that size as LiveData.
 * loadPopularDeals does nothing while banners are already present. Otherwise it clears earlier
 * subscriptions and chains getCommerceEvents into resolveBanners with flatMap. The chain is
 * observed on the main thread, so publishState and publishError can assign value directly. Errors
 * and clearState publish PopularDealEvents.empty() instead.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import app.entity.PopularDealEventEntity
import app.entity.RecommendEntrance
import app.image.presentation.ImageSizeProvider
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetPopularDealEventsUseCase
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import shopping.model.PopularDealEvents

@HiltViewModel
class PopularDealEventsViewModel @Inject constructor(
    private val getPopularDealEventsUseCase: GetPopularDealEventsUseCase,
    private val getImageSizeUseCase: ImageSizeProvider
) : MviBaseViewModel() {

    private val mutablePopularDeals = MutableLiveData<PopularDealEvents>()
    val popularDeals: LiveData<PopularDealEvents>
        get() = mutablePopularDeals

    /**
     * Every banner shares the size measured from the first banner's image; an empty list uses
     * emptySizeSingle, so the chain still emits a state rather than ending without one.
     */
    private fun resolveBanners(
        banners: List<PopularDealEventEntity>
    ) = (banners.firstOrNull()?.let {
        getImageSizeUseCase.loadImageSize(it.bannerImageUrl)
    } ?: getImageSizeUseCase.emptySizeSingle())
        .map {
            createBannerState(banners, it)
        }

    private fun createBannerState(
        banners: List<PopularDealEventEntity>,
        size: Size
    ): PopularDealEvents {
        return PopularDealEvents(
            banners = banners,
            size = size
        )
    }

    private fun publishState(
        popularDealsValue: PopularDealEvents
    ) {
        // Assigning value directly must happen on the main thread, which observeOnMain in
        // loadPopularDeals provides.
        mutablePopularDeals.value = popularDealsValue
    }

    private fun publishError(e: Throwable) {
        mutablePopularDeals.value = PopularDealEvents.empty()
    }

    fun clearState() {
        mutablePopularDeals.value = PopularDealEvents.empty()
    }

    fun disposeSubscriptions() {
        disposables.clear()
    }

    fun loadPopularDeals() {
        // Skips the network call only when the current value is non-null and has at least one
        // banner.
        if (hasPopularDeals) {
            return
        }

        // Drops any request still in flight so an older response cannot overwrite the new one.
        disposeSubscriptions()

        getPopularDealEventsUseCase.getCommerceEvents(
            entrance = RecommendEntrance.PRODUCT_DETAIL_RECOMMEND,
        ).flatMap {
            resolveBanners(it)
        }.observeOnMain()
            .subscribe(
                ::publishState,
                ::publishError
            )
            .addTo(disposables)
    }

    companion object PopularDealStateChecker {
        /**
         * True only when the state is non-null and its banner list is non-empty.
         */
        fun hasItems(popularDeals: PopularDealEvents?): Boolean {
            val bannerList = popularDeals?.banners
            return !(bannerList.isNullOrEmpty())
        }
    }

    /**
     * Reads the current LiveData value at each call, so the guard reflects whatever was last
     * published.
     */
    private val hasPopularDeals: Boolean
        get() = PopularDealStateChecker.hasItems(popularDeals.value)
}
