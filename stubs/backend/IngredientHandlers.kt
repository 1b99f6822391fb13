// Stand-in for the app's backend (its servers can't be had here): the ingredient dictionary. Its themed groups, each
// made of the data set's ingredients that meet the group's rule; ingredients found by name or alias (autocomplete,
// search, aliases); one ingredient; the ingredients a user looked at, the latest first; a user's ingredient folders.
package backend

import app.dto5.FavoriteIngredientDto
import app.dto5.FavoriteIngredientFolderDto
import app.purpose.IngredientHistoryRequestDto
import app.purpose.IngredientNamesDto
import app.purpose.RequestIngredientNames
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import catalog.dto.ProductSearchByIngredientRequest
import search.IngredientAutoCompleteDto
import search.ProductListSearchByIngredientRequest
import search.SearchMetadataDto
import search.SearchProductCountDto
import search.SearchResultProductDto
import search.SearchResultProductResponse
import search.IngredientDictionaryDto

object IngredientHandlers {

    /** The dictionary's groups: type, name, description and which ingredients belong. */
    private class Group(val type: String, val name: String, val description: String, val holds: (Ingredient) -> Boolean)

    private val groups = listOf(
        Group("twenty", "20가지 주의 성분", "피하고 싶은 20가지 주의 성분", { it.twenty }),
        Group("allergy", "알레르기 주의 성분", "알레르기를 일으킬 수 있는 성분", { it.allergy }),
        Group("whitening", "미백 기능성 성분", "식약처 고시 미백 기능성 성분", { it.purpose == "미백" }),
        Group("wrinkle", "주름 개선 기능성 성분", "식약처 고시 주름 개선 기능성 성분", { it.purpose == "주름개선" }),
        Group("sunscreen", "자외선 차단 성분", "식약처 고시 자외선 차단 성분", { it.purpose == "자외선차단" }),
        Group("sensitive_good", "민감성 피부에 좋은 성분", "민감성 피부에 도움이 되는 성분", { "sensitive" in it.skinTypes.orEmpty() }),
        Group("oily_good", "지성 피부에 좋은 성분", "지성 피부에 도움이 되는 성분", { "oily" in it.skinTypes.orEmpty() }),
    )

