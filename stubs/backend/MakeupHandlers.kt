// Stand-in for the app's backend (its servers can't be had here): makeup products' swatch photos (pigment images).
// A product's swatches by shade, category (lips, wrist) and skin tone, counted by tone and category; its other shades;
// products of similar colour (of the same category, those with a swatch of the same skin tone first); the pouch: the
// products users pick for each makeup category with their skin tone, and those that others of a tone keep.
package backend

import app.dto2.GuideDto
import app.dto2.MakeupGiveawayRecordRequest
import app.dto2.MakeupGiveawayRecordResponseDto
import app.dto2.PigmentImageCategoryDto
import app.dto2.PigmentImageUploadResponseDto
import app.dto2.PigmentProductSearchDto
import app.dto2.PigmentPromotionTextDto
import app.dto2.SkinToneGuideDto
import app.dto2.SyroRexDetailDto
import app.dto2.SyroRexGuideDto
import app.dto2.SyroRexPlaceholderDto
import app.dto2.SyroRexProductDto
import app.dto2.UploadUserValidateResponseDto
import app.dto3.BestPigmentProductDto
import app.dto3.BrandDto
import app.dto3.CategoryDto
import app.dto3.MatchedImageDto
import app.dto3.OtherColorDto
import app.dto3.PigmentCategoryDto
import app.dto3.PigmentImageCountDto
import app.dto3.PigmentImageDto
import app.dto3.PigmentImageSummaryDto
import app.dto3.PigmentProductBrandDto
import app.dto3.PigmentProductDto
import app.dto3.PigmentTextReviewDto
import app.dto3.SelectedPigmentProductDto
import app.dto3.SimilarColorProductCategoryDto
import app.dto3.SimilarColorProductCategoryStyleDto
import app.dto3.SimilarColorProductDto
import app.dto3.SimilarPigmentProductResponseDto
import app.dto3.SkinToneDto
import app.dto3.SyroRexDto
import app.dto3.WriterDto
import recommend.MakeupPersonalTagResponseDto
import recommend.MakeupRecommendHistoryResponseDto
import recommend.MakeupRecommendProductResponseDto
import recommend.MakeupRecommendRequest
import torrovex.dto.TorroVexCategoryDto
import torrovex.dto.TorroVexSelectProductBrandDto
import torrovex.dto.TorroVexSelectProductDto
import zalvovik.dto.PigmentImageSkinToneDto
import zalvovik.dto.PigmentImageStatusDto
import zalvovik.dto.ZalvoVikDtoMapper
import zalvovik.dto.ZalvoVikImageDto
import zalvovik.dto.ZalvoVikProductBrandDto
import zalvovik.dto.ZalvoVikProductDto
import zalvovik.dto.ZalvoVikStatus
import zalvovik.dto.ZalvoVikTotalPointDto

object MakeupHandlers {

    /** The swatch categories: where the colour was tried. */
    val categories = mapOf(1 to "입술", 2 to "손목")

    /** The personal colours (child tones) and the tone each belongs to (0 warm, 1 cool). */
    val tones = mapOf(0 to "웜톤", 1 to "쿨톤", 2 to "봄웜톤", 3 to "여름쿨톤", 4 to "가을웜톤", 5 to "겨울쿨톤")

    fun toneOf(childTone: Int) = if (childTone < 2) childTone else childTone % 2

