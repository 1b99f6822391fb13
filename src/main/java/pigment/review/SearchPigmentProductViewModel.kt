/*
 * Results accumulate in products, and its size is the offset of the next page, so a new query
 * needs reset() first or its pages are appended to the old list. A first search drives the shared
 * loading state and a further page drives moreLoading; doFinally clears either one whether the
 * call succeeds or fails. A picked product is stored and announced through productLoad only when
 * the check call succeeds. A failure whose body parses to a message fills title and message before
 * ConfirmDialog is emitted.
 */
package pigment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dto2.BusinessErrorDto
import app.pigment.FetchPigmentOverviewUseCase
import app.pigment.PigmentPromotionTextEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import retrofit2.HttpException
import syrorex.BusinessErrorEntity
import syrorex.DeleteSyroRexUseCase
import syrorex.GetProductListUseCase
import syrorex.PigmentProductEntity

/**
 * The pigment review's product search: pages through the products matching a query, loads the
 * header text, and checks a picked product before handing it to the write screen.
 */
@HiltViewModel
class SearchPigmentProductViewModel @Inject constructor(
    private val fetchSearchPigmentProductUseCase: GetProductListUseCase,
    private val getSyroRexProductValidateUseCase: DeleteSyroRexUseCase,
    private val fetchPigmentPromotionTextUseCase: FetchPigmentOverviewUseCase
) : MviBaseViewModel() {

    /** The picked product can't be reviewed; [title] and [message] say why. */
    class ConfirmDialog : ViewError()

    private val products = ArrayList<PigmentProductEntity>()
    /**
     * Set when a page comes back shorter than PAGE_SIZE; only further-page requests stop on it,
     * while a first search always runs.
     */
    private var isLastPage = false

    private val mutableSearchResults = MutableLiveData<List<PigmentProductEntity>>()
    val searchResults: LiveData<List<PigmentProductEntity>> = mutableSearchResults

    private val mutableHeader = MutableLiveData<PigmentPromotionTextEntity>()
    val header: LiveData<PigmentPromotionTextEntity> = mutableHeader

    private val mutableProductLoad = MutableLiveData<Boolean>()
    val productLoad: LiveData<Boolean> = mutableProductLoad

    val loading: LiveData<Boolean> = loadingState

    private val mutableMoreLoading = MutableStateFlow(false)
    val moreLoading: StateFlow<Boolean> = mutableMoreLoading

    val isLoadingMore: Boolean
        get() = mutableMoreLoading.value

    /** True when the last results were a further page appended to those already shown. */
    var hasResults = false
        private set

    var selectedProduct: PigmentProductEntity? = null
        private set

    var title = ""
    var message = ""

    fun loadInitial() {
        RetrofitCallbacks.subscribe(
            fetchPigmentPromotionTextUseCase.fetchOverview().observeOnMain(),
            { mutableHeader.value = it },
            { }
        ).addTo(disposables)
    }

    fun reset() {
        products.clear()
        isLastPage = false
    }

    fun search(query: String, more: Boolean = false) {
        // A further page after the last is dropped before any loading state is touched.
        if (more && isLastPage) return
        if (more) mutableMoreLoading.value = true else beginLoading()
        // The offset is the count already held: after two pages of 20, the next request starts at
        // 40.
        RetrofitCallbacks.subscribe(
            fetchSearchPigmentProductUseCase.getProductList(query, products.size, PAGE_SIZE).observeOnMain()
                .doFinally { if (more) mutableMoreLoading.value = false else endLoading() },
            { response ->
                val page = response.data.orEmpty()
                // A page of exactly 20 leaves this false, so one more request is made, and the
                // empty page it returns then ends the list.
                isLastPage = page.size < PAGE_SIZE
                hasResults = more
                products.addAll(page)
                // A copy is posted, so observers don't hold the same list that later pages grow.
                mutableSearchResults.value = products.toList()
            },
            { emitError(GenericError()) }
        ).addTo(disposables)
    }

    fun selectProduct(product: PigmentProductEntity) {
        RetrofitCallbacks.subscribe(
            getSyroRexProductValidateUseCase.deleteSyroRex(product.productId).observeOnMain(),
            {
                selectedProduct = product
                mutableProductLoad.value = true
            },
            { error ->
                val json = (error as? HttpException)?.response()?.errorBody()?.string()
                // A missing body or a parse failure leaves null, which ends in GenericError.
                val businessError = try {
                    Gson().fromJson(json, BusinessErrorDto::class.java)?.let { with(BusinessErrorEntity) { it.fromResponse() } }
                } catch (e: Exception) {
                    null
                }
                // An empty message counts as no business error, so ConfirmDialog is never emitted
                // without text to show.
                if (businessError != null && businessError.message.isNotEmpty()) {
                    // These are set before emitting, so whoever handles ConfirmDialog can already
                    // read them.
                    title = businessError.title
                    message = businessError.message
                    emitError(ConfirmDialog())
                } else {
                    emitError(GenericError())
                }
            }
        ).addTo(disposables)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
