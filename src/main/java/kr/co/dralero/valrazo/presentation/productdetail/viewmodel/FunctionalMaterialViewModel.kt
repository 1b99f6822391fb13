/*
 * Fetches the materials for an item id, keeps at most PREVIEW_LIMIT of them for display and
 * publishes the full count separately so the screen can tell whether more exist. loadMaterials
 * subscribes to the use case and sends results through bindMaterials. Failures are only logged, so
 * earlier values stay in place. Subscriptions join the base class disposables.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.goods.entity.MaterialEntity as Material
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import app.productdetail.GetMaterialsUseCase
import productdetail.model.Material as DetailMaterial
import productdetail.model.toMaterial
import javax.inject.Inject

@HiltViewModel
class FunctionalMaterialViewModel @Inject constructor(
    getMaterialsUseCase: GetMaterialsUseCase
) : MviBaseViewModel() {

    private val materialsUseCase = getMaterialsUseCase

    private val mutableMaterials = MutableLiveData<List<DetailMaterial>>()
    val materials: LiveData<List<DetailMaterial>> = mutableMaterials

    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int> = mutableCount

    /**
     * This is derived from count, not from materials, because materials is capped. With 7 results,
     * materials holds 4 and this is true; with exactly 4 results it is false.
     */
    val hasMoreThanPreviewLimit: LiveData<Boolean> = count.map {
        it > PREVIEW_LIMIT
    }

    private fun bindMaterials(list: List<Material>) {
        val result = list.map {
            it.toMaterial()
        }
        mutableMaterials.value = result.take(PREVIEW_LIMIT)
        mutableCount.value = result.size
    }

    private fun logError(it: Throwable) {
        Timber.e(it)
    }

    /**
     * Resetting count to 0 also turns hasMoreThanPreviewLimit false, because that value maps
     * count.
     */
    fun clear() {
        mutableMaterials.value = emptyList()
        mutableCount.value = 0
    }

    fun loadMaterials(id: Int) {
        materialsUseCase
            .invoke(id)
            .subscribeWithCallbacks(
                ::bindMaterials,
                ::logError
            ).addTo(disposables)
    }

    companion object {
        const val PREVIEW_LIMIT = 4
    }
}