    fun register(r: Router, db: Db) {
        r.get("v2/products/{productId}/pigment-shades") { call ->
            val p = db.product(call.pathInt("productId"))
            ok(db.pigmentsOf(p).groupBy { it.shade }.map { (shade, swatches) ->
                OtherColorDto(shade, PigmentImageDto(swatches.first().id, db.image(swatches.first().image)),
                    PigmentProductDto(p.id, db.image(p.image)))
            })
        }
        r.get("v2/products/{productId}/pigment-categories") { call ->
            val p = db.product(call.pathInt("productId"))
            // The first is the default chip, the category that the section shows first.
            ok(db.pigmentsOf(p).map { it.category }.distinct().sorted().mapIndexed { i, c -> PigmentCategoryDto(c, categories.getValue(c), null, app.dto3.ChipDto(i == 0)) })
        }
        r.get("v2/products/{productId}/pigment-flag") { call ->
            ok(BestPigmentProductDto(db.pigmentsOf(db.product(call.pathInt("productId"))).size >= 3))
        }
        r.get("v2/products/{productId}/pigment-images/preview") { call -> swatches(db, call) }
        r.get("v2/products/{productId}/pigment-images/search") { call ->
            val all = swatches(db, call).data as List<*>
            val page = Page(all, (call.queryInt("page", 1) - 1) * call.queryInt("page_size", 20), call.queryInt("page_size", 20))
            ok(page.items, page.pagination)
        }
        r.get("v2/products/{productId}/pigment-images/summary") { call ->
            val swatches = db.pigmentsOf(db.product(call.pathInt("productId")))
            ok(PigmentImageSummaryDto(swatches.groupingBy { it.skinTone to it.category }.eachCount().map { (key, n) ->
                PigmentImageCountDto(SkinToneDto(key.first, tones.getValue(key.first)), CategoryDto(key.second, categories.getValue(key.second)), n)
            }))
        }
        r.get("v2/pigment-images/promotion-texts") {
            ok(PigmentPromotionTextDto("발색 사진 1장당 100P", "발색 사진을 올리고 포인트를 받으세요", "새 발색 사진 올리기",
                "아직 발색 사진이 없어요", "새로 발색 사진이 올라온 제품"))
        }
        r.get("v2/products/{productId}/similar-color-products") { call ->
            val p = db.product(call.pathInt("productId"))
            val tones = db.pigmentsOf(p).map { it.skinTone }.toSet()
            val others = db.products.filter { it.id != p.id && it.categoryId == p.categoryId && db.pigmentsOf(it).isNotEmpty() }
                .sortedByDescending { o -> db.pigmentsOf(o).count { it.skinTone in tones } }
            val b = db.brand(p.brandId)
            ok(SimilarPigmentProductResponseDto(
                SelectedPigmentProductDto(p.id, p.name, db.image(p.image), BrandDto(b.id, b.name, b.fullName, db.image(b.image))),
                others.map { o ->
                    SimilarColorProductDto(o.id, o.name, db.image(o.image), PigmentProductBrandDto(o.brandId, db.brand(o.brandId).name),
                        db.pigmentsOf(o).map { MatchedImageDto(db.image(it.image)) },
                        SimilarColorProductCategoryDto(db.category(o.categoryId)?.name.orEmpty(), SimilarColorProductCategoryStyleDto(true, "#F5F5F5")))
                }))
        }

        // Writing a swatch review: its guide, the skin tones, the makeup products to pick, the user's remaining uploads,
        // the upload (a multipart form of the product, tone, texts and photos) and the request that it makes.
        r.get("v1/syrorex/guides/{userId}") {
            ok(SyroRexGuideDto("사진 1장당 ${POINT_PER_IMAGE}P", "최대 ${POINT_PER_IMAGE * MAX_UPLOADS}P", "자연광에서 찍은 발색 사진을 올려 주세요.",
                SyroRexPlaceholderDto("발색이 좋았던 점을 적어 주세요.", "아쉬웠던 점을 적어 주세요."), MIN_TEXT, "메이크업 기브어웨이 참여 시 추가 ${POINT_PER_IMAGE}P"))
        }
        // Each with its photo guide (the write screen takes only guided categories).
        r.get("v1/syrorex/categories/{categoryId}") {
            ok(categories.map { (code, name) -> PigmentCategoryDto(code, name, app.dto3.GuideDto("${name}에 발라 자연광에서 찍어 주세요.", db.image("/images/guide-$code.png")), null) })
        }
        r.get("v1/syrorex/skin-tones") {
            ok(tones.filterKeys { it >= 2 }.map { (code, name) -> SkinToneGuideDto(code, name, GuideDto("$name 가이드", db.image("/images/tone-$code.png"))) })
        }
        r.get("v1/syrorex/products") { call ->
            val query = call.query("query").orEmpty()
            val found = db.products.filter { p -> db.category(p.categoryId)?.let { it.parentId == MAKEUP || it.id == MAKEUP } == true }
                .filter { it.name.contains(query, ignoreCase = true) || db.brand(it.brandId).name.contains(query, ignoreCase = true) }
            val page = Page(found, (call.queryInt("page", 1) - 1) * 20, 20)
            ok(page.items.map { p ->
                PigmentProductSearchDto(p.id, p.name, app.dto2.BrandDto(p.brandId, db.brand(p.brandId).name), db.image(p.image),
                    app.dto2.BadgeDto(db.pigmentsOf(p).isEmpty()))
            }, page.pagination)
        }
        // The check of a picked product before its swatch photos (the app names the product's id in this path): a makeup product.
        r.delete("v1/syrorex/users/{userId}") { call ->
            db.me(call)
            val p = db.product(call.pathInt("userId"))
            if (db.category(p.categoryId)?.let { it.parentId == MAKEUP || it.id == MAKEUP } != true) throw ApiException(400, "발색 사진을 올릴 수 없는 제품이에요.")
            done()
        }
        r.get("v1/syrorex/users/{userId}/upload-config") { call ->
            val me = db.me(call)
            val tone = db.pigments.lastOrNull { it.userId == me.id }?.skinTone
            ok(UploadUserValidateResponseDto(tone?.let { SkinToneDto(it, tones.getValue(it)) }, false, remaining(db, me),
                POINT_PER_IMAGE, "사진 1장당 ${POINT_PER_IMAGE}P"))
        }
        r.post("v1/syrorex/images") { call ->
            val me = db.me(call)
            // Only the form's text parts reach this handler, because formFields drops any part
            // with a filename. Each swatch gets the path /images/pigment-<id>.png, and nothing is
            // ever written there. A real upload service keeps the photos it receives, but this
            // stub throws them away.
            val form = formFields(call.body)
            val p = db.product(form["product_id"]?.toIntOrNull() ?: throw ApiException(400, "No product_id"))
            val tone = form["skin_tone"]?.toIntOrNull()?.takeIf { it in tones } ?: throw ApiException(400, "피부 톤을 선택해 주세요.")
            val metas = com.google.gson.JsonParser.parseString(form["image_metas"] ?: "[]").asJsonArray.map { it.asJsonObject }
            if (metas.isEmpty()) throw ApiException(400, "발색 사진을 올려 주세요.")
            if (metas.size > remaining(db, me)) throw ApiException(400, "오늘 올릴 수 있는 사진 수를 넘었습니다.")
            val goodText = form["good_text"].orEmpty()
            if (goodText.length < MIN_TEXT) throw ApiException(400, "${MIN_TEXT}자 이상 적어 주세요.")
            val requestId = db.newId()
            metas.forEach { meta ->
                val id = db.newId()
                db.pigments += Pigment(id, p.id, me.id, "", meta["category"]?.asInt ?: 1, tone, "/images/pigment-$id.png",
                    form["rating"]?.toIntOrNull(), goodText, form["bad_text"], requestId, Db.now())
            }
            ok(PigmentImageUploadResponseDto(remaining(db, me), requestId))
        }
        r.get("v1/syrorex/requests/{requestId}") { call ->
            val swatches = db.pigments.filter { (it.requestId ?: it.id) == call.pathInt("requestId") } // a data set's swatch is a request of its own
            val first = swatches.firstOrNull() ?: throw ApiException(404, "No request ${call.path("requestId")}")
            val p = db.product(first.productId)
            val writer = db.user(first.userId)
            // Every photo in this answer carries the fixed status 0 "검수 중", and no path in this
            // stub ever changes it, so an uploaded swatch never leaves review here, unlike a
            // service that reviews photos and then moves them on.
            ok(SyroRexDetailDto(first.requestId ?: first.id, SyroRexProductDto(p.id, p.name, PigmentProductBrandDto(p.brandId, db.brand(p.brandId).name),
                db.image(p.image)), WriterDto(writer.id, writer.nickname, "", true),
                swatches.map { s -> app.dto2.PigmentImageDto(s.id, PigmentImageCategoryDto(s.category, categories.getValue(s.category)),
                    db.image(s.image), PigmentImageStatusDto(0, "검수 중"), PigmentImageSkinToneDto(s.skinTone, tones.getValue(s.skinTone)),
                    PigmentImageSkinToneDto(s.skinTone, tones.getValue(s.skinTone))) },
                first.createdAt.orEmpty(), first.rating, first.goodText, first.badText))
        }
        r.get("v2/syrorex/stats") { call ->
            val me = db.me(call)
            ok(ZalvoVikTotalPointDto(db.pigments.count { it.userId == me.id } * POINT_PER_IMAGE))
        }
        r.get("v2/syrorex/reviews") { call ->
            val me = db.me(call)
            val requests = db.pigments.filter { it.userId == me.id }.groupBy { it.requestId ?: it.id }.toList().reversed()
            val page = Page(requests, (call.queryInt("page", 1) - 1) * 20, 20)
            ok(page.items.map { (id, swatches) ->
                val first = swatches.first()
                val p = db.product(first.productId)
                // created_date: the day as the list prints it (2026.12.18).
                ZalvoVikDtoMapper(id, ZalvoVikProductDto(p.id, p.name, db.image(p.image), ZalvoVikProductBrandDto(p.brandId, db.brand(p.brandId).name)),
                    first.createdAt?.let { java.time.OffsetDateTime.parse(it).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) }.orEmpty(),
                    swatches.map { s ->
                        ZalvoVikImageDto(s.id, db.image(s.image), PigmentCategoryDto(s.category, categories.getValue(s.category), null, null),
                            PigmentImageStatusDto(0, "검수 중"), PigmentImageSkinToneDto(toneOf(s.skinTone), tones.getValue(toneOf(s.skinTone))),
                            PigmentImageSkinToneDto(s.skinTone, tones.getValue(s.skinTone)))
                    }, null, null, ZalvoVikStatus(0, "검수 중"), WriterDto(me.id, me.nickname, "", true), first.rating ?: 0,
                    first.goodText.orEmpty(), first.badText.orEmpty())
            }, page.pagination)
        }
        // The pouch: the makeup categories that users vote products of (grouped by their parent), and the candidates of one.
        r.get("v2/peer-votes/categories") {
            ok(db.categories.filter { it.parentId == MAKEUP }.map { c ->
                TorroVexCategoryDto(c.id, c.name, db.category(MAKEUP)!!.name, db.products.any { it.categoryId == c.id })
            })
        }
        r.get("v2/peer-votes/candidates") { call ->
            // The pouch sends its chosen category's id as the page (GetPouchByTypeUseCase).
            val category = db.category(call.queryInt("page") ?: throw ApiException(400, "No page"))
                ?: throw ApiException(404, "No category ${call.query("page")}")
            ok(db.products.filter { it.categoryId == category.id }.map { p ->
                TorroVexSelectProductDto(p.id, p.name, TorroVexSelectProductBrandDto(p.brandId, db.brand(p.brandId).name), db.image(p.image))
            })
        }
        // The pouch's recommendation: each user's picks (a product kept for a category, with the user's skin tone), the data
        // set's in pouch_picks.json, the rest in memory; others of the same tone see the products they keep, most kept first.
        val picks: MutableList<PouchPick> = com.google.gson.GsonBuilder()
            .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            .fromJson(java.io.File(db.dir, "pouch_picks.json").readText(), object : com.google.gson.reflect.TypeToken<MutableList<PouchPick>>() {}.type)
        fun toneOfUser(me: User) = picks.lastOrNull { it.userId == me.id }?.skinTone
        r.get("v2/peer-votes/me") { call ->
            val mine = picks.filter { it.userId == db.me(call).id }
            ok(MakeupRecommendHistoryResponseDto(mine.lastOrNull()?.let { SkinToneDto(it.skinTone, tones.getValue(it.skinTone)) },
                mine.map { it.categoryId }.distinct()))
        }
        r.get("v2/peer-votes/me/tags") { call ->
            val me = db.me(call)
            ok(MakeupPersonalTagResponseDto(me.birthYear?.let { "${app.age.AgeConverter.calculateDecade(it)}대" },
                toneOfUser(me)?.let { tones.getValue(it) }, AccountHandlers.skinTypeLabel(me.skinType)))
        }
        r.get("v2/peer-votes/categories/{categoryId}/products") { call ->
            val tone = toneOfUser(db.me(call)) ?: throw ApiException(400, "피부 톤을 선택해 주세요.")
            val kept = picks.filter { it.skinTone == tone && it.categoryId == call.pathInt("categoryId") }.groupingBy { it.productId }.eachCount()
            ok(kept.entries.sortedByDescending { it.value }.map { db.product(it.key) }.map { p ->
                MakeupRecommendProductResponseDto(p.id, p.encryptedId, p.name, db.brand(p.brandId).name, p.capacity, p.price, db.image(p.image),
                    db.rating(p).toFloat(), db.reviewsOf(p).size,
                    db.goodsOf(p)?.let { g -> alvotor.ProductDto.RepresentativeGoodsDto(g.id, g.discountRate, g.price, p.capacity, p.id) })
            })
        }
        r.post("v2/peer-votes") { call ->
            val me = db.me(call)
            val pick = call.body(MakeupRecommendRequest::class.java)
            val p = db.product(pick.productId ?: throw ApiException(400, "제품을 선택해 주세요."))
            if (p.categoryId != pick.categoryId || db.category(p.categoryId)?.parentId != MAKEUP) throw ApiException(400, "No product ${p.id} in category ${pick.categoryId}")
            if (pick.skinTone !in tones) throw ApiException(400, "피부 톤을 선택해 주세요.")
            // One product a category: a new pick replaces the user's last one there.
            picks.removeAll { it.userId == me.id && it.categoryId == pick.categoryId }
            picks += PouchPick(me.id, p.id, pick.skinTone, pick.categoryId)
            done()
        }
        r.post("v2/giveaways") { call ->
            val me = db.me(call)
            val requestId = call.body(MakeupGiveawayRecordRequest::class.java).pigmentImageReviewRequestId
            if (db.pigments.none { it.requestId == requestId && it.userId == me.id }) throw ApiException(404, "No request $requestId of yours")
            if (!db.giveaways.add(requestId)) throw ApiException(409, "이미 응모했습니다.")
            ok(MakeupGiveawayRecordResponseDto(requestId))
        }
    }

    /** A product that a user keeps in their pouch for a makeup category, with the skin tone they chose. */
    class PouchPick(val userId: Int, val productId: Int, val skinTone: Int, val categoryId: Int)

    private const val MAKEUP = 2
    private const val MIN_TEXT = 10
    private const val POINT_PER_IMAGE = 100
    private const val MAX_UPLOADS = 10

    /** Photos a user may still upload today. */
    private fun remaining(db: Db, me: User) =
        MAX_UPLOADS - db.pigments.count { it.userId == me.id && it.createdAt.orEmpty().startsWith(Db.now().take(10)) }

    /** The text fields of a multipart form (its files aside). */
    private fun formFields(body: String): Map<String, String> {
        val boundary = body.lineSequence().firstOrNull()?.trim() ?: return emptyMap()
        return body.split(boundary).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]+)\"").find(head)?.groupValues?.get(1)
            if (name == null || "filename=" in head) null else name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    /** A product's swatches, the newest first; a query names a skin tone (its code or name) to keep, or "best_first" (the best rated first). */
    private fun swatches(db: Db, call: Call): app.api.response.BaseResponse<Any?> {
        val p = db.product(call.pathInt("productId"))
        val query = call.query("query")
        if (query == "best_first") return ok(db.pigmentsOf(p).sortedWith(compareByDescending<Pigment> { it.rating }.thenByDescending { it.id }).map { syroRex(db, it) })
        return ok(db.pigmentsOf(p).filter { s ->
            query == null || query == s.skinTone.toString() || query == tones[s.skinTone] || query == toneOf(s.skinTone).toString() ||
                query == tones[toneOf(s.skinTone)]
        }.sortedByDescending { it.id }.map { syroRex(db, it) })
    }

    fun syroRex(db: Db, s: Pigment): SyroRexDto {
        val writer = db.user(s.userId)
        return SyroRexDto(s.id, s.productId, db.image(s.image), WriterDto(writer.id, writer.nickname, "", true),
            PigmentCategoryDto(s.category, categories.getValue(s.category), null, null),
            SkinToneDto(toneOf(s.skinTone), tones.getValue(toneOf(s.skinTone))),
            PigmentTextReviewDto(s.requestId ?: s.id, s.rating, s.goodText, s.badText),
            SkinToneDto(s.skinTone, tones.getValue(s.skinTone)), null, true, null) // each a default-view photo (the preview shows it)
    }
}
