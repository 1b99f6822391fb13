/*
 * Holds the state of a pigment gallery screen and exposes it as LiveData. Loading runs in two
 * stages. First, loadCategoryDetail fetches categories with per-category image counts, keeps the
 * counts and posts count-annotated categories. Then loadPigments fetches pigments and groups them
 * by skin tone against those categories. The grouped data and selectedSkinTone decide which view
 * types updateCategoryDetails or refreshCategoryDetails post, and updateCategoryCounts then
 * records where each category first appears in that list. Errors from the promotion text and
 * show-request calls are dropped, while category and pigment failures emit a GenericError.
 */
package pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pigment.FetchPigmentOverviewUseCase
import app.pigment.FetchPigmentSearchUseCase
import app.pigment.BelleVioType
import app.pigment.FetchPigmentCategoryDetailUseCase
import app.pigment.PigmentCategoryEntity
import app.pigment.PigmentGalleryCheckUseCase
import app.pigment.PigmentPromotionTextEntity
import app.pigment.PigmentStatusUseCase
import app.pigment.SetPigmentSelectedUseCase
import app.rx.observeOnMain
import app.rx.subscribeOnIoObserveOnMain
import pigment.review2.PigmentEntity
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import pigment.category.PigmentBySkinTone
import pigment.category.PigmentByCategory
import pigment.category.PigmentCategoryPosition
import pigment.category.PigmentViewType
import pigment.review2.ImageCount
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import javax.inject.Inject

