// Stand-in for the app's backend (its servers can't be had here): the home tab. Banners, shortcuts, popular keywords
// and the company's licence from home.json; the home's commerce blocks (a sales ranking of the goods by category, a
// time deal); recommendations of products by inventory (the best rated, or those sharing the most ingredients with a
// given product; asked for goods: the goods on sale, the largest discount first); random banner ads by placement; MD picks, review picks and the points that goods earn.
package backend

import app.api.response.MetaResponse
import app.catalog.dto.InventoryTitleMetaDto
import app.catalog.dto.RecommendationBrandDto
import app.catalog.dto.RecommendationGoodsDto
import app.catalog.dto.RecommendationProductDto
import app.catalog.dto.RecommendationsDto
import app.catalog.dto.RecommendationsInventoryMetaDto
import app.catalog.dto.RecommendationsMetaDto
import app.deal4.CompanyDto
import app.deal4.MDPickDto
import app.dto4.HomeBannerDto
import app.dto4.HomeBlockMetaDto
import app.dto4.HomeBlockRankingCategoryDto
import app.dto4.HomeLicenseResponse
import app.dto4.HomeSearchTrendDto
import app.dto4.SalesRankingBlockDto
import app.dto4.ShortcutDto
import app.dto4.TimeDealSingleBlockDto
import app.reward.ExpectedPointsEarnedDto
import app.sample.dto.SampleSectionResponse
import app.sample.dto.VelraRaSectionContentsDto
import app.sample.dto.VelraRaSectionDto
import app.sample.dto.VelraRaSectionTopicDto
import banner.BannerAdsRandomAdDto
import dto.ReviewSummaryDto
import com.google.gson.JsonObject
import event.BrandAlimTalkHomeDto
import java.net.URLEncoder
import java.util.UUID
import search.RecommendProductDto

object HomeHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/home/banners") {
            ok(HomeBannerDto(null, db.home.getAsJsonArray("banners").map { it.asJsonObject }.map { b ->
                HomeBannerDto.NormalBanner(
                    b.get("id").asInt, db.image(b.get("image").asString), db.link(b.get("link").asString),
                    HomeBannerDto.NormalBanner.TitleInfo(b.get("first_title").asString, b.get("second_title").asString,
                        null, true),
                    HomeBannerDto.NormalBanner.StyleInfo("light", false),
                )
            }))
        }
        r.get("v2/shortcuts") { call ->
            val type = call.query("type") ?: "home"
            ok(db.home.getAsJsonObject("shortcuts").getAsJsonArray(type)?.map { it.asJsonObject }.orEmpty().map {
                ShortcutDto(it.get("id").asInt, it.get("title").asString, db.image(it.get("image").asString), null,
                    db.link(it.get("link").asString))
            })
        }
        r.get("v2/search/popular-keywords") {
            ok(db.home.getAsJsonArray("keywords").map { it.asString }.map {
                // The app opens a term's results only for a product-search link of type "text".
                HomeSearchTrendDto(it, "popular", "valrazo://product-search?type=text&query=${URLEncoder.encode(it, "UTF-8")}")
            })
        }
        r.get("v2/search/recommend-products") { call ->
            ok(topRated(db).take(call.queryInt("limit", 3)).map {
                RecommendProductDto(null, it.id, it.name, "valrazo://product-information?product_id=${it.id}")
            })
        }
        r.get("v2/home/license") {
            val c = db.home.getAsJsonObject("company")
            HomeLicenseResponse(CompanyDto(c.str("business_name"), c.str("ceo"), c.str("address"), c.str("phone_number"),
                c.str("help_hour"), c.str("business_license"), c.str("email"), c.str("shop_email"),
                c.str("mail_selling_license")), db.link(c.str("info_link")), db.link(c.str("alliance_link")))
        }

        r.get("v2/home/blocks") {
            ok(blocks(db).map { HomeBlockMetaDto(it.get("id").asInt, it.str("type")) })
        }
        r.get("v2/home/blocks/{blockId}/ranking-categories") {
            ok(db.categories.filter { it.depth == 1 }.map { HomeBlockRankingCategoryDto(it.id, it.name, it.code) })
        }
        r.get("v2/home/blocks/{blockId}/ranking") { call ->
            val block = block(db, call.pathInt("blockId"))
            val code = call.query("category_code")
            val ranked = salesRanking(db).filter { g ->
                code == null || g.productIds.any { id -> db.category(db.product(id).categoryId)?.let { c ->
                    c.code == code || db.category(c.parentId ?: -1)?.code == code } == true }
            }
            ok(SalesRankingBlockDto(block.str("title"), block.str("subtitle"), ranked.mapIndexed { i, g ->
                val product = db.product(g.productIds.first())
                SalesRankingBlockDto.GoodsDto(g.id, SalesRankingBlockDto.RankDto(i + 1, null), g.name,
                    db.brand(product.brandId).name, db.image(g.image), g.discountRate, g.price, g.consumerPrice,
                    g.stock == 0, db.rating(product).toFloat(), db.reviewsOf(product).size, g.price >= FREE_DELIVERY)
            }))
        }
        r.get("v2/home/blocks/{blockId}/time-deal") { call ->
            val block = block(db, call.pathInt("blockId"))
            val g = db.goods(block.get("goods_id").asInt)
            val product = db.product(g.productIds.first())
            // Today's deal: it ends at the data set's time of day, today (Korea's time).
            val kst = java.time.ZoneOffset.ofHours(9)
            val end = java.time.LocalDate.now(kst).atTime(java.time.LocalTime.parse(block.str("end"))).atOffset(kst).toString()
            ok(TimeDealSingleBlockDto(block.str("title"), block.str("subtitle"), db.image(g.image), end,
                block.get("id").asInt, TimeDealSingleBlockDto.GoodsDto(g.id, g.name, db.brand(product.brandId).name,
                    g.discountRate, g.price, g.consumerPrice, g.stock == 0, db.rating(product).toFloat(),
                    db.reviewsOf(product).size, g.consumerPrice - g.price, g.price >= FREE_DELIVERY)))
        }

        val recommendations = { call: Call ->
            val base = call.queryInt("product_id")?.let(db::product)
            val products = if (base == null) topRated(db) else db.products.filter { it.id != base.id }
                .map { it to it.ingredientIds.intersect(base.ingredientIds.toSet()).size }
                .filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
            val meta = RecommendationsMetaDto(1000, "success", null, UUID.randomUUID().toString(),
                RecommendationsInventoryMetaDto(InventoryTitleMetaDto(
                    if (base == null) "지금 인기 있는 제품" else "${base.name}와 성분이 비슷한 제품", null),
                    null, null, false, null, null))
            if (call.query("type") == "goods") MetaResponse(meta.copy(inventory = meta.inventory.copy(title = InventoryTitleMetaDto("오늘의 특가", null))),
                db.goods.filter { it.stock > 0 && it.discountRate > 0 }.sortedByDescending { it.discountRate }.mapIndexed { i, g ->
                    val p = db.product(g.productIds.first())
                    RecommendationsDto(i + 1, "goods", "organic", null, null, null, RecommendationGoodsDto(g.id, "NORMAL",
                        RecommendationBrandDto(db.brand(p.brandId).name), listOf(RecommendationGoodsDto.Product(p.id, p.name, p.capacity)),
                        g.name, db.image(g.image), g.price, g.discountRate, g.consumerPrice, db.rating(p), db.reviewsOf(p).size, false,
                        null, null), null, null, null, null, null)
                }, null)
            else MetaResponse(meta, products.mapIndexed { i, p ->
                RecommendationsDto(i + 1, "product", "organic", null, null, recommendationProduct(db, p), null, null,
                    null, null, null, db.rating(p))
            }, null)
        }
        r.get("v2/recommendations/{inventoryCode}", recommendations)
        r.get("v2/recommendations/{inventoryCode}/explore", recommendations)
        r.get("v2/home/review-summaries") {
            ok(db.reviews.filter { it.rating >= 4 }.sortedByDescending { it.likes.size }.take(REVIEW_PICKS).map { rv ->
                val p = db.product(rv.productId)
                ReviewSummaryDto(ReviewSummaryDto.Review(rv.goodText, rv.badText, db.image(p.image), rv.id, rv.rating),
                    ReviewSummaryDto.User(db.user(rv.userId).nickname, db.image("/images/user-${rv.userId}.png")),
                    ReviewSummaryDto.Product(db.image(p.image), p.name, db.brand(p.brandId).name, p.id, p.encryptedId))
            })
        }
        r.get("v2/brand-alim-talks/home") { ok(BrandAlimTalkHomeDto(null, null)) }
        r.get("v2/banner-ads/random") { call ->
            val ads = db.home.getAsJsonObject("ads").getAsJsonArray(call.query("placement") ?: "")
                ?: throw ApiException(404, "No ad for ${call.query("placement")}")
            val ad = ads.map { it.asJsonObject }.random()
            ok(BannerAdsRandomAdDto(UUID.randomUUID().toString(), db.image(ad.str("image")), ad.get("id").asInt,
                db.link(ad.str("link"))))
        }
        r.get("v2/md-picks") {
            db.home.getAsJsonArray("md_picks").map { it.asJsonObject }.map {
                MDPickDto(it.get("id").asInt, it.str("title"), it.str("sub_title"),
                    ShoppingHandlers.saleGoods(db, db.goods(it.get("goods_id").asInt)))
            }
        }
        // The home's sample section: a topic for each top category of the free samples' products, a sample a brand's
        // summary under its topic, and its contents: its cover and picture, the sample and its products' goods.
        r.get("samples/component") {
            ok(SampleSectionResponse(VelraRaSectionDto(1, VelraRaSectionTopicDto.TopicType.TOPIC,
                db.samples.map { sampleTopic(db, it) }.distinctBy { it.id }.map { VelraRaSectionTopicDto(it.id, it.name) })))
        }
        r.get("samples/component/topics/{topicId}/brands") { call ->
            ok(db.samples.filter { sampleTopic(db, it).id == call.pathInt("topicId") }.map {
                val b = db.brand(db.product(it.productIds.first()).brandId)
                VelraRaSectionContentsDto.SummaryDto(it.id, VelraRaSectionContentsDto.BrandDto(b.id, b.name, db.image(b.image)))
            })
        }
        r.get("samples/component/topics/{topicId}/goods/{goodsId}") { call ->
            val s = db.samples.firstOrNull { it.id == call.pathInt("goodsId") }
                ?: throw ApiException(404, "No sample ${call.path("goodsId")}")
            ok(SampleSectionResponse(VelraRaSectionContentsDto(
                VelraRaSectionContentsDto.CoverThumbnailDto(s.name, db.image(s.image),
                    VelraRaSectionContentsDto.ThumbnailType.IMAGE, listOf(sampleTopic(db, s).name)),
                listOf(db.image(s.image)), sampleGoods(db, s),
                s.productIds.map(db::product).mapNotNull(db::goodsOf).map { sampleGoods(db, it) })))
        }
        r.get("goods/reward-points") { call ->
            val ids = call.queryInts("sale_goods_ids") + call.queryInts("product_ids").mapNotNull { db.product(it).goodsId }
            ok(ids.distinct().map { id ->
                val g = db.goods(id)
                ExpectedPointsEarnedDto(g.productIds.first(), g.id, rewardPoints(g))
            })
        }
        // The home's skin-type picks: the products best rated by the users of the caller's skin type (all users' when it is
        // not known); the picks like the products the caller viewed: those sharing the latest one's ingredients.
        r.get("v2/recommendations/home-custom2") { call ->
            val skinType = call.userId?.let(db::user)?.skinType
            val peers = db.users.filter { skinType == null || it.skinType == skinType }.map { it.id }.toSet()
            val picks = db.products.map { p -> p to db.reviewsOf(p).filter { it.userId in peers } }.filter { it.second.isNotEmpty() }
                .sortedByDescending { (_, rs) -> rs.map { it.rating }.average() }.map { it.first }
            val meta = RecommendationsMetaDto(1000, "success", null, UUID.randomUUID().toString(),
                RecommendationsInventoryMetaDto(InventoryTitleMetaDto(if (skinType == null) "피부 타입별 인기 제품" else
                    "${SKIN_TYPES[skinType] ?: skinType} 피부가 좋아한 제품", null), null, null, false, null, null))
            MetaResponse(meta, picks.mapIndexed { i, p ->
                RecommendationsDto(i + 1, "product", "organic", null, null, recommendationProduct(db, p), null, null,
                    null, null, null, db.rating(p))
            }, null)
        }
        r.get("v2/recommendations/home-custom3") { call ->
            val viewed = call.userId?.let { db.productHistory[it] }?.firstOrNull()
                ?: return@get MetaResponse(RecommendationsMetaDto(1000, "success", null, UUID.randomUUID().toString(),
                    RecommendationsInventoryMetaDto(InventoryTitleMetaDto("최근 본 제품과 비슷한 제품", null), null, null,
                        false, null, null)), emptyList<RecommendationsDto>(), null)
            recommendations(Call(call.method, emptyMap(), mapOf("product_id" to listOf(viewed.toString())), call.body, call.userId))
        }
    }

    private val SKIN_TYPES = mapOf("dry" to "건성", "oily" to "지성", "sensitive" to "민감성", "combination" to "복합성")

    /** The home's review picks: the best liked reviews of four stars or more. */
    private const val REVIEW_PICKS = 5

    /** Orders over this price are delivered free. */
    const val FREE_DELIVERY = 20_000

    /** A purchase earns 1% of the price; a review with a photo adds 500 points more. */
    fun rewardPoints(g: Goods) = g.price / 100 + 500

    fun JsonObject.str(name: String): String = get(name).asString

    private fun blocks(db: Db) = db.home.getAsJsonArray("blocks").map { it.asJsonObject }
    private fun block(db: Db, id: Int) = blocks(db).firstOrNull { it.get("id").asInt == id }
        ?: throw ApiException(404, "No home block $id")

    /** The products by their average rating, then by their number of reviews. */
    fun topRated(db: Db) = db.products.sortedWith(compareByDescending<Product> { db.rating(it) }
        .thenByDescending { db.reviewsOf(it).size })

    /** The goods in stock first, by the number of reviews of their products, then by discount. */
    fun salesRanking(db: Db) = db.goods.sortedWith(compareBy<Goods> { it.stock == 0 }
        .thenByDescending { g -> g.productIds.sumOf { db.reviewsOf(db.product(it)).size } }
        .thenByDescending { it.discountRate })

    fun recommendationProduct(db: Db, p: Product): RecommendationProductDto {
        val g = db.goodsOf(p)
        return RecommendationProductDto(p.id, RecommendationBrandDto(db.brand(p.brandId).name),
            g?.let { listOf(RecommendationProductDto.Goods(it.id, it.name, it.price, it.discountRate, p.capacity)) },
            p.name, db.image(p.image), p.price, p.capacity, db.rating(p), db.reviewsOf(p).size, g != null)
    }

    /** A free sample's topic: the top category of its first product. */
    private fun sampleTopic(db: Db, s: Goods) =
        generateSequence(db.category(db.product(s.productIds.first()).categoryId)) { c -> c.parentId?.let(db::category) }.last()

    private fun sampleGoods(db: Db, g: Goods): VelraRaSectionContentsDto.GoodsDto {
        val p = db.product(g.productIds.first())
        return VelraRaSectionContentsDto.GoodsDto(g.id, g.name, db.image(g.image), null, g.stock == 0, db.rating(p).toFloat(),
            db.reviewsOf(p).size, null, null, g.discountRate, g.price)
    }
}
