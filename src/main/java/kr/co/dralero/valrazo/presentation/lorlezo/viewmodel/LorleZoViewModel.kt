/*
 * Loads collections, paged products and banners from the repository and exposes them to the UI
 * through data-binding observables and LiveData, along with a cart count collected from a flow.
 * Each fetch call returns a new LiveData carrying a Result. It also sets the shared error LiveData
 * for that section, so a screen can react either per call or through the shared flags. Products
 * accumulate across pages until page 0 is requested again, which clears them. getCartCount must be
 * called before cartCount reflects anything but its empty default.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.db.dao.UserDao
import app.result.Result
import app.screen.MviBaseViewModel
import cart2.CartCount
import dagger.hilt.android.lifecycle.HiltViewModel
import lorlezo.BannerItem
import lorlezo.LorleZoPreview
import lorlezo.PlusImageBanner
import lorlezo.toCollectionList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import io.reactivex.android.schedulers.AndroidSchedulers

@HiltViewModel
class LorleZoViewModel @Inject constructor(
    private val lorleZoRepository: LorleZoRepositoryImpl,
    val userDao:UserDao,
    private val getCartCountUseCase: ObserveShoppingFlowUseCase,
) : MviBaseViewModel() {
    var selectedCollectionId: String? = null
    /**
     * Holds an empty CartCount until the flow first emits, and again after an upstream error.
     */
    private val _cartCount = MutableStateFlow<CartCount>(CartCount())
    val cartCount = _cartCount

    val collection = MutableLiveData<LorleZoCollection>()
    var banners: ObservableArrayList<BannerItem> = ObservableArrayList()
    var products: ObservableArrayList<LorleZoPreview> = ObservableArrayList()
    var bannerTitle = ObservableField<String?>()
    var bannerSubtitle = ObservableField<String?>()
    private var mutableBannerError = MutableLiveData<Boolean>()
    val bannerError: LiveData<Boolean> = mutableBannerError
    private var mutableCollectionError = MutableLiveData<Boolean>()
    val collectionError: LiveData<Boolean> = mutableCollectionError
    private var mutableProductError = MutableLiveData<Boolean>()
    val productError: LiveData<Boolean> = mutableProductError

    fun getCartCount() {
        viewModelScope.launch {
            // The catch handles only upstream errors; after it runs, the flow completes, so no
            // later counts arrive unless getCartCount is called again.
            getCartCountUseCase.observeShoppingFlow().catch{
                _cartCount.value = CartCount()
            }.collect{
                _cartCount.value = CartCount.fromEntity(it)
            }
        }
    }

    /**
     * Every call creates a fresh LiveData, so observers must attach to the returned instance;
     * collectionError is false after success and true after failure.
     */
    fun fetchCollection(): LiveData<Result<List<LorleZoCollection>?>> {
        val liveData = MutableLiveData<Result<List<LorleZoCollection>?>>()
        lorleZoRepository.fetchSubscriptionState().subscribeResult(
            {
                liveData.value = Result.success(it.toCollectionList())
                mutableCollectionError.value = false
            },
            {
                liveData.value = Result.failure(it)
                mutableCollectionError.value = true
            }
        )

        return liveData
    }

    fun fetchProducts(page: Int, collection: LorleZoCollection): LiveData<Result<List<LorleZoPreview>>> {
        val liveData = MutableLiveData<Result<List<LorleZoPreview>>>()
        // Results are observed on the main thread, so products and the LiveData values are updated
        // there.
        lorleZoRepository.fetchCollectionItems(page, collection)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The first page replaces the current product list
                if (page == 0) {
                    products.clear()
                }
            }
            .subscribeResult(
                {
                    products.addAll(it)
                    liveData.value = Result.success(it)
                    mutableProductError.value = false
                },
                {
                    // Only a first-page failure raises productError; a failed later page keeps the
                    // loaded items and reports the error only through the returned Result.
                    if (page == 0) {
                        mutableProductError.value = true
                    }
                    liveData.value = Result.failure(it)
                }
            )

        return liveData
    }

    fun fetchBanners(): LiveData<Result<List<BannerItem>>> {
        val liveData = MutableLiveData<Result<List<BannerItem>>>()
        lorleZoRepository.fetchBanners()
            .subscribeResult(
                {
                    // Banners are replaced, not appended, on every successful fetch.
                    banners.clear()
                    banners.addAll(it)
                    // The title fields are set only when the first banner is a PlusImageBanner;
                    // otherwise the previous title and subtitle stay as they were.
                    if (it.isNotEmpty() && it[0] is PlusImageBanner) {
                        bannerTitle.set(
                            (it[0] as PlusImageBanner).pickTitle
                        )
                        bannerSubtitle.set(
                            (it[0] as PlusImageBanner?)?.title
                        )
                    }

                    liveData.value = Result.success(it)
                    mutableBannerError.value = false
                },
                {

                    liveData.value = Result.failure(it)
                    mutableBannerError.value = true
                }
            )
        return liveData
    }

    /**
     * Adds nothing beyond the base class; the getCartCount collection runs in viewModelScope,
     * which is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