@HiltViewModel
class PigmentGalleryViewModel @Inject constructor(
    private val fetchPigmentUseCase: FetchPigmentSearchUseCase,
    private val fetchPigmentPromotionTextUseCase: FetchPigmentOverviewUseCase,
    private val fetchPigmentCategoryDetailUseCase: FetchPigmentCategoryDetailUseCase,
    private val fetchBestPigmentProductUseCase: PigmentStatusUseCase,
    private val setShowedRequestPigmentUseCase: SetPigmentSelectedUseCase,
    private val getShowedRequestPigmentUseCase: PigmentGalleryCheckUseCase,
) : MviBaseViewModel() {

    private val _items = MutableLiveData<List<PigmentByCategory>>()
    val items: LiveData<List<PigmentByCategory>> = _items

    private val _categories = MutableLiveData<List<PigmentCategory>>()
    val categories: LiveData<List<PigmentCategory>> = _categories

    private val _categoryDetails = MutableLiveData<List<PigmentViewType>>()
    val categoryDetails: LiveData<List<PigmentViewType>> = _categoryDetails

    private val _skinTone = MutableLiveData<BelleVioType>()
    val skinTone: LiveData<BelleVioType> = _skinTone

    private val skinToneGroups: MutableList<PigmentBySkinTone> = mutableListOf()
    /**
     * Publicly mutable and refilled only by updateCategoryCounts, so it is empty until that runs
     * with detail data present.
     */
    val categoryCounts: MutableList<PigmentCategoryPosition> = mutableListOf()

    private val _sortType = MutableLiveData<PigmentPromotionTextEntity>()
    /**
     * Backed by _sortType even though it carries the promotion text from loadSortType.
     */
    val pigmentPromotionText: LiveData<PigmentPromotionTextEntity> = _sortType

    /**
     * Read by mapCategories and both detail builders. selectSkinTone does not change it, so
     * callers must set it directly before rebuilding.
     */
    var selectedSkinTone: BelleVioType = BelleVioType.WARM
    /**
     * Only grows: each successful loadCategoryDetail appends its counts without clearing, and
     * refreshCategoryDetails maps from all of them.
     */
    private val selectedPigments: MutableList<ImageCount> = mutableListOf()

    private val _showRequest = MutableLiveData<Boolean>()
    val showRequest: LiveData<Boolean> = _showRequest

    private fun checkShowRequest(id: Int) {
        // On failure the error is dropped, so showRequest keeps its previous value, or stays unset
        // if there was none.
        fetchBestPigmentProductUseCase(id)
            .observeOnMain()
            .subscribeResult(
                { showRequest -> updateShowRequest(showRequest) },
                { error -> ignoreError(error) }
            ).addTo(disposables)
    }

    private fun updateShowRequest(showRequest: Boolean) {
        _showRequest.value = showRequest
    }

    private fun ignoreError(throwable: Throwable) {
        // ignore
    }

    fun updateCategoryCounts() {
        // If _categoryDetails has no value, nothing is added and the list stays empty after this
        // clear.
        categoryCounts.clear()
        _categories.value?.forEach { category ->
            // 상세 목록에서 해당 카테고리가 처음 나오는 위치를 저장
            _categoryDetails.value?.let { details ->
                val idx = details.indexOfFirst { it.category?.code == category.code }
                categoryCounts.add(PigmentCategoryPosition(category, idx))
            }
        }
    }

    fun loadCategoryDetail(categoryCode: Int) {
        fetchPigmentCategoryDetailUseCase.fetchCategoriesWithSummaries(categoryCode)
            .observeOnMain()
            .subscribeResult(
                { categoryDetailPair ->
                    onCategoriesLoaded(categoryCode, categoryDetailPair)
                },
                { e -> handleError(e) }
            ).addTo(disposables)
    }

    private fun handleError(error: Throwable) {
        emitError(GenericError())
    }

    private fun onCategoriesLoaded(categoryCode: Int, pair: Pair<List<PigmentCategoryEntity>, List<ImageCount>>) {
        addSelectedPigments(pair.second)
        // The counts pass through mapCategories, so each category's selectedPosition depends on
        // selectedSkinTone at the moment the response arrives.
        val items = mapCategories(with(PigmentCategory) { pair.first.toCategories() } to pair.second)
        // postValue applies the list later on the main thread, so _categories.value reads the old
        // value until then.
        _categories.postValue(items)
        checkShowRequest(categoryCode)
    }

    fun updateCategoryDetails() {
        // Does nothing while categories are unset. The categories list is passed to buildViewTypes
        // as it stands, not recomputed from counts.
        _categories.value?.let {
            // find returns the first group for the tone, and each load replaces the groups of
            // earlier ones. If no group matches, null is posted.
            val categoryDetails = skinToneGroups
                .find { it.skinTone == selectedSkinTone }
                ?.pigmentByCategories
                ?.let { categoryList -> with(PigmentViewType) { categoryList.buildViewTypes(it) } }
            _categoryDetails.postValue(categoryDetails)
        }
    }

    fun loadPigments(categoryId: Int, inputText: String? = null) {
        // Unlike the other loads, this one explicitly subscribes on the IO scheduler before
        // switching back to main.
        fetchPigmentUseCase.search(categoryId, inputText)
            .subscribeOnIoObserveOnMain()
            .subscribeResult(
                { response -> onPigmentsLoaded(response) },
                { error -> handlePigmentsError(error) }
            )
            .addTo(disposables)
    }

    private fun onPigmentsLoaded(pigmentResponse: List<PigmentEntity>) {
        // Results that arrive before categories have a value are discarded, and skinToneGroups
        // keeps its old content.
        _categories.value?.let { cats ->
            val pigmentSkinTone = with(PigmentBySkinTone) {
                // Grouping uses the current categories, so pigments loaded before a category
                // reload are grouped against the earlier set.
                Pigment.fromResponses(pigmentResponse).groupBySkinTone(cats)
            }
            // Clearing first keeps only the latest response's groups, so the tone lookups see no
            // stale entries.
            skinToneGroups.clear()
            skinToneGroups.addAll(pigmentSkinTone)
            updateCategoryDetails()
        }
    }

    private fun handlePigmentsError(error: Throwable) {
        emitError(GenericError())
    }

    fun refreshCategoryDetails() {
        // Recomputes category counts from every accumulated ImageCount for the current
        // selectedSkinTone. It runs even when categories are unset, in which case getCategoryList
        // supplies an empty list.
        val categoryPigmentCount = mapCategories(getCategoryList() to selectedPigments)
        val skinToneAppliedList = skinToneGroups
            .find { it.skinTone == selectedSkinTone }
            ?.pigmentByCategories
            ?.let { with(PigmentViewType) { it.buildViewTypes(categoryPigmentCount) } }
        _categoryDetails.postValue(skinToneAppliedList)
    }

    fun loadSortType() {
        fetchPigmentPromotionTextUseCase.fetchOverview()
            .observeOnMain()
            .subscribeResult(
                { entity -> onSortTypeLoaded(entity) },
                { _ -> ignoreSortTypeError() }
            )
            .addTo(disposables)
    }

    private fun onSortTypeLoaded(pigmentPromotionTextEntity: PigmentPromotionTextEntity) {
        _sortType.value = pigmentPromotionTextEntity
    }

    private fun ignoreSortTypeError() {
        // ignore
    }

    fun getCategoryList(): List<PigmentCategory> {
        // Falls back to an empty list while categories have not been posted yet.
        val cat = _categories.value ?: emptyList()
        return cat
    }

    fun mapCategories(
        categoryPigmentPair: Pair<List<PigmentCategory>, List<ImageCount>>
    ): List<PigmentCategory> {
        return categoryPigmentPair.first.map { category ->
            val index: Int
            val newCategory: PigmentCategory
            // ALL is matched by its type value, so any BelleVioType with the same type takes this
            // branch.
            if (selectedSkinTone.type == BelleVioType.ALL.type) {
                val filteredBySkinTone = categoryPigmentPair.second.filter {
                    when (it.categoryCode) {
                        category.code -> true
                        else -> false
                    }
                }
                // Adds up the counts of every skin tone for this category. For example, counts of
                // 3 under one tone and 2 under another for code 1 give 5.
                index = filteredBySkinTone.fold(0) { acc, imageCount -> acc + imageCount.value }
                newCategory = PigmentCategory(
                    code = category.code,
                    description = category.description,
                    isDefault = category.isDefault
                ).apply {
                    // selectedPosition receives the computed count, not a list index.
                    selectedPosition = index
                }
            } else {
                val filteredBySkinTone = categoryPigmentPair.second.filter {
                    when (it.skinToneCode) {
                        selectedSkinTone.type -> true
                        else -> false
                    }
                }
                // Takes only the first entry for this category under the selected tone and uses 0
                // when none exists. With the example above and the first tone selected, the result
                // is 3.
                index = filteredBySkinTone.find { it.categoryCode == category.code }?.value ?: 0
                newCategory = PigmentCategory(
                    code = category.code,
                    description = category.description,
                    isDefault = category.isDefault
                ).apply {
                    selectedPosition = index
                }
            }
            newCategory
        }
    }

    /**
     * Reads the remote flag on every call, whereas isFeatureEnabledValue caches its first read.
     */
    fun isFeatureEnabledFlag(): Boolean = MyFirebase.isBestPigmentShown()
    private fun isUploadMorePigmentEnabled(): Boolean =
        MyFirebase.getBoolean2("show_pigment_upload_more_pigment")

    /**
     * lazy reads each remote flag once, on first access, and reuses that value for the rest of the
     * ViewModel's life.
     */
    private val showUploadMorePigment = lazy { isUploadMorePigmentEnabled() }
    private val isFeatureEnabled = lazy { isFeatureEnabledFlag() }

    val isFeatureEnabledValue: Boolean get() = isFeatureEnabled.value
    val isUploadMorePigment: Boolean get() = showUploadMorePigment.value
    /**
     * Stays false until a checkShowRequest result has set the flag.
     */
    private val isShowRequestedValue: Boolean get() = _showRequest.value ?: false
    fun isShowedRequestPigment(): Boolean = getShowedRequestPigmentUseCase()
    /**
     * True only when the show-request result is true and the cached feature flag is on.
     */
    fun canShowRequest(): Boolean = isShowRequestedValue && isFeatureEnabledValue

    fun addSelectedPigments(pigments: List<ImageCount>?) {
        // A null list is ignored, and duplicates are kept because entries are appended as they
        // arrive.
        pigments?.let { selectedPigments.addAll(it) }
    }

    fun selectSkinTone(skinTone: BelleVioType) {
        // Only the observable value changes here, and no rebuild of details or counts happens.
        _skinTone.value = skinTone
    }

    fun setShowedRequest(isShown: Boolean) {
        setShowedRequestPigmentUseCase(isShown)
    }

    companion object {
        const val BEST_FIRST = "best_first"
    }
}
