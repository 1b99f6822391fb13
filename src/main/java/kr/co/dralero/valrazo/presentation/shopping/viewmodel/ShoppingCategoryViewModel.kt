/*
 * Fetches the shopping category tree and publishes it through categories. A failed fetch publishes
 * an empty CategoriesResponse instead, so observers still get a value, and the error is logged.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoryUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import app.rx.observeOnMain
import app.category.model2.CategoriesResponse

@HiltViewModel
class ShoppingCategoryViewModel @Inject constructor(
    private val getShoppingCategoryUseCase: GetShoppingCategoryUseCase
): MviBaseViewModel() {

    private val mutableCategories = MutableLiveData<CategoriesResponse>()
    val categories: LiveData<CategoriesResponse> = mutableCategories

    private val mutableLoadingFlags = MutableLiveData<List<Boolean>>()
    val loadingFlags: LiveData<List<Boolean>> = mutableLoadingFlags

    /**
     * Each call starts a new request that is added to disposables. beginLoading runs on subscribe
     * and endLoading runs in doFinally, so every begin has a matching end whether the request
     * succeeds, fails or is disposed.
     */
    fun fetchCategories() {
        getShoppingCategoryUseCase
            .execute()
            .observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeWithCallbacks(
                { mutableCategories.value = it },
                { e ->
                    mutableCategories.value = CategoriesResponse()
                    Timber.e(e)
                },
            )
            .addTo(disposables)
    }
}
