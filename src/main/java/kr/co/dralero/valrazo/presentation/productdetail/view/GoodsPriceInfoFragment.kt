/*
 * Shows a product's price section in a Fragment by rendering the GoodsPriceInfo composable and
 * turning its callbacks into a dialog, activity launches and EventTracker logs. Each time the
 * activity-scoped ProductDetailViewModel emits a product, proceedWithCoupon asks
 * GoodsMaximumBenefitViewModel to load the goods' maximum benefit and then calls
 * onMaximumBenefitLoaded. When a benefit arrives, its observer logs a PRICE_INFO event, and
 * onResume repeats the load once a benefit exists. composeView is assigned in onCreateView and
 * must exist before setCompose runs in onViewCreated.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.BrandNotificationIntentFactory
import app.navigation.PhotoIntentFactory
import app.productdetail.highlight.GoodsPriceInfo
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.GoodsMaximumBenefit
import productdetail.model.ProductDetail
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel as FirstPurchaseDealInfo
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductGoodsViewModel
import kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil

/**
 * Hilt injects the lateinit fields below during attach, so they are ready before any view or click
 * handler reads them.
 */
@AndroidEntryPoint
class GoodsPriceInfoFragment : Hilt_GoodsPriceInfoFragment() {
    /**
     * Builds the intent launched by logPointCollectClick.
     */
    @Inject
    lateinit var createTodayBenefitsIntent: PhotoIntentFactory

    /**
     * Builds the intent launched by openBrandMessageBanner, from the offering type only.
     */
    @Inject
    lateinit var createBrandNotificationMessageIntent: BrandNotificationIntentFactory

    /**
     * Supplies the application id passed to loadMaximumBenefit.
     */
    @Inject
    lateinit var applicationUtil: ApplicationUtil

    /**
     * Activity-scoped, so it is shared with the host activity and any other fragment using
     * activityViewModels.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Fragment-scoped; its event stream drives openCouponList.
     */
    val priceInfoViewModel: ProductGoodsViewModel by viewModels()
    val benefitViewModel: GoodsMaximumBenefitViewModel by viewModels()
    private val firstPurchaseDealViewModel: FirstPurchaseDealInfo by activityViewModels()

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Turns off clipping on the parent so composed content can draw past this view's bounds.
        container?.clipChildren = false

