/*
 * Drives the award detail screen by loading the award years, fetching one detail and turning the
 * outcome into a screen state. loadAwardHome publishes years and detail, then routes to a state.
 * selectYear only searches the years already published, so it depends on an earlier load. Years
 * below the cutoff get Before2023Screen instead of a detail screen.
 */
package award3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.usecase.GetProductListUseCase
import app.product.usecase.ProductDetailCache
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import award.AwardHome
import award3.AwardDetailScreenState.AwardDetailScreen
import award3.AwardDetailScreenState.Before2023Screen
import award3.AwardDetailScreenState.ErrorScreen
import award3.AwardDetailScreenState.LoadingScreen
import award4.AwardYearEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import timber.log.Timber
import io.reactivex.Single as RxSingle

@HiltViewModel
class AwardViewModel
@Inject
constructor(
    private val getAwardYearsUseCase: GetProductListUseCase,
    private val getAwardHomeUseCase: ProductDetailCache

) : MviBaseViewModel() {

    private val _state = MutableLiveData<AwardDetailScreenState>()
    val state: LiveData<AwardDetailScreenState> = _state

    private val _detail = MutableLiveData<AwardHome>()
    val detail: LiveData<AwardHome> = _detail

    private val _years = MutableLiveData<List<AwardYearEntity>>()
    val years: LiveData<List<AwardYearEntity>> = _years

    // A year below 2023 takes priority and shows Before2023Screen. Otherwise an award id shows
    // AwardDetailScreen, with awardNumInYear passed as its category id. With neither, the state is
    // left unchanged.
    fun routeToAward(year: Int? = null, awardId: Int? = null, awardNumInYear: Int? = null, categoryId: String? = null) {
        val isPre2023Year = year != null && year < 2023
        if (year != null && isPre2023Year) {
            emitLoadedYear(year)
        } else if (awardId != null) {
            emitAwardState(awardId, awardNumInYear, categoryId)
        }
    }

    fun loadAwardHome(year: Int? = null, awardId: Int? = null, awardNumInYear: Int? = null,
                      categoryId: String? = null) {
        disposables.dispose()

        // Loading ends on dispose, error or success, so it is closed however the chain stops.
        // success and error use setValue, which needs the main thread.
        RetrofitCallbacks.subscribe(
            service = getAwardYearsUseCase.getProductList()
                .doOnSubscribe { beginLoading() }
                .flatMap { awardYears ->
                    _years.postValue(awardYears)
                    // Falls back to the last entry when the requested year is not in the list
                    val matchedYear = awardYears.firstOrNull { it.year == year } ?: awardYears.last()

                    // Example: with years 2021, 2022 and 2024 and year 2022, the match is 2022.
                    // That is below the cutoff, so the 2024 detail is fetched, and routeToAward
                    // then shows Before2023Screen(2022). An empty list makes last() throw inside
                    // flatMap, which fails the Single.
                    if (matchedYear.year >= CUTOFF_YEAR) {
                        fetchAwardDetail(id = matchedYear.id)
                    } else {
                        fetchAwardDetail(id = awardYears.last().id)
                    }
                }
                .doOnDispose { endLoading() }
                .doOnError { endLoading() }
                .doOnSuccess { endLoading() }
                .observeOnMain(),
            success = { home ->
                _detail.value = home
                routeToAward(year, awardId, awardNumInYear, categoryId)
            },
            error = { error ->
                Timber.e(error)

                _state.value = ErrorScreen(error)
            }
        ).addTo(disposables)
    }

    // Maps the fetched product to AwardHome. It is not subscribed here; both loading paths
    // subscribe to it.
    fun fetchAwardDetail(id: Int): RxSingle<AwardHome> =
        getAwardHomeUseCase.getProduct(id).map { AwardHome.map(it) }

    // Returns the loaded detail's background color int when id is non-null. It returns 0 when id
    // is null or no detail has loaded. The id's value itself is unused.
    fun resolveYear(id: String?) = if (id != null) _detail.value?.getBgColorIntValue() ?: 0 else 0

    fun emitAwardState(awardId: Int, awardCategoryId: Int? = null, selectedCategory: String? = null) {
        _state.value = AwardDetailScreen(awardId, awardCategoryId, selectedCategory)
    }

    fun emitLoadedYear(year: Int) {
        _state.value = Before2023Screen(year)
    }

    fun emitIdle() {
        _state.value = LoadingScreen
    }

    // Replaces only the detail, leaving years and state alone unless the request fails, in which
    // case ErrorScreen is set.
    fun loadDetailForYear(awardId: Int) {
        RetrofitCallbacks.subscribe(
            service = fetchAwardDetail(awardId)
                .doOnSubscribe {
                    beginLoading()
                }
                .doOnError { endLoading() }
                .doOnSuccess { endLoading() }
                .observeOnMain(),
            success = { home ->
                _detail.value = home
            },
            error = { error ->
                Timber.e(error)
                _state.value = ErrorScreen(error)
            }
        ).addTo(disposables)
    }

    fun selectYear(year: AwardYearEntity) {
        // Matches by year number and returns silently if the list has not loaded or has no match.
        // Below the cutoff no request is made; otherwise the passed entity's id is fetched.
        val selectedYear = _years.value?.firstOrNull { it.year == year.year } ?: return

        if (selectedYear.year < CUTOFF_YEAR) {
            emitLoadedYear(selectedYear.year)
        } else {
            loadDetailForYear(awardId = year.id)
        }
    }

    companion object {
        const val CUTOFF_YEAR = 2023
    }
}
