/*
 * Checks that opening an ingredient detail from a compare entry passes no sub-product to the
 * intent factory when the entry's subProductId is 0, and passes the id itself otherwise. The
 * repository is a proxy that throws on any call, so the test also shows openIngredientDetail never
 * touches it. The factory proxy records its arguments and returns a placeholder intent. The
 * context records started intents instead of launching them.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.content.ContextWrapper
import android.content.Intent
import app.compare.model.CompareCosmetic
import app.navigation.ProductListIntentFactory
import app.product.repo.ProductRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductCompareDetailViewModelTest {

    @Test
    fun ingredientDetailOpensWithoutASubProductWhenItsIdIsZero() {
        val asked = mutableListOf<Any?>()
        val started = mutableListOf<Intent>()
        val viewModel = ProductCompareDetailViewModel(
            Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, _ ->
                throw UnsupportedOperationException(method.name)
            } as ProductRepository
        )
        viewModel.createIngredientDetailIntent = Proxy.newProxyInstance(
            ProductListIntentFactory::class.java.classLoader, arrayOf(ProductListIntentFactory::class.java)
        ) { _, _, args ->
            asked.addAll(args.drop(1))
            Intent("ingredients")
        } as ProductListIntentFactory
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) {
                started += intent
            }
        }

        viewModel.openIngredientDetail(context, Gson().fromJson("""{"productId": 5, "subProductId": 0}""", CompareCosmetic::class.java), "summary_safe")
        viewModel.openIngredientDetail(context, Gson().fromJson("""{"productId": 5, "subProductId": 7}""", CompareCosmetic::class.java), "summary_safe")

        // First call: product 5, null sub-product, the source tag, false. Second call: the same
        // except sub-product 7, so only a zero id is turned into null.
        assertEquals(listOf<Any?>(5, null, "summary_safe", false, 5, 7, "summary_safe", false), asked)
        // Both calls start an activity, so a zero sub-product id changes only the arguments, not
        // whether the screen opens.
        assertEquals(2, started.size)
    }
}
