/*
 * Hosts the ranking home screen as a Compose tree inside a NestedComposeView and connects its
 * callbacks to view models and activity launches. Ranking state lives in a fragment-scoped
 * RankingViewModel, app bar expansion goes to a view model owned by the parent fragment, and
 * scroll interception goes to an activity-scoped view model. On each resume, a pending ranking
 * argument left in the activity-scoped ArgumentsManager is read and, when complete, turned into a
 * refresh. The navigation helpers build intents through injected factories, and both refresh paths
 * end in loadHomeData.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.theme.MaterialColors.screenBackground
import kr.co.dralero.valrazo.domain.di.RankingRulesUrl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel as ArgumentsManager
import kr.co.dralero.valrazo.presentation.main.viewmodel.RankingArgument
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModel
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModel
import kr.co.dralero.valrazo.presentation.view.NestedComposeView
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModel.Intent as RankingIntent2
import javax.inject.Inject
import app.navigation.PageIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ColorIntentFactory
import app.product4.RankingDetail

/**
 * 순위 메인화면에 노출되는 Fragment
 */
@AndroidEntryPoint
class RankingFragment() : Hilt_RankingFragment(), MainTabPage {
    /**
     * Hilt fills these intent factories before the fragment is used; each one serves one of the
     * start methods below.
     */
    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject
    lateinit var createBrandIntent: ColorIntentFactory
    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory
    /**
     * The qualifier picks which injected String this is; startIntroduction opens it in the web
     * page.
     */
    @Inject
    @RankingRulesUrl
    lateinit var rankingRulesUrl: String

    val rankingViewModel: RankingViewModel by viewModels()

    private val rankingHomeViewModel: RankingHomeLoggingViewModel by viewModels()

    private val homeInteractionViewModel: BottomHomeInterceptorViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment so the app bar state is shared with it; requireParentFragment
     * throws IllegalStateException if this fragment has no parent fragment when the delegate is
     * first read.
     */
    private val homeViewModel: AppBarLayoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Activity-scoped, so an argument stored by another screen is still there when this tab
     * resumes.
     */
    private val mainViewModel: ArgumentsManager by activityViewModels()

    override fun getScreenName(): String? = "main/home/ranking"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = NestedComposeView(inflater.context).apply {
        // Lets scrolls inside the Compose content be passed to the enclosing scrolling parent,
        // such as the collapsing app bar.
        isNestedScrollingEnabled = true
        // Ties disposal to the view lifecycle rather than the fragment, so the composition ends
        // when the view is destroyed, for example on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            Column(modifier = Modifier.fillMaxWidth().background(screenBackground)) {
                // Both brand callbacks reference startBrand; Kotlin picks the overload from the
                // function type each parameter expects.
                RankingContent(
                    composeView = this@apply,
                    initialIndex = 0,
                    initialOffset = 0,
                    rankingViewModel = rankingViewModel,
                    rankingHomeViewModel = rankingHomeViewModel,
                    homeInteractionViewModel = homeViewModel,
                    onIntroductionClick = ::startIntroduction,
                    onSearchClick = ::startSearch,
                    openRankingBrand = ::startBrand,
                    onBrandClick = ::startBrand,
                    onProductClick = ::startProductDetail,
                    onStartOfScreen = { id, coordinates ->
                        homeInteractionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.Interceptor(id, coordinates))
                    },
                    onScrollContent = { scrolled ->
                        if (!scrolled) {
                            // The interceptor is released only when the content reports it is not
                            // scrolled; a true value leaves it in place.
                            homeInteractionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                        }
                    },
                    onRefresh = { loadHomeData() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Consume the argument if exists
        mainViewModel.getArgument<RankingArgument>()?.let { rankingArgument ->
            if (rankingArgument.rankingId != null && rankingArgument.rankingDetailId != null) {
                // The argument is removed only after being used, so one with a missing id stays
                // stored and is checked again on the next resume.
                rankingViewModel.dispatchIntent(RankingIntent2.Refresh(rankingArgument.rankingId, rankingArgument.rankingDetailId))
                mainViewModel.removeArgument<RankingArgument>()
            }
        }
    }

    override fun refresh() {
        // Ignores refresh requests while the fragment is below STARTED, for example when its tab
        // is not visible.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        // Scrolls the list to the top first, then expands the app bar through loadHomeData.
        rankingViewModel.dispatchIntent(RankingIntent2.ScrollToTop)

        loadHomeData()
    }

    private fun startBrand(rankingDetail: RankingDetail) {
        // Passes only the brand on, so both brand callbacks share one launch path.
        rankingDetail.brand.let { brandInfo ->
            startBrand(brandInfo)
        }
    }

    private fun startBrand(brandInfo: RankingDetail.RankingBrand) {
        // context is null while the fragment is detached, and returning here keeps requireContext
        // from throwing.
        if (context == null) {
            return
        }
        startActivity(createBrandIntent.openColor(requireContext(), brandInfo.id))
    }

    private fun startProductDetail(rankingDetail: RankingDetail) {
        if (context == null) {
            return
        }

        // A ranking entry with no product opens nothing.
        if (rankingDetail.product == null) {
            return
        }
        val intent =
            createProductDetailIntent.openProductList(requireContext(), rankingDetail.product!!.id)
        startActivity(intent)
    }

    private fun startIntroduction() {
        if (context == null) {
            return
        }
        // The page title comes from a string resource, and the last argument is passed as null.
        val intent =
            createValraZoSimpleWebActivityIntent.createIntent(requireContext(), rankingRulesUrl, getString(R.string.ranking_introduction_title), null)
        startActivity(intent)
    }

    private fun startSearch() {
        if (context == null) {
            return
        }
        val intent =
            createSearchEntranceIntent.createIntent(requireContext())
        startActivity(intent)
    }

    /**
     * Pull-to-refresh and refresh both end here, and this only asks the
     * parent-scoped view model to expand the app bar.
     */
    fun loadHomeData() {
        homeViewModel.dispatchIntent(AppBarLayoutViewModel.AppBarLayoutIntent.ExpandAppBarIntent)
    }
}
