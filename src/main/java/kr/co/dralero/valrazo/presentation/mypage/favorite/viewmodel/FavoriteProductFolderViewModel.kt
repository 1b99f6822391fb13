/*
 * Shows one page of a favourites folder's products and the folder's product count, and deletes
 * some or all of a folder's favourites. Each public method launches a coroutine in viewModelScope
 * and collects one Flow from the repository or use case. Results go to LiveData the screen
 * observes, and failures only set the shared error flag. Deletions report back through a callback
 * instead of LiveData.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.SearchProductsUseCase
import app.product.ProductCardEntity
import app.screen.MviBaseViewModel

@HiltViewModel
class FavoriteProductFolderViewModel @Inject constructor(
    val searchRepository: SearchRepositoryImpl,
    val getFavoriteProductsUseCase: SearchProductsUseCase,
) : MviBaseViewModel() {

    lateinit var userId: String

    /**
     * Each fetch replaces the whole list with the latest page, so pages are not accumulated here.
     */
    private val favoriteProducts = MutableLiveData<List<ProductCardEntity>>()
    val favoriteProductsFlow: LiveData<List<ProductCardEntity>>
        get() = favoriteProducts

    private val productCount = MutableLiveData<Int>()
    val productCountFlow: LiveData<Int>
        get() = productCount

    /**
     * Set to true by any failing call. Nothing in this class sets it back to false.
     */
    private val folderErrorState = MutableLiveData<Boolean>()
    val errorFlow: LiveData<Boolean>
        get() = folderErrorState

    /**
     * onDelete is only ever called with true. On failure, folderErrorState becomes true and onDelete is
     * not called.
     */
    fun deleteAllFavoriteProducts(folderId: Int, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            searchRepository.deleteAllFavoriteProducts(folderId = folderId)
                .catch { folderErrorState.value = true }
                .collect { onDelete(true) }
        }
    }

    /**
     * Works like deleteAllFavoriteProducts: onDelete receives true for each value the flow emits,
     * and a failure sets only the error flag.
     */
    fun deleteFavoriteProducts(folderId: Int, productIds: List<Int>, onDelete: (Boolean) -> Unit) {
        viewModelScope.launch {
            searchRepository.deleteFavoriteProducts(
                folderId = folderId,
                productIds = productIds,
            )
                .catch { folderErrorState.value = true }
                .collect { onDelete(true) }
        }
    }

    /**
     * currentItemCount is passed as the offset, so a caller that already holds 50 items gets the
     * next PAGE_SIZE items from offset 50.
     */
    fun fetchFavoriteProducts(folderId: Int, currentItemCount: Int) {
        viewModelScope.launch {
            getFavoriteProductsUseCase.search(
                folderId = folderId,
                offset = currentItemCount,
                size = PAGE_SIZE,
            ).catch {
                folderErrorState.value = true
            }.collect {
                // The list and the count are posted in this order from one emission, so an
                // observer of either may briefly see the other's previous value.
                favoriteProducts.value = it.products
                productCount.value = it.count
            }
        }
    }

    companion object {
        /**
         * Number of products requested per fetch.
         */
        const val PAGE_SIZE = 50
    }
}
