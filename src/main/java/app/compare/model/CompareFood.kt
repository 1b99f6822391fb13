/*
 * Holds one product's details for side-by-side comparison and lets a caller look up an ingredient
 * by id across all of its materials.
 */
package app.compare.model

import productdetail.model.Material
import productdetail.model.MaterialIngredient

data class CompareFood(
	val productId: Int,
	val encryptedProductId: String,
	val productName: String,
	val productImageUrl: String?,
	val brand: Brand,
	val category: Category,
	val ranking: CategoryRank,
	val reviewInfo: ReviewInfo,
	val price: Int?,
	val capacityWithQuantity: String?,
	val foodTypeName: String,
	val form: FormItem?,
	val usage: String?,
	val supplementFacts: String?,
	val materials: List<Material>,
	val goods: ProductStats?,
	val hasMoreGoods: Boolean,
) {
	/**
	 * Scans materials in order and returns the first ingredient with a matching id, so a repeat of
	 * that id in a later material is never returned; null when none matches.
	 */
	fun findIngredientById(id: Int): MaterialIngredient? {
		for (material in materials) {
			val ingredient = material.ingredients.find { it.id == id }
			if (ingredient != null) return ingredient
		}
		return null
	}
}
