// Stand-in for the app's backend (its servers can't be had here): the product page. A product and its goods (by product
// id, encrypted id or goods id) with its brand, categories, rating, prices and the user's wish; its ingredients and their
// summary counted by EWG grade, purpose and skin type (a food's functional materials); its brand, the brand's alim-talk
// banner and the user's favourite brands.
package backend

import app.deal4.PointExchangeBannerDto
import app.deal4.Purchase
import app.dto3.BrandDetailDto
import app.dto3.BrandDto
import app.dto3.CommonDto
import app.dto3.EstimatedRewardsDto
import app.dto3.GoodsDto
import app.dto3.GoodsProductDto
import app.dto3.GroupPurchaseInfoDto
import app.dto3.MaterialDto
import app.dto3.PartnerDto
import app.dto3.ProductDto
import app.dto3.ProductGoodsPairDto
import app.dto3.ProductSummaryDto
import app.dto3.SaleGoodsType
import app.dto3.SaleStatusDto
import app.dto3.SubProductDto
import app.model.ProductIdConvertDto
import app.model.ProductInformation
import app.model.AdProductRecommendResponse
import app.category.model2.Category as ProductInformationCategory
import api.dto.FavoriteProductFolderRequest
import api.dto.FavoriteProductIdsRequest
import api.dto.FavoriteProductRequest
import api.dto.FavoriteProductsDto
import app.dto5.CreateFavoriteProductFolderDto
import app.dto5.FavoriteProductFolderDto
import compatibility.CompatibilityAnalysisDto
import compatibility.CompatibilityScoreDto
import app.purpose.IngredientDto
import app.purpose.IngredientsSummaryDto
import app.purpose.PurposeDto
import dto.BrandFavoriteDto
import dto.BrandFavoriteRequest
import event.BrandAlimTalkBannerDto
import dto.FavoriteBrandDto
import dto.FavoriteBrandsRequest
import app.category.model2.Category as ProductCategory

object ProductHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/products/product-goods-pair") { call ->
            val product = call.queryInt("product_id")?.let(db::product)
                ?: call.query("encrypted_product_id")?.let(db::product)
                ?: call.queryInt("goods_id")?.let { id -> db.product(db.goods(id).productIds.first()) }
                ?: throw ApiException(400, "product_id, encrypted_product_id or goods_id is needed")
            val me = call.userId?.let { id -> db.users.firstOrNull { it.id == id } }
            val goods = call.queryInt("goods_id")?.let(db::goods) ?: db.goodsOf(product)
            ok(ProductGoodsPairDto(
                CommonDto(db.rating(product), db.reviewsOf(product).size, null, null, emptyList(), emptyList()),
                productDto(db, product, me),
                goods?.let { goodsDto(db, it, me) },
            ))
        }
        r.get("goods/{goods_index}/products") { call ->
            val me = call.queryInt("user_index")
            db.goods(call.pathInt("goods_index")).productIds.map(db::product).map { p ->
                GoodsProductDto(ProductSummaryDto(p.id, p.encryptedId, p.name, db.image(p.image), p.productType ?: 1),
                    me != null && db.reviews.none { it.userId == me && it.productId == p.id })
            }
        }
        r.get("v2/products/{productId}/buyable") { call ->
            val goods = db.goods.filter { call.pathInt("productId") in it.productIds && it.stock > 0 }
            Purchase(goods.maxOfOrNull { it.discountRate } ?: 0, goods.map { it.id })
        }
        r.get("v2/products/{productId}/encrypted-id") { call ->
            val p = db.product(call.pathInt("productId"))
            ok(ProductIdConvertDto(p.id, p.encryptedId))
        }
        r.get("v2/products/encrypted/{encryptedProductId}") { call ->
            val p = db.product(call.path("encryptedProductId"))
            val b = db.brand(p.brandId)
            val favorite = call.userId?.let { db.productFolders[it] }.orEmpty().any { p.id in it.productIds }
            ProductInformation(p.id, p.encryptedId, p.name, b.id, b.fullName, b.name, false, "",
                categoryPath(db, p).map { ProductInformationCategory(it.id, it.code, it.name, null, it.depth) }, arrayListOf(),
                favorite, db.image(p.image), 0)
        }
        // Ad recommendations come from an ad service, which is not rebuilt: it recommends nothing.
        r.get("v2/products/encrypted/{encryptedProductId}/ad-recommends") { AdProductRecommendResponse("", emptyList()) }
        r.get("v2/products/encrypted/{encryptedProductId}/id") { call ->
            val p = db.product(call.path("encryptedProductId"))
            ok(ProductIdConvertDto(p.id, p.encryptedId))
        }
        r.get("v2/brands/{brandId}/sub-products") { ok(emptyList<SubProductDto>()) }
        // The brand's alim-talk banner of brands.json.
        r.get("v2/brands/{brandId}/alim-talk-banner") { call ->
            val banner = db.brand(call.pathInt("brandId")).alimTalk
            ok(banner?.let { BrandAlimTalkBannerDto(it.title, it.subTitle, it.messageId, it.adPurchaseId) })
        }
        r.get("point-exchanges/event-banners") { ok(PointExchangeBannerDto(null)) }

        r.get("v2/products/{productId}/ingredients") { call ->
            val p = db.product(call.pathInt("productId"))
            val all = ingredients(db, p)
            ok(all.take(call.queryInt("count") ?: all.size).map { i ->
                IngredientDto(i.id, i.name, i.ewg, i.purpose, i.purpose?.let { listOf(PurposeDto(it, it)) }, i.allergy,
                    i.twenty, i.skinTypes.orEmpty().map(::fitCode), null, null, null, null, emptyList())
            })
        }
        r.get("v2/products/{productId}/ingredients/summary") { call ->
            val all = ingredients(db, db.product(call.pathInt("productId")))
            fun groups(keys: List<String?>, name: (String) -> String = { it }) =
                keys.filterNotNull().groupingBy { it }.eachCount().map { (k, n) -> IngredientsSummaryDto.GroupDto(k, name(k), n) }
            ok(listOf(IngredientsSummaryDto(null, all.size, all.count { it.twenty }, all.count { it.allergy },
                emptyList(), groups(all.map { ewgGroup(it.ewg) }), groups(all.map { it.purpose }),
                groups(all.flatMap { it.skinTypes.orEmpty().map(::fitCode) }))))
        }

        // A food's functional materials, with what they do and their cautions.
        r.get("v2/products/{productId}/food-materials") { call ->
            ok(db.product(call.pathInt("productId")).materials.orEmpty().map { m ->
                MaterialDto(m.name, null, emptyList(), m.functions, m.cautions, emptyList())
            })
        }

        // Foods side by side (the product-compare link): each product's brand, categories, rank, goods on sale, reviews,
        // price, food information and functional materials.
        r.get("v2/products/foods/compare") { call ->
            ok(call.queryInts("product_ids").map(db::product).map { p ->
                val b = db.brand(p.brandId)
                val goods = listOfNotNull(db.goodsOf(p))
                app.dto.CompareFoodDto(p.id, p.encryptedId, p.name,
                    app.dto.CommonInfoDto(app.dto.BrandDto(b.id, b.name, db.image(b.image)),
                        categoryPath(db, p).map { app.dto.CategoryDto(it.id, it.code, it.name, null) },
                        // Its rank in its category: best rated first, then most reviewed.
                        listOfNotNull(db.category(p.categoryId)).map { c ->
                            app.dto.CategoryRankDto(c.code, c.name, db.products.filter { it.categoryId == c.id }
                                .sortedWith(compareByDescending<Product> { db.rating(it) }.thenByDescending { db.reviewsOf(it).size })
                                .indexOf(p) + 1)
                        },
                        goods.map { app.dto.GoodsDto(it.id, it.price, it.discountRate, p.capacity) },
                        db.reviewsOf(p).size, db.rating(p).toFloat(), p.price, p.capacity, db.image(p.image)),
                    p.food, p.materials.orEmpty().map { m -> MaterialDto(m.name, null, emptyList(), m.functions, m.cautions, emptyList()) })
            })
        }

        // Skin compatibility: the product's ingredients weighed against the user's skin type.
        r.get("v2/products/{productId}/compatibility/score") { call ->
            val p = db.product(call.pathInt("productId"))
            val me = db.me(call)
            ok(CompatibilityScoreDto(me.skinType?.let { compatibility(db, p, it).first }, db.image("/images/compatibility-${p.id}.png")))
        }
        r.get("v2/products/{productId}/compatibility/analysis") { call ->
            val p = db.product(call.pathInt("productId"))
            val skinType = db.me(call).skinType ?: throw ApiException(400, "피부 타입을 먼저 등록해 주세요.")
            val (score, good, bad) = compatibility(db, p, skinType)
            // The sentences name the skin type as the app shows it ("지성"), not its code.
            val skin = AccountHandlers.skinTypeLabel(skinType)
            ok(CompatibilityAnalysisDto("${p.name}의 ${skin} 피부 궁합 점수는 ${score}점입니다.",
                good.map { "${it.name}: ${it.purpose.orEmpty()} 성분으로 $skin 피부에 좋아요" },
                bad.map { "${it.name}: " + (if (it.allergy) "알레르기 주의 성분" else "20가지 주의 성분") },
                listOfNotNull("처음에는 팔 안쪽에 먼저 발라 보세요.".takeIf { bad.isNotEmpty() }, "꾸준히 사용해야 효과를 볼 수 있어요.")))
        }

        // The user's favourite-product folders.
        r.get("v2/users/me/favorite-product-folders") { call ->
            ok(folders(db, call).map { FavoriteProductFolderDto(it.id, it.name, it.productIds.size) })
        }
        r.post("v2/users/me/favorite-product-folders") { call ->
            val name = call.body(FavoriteProductFolderRequest::class.java).name.trim()
            val folders = folders(db, call)
            if (name.isEmpty()) throw ApiException(400, "폴더 이름을 입력해 주세요.")
            if (folders.any { it.name == name }) throw ApiException(409, "같은 이름의 폴더가 있습니다.")
            val folder = ProductFolder(db.newId(), name)
            folders += folder
            ok(CreateFavoriteProductFolderDto(folder.id, folder.name, folder.name, 0))
        }
        r.post("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val p = db.product(call.body(FavoriteProductRequest::class.java).productId)
            folder(db, call).productIds.apply { remove(p.id); add(0, p.id) }
            done()
        }
        r.delete("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val ids = call.body(FavoriteProductIdsRequest::class.java).productIds.split(',').mapNotNull { it.trim().toIntOrNull() }
            folder(db, call).productIds.removeAll(ids.toSet())
            done()
        }
        r.get("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val page = Page(folder(db, call).productIds.map(db::product), call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { p ->
                FavoriteProductsDto(p.id, 0, db.rating(p), db.brand(p.brandId).name, "", db.category(p.categoryId)?.name.orEmpty(),
                    p.encryptedId, p.goodsId?.toString().orEmpty(), p.ingredientIds.isNotEmpty(), false, p.name, 0, 0, false,
                    db.reviewsOf(p).size, p.goodsId != null, 0, 0, db.image(p.image))
            }, page.pagination)
        }

        r.get("v2/brands/{brandId}") { call ->
            val b = db.brand(call.pathInt("brandId"))
            ok(BrandDetailDto(b.id, b.name, db.image(b.image), b.alias, b.fullName,
                db.favoriteBrands.values.count { b.id in it }, db.products.count { it.brandId == b.id }))
        }
        r.get("v2/users/me/favorite-brands/{brandId}") { call ->
            ok(BrandFavoriteDto(call.pathInt("brandId") in db.favoriteBrands[db.me(call).id].orEmpty()))
        }
        r.post("v2/users/me/favorite-brands") { call ->
            val b = db.brand(call.body(BrandFavoriteRequest::class.java).brandId)
            db.favoriteBrands.getOrPut(db.me(call).id) { mutableSetOf() } += b.id
            ok(FavoriteBrandDto(BrandDto(b.id, b.name, b.fullName, db.image(b.image))))
        }
        r.post("v2/users/me/favorite-brands/delete") { call ->
            val request = call.body(FavoriteBrandsRequest::class.java)
            val favorites = db.favoriteBrands.getOrPut(db.me(call).id) { mutableSetOf() }
            if (request.isAll) favorites.clear() else favorites -= request.brandIds.toSet()
            done()
        }
    }

    /** 70 points, 8 more for each ingredient good for the skin type and 12 less for each allergy or caution one (0-100). */
    private fun compatibility(db: Db, p: Product, skinType: String): Triple<Int, List<Ingredient>, List<Ingredient>> {
        val all = ingredients(db, p)
        val good = all.filter { skinType in it.skinTypes.orEmpty() }
        val bad = all.filter { it.allergy || it.twenty }
        return Triple((70 + 8 * good.size - 12 * bad.size).coerceIn(0, 100), good, bad)
    }

    private fun folders(db: Db, call: Call) = db.productFolders.getOrPut(db.me(call).id) { mutableListOf(ProductFolder(db.newId(), "기본 폴더")) }

    private fun folder(db: Db, call: Call) =
        folders(db, call).firstOrNull { it.id == call.pathInt("folderId") } ?: throw ApiException(404, "No folder ${call.path("folderId")}")

    private fun ingredients(db: Db, p: Product) = p.ingredientIds.map { id ->
        db.ingredients.firstOrNull { it.id == id } ?: throw ApiException(500, "No ingredient $id")
    }

    /** The app's code of a skin type an ingredient suits ("dry" -> "gd": g for a good fit, then the skin's letter). */
    private fun fitCode(skinType: String) = "g" + skinType.first()

    /** EWG grades 1-2 are low hazard, 3-6 moderate, 7-10 high; an ingredient without a grade is unknown. */
    private fun ewgGroup(ewg: String?) = when (ewg?.substringBefore('_')?.toIntOrNull()) {
        null -> "unknown"
        in 1..2 -> "low"
        in 3..6 -> "mid"
        else -> "high"
    }

    /** The product's category and those above it, the top first, coded as the app's categories are ("101:1"). */
    private fun categoryPath(db: Db, p: Product): List<Category> =
        generateSequence(db.category(p.categoryId)) { c -> c.parentId?.let(db::category) }.toList().reversed()

    fun productDto(db: Db, p: Product, me: User?): ProductDto {
        val b = db.brand(p.brandId)
        return ProductDto(p.id, p.encryptedId, p.name, BrandDto(b.id, b.name, b.fullName, db.image(b.image)), false,
            p.capacity, p.price, categoryPath(db, p).map { ProductCategory(it.id, it.code, it.name, null, it.depth) },
            me != null && db.productFolders[me.id].orEmpty().any { p.id in it.productIds }, db.image(p.image), p.productType ?: 1,
            p.food, null, null)
    }

    fun goodsDto(db: Db, g: Goods, me: User?) = GoodsDto(
        id = g.id, name = g.name,
        partner = PartnerDto(1, "ValraZo Store", null),
        titleImages = listOf(db.image(g.image)), descriptionImages = emptyList(), noticeImages = emptyList(),
        shortNotice = null, capacity = db.product(g.productIds.first()).capacity, discountRate = g.discountRate,
        consumerPrice = g.consumerPrice, price = g.price, savingPriceThanRecent = 0, availableStockCount = g.stock,
        maxPurchaseCount = g.stock, minPurchaseCount = 1, optionId = g.id, askCount = 0,
        wishIndex = g.id.takeIf { me != null && it in db.wishes[me.id].orEmpty() },
        isPromotionSet = g.productIds.size > 1, hasRelatedGoods = GoodsHandlers.related(db, g).isNotEmpty(), hasApplicableCoupon = GoodsHandlers.coupons(db, g).isNotEmpty(),
        deliveryPrice = if (g.price >= HomeHandlers.FREE_DELIVERY) "0" else "3000",
        deliveryFreeCondition = "${HomeHandlers.FREE_DELIVERY}원 이상 무료배송", deliveryAdditionalPrice = null,
        deliveryCompany = "CJ대한통운", expectedDeliveryPreparationDays = 1,
        saleStatus = if (g.stock == 0) SaleStatusDto.SOLD_OUT else SaleStatusDto.SELLING, gift = null,
        badges = emptyList(), stamp = null,
        estimatedRewards = EstimatedRewardsDto(g.price / 100, 100, 500, "구매 금액의 1% 적립"),
        sampleSaleGoodsId = null, type = if (g in db.samples) SaleGoodsType.SAMPLE else SaleGoodsType.NORMAL, isDailySpecialsOngoing = false,
        dailySpecialsPeriod = null, groupPurchaseInfo = GroupPurchaseInfoDto("", "", ""), isPreviewAvailable = false,
    )
}
