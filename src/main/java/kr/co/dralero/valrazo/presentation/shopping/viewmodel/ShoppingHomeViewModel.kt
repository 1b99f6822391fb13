/*
 * Holds the shopping home screen state: shortcut entries, rolling banners, a point-expire banner
 * and a fetching flag, each exposed as read-only StateFlows. fetch runs three loads in parallel on
 * the IO dispatcher, falls back to an empty value for a load that fails, and then publishes the
 * results. After fetch has filled shortcutItems, showCollapsedList and showExpandedList rebuild
 * the visible shortcut list from it. startFetching and stopFetching set the flag, and
 * fetchPointExpireBanner does nothing while that flag is true.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.PointExpireBannerEntity
import app.entity.RollingBannerEntity
import app.deal2.ShortcutEntity
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoriesUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingHomeUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingShortcutsUseCase
import app.screen.MviBaseViewModel
import shopping.model.RankingInfo
import shopping.model.RollingBanner
import shopping.model.ShoppingShortcut
import shopping.model.toShoppingShortcut

@HiltViewModel
class ShoppingHomeViewModel @Inject constructor(
    private val getShoppingBannersUseCase: GetShoppingCategoriesUseCase,
    private val getShoppingShortcutsUseCase: GetShoppingShortcutsUseCase,
    private val getPointExpireBannerUseCase: GetShoppingHomeUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : MviBaseViewModel() {
    /**
     * With 15 shortcuts, the collapsed list holds the first 9 plus a MORE entry, so 10 items. The
     * expanded list holds all 15 plus a COLLAPSE entry, so 16 items.
     */
    companion object {
        const val COLLAPSED_SIZE = 9
        const val EXPAND_THRESHOLD = 10
        const val MORE_LABEL = "더보기"
        const val COLLAPSE_LABEL = "접기"
    }

    /**
     * Maps a section key to its latest layout coordinates. A repeated key replaces the earlier
     * entry.
     */
    val sectionCoordinates: MutableMap<String, LayoutCoordinates> = mutableMapOf()

    private val _fetching = MutableStateFlow(false)
    val fetching: StateFlow<Boolean> = _fetching

    private val _pointExpireBanner = MutableStateFlow(PointExpireBannerEntity.empty())
    val pointExpireBanner: StateFlow<PointExpireBannerEntity> = _pointExpireBanner

    private val _banners: MutableStateFlow<List<RollingBanner>> = MutableStateFlow(emptyList())
    val banners: StateFlow<List<RollingBanner>> = _banners

    private val _shortcuts = MutableStateFlow<List<ShoppingShortcut>>(emptyList())
    val shortcuts: StateFlow<List<ShoppingShortcut>> = _shortcuts
    var expanded: Boolean = true
    /**
     * Full mapped shortcut list from the last fetch. The two list builders read it, so they show
     * nothing before a fetch completes.
     */
    private var shortcutItems: List<ShoppingShortcut> = emptyList()

    fun showCollapsedList() {
        expanded = true
        // The MORE marker uses blank strings for its other three fields.
        val updatedList = shortcutItems.take(COLLAPSED_SIZE).toMutableList().apply {
            add(ShoppingShortcut(RankingInfo.MORE, MORE_LABEL, "", "", ""))
        }
        _shortcuts.value = updatedList
    }

    fun stopFetching() {
        _fetching.value = false
    }

    fun showExpandedList() {
        expanded = false
        val updatedList = shortcutItems.toMutableList().apply {
            add(ShoppingShortcut(RankingInfo.COLLAPSE, COLLAPSE_LABEL, "", "", ""))
        }
        _shortcuts.value = updatedList
    }

    /**
     * onFinish is called inside the launched coroutine on ioDispatcher, after all three flows are
     * updated.
     */
    fun fetch(onFinish: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // A failure yields an empty list, so the awaitAll below still gets a value from this
            // load.
            val asyncGetShortCuts =
                async { runCatching { getShoppingShortcutsUseCase.getShoppingShortcuts().first() }.getOrDefault(emptyList()) }
            val asyncGetBanners =
                async { runCatching { getShoppingBannersUseCase.getShoppingCategories() }.getOrDefault(emptyList()) }
            // Cancellation is rethrown, and any other exception becomes an empty banner.
            val asyncGetPointExpireBanner = async {
                try {
                    getPointExpireBannerUseCase.getShoppingHome()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PointExpireBannerEntity.empty()
                }
            }

            // The order of this argument list sets the indexes read below: 0 holds shortcuts, 1
            // holds banners and 2 holds the point-expire banner.
            val responses = awaitAll(asyncGetShortCuts, asyncGetBanners, asyncGetPointExpireBanner)

            shortcutItems = (responses[0] as List<ShortcutEntity>).map { entity ->
                entity.toShoppingShortcut()
            }
            // Only more than 10 shortcuts triggers collapsing. Exactly 10 are shown as-is with no
            // MORE marker.
            if (shortcutItems.size > EXPAND_THRESHOLD) {
                showCollapsedList()
            } else {
                expanded = true
                _shortcuts.value = shortcutItems
            }
            // The categories use case's result is mapped here into RollingBanner values.
            _banners.value = (responses[1] as List<RollingBannerEntity>).map { rollingBannerEntity ->
                RollingBanner.run { rollingBannerEntity.fromModel() }
            }

            _pointExpireBanner.value = responses[2] as PointExpireBannerEntity
            onFinish()
        }
    }

    fun fetchPointExpireBanner() {
        // Skips the call while the fetching flag is set, for example between startFetching and
        // stopFetching.
        if (fetching.value) return
        // If getShoppingHome throws, this handler resets the banner to empty instead of keeping
        // the earlier value.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _pointExpireBanner.value = PointExpireBannerEntity.empty()
        }
        viewModelScope.launch(exceptionHandler) {
            _pointExpireBanner.value = getPointExpireBannerUseCase.getShoppingHome()
        }
    }

    fun startFetching() {
        _fetching.value = true
    }

    fun putSectionCoordinates(section: String, layoutCoordinates: LayoutCoordinates) {
        sectionCoordinates[section] = layoutCoordinates
    }
}
