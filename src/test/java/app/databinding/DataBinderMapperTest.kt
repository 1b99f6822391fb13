package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.co.dralero.valrazo.presentation.DataBinderMapperImpl
import kr.co.dralero.valrazo.presentation.R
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
}
