/*
 * Supplies a sample-goods screen with three independent data streams: tab lists and banners
 * fetched through Rx and delivered on the main thread, and a cart count collected from a coroutine
 * flow. Rx subscriptions are added to the base class's disposables, and the cart collection runs
 * in viewModelScope, so both end with this view model. Each load writes only its own holder, so
 * the calls can be made in any order.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.color.ItemListFetcher
import app.color.TypedListFetcher
import app.velrara.SampleGoodsBannerEntity
import app.velrara.SampleTabEntity as TabEntity
import app.velrara.TabType
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import io.reactivex.rxkotlin.addTo
import cart2.CartCount
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.sample.model.SampleTab
import kr.co.dralero.valrazo.presentation.sample.model.toSampleTab
import javax.inject.Inject

@HiltViewModel
class SampleGoodsRequestViewModel @Inject constructor(
    private val getSampleGoodsBannerUseCase: ItemListFetcher,
    private val getSampleTabsUseCase: TypedListFetcher,
    private val getCartCountUseCase: ObserveShoppingFlowUseCase
) : MviBaseViewModel() {

    /**
     * Starts at a default CartCount, so collectors see a value before the flow emits.
     */
    private val _cartCount = MutableStateFlow(CartCount())
    val cartCount: MutableStateFlow<CartCount> = _cartCount

    private val _banners = MutableLiveData<List<SampleGoodsBannerEntity>>()
    val banners: LiveData<List<SampleGoodsBannerEntity>> = _banners

    private val _tabs = MutableLiveData<List<SampleTab>>()
    val tabs: LiveData<List<SampleTab>> = _tabs

    private var _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * The request carries the given tab types. On success each entity is mapped to SampleTab and
     * the loading flag is cleared. On failure an empty tab list is published.
     */
    fun loadGoodsByTypes(types: List<TabType>) {
        getSampleTabsUseCase.fetchByTypes(types)
            .observeOnMain()
            .subscribeWithCallbacks(
                { result -> handleTabsLoaded(result) },
                { error -> handleTabsError(error) }
            )
            .addTo(disposables)
    }

    private fun handleTabsLoaded(result: List<TabEntity>) {
        _tabs.value = result.map { it.toSampleTab() }
        _loading.value = false
    }

    private fun handleTabsError(error: Throwable) {
        _loading.value = true
        _tabs.value = emptyList()
    }

    /**
     * Each call launches another collection in viewModelScope, and all of them write into the same
     * state flow. Every emission replaces the count through CartCount.fromEntity.
     */
    fun getCartCount() {
        viewModelScope.launch {
            getCartCountUseCase
                .observeShoppingFlow()
                // A failed flow resets the count to its default.
                .catch { e -> _cartCount.value = CartCount() }
                .collect { result -> _cartCount.value = CartCount.fromEntity(result) }
        }
    }

    fun loadBanners() {
        getSampleGoodsBannerUseCase.fetchItemList()
            .observeOnMain()
            .subscribeWithCallbacks(
                { result -> handleBannersLoaded(result) },
                { error -> handleBannersError(error) }
            )
            .addTo(disposables)
    }

    private fun handleBannersLoaded(result: List<SampleGoodsBannerEntity>) {
        _banners.value = result
    }

    /**
     * On failure an empty list is published, so observers get an empty list instead of keeping the
     * last banners.
     */
    private fun handleBannersError(error: Throwable) {
        _banners.value = emptyList()
    }
}
