/*
 * Shows a tappable summary row of related goods: the first item's thumbnail, a text carrying the
 * count of the others, and a down arrow. Tapping the row logs a click and opens a selection
 * dialog. The dialog also opens by itself when the points state reports Empty while related goods
 * exist. Both view models are activity-scoped, so their LiveData is shared with the host activity.
 * In the dialog, highlighting an item logs an impression, and choosing one logs a click and starts
 * product detail through the injected intent factory.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shopping.model.SaleGoods
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.ThemeColors as HDSColor
import app.ui.theme.ThemeColors.LightColors.secondary as backgroundSubtle
import app.ui.theme.ThemeColors.SurfaceColors.tertiary as iconSubtle
import app.typography.Typography as HDSTypography
import app.typography.textStyleOf as rememberTextStyle
import app.navigation.ProductDetailActivityIntentFactory as ProductDetailIntentFactory
import designsystem.productlist.HdsProductListItem as ProductThumbnail
import designsystem.productlist.ThumbnailImage

@AndroidEntryPoint
class RelatedGoodsFragment : Hilt_RelatedGoodsFragment() {
    /**
     * Injected by Hilt, so it can be used only after injection; openGoodsDetail is its only user
     * here.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailIntentFactory

    /**
     * Set in onCreateView and filled in setContent during onViewCreated; reading it before
     * onCreateView throws, because it is lateinit.
     */
    private lateinit var composeView: ComposeView

    /**
     * Scoped to the activity, so relatedGoods and pointsState are the same instances that the
     * activity and any sibling fragments see.
     */
    private val relatedGoodsViewModel: RelatedGoodsViewModel by activityViewModels()

    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose, so no XML layout is inflated and container is not used.
        composeView = ComposeView(inflater.context)
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeRelatedGoods()
        setContent()
    }

    private fun observeRelatedGoods() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. The state goes through getContentIfNotHandled before the goods check, so it
        // is read even when the list is empty. For example, Empty with 3 related goods opens the
        // dialog, while Empty with no goods opens nothing.
        relatedGoodsViewModel.pointsState.observe(viewLifecycleOwner) { state ->
            if (state.getContentIfNotHandled() is RelatedGoodsViewModel.RelatedGoodsState.Empty &&
                !relatedGoodsViewModel.relatedGoods.value?.content.isNullOrEmpty()
            ) {
                showOptionDialog()
            }
        }
    }

    private fun setContent() {
        composeView.setContent {
            // Fully transparent ripple color, so pressing the option row shows no ripple.
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                val relatedGoodsOptions by relatedGoodsViewModel.relatedGoods.observeAsState()
                // Read with content rather than getContentIfNotHandled, so every recomposition
                // can read the list again and the row keeps being drawn.
                val goodsList = relatedGoodsOptions?.content
                if (!goodsList.isNullOrEmpty()) {
                    // Example: 4 related goods show the first item's thumbnail and pass otherCount
                    // 3 into the string; a single item passes 0.
                    val goods = goodsList.first().goods
                    val otherCount = goodsList.size - 1
                    // Modifier order matters: the outer padding sits outside the background,
                    // border and click area, and the inner padding sits inside them, so the whole
                    // bordered box is tappable.
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 20.dp)
                            .background(backgroundSubtle, RoundedCornerShape(8.dp))
                            .border(1.dp, HDSColor.Border.normal, RoundedCornerShape(8.dp))
                            .clickable { onOptionButtonClick() }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With no stamp, an empty string is passed rather than null.
                        ProductThumbnail.ThumbnailImage(
                            goods.imageUrl,
                            ProductThumbnail.ItemType.GOODS,
                            ProductThumbnail.ImageSizeOption.SizedOption.Small,
                            Modifier.size(24.dp),
                            ProductThumbnail.OutlineStyle.NO_OUTLINE,
                            goods.stamp?.imageUrl ?: "",
                            false
                        )
                        // weight(1f) takes the leftover width, which pushes the arrow to the end
                        // of the row.
                        Text(
                            text = stringResource(R.string.show_related_other_goods_option, otherCount),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp, end = 8.dp),
                            style = rememberTextStyle(HDSTypography.bodyMedium, HDSColor.Text.normal)
                        )
                        // Decorative only, so it has no content description.
                        Icon(
                            painter = HDSIcon.GeneralIcon.ArrowDown.painterResource(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = iconSubtle
                        )
                    }
                }
            }
        }
    }

    /**
     * Used only by the row tap. The automatic open in observeRelatedGoods calls showOptionDialog
     * directly, so that path logs no click.
     */
    fun onOptionButtonClick() {
        logOptionClick()
        showOptionDialog()
    }

    fun logOptionClick() {
        logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "related_goods_option")
        )
    }

    /**
     * The dialog gets callbacks rather than data, and reports each item's position and goods back
     * to this fragment. It is shown on childFragmentManager, so it belongs to this fragment, and
     * it uses an empty tag.
     */
    fun showOptionDialog() {
        val dialogFragment = RelatedGoodsSelectDialogFragment.create(
            onGoodsSelected = { position, goods ->
                openGoodsDetail(position, goods)
            },
            onGoodsHighlighted = { position, goods ->
                logGoodsImpression(position, goods)
            })
        dialogFragment.show(
            childFragmentManager,
            ""
        )
    }

    /**
     * The click is logged before the activity starts, so the event is sent even if the new screen
     * takes over.
     */
    fun openGoodsDetail(position: Int, goods: SaleGoods) {
        logGoodsClick(position, goods)
        startActivity(
            createProductDetailIntent.openSearchResults(
                context = requireContext(),
                goodsId = goods.goodsId,
            )
        )
    }

    /**
     * Uses the same keys as logGoodsClick. creative_name is the badge values as a JSON array, for
     * example ["A","B"]. stamp_id is added only when a stamp exists.
     */
    private fun logGoodsImpression(
        position: Int,
        goods: SaleGoods
    ) {
        logEvent(
            requireContext(),
            LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "related_goods_option_item",
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId,
                "index" to position,
                "creative_name" to Gson().toJson(goods.badges.map { it.value })
            ).apply {
                // Added after bundleOf, so the key is missing when there is no stamp, rather than
                // being set to a default.
                goods.stamp?.let { putInt("stamp_id", it.id) }
            }
        )
    }

    /**
     * Same payload as logGoodsImpression, sent as PRODUCT_CLICK. It is called only from
     * openGoodsDetail.
     */
    private fun logGoodsClick(position: Int, goods: SaleGoods) {
        logEvent(
            requireContext(),
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "related_goods_option_item",
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId,
                "index" to position,
                "creative_name" to Gson().toJson(goods.badges.map { it.value })
            ).apply {
                goods.stamp?.let { putInt("stamp_id", it.id) }
            }
        )
    }
}