    fun register(r: Router, db: Db) {
        r.get("v2/ingredients/dictionary") {
            ok(groups.map { IngredientDictionaryDto(db.image("/images/dictionary-${it.type}.png"), it.name, it.type, it.description) })
        }
        r.get("v1/ingredients/groups/{group}") { call ->
            val group = groups.firstOrNull { it.type == call.path("group") } ?: throw ApiException(404, "No group ${call.path("group")}")
            ok(db.ingredients.filter(group.holds).map { legacy(it) })
        }
        r.get("v2/ingredients/autocomplete") { call ->
            val keyword = call.query("keyword").orEmpty()
            ok(find(db, keyword).take(call.queryInt("limit", 10)).map { IngredientAutoCompleteDto(it.id, it.name) })
        }
        // count: the results that the list already shows (its next page follows them).
        r.get("v1/ingredients") { call ->
            ok(find(db, call.query("keyword").orEmpty()).drop(call.queryInt("count", 0)).take(20).map { legacy(it) })
        }
        r.post("v2/ingredients/aliases") { call ->
            val alias = call.body(RequestIngredientNames::class.java).getAliasText()
            ok(IngredientNamesDto(find(db, alias).map { it.name }))
        }
        r.get("v1/ingredients/{ingredientId}") { call -> ok(legacy(ingredient(db, call.pathInt("ingredientId")))) }
        r.get("v2/users/me/ingredient-histories") { call ->
            ok(db.ingredientHistory[db.me(call).id].orEmpty().map { history(ingredient(db, it)) })
        }
        r.post("v2/users/me/ingredient-histories") { call ->
            val id = ingredient(db, call.body(IngredientHistoryRequestDto::class.java).ingredientId).id
            db.ingredientHistory.getOrPut(db.me(call).id) { mutableListOf() }.apply { remove(id); add(0, id) }
            done()
        }
        // Products by ingredients: those holding every included and none of the excluded ones (by id or alias), in a
        // category, best rated, most reviewed or cheapest first.
        r.post("v2/search/products/ingredients") { call ->
            val request = call.body(ProductListSearchByIngredientRequest::class.java)
            val hits = byIngredients(db, request.query, request.selectedCategoryCode, request.includedIngredientIds,
                request.excludedIngredientIds, request.includedIngredientAliases, request.excludedIngredientAliases)
            val included = request.includedIngredientIds.orEmpty().toSet() + aliasIds(db, request.includedIngredientAliases)
            products(db, hits, request.productOrder, request.query, included, (request.pageNum - 1) * request.limit, request.limit)
        }
        // The same search as the app's paging source sends it: the products holding every ingredient of ingredient_id
        // and none of ingredient_name (ids), or every ingredient of the product min_price (max_price: its sub-product,
        // which the data set has none of); skin_type carries the query and concern the category code; page from 0.
        r.get("v2/search/products/detailed") { call ->
            val included = call.queryInts("ingredient_id").ifEmpty {
                call.queryInt("max_price")?.let { throw ApiException(404, "No sub-product $it") }
                call.queryInt("min_price")?.let { db.product(it).ingredientIds }.orEmpty()
            }
            val hits = byIngredients(db, call.query("skin_type"), call.query("concern"), included, call.queryInts("ingredient_name"), null, null)
            val size = call.queryInt("size", 20)
            products(db, hits, call.query("order").orEmpty(), call.query("skin_type"), included.toSet(), call.queryInt("page", 0) * size, size)
        }
        r.post("v2/search/products/ingredients/count") { call ->
            val request = call.body(ProductSearchByIngredientRequest::class.java)
            ok(SearchProductCountDto(byIngredients(db, request.query, request.selectedCategoryCode, request.includedIngredientIds,
                request.excludedIngredientIds, request.includedIngredientAliases, request.excludedIngredientAliases).size))
        }
        // The categories of the products that such a search finds (its chips).
        r.post("v1/categories/by-ingredients") { call ->
            val request = call.body(ProductSearchByIngredientRequest::class.java)
            val held = byIngredients(db, request.query, null, request.includedIngredientIds, request.excludedIngredientIds,
                request.includedIngredientAliases, request.excludedIngredientAliases)
            ok(db.categories.filter { c -> held.any { RankingHandlers.inCategory(db, it, c.id) } }
                .map { app.category.model2.Category(it.id, it.code, it.name, null, it.depth) })
        }
        r.get("v2/users/me/favorite-ingredient-folders") { call ->
            val me = db.me(call)
            ok(db.ingredientFolders.filter { it.userId == me.id }.map { f ->
                FavoriteIngredientFolderDto(f.id, f.name, f.ingredientIds.size, f.folderType,
                    f.ingredientIds.map { ingredient(db, it) }.map { FavoriteIngredientFolderDto.Ingredient(it.id, it.name, it.ewg) })
            })
        }
        r.get("v2/users/me/favorite-ingredient-folders/{folderId}/ingredients") { call ->
            val me = db.me(call)
            val folder = db.ingredientFolders.firstOrNull { it.id == call.pathInt("folderId") && it.userId == me.id }
                ?: throw ApiException(404, "No folder ${call.path("folderId")}")
            ok(folder.ingredientIds.map { ingredient(db, it) }.map { i ->
                val h = history(i)
                FavoriteIngredientDto(i.id, i.name, i.name, h.ewg, null, null, h.purpose, "", null, h.allergy, h.twenty,
                    "", h.skinType, "", h.skinRemarkG, h.skinRemarkB, i.name)
            })
        }
    }

