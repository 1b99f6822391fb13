/*
 * Maps a ShortcutDto to a ShortcutEntity, turning a null badge into an empty string.
 */
package app.dto4

import app.deal2.ShortcutEntity

fun ShortcutDto.toShortcut(): ShortcutEntity =
    ShortcutEntity(
        id = id,
        title = title,
        imageUrl = imageUrl,
        badge = badge.orEmpty(),
        deepLink = deepLink
    )
