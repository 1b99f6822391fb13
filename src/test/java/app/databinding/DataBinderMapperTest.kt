/*
 * Runs generated data-binding classes and row adapters under Robolectric against real layouts. It
 * covers the mapper's lookups between layout ids, root tags and binding classes, and the values
 * each binding pushes into its views. Most tests build a binding the way a screen or adapter does:
 * they inflate it, set variables or bind a holder, run the pending bindings, and then read
 * visibility, text or selection from the views. Views change only once pending bindings run, so
 * every value is set before executePendingBindings or before a holder bind.
 */
package app.databinding

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.co.dralero.valrazo.presentation.DataBinderMapperImpl
import kr.co.dralero.valrazo.presentation.R
import award.AwardsProducts
import award4.AwardsProductsEntity
import app.product.ProductCardEntity
import app.draridex.DrariDexGoods
import app.goods.entity.GoodsType
import app.shopping.model.SaleGoods
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import productlist.ProductListAdapter
import app.velrara.SampleGoodsReviewEntity
import com.google.gson.Gson
import kr.co.dralero.valrazo.presentation.award.view.AwardProductsAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductListAdapter as SampleReviewProductAdapter
import kr.co.dralero.valrazo.presentation.util.formatGoodText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import review.ReviewDto
import review.toReview

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * The inflater comes from the Robolectric application, and every test inflates its layouts
     * through it without a parent.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aLayoutInflatesIntoItsBinding() {
        // The empty-search layout inflates to TitleDescriptionBindingImpl, and its root tag ending
        // in "_0" maps back to the same layout id.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_search_product_empty_view, null, false)
        assertTrue(binding is TitleDescriptionBindingImpl)
        assertEquals(R.layout.layout_search_product_empty_view, DataBinderMapperImpl().getLayoutId("layout/layout_search_product_empty_view_0"))
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val root = inflater.inflate(R.layout.layout_search_product_empty_view, null)
        // Tagging the root as a different layout makes the tag disagree with the layout id
        // requested below.
        root.tag = "layout/popup_select_0"
        // runCatching holds the exception thrown for that mismatch so its type can be checked.
        val thrown = runCatching { DataBinderMapperImpl().getDataBinder(null, root, R.layout.layout_search_product_empty_view) }
        assertTrue(thrown.exceptionOrNull() is IllegalArgumentException)
        // A platform layout unknown to the mapper gives null rather than an exception.
        assertNull(DataBinderMapperImpl().getDataBinder(null, root, android.R.layout.simple_list_item_1))
    }

    @Test
    fun theReviewTopicHeaderMarksTheChosenSide() {
        val binding = DataBindingUtil.inflate<RalreVelBinding>(inflater, R.layout.fragment_review_topic, null, false)
        // Choosing the good side should select its icon and text and leave the bad icon
        // unselected, and the click listener should reach the expand container.
        binding.setGoodReviewSelected(true)
        binding.setClickListener(View.OnClickListener { })
        binding.executePendingBindings()
        assertTrue(binding.goodReviewIcon.isSelected && binding.goodReviewText.isSelected)
        assertTrue(!binding.badReviewIcon.isSelected && binding.expandButtonContainer.hasOnClickListeners())
    }

    @Test
    fun anAwardRowShowsTheProductPriceOnlyWithoutGoods() {
        val binding = DataBindingUtil.inflate<AwardDetailSmallBindingImpl>(inflater, R.layout.item_award_detail_a_small, null, false)
        // A product priced 15000, which the row shows with a thousands separator.
        val product = AwardsProductsEntity.ProductEntity(1, "brand", "name", 15000, "50ml", "")
        // With null goods, only the product price layout is visible.
        binding.setAwardItem(AwardsProducts(1, "skin", 3, "4.5", 1, null, product, null, 0))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.productPriceLayout!!.root.visibility)
        assertEquals("15,000", binding.productPriceLayout!!.fixedPriceTextView.text.toString())
        assertEquals(View.GONE, binding.goodsPriceLayout!!.root.visibility)

        // The same row rebound with goods hides the product price and shows the goods price
        // instead.
        binding.setAwardItem(AwardsProducts(1, "skin", 3, "4.5", 1, null, product, AwardsProductsEntity.GoodsEntity(2, 10, 13500, "50ml"), 0))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.productPriceLayout!!.root.visibility)
        assertEquals(View.VISIBLE, binding.goodsPriceLayout!!.root.visibility)
    }

    @Test
    fun theReviewDetailHeaderShowsTheReviewWithTheActivitysHighlightedText() {
        // The DTO is parsed with Gson, and its highlights mark characters 0 to 2 of the good text.
        val review = Gson().fromJson(
            """{"userId":"u1","userName":"name","encryptedProductId":"e7","brand":"brand","productName":"product",
               "goodText":"good","badText":"bad","additionText":"more","highlights":{"good":[[0,2]]},"images":[]}""",
            ReviewDto::class.java
        ).toReview()
        // As ReviewDetailActivity.loadReview binds it when a keyword index is given.
        val binding = DataBindingUtil.inflate<ReviewDetailHeaderBinding>(inflater, R.layout.header_review_detail, null, false)
        binding.writer = review
        // formatGoodText turns that single range into styled text for the good-review view.
        binding.reviewContent.description = formatGoodText(review, inflater.context, false)
        binding.reviewContent.summary = review.badText
        binding.executePendingBindings()
        val good = binding.reviewContent.reviewContentTextGood.reviewTextTextView.text
        assertEquals("good", good.toString())
        // Exactly one StyleSpan over the text shows that the one highlight range was applied.
        assertTrue(good is Spanned && good.getSpans(0, good.length, StyleSpan::class.java).size == 1)
        assertEquals("more", binding.reviewContent.reviewContentTextAddition.reviewTextTextView.text.toString())
        // The included writer and product layouts are cast to their binding types so their views
        // can be read.
        assertEquals("name", (binding.reviewDetailWriterFollow as UserProfileBinding).nickNameText.text.toString())
        assertEquals("brand", (binding.reviewDetailProduct as ProductInfoBinding).brandNameTextView.text.toString())
    }

    @Test
    fun anAwardProductRowShowsTheProductAndTheAwardTypeDecidesItsRank() {
        val product = ProductCardEntity(7, "e7", "Cream", "Brand", "Brand", 31, 4.5, 0, 0, 0, false, "50ml",
            obsolete = false, sale = true, awardTitle = "Best of 2024")
        // The row is inflated against a FrameLayout parent without being attached, as an adapter
        // row is.
        val row = ProductCommonBinding.inflateViewWithRoot(inflater, FrameLayout(inflater.context), false)
        val holder = AwardProductsAdapter.ProductViewHolder(row)
        holder.bind(product, 1)
        assertEquals("Cream", row.productName.text.toString())
        assertEquals("Brand", row.brandName.text.toString())
        assertEquals("Best of 2024", row.awardTitle.text.toString())
        // An unranked product shows its rank badge only in type 2; type 1 also hides the rank change.
        assertEquals(listOf(View.GONE, View.GONE), listOf(row.tvRankNumberImage.visibility, row.rankChangeContainer.visibility))
        // The same row bound again, as a recycled one is, follows the new type.
        holder.bind(product, 2)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(row.tvRankNumberImage.visibility, row.rankChangeContainer.visibility))
    }

    @Test
    fun aRecommendedGoodsRowShowsTheGoodsAndMarksThemSoldOutOnlyInAHighlightedList() {
        // The goods is marked sold out, but whether that shows depends on the adapter's
        // highlighted flag.
        val goods = SaleGoods(1, "Cream", "", 10, 9000, 10000, "Brand", emptyList(), stamp = null, isSoldOut = true,
            type = GoodsType.NORMAL, orderableGoodsStat = null)
        // As an activity of the app gets its theme, for the row's MaterialButton.
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        // One adapter per highlight flag gets the same goods, and each row's binding is kept, so
        // destructuring yields the plain binding, then the highlighted one.
        val (plain, highlighted) = listOf(false, true).map { isHighlighted ->
            val adapter = ProductListAdapter(isHighlighted, null) { _, _, _ -> }
            adapter.submitList(listOf(DrariDexGoods(goods, 100)))
            // The RecyclerView parent gets a layout manager, the view type is 0, and binding the
            // holder at position 0 fills it from the submitted list.
            adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0).also { adapter.onBindViewHolder(it, 0) }.binding
        }
        assertTrue(highlighted.goodsName.text.toString().contains("Cream"))
        val soldOut = { binding: RecommendGoodsBinding -> (binding as RecommendGoodsBindingImpl).soldOutGroup.visibility }
        // The sold-out group stays hidden in the plain list and shows in the highlighted one.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(soldOut(plain), soldOut(highlighted)))
    }

    @Test
    fun aSampleGoodsReviewRowInflatesItsOwnBindingAndShowsTheProduct() {
        // The product-detail adapter, aliased to avoid a clash, with a click lambda that does
        // nothing.
        val adapter = SampleReviewProductAdapter { }
        adapter.submitList(listOf(SampleGoodsReviewEntity.ProductReviewEntity(SampleGoodsReviewEntity.ProductEntity(1, "Cream", "p.png"), 87, true)))
        val holder = adapter.onCreateViewHolder(FrameLayout(inflater.context), 0)
        adapter.onBindViewHolder(holder, 0)
        // Bindings are run at once so the views can be read without idling the looper.
        holder.binding.executePendingBindings()
        assertEquals("Cream", holder.binding.productName.text.toString())
        // The review group is visible for this one submitted entry.
        assertEquals(View.VISIBLE, (holder.binding as ItemSampleGoodsReviewBindingImpl).reviewGroup.visibility)
    }
}
