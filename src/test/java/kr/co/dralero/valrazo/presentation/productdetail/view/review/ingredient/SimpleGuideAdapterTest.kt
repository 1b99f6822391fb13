/*
 * Checks that SimpleGuideAdapter fills the inflated empty-list row when the holder is created: the
 * title goes to titleView and the body to subtitleView, with no onBindViewHolder call.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IngredientListEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleGuideAdapterTest {

    @Test
    fun titleShowsInTheTitleAndBodyInTheSubtitle() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        // The context is passed both to the constructor and to the parent used for inflation.
        val holder = SimpleGuideAdapter(context, "No ingredients", "Try another filter").onCreateViewHolder(FrameLayout(context), 0)

        val binding = DataBindingUtil.getBinding<IngredientListEmptyBinding>(holder.itemView)!!
        // Data binding applies values lazily, so pending bindings are flushed before the text is
        // read.
        binding.executePendingBindings()
        assertEquals("No ingredients", binding.titleView.text.toString())
        assertEquals("Try another filter", binding.subtitleView.text.toString())
    }
}
