/*
 * Hosts the five bottom-tab fragments in one container and switches between them by hiding every
 * fragment and then showing or adding the target, so only the selected one may reach RESUMED.
 * Bottom-bar clicks go through selectTab, while launch intents, new intents and saved state go
 * through handleRestoredTab. Each path first gives the target fragment its deep-link sub-tab,
 * arguments or ArgumentViewModel data, then ends in selectTabByPosition. ViewModels observed from
 * onCreate drive the tab badges, the top bar, the treasure-point popup, the marketing push popup
 * and the AppsFlyer login events. The nested CreateIntent writes the extras that handleIntent and
 * handleTabIntent read back.
 */
package kr.co.dralero.valrazo.presentation.main.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.serial.SerializableModel
import benefit.ScreenType
import com.appsflyer.AppsFlyerLib
import com.zoyi.channel.plugin.android.ChannelIO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import app.extension.DateTimeConverter
import dialog.DelegatingDialog
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment
import kr.co.dralero.valrazo.presentation.common.view.IndexHolder
import kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment
import kr.co.dralero.valrazo.presentation.home.view.BottomHomeFragment
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppsFlyerLogEventViewModel as DailyTwiceLoginViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.KeywordTopBarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.SessionManager
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel
import kr.co.dralero.valrazo.presentation.main.viewmodel.AwardArgument
import kr.co.dralero.valrazo.presentation.main.viewmodel.BottomBarViewModel
import kr.co.dralero.valrazo.presentation.main.viewmodel.DealEventArgument
import kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel
import kr.co.dralero.valrazo.presentation.main.viewmodel.RankingArgument
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import kr.co.dralero.valrazo.presentation.shopping.view.DeepLinkListener
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.treasure.view.TreasureReceivedFullPopup
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.component.tooltip.LocalTooltipContainer
import timber.log.Timber
import app.navigation.MainTabIntentFactory
import app.navigation.WebIntentFactory
import app.notice.NoticePopupState
import app.storage2.TimedLongCache
import app.shoplive.ShopLiveManager

