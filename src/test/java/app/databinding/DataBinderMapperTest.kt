package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.co.dralero.valrazo.presentation.DataBinderMapperImpl
import kr.co.dralero.valrazo.presentation.R
import award.AwardsProducts
import award4.AwardsProductsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aLayoutInflatesIntoItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_search_product_empty_view, null, false)
        assertTrue(binding is TitleDescriptionBindingImpl)
        assertEquals(R.layout.layout_search_product_empty_view, DataBinderMapperImpl().getLayoutId("layout/layout_search_product_empty_view_0"))
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val root = inflater.inflate(R.layout.layout_search_product_empty_view, null)
        root.tag = "layout/popup_select_0"
        val thrown = runCatching { DataBinderMapperImpl().getDataBinder(null, root, R.layout.layout_search_product_empty_view) }
        assertTrue(thrown.exceptionOrNull() is IllegalArgumentException)
        assertNull(DataBinderMapperImpl().getDataBinder(null, root, android.R.layout.simple_list_item_1))
    }

    @Test
    fun theReviewTopicHeaderMarksTheChosenSide() {
        val binding = DataBindingUtil.inflate<RalreVelBinding>(inflater, R.layout.fragment_review_topic, null, false)
        binding.setGoodReviewSelected(true)
        binding.setClickListener(View.OnClickListener { })
        binding.executePendingBindings()
        assertTrue(binding.goodReviewIcon.isSelected && binding.goodReviewText.isSelected)
        assertTrue(!binding.badReviewIcon.isSelected && binding.expandButtonContainer.hasOnClickListeners())
    }

    @Test
    fun anAwardRowShowsTheProductPriceOnlyWithoutGoods() {
        val binding = DataBindingUtil.inflate<AwardProductBinding2>(inflater, R.layout.item_award_detail_a_small, null, false)
        val product = AwardsProductsEntity.ProductEntity(1, "brand", "name", 15000, "50ml", "")
        binding.setAwardItem(AwardsProducts(1, "skin", 3, "4.5", 1, null, product, null, 0))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.productPriceLayout!!.root.visibility)
        assertEquals("15,000", binding.productPriceLayout!!.fixedPriceTextView.text.toString())
        assertEquals(View.GONE, binding.goodsPriceLayout!!.root.visibility)

        binding.setAwardItem(AwardsProducts(1, "skin", 3, "4.5", 1, null, product, AwardsProductsEntity.GoodsEntity(2, 10, 13500, "50ml"), 0))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.productPriceLayout!!.root.visibility)
        assertEquals(View.VISIBLE, binding.goodsPriceLayout!!.root.visibility)
    }
}
