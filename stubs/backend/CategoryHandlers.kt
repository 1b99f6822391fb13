// Stand-in for the app's backend (its servers can't be had here): the category tab. Its navigation groups and the
// category tree are built from the data set's categories: a group for each top category, with a header and the
// sub-categories under it. A category's products (those of its sub-categories too) come a page at a time in the
// order of the sort keys that the app sends ("-review_count,+product_id": a minus for descending).
package backend

import alvotor.ProductDto
import catalog.dto.CategoryDto
import catalog.dto.ProductAttributeDto
import catalog.dto.CategoryMenuDto
import catalog.dto.CategorySubMenuDto

object CategoryHandlers {

    fun register(r: Router, db: Db) {
        r.get("v1/navigations") {
            ok(db.categories.filter { it.parentId == null }.map { top ->
                val header = CategorySubMenuDto(top.id, link(top), CategorySubMenuDto.SubMenuStyle.HEADER, top.name,
                    null, top.id)
                CategoryMenuDto(top.id, top.name, listOf(header) + db.categories.filter { it.parentId == top.id }.map {
                    CategorySubMenuDto(it.id, link(it), CategorySubMenuDto.SubMenuStyle.PLAIN_TEXT, it.name, null, top.id)
                }, "list")
            })
        }
        // The catalogue's tree under its root: 1, the main audience, whose children the explore screen's top bar shows.
        r.get("v1/categories/tree") { ok(listOf(CategoryDto(1, "전체", "", 0, tree(db, null)))) }
        // The categories that hold products of the brand and with (or without) the ingredients asked for, with their parents.
        r.get("v1/categories") { call ->
            val brand = call.queryInt("brand")
            val included = call.query("included_ingredients")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty() +
                call.queryInt("product_id")?.let { db.product(it).ingredientIds }.orEmpty() // a product's: those holding all of them
            val excluded = call.query("excluded_ingredients")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val held = db.products.filter { p -> (brand == null || p.brandId == brand) &&
                p.ingredientIds.containsAll(included) && p.ingredientIds.none { it in excluded } }
            ok(db.categories.filter { c -> held.any { RankingHandlers.inCategory(db, it, c.id) } }
                .map { app.category.model2.Category(it.id, it.code, it.name, null, it.depth) })
        }
        r.get("v1/categories/{categoryId}/product-attributes") { call ->
            db.category(call.pathInt("categoryId")) ?: throw ApiException(404, "No category ${call.path("categoryId")}")
            ok(emptyList<ProductAttributeDto>())
        }
        r.get("v2/categories/{categoryId}/products") { call ->
            val category = db.category(call.pathInt("categoryId"))
                ?: throw ApiException(404, "No category ${call.path("categoryId")}")
            val ranked = HomeHandlers.topRated(db)
            val sorts = call.query("sort").orEmpty().split(',').filter { it.isNotBlank() }.map { key ->
                val by: Comparator<Product> = when (key.trimStart('-', '+')) {
                    "rank_order" -> compareBy { ranked.indexOf(it) }
                    "review_count" -> compareBy { db.reviewsOf(it).size }
                    "avg_rating" -> compareBy { db.rating(it) }
                    "reco_score" -> compareBy { db.rating(it) * db.reviewsOf(it).size }
                    "discount" -> compareBy { db.goodsOf(it)?.discountRate ?: 0 }
                    "discount_price" -> compareBy { db.goodsOf(it)?.price ?: it.price }
                    else -> compareBy { it.id }
                }
                if (key.startsWith("-")) by.reversed() else by
            }
            val hits = db.products.filter { RankingHandlers.inCategory(db, it, category.id) }
                .sortedWith(sorts.fold(Comparator { _, _ -> 0 }) { all, next -> all.thenComparing(next) })
            val page = Page(hits, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { p ->
                val b = db.brand(p.brandId)
                val g = db.goodsOf(p)
                ProductDto(p.id, p.encryptedId, p.name, db.rating(p).toFloat(), db.reviewsOf(p).size, db.image(p.image),
                    p.price, p.capacity, false, emptyList(), ProductDto.BrandDto(b.id, b.name, b.fullName, db.image(b.image)),
                    ProductDto.GoodsDto(g?.let { ProductDto.RepresentativeGoodsDto(it.id, it.discountRate, it.price, p.capacity, p.id) },
                        null))
            }, page.pagination)
        }
    }

    private fun link(c: Category) = "valrazo://category-explore?category_id=${c.id}"

    private fun tree(db: Db, parent: Int?): List<CategoryDto> =
        db.categories.filter { it.parentId == parent }.map { CategoryDto(it.id, it.name, it.code, it.depth, tree(db, it.id)) }
}