@AndroidEntryPoint
class MainActivity
    : HiltMainActivity() {

    // These extra and state keys are shared between the writer, CreateIntent, and the readers
    // handleIntent, handleTabIntent, onSaveInstanceState and onRestoreInstanceState. Renaming one
    // side alone silently drops the value.
    companion object {
        const val RESERVED_MAIN_TAB_POSITION = "reservedMainTabPosition"
        const val RESERVED_SUB_TAB_POSITION = "reservedSubTabPosition"

        const val TAB_ID = "tabId"
        const val CATEGORY_ID = "categoryId"
        /**
         * NO_POSITION is the default for missing int extras in handleTabIntent, and it is filtered
         * out there, so -1 is never forwarded as a real tab or category id.
         */
        const val NO_POSITION = -1

        const val LOGGED_IN = "logged_in"

        const val ACTIVE_ANCHOR = "activeAnchor"

        const val EXTRA_ARGUMENT = "extra_argument"
        const val ACTIONBAR_SEARCH_BTN = "actionbar_search_btn"
        const val PRODUCT_SEARCH_BEGIN = "product_search_begin"
        const val RECOMMENDED_SEARCH_TERM_ITEM = "recommended_search_term_item"
        const val AF_LOGIN_EVENT = "af_login_2"

        const val KEY_RESTORE_TAB_POSITION = "key_restore_tab_position"
        const val KEY_RESTORE_SUB_TAB_POSITION = "key_restore_sub_tab_position"

        /**
         * Gives the ui_name that selectTab logs for each tab click. The when is exhaustive over
         * MainTab, so a new tab entry will not compile until it is given a tag here.
         */
        fun navigationBarTag(tab: MainTab): String = when (tab) {
            MainTab.CATEGORY -> "navigation_bar_category_tab"
            MainTab.EVENT_BENEFIT -> "navigation_bar_benefit_tab"
            MainTab.HOME -> "navigation_bar_home_tab"
            MainTab.SHOPPING -> "navigation_bar_shopping_tab"
            MainTab.MY -> "navigation_bar_mypage_tab"
        }
    }

    @Inject
    lateinit var createEntranceIntent: WebIntentFactory

    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var noticePopupState: NoticePopupState

    @Inject
    lateinit var valrazoShopLive: ShopLiveManager

    // Holds the latest notice timestamp. Its hasBadge result decides the MY tab badge in
    // observeNoticeTime and refreshMyTabState.
    @Inject
    lateinit var noticeConfirmTime: TimedLongCache

    private val mainViewModel: MainViewModel by viewModels()
    private val bottomBarViewModel: BottomBarViewModel by viewModels()
    private val treasureRewardViewModel: TreasureRewardViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val dailyTwiceLoginViewModel: DailyTwiceLoginViewModel by viewModels()
    private val topBarViewModel: TopBarViewModel by viewModels()
    private val keywordTopBarViewModel: KeywordTopBarViewModel by viewModels()
    private val valraZoWeekViewModel: ValraZoWeekViewModel by viewModels()
    private val argumentViewModel: ArgumentViewModel by viewModels()

    // Recomputed on every read from whichever fragment is visible now, so it can change right
    // after a tab switch.
    private val currentFragment: Fragment
        get() = getFragmentOf(currentMainTab())

    // One instance per tab is created with the activity and reused for every switch. tabOf and
    // getFragmentOf match against these exact objects, so fragments the FragmentManager restored
    // on its own map to no tab.
    private val categoryFragment = BottomCategoryFragment()
    private val eventBenefitFragment = BottomEventBenefitFragment()
    private val homeFragment = BottomHomeFragment()
    private val shoppingFragment = BottomShoppingFragment()
    private val myPageFragment = BottomMyPageFragment()

    fun getFragmentOf(mainTab: MainTab): Fragment = when (mainTab) {
        MainTab.CATEGORY -> categoryFragment
        MainTab.EVENT_BENEFIT -> eventBenefitFragment
        MainTab.HOME -> homeFragment
        MainTab.SHOPPING -> shoppingFragment
        MainTab.MY -> myPageFragment
    }

    // Read from the launch intent once and then cached. handleLoggedIn removes the extra only
    // after this value has been taken, and later intents cannot change it.
    private val isLoggedIn: Boolean by lazy {
        intent.getBooleanExtra(LOGGED_IN, false)
    }
    // The layout is inflated on first access. onCreate touches it when it calls setContentView,
    // and the compose and top-bar setup use the same instance.
    private val binding: MainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater)
    }
    var toast: Toast? = null
    // Timestamp in milliseconds of the back press that showed the exit toast. onResume resets it
    // to 0, so coming back to the screen restarts the two-press window.
    private var lastBackPressedTime: Long = 0

    // Set when the shopping tab is clicked and never cleared in this class. From then on onResume
    // keeps the shopping badge hidden for this activity instance.
    private var isShoppingSelected = false

    // Registered during construction, as the Activity Result API requires before the activity is
    // started. The grant result is ignored.
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun isStatusBarDark() = true

    override val toolbar: Toolbar? = null

    // Runs only for bottom-bar clicks. It logs the click, applies side effects for the shopping
    // and MY tabs, then either re-selects the visible tab or switches to the new one.
    private fun selectTab(tab: MainTab) {
        val bundle = bundleOf(
            "ui_name" to navigationBarTag(tab),
        )
        if (tab == MainTab.MY) {
            bundle.putString("event_name_hint", "mypage_view")
        }
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, bundle)

        if (tab == MainTab.SHOPPING) {
            // A sub-tab reserved by the week view model is handed to the shopping fragment before
            // the switch, so the tab opens on that sub-tab.
            if (valraZoWeekViewModel.hasReservedSubTab()) {
                (getFragmentOf(tab) as? DeepLinkListener)?.onDeepLink(valraZoWeekViewModel.reservedSubTabPosition())
            }
            isShoppingSelected = true
            // The badge is cleared here, and onResume keeps it cleared because isShoppingSelected
            // is now true.
            setTabBadge(false, MainTab.SHOPPING)
        } else if (tab == MainTab.MY) {
            refreshMyTabState()
        }

        val fragment = getFragmentOf(tab)
        // Tapping the tab that is already shown resets its sub-tab index to 0 and refreshes the
        // page, without running a fragment transaction.
        if (fragment.isVisible) {
            (fragment as? IndexHolder)?.setIndex(0)
            if (fragment is MainTabPage) {
                fragment.refresh()
            }
        } else {
            // Switching to the event benefit tab while points are available asks for the treasure
            // reward, with BottomBar as the screen type.
            if (tab == MainTab.EVENT_BENEFIT) {
                treasureRewardViewModel.state.value.also {
                    if (it.isPointAvailable) {
                        treasureRewardViewModel.dispatchIntent(TreasureRewardViewModel.UiIntent.RequestTreasureReward(ScreenType.BottomBar))
                    }
                }
            }
            selectTabByPosition(tab.position)
        }
    }

    fun updateBabyPolicy(hasBaby: Boolean) {
        mainViewModel.updateBabyInfo(hasBaby)
    }

    // Positions that MainTab.fromPosition does not recognise are ignored, so nothing is selected
    // and no badges or top bar change.
    fun selectTabByPosition(position: Int) {
        val tab = MainTab.fromPosition(position) ?: return
        showTab(tab)
    }

    // The bar selection is updated first. Then one transaction caps every attached fragment at
    // STARTED and hides it, shows the target or adds it on first use, and lets only the target
    // reach RESUMED. commit() schedules the transaction instead of running it at once.
    private fun showTab(tab: MainTab) {
        bottomBarViewModel.selectTab(tab.position)

        val targetFragment = getFragmentOf(tab)

        supportFragmentManager.beginTransaction().run {
            for (fragment in supportFragmentManager.fragments) {
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                hide(fragment)
            }

            if (targetFragment.isAdded) {
                show(targetFragment)
            } else {
                add(R.id.main_fragment_container, targetFragment)
            }

            setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)

            commit()
        }
        // Every switch recomputes the MY badge and fetches the keyword top bar again, whichever
        // tab was chosen.
        refreshMyTabState()
        keywordTopBarViewModel.dispatchIntent(KeywordTopBarViewModel.TopBarIntent.FetchIntent)
    }

    private fun observeBenefitAgreed() {
        // Each value from benefitAgreed shows the dated consent toast, true for agreed and false
        // for refused.
        mainViewModel.benefitAgreed.observe(this) { isAgree ->
            showMarketingConsentResult(isAgree)
        }
    }

    private fun observeMarketingPushPopup() {
        // An object expression is used instead of a lambda so that onChanged can pass itself to
        // removeObserver. The popup is therefore decided on the first value only, for the life of
        // this activity.
        mainViewModel.showAdPushPopup.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(showPopup: Boolean) {
                    mainViewModel.showAdPushPopup.removeObserver(this)
                    if (showPopup) {
                        EventTracker.logEvent(this@MainActivity, EventLogger.LogEvent.UI_SHOW, bundleOf("ui_name" to "push_setting_popup"))
                        DelegatingDialog(this@MainActivity)
                            .setMessageRes(R.string.marketingpush_dialogmessage)
                            .setNeutralButtonRes(R.string.dialog_positive) { d, _, _ ->
                                EventTracker.logEvent(
                                    this@MainActivity,
                                    EventLogger.LogEvent.UI_CLICK,
                                    bundleOf(
                                        "event_name_hint" to "push_on",
                                        "ui_name" to "push_setting_popup_confirm_btn",
                                    ),
                                )
                                // Confirm stores consent as true under the same key that the
                                // cancel button sets to false.
                                mainViewModel.setEventBenefitAgreedPolicy("is_event_benefit_agreed", true)
                                d.dismiss()
                            }
                            .setNegativeButtonRes(R.string.dialog_negative) { d, _, _ ->
                                EventTracker.logEvent(
                                    this@MainActivity,
                                    EventLogger.LogEvent.UI_CLICK,
                                    bundleOf(
                                        "event_name_hint" to "push_off",
                                        "ui_name" to "push_setting_popup_cancel_btn",
                                    ),
                                )
                                mainViewModel.setEventBenefitAgreedPolicy("is_event_benefit_agreed", false)
                                // Refusing also records the time of the rejection, which
                                // confirming does not do.
                                mainViewModel.updateRejectAdPushUpdateTime()
                                d.dismiss()
                            }
                            .show()
                    }
                }
            },
        )
    }

    // Sends AF_LOGIN_EVENT with the registration method. It is called from the collector in
    // setCollectAppsFlyerEvent when the second-login state arrives.
    fun logAfLogin2(registerType: String) {
        AppsFlyerLib.getInstance().logEvent(
            this,
            AF_LOGIN_EVENT,
            mapOf(
                "af_registration_method" to registerType,
            ),
        )
    }

    // Acts only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission, and only
    // when it is not yet granted. Both branches of the rationale check launch the same system
    // request, and the result callback is empty.
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                !=
                PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    // Returns early only when both the main tab and the given sub-tab already match. For example,
    // being on HOME at index 0 and calling (HOME, 0) does nothing, while (HOME, 2) or (HOME, null)
    // runs showTab again. The sub-tab index is applied after the switch has been requested.
    fun selectBottomTab(mainTabPosition: Int, subTabPosition: Int? = null) {
        if (mainTabPosition == currentMainTab().position) {
            val currentSubPosition = currentTabIndex()
            if (subTabPosition != null && subTabPosition == currentSubPosition) {
                return
            }
        }
        selectTabByPosition(mainTabPosition)

        subTabPosition?.let {
            MainTab.fromPosition(mainTabPosition)?.let { tab ->
                (getFragmentOf(tab) as? IndexHolder)?.setIndex(it)
            }
        }
    }

    fun logAfLogin(registerType: String) {
        AppsFlyerLib.getInstance().logEvent(
            this,
            "af_login",
            mapOf(
                "af_registration_method" to registerType,
            ),
        )
    }

    fun setTabBadge(isVisible: Boolean, mainTab: MainTab) {
        bottomBarViewModel.setTabBadge(isVisible, mainTab)
    }

    // With no current user it logs an error, opens the entrance screen and finishes. The true
    // result makes onCreate skip all the remaining setup.
    private fun redirectIfLoggedOut(): Boolean {
        if (userViewModel.currentUser == null) {
            Timber.e(IllegalStateException("user is null"))
            val intent = createEntranceIntent.createIntent(this)
            startActivity(intent)
            finish()
            return true
        }

        return false
    }

    // Copies only the ids that are not -1 into a nested bundle. For example, TAB_ID=5 with no
    // CATEGORY_ID gives {tabId: 5}. The event benefit fragment's arguments are replaced on every
    // call, with an empty bundle when the intent has no TAB_ID.
    private fun handleTabIntent(intent: Intent) {
        val bundle = if (intent.hasExtra(TAB_ID)) {
            Bundle().apply {
                intent.getIntExtra(TAB_ID, NO_POSITION).takeIf { it != NO_POSITION }?.let { tabId ->
                    putInt(TAB_ID, tabId)
                }

                intent.getIntExtra(CATEGORY_ID, NO_POSITION).takeIf { it != NO_POSITION }?.let { categoryId ->
                    putInt(CATEGORY_ID, categoryId)
                }
            }
        } else {
            null
        }

        with(eventBenefitFragment) {
            arguments = Bundle().apply {
                bundle?.let { putBundle("ARG_EVENT_BENEFIT_BUNDLE", it) }
            }
        }
    }

    // Behind a remote flag, it removes every fragment the FragmentManager restored during
    // super.onCreate, so that only the field instances are shown later. With the flag off,
    // restored copies stay attached, and showTab only hides them because tabOf does not recognise
    // them.
    private fun restoreFragments() {
        if (MyFirebase.getBoolean2("feat_restore_refresh_fragment")) {
            supportFragmentManager.beginTransaction().run {

                for (fragment in supportFragmentManager.fragments) {
                    remove(fragment)
                }

                commit()
            }
        }
    }

    fun setCollectAppsFlyerEvent() {
        // Collects while the lifecycle is at least CREATED. The first-login state sends af_login
        // and the second-login state sends af_login_2.
        lifecycleScope.launch {
            dailyTwiceLoginViewModel
                .state
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state ->
                    when (state) {
                        is DailyTwiceLoginViewModel.DailyTwiceLoginState.AFLoginState -> logAfLogin(state.registerType)
                        is DailyTwiceLoginViewModel.DailyTwiceLoginState.AFLogin2State -> logAfLogin2(state.registerType)
                        else -> Unit
                    }
                }
        }
    }

    // When the launch intent carried LOGGED_IN=true, it asks for the first-login AppsFlyer state
    // and removes the extra from the activity's intent.
    private fun handleLoggedIn() {
        if (isLoggedIn) {
            dailyTwiceLoginViewModel.dispatchIntent(DailyTwiceLoginViewModel.DailyTwiceLoginIntent.AFLogin())
            intent.removeExtra(LOGGED_IN)
        }
    }

    private fun fetchHomeUpdate() {
        mainViewModel.fetchHomeUpdateData()
    }

    private fun fetchMarketingPush() {
        mainViewModel.fetchNeedCheckMarketingPushAgree()
    }

    // CreateIntent sets clear-top and single-top flags, so a running instance gets new tab
    // requests here rather than being created again.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // A missing main tab defaults to HOME and a missing sub-tab to 0, so an intent with no tab
    // extras lands on the first home sub-tab.
    private fun handleIntent(intent: Intent?) {
        intent ?: return

        val mainTabPosition = intent.getIntExtra(RESERVED_MAIN_TAB_POSITION, MainTab.HOME.position)
        val subTabPosition = intent.getIntExtra(RESERVED_SUB_TAB_POSITION, 0)
        handleRestoredTab(mainTabPosition, subTabPosition, intent)
    }

    // Despite its name, this only shows a fixed Korean error dialog, telling the user to turn on
    // notifications manually in the settings, when a ShowErrorEvent arrives.
    private fun observeBottomBarState() {
        mainViewModel.errorState.observe(this) { event ->
            when (event.content) {
                is MainViewModel.ShowErrorEvent -> {
                    DelegatingDialog(this)
                        .setMessage("일시적인 오류로 알림을 설정하지 못했습니다. 푸시 알림을 받으려면 ‘MY > 설정 > 알림설정‘에서 설정해주세요.")
                        .setPositiveButton("확인") { d, _, _ -> d.dismiss() }
                        .show()
                }
            }
        }
    }

    // Collects for the whole lifecycleScope with no lifecycle gating, and writes each state into
    // the binding variable that the layout reads.
    fun setTopBarCollect() {
        lifecycleScope.launch {
            topBarViewModel.topBarState()
                .collect { topBarState ->
                    binding.topBarState = topBarState
                }
        }
    }

    // Provides the tooltip container and a ripple override to the bottom bar. It also hosts the
    // treasure popup in the same composition, so the popup shares the bar's lifetime.
    fun initComposeBottomNavigation() {
        val composeView = binding.composeBottomNavigationView
        composeView.setContent {
            CompositionLocalProvider(
                LocalTooltipContainer provides binding.layoutTooltip,
                LocalIndication provides ripple(color = Color(0x00FFFFFF)),
            ) {
                MainNavigationBottomBar(
                    bottomBarViewModel = bottomBarViewModel,
                    onTabClick = { tab -> selectTab(tab) },
                )
                // The points that today's treasure gave, shown in the full popup until one of its
                // buttons clears them.
                val receivedPoints = remember { mutableIntStateOf(0) }
                // LaunchedEffect(Unit) starts once when this content enters composition and keeps
                // only PointReceived effects. Each one overwrites the stored points.
                LaunchedEffect(Unit) {
                    treasureRewardViewModel.effects
                        .filterIsInstance<TreasureRewardViewModel.UiEffect.PointReceived>()
                        .collect { receivedPoints.intValue = it.point }
                }
                TreasureReceivedFullPopup(
                    points = receivedPoints.intValue,
                    onShown = { logPointPopup(EventLogger.LogEvent.UI_SHOW, "point_receive_popup") },
                    onClickMoveToUsePoint = {
                        logPointPopup(EventLogger.LogEvent.UI_CLICK, "point_receive_popup_use_point_btn")
                        receivedPoints.intValue = 0
                        startActivity(createMainIntent.openTab(this, MainTab.SHOPPING))
                    },
                    onClickDoLater = {
                        logPointPopup(EventLogger.LogEvent.UI_CLICK, "point_receive_popup_other_benefit_btn")
                        receivedPoints.intValue = 0
                    },
                )
            }
        }
    }

    // Every popup event is tagged with the value bottom_bar, so the popup can be traced back to
    // the bar.
    private fun logPointPopup(event: EventLogger.LogEvent, uiName: String) {
        EventTracker.logEvent(this, event, bundleOf("ui_name" to uiName, "value" to "bottom_bar"))
    }

    // Fetches the treasure reward state without a forced refresh. Each state emitted afterwards
    // mirrors isPointAvailable onto the event benefit badge for as long as the scope lives.
    fun initBottomBar() {
        bottomBarViewModel.initBottomBar()
        bottomBarViewModel.setBottomBarTooltip()
        treasureRewardViewModel.dispatchIntent(TreasureRewardViewModel.UiIntent.FetchTreasureReward(ScreenType.BottomBar, false))
        lifecycleScope.launch {
            treasureRewardViewModel.state.collect { state ->
                setTabBadge(state.isPointAvailable, MainTab.EVENT_BENEFIT)
            }
        }
    }

    // A true result shows a toast pointing to My Page, and a false result shows the data-receive
    // failure dialog.
    private fun observeHomeLanding() {
        mainViewModel.homeLandingResult().observe(this) {
            if (it) {
                ToastUtils.showToast(this, R.string.you_can_update_your_information_on_mypage)
            } else {
                showDataReceiveFailDialog()
            }
        }
    }

    // Each home update converts newNoticeTime to milliseconds, stores it, and recomputes the MY
    // badge from the stored value.
    private fun observeNoticeTime() {
        mainViewModel.homeUpdateData.observe(this) {
            val dateTime = DateTimeConverter.toMillis(it.newNoticeTime)
            noticeConfirmTime.setTimestamp(dateTime)
            setTabBadge(noticeConfirmTime.hasBadge(), MainTab.MY)
        }
    }

    // Returns the first visible fragment's tab. It falls back to HOME when nothing is visible yet,
    // for example before the first transaction runs, or when the visible fragment is not one of
    // the fields.
    private fun currentMainTab(): MainTab {
        return (supportFragmentManager.fragments.firstOrNull { f -> f.isVisible }
            ?.let(::tabOf)) ?: MainTab.HOME
    }

    // Returns 0 for pages that are not IndexHolder, so those tabs always save and compare as
    // sub-tab 0.
    private fun currentTabIndex(): Int {
        val fragment = currentFragment
        return if (fragment is IndexHolder) {
            tabIndexOf(fragment)
        } else {
            0
        }
    }

    // Fragments whose views are not created yet throw when asked for their index
    fun tabIndexOf(tabFragment: IndexHolder): Int {
        // The shopping fragment reports its selected tab position instead of index. Only
        // UninitializedPropertyAccessException is turned into 0, and any other exception
        // propagates.
        return try {
            if (tabFragment is BottomShoppingFragment) {
                tabFragment.selectedTabPosition()
            } else {
                tabFragment.index
            }
        } catch (e: UninitializedPropertyAccessException) {
            0
        }
    }

    // Sets only the bottom padding to the system-bar inset and keeps the other sides. The insets
    // are returned unconsumed, so children still receive them. Setting a listener replaces any
    // earlier one on this view.
    private fun applyBottomInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
    }

    // Matches the given fragment against the five field instances and returns null for any other
    // fragment.
    private fun tabOf(fragment: Fragment): MainTab? {
        return when (fragment) {
            categoryFragment -> MainTab.CATEGORY
            eventBenefitFragment -> MainTab.EVENT_BENEFIT
            homeFragment -> MainTab.HOME
            shoppingFragment -> MainTab.SHOPPING
            myPageFragment -> MainTab.MY
            else -> null
        }
    }

    private fun refreshMyTabState() {
        setTabBadge(noticeConfirmTime.hasBadge(), MainTab.MY)
    }

    // Builds the toast from today's date, formatted with the default locale, and a fixed Korean
    // sentence that changes only between agreed and refused.
    private fun showMarketingConsentResult(flag: Boolean) {
        ToastUtils.showToastText(
            this,
            "${SimpleDateFormat("yyyy년 MM월 dd일").format(Date())} " +
                "화해에서 보내는 마케팅 정보 수신을 ${if (flag) "동의" else "거부"}하셨습니다.\n" +
                "동의 여부는 알림설정에서 변경 가능합니다.",
        )
    }

    override fun onBackPressed() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn",
            ),
        )
        val currentTab = currentMainTab()
        // The exit logic runs only on the HOME tab at its home sub-tab. From any other tab or
        // sub-tab, back first returns the user there.
        if (currentTab == MainTab.HOME && currentTabIndex() == HomeSubTab.HOME.position) {
            val now = System.currentTimeMillis()
            // Example: the first press at t=10000, with last press 0, shows the toast and stores
            // 10000. A second press at 12500, which is within 13000, cancels the toast, ends the
            // session and finishes. A press at 14000 would start a new window instead.
            if (now > lastBackPressedTime + 3000) {
                lastBackPressedTime = System.currentTimeMillis()
                toast = ToastUtils.makeToast(this, R.string.toast_exit_message)
                toast?.show()
            } else if (System.currentTimeMillis() <= lastBackPressedTime + 3000) {
                toast?.cancel()
                SessionManager.getInstance(this).finishSession()
                finish()
                // Clears the shared notice-popup flag as the activity finishes.
                noticePopupState.isNoticePopupShowing = false
            }
        } else {
            selectBottomTab(MainTab.HOME.position, HomeSubTab.HOME.position)
        }
    }

    // Order matters here. The ShopLive activity is set first, restored fragments are removed
    // before any tab is shown, and a logged-out user is redirected before any observer or fetch
    // starts. handleIntent chooses the starting tab only after the bottom bar and compose view are
    // set up.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        valrazoShopLive.setActivity(this)

        restoreFragments()

        if (redirectIfLoggedOut()) return

        if (ChannelIO.hasStoredPushNotification(this)) {
            ChannelIO.openStoredPushNotification(this)
        }

        observeNoticeTime()
        fetchHomeUpdate()
        setCollectAppsFlyerEvent()
        observeBottomBarState()
        observeBenefitAgreed()
        observeMarketingPushPopup()
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        initComposeBottomNavigation()
        initBottomBar()
        handleIntent(intent)
        fetchMarketingPush()
        observeHomeLanding()
        requestNotificationPermission()
        handleLoggedIn()
        requestValraZoWeekStatus()
        applyBottomInsets()
        setTopBarCollect()
    }

    // Runs after onCreate, so the saved main tab and sub-tab override the tab that handleIntent
    // picked. It passes the original launch intent, so EVENT_BENEFIT reads that intent's ids
    // again.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val mainTab = savedInstanceState.getInt(KEY_RESTORE_TAB_POSITION)
        val subTab = savedInstanceState.getInt(KEY_RESTORE_SUB_TAB_POSITION)
        handleRestoredTab(mainTab, subTab, intent)
    }

    // For each tab it prepares the target fragment and then selects it. HOME forwards only a
    // RankingArgument or AwardArgument, then the sub-tab deep link and a refresh.
    private fun handleRestoredTab(reservedMainTabPosition: Int, reservedSubTabPosition: Int? = null, intent: Intent) {
        val mainTabList = MainTab.fromPosition(reservedMainTabPosition) ?: return

        when (mainTabList) {
            MainTab.CATEGORY -> {
                selectTabByPosition(reservedMainTabPosition)
            }

            // handleTabIntent must run before the switch so the fragment already has its arguments
            // when it is added or shown.
            MainTab.EVENT_BENEFIT -> {
                handleTabIntent(intent)
                (getFragmentOf(mainTabList) as? DeepLinkListener)?.onDeepLink(null)
                selectTabByPosition(reservedMainTabPosition)
            }

            MainTab.HOME -> {
                val argument = intent.getSerializableExtra(EXTRA_ARGUMENT) as? SerializableModel
                when (argument) {
                    is RankingArgument -> argumentViewModel.setArgument(argument)
                    is AwardArgument -> argumentViewModel.setArgument(argument)
                }

                (getFragmentOf(mainTabList) as? DeepLinkListener)?.onDeepLink(reservedSubTabPosition)

                (getFragmentOf(mainTabList) as? MainTabPage)?.refresh()
                selectTabByPosition(reservedMainTabPosition)
            }

            // A DealEventArgument is set only when an anchor is present and the sub-tab is not 0.
            // For example, sub-tab 3 with anchor "x" gives (3, "x"), while sub-tab 0 sets nothing.
            MainTab.SHOPPING -> {

                intent.getStringExtra(ACTIVE_ANCHOR)?.let {
                    if (reservedSubTabPosition == null || reservedSubTabPosition != 0) {
                        argumentViewModel.setArgument(
                            DealEventArgument(
                                tabId = reservedSubTabPosition ?: 0,
                                activeAnchor = it,
                            ),
                        )
                    }
                }

                (getFragmentOf(mainTabList) as? DeepLinkListener)?.onDeepLink(reservedSubTabPosition ?: 0)

                selectTabByPosition(reservedMainTabPosition)
            }

            MainTab.MY -> {
                selectTabByPosition(reservedMainTabPosition)
            }
        }
    }

    // The back-press window is reset before super.onResume. On each resume the new notice is
    // fetched, the badges are refreshed, and the MY badge is recomputed when MY is showing.
    override fun onResume() {
        lastBackPressedTime = 0
        super.onResume()

        topBarViewModel.dispatchIntent(TopBarViewModel.ViewIntent.FetchNewNoticeIntent)
        topBarViewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
        topBarViewModel.processIntent(TopBarViewModel.UiIntent.RefreshBadge)
        if (currentMainTab() == MainTab.MY) {
            refreshMyTabState()
        }

        // The shopping badge shows only when the remote flag is on and the shopping tab has not
        // been selected in this instance.
        if (MyFirebase.isShoppingBadgeEnabled()) {
            if (!isShoppingSelected) {
                setTabBadge(true, MainTab.SHOPPING)
            } else {
                setTabBadge(false, MainTab.SHOPPING)
            }
        } else {
            setTabBadge(false, MainTab.SHOPPING)
        }
    }

    // Saves the tab that is visible at this moment and its sub-tab index, which is 0 if the page's
    // view is not ready.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_RESTORE_TAB_POSITION, currentMainTab().position)
        outState.putInt(KEY_RESTORE_SUB_TAB_POSITION, currentTabIndex())
    }

    fun requestValraZoWeekStatus() {
        valraZoWeekViewModel.dispatchIntent(ValraZoWeekViewModel.ValraZoWeekAction.ShowValraZoWeek)
    }

    // Builds the intents that open this activity on a given tab. openTab and openTabWithIds both
    // delegate to openTabWithExtra.
    class CreateIntent @Inject constructor() : MainTabIntentFactory {

        override fun openTab(
            context: Context,
            mainTab: ValraZoTab,
            tab: ValraZoTab?,
            argument: SerializableModel?,
            loggedIn: Boolean,
        ): Intent {
            // Tabs are turned into positions. A null sub-tab leaves the extra out, so handleIntent
            // falls back to 0.
            return openTabWithExtra(context, mainTab.position, tab?.position, argument, loggedIn)
        }

        override fun openTabWithIds(
            context: Context,
            mainTabPosition: Int?,
            subTabPosition: Int?,
            tabId: Int,
            categoryId: Int?,
        ): Intent {
            // Only three arguments are passed, so the other parameters take their defaults. TAB_ID
            // is always written, and CATEGORY_ID only when it is not null.
            val intent = openTabWithExtra(context, mainTabPosition, subTabPosition)
            intent.putExtra(TAB_ID, tabId)
            if (categoryId != null) {
                intent.putExtra(CATEGORY_ID, categoryId)
            }
            return intent
        }

        override fun openTabWithExtra(
            context: Context,
            mainTabPosition: Int?,
            subTabPosition: Int?,
            argument: SerializableModel?,
            loggedIn: Boolean,
            activeAnchor: String?,
        ): Intent {
            // A null main position leaves the extra out, so handleIntent falls back to HOME.
            // LOGGED_IN is always written, and ACTIVE_ANCHOR is written even when it is null.
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = 603979776
            if (mainTabPosition != null) {
                intent.putExtra(RESERVED_MAIN_TAB_POSITION, mainTabPosition)
            }
            if (subTabPosition != null) {
                intent.putExtra(RESERVED_SUB_TAB_POSITION, subTabPosition)
            }
            intent.putExtra(LOGGED_IN, loggedIn)
            intent.putExtra(ACTIVE_ANCHOR, activeAnchor)
            if (argument != null) {
                intent.putExtra(EXTRA_ARGUMENT, argument)
            }
            return intent
        }
    }
}
