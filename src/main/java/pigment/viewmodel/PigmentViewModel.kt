/*
 * Holds the state of a pigment screen for one product. Rx use cases fetch categories, pigments,
 * other-color products, similar products, promotion text and a best-product status. Each success
 * callback writes into a private MutableLiveData, and callers read it through a read-only getter.
 * Categories should arrive before pigments: skin-tone grouping only runs once categoriesData holds
 * a value, and those groups then feed updateCategoryPigments with the current sortOption and
 * selectedCategory. Plain fields such as pigmentGroups, selectedCategoryCounts and
 * hasOtherColorProducts are shared between callbacks and getters, MyFirebase flags are read
 * lazily, and every subscription is added to disposables.
 */
package pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxkotlin.addTo
import app.pigment.FetchPigmentOverviewUseCase
import app.pigment.FetchPigmentsByQueryUseCase
import app.pigment.FetchSimilarPigmentProductsUseCase
import app.pigment.OtherColorEntity
import app.pigment.OtherColorUseCase
import app.pigment.BelleVioType
import app.pigment.PigmentFlagUseCase
import app.pigment.PigmentGalleryCheckUseCase
import app.pigment.FetchPigmentCategoryDetailUseCase
import app.pigment.PigmentPromotionTextEntity
import app.pigment.PigmentStatusUseCase
import app.pigment.SetPigmentCheckedUseCase
import app.pigment.SetPigmentSelectedUseCase
import app.pigment.SimilarPigmentProductEntity
import app.rx.observeOnMain
import app.rx.subscribeOnIoObserveOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.retrofit.withCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import pigment.category.PigmentBySkinTone
import pigment.review2.ImageCount
import java.util.UUID
import javax.inject.Inject
import kotlin.math.min

/**
 * ViewModel responsible for holding and preparing data for Pigment screen.
 */
