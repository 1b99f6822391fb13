/*
 * Sends favorite add and remove requests for a product and reports the outcome as a Boolean
 * Resource in favoriteState. Each call launches a coroutine in viewModelScope and collects the
 * repository flow. Every emitted item then writes true after an insert or false after a delete.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import product2.ProductRepository as SearchRepository
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProductFavoriteViewModel @Inject constructor(
    private val searchRepository: SearchRepository
) :
    MviBaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only favoriteState view.
     */
    private val mutableFavoriteState = MutableLiveData<Resource<Boolean>>()
    val favoriteState: LiveData<Resource<Boolean>> = mutableFavoriteState

    fun deleteFavorite(productId: Int) {
        viewModelScope.launch {
            val transformFlow = searchRepository.deleteFavoriteProduct(productId)
            // A failure ends the flow without emitting, so favoriteState keeps its previous value.
            transformFlow.catch { }
                .collect {
                    mutableFavoriteState.value = Resource(false)
                }
        }
    }

    fun insertFavorite(folderId: Int, productId: Int) {
        viewModelScope.launch {
            val transformFlow = searchRepository.postFavoriteProduct(folderId, productId)
            // On failure emitError is called and favoriteState is left unchanged.
            transformFlow.catch { emitError(GenericError()) }
                .collect {
                    mutableFavoriteState.value = Resource(true)
                }
        }
    }

}
