/*
 * Shows the search screen's keyword panel inside a fragment: recent search terms from one view
 * model and recommended keyword entities from another, both rendered with Compose. onCreateView
 * hosts a ComposeView whose RecommendScreen collects each list as state and shows a section only
 * when its list is non-empty. Clicks and first displays call back into private handlers on the
 * fragment. Those handlers log events, change recent-keyword history or leave the screen, either
 * by opening a search result or a landing link and then finishing the host activity. onResume
 * reloads recent keywords each time, but fetches recommendations only while that list is still
 * empty.
 */
package kr.co.dralero.valrazo.presentation.search

import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.button.HDSTextButton as textButton
import button.CompactButtonConfig
import app.ui.theme.ThemeColors.background as BackgroundPrimary
import app.ui.theme.ThemeColors as HdsColors
import dagger.hilt.android.AndroidEntryPoint
import app.product.RecommendProductEntity
import app.navigation.FilterIntentFactory
import app.navigation.ProductDetailIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.RecentKeywordsViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.spacing.RowSpacing as Space
import designsystem.spacing.Spacing
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

@AndroidEntryPoint
class SearchProductRecommendFragment : Hilt_SearchProductRecommendFragment() {

    /**
     * Used by openRecommendKeywordLink both to test whether a landing link is internal and to open
     * it in that case.
     */
    @Inject lateinit var internalLinkManager: InternalLinkManager

    @Inject lateinit var createProductDetailIntent: ProductDetailIntentFactory
    /**
     * Builds the result intent in navigateToTextSearch from the query plus the shared tab
     * settings.
     */
    @Inject lateinit var createTextSearchResultIntent: FilterIntentFactory

