/*
 * Builds the extra-information block of a product detail screen for goods. The delivery-days row
 * is drawn in Compose with an info tooltip, and the origin, gift, delivery-cost and certification
 * rows come from data-binding view stubs. onCreateView inflates the binding and sets Compose
 * content that reads productDetailState. onViewCreated observes the same LiveData and sends each
 * ProductDetail to bindGoods, which calls the four row binders. Each binder either inflates its
 * stub and sets a ProductDetailTopInfo variable on the binding, or hides a stub that is already
 * inflated. Sample goods hide origin, gift and certification, and may get a payback banner whose
 * impression is logged.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.designsystem.extensions.getTextDp
import app.ui.theme.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import app.databinding.GoodsAdditionalInfoBinding
import kr.co.dralero.valrazo.presentation.databinding.LayoutProductDetailTopInfoRowBinding
import app.databinding.ProductDetailPaybackCouponBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBoxProviderWithLayout
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchor
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.ProductDetail
import productdetail.model.ProductDetailTopInfo
import productdetail.model.ProductType
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

@AndroidEntryPoint
class GoodsAdditionalInfoFragment : Hilt_GoodsAdditionalInfoFragment() {
    /**
     * Scoped to the activity, so this fragment shares one ProductDetailViewModel instance with the
     * host activity and any other fragment that uses activityViewModels.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; the binders read it, so they must not run before the view is
     * created.
     */
    lateinit var binding: GoodsAdditionalInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GoodsAdditionalInfoBinding.inflate(inflater)

        binding.goodsDeliveryDay.setContent {
            // Recomposes on each emission; nothing is drawn while the state is null or the product
            // has no goods.
            val goodsState by viewModel.productDetailState.observeAsState()
            val context = LocalView.current.context
            // Falls back to a local layout when the activity has no tooltip container
            val tooltipLayout = findTooltipLayout() ?: remember { HDSTooltipFrameLayout(context) }
            goodsState?.getGoodsNullable()?.let {
                val expectedDeliveryPreparationDays = it.expectedDeliveryPreparationDays
                // A null expectedDeliveryPreparationDays leaves the Compose slot empty, while zero
                // still shows a row.
                expectedDeliveryPreparationDays?.let { expectedDeliveryDays ->
                    HDSTooltipBoxProviderWithLayout(
                        tooltipLayout = tooltipLayout,
                        content = {
                            DeliveryDays(
                                days = expectedDeliveryDays,
                            )
                        },
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so bindGoods runs on every emission only while the view
        // exists; the binders must tolerate being called repeatedly.
        viewModel.productDetailState.observe(viewLifecycleOwner, ::bindGoods)
    }

    @Composable
    fun DeliveryDays(days: Int) {
        // Kept with remember so the tooltip's open state survives recomposition; the icon anchor
        // and the tooltip below share this one instance.
        val tooltipState = remember { TooltipState() }

        Row(
            Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.delivery_day),
                color = colorResource(id = R.color.gray4),
                fontSize = 14.getTextDp(),
                letterSpacing = (-0.03).em,
                lineHeight = 20.getTextDp(),
            )

            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = if (days == 0) {
                    stringResource(id = R.string.delivery_zero_day_description)
                } else {
                    stringResource(id = R.string.delivery_day_description, days)
                },

                color = colorResource(id = R.color.gray1),
                fontSize = 14.getTextDp(),
                letterSpacing = (-0.03).em,
            )
            Spacer(modifier = Modifier.padding(2.dp))
            Icon(
                painter = HDSIcon.GeneralIcon.InfoFill.painterResource(),
                contentDescription = null,
                Modifier
                    .size(16.dp)
                    .hdsTooltipAnchor(tooltipState),
                tint = MaterialColors.iconTint(),
            )

            // Placed after the anchored icon in the same Row; it uses tooltipState to decide when
            // to show and where to point.
            HDSTooltipDeprecated(
                text = stringResource(id = R.string.delivery_day_tooltip),
                state = tooltipState,
                direction = HDSTooltip.TooltipDirection.Top,
                type = HDSTooltip.TooltipArrow.Primary,
                size = HDSTooltip.TooltipSize.S,
            )
        }
    }

    private fun findTooltipLayout(): HDSTooltipFrameLayout? {
        // Returns null when the activity layout has no view with this id; the caller then falls
        // back to its own layout.
        return requireActivity().findViewById(R.id.compose_layout_tooltip)
    }
    /**
     * Returns null and binds nothing when the product has no goods.
     */
    private fun bindGoods(productDetail: ProductDetail) = productDetail.getGoodsNullable()?.let {
        bindOriginInfo(productDetail.baseProduct.productType, it)
        bindGiftInfo(it)
        bindDeliveryInfo(it)
        bindCertificationInfo(it)
    }

    private fun bindOriginInfo(productType: ProductType, goods: Goods) {
        // Origin appears only for FOOD products that are not samples.
        val isShowOrigin = (productType == ProductType.FOOD && !goods.isSample)
        binding.stubDetailOrigin.run {
            if (!isShowOrigin) {
                // A stub that was never inflated has no root to hide, so it is left alone.
                if (isInflated) root.visibility = View.GONE
            } else {
                // Setting visibility on the ViewStub inflates it. After inflation viewStub is
                // null, so later calls skip this.
                viewStub?.visibility = View.VISIBLE
                val originLabel = getString(R.string.goodsinfo_originlabel)
                val originContent = getString(R.string.goodsinfo_origincontent)
                // The explicit label is needed because inside run the name binding would resolve
                // to the stub proxy's own binding, not the fragment's.
                this@GoodsAdditionalInfoFragment.binding.originItem =
                    ProductDetailTopInfo(originLabel, originContent, description = "")
            }
        }
    }

    private fun bindGiftInfo(goods: Goods) {
        // A null gift gives a null name value, which counts as blank, so the row shows only when a
        // non-blank name exists and the goods are not samples.
        val shouldShowGift = goods.gift?.getNameValue().isNullOrBlank().not() && !goods.isSample
        binding.stubGoodsGift.run {
            if (!shouldShowGift) {
                if (isInflated) root.visibility = View.GONE
            } else {
                viewStub?.visibility = View.VISIBLE
                this@GoodsAdditionalInfoFragment.binding.giftItem = ProductDetailTopInfo(
                    label = getString(R.string.goods_gift),
                    title = goods.gift!!.name,
                    description = "",
                    imageUrl = goods.gift!!.imageUrl ?: ""
                )
            }
        }
    }

    private fun bindDeliveryInfo(goods: Goods) {
        // Always inflated, because every goods item has a delivery row.
        binding.stubGoodsDelivery.viewStub?.visibility = View.VISIBLE

        val deliveryLabel = getString(R.string.delivery_cost)
        val deliveryBasicValue = goods.deliveryPrice
        // Only a price text equal to this exact literal is wrapped in the accent string; any other
        // text is shown unchanged.
        val deliveryBasicTitle = (if (deliveryBasicValue == "무료배송") {
            getString(R.string.delivery_free_accent, deliveryBasicValue)
        } else {
            deliveryBasicValue
        })!!
        val deliveryCompany = goods.deliveryCompany
        // Joins the free-shipping condition and the extra-fee text. Example: "A" and "B" give
        // "A\nB", and only "B" gives "B".
        val deliveryDescription = StringBuilder("").apply {
            val freeCondition = goods.deliveryFreeCondition
            if (!freeCondition.isNullOrBlank()) {
                append(goods.deliveryFreeCondition)
            }

            val additionalPrice = goods.deliveryAdditionalPrice
            if (!additionalPrice.isNullOrBlank()) {
                // The newline goes in only between two parts, so a lone part has no leading break.
                if (this.isNotEmpty()) append("\n")
                append(goods.deliveryAdditionalPrice)
            }
        }.toString()
        binding.deliveryItem = ProductDetailTopInfo(
            deliveryLabel,
            deliveryBasicTitle,
            deliveryCompany,
            deliveryDescription,
        )

        binding.stubGoodsDelivery.binding.apply {
            // The stub was inflated above, so its generic binding is present; the cast exposes
            // descriptionSlot.
            this as LayoutProductDetailTopInfoRowBinding
            descriptionSlot.run {
                // Cleared first because bindGoods runs on each emission, and without this banners
                // would stack up in the slot.
                removeAllViews()
                // The payback banner needs both a sample product and the flag returned by
                // MyFirebase.getBoolean2 for this key.
                if (goods.isSample && MyFirebase.getBoolean2("show_sample_detail_payback")) {
                    val paybackBanner = ProductDetailPaybackCouponBinding.inflate(LayoutInflater.from(context), this, true)
                    // The banner's impression triggers an event log for this product.
                    paybackBanner.root.setImpressionListener {
                        logSamplePaybackImpression(goods)
                    }
                }
            }
        }
    }

    private fun bindCertificationInfo(goods: Goods) {
        // Certification is hidden for samples and shown with fixed strings for all other goods.
        if (goods.isSample) {
            binding.stubGoodsCertification.run {
                if (isInflated) root.visibility = View.GONE
            }
        } else {
            binding.stubGoodsCertification.viewStub?.visibility = View.VISIBLE
            val certificationLabel = getString(R.string.certification_of_authenticity)
            val certificationTitle = getString(R.string.valrazo_goods_is_certification_of_authenticity)
            binding.certificationItem = ProductDetailTopInfo(
                certificationLabel,
                certificationTitle,
                description = "",
            )
        }
    }

    private fun logSamplePaybackImpression(goods: Goods) {
        // requireContext throws when the fragment is not attached, so this early return keeps a
        // late impression callback from crashing.
        if(context == null) return // Context가 null인 경우 예외처리

        // Sends a UI_IMPRESSION event with the banner name and the product id.
        EventTracker.logEvent(
            context = requireContext(),
            logEvent = EventLogger.LogEvent.UI_IMPRESSION,
            bundle = bundleOf(
                "ui_name" to "sample_payback_banner",
                "item_id" to goods.productId
            )
        )
    }
}
