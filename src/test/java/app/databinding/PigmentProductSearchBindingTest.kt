/*
 * Checks that the pigment product search binding turns its loading, more-loading and empty-result
 * flags into view visibility. While loading, the spinner shows and the product list stays visible.
 * An empty result hides the spinners and the list and shows the empty image and text.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PigmentProductSearchBindingTest {
    @Test
    fun eachValueDrivesTheViewsOfItsName() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_pigment_product_search, null)
        val binding = SearchFragmentBinding(null, root)
        // First state: loading, not loading more, and no empty result, so the empty text stays
        // hidden.
        binding.setLoading(true)
        binding.setMoreLoading(false)
        binding.setEmptyResult(false)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.lottieLoading.visibility)
        assertEquals(View.GONE, binding.tvEmpty.visibility)
        assertEquals(View.VISIBLE, binding.rvProduct.visibility)

        // Second state: loading has ended with no results, and moreLoading keeps the false set
        // earlier.
        binding.setLoading(false)
        binding.setEmptyResult(true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.lottieLoading.visibility)
        assertEquals(View.GONE, binding.lottieMoreLoading.visibility)
        assertEquals(View.VISIBLE, binding.ivEmpty.visibility)
        assertEquals(View.VISIBLE, binding.tvEmpty.visibility)
        assertEquals(View.GONE, binding.rvProduct.visibility)
    }
}
