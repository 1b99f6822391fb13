// Stand-in for the app's backend (its servers can't be had here): product search. The keyword is matched against the
// data set's product, brand and ingredient names (case and spaces ignored); the hits come best rated, most reviewed
// or cheapest first, within the brands and categories chosen, twenty a page, with the brands that match and a message when nothing does. The all-results tab
// gives the first hits of each kind with their counts; reviews match on their text, product or brand, newest or best
// rated first, ten at a time after a token; predictions name the brands, categories and products that match; a
// brand's products are searched within it; goods are searched by their products and within a price range, the
// trending goods are those that sell best; a user may request three missing products a day, and send corrections; products are compared by their ingredients and ratings.
package backend

import app.api.response.MetaResponse
import app.dto.CompareCosmeticDto
import app.dto.CompareProductRequestDto
import app.dto.SkinInfoDto
import app.dto3.BrandDto
import app.model.ProductCorrectionRequest
import app.model.ProductRegistrationDto
import api.dto.ProductRequestValidateRequest
import api.dto.ProductRequestValidateResponse
import kr.co.dralero.valrazo.data.user.DeleteProductHistoryRequestDto
import search.EntranceTrendDto
import search.EntranceTrendGoodsDto
import search.FilterMeta
import search.GoodsDto
import search.OrderDto
import search.PredictionType
import search.ProductFilterDto
import search.SearchProductCountDto
import search.SearchProductMetaDto
import search.ProductPrediction
import search.ReviewPagination
import search.SearchBrandProductDto
import search.SearchBrandProductResultDto
import search.SearchReviewCountDto
import search.SearchReviewDto
import search.SearchReviewFiltersDto
import search.SearchReviewMeta
import search.TextSearchAllDto
import search.TextSearchAllItemsCountDto
import search.TextSearchAllMetaDto
import search.LegacyProductResponse
import search.NoResultMessageDto
import search.SearchMetadataDto
import search.SearchResultProductDto
import search.TextSearchProductResponse

object SearchHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/search/products") { call ->
            val query = call.query("query").orEmpty()
            val hits = filtered(db, call, search(db, query)).sortedWith(order(db, call.query("order")))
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
        r.get("v2/search/products/meta") { call ->
            val hits = search(db, call.query("query").orEmpty())
            val brands = hits.map { it.brandId }.distinct().map(db::brand)
            val categories = hits.mapNotNull { db.category(it.categoryId) }.distinct()
            ok(SearchProductMetaDto(listOf(OrderDto("rating", "별점순", null, true), OrderDto("review", "리뷰 많은순", null, false),
                OrderDto("price_low", "낮은 가격순", null, false)), listOf(
                ProductFilterDto("브랜드", "trigger_chip", BRANDS, null, items = brands.map {
                    ProductFilterDto(it.name, null, BRANDS, it.id.toString(), items = null) }),
                ProductFilterDto("카테고리", "trigger_chip", CATEGORIES, null, items = categories.map {
                    ProductFilterDto(it.name, null, CATEGORIES, it.code, items = null) }))))
        }
        r.get("v2/search/products/count") { call ->
            ok(SearchProductCountDto(filtered(db, call, search(db, call.query("query").orEmpty())).size))
        }
        r.get("v2/search") { call ->
            val query = call.query("query").orEmpty()
            val products = search(db, query)
            val brands = brands(db, query)
            val goods = db.goods.filter { g -> g.productIds.any { id -> products.any { it.id == id } } }
            val reviews = reviews(db, query, null)
            MetaResponse(TextSearchAllMetaDto(1000, "success", null,
                TextSearchAllItemsCountDto(brands.size, goods.size, products.size, reviews.size)),
                TextSearchAllDto(brands.take(ALL).map { BrandDto(it.id, it.name, it.fullName, db.image(it.image)) },
                    goods.take(ALL).map { saleGoods(db, it) },
                    products.take(ALL).map { MyPageHandlers.productResponse(db, it, call.userId?.let(db::user)) },
                    reviews.take(ALL).map { searchReview(db, it) }, null), null)
        }
        r.get("v2/search/reviews/filters") {
            ok(SearchReviewFiltersDto(listOf(SearchReviewFiltersDto.ReviewFilterDto("unique_chip", "photo", "photo",
                "포토 리뷰", null)), listOf(OrderDto("recent", "최신순", null, true), OrderDto("rating", "별점 높은순", null, false))))
        }
        r.get("v2/search/reviews/count") { call ->
            ok(SearchReviewCountDto(reviews(db, call.query("query").orEmpty(), call.query("order")).size))
        }
        r.get("v2/search/reviews") { call ->
            val all = reviews(db, call.query("query").orEmpty(), call.query("order"))
            val from = call.queryInt("next_token") ?: 0
            val page = all.drop(from).take(REVIEW_PAGE)
            val next = (from + REVIEW_PAGE).takeIf { it < all.size }?.toString()
            MetaResponse(SearchReviewMeta(1000, "success", null, ReviewPagination(next)), page.map { searchReview(db, it) }, null)
        }
        r.get("v2/search/predictions") { call ->
            val query = call.query("query").orEmpty()
            brands(db, query).map { ProductPrediction(it.name, PredictionType.Brand, brand.Brand(it.id, it.name, db.image(it.image), it.alias), null) } +
                db.categories.filter { matches(query, it.name) }.map {
                    ProductPrediction(it.name, PredictionType.Category, null,
                        app.category.model2.Category(it.id, it.code, it.name, null, it.depth))
                } + search(db, query).map { ProductPrediction(it.name, PredictionType.Plain, null, null) }
        }
        r.get("v2/search/brands") { call ->
            val keyword = call.query("keyword").orEmpty()
            val code = call.query("category_code")
            val hits = db.brands.filter { b -> (keyword.isBlank() || matches(keyword, b.name) || matches(keyword, b.fullName)) &&
                (code == null || db.products.any { it.brandId == b.id && db.category(it.categoryId)?.code?.startsWith(code) == true }) }
            val page = Page(hits, call.queryInt("offset", 0), call.queryInt("limit", PAGE))
            ok(page.items.map { BrandDto(it.id, it.name, it.fullName, db.image(it.image)) }, page.pagination)
        }
        r.get("v2/search/brand-products") { call ->
            val query = call.query("query").orEmpty()
            val brandIds = call.queryInts("brands")
            val hits = db.products.filter { p -> p.brandId in brandIds && (query.isBlank() || matches(query, p.name)) }
                .sortedWith(order(db, call.query("order")))
            val page = Page(hits, (call.queryInt("page", 1) - 1) * PAGE, PAGE)
            SearchBrandProductResultDto(SearchMetadataDto(hits.size, Regex.escape(query), false), page.items.map { p ->
                val b = db.brand(p.brandId)
                SearchBrandProductDto(p.id, p.encryptedId, 0, p.name, b.name, b.name, db.reviewsOf(p).size, db.rating(p),
                    null, p.capacity, false, db.goodsOf(p) != null, db.image(p.image), p.price,
                    listOfNotNull(db.goodsOf(p)?.let { SearchBrandProductDto.GoodsDto(it.id, it.name, it.discountRate, it.price, p.capacity) }), emptyList(), null)
            }, if (hits.isEmpty()) NoResultMessageDto("'$query'에 대한 검색 결과가 없어요", "다른 검색어로 찾아보세요.") else null)
        }
        r.get("search/goods") { call ->
            val query = call.query("query").orEmpty()
            val min = call.queryInt("min_price") ?: 0
            val max = call.queryInt("max_price") ?: Int.MAX_VALUE
            val hits = search(db, query).mapNotNull(db::goodsOf).distinct().filter { it.price in min..max }
                .sortedWith(when (call.query("order")) {
                    "price_low" -> compareBy { it.price }
                    "discount" -> compareByDescending { it.discountRate }
                    else -> compareBy<Goods> { it.stock == 0 }.thenByDescending { g ->
                        g.productIds.sumOf { db.reviewsOf(db.product(it)).size } }
                })
            val page = Page(hits, call.queryInt("offset", 0), call.queryInt("limit", PAGE))
            // The price filter spans the prices of the goods that the query finds.
            val prices = search(db, query).mapNotNull(db::goodsOf).map { it.price }
            val filters = if (prices.isEmpty()) emptyList() else listOf(search.FilterGroupDto("PRICE", "가격", "trigger_chip",
                search.FilterItemDto("slider", null, prices.min(), prices.max())))
            MetaResponse(FilterMeta(1000, "success", page.pagination, filters, listOf(
                OrderDto("popular", "인기순", null, true), OrderDto("price_low", "낮은 가격순", null, false),
                OrderDto("discount", "할인율 높은순", null, false))), page.items.map { saleGoods(db, it) }, null)
        }
        r.get("goods/trends") {
            ok(EntranceTrendDto(db.home.getAsJsonObject("status").get("new_notice_time").asString,
                HomeHandlers.salesRanking(db).take(ALL).map { g ->
                    EntranceTrendGoodsDto(g.id, g.name, db.image(g.image), db.brand(db.product(g.productIds.first()).brandId).name,
                        null, null, null, g.discountRate, g.price, g.consumerPrice, g.stock == 0)
                }))
        }
        r.get("v2/products/compare") { call ->
            val asked = Router.gson.fromJson(call.query("products") ?: "[]", Array<CompareProductRequestDto>::class.java)
            asked.map { db.product(it.productIndex) }.map { p ->
                val b = db.brand(p.brandId)
                val g = db.goodsOf(p)
                val ingredients = p.ingredientIds.mapNotNull { id -> db.ingredients.firstOrNull { it.id == id } }
                fun skin(type: String) = SkinInfoDto(ingredients.count { type in it.skinTypes.orEmpty() }, 0)
                CompareCosmeticDto(p.id, p.encryptedId, db.image(p.image), b.name, b.name, p.name, 0, db.reviewsOf(p).size,
                    arrayListOf(), arrayListOf(), ingredients.count { it.twenty }, ingredients.count { it.allergy },
                    skin("oily"), skin("dry"), skin("sensitive"), emptyList(), listOfNotNull(g?.id), null, db.rating(p),
                    (g?.price ?: p.price).toString(), g?.discountRate?.toString(), p.capacity)
            }
        }
        r.post("v2/product-requests/validate") { call ->
            val me = db.me(call)
            call.body(ProductRequestValidateRequest::class.java)
            val left = REQUESTS_A_DAY - requests.count { it.first == me.id }
            ok(ProductRequestValidateResponse(if (left > 0) "validated" else "no_person_remain",
                "하루에 ${REQUESTS_A_DAY}개까지 요청할 수 있어요.", "등록된 제품인지 검색으로 먼저 확인해 주세요.", left.toString(),
                "오늘의 요청이 마감되었어요.", "내일 다시 요청할 수 있어요.", "오늘은 더 요청할 수 없어요."))
        }
        r.post("v2/product-requests") { call ->
            val me = db.me(call)
            val request = call.body(ProductRegistrationDto::class.java)
            if (request.brand.isBlank() || request.name.isBlank()) throw ApiException(400, "브랜드와 제품명을 입력해 주세요.")
            if (requests.count { it.first == me.id } >= REQUESTS_A_DAY) throw ApiException(400, "오늘은 더 요청할 수 없어요.")
            requests += me.id to request
            done()
        }
        r.post("v2/products/{productId}/corrections") { call ->
            db.me(call)
            val product = db.product(call.pathInt("productId"))
            val request = call.body(ProductCorrectionRequest::class.java)
            if (request.content.isBlank()) throw ApiException(400, "수정할 내용을 입력해 주세요.")
            corrections += product.id to request
            done()
        }
        r.delete("v2/users/me/product-histories") { call ->
            val me = db.me(call)
            // The id is a comma-separated list of product ids, or "all" (the list's 전체 삭제).
            val id = call.body(DeleteProductHistoryRequestDto::class.java).id.orEmpty()
            if (id == "all") db.productHistory[me.id]?.clear()
            else db.productHistory[me.id]?.removeAll(id.split(',').mapNotNull { it.trim().toIntOrNull() })
            done()
        }
    }

    private const val PAGE = 20
    private const val REQUESTS_A_DAY = 3

    /** Requests of missing products (by user) and corrections of products' information, kept for the run. */
    private val requests = mutableListOf<Pair<Int, ProductRegistrationDto>>()
    private val corrections = mutableListOf<Pair<Int, ProductCorrectionRequest>>()
    private const val ALL = 5
    private const val BRANDS = "brands"
    private const val CATEGORIES = "categories"
    private const val REVIEW_PAGE = 10

    private fun order(db: Db, order: String?): Comparator<Product> = when (order) {
        "review" -> compareByDescending { db.reviewsOf(it).size }
        "price_low" -> compareBy { db.goodsOf(it)?.price ?: it.price }
        else -> compareByDescending<Product> { db.rating(it) }.thenByDescending { db.reviewsOf(it).size }
    }

    /** The hits of the brands and categories (with their sub-categories) that the filters chose. */
    private fun filtered(db: Db, call: Call, hits: List<Product>): List<Product> {
        val brands = call.queryInts(BRANDS)
        val codes = call.query(CATEGORIES)?.split(',').orEmpty()
        return hits.filter { p -> (brands.isEmpty() || p.brandId in brands) &&
            (codes.isEmpty() || codes.any { code -> db.category(p.categoryId)?.code?.startsWith(code) == true }) }
    }

    private fun brands(db: Db, query: String) = db.brands.filter { matches(query, it.name) || matches(query, it.fullName) }

    /** The reviews whose text, product or brand matches the keyword, newest or best rated first. */
    private fun reviews(db: Db, query: String, order: String?) = db.reviews.filter { r ->
        val p = db.product(r.productId)
        matches(query, r.goodText) || matches(query, r.badText) || matches(query, p.name) ||
            matches(query, db.brand(p.brandId).name)
    }.sortedWith(if (order == "rating") compareByDescending<Review> { it.rating }.thenByDescending { it.createdAt }
        else compareByDescending { it.createdAt })

    private fun searchReview(db: Db, r: Review): SearchReviewDto {
        val p = db.product(r.productId)
        val u = db.user(r.userId)
        return SearchReviewDto(r.id, null, 0, "${r.goodText}\n${r.badText}", r.rating,
            SearchReviewDto.ProductDto(p.encryptedId, p.name, db.brand(p.brandId).name, db.image(p.image)),
            SearchReviewDto.UserDto(u.nickname, u.gender, null, u.skinType?.let { SearchReviewDto.UserDto.PropertyDto(it, it) }, null),
            false, r.createdAt)
    }

    /** Goods as the search lists show them. */
    private fun saleGoods(db: Db, g: Goods): GoodsDto {
        val p = db.product(g.productIds.first())
        return GoodsDto(g.id, db.image(g.image), db.brand(p.brandId).name, g.name, g.price, g.discountRate,
            g.consumerPrice, null, null, null, g.stock == 0, db.rating(p), db.reviewsOf(p).size, null, null)
    }

    private fun matches(query: String, text: String) =
        query.isNotBlank() && text.replace(" ", "").contains(query.replace(" ", ""), ignoreCase = true)

    /** The products whose name, brand or one of whose ingredients matches the keyword. */
    fun search(db: Db, query: String) = db.products.filter { p ->
        val brand = db.brand(p.brandId)
        matches(query, p.name) || matches(query, brand.name) || matches(query, brand.fullName) ||
            p.ingredientIds.any { id -> db.ingredients.firstOrNull { it.id == id }?.let { matches(query, it.name) } == true }
    }
}