    /**
     * Supplies the recommended keyword entities (keywords) and the user id passed to every ad
     * tracking call.
     */
    val recentSearchViewModel: SearchProductRecommendViewModel by viewModels()
    /**
     * Supplies the recentKeywords list and the clear, remove and load calls that change it.
     */
    val recommendViewModel: RecentKeywordsViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so tabId and index are whatever the
     * activity's other screens last set.
     */
    private val searchSettingsViewModel: SearchTabViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is torn down with the view and not when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { RecommendScreen() }
        }
    }

    @Composable
    fun RecommendScreen() {
        // collectAsStateWithLifecycle collects only while the view lifecycle is at least STARTED,
        // so list changes made while stopped show up on return.
        val recentKeywords = recommendViewModel.recentKeywords.collectAsStateWithLifecycle()
        val recommendKeywords = recentSearchViewModel.keywords.collectAsStateWithLifecycle()
        val scrollState = rememberScrollState()

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BackgroundPrimary)
                    .verticalScroll(scrollState)
                    .padding(top = 20.dp, bottom = 48.dp),
            ) {
                // Each section is dropped entirely when its list is empty; when both are empty,
                // only the empty scrolling background remains.
                if (recentKeywords.value.isNotEmpty()) {
                    RecentSearchKeywords(
                        keywords = recentKeywords.value,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        onRemoveAll = ::onRemoveAllClick,
                        onKeywordClick = ::onRecentKeywordSelect,
                        onKeywordRemove = ::onRecentKeywordRemove,
                    )
                }
                if (recommendKeywords.value.isNotEmpty()) {
                    RecommendKeywords(
                        keywords = recommendKeywords.value,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        onKeywordClick = ::onRecommendKeywordClick,
                        onKeywordDisplay = ::onRecommendKeywordDisplay,
                    )
                }
            }
            // Top shadow appears once the content has been scrolled down.
            if (scrollState.canScrollBackward) {
                // canScrollBackward is true once the scroll offset is above zero.
                HdsShadow(HdsShadowStyle.TOP)
            }
        }
    }

    @Preview(widthDp = 360)
    @Composable
    fun RecentSearchKeywordsPreview() {
        val keywords = listOf(
            "최근검색어1", "최근검색어2", "최근검색어3",
            "전체삭제 버튼으로", "검색어 삭제가능", "최대 20개",
        )
        RecentSearchKeywords(
            keywords = keywords,
            onRemoveAll = {},
            onKeywordClick = {},
            onKeywordRemove = {},
        )
    }

    @Composable
    fun RecentSearchKeywords(
        keywords: List<String>,
        modifier: Modifier = Modifier,
        onRemoveAll: () -> Unit,
        onKeywordClick: (String) -> Unit,
        onKeywordRemove: (String) -> Unit,
    ) {
        Column(modifier = modifier) {
            Row (
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.searchproductrecommend_recenttitle),
                    modifier = Modifier.weight(1f),
                    style = hdsTextStyle(HdsTypography.title, HdsColors.Text.primary),
                )
                textButton(
                    text = stringResource(R.string.searchproductrecommend_allremove),
                    variant = CompactButtonConfig.CompactButtonVariant.Secondary,
                    size = CompactButtonConfig.CompactButtonSize.S,
                    state = CompactButtonConfig.CompactButtonState.Enabled,
                    modifier = Modifier.padding(start = 8.dp),
                    onClick = { onRemoveAll() },
                )
            }

            Space(Spacing.SPACING_8)

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items carry no explicit key, so each row is identified by its position; a
                // keyword that shifts position is treated as a different item.
                items(keywords) { keyword ->
                    RecentSearchKeywordItem(
                        keyword = keyword,
                        onClick = { onKeywordClick(keyword) },
                        onRemove = { onKeywordRemove(keyword) },
                    )
                }
            }

            Space(Spacing.SPACING_20)
        }
    }

    @Preview(widthDp = 360)
    @Composable
    fun RecommendKeywordsPreview() {
        val keywords = listOf(
            "제품추천 키워드",
            "정책 상 제품만 나옴",
            "클릭 시 상세로 이동",
        )
        RecommendKeywords(
            keywords = keywords.map { RecommendProductEntity(123546, it, 12345, "") },
            onKeywordClick = { _, _ -> },
            onKeywordDisplay = { _, _ -> },
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RecommendKeywords(
        keywords: List<RecommendProductEntity>,
        modifier: Modifier = Modifier,
        onKeywordClick: (RecommendProductEntity, Int) -> Unit,
        onKeywordDisplay: (RecommendProductEntity, Int) -> Unit,
    ) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(R.string.searchproductrecommend_recommend_product_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                style = hdsTextStyle(HdsTypography.title, HdsColors.Text.primary),
            )

            Space(Spacing.SPACING_16)

            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The index passed to both callbacks is the keyword's position in the list as
                // shown, starting at 0.
                keywords.forEachIndexed { index, recommendKeyword ->
                    LaunchedEffect(recommendKeyword) {
                        onKeywordDisplay(recommendKeyword, index)
                    }

                    textButton(
                        text = recommendKeyword.keyword,
                        variant = CompactButtonConfig.CompactButtonVariant.Secondary,
                        size = CompactButtonConfig.CompactButtonSize.S,
                        state = CompactButtonConfig.CompactButtonState.Enabled,
                        onClick = { onKeywordClick(recommendKeyword, index) },
                    )
                }
            }

            Space(Spacing.SPACING_20)
        }
    }


    private fun onRemoveAllClick() {
        logRemoveAllClick()
        // History is cleared first and then reloaded, the same reload onResume performs, so the
        // screen reflects the cleared state.
        recommendViewModel.clearSearchHistory()
        recommendViewModel.loadRecentKeywords()
    }

    private fun onRecentKeywordSelect(keyword: String) {
        // Selecting a recent term leaves this screen; unlike removal, no UI_CLICK event is logged
        // here, only the search result view event inside navigateToTextSearch.
        navigateToTextSearch(keyword)
    }

    private fun onRecentKeywordRemove(keyword: String) {
        logRecentKeywordRemoveClick(keyword)
        // The removal is followed by a reload, so the list shown is refreshed from the view model
        // after the change.
        recommendViewModel.removeKeyword(keyword)
        recommendViewModel.loadRecentKeywords()
    }

    private fun onRecommendKeywordClick(recommendKeyword: RecommendProductEntity, position: Int) {
        handleRecommendKeywordClick(recommendKeyword, position)
    }

    private fun onRecommendKeywordDisplay(recommendKeyword: RecommendProductEntity, position: Int) {
        // A missing ad id counts as 0, and only ids above 0 are treated as ads. For example, an id
        // of 42 at position 3 produces an ad impression, an ad impression event and a keyword
        // impression, while null produces only the keyword impression.
        val adPurchaseIndex = recommendKeyword.adPurchaseId ?: 0
        if (adPurchaseIndex > 0) {
            trackAdKeyword(adPurchaseIndex, position)
            logAdImpression(adPurchaseIndex)
        }
        logKeywordImpression(recommendKeyword, position)
    }

    /**
     * Does nothing when the fragment has no activity, since requireActivity() would throw.
     */
    fun navigateToTextSearch(searchQuery: String) {
        if (activity == null) {
            return
        }

        val intent = createTextSearchResultIntent.openFilter(
            requireActivity(),
            searchQuery,
            tabId = searchSettingsViewModel.tabId,
            selectionRequest = searchSettingsViewModel.index,
        ).apply {
            // FLAG_ACTIVITY_FORWARD_RESULT passes the host activity's pending result target on to
            // the new activity, so the result reaches whoever started the host activity.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        requireActivity().startActivity(intent)
        // finish() only schedules teardown, so the requireActivity() call in the logging below
        // still returns the activity.
        requireActivity().finish()

        EventTracker.logEvent(
            requireActivity(),
            EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to "recent_search_term_item",
                "method" to "search_term",
                "search_term" to searchQuery,
                "search_contents_option" to searchSettingsViewModel.tabId,
            ),
        )
    }

    /**
     * Ad click logging runs first and returns early for non-ads, then the generic click logs, and
     * only then does navigation finish the activity.
     */
    fun handleRecommendKeywordClick(keyword: RecommendProductEntity, position: Int) {
        logAdKeywordClick(keyword, position)
        logKeywordClick(keyword, position)
        openRecommendKeywordLink(keyword)
    }

    /**
     * The activity is finished even when the landing link is null or blank, in which case the
     * screen simply closes without opening anything.
     */
    fun openRecommendKeywordLink(recommendKeyword: RecommendProductEntity) {
        if (activity == null) {
            return
        }

        recommendKeyword.landingLink
            ?.takeIf { it.isNotBlank() }
            ?.let { landingLink ->
                if (with(internalLinkManager) { Uri.parse(landingLink).isInternalLinkUri() }) {
                    internalLinkManager.openLinkString(requireActivity(), landingLink, true)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landingLink)))
                }
            }

        requireActivity().finish()
    }

    fun logRemoveAllClick() {
        if (context == null) {
            return
        }

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "search_history_remove",
                "ui_name" to "recent_search_term_remove_all_btn",
            ),
        )
    }

    fun logRecentKeywordRemoveClick(keyword: String) {
        if (context == null) {
            return
        }

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "recent_search_term_item_remove_btn",
                "item_name" to keyword,
            ),
        )
    }

    /**
     * The landing link is cut to its first 99 characters in the value field; for example, a
     * 150-character link is logged as its first 99 characters.
     */
    fun logKeywordClick(keyword: RecommendProductEntity, position: Int) {
        if (context == null) {
            return
        }

        val index = position
        val adPurchaseIndex = keyword.adPurchaseId ?: 0

        // With a product id, the same bundle, including item_type and item_id, is logged twice, as
        // UI_CLICK and as PRODUCT_CLICK. Without one, only UI_CLICK is logged, and neither field
        // is included.
        if (keyword.productId != null) {
            val params = bundleOf(
                "ui_name" to POPULAR_SEARCH_TERM_ITEM,
                "item_type" to "product",
                "index" to index,
                "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
                "item_id" to keyword.productId,
                "value" to keyword.landingLink?.take(99),
            )
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, params)
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PRODUCT_CLICK, params)
        } else {
            val params = bundleOf(
                "ui_name" to POPULAR_SEARCH_TERM_ITEM,
                "index" to index,
                "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
                "value" to keyword.landingLink?.take(99),
            )
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, params)
        }
    }

    fun logKeywordImpression(keyword: RecommendProductEntity, index: Int) {
        if (context == null) {
            return
        }

        val adPurchaseIndex = keyword.adPurchaseId ?: 0
        val params = bundleOf(
            "ui_name" to POPULAR_SEARCH_TERM_ITEM,
            "index" to index,
            "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
            "value" to keyword.landingLink?.take(99),
        )

        // Adds the same product fields as the click path, but after the bundle is built; productId
        // is an Int here, hence putInt.
        keyword.productId?.let { productId ->
            params.putString("item_type", "product")
            params.putInt("item_id", productId)
        }

        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_IMPRESSION, params)
    }

    fun logAdKeywordClick(keyword: RecommendProductEntity, position: Int) {
        if (context == null) {
            return
        }

        val adPurchaseIndex = keyword.adPurchaseId ?: 0
        // Only keywords with an ad id above 0 are ad clicks; others leave all ad logging
        // untouched.
        if (adPurchaseIndex <= 0) {
            return
        }

        val adItem = AdItem(
            adPurchaseIndex = adPurchaseIndex,
            name = "ad_search_input_keyword",
            subName = "ad_search_recommend_keyword",
            position = position,
            userId = recentSearchViewModel.getUserId(),
        )
        AdEventLogger.trackClick(requireContext(), adItem, recentSearchViewModel.getUserId())
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.VALRAZO_AD_CLICK,
            bundleOf(
                "item_id" to adPurchaseIndex,
                "ad_name" to "ad_search_input_keyword",
                "ad_sub_name" to "ad_search_recommend_keyword",
            ),
        )
        // Records this ad id under the "search_product" key on AdItem once the click has been
        // tracked.
        AdItem.putAdIndex("search_product", adPurchaseIndex)
    }

    fun logAdImpression(adPurchaseIndex: Int) {
        if (context == null) {
            return
        }

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.VALRAZO_AD_IMPRESSION,
            bundleOf(
                "item_id" to adPurchaseIndex,
                "ad_name" to "ad_search_input_keyword",
                "ad_sub_name" to "ad_search_recommend_keyword",
            ),
        )
    }

    /**
     * Called only from onRecommendKeywordDisplay after its positive-id check, so it does not
     * repeat that check.
     */
    fun trackAdKeyword(adPurchaseIndex: Int, position: Int) {
        val adItem = AdItem(
            adPurchaseIndex = adPurchaseIndex,
            name = "ad_search_input_keyword",
            subName = "ad_search_recommend_keyword",
            position = position,
            null,
            userId = recentSearchViewModel.getUserId(),
        )
        AdEventLogger.trackImpression(context, adItem, recentSearchViewModel.getUserId())
    }

    override fun onResume() {
        super.onResume()
        // Recent keywords are reloaded on every resume, so changes made on other screens appear
        // when returning here.
        recommendViewModel.loadRecentKeywords()
        // Recommendations are fetched only while the list is empty, so a list that has already
        // loaded is kept across resumes rather than fetched again.
        if (recentSearchViewModel.keywords.value.isEmpty()) {
            recentSearchViewModel.fetchKeywords()
        }
    }

    companion object {
        /**
         * Shared ui_name for recommended keyword click and impression events.
         */
        const val POPULAR_SEARCH_TERM_ITEM = "popular_search_term_item"

        fun newInstance(): SearchProductRecommendFragment {
            return SearchProductRecommendFragment()
        }
    }
}
