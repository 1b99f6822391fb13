/*
 * Checks that FunctionalMaterialAdapter binds a material given at construction and marks it as
 * expanded. The row is inflated through data binding into a plain FrameLayout under the app theme,
 * and the binding is then read back from the item view.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemFunctionalMaterialBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import productdetail.model.Material

@RunWith(RobolectricTestRunner::class)
class FunctionalMaterialAdapterTest {

    @Test
    fun materialsGivenAtConstructionShowExpanded() {
        val app = RuntimeEnvironment.getApplication()
        // Wrapping the application in its theme lets themed attributes in the row layout resolve
        // during inflation.
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val adapter = FunctionalMaterialAdapter(listOf(Material("Zinc", emptyList(), listOf("면역"), emptyList())))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        adapter.onBindViewHolder(holder, 0)

        // getBinding returns the binding attached during inflation; the !! fails the test if the
        // row was not inflated with data binding.
        val binding = DataBindingUtil.getBinding<ItemFunctionalMaterialBinding>(holder.itemView)!!
        assertEquals("Zinc", binding.item?.name)
        assertEquals(true, binding.isExpanded)
    }
}
