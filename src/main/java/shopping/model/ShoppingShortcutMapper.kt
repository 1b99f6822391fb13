/*
 * Turns a shortcut entity into the shopping model, copying its fields and always setting the kind
 * to SHORTCUT.
 */
package shopping.model

import app.deal2.ShortcutEntity

fun ShortcutEntity.toShoppingShortcut(): ShoppingShortcut{
    return ShoppingShortcut(
        type = RankingInfo.SHORTCUT,
        title = title,
        imageUrl = imageUrl,
        badge = badge,
        deepLink = deepLink
    )
}
