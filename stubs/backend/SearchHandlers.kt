// Stand-in for the app's backend (its servers can't be had here): product search. The keyword is matched against the
// data set's product, brand and ingredient names (case and spaces ignored); the hits come best rated, most reviewed
// or cheapest first, twenty a page, with the brands that match and a message when nothing does.
package backend

import app.dto3.BrandDto
import search.LegacyProductResponse
import search.NoResultMessageDto
import search.SearchMetadataDto
import search.SearchResultProductDto
import search.TextSearchProductResponse

object SearchHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/search/products") { call ->
            val query = call.query("query").orEmpty()
            val hits = search(db, query).sortedWith(when (call.query("order")) {
                "review" -> compareByDescending { db.reviewsOf(it).size }
                "price_low" -> compareBy { db.goodsOf(it)?.price ?: it.price }
                else -> compareByDescending<Product> { db.rating(it) }.thenByDescending { db.reviewsOf(it).size }
            })
            val page = Page(hits, (call.queryInt("page", 1) - 1) * PAGE, PAGE)
            TextSearchProductResponse(
                SearchMetadataDto(hits.size, Regex.escape(query), false),
                db.brands.filter { matches(query, it.name) || matches(query, it.fullName) }
                    .map { BrandDto(it.id, it.name, it.fullName, db.image(it.image)) },
                null,
                page.items.map { p ->
                    val g = db.goodsOf(p)
                    LegacyProductResponse(p.id, p.encryptedId, p.name, db.brand(p.brandId).name, db.brand(p.brandId).name,
                        db.reviewsOf(p).size, db.rating(p), 0, 0, 0, false, null, p.capacity, p.capacity, p.price,
                        g?.price, g?.discountRate, emptyList(), false, g != null, null, db.image(p.image), null,
                        listOfNotNull(g?.let { SearchResultProductDto.GoodsDto(it.id, it.name, it.discountRate, it.price, p.capacity) }))
                },
                if (hits.isEmpty()) NoResultMessageDto("'$query'에 대한 검색 결과가 없어요", "다른 검색어로 찾아보세요.") else null,
            )
        }
    }

    private const val PAGE = 20

    private fun matches(query: String, text: String) =
        query.isNotBlank() && text.replace(" ", "").contains(query.replace(" ", ""), ignoreCase = true)

    /** The products whose name, brand or one of whose ingredients matches the keyword. */
    fun search(db: Db, query: String) = db.products.filter { p ->
        val brand = db.brand(p.brandId)
        matches(query, p.name) || matches(query, brand.name) || matches(query, brand.fullName) ||
            p.ingredientIds.any { id -> db.ingredients.firstOrNull { it.id == id }?.let { matches(query, it.name) } == true }
    }
}
