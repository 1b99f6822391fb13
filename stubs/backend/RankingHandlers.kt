// Stand-in for the app's backend (its servers can't be had here): rankings and awards (the home tab's ranking and award
// pages). The rankings of home.json rank the data set's products by their average rating and number of reviews, within
// a category and its sub-categories when one is asked for, a page at a time; the awards come from home.json.
package backend

import award.dto.AwardHomeChildDto
import award.dto.AwardHomeDto
import award.dto.AwardImageDto
import award.dto.AwardYearDto
import award.dto.ImageTypeDto
import award.dto.ProductsAwardsDto
import award.dto.UiModeDto
import backend.HomeHandlers.str
import com.google.gson.JsonObject
import ranking.dto.RankingBrandDto
import ranking.dto.RankingDetailsDto
import ranking.dto.RankingDto
import ranking.dto.RankingGoodsDto
import ranking.dto.RankingProductDto
import ranking.dto.RankingProductDetailAdDto
import ranking.dto.RankingShortcutDto
import ranking.dto.RankingThemeDetailDto

object RankingHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/rankings/shortcuts") {
            ok(rankings(db).map {
                RankingShortcutDto(it.id(), it.str("name"), db.image(it.str("image")), it.str("english_name"),
                    it.str("type"), it.id())
            })
        }
        r.get("v2/rankings") {
            ok(rankings(db).mapIndexed { i, it ->
                RankingDto(it.id(), it.str("name"), 1, MAX_RANK, it.str("type"), true, i, true, i, false,
                    db.image(it.str("image")), updatedAt(db), UPDATED, it.id(), it.str("name"), null, it.str("name"),
                    it.str("name"), it.str("english_name"), null, it.id(), null)
            })
        }
        r.get("v2/rankings/{rankingId}") { call ->
            val ranking = ranking(db, call.pathInt("rankingId"))
            ok(RankingThemeDetailDto(ranking.id(), ranking.str("name"), 1, MAX_RANK, ranking.str("type"),
                ranking.str("english_name"), false, emptyList(), categoryTree(db, null), "default", updatedAt(db)))
        }
        r.get("v2/rankings/{rankingId}/products") { call ->
            ranking(db, call.pathInt("rankingId"))
            val category = call.queryInt("category_id")
            val ranked = HomeHandlers.topRated(db).filter { category == null || inCategory(db, it, category) }
            val size = call.queryInt("page_size", 20)
            val page = Page(ranked, (call.queryInt("page", 1) - 1) * size, size)
            mapOf(
                "meta" to mapOf("code" to 1000, "message" to "success", "pagination" to page.pagination,
                    "last_updated_at" to updatedAt(db), "last_updated_at_description" to UPDATED),
                "data" to page.items.map { p ->
                    val brand = db.brand(p.brandId)
                    val g = db.goodsOf(p)
                    RankingDetailsDto.RankingDetailDto(
                        RankingProductDto(p.id, p.encryptedId, p.name, db.image(p.image), db.reviewsOf(p).size,
                            db.rating(p), g != null, p.capacity, p.price, false),
                        RankingBrandDto(brand.id, brand.name, brand.alias, brand.fullName, db.image(brand.image)),
                        g?.let { RankingGoodsDto(it.id, it.name, p.capacity, it.consumerPrice, it.price, it.discountRate,
                            db.image(it.image)) },
                        0, false)
                },
            )
        }
        r.get("v2/rankings/{rankingId}/ad-products") { ok(emptyList<RankingProductDetailAdDto>()) }

        r.get("v1/awards/years") {
            ok(awards(db).map { AwardYearDto(it.id(), it.get("year").asInt, false) })
        }
        r.get("v1/awards/products/{productId}/home") { call ->
            val award = awards(db).firstOrNull { it.id() == call.pathInt("productId") }
                ?: throw ApiException(404, "No award ${call.path("productId")}")
            ok(AwardHomeDto(award.id(), award.str("name"), 1, UiModeDto.LIGHT, "#FFFFFF", "#F4F0FF",
                listOf(AwardImageDto(1, db.image(award.str("image")), 1, ImageTypeDto.MAIN)),
                award.getAsJsonArray("categories").map { it.asJsonObject }.map {
                    AwardHomeChildDto(it.id(), it.str("name"), 2, it.str("name"), null, false, emptyList())
                }))
        }
        r.get("v1/awards/products") { call ->
            val ids = call.queryInts("product_ids")
            ok(awards(db).flatMap { award ->
                award.getAsJsonArray("categories").map { it.asJsonObject }.flatMap { c ->
                    c.getAsJsonArray("product_ids").map { it.asInt }.filter { it in ids }.map { id ->
                        ProductsAwardsDto(id, award.id(), c.id(), "${award.str("name")} ${c.str("name")}", c.str("name"),
                            c.str("name"), false)
                    }
                }
            })
        }
    }

    private const val MAX_RANK = 100
    private const val UPDATED = "매일 오전 9시 업데이트"

    private fun JsonObject.id() = get("id").asInt
    private fun rankings(db: Db) = db.home.getAsJsonArray("rankings").map { it.asJsonObject }
    private fun ranking(db: Db, id: Int) = rankings(db).firstOrNull { it.id() == id }
        ?: throw ApiException(404, "No ranking $id")
    private fun awards(db: Db) = db.home.getAsJsonArray("awards").map { it.asJsonObject }
    private fun updatedAt(db: Db) = db.home.getAsJsonObject("status").str("new_notice_time")

    /** Whether the product's category is the given one or lies under it. */
    fun inCategory(db: Db, product: Product, categoryId: Int): Boolean {
        var c = db.category(product.categoryId)
        while (c != null) {
            if (c.id == categoryId) return true
            c = c.parentId?.let(db::category)
        }
        return false
    }

    private fun categoryTree(db: Db, parent: Int?): List<RankingThemeDetailDto.CategoryDto> =
        db.categories.filter { it.parentId == parent }.map {
            RankingThemeDetailDto.CategoryDto(it.id, it.name, it.depth, categoryTree(db, it.id), null, it.id, it.code)
        }
}