@HiltViewModel
internal class PigmentViewModel @Inject constructor(
    private val fetchPigmentPreviewUseCase: FetchPigmentsByQueryUseCase,
    private val fetchOtherColorsUseCase: OtherColorUseCase,
    private val fetchSimilarPigmentProductUseCase: FetchSimilarPigmentProductsUseCase,
    private val fetchPigmentPromotionTextUseCase: FetchPigmentOverviewUseCase,
    private val fetchPigmentCategoryDetailUseCase: FetchPigmentCategoryDetailUseCase,
    private val fetchBestPigmentProductUseCase: PigmentStatusUseCase,
    private val setShowBestPigmentTooltipUseCase: SetPigmentCheckedUseCase,
    private val getShowBestPigmentTooltipUseCase: PigmentFlagUseCase,
    private val setShowedRequestPigmentUseCase: SetPigmentSelectedUseCase,
    private val getShowedRequestPigmentUseCase: PigmentGalleryCheckUseCase
) : MviBaseViewModel() {
    /**
     * Images of the selected category under the current skin-tone sort; only
     * updateCategoryPigments sets this.
     */
    private val categoryPigmentsData = MutableLiveData<List<Pigment>>()
    private val categoryPigmentsLiveData: LiveData<List<Pigment>> = categoryPigmentsData

    private val categoriesData = MutableLiveData<List<PigmentCategory>>()
    private val categoriesLiveData: LiveData<List<PigmentCategory>> = categoriesData

    private val pigmentsData = MutableLiveData<List<Pigment>>()
    private val pigmentsLiveData: LiveData<List<Pigment>> = pigmentsData

    private val previewNamesData = MutableLiveData<List<String>>()
    /**
     * This is a var so that setPreviewNamesLiveData can swap in another source.
     * getPreviewNamesLiveData returns whichever LiveData was assigned last, while
     * updatePreviewNames always writes to previewNamesData.
     */
    private var previewNamesLiveData: LiveData<List<String>> = previewNamesData

    private val otherColorProductsData = MutableLiveData<List<OtherColorEntity>>()
    private val otherColorProductsLiveData: LiveData<List<OtherColorEntity>> = otherColorProductsData

    private val hasOtherColorsData = MutableLiveData<Boolean>()
    private val hasOtherColorsLiveData: LiveData<Boolean> = hasOtherColorsData

    private val showOtherColorsData = MutableLiveData<Boolean>()
    private val showOtherColorsLiveData: LiveData<Boolean> = showOtherColorsData

    private val similarPigmentsData = MutableLiveData<List<SimilarPigmentProductEntity>>()
    private val similarPigmentsLiveData: LiveData<List<SimilarPigmentProductEntity>> = similarPigmentsData

    private val promotionTextData = MutableLiveData<PigmentPromotionTextEntity>()
    private val promotionTextLiveData: LiveData<PigmentPromotionTextEntity> = promotionTextData

    private val bestProductFetchedData = MutableLiveData<Boolean>()
    private val bestProductFetchedLiveData: LiveData<Boolean> = bestProductFetchedData

    private val bestHintData = MutableLiveData<Boolean>()
    private val bestHintLiveData: LiveData<Boolean> = bestHintData

    /**
     * addPigmentGroups appends to this on each pigment fetch, and only clearOtherColors (run by
     * fetchCategories) empties it, so groups from successive pigment fetches accumulate in
     * between.
     */
    private val pigmentGroups = mutableListOf<PigmentBySkinTone>()
    private var sortOption: BelleVioType = BelleVioType.ALL
    private var selectedCategory: PigmentCategory? = null
    private var selectedPigmentId: String? = null
    /**
     * Set true by a non-empty pigment fetch or by setHasOtherColorProductsFlag. While it is true,
     * updateOtherColors leaves the other-color LiveData untouched.
     */
    private var hasOtherColorProducts: Boolean = false
    /**
     * Per-category image counts from the last category fetch. getCategoryList reuses them when the
     * sort option changes.
     */
    private val selectedCategoryCounts = mutableListOf<ImageCount>()

    /**
     * Each of these lazies reads its MyFirebase value on first access and keeps it for the
     * ViewModel's lifetime, so later changes to the source are not seen.
     */
    private val isCategoryFeatureEnabledFlag = lazy {
        MyFirebase.isBestPigmentShown
    }

    private val isBestFeatureEnabledFlag = lazy {
        MyFirebase.isRequestPigmentShown
    }

    private val isUploadDetailEnabledFlag = lazy {
        MyFirebase.getBoolean2("show_pigment_upload_product_detail")
    }

    private val isBrazeTargetFlag = lazy {
        MyFirebase.getBoolean2("pigment_braze_target")
    }

    private val isAbTestVariantFlag = lazy {
        MyFirebase.getBoolean2("pigment_ab_test_variant")
    }

    fun isBrazeTarget(): Boolean = isBrazeTargetFlag.value

    fun isAbTestVariant(): Boolean = isAbTestVariantFlag.value

    fun getOtherColorsLiveData(): LiveData<Boolean> {
        return showOtherColorsLiveData
    }

    /**
     * The product has a pigment section when it has pigment categories.
     */
    fun hasPigmentSection(): LiveData<Boolean> = categoriesLiveData.map { it.isNotEmpty() }

    fun getOtherColorsEnabledLiveData(): LiveData<Boolean> {
        return hasOtherColorsLiveData
    }

    /**
     * True only when the last best-product result was true and the best feature flag is on. Unlike
     * shouldShowBestHint, it ignores whether the request pigment was already shown.
     */
    fun canShowBestHint(): Boolean {
        return isBestProductFetched() && isBestFeatureEnabled()
    }

    private fun setHasOtherColors(value: Boolean) {
        hasOtherColorsData.value = value
    }

    fun setHasOtherColorProductsFlag(value: Boolean) {
        hasOtherColorProducts = value
    }

    private fun addSelectedCategoryCounts(values: List<ImageCount>?) {
        values?.let { selectedCategoryCounts.addAll(it) }
    }

    /**
     * Example with the flag false: three products set both hasOtherColors and showOtherColors to
     * true, while an empty list sets only hasOtherColors to false and leaves showOtherColors at
     * its previous value.
     */
    fun updateOtherColors(products: List<OtherColorEntity>) {
        if (!hasOtherColorProducts) {
            if (products.isNotEmpty()) {
                hasOtherColorsData.value = true
                showOtherColorsData.value = true
            } else {
                hasOtherColorsData.value = false
            }
        }
    }

    fun clearSelectedCategoryCounts() {
        selectedCategoryCounts.clear()
    }

    /**
     * The list is emptied first, so the flag always ends up false here.
     */
    fun clearOtherColors() {
        pigmentGroups.clear()
        hasOtherColorProducts = pigmentGroups.isNotEmpty()
    }

    fun updateSelectedCategory(categories: List<PigmentCategory>) {
        selectedCategory = categories.firstOrNull { it.isDefault }
    }

    fun setSelectedCategory(category: PigmentCategory?) {
        selectedCategory = category
    }

    fun setSortOption(option: BelleVioType) {
        sortOption = option
    }

    /**
     * bestProductFetchedData keeps the raw fetch result, which isBestProductFetched and
     * isGroupingEnabled read later. Failures are only logged, so both LiveData keep their previous
     * values.
     */
    fun fetchBestPigments(productId: Int) {
        fetchBestPigmentProductUseCase(productId)
            .observeOnMain()
            .withCallbacks({ isBest ->
                // Tooltip should only appear when both fetch result and feature flag agree.
                bestProductFetchedData.value = isBest
                bestHintData.value = isBestFeatureEnabled() && isBest
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
    }

    fun setShowBestTooltip(value: Boolean) {
        setShowBestPigmentTooltipUseCase(value)
    }

    fun getShowBestTooltipLiveData(): Boolean {
        return getShowBestPigmentTooltipUseCase()
    }

    /**
     * The callback runs on the main thread and always publishes the raw list. The visibility flags
     * depend on hasOtherColorProducts at the moment the result arrives.
     */
    fun fetchOtherColors(productId: Int) {
        fetchOtherColorsUseCase(productId)
            .subscribeOnIoObserveOnMain()
            .withCallbacks({ products ->
                otherColorProductsData.value = products
                updateOtherColors(products)
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
    }

    fun setShowedRequestPigment(value: Boolean) {
        setShowedRequestPigmentUseCase(value)
    }

    fun setPreviewNamesLiveData(liveData: LiveData<List<String>>) {
        previewNamesLiveData = liveData
    }

    fun setSelectedPigmentId(id: String?) {
        selectedPigmentId = id
    }

    /**
     * On success, resets the skin-tone groups and stored counts, then rebuilds the categories with
     * counts for the current sortOption. On failure, emits GenericError and leaves earlier
     * categories in place.
     */
    fun fetchCategories(productId: Int) {
        fetchPigmentCategoryDetailUseCase.fetchCategoriesWithSummaries(productId)
            .observeOnMain()
            .withCallbacks({ (categories, counts) ->
                clearOtherColors()
                clearSelectedCategoryCounts()
                addSelectedCategoryCounts(counts)

                val result = buildCategories(with(PigmentCategory) { categories.toCategories() } to counts)
                // postValue updates categoriesData only on a later main-thread pass, so the
                // default category is picked from result directly rather than from
                // categoriesData.value.
                categoriesData.postValue(result)
                updateSelectedCategory(result)
            }, {
                emitError(GenericError())
            })
            .addTo(disposables)
    }

    fun getCategoriesLiveData(): LiveData<List<PigmentCategory>> {
        return categoriesLiveData
    }

    fun getHasOtherColorProductsFlag(): Boolean {
        return hasOtherColorProducts
    }

    fun getOtherColorProductsLiveData(): LiveData<List<OtherColorEntity>> {
        return otherColorProductsLiveData
    }

    /**
     * Recomputes counts from the stored categories and selectedCategoryCounts, so calling this
     * after setSortOption gives counts for the new tone without refetching.
     */
    fun getCategoryList(): List<PigmentCategory> {
        return buildCategories(getCategoriesOrEmpty() to selectedCategoryCounts)
    }

    fun getSelectedCategory(): PigmentCategory? {
        return selectedCategory
    }

    fun getSortOption(): BelleVioType {
        return sortOption
    }

    /**
     * Uses the first group whose skinTone equals sortOption and, inside it, the first category
     * equal to selectedCategory. If the group or category is not found, an empty list is
     * published.
     */
    fun updateCategoryPigments() {
        val group = pigmentGroups.firstOrNull { it.skinTone == sortOption }
        val images = group?.pigmentByCategories?.firstOrNull {
            it.category == selectedCategory
        }?.pigmentImages
        categoryPigmentsData.postValue(images ?: emptyList())
    }

    fun getCategoryPigmentsLiveData(): LiveData<List<Pigment>> {
        return categoryPigmentsLiveData
    }

    /**
     * Does nothing until categoriesData has a value, so pigments fetched before categories are
     * never grouped. isGroupingEnabled is passed through to the grouping.
     */
    fun addPigmentGroups(pigments: List<Pigment>) {
        categoriesData.value?.let {
            val groups = with(PigmentBySkinTone) { pigments.groupBySkinToneFiltered(it, isGroupingEnabled) }
            pigmentGroups.addAll(groups)
        }
    }

    fun getPigmentsLiveData(): LiveData<List<Pigment>> {
        return pigmentsLiveData
    }

    /**
     * Each success generates a new random selectedPigmentId, then publishes the pigment list,
     * groups it and filters it for the current category. It then starts the other-color and
     * similar-product fetches for the same product.
     */
    fun fetchPigments(productId: Int, tone: String? = null) {
        fetchPigmentPreviewUseCase.fetchByQuery(productId, tone)
            .observeOnMain()
            .withCallbacks({ pigments ->
                selectedPigmentId = UUID.randomUUID().toString()

                val mapped = Pigment.fromResponses(pigments)
                pigmentsData.postValue(mapped)
                addPigmentGroups(mapped)
                updateCategoryPigments()

                setHasOtherColors(mapped.isNotEmpty())
                fetchOtherColors(productId)
                fetchSimilarPigments(productId)

                // This is set after fetchOtherColors starts, and that result arrives in a later
                // main-thread callback. So for a non-empty pigment list, updateOtherColors already
                // sees true and skips its flag updates.
                hasOtherColorProducts = pigments.isNotEmpty()
            }, {
                emitError(GenericError())
                Timber.e(it)
            })
            .addTo(disposables)
    }

    private fun fetchSimilarPigments(productId: Int) {
        fetchSimilarPigmentProductUseCase.fetchSimilarProducts(productId)
            .observeOnMain()
            .withCallbacks({ response ->
                similarPigmentsData.value = response.similarPigmentProducts
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
    }

    fun getSimilarPigmentsLiveData(): LiveData<List<SimilarPigmentProductEntity>> {
        return similarPigmentsLiveData
    }

    fun isCategoryFeatureEnabled(): Boolean {
        return isCategoryFeatureEnabledFlag.value
    }

    /**
     * Example: 12 pigments give the first 8 image URLs, 3 pigments give all 3, and no pigment
     * value gives an empty list.
     */
    fun updatePreviewNames() {
        val names = mutableListOf<String>()

        val pigments = pigmentsData.value
        if (pigments != null) {
            val size = min(pigments.size, MAX_PREVIEW_COUNT)
            val subList = pigments.toList().subList(0, size)
            names.addAll(subList.map { it.pigmentImageUrl })
        }

        previewNamesData.value = names
    }

    fun getPreviewNamesLiveData(): LiveData<List<String>> {
        return previewNamesLiveData
    }

    fun getSelectedPigmentId(): String? {
        return selectedPigmentId
    }

    fun fetchPromotionText() {
        fetchPigmentPromotionTextUseCase.fetchOverview()
            .observeOnMain()
            .withCallbacks({ promotionText ->
                promotionTextData.value = promotionText
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
    }

    fun getPromotionTextLiveData(): LiveData<PigmentPromotionTextEntity> {
        return promotionTextLiveData
    }

    fun getBestProductFetchedLiveData(): LiveData<Boolean> {
        return bestProductFetchedLiveData
    }

    fun isBestProductFetched(): Boolean {
        return bestProductFetchedData.value ?: false
    }

    fun isUploadDetailEnabled(): Boolean {
        return isUploadDetailEnabledFlag.value
    }

    fun isBestFeatureEnabled(): Boolean {
        return isBestFeatureEnabledFlag.value
    }

    private fun isRequestPigmentShown(): Boolean {
        return getShowedRequestPigmentUseCase()
    }

    /**
     * Requires the best-hint value computed in fetchBestPigments to be true and the
     * request-pigment record from its use case to be unset.
     */
    fun shouldShowBestHint(): Boolean {
        return (bestHintData.value ?: false) && !isRequestPigmentShown()
    }

    /**
     * Category grouping is applied only after a best-product fetch returned true and the category
     * feature flag is on.
     */
    val isGroupingEnabled: Boolean
        get() {
            return isBestProductFetched() && isCategoryFeatureEnabled()
        }

    fun getBestHintLiveData(): LiveData<Boolean> {
        return bestHintLiveData
    }

    private fun getCategoriesOrEmpty(): List<PigmentCategory> = categoriesData.value ?: emptyList()

    /**
     * Builds fresh copies of each category, with selectedPosition holding an image count. Example:
     * counts (A, tone1, 3) and (A, tone2, 5) give category A a count of 8 under ALL, 5 when
     * sortOption's type equals tone2, and 0 for a tone with no matching entry.
     */
    private fun buildCategories(payload: Pair<List<PigmentCategory>, List<ImageCount>>): List<PigmentCategory> {
        val result = mutableListOf<PigmentCategory>()

        for (category in payload.first) {
            val categoryName = if (sortOption.type == BelleVioType.ALL.type) {
                val total = payload.second
                    .filter { imageCount -> imageCount.categoryCode == category.code }
                    .sumOf { imageCount -> imageCount.value }

                PigmentCategory(
                    category.code,
                    category.description,
                    category.isDefault
                ).apply {
                    selectedPosition = total
                }
            } else {
                // Only the first matching count is used, so duplicate entries for one tone and
                // category are not summed.
                val countValue = payload.second
                    .filter { imageCount -> imageCount.skinToneCode == sortOption.type }
                    .firstOrNull { imageCount -> imageCount.categoryCode == category.code }
                    ?.value ?: 0

                PigmentCategory(
                    category.code,
                    category.description,
                    category.isDefault
                ).apply {
                    selectedPosition = countValue
                }
            }

            result.add(categoryName)
        }

        return result
    }

    companion object {
        const val SORT_BEST_FIRST = "best_first"
        /**
         * Upper bound on the number of image URLs taken by updatePreviewNames.
         */
        private const val MAX_PREVIEW_COUNT = 8
    }
}
