/*
 * Pairs a product detail with the sample category for one of its categories. getSampleCategory
 * picks that category by comparing codes that have their colons removed and are right-padded to
 * nine digits. It then wraps the category directly when the goods carry a sample sale goods id, or
 * resolves it through getSampleGoods. Single.zip combines the detail and the sample category.
 */
package app.productdetail

import app.goods.entity.CategoryEntity as Category
import app.goods.entity.ProductDetailEntity as ProductDetail
import app.goods.entity.SampleCategoryEntity as SampleCategory
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetSampleCategoryUseCase @Inject constructor(
    private val sampleGoodsRepository: SampleGoodsRepository,
) {
    /**
     * A null category, a null code or a blank code skips the repository and emits a SampleCategory
     * that wraps the category as given, which may be null.
     */
    fun getSampleGoods(category: Category?): RxSingle<SampleCategory> =
        category?.codeValue?.ifBlank { null }
            ?.let { categoryId ->
                sampleGoodsRepository.findByCode(categoryId)
            }
            ?: RxSingle.just(SampleCategory(category))

    fun getSampleCategory(detailEntity: ProductDetail): RxSingle<Pair<ProductDetail, SampleCategory>> {
        val productDetailEntity: RxSingle<ProductDetail> = RxSingle.just(detailEntity)
        val category = detailEntity
            .product.categories
            .takeIf { it.isNotEmpty() }
            ?.let { productCategories ->
                // 최하위 분류 카테고리
                var closestSampleCategory =
                    productCategories.firstOrNull()?.codeValue?.replace(":", "")
                        ?.let {
                            // Right-padding aligns codes of different depth. "01:02" becomes
                            // 010200000 (10200000) and "01:02:03" becomes 010203000 (10203000), so
                            // the deeper code compares larger.
                            var code = it
                            while (code.length < 9)
                                code += "0"
                            code
                        }
                        ?.toIntOrNull()
                        ?: 0
                var category: Category? = productCategories.firstOrNull()

                // Keeps the category with the largest padded code, and on a tie the earlier one
                // stays. A code that is not an integer counts as 0.
                productCategories.asSequence().drop(1).forEach { item ->
                    var itemCategoryCode = item.codeValue.replace(":", "")
                    while (itemCategoryCode.length < 9)
                        itemCategoryCode += "0"

                    val intItemCategoryCode = itemCategoryCode.toIntOrNull() ?: 0
                    if (closestSampleCategory < intItemCategoryCode) {
                        closestSampleCategory = intItemCategoryCode
                        category = item
                    }
                }

                category
            }

        // When a sample sale goods id is present, no lookup happens. An empty category list leaves
        // category null.
        val sampleCategory =
            detailEntity.goods?.sampleSaleGoodsId
                ?.let { RxSingle.just(SampleCategory(category)) }
                ?: getSampleGoods(category)

        // An error from findByCode fails the zipped Single.
        return RxSingle.zip(
            productDetailEntity,
            sampleCategory,
        ) { detail, category -> detail to category }
    }
}
