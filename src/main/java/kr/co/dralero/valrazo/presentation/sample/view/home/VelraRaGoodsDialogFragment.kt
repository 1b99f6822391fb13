/*
 * Shows the goods from the parent fragment's view model preview state in a dialog list. The sample
 * goods come first, wrapped with point 0, followed by the regular goods. onViewCreated installs
 * the list decoration and adapter, then submits the goods, then starts impression tracking, which
 * onDestroy stops. Every row impression and click logs an analytics event with the same parameter
 * set. A click also opens the product detail screen and dismisses the dialog, and an empty or
 * unavailable list dismisses it at once.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.google.gson.Gson
import app.accuse.ContentInsetDecoration
import dagger.hilt.android.AndroidEntryPoint as InjectionEntryPoint
import app.extension.DimensionUtils
import javax.inject.Inject as InjectedField
import java.lang.ref.WeakReference
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsSelectActionSheetListAdapter
import kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModel
import app.navigation.ProductDetailActivityIntentFactory
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

@InjectionEntryPoint
class VelraRaGoodsDialogFragment: HiltVelraRaSectionBaseFragment() {
    @InjectedField
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    private var adapter: GoodsSelectActionSheetListAdapter? = null
    private val sectionTitle = "판매 중인 상품 구성"
    /**
     * Scoped to the parent fragment so the dialog reads the preview state the parent already
     * loaded; requireParentFragment throws if there is no parent fragment.
     */
    val viewModel: VelraRaViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val screenName: String = sectionTitle

    /**
     * Lazy, so the dialog window is read on first use in onViewCreated; the weak reference keeps
     * the tracker from holding the window alive.
     */
    private val impressionTracker by lazy { ImpressionTracker(WeakReference(dialog?.window)) }

    private fun setupRecyclerView() {
        binding.actionSheetList.addItemDecoration(
            ContentInsetDecoration(
                Rect(
                    0,
                    0,
                    0,
                    DimensionUtils.dp(4),
                ),
                DimensionUtils.dpToPx(16),
            ),
        )
        adapter = GoodsSelectActionSheetListAdapter(
            onImpression = ::logGoodsImpression,
            onClick = ::handleGoodsClick,
        )
        binding.actionSheetList.adapter = adapter
    }

    /**
     * Undoes the addObserver call in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(impressionTracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // Must run after setupRecyclerView, because a null adapter makes submitGoods dismiss the
        // dialog.
        submitGoods()

        lifecycle.addObserver(impressionTracker)
    }

    private fun submitGoods() {
        // Any state other than Success yields null, so nothing is added and the dialog closes.
        val state = viewModel.previewState.value as? VelraRaViewModel.PreviewState.Success
        val goodsList = arrayListOf<DrariDexGoods>()
        // The sample goes first, so with a sample and two goods the list has three rows and the
        // sample sits at position 0.
        state?.data?.sampleGoods?.let {
            goodsList.add(
                DrariDexGoods(
                    goods = it,
                    point = 0,
                )
            )
        }
        state?.data?.goodsList?.let { goodsList.addAll(it) }
        // Nothing to show: close the dialog
        if (goodsList.isEmpty()) {
            dismiss()
            return
        }

        // Dismisses if the adapter was never created.
        adapter?.submitList(goodsList) ?: dismiss()
    }

    private fun handleGoodsClick(position: Int, goods: SaleGoods) {
        logGoodsClick(position, goods)
        openProductDetail(goods)
        dismiss()
    }

    private fun logGoodsClick(position: Int, goods: SaleGoods) {
        // creative_name is a JSON array of the badge values, and stamp_id is added only when the
        // goods has a stamp.
        val params = bundleOf(
            "ui_name" to "related_goods_option_item",
            "index" to position,
            "creative_name" to Gson().toJson(goods.badges.map { badge -> badge.value }),
            "item_type" to if (goods.isSample) "sample" else "goods",
            "item_id" to goods.goodsId.toString(),
        ).apply { goods.stamp?.let { stamp -> putInt("stamp_id", stamp.id) } }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PRODUCT_CLICK, params)
    }

    private fun logGoodsImpression(position: Int, goods: SaleGoods) {
        // Uses the same parameters as logGoodsClick; only the event type differs.
        val params = bundleOf(
            "ui_name" to "related_goods_option_item",
            "index" to position,
            "creative_name" to Gson().toJson(goods.badges.map { badge -> badge.value }),
            "item_type" to if (goods.isSample) "sample" else "goods",
            "item_id" to goods.goodsId.toString(),
        ).apply { goods.stamp?.let { stamp -> putInt("stamp_id", stamp.id) } }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PRODUCT_IMPRESSION, params)
    }

    private fun openProductDetail(goods: SaleGoods) {
        startActivity(createProductDetailIntent.openSearchResults(requireContext(), goods.goodsId))
    }

    companion object {
        fun create() = VelraRaGoodsDialogFragment()
    }
}
