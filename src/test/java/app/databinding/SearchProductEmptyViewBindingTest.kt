/*
 * Exercises the title-and-description binding of the empty search view. Variables set by id reach
 * their text views once bindings run. A setter called after the first execution applies only when
 * the main looper runs. An id the layout does not declare is refused.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import kr.co.dralero.valrazo.presentation.BR
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchProductEmptyViewBindingTest {
    /**
     * Builds the binding straight on an inflated root rather than through DataBindingUtil, so
     * tests hold the Impl type directly.
     */
    private fun inflate(): TitleDescriptionBindingImpl {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.layout_search_product_empty_view, null)
        return TitleDescriptionBindingImpl(null, root)
    }

    @Test
    fun variablesBindIntoTheTaggedViews() {
        val binding = inflate()
        binding.setVariable(BR.title, "No products")
        binding.setVariable(BR.description, "Try another word")
        binding.executePendingBindings()
        assertEquals("No products", binding.emptyTitleView.text.toString())
        assertEquals("Try another word", binding.emptyDescriptionView.text.toString())
        // After execution no bindings are left pending.
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun aChangeIsRunOnTheMainLooper() {
        val binding = inflate()
        binding.executePendingBindings()
        // After the first execution, a setter schedules the rebind instead of running it, so the
        // title stays empty until the looper idles.
        binding.setTitle("Later")
        assertEquals("", binding.emptyTitleView.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Later", binding.emptyTitleView.text.toString())
    }

    @Test
    fun anUnknownVariableIsRefused() {
        // setVariable returns false for a variable id that this binding does not declare.
        assertFalse(inflate().setVariable(BR.zipCode, "04524"))
    }
}