    /** A page of found products, best rated, most reviewed or cheapest first, their [included] ingredients marked. */
    private fun products(db: Db, hits: List<Product>, order: String, query: String?, included: Set<Int>, offset: Int, limit: Int) =
        hits.sortedWith(when {
            "review" in order -> compareByDescending { db.reviewsOf(it).size }
            "price" in order -> compareBy { db.goodsOf(it)?.price ?: it.price }
            else -> compareByDescending<Product> { db.rating(it) }.thenByDescending { db.reviewsOf(it).size }
        }).let { sorted ->
            val page = Page(sorted, offset, limit)
            SearchResultProductResponse(SearchMetadataDto(hits.size, query.orEmpty(), false), page.items.map { p ->
                val g = db.goodsOf(p)
                SearchResultProductDto(p.id, p.name, db.brand(p.brandId).name, db.brand(p.brandId).name, db.reviewsOf(p).size,
                    db.rating(p), p.capacity, false, db.image(p.image), p.price,
                    listOfNotNull(g?.let { SearchResultProductDto.GoodsDto(it.id, it.name, it.discountRate, it.price, p.capacity) }),
                    p.ingredientIds.map { id -> SearchResultProductDto.SearchResultProductIngredientDto(ingredient(db, id).name, id in included) },
                    null)
            })
        }

    private fun aliasIds(db: Db, aliases: List<String>?) = aliases.orEmpty().flatMap { find(db, it) }.map { it.id }.toSet()

    private fun byIngredients(
        db: Db, query: String?, categoryCode: String?, include: List<Int>?, exclude: List<Int>?,
        includeAliases: List<String>?, excludeAliases: List<String>?,
    ): List<Product> {
        val included = include.orEmpty().toSet() + aliasIds(db, includeAliases)
        val excluded = exclude.orEmpty().toSet() + aliasIds(db, excludeAliases)
        return db.products.filter { p ->
            val code = db.category(p.categoryId)?.code.orEmpty()
            p.ingredientIds.containsAll(included) && p.ingredientIds.none { it in excluded } &&
                (categoryCode.isNullOrEmpty() || code == categoryCode || code.startsWith("$categoryCode:")) &&
                (query.isNullOrBlank() || p.name.contains(query.trim(), ignoreCase = true))
        }
    }

    fun ingredient(db: Db, id: Int) = db.ingredients.firstOrNull { it.id == id } ?: throw ApiException(404, "No ingredient $id")

    /** Ingredients whose name holds the keyword (any case), those that begin with it first. */
    private fun find(db: Db, keyword: String) = db.ingredients.filter { it.name.contains(keyword.trim(), ignoreCase = true) }
        .sortedBy { !it.name.startsWith(keyword.trim(), ignoreCase = true) }

    private fun remark(i: Ingredient) = i.skinTypes.orEmpty().joinToString(",") { "${it}_good" }

    /** An ingredient as the dictionary's lists read it (no group_type: that marks a row that stands for a group of ingredients). */
    private fun legacy(i: Ingredient) = LegacyIngredientDto(i.id, listOf(i.name), listOf(i.name), i.ewg,
        i.ewg?.let { "full" }, null, i.purpose, null, i.allergy, i.twenty, if (i.twenty) "20가지 주의 성분" else null,
        i.skinTypes?.joinToString(","), null, remark(i), null, null, null, i.name, null,
        i.purpose?.let { listOf(LegacyIngredientDto.LegacyPurpose(it, it)) }, i.name)

    private fun history(i: Ingredient) = app.purpose.IngredientHistoryDto(i.id, i.name, i.name, i.ewg.orEmpty(),
        i.purpose.orEmpty(), "", "", if (i.allergy) "1" else "0", if (i.twenty) "1" else "0", "",
        i.skinTypes.orEmpty().joinToString(","), "", remark(i), "", if (i.ewg == null) "" else "full", null)
}
