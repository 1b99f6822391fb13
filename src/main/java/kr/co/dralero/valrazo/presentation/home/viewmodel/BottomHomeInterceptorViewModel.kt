/*
 * Keeps layout coordinates reported under string keys and hands them out per home sub-tab, plus a
 * signal that releases the interceptor. Interceptor intents store coordinates in an in-memory map,
 * getLayoutCoordinatesForTab filters that map by the key set of the requested tab, and
 * ReleaseInterceptor emits true on a shared flow. A later report for the same key replaces the
 * earlier one, and this class never removes entries.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import app.screen.BaseViewModel

@HiltViewModel
class BottomHomeInterceptorViewModel @Inject constructor() : BaseViewModel<BottomHomeInterceptorViewModel.Intent>() {

    interface Intent : ViewIntent {
        data class Interceptor(
            val key: String,
            val layoutCoordinates: LayoutCoordinates
        ) : Intent

        data object ReleaseInterceptor : Intent
    }

    /**
     * Filled only through Interceptor intents and read only through getLayoutCoordinatesForTab.
     */
    private val layoutCoordinatesByKey: MutableMap<String, LayoutCoordinates> = mutableMapOf()

    /**
     * Created with no replay and no buffer, so emit suspends until active collectors take the
     * value, and a value emitted with no collector is lost.
     */
    private val _releaseInterceptorFlow = MutableSharedFlow<Boolean>()
    val releaseInterceptorFlow: SharedFlow<Boolean> = _releaseInterceptorFlow

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.Interceptor -> putLayoutCoordinates(intent.key, intent.layoutCoordinates)
            is Intent.ReleaseInterceptor -> updateReleaseInterceptor()
        }
    }

    private fun putLayoutCoordinates(key: String, layoutCoordinates: LayoutCoordinates) {
        layoutCoordinatesByKey[key] = layoutCoordinates
    }

    /**
     * Returns a new filtered map rather than the stored map itself. Example: with keys
     * "home_card", "home_block_slot_3" and "ranking_theme", the HOME position yields the first
     * two, the RANKING position yields only "ranking_theme", and any other position yields an
     * empty map.
     */
    fun getLayoutCoordinatesForTab(position: Int): Map<String, LayoutCoordinates> {
        return when (position) {
            HomeSubTab.HOME.position -> layoutCoordinatesByKey.filter { it.key in HOME_TAB_KEYS || it.key.startsWith(HOME_BLOCK_SLOT_PREFIX) }
            HomeSubTab.RANKING.position -> layoutCoordinatesByKey.filter { it.key in RANKING_TAB_KEYS }
            else -> emptyMap()
        }
    }

    fun updateReleaseInterceptor() {
        // Runs in viewModelScope because emit suspends; the launch is cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            _releaseInterceptorFlow.emit(true)
        }
    }

    companion object {
        const val HOME_CARD_KEY = "home_card"
        const val HOME_SHORTCUT_KEY = "home_shortcut"
        const val HOME_RECOMMEND_PERSONAL_KEY = "home_recommend_personal"
        const val HOME_RECOMMEND_ONLYHWAHAE_KEY = "home_recommend_onlyhwahae"
        const val HOME_RECOMMEND_ONLYHWAHAE_NEW_PRODUCT_KEY = "home_recommend_onlyhwahae_new_product"
        const val HOME_RECOMMEND_SIMILAR_INGREDIENT_KEY = "home_recommend_similar_ingredient"
        const val HOME_REVIEW_PICK_KEY = "home_review_pick"
        const val HOME_RECOMMEND_SKIN_KEY = "home_recommend_skin"
        const val HOME_RECOMMEND_POPULAR_KEY = "home_recommend_popular"
        const val HOME_SAMPLE_TOPIC_KEY = "home_sample_topic"
        const val HOME_SAMPLE_CONTENT_KEY = "home_sample_content"
        /**
         * Any key that starts with this prefix counts as a home tab key, even though it is not
         * listed in HOME_TAB_KEYS.
         */
        const val HOME_BLOCK_SLOT_PREFIX = "home_block_slot_"
        private val HOME_TAB_KEYS = listOf(
            HOME_CARD_KEY,
            HOME_SHORTCUT_KEY,
            HOME_RECOMMEND_PERSONAL_KEY,
            HOME_RECOMMEND_ONLYHWAHAE_KEY,
            HOME_RECOMMEND_ONLYHWAHAE_NEW_PRODUCT_KEY,
            HOME_RECOMMEND_SIMILAR_INGREDIENT_KEY,
            HOME_REVIEW_PICK_KEY,
            HOME_RECOMMEND_SKIN_KEY,
            HOME_RECOMMEND_POPULAR_KEY,
            HOME_SAMPLE_TOPIC_KEY,
            HOME_SAMPLE_CONTENT_KEY
        )

        /**
         * Ranking keys are matched exactly; no prefix rule applies to them.
         */
        const val RANKING_SHORTCUT_KEY = "ranking_shortcut"
        const val RANKING_THEME_KEY = "ranking_theme"
        const val RANKING_CATEGORY_KEY = "ranking_category"
        private val RANKING_TAB_KEYS = listOf(
            RANKING_SHORTCUT_KEY,
            RANKING_THEME_KEY,
            RANKING_CATEGORY_KEY
        )
    }
}
