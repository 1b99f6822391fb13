package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribe
import rxutil.subscribeOnIoObserveOnMain
import ingredient.usecase.IngredientDetailLoader

@HiltViewModel
class PostIngredientHistoryViewModel @Inject constructor(
    private val postIngredientHistoryUseCase: IngredientDetailLoader
) : MviBaseViewModel() {

    /**
     * Fire-and-forget: runs on IO, ignores both the result and errors, and stays tracked in
     * disposables.
     */
    fun postIngredientHistory(ingredientId: Int) {
        postIngredientHistoryUseCase.loadIngredientDetail(ingredientId)
            .subscribeOnIoObserveOnMain()
            .subscribe(
                onSuccess = { /* 추가적으로 필요한 일이 없음 */ },
                onFailure = { /* 추가적으로 필요한 일이 없음 */ },
            ).addTo(disposables)
    }

}
