/*
 * Exposes the favourite brand pages and a load-error flag to the screen as read-only LiveData, and
 * passes user lookups and deletions through to use cases. favoriteBrands stays empty until
 * loadFavoriteBrands subscribes to the paged stream on the main thread. Each emission publishes
 * new page data and clears the error flag, and a stream failure sets the flag. Each deletion
 * returns its own LiveData, which receives the call's Result once the single completes.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeFlowable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import app.model4.BrandEntity as Brand
import javax.inject.Inject
import app.rx.observeFlowableOnMain
import app.rx.observeOnMain
import app.domain.item.DeleteAllFavoriteBrandsUseCase
import app.domain.item.DeleteFavoriteBrandsUseCase
import app.domain.item.PagedItemsUseCase
import app.db.entity.UserEntity

@HiltViewModel
class FavoriteBrandViewModel @Inject constructor(
    getFavoriteBrandsUseCase: PagedItemsUseCase,
    private val userIdUseCase: GetUserNameUseCase,
    private val getUserUseCase: GetUserSessionUseCase,
    private val deleteFavoriteBrandsUseCase: DeleteFavoriteBrandsUseCase,
    private val deleteAllFavoriteBrandsUseCase: DeleteAllFavoriteBrandsUseCase
) : MviBaseViewModel() {

    private val favoriteBrandsUseCase = getFavoriteBrandsUseCase

    private val brands: MutableLiveData<PagingData<Brand>> = MutableLiveData<PagingData<Brand>>()
    private val hasError: MutableLiveData<Boolean> = MutableLiveData()

    val favoriteBrands: LiveData<PagingData<Brand>>
        get() = brands

    val loadError: LiveData<Boolean>
        get() = hasError

    /**
     * This is read from the use case on every access; no value is kept here.
     */
    val user: UserEntity?
        get() = getUserUseCase.invoke()

    fun getUserId(): String = userIdUseCase.invoke()
    fun loadFavoriteBrands() {
        // cachedIn ties the paging data to viewModelScope, so it survives while the view model
        // lives. Every call starts another subscription.
        favoriteBrandsUseCase.invoke().cachedIn(viewModelScope)
            .observeFlowableOnMain().subscribeFlowable({
                // Clearing the flag on each emission means a later successful load hides an
                // earlier failure.
                hasError.value = false
                brands.value = it
            }, {
                hasError.value = true
            })
    }

    /**
     * A fresh LiveData per call lets the caller observe only this request's outcome. The indexes
     * go to the use case unchanged.
     */
    fun deleteSelectedBrands(selectedBrandIndexes: List<Int>): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        deleteFavoriteBrandsUseCase.invoke(selectedBrandIndexes)
            .observeOnMain().subscribeSingle({ result.value = Result.success(it) }, { result.value = Result.failure(it) })
        return result
    }

    /**
     * As with deleteSelectedBrands, the success value is whatever Boolean the use case emits,
     * wrapped in Result.success.
     */
    fun deleteAllBrands(): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        deleteAllFavoriteBrandsUseCase.invoke()
            .observeOnMain().subscribeSingle({ result.value = Result.success(it) }, { result.value = Result.failure(it) })
        return result
    }
}
