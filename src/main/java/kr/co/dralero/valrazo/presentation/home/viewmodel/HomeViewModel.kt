/*
 * Holds home screen state, exposing header, title, subtitle, loading and shortcut categories as
 * LiveData, and banners, loading, refreshing and page-resumed flags as StateFlows. The header
 * comes from an Rx request whose disposable joins the inherited disposables collection, while
 * banners and shortcuts load in viewModelScope coroutines. Each load starts only when a caller
 * invokes its fetch method. The entrance-screen part keeps a Compose-observed ViewState that
 * sendIntent updates.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deal2.ShortcutEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dto4.HomeLicenseResponse
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeShortcutsUseCase
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import timber.log.Timber
import app.home.model.Brand
import app.home.model.toHomeBanner
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel
import shopping.model.Company

@HiltViewModel
internal class HomeViewModel @Inject constructor(
    private val getHomeShortcutsUseCase: GetHomeShortcutsUseCase,
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepositoryImpl,
    private val internalLinkManager: InternalLinkManager,
    private val getHomeBannerUseCase : GetHomeTitleAndMainUseCase
) : MviBaseViewModel() {

    /**
     * Must be assigned before it is read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    fun isLoggedIn(): Boolean = userRepository.isNoticePopupHidden()

    /**
     * Set true before and false after each banner load, whatever the outcome.
     */
    val loadingLiveData = MutableLiveData(false)


    // region Disposables
    fun fetchHomeHeader() {
        // Routes success to onHomeFetched and errors to onHomeError, and adds the returned
        // disposable to disposables.
        RetrofitCallbacks.subscribe(
            homeRepository.fetchHome(),
            this::onHomeFetched,
            this::onHomeError
        ).addTo(disposables)
    }

    private fun onHomeFetched(response: HomeLicenseResponse) {
        mutableHeader.value = with(Company) { response.companyInfo.toDomain().toCompany() }
        mutableTitle.value = response.companyInfoLink
        mutableSubtitle.value = response.allianceLink
    }

    // Errors while fetching the header are ignored
    private fun onHomeError(throwable: Throwable) {

    }
    // endregion Disposables




    // region LiveData Fields
    private val mutableHeader = MutableLiveData<Company>()
    val header: LiveData<Company> = mutableHeader

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    /**
     * Starts as an empty list, so observers see no shortcuts until fetchHomeShortCutCategories
     * finishes.
     */
    private val mutableCategories = MutableLiveData<List<ShortcutEntity>>(emptyList())
    var categories: LiveData<List<ShortcutEntity>> = mutableCategories
    // endregion LiveData Fields

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading
    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }

    private val mutableState = MutableStateFlow(Banner())
    val state: StateFlow<Banner> = mutableState.asStateFlow()

    /**
     * Starts true, so the UI reads as refreshing until setRefreshing(false) is called.
     */
    private val mutableRefreshing = MutableStateFlow(true)
    val refreshing = mutableRefreshing.asStateFlow()

    fun setRefreshing(refreshing: Boolean) {
        mutableRefreshing.value = refreshing
    }

    private val mutablePageResumed = MutableStateFlow(false)
    val isPageResumed: StateFlow<Boolean> = mutablePageResumed.asStateFlow()

    fun setPageResumed(resumed: Boolean) {
        mutablePageResumed.value = resumed
    }


    data class Banner(
        val banners: List<Brand> = emptyList()
    ) : ExploreEvent
    /**
     * Loads banners while raising both loading signals, the StateFlow and loadingLiveData, and
     * lowers them once the call ends.
     */
    fun fetchHomeBanners(){
        viewModelScope.launch {
            setLoading(true)

            // The flag is set back to false below; cancelling the job only stops the child.
            val loadingJob = launch { loadingLiveData.value = true }
            // A failure is logged and getOrNull turns it into null, so the ?. chain skips the
            // update and the previous banners stay in state.
            runCatching {
                getHomeBannerUseCase.getHomeMain()
            }.onFailure {
                Timber.e(it)
            }
                .getOrNull()?.toHomeBanner()?.let { banner ->
                mutableState.update { it.copy(banners = banner) }
            }
            // Reached after success and failure alike, so neither loading signal stays raised.
            setLoading(false)
            loadingJob.cancel()
            loadingLiveData.value = false
        }
    }

    // region Entrance screen
    /** What the entrance screen shows: the welcome line and the last snack bar message sent to it. */
    data class ViewState(
        val welcomeDateUiContent: String = "",
        val snackBarMessage: String? = null,
    )

    /**
     * Backed by Compose state, so composables reading it recompose whenever sendIntent replaces
     * it.
     */
    var viewState by mutableStateOf(ViewState())
        private set

    /** The item the entrance screen logs with its screen view; this view model shows none. */
    val screenItemId: Int? = null

    /** An error whose message the screen shows. */
    data class ExtError(val message: String)

    sealed class ViewEffect {
        data class PresentError(val extError: ExtError) : ViewEffect()
        object PresentLoading : ViewEffect()
    }

    sealed class ViewEvent {
        data class ShowSnackBar(val message: String) : ViewEvent()
    }

    /**
     * No replay buffer, so a collector of eventFlow receives only effects emitted after it starts
     * collecting.
     */
    private val effects = MutableSharedFlow<ViewEffect>()

    fun eventFlow(): Flow<ViewEffect> = effects

    fun sendIntent(event: ViewEvent) {
        // copy keeps the welcome line and swaps only the message, so sending the same message
        // again gives an equal state and no recomposition.
        when (event) {
            is ViewEvent.ShowSnackBar -> viewState = viewState.copy(snackBarMessage = event.message)
        }
    }
    // endregion Entrance screen

    fun fetchHomeShortCutCategories(){
        viewModelScope.launch {
            // first() takes just the first list the use case's flow emits and then stops
            // collecting, so later emissions never reach categories.
            mutableCategories.value = getHomeShortcutsUseCase().first()
        }
    }

}
