/*
 * Keeps a list of review filter chips, newest first, along with a tutorial counter stored in
 * SharedPreferences. replaceFilter swaps out the first chip of the same single-choice type before
 * adding the new one. Skin-trouble chips can coexist, and toggleSkinTrouble and
 * applySkinTroubleSelection keep the "none" chip apart from the others. The product summary and
 * tutorial visibility are exposed as read-only StateFlows backed by private mutable flows.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import android.content.SharedPreferences
import app.review.model.ProductSummary
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import review.ReviewFilterChip as EventInfo
import review.ReviewFilterChip.FilterType as AIRecommendGoods

@Deprecated(message = "제품 리뷰 웹뷰 배포 후 이상 없을 시 제거")
@HiltViewModel
class ProductReviewViewModel @Inject constructor(val preferences: SharedPreferences) : MviBaseViewModel() {

    /**
     * Every add inserts at index 0, so the first element is always the most recently added chip.
     */
    private val filters: MutableList<EventInfo> = mutableListOf()

    private val mutableProductSummary = MutableStateFlow<ProductSummary?>(null)
    val productSummary: StateFlow<ProductSummary?> = mutableProductSummary

    private val mutableShowTutorial = MutableStateFlow(Resource(false))
    val showTutorial: StateFlow<Resource<Boolean>> = mutableShowTutorial
    /**
     * Always true, so advanceTutorial returns at once and changes neither the stored count nor
     * showTutorial.
     */
    private val tutorialLocked = true

    fun getTutorialCount(): Int {
        return preferences.getInt(PREF_KEY_FITTING_FILTER_TUTORIAL, 0)
    }

    /**
     * Jumps the stored count straight to MAX_TUTORIAL_COUNT, while a count already at or above it
     * is left unchanged.
     */
    fun completeTutorial() {
        if (getTutorialCount() < MAX_TUTORIAL_COUNT) {
            saveTutorialCount(MAX_TUTORIAL_COUNT)
        }
    }

    fun advanceTutorial() {
        if (tutorialLocked) return

        var count = getTutorialCount()
        // With a stored 1, this saves 2 and emits Resource(true). At 3 nothing is saved or
        // emitted.
        if (count < MAX_TUTORIAL_COUNT) {
            saveTutorialCount(++count)
            mutableShowTutorial.value = Resource(true)
        }
    }

    fun setProductSummary(productSummary: ProductSummary) {
        mutableProductSummary.value = productSummary
    }

    fun saveTutorialCount(count: Int) {
        val editor = preferences.edit()
        editor.putInt(PREF_KEY_FITTING_FILTER_TUTORIAL, count)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getTutorialCount sees the new value immediately.
        editor.apply()
    }

    fun hasFilters(): Boolean {
        return filters.size > 0
    }

    private fun addFilter(code: AIRecommendGoods, codeExplain: String) {
        // An empty text adds no chip, but replaceFilter has already removed the old chip of that
        // type, so passing an empty value just clears it.
        if (codeExplain.isNotEmpty()) {
            filters.add(0, EventInfo(code, codeExplain))
        }
    }

    private fun removeFirstFilterOfType(code: AIRecommendGoods) {
        filters.find { code == it.filterType }?.let {
            filters.remove(it)
        }
    }

    fun replaceFilter(code: AIRecommendGoods, codeExplain: String) {
        when (code) {
            AIRecommendGoods.SKIN_TYPE, AIRecommendGoods.AGE_GROUP, AIRecommendGoods.RATING, AIRecommendGoods.GENDER -> removeFirstFilterOfType(
                code
            )

            // Skin-trouble chips are not replaced here, so several of them can build up.
            AIRecommendGoods.SKIN_TROUBLE -> Unit
        }
        addFilter(code, codeExplain)
    }

    fun applySkinTroubleSelection(
        position: Int,
        none: String,
        atopy: String,
        acne: String,
        sensitivity: String
    ) {
        // Clearing first means a negative position leaves no skin-trouble chip at all.
        removeSkinTroubleFilters()
        if (position < 0) {
            return
        }
        // position is a bit set: 4 = atopy, 2 = acne, 1 = sensitivity; 0 means none
        if (position == 0) {
            toggleSkinTrouble(none, none)
        } else {
            // For position 6 (4 + 2), atopy is added and then acne, so acne ends up at index 0,
            // ahead of atopy.
            if (position and 4 > 0) {
                toggleSkinTrouble(atopy, none)
            }
            if (position and 2 > 0) {
                toggleSkinTrouble(acne, none)
            }
            if (position and 1 > 0) {
                toggleSkinTrouble(sensitivity, none)
            }
        }
    }

    /**
     * A chip that is already present is removed and not re-added. Choosing "none" clears every
     * skin-trouble chip and then adds "none" only if it was absent, while choosing any other chip
     * removes "none" first. For example, [none] toggled with acne becomes [acne], and toggling
     * acne again gives [].
     */
    fun toggleSkinTrouble(name: String, none: String) {
        val isRemoved = removeSkinTroubleFilter(name)
        if (name == none) {
            removeSkinTroubleFilters()
        } else {
            removeSkinTroubleFilter(none)
        }
        if (!isRemoved) {
            addSkinTroubleFilter(name)
        }
    }

    private fun addSkinTroubleFilter(codeExplain: String) {
        filters.add(0, EventInfo(AIRecommendGoods.SKIN_TROUBLE, codeExplain))
    }

    fun clearFilters() {
        filters.clear()
    }

    private fun removeSkinTroubleFilter(goodType: String): Boolean {
        var filter: EventInfo? = null
        // find only serves to stop at the first match. After it, filter holds that chip, or null
        // if the last element checked did not match.
        filters.find {
            filter = if (it.filterType == AIRecommendGoods.SKIN_TROUBLE && goodType == it.name) {
                it
            } else {
                null
            }
            filter != null
        }
        if (null != filter) {
            filters.remove(filter)
        }
        // Returning true tells toggleSkinTrouble that the chip was present, so it will not be
        // added back.
        return null != filter
    }

    fun removeSkinTroubleFilters() {
        filters.removeAll { AIRecommendGoods.SKIN_TROUBLE == it.filterType }
    }

    companion object {
        const val PREF_KEY_FITTING_FILTER_TUTORIAL = "fitting_filter_tutorial"

        const val MAX_TUTORIAL_COUNT = 3
    }
}
