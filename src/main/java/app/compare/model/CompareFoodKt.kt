/*
 * Converts product detail entities into CompareFood values and builds comparison table rows from a
 * list of them. buildAttributeRows gives each attribute one row with a value per product in list
 * order. buildIngredientRows keeps each ingredient id once and gets its per-product amounts from
 * buildIngredientComparisons, which flags the largest.
 */
package app.compare.model

import app.model3.CompareFoodEntity

/**
 * CapacityLine reads capacity from the same price summary as PriceLine, so it shows the goods'
 * capacity whenever goods exist.
 */
fun List<CompareFood>.buildAttributeRows(): List<LineGroup<*>> = listOf(
	LineGroup.BrandLine(map(CompareFood::brand)),
	LineGroup.FoodTypeLine(map(CompareFood::foodTypeName)),
	LineGroup.CategoryLine(map(CompareFood::category)),
	LineGroup.RankingLine(map(CompareFood::ranking)),
	LineGroup.RatingsLine(map(CompareFood::reviewInfo)),
	LineGroup.PriceLine(map(CompareFood::toSummary)),
	LineGroup.CapacityLine(map(CompareFood::toSummary).map(PriceItem::capacity)),
	LineGroup.FormLine(map(CompareFood::form)),
	LineGroup.UsageLine(map(CompareFood::usage)),
)

fun CompareFoodEntity.fromDetail(): CompareFood {
	val foodInfo = checkNotNull(foodInfo)
	val commonInfo = commonInfo

	val brand = commonInfo.brand.toBrand()
	// first() throws if categories or rankings are empty, and only the first of each is kept;
	// checkNotNull above throws when foodInfo is null.
	val category = commonInfo.categories.first().toCategory()
	val ranking = commonInfo.rankings.first().toCategoryRank()
	val reviewInfo = commonInfo.toGroup()

	val product = commonInfo.goodsList.firstOrNull()?.toProductStats()

	return CompareFood(
		productId = productId,
		encryptedProductId = encryptedProductId,
		productName = productName,
		productImageUrl = commonInfo.productImageUrl,
		brand = brand,
		category = category,
		ranking = ranking,
		reviewInfo = reviewInfo,
		price = commonInfo.price,
		capacityWithQuantity = commonInfo.capacityWithQuantity,
		foodTypeName = foodInfo.foodTypeName,
		form = foodInfo.toFormItem(),
		usage = foodInfo.usage,
		supplementFacts = foodInfo.supplementFacts,
		materials = materials,
		goods = product,
		hasMoreGoods = commonInfo.goodsList.size > 1
	)
}

/**
 * Without goods, the product's own price and capacity are used and no discount applies; otherwise
 * goods supply price, rate and capacity.
 */
fun CompareFood.toSummary(): PriceItem = if (goods == null) {
	PriceItem(
		price = price,
		discountRate = null,
		capacity = capacityWithQuantity,
		hasDiscount = false,
	)
} else {
	PriceItem(
		price = goods.price,
		discountRate = goods.discountRate,
		capacity = goods.capacity,
		hasDiscount = true,
	)
}

fun CompareFood.toSnapshot() = CompareFoodSummary(
	productId = productId,
	encryptedProductId = encryptedProductId,
	productName = productName,
	brandName = brand.name,
	productImageUrl = productImageUrl,
	goods = goods,
	hasMoreGoods = hasMoreGoods,
)


/**
 * get(1) throws unless there are at least two products; a missing third gives a null slot, so the
 * result always has three entries.
 */
fun List<CompareFood>.buildIngredientComparisons(id: Int): List<IngredientAmount> {
	val q0 = get(0).findIngredientById(id)
	val q1 = get(1).findIngredientById(id)
	val q2 = getOrNull(2)?.findIngredientById(id)
	val ingredients = listOf(q0, q1, q2)
	val amounts = ingredients.map { it?.amount }

	val presentCount = amounts.count { it != null }
	// Absent amounts count as Double.MIN_VALUE, the smallest positive double. Example: 5.0, null,
	// 5.0 gives maxCount 2 and presentCount 2, so nothing is flagged; 5.0, 3.0, null flags the
	// first.
	val maxAmount = amounts.maxOf { it ?: Double.MIN_VALUE }
	val maxCount = amounts.count { it == maxAmount }
	// When every present amount equals the maximum, nothing is highlighted
	val isAllEqual = presentCount == maxCount

	return ingredients
		.map { q ->
			if (!isAllEqual && q?.amount == maxAmount) {
				q.toData(true)
			} else {
				q.toData()
			}
		}
}

fun List<CompareFood>.buildIngredientRows(): List<IngredientLine> {

	// Rows follow product, material and ingredient order, then a stable sort puts ingredients
	// present in more products first.
	return fold(emptyList<IngredientLine>()) { result0, food ->
		val subResults = food.materials.fold(emptyList<IngredientLine>()) { accumulation0, material ->
			val element = material.ingredients.fold(emptyList<IngredientLine>()) { accumulation1, m ->
				// Ingredients already listed for an earlier product are skipped
				val ingredient = if (result0.any { it.id == m.id }) {
					null
				} else {
					IngredientLine(
						id = m.id,
						name = "${m.shortName} (${material.name})",
						recommendedDailyIntake = m.recommendedDailyIntake,
						material = material,
						comparisons = buildIngredientComparisons(m.id)
					)
				}
				if (ingredient == null)
					accumulation1
				else
					accumulation1.plus(ingredient)
			}
			accumulation0.plus(element)
		}
		result0.plus(subResults)
	}.sortedByDescending { line ->
		line.comparisons.count { it.amount != null }
	}
}
