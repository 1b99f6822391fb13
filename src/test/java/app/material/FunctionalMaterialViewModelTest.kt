/*
 * Loads the functional materials of a category through a view model whose use case reads a proxied
 * PageDataSource. Each material shows under its Korean name when it has one, otherwise under its
 * English name. The test also checks the category id that reaches the source.
 */
package app.material

import app.data.remote.PageDataSource
import app.goods.entity.MaterialEntity
import app.productdetail.GetMaterialsUseCase
import android.os.Looper
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FunctionalMaterialViewModelTest {

    @Test
    fun theCategorysMaterialsShowUnderTheirKoreanOrElseEnglishName() {
        val asked = mutableListOf<Any?>()
        // The proxy answers only loadItems and records its first argument. It returns one material
        // with a Korean name and one with a null Korean name.
        val source = Proxy.newProxyInstance(PageDataSource::class.java.classLoader, arrayOf(PageDataSource::class.java)) { _, method, args ->
            if (method.name != "loadItems") throw UnsupportedOperationException(method.name)
            asked += args[0]
            Single.just(
                listOf(
                    MaterialEntity("비타민C", "Vitamin C", emptyList(), listOf("항산화"), emptyList()),
                    MaterialEntity(null, "Zinc", emptyList(), emptyList(), listOf("과다 섭취 주의")),
                )
            )
        } as PageDataSource
        val viewModel = FunctionalMaterialViewModel(GetMaterialsUseCase(source))

        // The category id set here is the argument the source receives when content loads.
        viewModel.categoryId = 7
        viewModel.loadContent()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(7), asked)
        // The second material has no Korean name, so it falls back to "Zinc".
        assertEquals(listOf("비타민C", "Zinc"), viewModel.materials.value?.map { it.name })
        // The second material's cautions pass through unchanged.
        assertEquals(listOf("과다 섭취 주의"), viewModel.materials.value?.get(1)?.cautions)
    }
}
