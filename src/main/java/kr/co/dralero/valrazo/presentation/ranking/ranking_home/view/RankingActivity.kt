/*
 * Hosts the ranking home screen, which is launched through the nested factory with two optional
 * ids. On creation it registers a logging back handler, then builds a Compose tree. It exposes
 * public navigation methods, and each one starts another screen through an injected intent
 * factory. Hilt injects the dependencies as fields, so they can be used only after super.onCreate
 * has run. Some of the navigation methods log an event through EventTracker before starting the
 * next activity.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingHomeLoggingViewModel
import app.product4.RankingDetail
import app.navigation.ColorIntentFactory
import app.navigation.PageIntentFactory
import app.navigation.PriceIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.navigation.SplashIntentFactory
import kr.co.dralero.valrazo.domain.di.RankingRulesUrl

@AndroidEntryPoint
class RankingActivity : HiltRankingActivity() {

    companion object {

        const val EXTRA_RANKING_ID = "extra_ranking_id"
        const val EXTRA_RANKING_DETAIL_ID = "extra_ranking_detail_id"
    }

    /**
     * Builds the launch intent. Either id may be null, and each id is put under its own companion
     * key whether or not it is set.
     */
    class RankingIntentFactory @Inject constructor() : PriceIntentFactory {
        override fun openPrice(
            context: Context,
            launchRankingId: Int?,
            rankingId: Int?,
        ): Intent =
            Intent(context, RankingActivity::class.java)
                .putExtra(EXTRA_RANKING_ID, launchRankingId)
                .putExtra(EXTRA_RANKING_DETAIL_ID, rankingId)
    }

    @Inject
    lateinit var userDao: UserDao

    @Inject
    @RankingRulesUrl
    lateinit var rankingRulesUrl: String

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    lateinit var createCartIntent: SplashIntentFactory

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    val viewModel: RankingHomeLoggingViewModel by viewModels()

    override val toolbar: Toolbar? = null
    override var screenName: String? = "ranking"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleBackPressed()

        setContent {
            // Replaces the default ripple with a transparent one
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0xFFFFFF)),
            ) {
                // The activity itself is passed in, so the content can call its public start and
                // open methods.
                RankingActivityContent(this@RankingActivity)
            }
        }
    }

    private fun openCart() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.VIEW_CART,
            BundleUtils.toBundle("ui_name" to "actionbar_cart_btn")
        )

        startActivity(createCartIntent.createIntent(this))
    }

    private fun handleBackPressed() {

        val activity = this@RankingActivity
        // The callback is tied to this activity's lifecycle. On back, it first logs SCREEN_BACK
        // with the ui_name back_btn, then calls finish() in place of the default back handling.
        onBackPressedDispatcher.addCallback(
            owner = activity,
        ) {
            EventTracker.logEvent(
                activity,
                EventLogger.LogEvent.SCREEN_BACK,
                BundleUtils.toBundle("ui_name" to "back_btn")
            )

            finish()
        }
    }

    /**
     * Unlike startSearch, this logs a UI_CLICK with a search-begin hint before it opens the same
     * search entrance intent.
     */
    fun openSearch() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.toBundle(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_search_btn"
            )
        )

        startActivity(createSearchEntranceIntent.createIntent(this))
    }

    fun startBrand(brand: RankingDetail.RankingBrand) {
        startActivity(
            createBrandIntent.openColor(this, brand.id)
        )
    }

    /**
     * This overload only forwards the ranking's brand to the other startBrand.
     */
    fun startBrand(ranking: RankingDetail) {
        startBrand(ranking.brand)
    }

    fun startProductDetail(product: RankingDetail) {
        // Rankings without a product are ignored and start nothing. After the check,
        // product.product can be read as non-null.
        if (product.product == null) {
            return
        }

        startActivity(
            createProductDetailIntent.openProductList(
                this,
                product.product.id,
            )
        )
    }

    fun startRankingIntroduction() {
        startActivity(
            createValraZoSimpleWebActivityIntent.createIntent(
                context = this,
                url = rankingRulesUrl,
                title = getString(R.string.ranking_introduction_title),
                screenName = null,
            )
        )
    }

    fun startSearch() {
        startActivity(
            createSearchEntranceIntent.createIntent(this)
        )
    }
}
