/*
 * Loads the MD pick list with the points each item is expected to earn and publishes it through
 * items. The repository's category list is turned into point ids, the points are fetched for those
 * ids and kept next to the entities, and each entity is then mapped to an MDPick. The whole chain
 * runs off the main thread and delivers results on it, with loading begun on subscribe and ended
 * in doFinally. On any error the list is set to empty. The nested binding adapter passes list
 * impressions to a listener.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import app.entity.MDPickEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import app.shopping.model.MDPick
import app.shopping.model.MdPickPromo
import app.shopping.model.toMDPick
import shopping.point.model.ExpectedPointsEarned
import io.reactivex.SingleSource
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.screen.MviBaseViewModel

@HiltViewModel
class MdPickViewModel @Inject internal constructor(
    private val shoppingRepository: ShoppingRepository,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : MviBaseViewModel() {

    /**
     * Written only from main-thread callbacks, so assigning value directly is allowed here.
     */
    private val _items = MutableLiveData<List<MDPick>>()
    val items: LiveData<List<MDPick>> = _items

    /**
     * subscribeOn moves the repository call and the flatMap step onto the io scheduler. observeOn
     * brings both callbacks back to the main thread for the _items writes. doFinally runs after
     * success or error, so each beginLoading has a matching endLoading.
     */
    fun loadExpectedPoints() {
        shoppingRepository
            .getCategoryList()
            .flatMap(this::fetchExpectedPoints)
            .subscribeOn(IoSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onLoadStarted)
            .doFinally(this::onLoadFinally)
            .subscribeWithCallbacks(this::onPointsLoaded, this::onLoadError)
            .addTo(disposables)
    }

    /**
     * Publishing an empty list clears items that are already shown, so they do not stay on screen
     * after a failed load.
     */
    private fun onLoadError(e: Throwable) {
        _items.value = emptyList()

        Timber.e(e)
    }

    /**
     * The entities are passed along with the point map because the points result alone cannot be
     * turned back into MDPick items.
     */
    private fun fetchExpectedPoints(
        mdPickEntities: List<MDPickEntity>
    ): SingleSource<Pair<List<MDPickEntity>, Map<Int, Int>>> {
        val saleGoodsEntities = mdPickEntities.map(MDPickEntity::saleGoods)

        val ids = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(saleGoodsEntities)

        return getExpectedPointsEarnedUseCase.execute(ids)
            .map { pairWithEntities(mdPickEntities, it) }
    }

    private fun pairWithEntities(
        mdPickEntities: List<MDPickEntity>,
        expectedPointsEarned: ExpectedPointsEarned
    ): Pair<List<MDPickEntity>, Map<Int, Int>> =
        mdPickEntities to expectedPointsEarned.toGoodsPointMap()

    private fun onLoadStarted(disposable: Disposable) {
        beginLoading()
    }

    private fun onLoadFinally() {
        endLoading()
    }

    /**
     * Points are looked up by the sale goods index. For example, with the map {12 to 300}, an
     * entity with index 12 gets 300 and one with index 15 gets 0.
     */
    private fun onPointsLoaded(
        pair: Pair<List<MDPickEntity>, Map<Int, Int>>
    ) {
        val mdPickEntities = pair.first
        val expectedPoints = pair.second

        _items.value = mdPickEntities.map { mdPickEntity ->

            val expectedPoint = expectedPoints[mdPickEntity.saleGoods.index] ?: 0

            mdPickEntity.toMDPick(expectedPoint)
        }
    }

    object MdPickBindingAdapter {
        @BindingAdapter("impressionListener", "position", "mdpick")
        @JvmStatic
        fun bindImpressionListener(view: View, impressionListener: MdPickPromo?, position: Int, mdpick: MDPick?) {
            if (mdpick != null) {
                impressionListener?.onImpression(view, position, mdpick)
            }
        }
    }
}
