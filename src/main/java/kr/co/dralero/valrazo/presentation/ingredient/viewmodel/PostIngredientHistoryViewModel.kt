/*
 * Calls loadIngredientDetail for an ingredient id as a background task with nothing to return. The
 * call is subscribed on the IO scheduler and observed on the main thread. Completion and errors
 * are both ignored, and the subscription is kept in the inherited disposables collection.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ingredient.usecase.IngredientDetailLoader

@HiltViewModel
class PostIngredientHistoryViewModel @Inject constructor(
    private val postIngredientHistoryUseCase: IngredientDetailLoader
) : MviBaseViewModel() {

    /**
     * The caller gets no signal back, and a failed request is dropped without a retry.
     */
    fun postIngredientHistory(ingredientId: Int) {
        postIngredientHistoryUseCase.loadIngredientDetail(ingredientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { /* 추가적으로 필요한 일이 없음 */ },
                onError = { /* 추가적으로 필요한 일이 없음 */ },
            ).addTo(disposables)
    }

}
