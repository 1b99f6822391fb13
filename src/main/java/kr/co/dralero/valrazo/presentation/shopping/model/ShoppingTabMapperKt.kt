/*
 * Maps ShoppingTabEntity to ShoppingTab, passing index, title and highlightText positionally and
 * each entity tab type to the same-named TabType.
 */
package kr.co.dralero.valrazo.presentation.shopping.model

import app.entity.ShoppingTabEntity

fun ShoppingTabEntity.toShoppingTab(): ShoppingTab =
    ShoppingTab(
        index,
        title,
        highlightText,
        type.toShoppingTabType(),
    )

/**
 * With no else branch, adding an entity type fails compilation here until it is mapped.
 */
fun ShoppingTabEntity.ShoppingTabType.toShoppingTabType(): ShoppingTab.TabType =
    when (this) {
        ShoppingTabEntity.ShoppingTabType.HOME -> ShoppingTab.TabType.HOME
        ShoppingTabEntity.ShoppingTabType.DEAL_EVENT -> ShoppingTab.TabType.DEAL_EVENT
        ShoppingTabEntity.ShoppingTabType.EVENT -> ShoppingTab.TabType.EVENT
    }