        return ComposeView(inflater.context).apply {
            clipChildren = false
        }.also { composeView = it }
    }

    override fun onResume() {
        super.onResume()

        // Reloads only after a benefit has already been loaded once; the first load comes from the
        // productDetail observer. The default no-op onComplete means onMaximumBenefitLoaded is not
        // called again here.
        if (benefitViewModel.benefit.value != null) {
            productDetailViewModel.productDetail.value?.let { productDetailData ->
                proceedWithCoupon(productDetailData)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEventEffect()
        setCompose()
    }

    private fun setEventEffect() {
        // Only GoodsSelected events are handled; any other event content is ignored.
        priceInfoViewModel.event.observe(viewLifecycleOwner) { effect ->
            val data = effect.content
            if (data is ProductGoodsViewModel.GoodsEvent.GoodsSelected) {
                openCouponList(data.goods)
            }
        }

        // goods is null until a product has loaded, in which case logPriceInfo returns without
        // logging; a null benefit would throw at the !! below.
        benefitViewModel.benefit.observe(viewLifecycleOwner) { benefit ->
            val goods = productDetailViewModel.productDetail.value?.goods
            logPriceInfo(goods, benefit!!)
        }

        // LiveData delivers the latest value to each new observer, so a recreated view triggers
        // this load again.
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) { productDetail ->
            proceedWithCoupon(productDetail!!) {
                // Runs after the benefit load completes, or at once when the product has no goods.
                productDetailViewModel.onMaximumBenefitLoaded()
            }
        }
    }

    private fun setCompose() {
        composeView.setContent {
            CompositionLocalProvider(
                LocalIndication provides ripple(color = Color(0xFFFFFF)),
            ) {
                // The fragment is passed in so the nested class can read its private view models
                // and injected factories.
                GoodsPriceInfoContent(fragment = this@GoodsPriceInfoFragment)
                    .Content()
            }
        }
    }

    /**
     * Not an inner class, so every handler takes the fragment explicitly.
     */
    private class GoodsPriceInfoContent(private val fragment: GoodsPriceInfoFragment) {

        @Composable
        fun Content() {
            val productDetailViewModel = fragment.productDetailViewModel
            val priceInfoViewModel = fragment.priceInfoViewModel
            val benefitViewModel = fragment.benefitViewModel
            val firstPurchaseDealViewModel = fragment.firstPurchaseDealViewModel

            val modifier = Modifier.fillMaxWidth().wrapContentHeight()

            // The lambdas forward UI events to the helpers below; the point-collect callbacks are
            // bound references to the fragment's own methods.
            GoodsPriceInfo(
                productDetailViewModel = productDetailViewModel,
                priceInfoViewModel = priceInfoViewModel,
                benefitViewModel = benefitViewModel,
                firstPurchaseDealViewModel = firstPurchaseDealViewModel,
                modifier = modifier,
                onExpectedPriceInfoClick = { showExpectBenefitPriceDialog(fragment) },
                onBenefitSwitchClick = { isChecked -> updateBenefitToggle(fragment, isChecked) },
                onBrandMessageClick = { offeringType, adPurchaseId, bannerId ->
                    openBrandMessageBanner(fragment, offeringType, adPurchaseId, bannerId)
                },
                onBrandMessageImpression = { adPurchaseId, bannerId ->
                    logBrandMessageImpression(fragment, adPurchaseId, bannerId)
                },
                onPointCollectImpression = fragment::logPointCollectImpression,
                onPointCollectClick = fragment::logPointCollectClick
            )
        }

        private fun showExpectBenefitPriceDialog(fragment: GoodsPriceInfoFragment) {
            val expectBenefitPriceTitle = fragment.getString(R.string.expect_benefit_price)
            ExpectedBenefitFragment.create(expectBenefitPriceTitle)
                .show(fragment.parentFragmentManager, "")
        }

        private fun updateBenefitToggle(fragment: GoodsPriceInfoFragment, isChecked: Boolean) {
            // Hands the switch state straight to the benefit view model.
            fragment.benefitViewModel.setBlockRequested(isChecked)
        }

        private fun openBrandMessageBanner(
            fragment: GoodsPriceInfoFragment,
            offeringType: Int,
            adPurchaseId: Int,
            bannerId: Int
        ) {
            // The banner ids are not part of the intent; they go only to the click log below.
            fragment.startActivity(
                fragment.createBrandNotificationMessageIntent.create(
                    fragment.requireContext(),
                    offeringType,
                ),
            )

            EventTracker.logEvent(
                fragment.requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "brand_message_banner",
                    "ad_purchase_id" to adPurchaseId,
                    "banner_id" to bannerId,
                ),
            )
        }

        private fun logBrandMessageImpression(
            fragment: GoodsPriceInfoFragment,
            adPurchaseId: Int,
            bannerId: Int
        ) {
            EventTracker.logEvent(
                fragment.requireContext(),
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "brand_message_banner",
                    "ad_purchase_id" to adPurchaseId,
                    "banner_id" to bannerId,
                ),
            )
        }
    }

    fun logPointCollectImpression() {
        // context is null while the fragment is detached, so this returns before requireContext
        // could throw.
        if (context == null) return

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "point_collect_more_btn",
            ),
        )
    }

    fun logPointCollectClick() {
        if (context == null) return

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "point_collect_more_btn",
            ),
        )

        // Launched after the click event has been logged.
        startActivity(createTodayBenefitsIntent.createIntent(requireContext()))
    }

    fun openCouponList(goods: Goods) {
        // Logs the click before the activity is started.
        logCouponDownloadClick()

        val intent = Intent(requireContext(), CouponListActivity::class.java)
        // Brings a CouponListActivity already in the task to the front instead of stacking a new
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // For example, goods id 123 gives the query "no=123".
        intent.putExtra("query", "no=" + goods.id)

        startActivity(intent)
    }

    // 쿠폰 가격 로그 전송
    fun logPriceInfo(goods: Goods?, data: GoodsMaximumBenefit) {
        // Without goods there is no fallback price or id, so nothing is logged.
        goods ?: return

        // value falls back to goods.price when appliedPrice is zero or negative: appliedPrice 0
        // with price 15000 logs 15000, appliedPrice 12000 logs 12000. coupon_amt sums applyAmount
        // over every coupon and is 0 for an empty list.
        val parameters = bundleOf(
            "value" to (if (data.appliedPrice > 0) data.appliedPrice else goods.price),
            "coupon_amt" to data.coupons.sumOf { it.applyAmount },
            "point_amt" to data.point.applied,
            "usable_point_amt" to data.point.totalPointAmount,
            "sale_goods_id" to goods.id,
            "save_point_amt" to goods.estimatedRewards.purchase,
        )

        // The key is added only for a positive drop, so zero or negative savings leave it out.
        if (goods.savingPriceThanRecent > 0) {
            parameters.putInt("price_drop_amount", goods.savingPriceThanRecent)
        }

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRICE_INFO,
            parameters,
        )
    }

    fun logCouponDownloadClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "coupon_download_btn",
            ),
        )
    }

    // Loads the maximum benefit of the goods first when there are goods, then runs onComplete
    fun proceedWithCoupon(productDetail: ProductDetail, onComplete: () -> Unit = {}) {
        // hasGoods is trusted to mean goods is non-null; otherwise the !! below throws.
        if (productDetail.hasGoods) {
            benefitViewModel.loadMaximumBenefit(
                productDetail.goods!!.id,
                applicationUtil.getApplicationId()
            ) {
                // onComplete runs only when the view model invokes this callback.
                onComplete.invoke()
            }
        } else {
            // With no goods there is nothing to load, so completion is signalled right away.
            onComplete.invoke()
        }
    }
}
