/*
 * Loads the materials of one category through the use case and maps each entity to the display
 * model. The list is published through read-only LiveData. A failure emits a generic error and
 * logs the throwable. categoryId has to be set to a positive value before loadContent is called.
 */
package app.material

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.goods.entity.MaterialEntity as Material
import app.productdetail.GetMaterialsUseCase
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeApi
import productdetail.model.Material as MaterialItem
import productdetail.model.toMaterial
import timber.log.Timber

@HiltViewModel
class FunctionalMaterialViewModel
@Inject
constructor(
    private val getMaterialsUseCase: GetMaterialsUseCase,
) : MviBaseViewModel() {
    var categoryId: Int = 0

    private val materialsState = MutableLiveData<List<MaterialItem>>()
    val materials: LiveData<List<MaterialItem>> = materialsState

    private fun onMaterialsLoaded(materialEntities: List<Material>) {
        val materialsList = materialEntities.map { it.toMaterial() }
        // setValue is a LiveData call that must run on the main thread.
        materialsState.setValue(materialsList)
    }

    private fun onLoadFailed(throwable: Throwable) {
        emitError(MviBaseViewModel.GenericError())
        Timber.e(throwable)
    }

    fun loadContent() {
        // If categoryId is still 0 or is negative, this throws IllegalStateException before any
        // request is made.
        check(categoryId > 0)
        // The subscription goes into the base class's disposables so it can be released together
        // with the others.
        getMaterialsUseCase
            .invoke(categoryId)
            .subscribeApi(
                ::onMaterialsLoaded,
                ::onLoadFailed,
            ).addTo(disposables)
    }
}
