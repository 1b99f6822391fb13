/*
 * Tests the food comparison presenter with a ProductRepository built as a dynamic proxy, which
 * records the ids it is asked for and answers with two foods. After the ids are set, refresh is
 * called and the main looper idles, the presenter's LiveData hold the compared products. They also
 * hold one row per ingredient id, giving each product's amount and marking the largest.
 */
package app.food.compare

import android.os.Looper
import app.compare.usecase.GetCompareProductsUseCase
import app.goods.entity.FoodInfoEntity
import app.model3.BrandEntity
import app.model3.CategoryEntity
import app.model3.CommonInfoEntity
import app.model3.CompareFoodEntity
import app.model3.GoodsEntity
import app.model3.CategoryRankEntity
import app.product.repo.ProductRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productdetail.model.Material
import productdetail.model.MaterialIngredient

/** The food comparison: the compared products and the ingredient rows with their largest amount. */
@RunWith(RobolectricTestRunner::class)
class ComparePresenterTest {

    /**
     * The name carries a ";sub" part, and the amount text is the amount followed by mg, such as
     * "2.0mg".
     */
    private fun ingredient(id: Int, amount: Double) =
        MaterialIngredient(id, "Ingredient$id;sub", null, amount, "${amount}mg", null, null, null, null)

    /**
     * Builds a food whose common info holds the given goods and whose single material holds the
     * given ingredients; the brand id is 10 plus the id and the category rank equals the id.
     */
    private fun food(id: Int, goods: List<GoodsEntity>, vararg ingredients: MaterialIngredient) = CompareFoodEntity(
        productId = id,
        encryptedProductId = "enc$id",
        productName = "Food$id",
        commonInfo = CommonInfoEntity(
            BrandEntity(10 + id, "Brand$id", null), listOf(CategoryEntity(1, "c", "Category", null)),
            listOf(CategoryRankEntity("c", "Category", id)), goods, 3, 4.5f, 1000, "30g", null,
        ),
        foodInfo = FoodInfoEntity("t", "Type", null, null, null, null),
        materials = listOf(Material("Material", ingredients.toList(), emptyList(), emptyList())),
    )

    @Test
    fun refreshShowsProductsAndMarksTheLargestAmountOfEachIngredient() {
        var requested: Any? = null
        // The proxy answers only getByIds and records its first argument, the list of requested
        // ids.
        val repository = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
            check(method.name == "getByIds")
            requested = args[0]
            Single.just(listOf(
                food(1, listOf(GoodsEntity(7, 900, 10, "30g"), GoodsEntity(8, 800, 20, "60g")), ingredient(100, 10.0), ingredient(101, 1.0)),
                food(2, emptyList(), ingredient(100, 5.0), ingredient(102, 2.0), ingredient(101, 1.0)),
            ))
        } as ProductRepository
        val presenter = ComparePresenter(GetCompareProductsUseCase(repository))

        presenter.setProductIds(listOf(1, 2))
        presenter.refresh()
        // Idling runs the work posted to the main looper so the results reach the LiveData.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2), requested)
        val products = presenter.products.value!!
        assertEquals(listOf(1, 2), products.map { it.id })
        assertEquals(listOf(true, false), products.map { it.hasGoods })
        // A product's stats come from its first goods, id 7, and are null when it has no goods.
        assertEquals(listOf(7, null), products.map { it.stats?.id })
        val lines = presenter.ingredientLines.value!!
        // Rows in both products come first; equal amounts mark none as largest.
        assertEquals(listOf(100, 101, 102), lines.map { it.id })
        // Ingredient 100 is 10.0 against 5.0, so only the first product's amount is largest.
        assertEquals(listOf(true, false, false), lines[0].comparisons.map { it.isLargest })
        // Ingredient 101 is 1.0 in both products, so neither is marked.
        assertEquals(listOf(false, false, false), lines[1].comparisons.map { it.isLargest })
        // Ingredient 102 exists only in food 2, so only that slot has an amount.
        assertEquals(listOf(null, "2.0mg", null), lines[2].comparisons.map { it.amount })
        // The row name keeps the part before ";" and adds the material name in parentheses.
        assertEquals("Ingredient100 (Material)", lines[0].name)
    }
}
