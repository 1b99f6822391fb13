/*
 * Checks that the sample-category use case looks up the product's deepest category code. A proxied
 * repository echoes the code it is asked for back in the sample category, so the result's code
 * value shows which code was chosen.
 */
package app.productdetail

import app.goods.entity.CategoryEntity
import app.goods.entity.CommonEntity
import app.goods.entity.ProductDetailEntity
import app.goods.entity.ProductEntity
import app.goods.entity.SampleCategoryEntity
import app.model4.BrandEntity
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.SampleGoodsRepository
import java.lang.reflect.Proxy

class GetSampleCategoryUseCaseTest {
    /** Answers each category code with a sample category of that code. */
    private val repository = Proxy.newProxyInstance(
        SampleGoodsRepository::class.java.classLoader, arrayOf(SampleGoodsRepository::class.java)
    ) { _, method, args ->
        if (method.name != "findByCode") throw UnsupportedOperationException(method.name)
        Single.just(SampleCategoryEntity(1, "sample", args[0] as String, 3))
    } as SampleGoodsRepository

    /**
     * Builds a product detail whose categories carry the given codes in order, runs the use case,
     * and returns the code the repository was asked for.
     */
    private fun sampleCodeFor(vararg codes: String) = GetSampleCategoryUseCase(repository).getSampleCategory(
        ProductDetailEntity(
            CommonEntity(0.0, 0, null, emptyList(), emptyList(), emptyList()),
            ProductEntity(1, "enc-1", "Toner", BrandEntity(1, "brand", null, "brand", null), false, null, null,
                codes.mapIndexed { i, code -> CategoryEntity(i, code, code) }, false, null, 1, null, null, null),
            null,
            emptyList(),
        )
    ).blockingGet().second.codeValue

    @Test
    fun theLowestLevelCategoryIsLookedUp() {
        // "101:1" has one more level than "101", so it is chosen in either position.
        assertEquals("101:1", sampleCodeFor("101", "101:1"))
        assertEquals("101:1", sampleCodeFor("101:1", "101"))
    }
}
