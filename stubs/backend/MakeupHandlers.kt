// Stand-in for the app's backend (its servers can't be had here): makeup products' swatch photos (pigment images).
// A product's swatches by shade, category (lips, wrist) and skin tone, counted by tone and category; its other shades;
// products of similar colour (of the same category, those with a swatch of the same skin tone first).
package backend

import app.dto2.PigmentPromotionTextDto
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
            ok(db.pigmentsOf(p).map { it.category }.distinct().sorted().map { PigmentCategoryDto(it, categories.getValue(it), null, null) })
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
    }

    /** A product's swatches, the newest first; a query names a skin tone (its code or name) to keep. */
    private fun swatches(db: Db, call: Call): app.api.response.BaseResponse<Any?> {
        val p = db.product(call.pathInt("productId"))
        val query = call.query("query")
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
            PigmentTextReviewDto(s.id, s.rating, s.goodText, s.badText),
            SkinToneDto(s.skinTone, tones.getValue(s.skinTone)), null, false, null)
    }
}
