/*
 * Converts a ShoppingTabDto into a ShoppingTabEntity and translates its tab type.
 */
package app.deal4

import app.entity.ShoppingTabEntity

fun ShoppingTabDto.ShoppingTabType?.toSectionType(): ShoppingTabEntity.ShoppingTabType {
	// SHOPPING_HOME and EVENT map directly; any other value, including null, becomes DEAL_EVENT.
	return when (this) {
		ShoppingTabDto.ShoppingTabType.SHOPPING_HOME -> ShoppingTabEntity.ShoppingTabType.HOME
		ShoppingTabDto.ShoppingTabType.EVENT -> ShoppingTabEntity.ShoppingTabType.EVENT
		else -> ShoppingTabEntity.ShoppingTabType.DEAL_EVENT
	}
}

fun ShoppingTabDto.toSection(): ShoppingTabEntity {
	// The DTO's id becomes index, and a null highlightText becomes an empty string.
	return ShoppingTabEntity(
		index = id,
		title = title,
		highlightText = highlightText ?: "",
		type = type.toSectionType(),
	)
}
