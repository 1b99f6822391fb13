/*
 * Loads the image data for one goods item and turns it into list rows for the detail screen.
 * loadGoodsImage publishes the first result into goodsImage, or an entity with two empty lists on
 * error. getInfoItems and getGoodsItems build rows from whatever value is current when they are
 * called, so before a load finishes they return empty lists. Loads are held in requests, which
 * resetRequests replaces to cancel loads still running.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsImageUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsImageEntity
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsItem
import timber.log.Timber
import app.rx.subscribeOnIoObserveOnMainObservable as applySchedulers
import javax.inject.Inject

@HiltViewModel
class GoodsImageViewModel @Inject constructor(getGoodsImageUseCase: GetGoodsImageUseCase) :
    MviBaseViewModel() {
    private val goodsImageUseCase = getGoodsImageUseCase

    private val mutableGoodsImage = MutableLiveData<GoodsImageEntity>()
    val goodsImage: LiveData<GoodsImageEntity> = mutableGoodsImage

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    private lateinit var requests: CompositeDisposable

    init {
        resetRequests()
    }

    private fun onGoodsImageError(e: Throwable) {
        Timber.e(e)
        // Publishing an empty entity rather than nothing lets observers react, and both row
        // builders then return empty lists.
        mutableGoodsImage.value = GoodsImageEntity(emptyList(), emptyList())
    }

    fun getInfoItems(): List<GoodsItem> {
        val infoItems = mutableListOf<GoodsItem>()
        mutableGoodsImage.value?.imageNoticeUrl?.forEach {
            infoItems.add(GoodsItem.ImageNotice(it))
        }
        return infoItems
    }

    fun getGoodsItems(): List<GoodsItem> {
        val goodsItems = mutableListOf<GoodsItem>()
        // When isLoading is true, every image becomes an ExtendImage row followed by one divider.
        // Otherwise only a single CollapseImage row is built.
        if (isLoading.value == true) {
            mutableGoodsImage.value?.imgUrls?.let { images ->
                goodsItems.addAll(images.map { GoodsItem.ExtendImage(it) })
                goodsItems.add(GoodsItem.ThinDividerItem)
            }
        } else {
            // add() always succeeds, so only the first image is added
            mutableGoodsImage.value?.imgUrls?.firstOrNull {
                goodsItems.add(GoodsItem.CollapseImage(it))
            }
        }
        return goodsItems
    }

    fun resetRequests() {
        // The first call comes from init, before requests has been assigned, so the check avoids
        // touching an uninitialised property.
        if (::requests.isInitialized) {
            requests.dispose()
        }
        requests =
            CompositeDisposable()
                .also {
                    disposables.add(it)
                }
    }

    fun loadGoodsImage(goodsId: Int, width: Int, maxHeight: Int) {
        // If getGoodsImages returns null, the safe-call chain subscribes to nothing and goodsImage
        // keeps its value. take(1) ends the stream after the first result.
        goodsImageUseCase.getGoodsImages(goodsId, width, maxHeight)
            ?.take(1)
            ?.applySchedulers()
            ?.subscribe(
                { mutableGoodsImage.value = it },
                { onGoodsImageError(it) }
            )
            ?.addTo(requests)
    }
}
