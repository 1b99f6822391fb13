// Stand-in for the app's backend (its servers can't be had here): rankings and awards (the home tab's ranking and award
// pages). The rankings of home.json rank the data set's products by their average rating and number of reviews, within
// a category and its sub-categories when one is asked for (or of the brands that match a keyword, or by the reviews of
// the caller's age group), a page at a time;
// the awards come from home.json: their categories ("부문") list the awarded products, and the award list filters them by
// the catalogue categories that hold them.
package backend

import award.dto.AwardDto
import award.dto.AwardHomeChildDto
import award.dto.AwardHomeDto
import award.dto.AwardImageDto
import award.dto.AwardItemEntity
import award.dto.AwardMetaInfoDto
import award.dto.AwardProductDto
import award.dto.AwardProductsResponse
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
            val brands = ranking.str("type") == "BRAND"
            ok(RankingThemeDetailDto(ranking.id(), ranking.str("name"), 1, MAX_RANK, ranking.str("type"),
                ranking.str("english_name"), false, emptyList(),
                if (brands) emptyList() else categoryTree(db, ranking.id(), null), uiType(ranking), updatedAt(db)))
        }
        r.get("v2/rankings/{rankingId}/products") { call ->
            val id = call.pathInt("rankingId")
            val ranking = ranking(db, if (id >= CATEGORY_RANKING) id / CATEGORY_RANKING else id)
            val category = call.queryInt("category_id") ?: (id % CATEGORY_RANKING).takeIf { id >= CATEGORY_RANKING }
            // A brand ranking ranks the brands by their best product; its category_id is a brand's id, whose products it ranks.
            val ranked = if (ranking.str("type") == "BRAND") {
                HomeHandlers.topRated(db).let { ps -> category?.let { b -> ps.filter { it.brandId == b } } ?: ps.distinctBy { it.brandId } }
            } else HomeHandlers.topRated(db).filter { category == null || inCategory(db, it, category) }
            val size = call.queryInt("page_size", 20)
            val page = Page(ranked, (call.queryInt("page", 1) - 1) * size, size)
            mapOf(
                "meta" to mapOf("code" to 1000, "message" to "success", "pagination" to page.pagination,
                    "last_updated_at" to updatedAt(db), "last_updated_at_description" to UPDATED),
                "data" to page.items.map { detail(db, it) },
            )
        }
        r.get("v2/rankings/ages") { call ->
            val born = call.userId?.let(db::user)?.birthYear
            val decade = born?.let { (java.time.Year.now().value - it + 1) / 10 * 10 }
            val peers = db.users.filter { u -> decade == null || u.birthYear?.let { (java.time.Year.now().value - it + 1) / 10 * 10 } == decade }
                .map { it.id }.toSet()
            val ranked = db.products.map { p -> p to db.reviewsOf(p).filter { it.userId in peers } }
                .filter { it.second.isNotEmpty() }
                .sortedWith(compareByDescending<Pair<Product, List<Review>>> { (_, rs) -> rs.map { it.rating }.average() }
                    .thenByDescending { it.second.size })
                .take(call.queryInt("limit", 20)).map { it.first }
            ok(RankingDetailsDto(RankingDetailsDto.RankingMetaDto(updatedAt(db), UPDATED, decade?.let { "${it}대" } ?: "전체"),
                ranked.map { detail(db, it) }))
        }
        r.get("v2/rankings/brands") { call ->
            val keyword = call.query("keyword").orEmpty()
            val ranked = HomeHandlers.topRated(db).filter { p -> db.brand(p.brandId).let { b -> keyword.isBlank() ||
                b.name.contains(keyword, true) || b.fullName.contains(keyword, true) || b.id.toString() == keyword } }
            val size = call.queryInt("page_size", 20)
            val page = Page(ranked, (call.queryInt("page", 1) - 1) * size, size)
            ok(page.items.map { detail(db, it) }, page.pagination)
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
        r.get("v1/awards") {
            ok(awards(db).filter { it.get("year").asInt < AWARD_HOME_YEAR }.map { award ->
                AwardItemEntity(award.get("year").asInt, db.image(award.str("image")), db.image(award.str("image")),
                    db.image(award.str("image")), awardCategories(award).map {
                        AwardItemEntity.Award(award.id(), it.id(), it.str("name"))
                    })
            })
        }
        r.get("v1/awards/products/{productId}") { call ->
            val id = call.pathInt("productId")
            val award = awards(db).firstOrNull { it.id() == id }
            if (award != null) {
                val year = award.get("year").asInt
                ok(awardDto(db, award.id(), award.str("name"), 1, awardCategories(award).flatMap(::productIds),
                    awardCategories(award).map { awardDto(db, it.id(), it.str("name"), 2, productIds(it), emptyList(), year) }, year))
            } else {
                val c = awardCategory(db, id)
                ok(awardDto(db, c.id(), c.str("name"), 2, productIds(c), emptyList(),
                    awards(db).first { c in awardCategories(it) }.get("year").asInt))
            }
        }
        r.get("v1/awards/categories/{categoryId}/products") { call ->
            val c = awardCategory(db, call.pathInt("categoryId"))
            val fullName = call.query("member_id")
            ok(productIds(c).map(db::product).filter { fullName == null || categoryFullName(db, it) == fullName }
                .mapIndexed { i, p ->
                    val g = db.goodsOf(p)
                    AwardProductDto(p.id, categoryFullName(db, p), db.reviewsOf(p).size, "%.2f".format(db.rating(p)),
                        i + 1, "${c.str("name")} ${i + 1}위",
                        AwardProductDto.ProductDto(p.id, db.brand(p.brandId).name, p.name, p.price, p.capacity,
                            db.image(p.image)),
                        g?.let { AwardProductDto.GoodsDto(it.id, it.discountRate, it.price, p.capacity) })
                })
        }
        r.get("v1/awards/{awardId}/categories/{categoryCode}/products") { call ->
            val award = awards(db).firstOrNull { it.id() == call.pathInt("awardId") }
                ?: throw ApiException(404, "No award ${call.path("awardId")}")
            val code = call.path("categoryCode")
            val products = awardCategories(award).flatMap(::productIds).distinct().map(db::product)
                .filter { p -> db.category(p.categoryId)?.let { it.code.startsWith(code) || awardCode(db, it).startsWith(code) } == true }
            ok(AwardProductsResponse(AwardMetaInfoDto("${award.get("year").asInt}.01.01 - ${award.get("year").asInt}.12.31",
                "${db.base}/award-rules", award.str("name"), 1, "리뷰 평점과 리뷰 수로 뽑았어요.", db.image(award.str("image")),
                db.image(award.str("image"))), products.mapIndexed { i, p ->
                    MyPageHandlers.productResponse(db, p, null).copy(rank = i + 1, awardTitle = award.str("name"))
                }))
        }
        // The award list's category filter (ApiService2.getAwardCategories, called with the award's id): the categories that
        // hold its products, parents first, each coded by its names ("메이크업:립": the list's header reads the last part).
        r.get("v2/goods/{goodsId}/award-categories") { call ->
            val award = awards(db).firstOrNull { it.id() == call.pathInt("goodsId") }
                ?: throw ApiException(404, "No award ${call.path("goodsId")}")
            val held = awardCategories(award).flatMap(::productIds).distinct().map(db::product)
            ok(db.categories.filter { c -> held.any { inCategory(db, it, c.id) } }
                .map { app.category.model2.Category(it.id, awardCode(db, it), it.name, null, it.depth) })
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

    private fun detail(db: Db, p: Product): RankingDetailsDto.RankingDetailDto {
        val brand = db.brand(p.brandId)
        val g = db.goodsOf(p)
        return RankingDetailsDto.RankingDetailDto(
            RankingProductDto(p.id, p.encryptedId, p.name, db.image(p.image), db.reviewsOf(p).size,
                db.rating(p), g != null, p.capacity, p.price, false),
            RankingBrandDto(brand.id, brand.name, brand.alias, brand.fullName, db.image(brand.image)),
            g?.let { RankingGoodsDto(it.id, it.name, p.capacity, it.consumerPrice, it.price, it.discountRate,
                db.image(it.image)) },
            0, false)
    }

    private const val MAX_RANK = 100
    private const val UPDATED = "매일 오전 9시 업데이트"

    private fun JsonObject.id() = get("id").asInt
    /** How the app lays a ranking out: a brand ranking by brand, the trending one in a grid, the others as a list. */
    private fun uiType(ranking: JsonObject) = when (ranking.str("type")) { "BRAND" -> "brand"; "TRENDING" -> "grid"; else -> "list" }
    private fun rankings(db: Db) = db.home.getAsJsonArray("rankings").map { it.asJsonObject }
    private fun ranking(db: Db, id: Int) = rankings(db).firstOrNull { it.id() == id }
        ?: throw ApiException(404, "No ranking $id")
    /** The award whose home lists the award cards; earlier years have the list of past awards. */
    private const val AWARD_HOME_YEAR = 2023

    private fun awardCategories(award: JsonObject) = award.getAsJsonArray("categories").map { it.asJsonObject }
    private fun productIds(category: JsonObject) = category.getAsJsonArray("product_ids").map { it.asInt }
    private fun awardCategory(db: Db, id: Int) = awards(db).flatMap(::awardCategories).firstOrNull { it.id() == id }
        ?: throw ApiException(404, "No award $id")

    /** A product's category path, "스킨케어 > 크림". */
    private fun categoryFullName(db: Db, p: Product): String =
        generateSequence(db.category(p.categoryId)) { c -> c.parentId?.let(db::category) }.toList().reversed()
            .joinToString(" > ") { it.name }

    /** A category's code in the award filter's form: its names from the top, joined by ':'. */
    private fun awardCode(db: Db, c: Category): String =
        generateSequence(c) { it.parentId?.let(db::category) }.toList().reversed().joinToString(":") { it.name }

    /** An award (or one of its parts) with the categories of its products, by their top category. */
    private fun awardDto(db: Db, id: Int, name: String, depth: Int, products: List<Int>, children: List<AwardDto>,
                         year: Int): AwardDto {
        val categories = products.distinct().map(db::product).groupBy { p ->
            generateSequence(db.category(p.categoryId)) { c -> c.parentId?.let(db::category) }.last()
        }.map { (top, ps) ->
            AwardDto.CategoryDto(top.id, top.name, 1, ps.map { categoryFullName(db, it) }.distinct().map { full ->
                AwardDto.CategoryDto(ps.first { categoryFullName(db, it) == full }.categoryId, full.substringAfterLast(" > "),
                    2, emptyList(), full)
            }, top.name)
        }
        // The reviews of the award's year are counted.
        return AwardDto(id, depth, name, name, null, "$year-01-01T00:00:00", "$year-12-31T23:59:59", null, null, "#F4F0FF", null, categories, emptyList(),
            children, null)
    }

    private fun awards(db: Db) = db.home.getAsJsonArray("awards").map { it.asJsonObject }
    /** The time of the data set's last update in Korea's time with no zone, the form the app parses ("2025-06-15T09:00:00"). */
    private fun updatedAt(db: Db) = java.time.OffsetDateTime.parse(db.home.getAsJsonObject("status").str("new_notice_time"))
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /** Whether the product's category is the given one or lies under it. */
    fun inCategory(db: Db, product: Product, categoryId: Int): Boolean {
        var c = db.category(product.categoryId)
        while (c != null) {
            if (c.id == categoryId) return true
            c = c.parentId?.let(db::category)
        }
        return false
    }

    /** A ranking's category is a ranking of its own (its id and category id), whose products the app asks for: the ranking's
     *  id times this, plus the category's. */
    private const val CATEGORY_RANKING = 1000

    private fun categoryTree(db: Db, ranking: Int, parent: Int?): List<RankingThemeDetailDto.CategoryDto> =
        db.categories.filter { it.parentId == parent }.map {
            RankingThemeDetailDto.CategoryDto(ranking * CATEGORY_RANKING + it.id, it.name, it.depth,
                categoryTree(db, ranking, it.id), null, ranking * CATEGORY_RANKING + it.id, it.code)
        }
}
