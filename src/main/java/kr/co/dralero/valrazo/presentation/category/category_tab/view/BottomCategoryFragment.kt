/*
 * Fragment that shows the category tab as a Compose screen, forwarding the screen's clicks and
 * banner impressions to link opening and analytics logging. Fragment-scoped view models hold the
 * category menu, banner ads and user, and activity-scoped ones hold the top bar and the week
 * banner state shared with other pages. After the view is created, one-shot view actions from
 * BottomCategoryViewModel are collected: menu selections are only logged, while sub menu
 * selections are logged and then opened through InternalLinkManager. The week visibility LiveData
 * drives both the compact top bar layout and the status bar styling applied in onResume.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import app.category.model.CategoryMenu
import app.category.model.GridSubMenu
import app.category.model.HeaderSubMenu
import app.category.model.Identifiable
import app.category.model.PlainTextSubMenu
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.ViewIntent.ScrollTopIntent
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.ViewAction.AutoClickMenu as AutoClickMenuAction
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.ViewAction.ClickMenu as ClickMenuAction
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel.ViewAction.ClickSubMenu as ClickSubMenuAction
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.AUTO_CLICK
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.UI_CLICK
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.UI_IMPRESSION
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import app.navigation.SplashIntentFactory
import app.navigation.WelcomeIntentFactory
import bannerads.AdPlacement
import app.activity.applyStatusBarTheme
import app.activity.setLightStatusBars

@AndroidEntryPoint
class BottomCategoryFragment : Hilt_BottomCategoryFragment(), MainTabPage {

    /**
     * Starts as CATEGORY_TAB_KEY ("category_tab"); being a var, MainTabPage users can reassign it.
     */
    override var tabKey: String? = CATEGORY_TAB_KEY

    @Inject
    lateinit var createMyNewsIntent: WelcomeIntentFactory

    @Inject
    lateinit var createCartIntent: SplashIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * viewModels instances live as long as this fragment, while activityViewModels instances are
     * shared with the host activity and any other fragment that asks for the same type.
     */
    private val eventViewModel by viewModels<RandomBannerAdViewModel>()
    private val categoryTabViewModel by viewModels<BottomCategoryViewModel>()
    private val homeViewModel by activityViewModels<TopBarViewModel>()
    private val myPageViewModel by viewModels<UserViewModel>()
    private val homeSharedViewModel by activityViewModels<ValraZoWeekViewModel>()

    //region 광고 이벤트
    private fun requestCategoryTab() {
        // The loaded banner is not read here; BottomCategoryScreen gets it through
        // randomBannerViewModel.
        eventViewModel.loadBannerAd(AdPlacement.CATEGORY_TAB)
    }
    //endregion

    //region Logging
    private fun logCategoryMenuClick(menu: CategoryMenu, isAutoClick: Boolean) {
        // A detached fragment has no context and requireContext would throw, so the log is
        // dropped.
        if (context == null) return

        val logEvent = if (isAutoClick) AUTO_CLICK else UI_CLICK
        // The logged item is chosen by priority: header sub menu first, then grid sub menu, then
        // the first sub menu as plain text. With [PlainText id 5, Grid id 9], headerId is null and
        // shortcutId is 9, so the type is "shortcut" and the id is 9. With only plain text items,
        // the id is the first item's, 5.
        val headerMenu = menu.subMenus.firstOrNull { it is HeaderSubMenu }
        val headerId = headerMenu?.id
        val shortcutGridMenu = menu.subMenus.firstOrNull { it is GridSubMenu }
        val shortcutId = shortcutGridMenu?.id

        val containsShortcut = headerId != null || shortcutId != null
        // first() throws NoSuchElementException on an empty list, so this path needs a menu with
        // at least one sub menu.
        val firstMenuItemId = menu.subMenus.first().id

        var itemId = firstMenuItemId
        var itemType = PLAIN_TEXT_TYPE
        if (headerId != null) {
            itemType = HEADER_TYPE
            itemId = headerId
        } else if (containsShortcut) {
            itemType = SHORTCUT_TYPE
            // Safe to force-unwrap because reaching this branch means headerId is null while
            // containsShortcut is true, which leaves shortcutId non-null.
            itemId = shortcutId!!
        }

        EventTracker.logEvent(
            requireContext(),
            logEvent,
            bundleOf(
                "ui_name" to LEFT_ITEM_UI_NAME,
                "item_id" to itemId,
                "ui_type" to itemType
            )
        )
    }

    private fun logSubMenuSelection(subMenu: Identifiable) {
        if (context == null) return

        // Any other Identifiable type is logged with an empty ui_type.
        val itemType = when (subMenu) {
            is HeaderSubMenu -> HEADER_TYPE
            is PlainTextSubMenu -> PLAIN_TEXT_TYPE
            is GridSubMenu -> SHORTCUT_TYPE
            else -> ""
        }

        // The label is parsed as a link. When its host equals LinkHost.CATEGORY_EXPLORE.value and
        // it carries ?category_id=12, segmentName becomes "12". Other hosts, or a missing
        // parameter, give null.
        val url = subMenu.label()
        val uri = Uri.parse(url)
        val segmentName = if (uri.host == LinkHost.CATEGORY_EXPLORE.value) {
            uri.getQueryParameter("category_id")
        } else {
            null
        }

        EventTracker.logEvent(
            requireContext(),
            UI_CLICK,
            bundleOf(
                "ui_name" to RIGHT_ITEM_UI_NAME,
                "item_id" to subMenu.id,
                "value" to subMenu.label(),
                "ui_type" to itemType
            ).apply {
                // The optional keys are only written when they apply, so bundles for other links
                // carry just the four base keys.
                if (segmentName != null) {
                    putString("category_id", segmentName)
                    putString("event_name_hint", "category_explore_result_view")
                }
                if (subMenu is GridSubMenu) {
                    putString("item_name", subMenu.name)
                }
            }
        )
    }

    /**
     * A null purchase index is reported as 0, and the user id is passed as null when there is no
     * current user.
     */
    private fun logAdBannerClick(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.trackClick(
            requireContext(),
            AdItem(adPurchaseIndex ?: 0, "total_image_banner", "category", position),
            myPageViewModel.currentUser?.userId,
        )
    }

    /**
     * Pairs with logAdBannerClick: the same banner click is reported to EventTracker by tracking
     * id and to AdEventLogger by purchase index.
     */
    private fun logEventBannerClickTracking(adTrackingId: String) {
        EventTracker.logEvent(
            requireContext(),
            UI_CLICK,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId,
                "event_name_hint" to "outlink",
            ),
        )
    }

    private fun logAdBannerImpressionTracking(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.trackImpression(
            requireContext(),
            AdItem(adPurchaseIndex ?: 0, "total_image_banner", "category", position),
            myPageViewModel.currentUser?.userId,
        )
    }

    /**
     * Impression counterpart of logEventBannerClickTracking, without the outlink hint.
     */
    private fun logEventBannerImpressionTracking(adTrackingId: String) {
        EventTracker.logEvent(
            requireContext(),
            UI_IMPRESSION,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId
            )
        )
    }

    /**
     * Called from the week top bar click handler with the link that is about to be opened.
     */
    private fun logWeekTopBarImpression(deepLink: String) {
        EventTracker.logEvent(
            requireContext(),
            UI_CLICK,
            bundleOf(
                "ui_name" to "valrazo_week_topbar",
                "value" to deepLink
            )
        )
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Captured once and reused by the click lambdas below to open links.
        val context = requireContext()
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )

            this.setContent {
                // Until the LiveData emits, the state is false, so the screen starts with the
                // regular top bar layout.
                val weekVisible by homeSharedViewModel.valraZoWeekVisibleData.observeAsState(false)
                BottomCategoryScreen(
                    bottomCategoryViewModel = categoryTabViewModel,
                    topBarViewModel = homeViewModel,
                    randomBannerViewModel = eventViewModel,
                    useCompactTopBarLayout = weekVisible,
                    onValraZoWeekClick = {
                        val link = homeSharedViewModel.getWeekTitle()
                        logWeekTopBarImpression(link)
                        internalLinkManager.openLinkString(context, link)
                    },
                    onAdClick = { adTrackingId, adPurchaseId, link ->
                        logEventBannerClickTracking(adTrackingId)
                        logAdBannerClick(adPurchaseId, 0)
                        internalLinkManager.openLinkString(context, link)
                    },
                    onAdLanding = { adTrackingId, adPurchaseId ->
                        logEventBannerImpressionTracking(adTrackingId)
                        logAdBannerImpressionTracking(adPurchaseId, 0)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is styled from the LiveData value as it stands right after dispatching;
        // null counts as not visible.
        homeSharedViewModel.dispatchIntent(ValraZoWeekViewModel.ValraZoWeekAction.ShowValraZoWeek)
        val visible = homeSharedViewModel.valraZoWeekVisibleData.value == true
        requireActivity().applyStatusBarTheme(visible)
        // Light status bar icons are used only while the week banner is hidden, the inverse of the
        // themed bar.
        requireActivity().setLightStatusBars(!visible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle's scope, so it continues until this view is
        // destroyed.
        collectCategoryViewAction()
        // The ad is requested in onViewCreated, so a new request goes out every time the view is
        // recreated.
        requestCategoryTab()
    }

    override fun refresh() {
        // Re-selecting the tab scrolls the category list back to the top instead of reloading it.
        categoryTabViewModel.dispatchIntent(ScrollTopIntent)
    }

    private fun openSubMenu(subMenu: Identifiable) {
        // The log is written before navigation so the click is recorded even if opening the link
        // leaves the screen.
        if (context == null) return

        logSubMenuSelection(subMenu)

        internalLinkManager.openLinkString(requireContext(), subMenu.label())
    }

    //region ViewAction
    private fun collectCategoryViewAction() {
        // Only sub menu clicks navigate; both automatic and user menu clicks are logged, with
        // AUTO_CLICK and UI_CLICK respectively.
        viewLifecycleOwner.lifecycleScope.launch {
            categoryTabViewModel.viewAction().collect { viewAction ->
                when (viewAction) {
                    is AutoClickMenuAction -> {
                        logCategoryMenuClick(viewAction.menu, true)
                    }
                    is ClickMenuAction -> {
                        logCategoryMenuClick(viewAction.menu, false)
                    }
                    is ClickSubMenuAction -> {
                        openSubMenu(viewAction.subMenu)
                    }
                }
            }
        }
    }
    //endregion

    companion object {

        /**
         * Values below are the ui_name and ui_type strings sent in the analytics bundles.
         */
        const val CATEGORY_TAB_KEY = "category_tab"

        const val LEFT_ITEM_UI_NAME = "category_tab_left_item"
        const val RIGHT_ITEM_UI_NAME = "category_tab_right_item"

        const val HEADER_TYPE = "header"
        const val PLAIN_TEXT_TYPE = "plain_text"
        const val SHORTCUT_TYPE = "shortcut"
    }

}
